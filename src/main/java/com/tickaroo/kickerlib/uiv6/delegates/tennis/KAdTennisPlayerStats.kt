/*
 * Renders a tennis player's statistics row in a RecyclerView adapter. isForViewType claims any
 * KUiTennisStats item, getViewBinding inflates the row layout, and onCreateViewHolder wraps that
 * binding in TennisPlayerStatsViewHolder. The holder scales its text and fills the fixed headline
 * labels once in init. Each call to onBindViewHolderForSmallLayout then makes bindView write only
 * the per-item numbers and the ATP rank.
 */
package com.tickaroo.kickerlib.uiv6.delegates.tennis

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.scaleTextSizeForAllTextViews
import com.tickaroo.kickerlib.uiv6.databinding.KRowTennisPlayerStatsBinding
import com.tickaroo.kickerlib.uiv6.model.tennis.KUiTennisStats
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTennisPlayerStats(config: AdConfig) :
    KAbsAdViewBinding<KUiTennisStats, KAdTennisPlayerStats.TennisPlayerStatsViewHolder, KRowTennisPlayerStatsBinding>(config) {

    /**
     * Set to false, while this delegate's holder calls scaleTextSizeForAllTextViews itself in init
     * with a width it computes on its own.
     */
    override val scaleTextSize = false

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTennisPlayerStatsBinding): TennisPlayerStatsViewHolder {
        return TennisPlayerStatsViewHolder(binding)
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiTennisStats
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowTennisPlayerStatsBinding {
        // attachToParent is false, so the RecyclerView adds the row to its parent rather than the
        // inflater.
        return KRowTennisPlayerStatsBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiTennisStats, viewHolder: TennisPlayerStatsViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    inner class TennisPlayerStatsViewHolder(binding: KRowTennisPlayerStatsBinding) : KAbsViewBindingViewHolder<KUiTennisStats, KRowTennisPlayerStatsBinding>(binding) {

        init {
            // Prefers the delegate's viewWidth. When that is zero or negative, it falls back to
            // the width of the RecyclerView two levels up. It uses 0 if the root has no parent yet
            // or that ancestor is not a RecyclerView.
            val width = if (viewWidth > 0) viewWidth else (binding.root.parent?.parent as? RecyclerView)?.width ?: 0
            scaleTextSizeForAllTextViews(width)
            // These headlines are the same for every item, so they are set once per holder here
            // and stay in place when the holder is recycled for another item.
            binding.kRowTennisPlayerStatsAtpRankingHeadline.text = itemView.context.getStringFancy(R.string.k_tennis_stats_atp_ranking)
            binding.kRowTennisPlayerStatsSingleHeadline.text = itemView.context.getStringFancy(R.string.k_tennis_stats_single)
            binding.kRowTennisPlayerStatsDoubleHeadline.text = itemView.context.getStringFancy(R.string.k_tennis_stats_double)
            binding.kRowTennisPlayerStatsTotalHeadline.text = itemView.context.getStringFancy(R.string.k_tennis_stats_total)
            binding.kRowTennisPlayerStatsWonHeadline.text = itemView.context.getStringFancy(R.string.k_tennis_stats_won)
            binding.kRowTennisPlayerStatsLostHeadline.text = itemView.context.getStringFancy(R.string.k_tennis_stats_lost)
            binding.kRowTennisPlayerStatsTotalHeadline.text = itemView.context.getStringFancy(R.string.k_tennis_stats_total)
            binding.kRowTennisPlayerStatsTournamentWinsHeadline.text = itemView.context.getStringFancy(R.string.k_tennis_stats_tournament_wins)
        }

        override fun KRowTennisPlayerStatsBinding.bindView(item: KUiTennisStats, payloads: List<Any>?) {
            // Each stat value is copied from the item as given, with no formatting; only the ATP
            // rank below goes through a string resource.
            rowTennisPlayerStatsDoubleLost.text = item.doubleLost
            rowTennisPlayerStatsDoublePlayed.text = item.doublePlayed
            rowTennisPlayerStatsDoubleTournamentwins.text = item.doubleTournamentWon
            rowTennisPlayerStatsDoubleWon.text = item.doubleWon
            rowTennisPlayerStatsSingleLost.text = item.singleLost
            rowTennisPlayerStatsSinglePlayed.text = item.singlePlayed
            rowTennisPlayerStatsSingleWon.text = item.singleWon
            rowTennisPlayerStatsSingleTournamentwins.text = item.singleTournamentWon
            // The rank is passed as a format argument to k_tennis_stats_atp_place, so an
            // atpRanking of 12 is inserted as "12".
            rowTennisPlayerStatsAtpRank.text = itemView.context.getStringFancy(R.string.k_tennis_stats_atp_place, item.atpRanking.toString())
        }
    }
}
