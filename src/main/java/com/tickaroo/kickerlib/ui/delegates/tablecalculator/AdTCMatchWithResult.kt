/*
 * Renders a table-calculator match row that shows the final score, as one delegate in the
 * AdTCMatch family. The adapter asks isForViewType which delegate takes an item. getViewBinding
 * then inflates the row, onCreateViewHolder wraps it, and each bind calls bindView on the holder.
 * The holder reads two bindings over the same inflated root: the shared match row and the result
 * block, whose views it hands to the base holder through the overridden hooks.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.databinding.RowTcMatchBinding
import com.tickaroo.kickerlib.ui.databinding.RowTcMatchResultBinding
import com.tickaroo.kickerlib.ui.databinding.RowTcMatchWithResultBinding
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCMatch
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.setTextColorResource

class AdTCMatchWithResult(config: AdConfig) :
    AdTCMatch<AdTCMatchWithResult.TCMatchWithResultViewHolder, RowTcMatchWithResultBinding>(config) {

    /**
     * The safe cast yields null for anything that is not a UiTCMatch, and null never equals
     * RESULT, so such items, and matches of any other view type, are left to other delegates.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return (item as? UiTCMatch)?.viewType == UiTCMatch.TCMatchViewType.RESULT
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): RowTcMatchWithResultBinding {
        return RowTcMatchWithResultBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: RowTcMatchWithResultBinding
    ): TCMatchWithResultViewHolder {
        // Both bindings wrap the same root, and ViewBinding.bind looks its views up by id under
        // that root, so the inflated row must contain the result block's ids or bind throws.
        return TCMatchWithResultViewHolder(
            binding,
            RowTcMatchResultBinding.bind(binding.root),
            imageLoader,
            refHandler
        )
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiTCMatch,
        viewHolder: TCMatchWithResultViewHolder,
        payloads: List<Any>
    ) {
        // payloads is not inspected, so every bind redraws the whole row from item.
        viewHolder.bindView(item)
    }

    class TCMatchWithResultViewHolder(
        binding: RowTcMatchWithResultBinding,
        private val matchResultBinding: RowTcMatchResultBinding,
        imageLoader: IImageLoader,
        refHandler: IRefHandler
    ) : AdTCMatch.TCMatchViewHolder<RowTcMatchWithResultBinding>(
        binding,
        RowTcMatchBinding.bind(binding.root),
        imageLoader,
        refHandler
    ) {
        override fun resultContainerViews(): List<View> =
            listOf(
                matchResultBinding.tcMatchResultContainer,
                matchResultBinding.tcMatchResultHome,
                matchResultBinding.tcMatchResultSeparator,
                matchResultBinding.tcMatchResultGuest
            )

        /**
         * This layout has no separate tip fields, so the tip hooks point at the result score
         * views.
         */
        override fun tipHomeView(): TextView = matchResultBinding.tcMatchResultHome
        override fun tipGuestView(): TextView = matchResultBinding.tcMatchResultGuest

        /**
         * Scores and colours are set again on every bind, and the separator gets the same colour
         * resource as both scores, so a recycled row keeps no styling from an earlier match.
         */
        override fun bindResults(item: UiTCMatch) {
            matchResultBinding.tcMatchResultHome.text = item.homeResultText
            matchResultBinding.tcMatchResultGuest.text = item.guestResultText

            // set result colors
            matchResultBinding.tcMatchResultHome.setTextColorResource(item.resultTextColorRes)
            matchResultBinding.tcMatchResultSeparator.setTextColorResource(item.resultTextColorRes)
            matchResultBinding.tcMatchResultGuest.setTextColorResource(item.resultTextColorRes)
        }
    }
}
