/*
 * Renders one player row of a ranking list inside an ad-aware adapter. The delegate claims every
 * KUiRankingPlayer item, inflates the row binding and wraps it in a view holder. Binding goes
 * through the small-layout hook, which forwards straight to the holder's bindView. That method
 * fills name, rank, trend indicator, position, team colour strip and up to two team labels and
 * logos, and wires a row click to the item's ref.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowRankingPlayerBinding
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingPlayer
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdRankingPlayer(
    adConfig: AdConfig
) : KAbsAdViewBinding<KUiRankingPlayer, KAdRankingPlayer.RankingPlayerViewHolder, KRowRankingPlayerBinding>(adConfig) {

    /**
     * Matching depends only on the item's type, so neighbouring items and position never affect
     * the choice.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean = item is KUiRankingPlayer

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowRankingPlayerBinding =
        KRowRankingPlayerBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowRankingPlayerBinding): RankingPlayerViewHolder {
        // Lets the colour drawable set in bindView be clipped to the view's outline instead of
        // filling its full rectangle.
        binding.kRowRankingPlayerLine.clipToOutline = true
        return RankingPlayerViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiRankingPlayer, viewHolder: RankingPlayerViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class RankingPlayerViewHolder(binding: KRowRankingPlayerBinding) :
        KAbsViewBindingViewHolder<KUiRankingPlayer, KRowRankingPlayerBinding>(binding), PluginClick {

        override var rippleApplied: Boolean = false

        init {
            // The "new" label text never changes between items, so it is set once per holder;
            // bindView only toggles its visibility.
            binding.kRowRankingPlayerNew.text = itemView.context.getStringFancy(R.string.k_row_ranking_player_new_text)
        }

        override fun KRowRankingPlayerBinding.bindView(item: KUiRankingPlayer, payloads: List<Any>?) {
            imageLoader.loadImage(kRowRankingPlayerImage, item.iconSmall, R.drawable.k_player_default)
            kRowRankingPlayerName.text = item.firstName
            kRowRankingPlayerName.isVisible = !item.firstName.isNullOrEmpty()
            kRowRankingPlayerSecondName.text = item.surName
            kRowRankingPlayerSecondName.isVisible = !item.surName.isNullOrEmpty()
            kRowRankingPlayerNumber.text = item.rank
            kRowRankingPlayerNumber.isVisible = !item.rank.isNullOrEmpty()
            // The four indicators use INVISIBLE, so they keep their space and the column width
            // stays stable. At most one shows, for example only the up arrow for UP, and none
            // shows when rankDirection matches no case.
            kRowRankingPlayerUp.isInvisible = item.rankDirection != KUiRankingPlayer.RankingPlayerDirection.UP
            kRowRankingPlayerDown.isInvisible = item.rankDirection != KUiRankingPlayer.RankingPlayerDirection.DOWN
            kRowRankingPlayerNew.isInvisible = item.rankDirection != KUiRankingPlayer.RankingPlayerDirection.NEW
            kRowRankingPlayerNeutral.isInvisible = item.rankDirection != KUiRankingPlayer.RankingPlayerDirection.NEUTRAL

            // New and neutral entries drop the down indicator from the layout entirely
            if (item.rankDirection == KUiRankingPlayer.RankingPlayerDirection.NEW || item.rankDirection == KUiRankingPlayer.RankingPlayerDirection.NEUTRAL) {
                // Setting isVisible to false makes the view GONE, overriding the INVISIBLE state
                // set above. For NEW, the up arrow stays invisible, the down arrow takes no space
                // and the label shows.
                kRowRankingPlayerDown.isVisible = false
            }

            kRowRankingPlayerPosition.text = item.positionShort
            kRowRankingPlayerPosition.isVisible = !item.positionShort.isNullOrEmpty()

            // Without a team colour, the strip falls back to a grey resource colour.
            kRowRankingPlayerLine.setImageDrawable(ColorDrawable(item.firstTeamColorInt ?: ContextCompat.getColor(itemView.context, R.color.k_grey_4)))

            kRowRankingPlayerTeam1Info.isVisible = !item.teams.isNullOrEmpty()
            // With one team, only the first label shows; with null or empty teams, both are
            // hidden.
            kRowRankingPlayerTeam2Info.isVisible = (item.teams?.size ?: 0) > 1

            // Recycled holders may still show logos from an earlier item, so both are hidden
            // first. Each is shown again only when its team has an id, while the name text is set
            // either way.
            kRowRankingPlayerTeam1Image.isVisible = false
            kRowRankingPlayerTeam2Image.isVisible = false
            item.teams?.getOrNull(0)?.let { team -> with(team) {
                kRowRankingPlayerTeam1Info.text = name
                if(id != null) {
                    imageLoader.loadTeamLogo(kRowRankingPlayerTeam1Image, "0", id)
                    kRowRankingPlayerTeam1Image.isVisible = true
                }
            } }
            item.teams?.getOrNull(1)?.let { team -> with(team) {
                kRowRankingPlayerTeam2Info.text = name
                if(id != null) {
                    imageLoader.loadTeamLogo(kRowRankingPlayerTeam2Image, "0", id)
                    kRowRankingPlayerTeam2Image.isVisible = true
                }
            } }

            // The row is clickable only when ref is set. The handler dereferences ref with !!, so
            // it relies on not being invoked for items without a ref.
            setClickActionOnView(root, isClickable = item.ref != null) {
                refHandler.handleRef(item.ref!!)
            }
        }
    }
}
