/*
 * Shows a tip-game score summary row in a RecyclerView list that uses adapter delegates: league
 * and round, points and rank for the current matchday, and overall points and rank with a trend
 * arrow. The delegate accepts KUiTipGlobalScore items, inflates KRowTippGlobalScoreBinding and
 * wraps it in TippGlobalScoreViewHolder. The holder sets its fixed labels once when it is created.
 * Each bind then fills in the values and shows or hides each group depending on whether its value
 * is null.
 */
package com.tickaroo.kickerlib.uiv6.delegates.tippspiel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTippGlobalScoreBinding
import com.tickaroo.kickerlib.uiv6.model.tippspiel.KUiTipGlobalScore
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.backgroundDrawable

class KAdTippGlobalScore(config: AdConfig) :
    KAbsAdViewBinding<KUiTipGlobalScore, KAdTippGlobalScore.TippGlobalScoreViewHolder, KRowTippGlobalScoreBinding>(
        config
    ) {

    /**
     * The match depends only on the item's type, so every KUiTipGlobalScore in the list gets this
     * row, whatever its position.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int,
    ) = item is KUiTipGlobalScore

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int,
    ): KRowTippGlobalScoreBinding {
        // Passing attachToRoot as false is required because the RecyclerView attaches the row
        // itself.
        return KRowTippGlobalScoreBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowTippGlobalScoreBinding,
    ): TippGlobalScoreViewHolder {
        return TippGlobalScoreViewHolder(binding)
    }

    /**
     * Payloads are not passed on, so each bind, including a partial change, rewrites the whole
     * row.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiTipGlobalScore,
        viewHolder: TippGlobalScoreViewHolder,
        payloads: MutableList<Any>,
    ) {
        viewHolder.bindView(item)
    }

    class TippGlobalScoreViewHolder(binding: KRowTippGlobalScoreBinding) :
        KAbsViewBindingViewHolder<KUiTipGlobalScore, KRowTippGlobalScoreBinding>(binding) {

        /**
         * These label texts never depend on the item, so they are set once per holder rather than
         * on every bind.
         */
        init {
            binding.kTippGlobalscoreLive.text =
                itemView.context.getStringFancy(R.string.k_tipp_global_score_live)

            binding.kTippGlobalscorePoints.text =
                itemView.context.getStringFancy(R.string.k_tipp_global_score_points_gameday)

            binding.kTippGlobalscoreGamedayLabel.text =
                itemView.context.getStringFancy(R.string.k_tipp_global_score_rank_gameday)

            binding.kTippGlobalscoreCompletePointsLabel.text =
                itemView.context.getStringFancy(R.string.k_tipp_global_score_points_complete)

            binding.kTippGlobalscoreCompleteRankLabel.text =
                itemView.context.getStringFancy(R.string.k_tipp_global_score_rank_complete)
        }

        override fun KRowTippGlobalScoreBinding.bindView(
            item: KUiTipGlobalScore,
            payloads: List<Any>?,
        ) {
            kTippGlobalscoreTitle.text = item.leagueName
            kTippGlobalscoreSubtitle.text = item.roundName

            // The live label appears only when there are matchday points and the item is live, so
            // a live item without points shows no label.
            kTippGlobalscoreLive.visibility =
                if (item.pointsGameday != null && item.isLive) View.VISIBLE else View.GONE
            kTippGlobalscoreGamedayPoints.visibility =
                if (item.pointsGameday != null) View.VISIBLE else View.GONE
            kTippGlobalscoreGamedayPoints.text = item.pointsGameday
            kTippGlobalscorePoints.visibility =
                if (item.pointsGameday != null) View.VISIBLE else View.GONE

            kTippGlobalscoreGamedayRankGroup.visibility =
                if (item.rankGameday != null) View.VISIBLE else View.GONE
            kTippGlobalscoreGamedayRank.text = item.rankGameday
            // Only the exact string "0" gets the gray background. Any other text, such as "3",
            // gets green. A null value also selects green, but the view is hidden in that case.
            kTippGlobalscoreGamedayPoints.backgroundDrawable =
                if (item.pointsGameday == "0") {
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.k_background_tipp_global_score_points_gray,
                    )
                } else {
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.k_background_tipp_global_score_points_green,
                    )
                }

            kTippGlobalscoreCompletePointsGroup.visibility =
                if (item.pointsComplete != null) View.VISIBLE else View.GONE
            kTippGlobalscoreCompletePoints.text = item.pointsComplete

            kTippGlobalscoreCompleteRankGroup.visibility =
                if (item.rankComplete != null) View.VISIBLE else View.GONE
            kTippGlobalscoreCompleteRank.text = item.rankComplete

            // Rows are recycled, so the arrow from the last item shown in this holder is cleared
            // first; without this, a row without a trend would keep the old icon.
            kTippGlobalscoreCompleteRank.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // Trend icon is only shown next to an existing overall rank
            item.rankCompleteTendence?.let { tendence ->
                item.rankComplete?.let {
                    kTippGlobalscoreCompleteRank.setCompoundDrawablesWithIntrinsicBounds(
                        when {
                            // For example, a tendence of -2 gives the red down arrow and 3 gives
                            // the green up arrow. Values of 0 and 1 both fall through to the
                            // stable drawable, because only values above 1 count as upward.
                            tendence < 0 -> ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.k_arrow_down_red,
                            )
                            tendence > 1 -> ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.k_arrow_up_green,
                            )
                            else -> ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.k_background_tipp_global_score_trend_stable,
                            )
                        },
                        null,
                        null,
                        null,
                    )
                }
            }
        }
    }
}
