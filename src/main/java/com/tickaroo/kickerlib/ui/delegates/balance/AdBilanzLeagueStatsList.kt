/*
 * Renders a list row that compares balance stats of two leagues side by side, in columns A and B.
 * The delegate claims UiBilanzLeagueStatsList items, inflates the row binding and wraps it in the
 * nested view holder. When the small layout is bound, the holder writes counts and league names
 * into paired text views. It then sizes horizontal bars through ConstraintLayout percent widths,
 * and each bar is scaled against the largest value of its own league, not against the other
 * column.
 */
package com.tickaroo.kickerlib.ui.delegates.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.tickaroo.kickerlib.ui.databinding.RowBalanceMultipleLeaguesStatsBinding
import com.tickaroo.kickerlib.ui.model.balance.UiBilanzLeagueStatsList
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

internal class AdBilanzLeagueStatsList(adConfig: AdConfig) :
    KAbsAdViewBinding<UiBilanzLeagueStatsList, AdBilanzLeagueStatsList.BilanzLeagueStatsListViewHolder, RowBalanceMultipleLeaguesStatsBinding>(
        adConfig
    ) {

    /**
     * Matches on the item's type alone, so the position and the surrounding items do not affect
     * the choice.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        return item is UiBilanzLeagueStatsList
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: RowBalanceMultipleLeaguesStatsBinding
    ): BilanzLeagueStatsListViewHolder {
        return BilanzLeagueStatsListViewHolder(binding)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): RowBalanceMultipleLeaguesStatsBinding {
        // Passes false for attaching because the list attaches holder views itself; viewWidth
        // plays no part in choosing the binding.
        return RowBalanceMultipleLeaguesStatsBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiBilanzLeagueStatsList,
        viewHolder: BilanzLeagueStatsListViewHolder,
        payloads: MutableList<Any>
    ) {
        // Only the item is handed on; the payloads received here are not forwarded, so every bind
        // rewrites the whole row.
        viewHolder.bindView(item)
    }

    /**
     * Holds a single binding whose A and B views are filled from the first two entries of the
     * item's list.
     */
    class BilanzLeagueStatsListViewHolder(binding: RowBalanceMultipleLeaguesStatsBinding) :
        KAbsViewBindingViewHolder<UiBilanzLeagueStatsList, RowBalanceMultipleLeaguesStatsBinding>(binding) {

        override fun RowBalanceMultipleLeaguesStatsBinding.bindView(
            item: UiBilanzLeagueStatsList,
            payloads: List<Any>?
        ) {
            // In each pair, index 0 is the A column view and index 1 is the B column view,
            // matching the loop index i below.
            val gamesViews =
                arrayOf(gamesA, gamesB)
            val gamesWonViews =
                arrayOf(gamesWonA, gamesWonB)
            val gamesDrawViews =
                arrayOf(gamesDrawA, gamesDrawB)
            val gamesLostViews =
                arrayOf(gamesLostA, gamesLostB)
            val goalsForViews =
                arrayOf(goalsForA, goalsForB)
            val goalsAgainstViews =
                arrayOf(goalsAgainstA, goalsAgainstB)
            val leagueViews =
                arrayOf(leagueA, leagueB)
            val leagueGoalsViews =
                arrayOf(leagueGoalsA, leagueGoalsB)

            // With fewer than two leagues the method returns before writing any view.
            if (item.list.size < 2) {
                return
            }

            // Only the first two leagues are shown (columns A and B)
            for (i in 0..1) {
                // Only entries 0 and 1 are read and any further entries are ignored. games,
                // goalsFor and goalsAgainst are asserted non-null, so a null in any of them throws
                // a NullPointerException during binding.
                val stats = item.list[i]
                setCounterTextViews(gamesViews[i], stats.games!!)
                setCounterTextViews(gamesWonViews[i], stats.wins)
                setCounterTextViews(gamesDrawViews[i], stats.draws)
                setCounterTextViews(gamesLostViews[i], stats.lost)
                setCounterTextViews(goalsForViews[i], stats.goalsFor!!)
                setCounterTextViews(goalsAgainstViews[i], stats.goalsAgainst!!)
                // Passes the receiver binding and the column index so that the bars of the
                // matching column are resized.
                generateBarWidth(this, stats.wins, stats.draws, stats.lost, i)
                generateGoalsBarWidth(this, stats.goalsFor!!, stats.goalsAgainst!!, i)
                leagueViews[i].text = stats.shortName
                leagueGoalsViews[i].text = stats.longName
            }
        }

        private fun setCounterTextViews(textView: TextView, count: Int) {
            textView.text = count.toString()
        }

        private fun generateBarWidth(
            binding: RowBalanceMultipleLeaguesStatsBinding,
            gamesWon: Int,
            gamesDraw: Int,
            gamesLost: Int,
            i: Int
        ) {
            // Bars are scaled against the largest of wins, draws and losses. The floor of 1 avoids
            // dividing by zero, so a league with no games gets zero widths. Example: wins 10,
            // draws 5, lost 2 give max 10 and fractions 1.0, 0.5 and 0.2.
            val maxValue = maxOf(gamesLost.toFloat(), maxOf(gamesWon.toFloat(), gamesDraw.toFloat())).coerceAtLeast(1f)
            val gamesWonPercentWidth = gamesWon / maxValue
            val gamesDrawPercentWidth = gamesDraw / maxValue
            val gamesLostPercentWidth = gamesLost / maxValue
            val gamesWonBarA: View
            val gamesDrawBarA: View
            val gamesLostBarA: View
            // An index of 0 selects the A column bars and any other index selects the B column.
            if (i == 0) {
                gamesWonBarA = binding.gamesWonBarA
                gamesDrawBarA = binding.gamesDrawBarA
                gamesLostBarA = binding.gamesLostBarA
            } else {
                gamesWonBarA = binding.gamesWonBarB
                gamesDrawBarA = binding.gamesDrawBarB
                gamesLostBarA = binding.gamesLostBarB
            }
            val gamesWonBarLayoutParams =
                gamesWonBarA.layoutParams as ConstraintLayout.LayoutParams
            // Dividing by 4 caps the longest bar at a quarter of the constrained width. In the
            // example above the widths become 0.25, 0.125 and 0.05. Reassigning layoutParams on
            // the next line makes the view request a new layout.
            gamesWonBarLayoutParams.matchConstraintPercentWidth = gamesWonPercentWidth / 4
            gamesWonBarA.layoutParams = gamesWonBarLayoutParams
            val gamesDrawBarLayoutParams =
                gamesDrawBarA.layoutParams as ConstraintLayout.LayoutParams
            gamesDrawBarLayoutParams.matchConstraintPercentWidth = gamesDrawPercentWidth / 4
            gamesDrawBarA.layoutParams = gamesDrawBarLayoutParams
            val gamesLostBarLayoutParams =
                gamesLostBarA.layoutParams as ConstraintLayout.LayoutParams
            gamesLostBarLayoutParams.matchConstraintPercentWidth = gamesLostPercentWidth / 4
            gamesLostBarA.layoutParams = gamesLostBarLayoutParams
        }

        private fun generateGoalsBarWidth(
            binding: RowBalanceMultipleLeaguesStatsBinding,
            goalsFor: Int,
            goalsAgainst: Int,
            i: Int
        ) {
            // Same scaling as the games bars, but over two values. Example: 30 goals for and 20
            // against give max 30 and fractions 1.0 and about 0.667.
            val maxValue = maxOf(goalsFor.toFloat(), goalsAgainst.toFloat()).coerceAtLeast(1f)
            val goalsForPercentWidth = goalsFor / maxValue
            val goalsAgainstPercentWidth = goalsAgainst / maxValue
            val goalsForBarA: View
            val goalsAgainstBarA: View
            if (i == 0) {
                goalsForBarA = binding.goalsForBarA
                goalsAgainstBarA = binding.goalsAgainstBarA
            } else {
                goalsForBarA = binding.goalsForBarB
                goalsAgainstBarA = binding.goalsAgainstBarB
            }
            val goalsForBarLayoutParams = goalsForBarA.layoutParams as ConstraintLayout.LayoutParams
            // Dividing by 3 caps the larger goal bar at a third of the width, so the example
            // yields about 0.333 and 0.222.
            goalsForBarLayoutParams.matchConstraintPercentWidth = goalsForPercentWidth / 3
            goalsForBarA.layoutParams = goalsForBarLayoutParams
            val goalsAgainstBarLayoutParams =
                goalsAgainstBarA.layoutParams as ConstraintLayout.LayoutParams
            goalsAgainstBarLayoutParams.matchConstraintPercentWidth =
                goalsAgainstPercentWidth / 3
            goalsAgainstBarA.layoutParams = goalsAgainstBarLayoutParams
        }
    }


}
