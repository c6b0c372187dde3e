/*
 * Shows one league statistics row in an ad-aware list. The delegate claims every
 * UiBilanzLeagueStats item, inflates the row binding and passes each item to the nested view
 * holder. The holder fills the win, draw and loss counters and scales three bars against the
 * largest of them. Only when games, goals and league id are all present does it show a second
 * block with goal counters, two goal bars and league-specific titles; otherwise that block is
 * hidden. Bar widths are set as ConstraintLayout percent widths, so the bar views must have
 * ConstraintLayout.LayoutParams or the casts throw.
 */
package com.tickaroo.kickerlib.ui.delegates.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.RowBalanceSingleLeagueStatsBinding
import com.tickaroo.kickerlib.ui.model.balance.UiBilanzLeagueStats
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdBilanzLeagueStats(adConfig: AdConfig) :
    KAbsAdViewBinding<UiBilanzLeagueStats, AdBilanzLeagueStats.BilanzLeagueStatsViewHolder, RowBalanceSingleLeagueStatsBinding>(
        adConfig) {

    //region Overridden Methods
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        // The match depends only on the item's type; the list and position are not consulted.
        return item is UiBilanzLeagueStats
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowBalanceSingleLeagueStatsBinding): BilanzLeagueStatsViewHolder {
        return BilanzLeagueStatsViewHolder(binding)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater,
                                root: ViewGroup,
                                viewWidth: Int): RowBalanceSingleLeagueStatsBinding {
        // Passing false keeps the inflater from adding the view to root, because the list attaches
        // item views itself.
        return RowBalanceSingleLeagueStatsBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(item: UiBilanzLeagueStats,
                                                viewHolder: BilanzLeagueStatsViewHolder,
                                                payloads: MutableList<Any>) {
        // Payloads are ignored, so every bind redraws the whole row.
        viewHolder.bindView(item)
    }

    //endregion

    class BilanzLeagueStatsViewHolder(binding: RowBalanceSingleLeagueStatsBinding) :
        KAbsViewBindingViewHolder<UiBilanzLeagueStats, RowBalanceSingleLeagueStatsBinding>(binding) {

        /**
         * Divisor that caps the largest win, draw or loss bar at a quarter of the constrained
         * width.
         */
        private val iOsFactor = 4
        /**
         * Divisor that caps the larger goal bar at a third of the constrained width.
         */
        private val iOsFactorGoals = 3
        /**
         * Read once at construction, before any bind changes these texts, so the else branch below
         * can restore them when a reused holder shows another league.
         */
        private val defaultGamesTitle: CharSequence = binding.balanceGames.text
        private val defaultGoalsTitle: CharSequence = binding.leagueGoals.text

        //region Overridden Methods
        override fun RowBalanceSingleLeagueStatsBinding.bindView(item: UiBilanzLeagueStats,
                                                                 payloads: List<Any>?) {

            // 1st headline
            // counter games wins/draw/lost
            gamesWonTxt.setCounterTextViews(item.wins)
            gamesDrawTxt.setCounterTextViews(item.draws)
            gamesLostTxt.setCounterTextViews(item.lost)
            // The result bars are resized on every bind, whether or not the second block is shown.
            generateBarWidth(this, item.wins, item.draws, item.lost)

            // 2nd headline
            if (item.games != null && item.goalsFor != null && item.goalsAgainst != null && item.leagueId != null) {
                // The !! operators cannot fail here because of the null check above; the bar
                // widths are set before the counters.
                generateGoalsBarWidth(this, item.goalsFor!!, item.goalsAgainst!!)
                games.setCounterTextViews(item.games!!)
                goalsFor.setCounterTextViews(item.goalsFor!!)
                goalsAgainst.setCounterTextViews(item.goalsAgainst!!)

                // Other league ids get back the titles these views showed when the row was created.
                when {
                    // League I
                    item.leagueId!!.contentEquals("1") -> {
                        balanceGames.text = itemView.context.getStringFancy(R.string.balance_games_total_title_one)
                        leagueGoals.text = itemView.context.getStringFancy(R.string.balance_details_league_one)
                    }
                    // League II
                    item.leagueId!!.contentEquals("2") -> {
                        balanceGames.text = itemView.context.getStringFancy(R.string.balance_games_total_title_two)
                        leagueGoals.text = itemView.context.getStringFancy(R.string.balance_details_league_two)

                    }
                    else -> {
                        balanceGames.text = defaultGamesTitle
                        leagueGoals.text = defaultGoalsTitle
                    }
                }
                // Visibility is set in both branches because a reused holder may still carry the
                // state of the previous item.
                groupBalanceHeadline.visibility = View.VISIBLE
                groupBalanceGoals.visibility = View.VISIBLE
            } else {
                groupBalanceHeadline.visibility = View.GONE
                groupBalanceGoals.visibility = View.GONE
            }
        }
        //endregion

        //region Bar Logic
        private fun TextView.setCounterTextViews(count: Int) {
            this.text = count.toString()
        }

        private fun generateBarWidth(binding: RowBalanceSingleLeagueStatsBinding,
                                     gamesWon: Int,
                                     gamesDraw: Int,
                                     gamesLost: Int) {

            // coerceAtLeast(1f) keeps the divisor nonzero, so when all three counts are 0 every
            // bar gets width 0 instead of NaN. For example, 6 wins, 3 draws and 2 losses give a
            // maximum of 6, so the widths are 0.25, 0.125 and about 0.083.
            val highestVal = Math.max(gamesLost, Math.max(gamesWon, gamesDraw)).toFloat().coerceAtLeast(1f)
            val ogfLost = gamesLost / highestVal

            var params = binding.gamesWonBar.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintPercentWidth = gamesWon / highestVal / iOsFactor
            // Assigning layoutParams back is what makes the new percent width take effect.
            binding.gamesWonBar.layoutParams = params

            params = binding.gamesDrawBar.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintPercentWidth = gamesDraw / highestVal / iOsFactor
            binding.gamesDrawBar.layoutParams = params

            params = binding.gamesLostBar.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintPercentWidth = ogfLost / iOsFactor
            binding.gamesLostBar.layoutParams = params

        }

        private fun generateGoalsBarWidth(binding: RowBalanceSingleLeagueStatsBinding, goalsFor: Int, goalsAgainst: Int) {

            // For example, 30 goals for and 45 against give a maximum of 45, so the widths are
            // about 0.222 and 0.333; 0 and 0 give widths of 0.
            val highestVal = Math.max(goalsFor, goalsAgainst).toFloat().coerceAtLeast(1f)

            var goalsForParams = binding.goalsForBar.layoutParams as ConstraintLayout.LayoutParams
            goalsForParams.matchConstraintPercentWidth = goalsFor / highestVal / iOsFactorGoals
            binding.goalsForBar.layoutParams = goalsForParams

            // The same variable is reused for the goals-against bar, which is scaled against the
            // same maximum.
            goalsForParams = binding.goalsAgainstBar.layoutParams as ConstraintLayout.LayoutParams
            goalsForParams.matchConstraintPercentWidth = goalsAgainst / highestVal / iOsFactorGoals
            binding.goalsAgainstBar.layoutParams = goalsForParams
        }
        //endregion
    }
}
