/*
 * Supplies a list delegate that claims UiPlayoff items and shows each as a row with two team logos
 * and their win counts. Its holder is an inner class, so it can read the delegate's viewWidth and
 * imageLoader. Once per holder, in init, viewWidth decides how far the second logo sits from the
 * right edge. Binding loads both logos by season and team id and writes each score as text.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.ui.databinding.RowPlayoffBinding
import com.tickaroo.kickerlib.ui.model.league.gameday.UiPlayoff
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.ViewStyleHelper
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import kotlin.math.roundToInt

class AdPlayoff(adConfig: AdConfig) : KAbsAdViewBinding<UiPlayoff, AdPlayoff.PlayoffViewHolder, RowPlayoffBinding>(adConfig) {

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowPlayoffBinding): PlayoffViewHolder {
        return PlayoffViewHolder(binding)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowPlayoffBinding {
        return RowPlayoffBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(item: UiPlayoff, viewHolder: PlayoffViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiPlayoff
    }

    inner class PlayoffViewHolder(binding: RowPlayoffBinding) : KAbsViewBindingViewHolder<UiPlayoff, RowPlayoffBinding>(binding) {

        init {
            with(binding) {
                // Right margin of the second team icon: 10dp in big layout, 41dp otherwise
                (playoffTeam2Icon.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // The margin is set only when the icon's layout params support margins, and
                    // only when the holder is created, so a holder keeps the value chosen for the
                    // viewWidth at that time. At density 3.0 the big layout gives 30px and the
                    // other layout 123px, and without a context the margin is 0.
                    rightMargin = if (ViewStyleHelper.getInstance().useBigLayout(viewWidth)) (itemView.context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, it.resources.displayMetrics) } ?: 0f).roundToInt()
                    else (itemView.context?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 41f, it.resources.displayMetrics) } ?: 0f).roundToInt()
                }
            }
        }

        /**
         * Scores are turned into text with toString, so the labels show the raw numbers with no
         * formatting.
         */
        override fun RowPlayoffBinding.bindView(item: UiPlayoff, payloads: List<Any>?) {
            imageLoader.loadTeamLogo(playoffTeam1Icon, item.seasonId, item.team1Id)
            imageLoader.loadTeamLogo(playoffTeam2Icon, item.seasonId, item.team2Id)
            playoffTeam1Wins.text = item.team1Score.toString()
            playoffTeam2Wins.text = item.team2Score.toString()
        }
    }
}
