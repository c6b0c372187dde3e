/*
 * Shows a fixed pause marker row in the ticker timeline for KUiTickerTimelinePause items. The
 * delegate inflates the row and creates a holder. Neither the delegate's bind nor the holder's
 * bindView reads the item, so everything the row shows comes from its inflated layout.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTickerTimelinePauseBinding
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiTickerTimelinePause
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTickerTimelinePause(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiTickerTimelinePause, KAdTickerTimelinePause.TickerTimelinePauseViewHolder, KRowTickerTimelinePauseBinding>(
        config = adConfig
    ) {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowTickerTimelinePauseBinding =
        KRowTickerTimelinePauseBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowTickerTimelinePauseBinding
    ): TickerTimelinePauseViewHolder = TickerTimelinePauseViewHolder(binding)


    /**
     * Left empty because the row shows only what its layout defines, so unlike the live-minute
     * delegate no call into the holder is made here.
     */
    override fun onBindViewHolderForSmallLayout(
        item: KUiTickerTimelinePause,
        viewHolder: TickerTimelinePauseViewHolder,
        payloads: List<Any>
    ) {
    }

    /**
     * Chosen solely by the item's runtime type; the list and position are ignored.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean = item is KUiTickerTimelinePause

    inner class TickerTimelinePauseViewHolder(binding: KRowTickerTimelinePauseBinding) :
        KAbsViewBindingViewHolder<KUiTickerTimelinePause, KRowTickerTimelinePauseBinding>(
            binding
        ) {
        override fun KRowTickerTimelinePauseBinding.bindView(
            item: KUiTickerTimelinePause,
            payloads: List<Any>?
        ) { /* Nothing to bind. */
        }

    }
}
