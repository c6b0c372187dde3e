/*
 * Renders one row of player season statistics inside a recycler list. The delegate claims items by
 * type, inflates the row binding and wraps it in an inner view holder, and each bind is forwarded
 * to that holder with its payloads. The holder fills three fixed slots from the start of the
 * item's stats list. Each entry is a triple of count text, label text and a flag that picks the
 * count colour. Whether the item has a league id decides both the league icon's visibility and
 * which rounded background every shown slot gets.
 */
package com.tickaroo.kickerlib.uiv6.delegates.player

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowPlayerRankingSeasonStatsBinding
import com.tickaroo.kickerlib.uiv6.model.player.KUiPlayerRankingSeasonStats
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.textColorResource

class KAdPlayerRankingSeasonStats(adConfig: AdConfig) : KAbsAdViewBinding<KUiPlayerRankingSeasonStats, KAdPlayerRankingSeasonStats.PlayerRankingSeasonStatsViewholder, KRowPlayerRankingSeasonStatsBinding>(adConfig) {

    /**
     * The match depends on the item's type alone; the list and the position are not consulted.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiPlayerRankingSeasonStats
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowPlayerRankingSeasonStatsBinding {
        // Passing false leaves the new view unattached, because the RecyclerView adds item views
        // to itself.
        return KRowPlayerRankingSeasonStatsBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowPlayerRankingSeasonStatsBinding): PlayerRankingSeasonStatsViewholder {
        return PlayerRankingSeasonStatsViewholder(binding)
    }

    /**
     * The delegate does no binding of its own and hands the item and payloads straight to the
     * holder.
     */
    override fun onBindViewHolderForSmallLayout(item: KUiPlayerRankingSeasonStats, viewHolder: PlayerRankingSeasonStatsViewholder, payloads: MutableList<Any>) {
        viewHolder.bindView(item, payloads)
    }

    inner class PlayerRankingSeasonStatsViewholder(binding: KRowPlayerRankingSeasonStatsBinding) :
            KAbsViewBindingViewHolder<KUiPlayerRankingSeasonStats, KRowPlayerRankingSeasonStatsBinding>(binding) {

        /**
         * Only indexes 0 to 2 of stats are read, so any further entries never appear, and an empty
         * list hides all three slots.
         */
        override fun KRowPlayerRankingSeasonStatsBinding.bindView(item: KUiPlayerRankingSeasonStats, payloads: List<Any>?) {

            // A null id and an empty string both count as having no league.
            val hasLeagueId = !item.leagueId.isNullOrEmpty()
            // Rows with a league id get the plain stroke background, and rows without one get the
            // dark variant.
            val roundedBackground = if (hasLeagueId) R.drawable.k_rectangle_round_top_corners_stroke else R.drawable.k_rectangle_round_top_corners_stroke_dark

            // INVISIBLE keeps the icon's space in the layout, so the row does not shift when there
            // is no logo.
            kRowPlayerRankingSeasonStatsIcon.visibility = if (hasLeagueId) View.VISIBLE else View.INVISIBLE
            item.leagueId?.let { imageLoader.loadLeagueLogo(kRowPlayerRankingSeasonStatsIcon, "0", it) }

            val firstItem = item.stats.getOrNull(0)
            // Visibility is set on every bind because holders are reused; for example, a stats
            // list of size 2 shows the first and second slots and sets the third to GONE.
            kRowPlayerRankingSeasonStatsFirst.visibility = if (firstItem != null) View.VISIBLE else View.GONE
            if (firstItem != null) {
                kRowPlayerRankingSeasonStatsFirst.setBackgroundResource(roundedBackground)
            }
            firstItem?.let {
                kRowPlayerRankingSeasonStatsFirstCount.text = it.first
                kRowPlayerRankingSeasonStatsFirstName.text = it.second
                // The colour is set in both branches, so a reused holder never keeps red from an
                // earlier item; a true third component gives red and false gives the headline
                // colour.
                kRowPlayerRankingSeasonStatsFirstCount.textColorResource = if (it.third) R.color.kicker_red else R.color.k_text_headline
            }

            val secondItem = item.stats.getOrNull(1)
            kRowPlayerRankingSeasonStatsSecond.visibility = if (secondItem != null) View.VISIBLE else View.GONE
            if (secondItem != null) {
                kRowPlayerRankingSeasonStatsSecond.setBackgroundResource(roundedBackground)
            }
            secondItem?.let {
                kRowPlayerRankingSeasonStatsSecondCount.text = it.first
                kRowPlayerRankingSeasonStatsSecondName.text = it.second
                kRowPlayerRankingSeasonStatsSecondCount.textColorResource = if (it.third) R.color.kicker_red else R.color.k_text_headline
            }

            val thirdItem = item.stats.getOrNull(2)
            // The third slot follows the same pattern at index 2 and collapses whenever stats has
            // fewer than three entries.
            kRowPlayerRankingSeasonStatsThird.visibility = if (thirdItem != null) View.VISIBLE else View.GONE
            if (thirdItem != null) {
                kRowPlayerRankingSeasonStatsThird.setBackgroundResource(roundedBackground)
            }
            thirdItem?.let {
                kRowPlayerRankingSeasonStatsThirdCount.text = it.first
                kRowPlayerRankingSeasonStatsThirdName.text = it.second
                kRowPlayerRankingSeasonStatsThirdCount.textColorResource = if (it.third) R.color.kicker_red else R.color.k_text_headline
            }
        }
    }
}
