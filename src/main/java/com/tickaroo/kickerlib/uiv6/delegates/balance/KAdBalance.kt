/*
 * Shows a head-to-head balance row (games, wins, draws, losses) as a recycler view delegate and
 * widens each result column in proportion to its count. The delegate accepts any KUiBalance item,
 * inflates the row binding and passes small-layout binds to its inner view holder. The holder sets
 * the column titles once when it is created. On every bind it fills in the counts, shows or hides
 * the game total, and recomputes the three column weights from viewWidth.
 */
package com.tickaroo.kickerlib.uiv6.delegates.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tickaroo.kickerlib.android.core.getQuantityStringFancy
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowBalanceBinding
import com.tickaroo.kickerlib.uiv6.model.balance.KUiBalance
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdBalance(adConfig: AdConfig) : KAbsAdViewBinding<KUiBalance, KAdBalance.BalanceViewHolder, KRowBalanceBinding>(adConfig) {

    /**
     * Matching is by item type alone, so neither the list nor the position affects the choice.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiBalance
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowBalanceBinding {
        return KRowBalanceBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowBalanceBinding): BalanceViewHolder {
        return BalanceViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiBalance, viewHolder: BalanceViewHolder, payloads: List<Any>) {
        viewHolder.bindView(item)
    }

    inner class BalanceViewHolder(binding: KRowBalanceBinding) : KAbsViewBindingViewHolder<KUiBalance, KRowBalanceBinding>(binding) {

        init {
            // The titles do not depend on the item, so they are set once here rather than on every
            // bind.
            binding.kRowBalanceWinsTitle.text = itemView.context.getStringFancy(R.string.k_history_detail_balance_games_w)
            binding.kRowBalanceDrawsTitle.text = itemView.context.getStringFancy(R.string.k_history_detail_balance_games_d)
            binding.kRowBalanceLostTitle.text = itemView.context.getStringFancy(R.string.k_history_detail_balance_games_l)
        }

        override fun KRowBalanceBinding.bindView(item: KUiBalance, payloads: List<Any>?) {

            // The text is only written when the views are visible; hidden views keep stale text,
            // which is harmless because they are GONE.
            if (item.showGameCount) {
                kRowBalanceGameCount.text = item.games.toString()
                kRowBalanceGames.text = itemView.context.getQuantityStringFancy(R.plurals.k_history_detail_balance_games_title, item.games)
            }

            kRowBalanceGameCount.visibility = if (item.showGameCount) View.VISIBLE else View.GONE //count short
            kRowBalanceGames.visibility = if (item.showGameCount) View.VISIBLE else View.GONE // description with long text

            kRowBalanceWins.text = item.wins.toString()
            kRowBalanceLost.text = item.lost.toString()
            kRowBalanceDraws.text = item.draws.toString()

            // This runs on every bind because a recycled holder still carries the previous item's
            // weights.
            generateWeights(item.games, item.wins, item.draws, item.lost)
        }

        // Each column gets the minimum width plus its share of the remaining width, as a fraction of the view width
        private fun generateWeights(totalGames: Int, gamesWon: Int, gamesDraw: Int, gamesLost: Int) {

            // With zero games, dividing by 1 instead gives every column a share of 0, so each gets
            // only minWidth and no NaN arises.
            val fGames = if (totalGames == 0) 1f else totalGames.toFloat()
            val minWidth = itemView.context.resources.getDimensionPixelSize(R.dimen.k_minWidth_balance_item)
            // This is the width left after reserving minWidth for each of the three columns. It
            // goes negative if viewWidth is less than three times minWidth.
            val availableWidth = (viewWidth - minWidth * 3).toFloat()

            // For example, viewWidth 1000, minWidth 100, available 700, games 10 and wins 5 gives
            // (0.5*700+100)/1000 = 0.45. Draws 2 gives 0.24 and lost 3 gives 0.31, which sum to 1
            // when wins+draws+lost equals games.
            val ratioWon: Float = (((gamesWon / fGames) * availableWidth + minWidth.toFloat())) / viewWidth
            val ratioDraw: Float = (((gamesDraw / fGames) * availableWidth + minWidth.toFloat())) / viewWidth
            val ratioLost: Float = (((gamesLost / fGames) * availableWidth + minWidth.toFloat())) / viewWidth

            setWeight(binding.kRowBalanceWins, ratioWon)
            setWeight(binding.kRowBalanceDraws, ratioDraw)
            setWeight(binding.kRowBalanceLost, ratioLost)

        }

        private fun setWeight(view: View, weight: Float) {
            (view.layoutParams as? ConstraintLayout.LayoutParams?)?.apply {
                // A width of 0 means match-constraint, which the chain needs before
                // horizontalWeight has any effect. Views without ConstraintLayout params are left
                // unchanged.
                width = 0
                horizontalWeight = weight
            }
        }

    }

}
