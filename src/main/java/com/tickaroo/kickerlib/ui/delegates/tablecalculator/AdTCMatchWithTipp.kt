/*
 * Renders a table-calculator match row that shows a tip, with the tip block's look switched by
 * whether the match can still be tipped. It follows the same delegate flow as the other AdTCMatch
 * variants: isForViewType claims TIPP items, getViewBinding inflates the row, and
 * onCreateViewHolder builds a holder over two bindings of the same root. The holder exposes the
 * tip views through the base holder's hooks and fills them in bindResults.
 */
package com.tickaroo.kickerlib.ui.delegates.tablecalculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.RowTcMatchBinding
import com.tickaroo.kickerlib.ui.databinding.RowTcMatchTipBinding
import com.tickaroo.kickerlib.ui.databinding.RowTcMatchWithTipBinding
import com.tickaroo.kickerlib.ui.model.tablecalculator.UiTCMatch
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.backgroundDrawable

class AdTCMatchWithTipp(config: AdConfig) :
    AdTCMatch<AdTCMatchWithTipp.TCMatchWithTippViewHolder, RowTcMatchWithTipBinding>(config) {

    /**
     * A non-UiTCMatch casts to null, which never equals TIPP, so only tip-only matches reach this
     * delegate.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return (item as? UiTCMatch)?.viewType == UiTCMatch.TCMatchViewType.TIPP
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): RowTcMatchWithTipBinding {
        return RowTcMatchWithTipBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: RowTcMatchWithTipBinding
    ): TCMatchWithTippViewHolder {
        // RowTcMatchTipBinding.bind resolves the tip views by id inside the row just inflated, so
        // the row layout has to include them or bind throws.
        return TCMatchWithTippViewHolder(
            binding,
            RowTcMatchTipBinding.bind(binding.root),
            imageLoader,
            refHandler
        )
    }

    override fun onBindViewHolderForSmallLayout(
        item: UiTCMatch,
        viewHolder: TCMatchWithTippViewHolder,
        payloads: List<Any>
    ) {
        // payloads is ignored, so partial updates also rebind the full row.
        viewHolder.bindView(item)
    }

    class TCMatchWithTippViewHolder(
        binding: RowTcMatchWithTipBinding,
        private val matchTipBinding: RowTcMatchTipBinding,
        imageLoader: IImageLoader,
        refHandler: IRefHandler
    ) : AdTCMatch.TCMatchViewHolder<RowTcMatchWithTipBinding>(
        binding,
        RowTcMatchBinding.bind(binding.root),
        imageLoader,
        refHandler
    ) {

        /**
         * Lists the tip container and its home, separator and guest views as the block the base
         * holder treats as the match's score area.
         */
        override fun resultContainerViews(): List<View> =
            listOf(
                matchTipBinding.tcMatchTippContainer,
                matchTipBinding.tcMatchTippHome,
                matchTipBinding.tcMatchTippSeparator,
                matchTipBinding.tcMatchTippGuest
            )

        /**
         * The tip hooks return the same text views that bindResults fills with the tip values.
         */
        override fun tipHomeView(): TextView = matchTipBinding.tcMatchTippHome
        override fun tipGuestView(): TextView = matchTipBinding.tcMatchTippGuest

        /**
         * isTipable is inherited from the base holder. The drawable is reassigned on every bind,
         * so a recycled row cannot keep the background chosen for a previous match. ContextCompat
         * resolves it against the row's own context.
         */
        override fun bindResults(item: UiTCMatch) {
            matchTipBinding.tcMatchTippHome.text = item.homeTippText
            matchTipBinding.tcMatchTippGuest.text = item.guestTippText

            // change background depending on whether the match is tipable
            matchTipBinding.tcMatchTippContainer.backgroundDrawable = ContextCompat.getDrawable(
                itemView.context,
                if (isTipable) R.drawable.k_background_match_tipp_full else R.drawable.match_tipp_bg_full_gray
            )
        }
    }
}
