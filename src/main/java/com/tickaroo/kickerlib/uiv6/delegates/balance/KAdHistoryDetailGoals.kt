/*
 * Shows a goals row for each KUiHistoryDetailGoals item, with a fixed title and divider plus the
 * goals scored for and against. The delegate matches items by type, inflates the row binding,
 * creates the holder and passes small-layout binds to it without payloads. The holder writes the
 * fixed texts only once, when it is created. Each bind then writes only the two goal counts.
 */
package com.tickaroo.kickerlib.uiv6.delegates.balance

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowHistoryDetailGoalsBinding
import com.tickaroo.kickerlib.uiv6.model.balance.KUiHistoryDetailGoals
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdHistoryDetailGoals(adConfig: AdConfig) : KAbsAdViewBinding<KUiHistoryDetailGoals, KAdHistoryDetailGoals.HistoryDetailGoalsViewHolder, KRowHistoryDetailGoalsBinding>(adConfig) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: MutableList<IUiScreenItem>,
        position: Int
    ) = item is KUiHistoryDetailGoals


    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowHistoryDetailGoalsBinding,
    ) = HistoryDetailGoalsViewHolder(binding)

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ) = KRowHistoryDetailGoalsBinding.inflate(layoutInflater, root, false)

    override fun onBindViewHolderForSmallLayout(
        item: KUiHistoryDetailGoals,
        viewHolder: HistoryDetailGoalsViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bindView(item)
    }

    /**
     * Declared inner, so each holder keeps a reference to the delegate instance that created it.
     */
    inner class HistoryDetailGoalsViewHolder(binding: KRowHistoryDetailGoalsBinding) :
        KAbsViewBindingViewHolder<KUiHistoryDetailGoals, KRowHistoryDetailGoalsBinding>(binding) {

        /**
         * The title and divider are the same for every item, so they are set once per created
         * holder; a recycled holder keeps them and bindView never touches them.
         */
        init {
            binding.kRowHistoryDetailBalanceGoalsTitle.text =
                itemView.context.getStringFancy(R.string.k_history_detail_goals_title)
            binding.kRowHistoryDetailGoalsDivider.text =
                itemView.context.getStringFancy(R.string.k_history_detail_goals_divider)
        }

        override fun KRowHistoryDetailGoalsBinding.bindView(
            item: KUiHistoryDetailGoals,
            payloads: List<Any>?
        ) {

            // A missing count shows as "0", the same as a real zero: goalsFor = null with
            // goalsAgainst = 2 shows "0" and "2".
            kRowHistoryDetailGoalsFor.text = item.goalsFor?.toString() ?: "0"
            kRowHistoryDetailGoalsAgainst.text = item.goalsAgainst?.toString() ?: "0"

        }
    }

}
