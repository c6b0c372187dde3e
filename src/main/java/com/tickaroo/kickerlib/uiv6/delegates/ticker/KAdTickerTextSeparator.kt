/*
 * Shows ticker text-separator items in a list adapter. isForViewType claims every
 * KUiTickerTextSeparator, getViewBinding inflates the row, onCreateViewHolder wraps that binding
 * in a holder, and the small-layout bind passes the item to the holder. The holder copies the
 * item's text and text size into the row and shows or hides both side lines from one flag.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import org.jetbrains.anko.textSizeDimen
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTickerTextSeparatorBinding
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiTickerTextSeparator
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTickerTextSeparator(
    config: AdConfig
) : KAbsAdViewBinding<KUiTickerTextSeparator, KAdTickerTextSeparator.TickerTextSeparatorViewHolder, KRowTickerTextSeparatorBinding>(config) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean = item is KUiTickerTextSeparator

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowTickerTextSeparatorBinding {
        // Passing false means root is used only to build the row's layout params, and the row is
        // not added to it here.
        return KRowTickerTextSeparatorBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowTickerTextSeparatorBinding
    ): TickerTextSeparatorViewHolder {
        return TickerTextSeparatorViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiTickerTextSeparator,
        viewHolder: TickerTextSeparatorViewHolder,
        payloads: List<Any>
    ) {
        // The payloads are not forwarded, so every bind fully redraws the row from the item.
        viewHolder.bindView(item)
    }

    class TickerTextSeparatorViewHolder(
        binding: KRowTickerTextSeparatorBinding
    ) : KAbsViewBindingViewHolder<KUiTickerTextSeparator, KRowTickerTextSeparatorBinding>(binding) {

        override fun KRowTickerTextSeparatorBinding.bindView(
            item: KUiTickerTextSeparator,
            payloads: List<Any>?
        ) {
            tickerTextSeparatorText.text = item.text
            // Anko's textSizeDimen resolves a dimension resource id, so textSizeResId must name a
            // dimen resource, not a raw size.
            tickerTextSeparatorText.textSizeDimen = item.textSizeResId
            // Both lines read the same flag, so they are always visible or hidden together;
            // isVisible false sets them to GONE.
            tickerTextSeparatorLineStart.isVisible = item.showSeparator
            tickerTextSeparatorLineEnd.isVisible = item.showSeparator
        }
    }


}
