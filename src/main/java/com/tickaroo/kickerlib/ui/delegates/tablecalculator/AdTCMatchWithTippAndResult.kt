/*
 * Renders a table-calculator match row that shows both the user's tip and the final result side by
 * side. The delegate claims TIPP_AND_RESULT items, inflates the combined row, and builds a holder
 * that binds the shared match layout and the combined tip-and-result block over the same root.
 * Through the base holder's hooks, the holder hands over both blocks as score views and names the
 * tip text views as the tip fields. bindResults fills both pairs of scores.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.databinding.RowTcMatchBinding
import com.tickaroo.kickerlib.ui.databinding.RowTcMatchTipAndResultBinding
import com.tickaroo.kickerlib.ui.databinding.RowTcMatchWithTipAndResultBinding
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCMatch
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.setTextColorResource

class AdTCMatchWithTippAndResult(config: AdConfig) :
    AdTCMatch<AdTCMatchWithTippAndResult.TCMatchWithTippAndResultViewHolder, RowTcMatchWithTipAndResultBinding>(config) {

    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        // The safe cast turns foreign item types into null, which never matches TIPP_AND_RESULT,
        // so only combined matches are taken here.
        return (item as? UiTCMatch)?.viewType == UiTCMatch.TCMatchViewType.TIPP_AND_RESULT
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): RowTcMatchWithTipAndResultBinding {
        return RowTcMatchWithTipAndResultBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: RowTcMatchWithTipAndResultBinding
    ): TCMatchWithTippAndResultViewHolder {
        // The combined binding is looked up by id under the same root as the shared row binding,
        // so the layout must hold both the result and the tip ids or bind throws.
        return TCMatchWithTippAndResultViewHolder(
            binding,
            RowTcMatchTipAndResultBinding.bind(binding.root),
            imageLoader,
            refHandler
        )
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiTCMatch,
        viewHolder: TCMatchWithTippAndResultViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are not used, so any rebind rewrites every view in the row.
        viewHolder.bindView(item)
    }

    class TCMatchWithTippAndResultViewHolder(
        binding: RowTcMatchWithTipAndResultBinding,
        private val matchTipAndResultBinding: RowTcMatchTipAndResultBinding,
        imageLoader: IImageLoader,
        refHandler: IRefHandler
    ) : AdTCMatch.TCMatchViewHolder<RowTcMatchWithTipAndResultBinding>(
        binding,
        RowTcMatchBinding.bind(binding.root),
        imageLoader,
        refHandler
    ) {
        /**
         * Returns all eight views of both blocks, result first and tip second, so the base holder
         * treats the tip and the result together as the row's score area.
         */
        override fun resultContainerViews(): List<View> =
            listOf(
                matchTipAndResultBinding.tcMatchResultContainer,
                matchTipAndResultBinding.tcMatchResultHome,
                matchTipAndResultBinding.tcMatchResultSeparator,
                matchTipAndResultBinding.tcMatchResultGuest,

                matchTipAndResultBinding.tcMatchTippContainer,
                matchTipAndResultBinding.tcMatchTippHome,
                matchTipAndResultBinding.tcMatchTippSeparator,
                matchTipAndResultBinding.tcMatchTippGuest
            )

        /**
         * Only the tip text views act as tip fields here, while the result views are display only.
         */
        override fun tipHomeView(): TextView = matchTipAndResultBinding.tcMatchTippHome
        override fun tipGuestView(): TextView = matchTipAndResultBinding.tcMatchTippGuest

        override fun bindResults(item: UiTCMatch) {
            // Unlike the tip-only row, the tip container's background is not changed here. Only
            // the three result views are recoloured, so the tip views keep their layout colours.
            with(matchTipAndResultBinding) {
                tcMatchTippHome.text = item.homeTippText
                tcMatchTippGuest.text = item.guestTippText

                tcMatchResultHome.text = item.homeResultText
                tcMatchResultGuest.text = item.guestResultText

                // set result colors
                tcMatchResultHome.setTextColorResource(item.resultTextColorRes)
                tcMatchResultSeparator.setTextColorResource(item.resultTextColorRes)
                tcMatchResultGuest.setTextColorResource(item.resultTextColorRes)
            }
        }
    }
}
