/*
 * Renders one ranking row for a player in the user's own selection, as a RecyclerView adapter
 * delegate. The delegate claims every KUiRankingOwnPlayer item, inflates the row binding and wraps
 * it in RankingOwnPlayerViewHolder. On bind it passes the item to the holder's bindView. That
 * method fills the photo, the name lines and up to two team entries, then routes taps on the
 * remove control and on the whole row to refHandler.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ranking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowRankingOwnPlayerBinding
import com.tickaroo.kickerlib.uiv6.model.ranking.KUiRankingOwnPlayer
import com.tickaroo.lib.ui.model.core.IUiScreenItem

internal class KAdRankingOwnPlayer(
    adConfig: AdConfig,
) : KAbsAdViewBinding<KUiRankingOwnPlayer, KAdRankingOwnPlayer.RankingOwnPlayerViewHolder, KRowRankingOwnPlayerBinding>(adConfig) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int,
    ): Boolean {
        return item is KUiRankingOwnPlayer
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowRankingOwnPlayerBinding {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself.
        return KRowRankingOwnPlayerBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowRankingOwnPlayerBinding): RankingOwnPlayerViewHolder {
        return RankingOwnPlayerViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiRankingOwnPlayer, viewHolder: RankingOwnPlayerViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    internal inner class RankingOwnPlayerViewHolder(binding: KRowRankingOwnPlayerBinding) :
        KAbsViewBindingViewHolder<KUiRankingOwnPlayer, KRowRankingOwnPlayerBinding>(binding),
        PluginClick {

        /**
         * State required by PluginClick; it starts false for each new holder.
         */
        override var rippleApplied: Boolean = false

        override fun KRowRankingOwnPlayerBinding.bindView(item: KUiRankingOwnPlayer, payloads: List<Any>?) {
            imageLoader.loadImage(
                kRowRankingOwnPlayerImage, item.iconSmall, R.drawable.k_player_default,
            )

            kRowRankingOwnPlayerName.text = item.firstName
            // Null or empty names are hidden so blank lines take no space.
            kRowRankingOwnPlayerName.visibility = if (item.firstName.isNullOrEmpty()) View.GONE else View.VISIBLE

            kRowRankingOwnPlayerSecondName.text = item.surName
            kRowRankingOwnPlayerSecondName.visibility = if (item.surName.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The first team line shows for one or more teams, the second only for two or more; a
            // third team or later is never shown.
            kRowRankingOwnPlayerTeam1Info.visibility = if (item.teams.isNullOrEmpty()) View.GONE else View.VISIBLE
            kRowRankingOwnPlayerTeam2Info.visibility = if ((item.teams?.size ?: 0) > 1) View.VISIBLE else View.GONE

            // Logos are reset to hidden because holders are recycled; without this, a row bound
            // earlier with team ids would keep showing a logo for a team without an id.
            kRowRankingOwnPlayerTeam1Image.visibility = View.GONE
            kRowRankingOwnPlayerTeam2Image.visibility = View.GONE

            // Text is set only when the team exists; otherwise the line is already GONE, so its
            // old text stays hidden.
            item.teams?.getOrNull(0)?.let { team ->
                kRowRankingOwnPlayerTeam1Info.text = team.name
                if (team.id != null) {
                    // The logo loads and shows only when the team has an id.
                    imageLoader.loadTeamLogo(kRowRankingOwnPlayerTeam1Image, "0", team.id)
                    kRowRankingOwnPlayerTeam1Image.visibility = View.VISIBLE
                }
            }

            item.teams?.getOrNull(1)?.let { team ->
                kRowRankingOwnPlayerTeam2Info.text = team.name
                if (team.id != null) {
                    imageLoader.loadTeamLogo(kRowRankingOwnPlayerTeam2Image, "0", team.id)
                    kRowRankingOwnPlayerTeam2Image.visibility = View.VISIBLE
                }
            }

            // The remove control is clickable only when removeAction is non-null, which the !! in
            // the handler relies on. After the remove action, the tracking action is dispatched if
            // present.
            setClickActionOnView(kRowRankingOwnPlayerRemove, isClickable = item.removeAction != null, forceApplyRippleColor = true) {
                refHandler.handleAction(item.removeAction!!)
                item.trackAction?.let { refHandler.handleAction(it) }
            }
            // Uses the same condition as clickability, so the control is never visible without an
            // action.
            kRowRankingOwnPlayerRemove.visibility = if ((item.removeAction != null)) View.VISIBLE else View.GONE

            // The row is clickable if it has a ref or an action. A tap handles the ref, then the
            // action, then tracking, skipping each one that is null.
            setClickActionOnView(
                root,
                isClickable = item.ref != null || item.action != null,
            ) {
                item.ref?.let { refHandler.handleRef(it) }
                item.action?.let { refHandler.handleAction(it) }
                item.trackAction?.let { refHandler.handleAction(it) }
            }
        }
    }
}
