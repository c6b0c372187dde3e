/*
 * Supplies the list row for UiTeamStats items, showing a team or league logo, names and up to five
 * stat slots. The delegate creates each TeamStatsViewHolder with half the current view width as
 * the longest a stat bar may be. On bind, the holder copies the root's constraints into a fresh
 * ConstraintSet. Each slot's bindStat records visibility, bar width and alpha into that set, and
 * only then is the set applied, so all slots change in one step.
 */
package com.tickaroo.kickerlib.ui.delegates.team

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintSet

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.ui.databinding.RowTeamStatsBinding
import com.tickaroo.kickerlib.ui.model.team.UiTeamStats
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

internal class AdTeamStats(adConfig: AdConfig) : KAbsAdViewBinding<UiTeamStats, AdTeamStats.TeamStatsViewHolder, RowTeamStatsBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is UiTeamStats
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowTeamStatsBinding {
        return RowTeamStatsBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowTeamStatsBinding): TeamStatsViewHolder {
        // Integer division: a viewWidth of 1081 gives a maxLineWidth of 540.
        return TeamStatsViewHolder(binding, imageLoader, viewWidth / 2)
    }

    override fun onBindViewHolderForSmallLayout(item: UiTeamStats, viewHolder: TeamStatsViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class TeamStatsViewHolder(binding: RowTeamStatsBinding, val imageLoader: IImageLoader, private val maxLineWidth: Int) : KAbsViewBindingViewHolder<UiTeamStats, RowTeamStatsBinding>(binding) {

        override fun RowTeamStatsBinding.bindView(item: UiTeamStats, payloads: List<Any>?) {
            val constraintSet = ConstraintSet()
            binding.teamStatsLeagueName.text = item.leagueName
            binding.teamStatsTeamName.text = item.teamName
            // A team logo takes precedence over a league logo; with neither id the drawable is
            // cleared, so a recycled holder does not keep the previous row's logo.
            if (item.teamId != null) {
                imageLoader.loadTeamLogo(binding.teamStatsTeamLogo, "0", item.teamId)
            } else if (item.leagueId != null) {
                imageLoader.loadLeagueLogo(binding.teamStatsTeamLogo, "0", item.leagueId)
            } else {
                binding.teamStatsTeamLogo.setImageDrawable(null)
            }
            // The clone must come before the bindStat calls, because they only record changes into
            // the set; nothing reaches the views until applyTo below.
            constraintSet.clone(binding.root)
            // Slots map to stats by index: a list of three fills slots 1 to 3 and hides 4 and 5,
            // and entries past the fifth are never shown.
            item.stats.getOrNull(0).also {
                bindStat(it, binding.teamStatsTeamStat1, binding.teamStatsTeamStat1Value, binding.teamStatsTeamStat1Line, constraintSet)
            }
            item.stats.getOrNull(1).also {
                bindStat(it, binding.teamStatsTeamStat2, binding.teamStatsTeamStat2Value, binding.teamStatsTeamStat2Line, constraintSet)
            }
            item.stats.getOrNull(2).also {
                bindStat(it, binding.teamStatsTeamStat3, binding.teamStatsTeamStat3Value, binding.teamStatsTeamStat3Line, constraintSet)
            }
            item.stats.getOrNull(3).also {
                bindStat(it, binding.teamStatsTeamStat4, binding.teamStatsTeamStat4Value, binding.teamStatsTeamStat4Line, constraintSet)
            }
            item.stats.getOrNull(4).also {
                bindStat(it, binding.teamStatsTeamStat5, binding.teamStatsTeamStat5Value, binding.teamStatsTeamStat5Line, constraintSet)
            }
            constraintSet.applyTo(binding.root)
        }

        /**
         * Each Triple holds the label text, the value text and the bar fraction; a null stat hides
         * the whole slot. Texts are set directly on the views, while visibility goes through the
         * set.
         */
        private fun bindStat(stat: Triple<String, String, Float>?, name: TextView, value: TextView, line: View, constrainSet: ConstraintSet) {
            if (stat == null) {
                constrainSet.setVisibility(name.id, View.GONE)
                constrainSet.setVisibility(value.id, View.GONE)
                constrainSet.setVisibility(line.id, View.GONE)
            } else {
                name.text = stat.first
                value.text = stat.second
                constrainSet.setVisibility(name.id, View.VISIBLE)
                constrainSet.setVisibility(value.id, View.VISIBLE)
                // A positive fraction scales both bar length and opacity: with maxLineWidth 540
                // and 0.5, the bar is capped at 270 px and drawn at alpha 0.5; zero or below hides
                // the bar.
                if (stat.third > 0) {
                    constrainSet.setVisibility(line.id, View.VISIBLE)
                    constrainSet.constrainMaxWidth(line.id, (maxLineWidth * stat.third).toInt())
                    constrainSet.setAlpha(line.id, stat.third)
                } else {
                    constrainSet.setVisibility(line.id, View.GONE)
                }
            }
        }
    }
}
