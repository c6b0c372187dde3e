/*
 * Shows ticker timeline items with the same delegate chain as other ticker rows: the type check,
 * row inflation, holder creation, then the bind hands the item to the holder. The holder sizes the
 * vertical timeline line from the item's timeline type. SHORT and LONG become fixed dp heights
 * scaled by the screen density. Any other type leaves whatever height the line's layout params
 * already hold.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTickerTimelineBinding
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiTickerTimeline
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTickerTimeline(
    config: AdConfig
) : KAbsAdViewBinding<KUiTickerTimeline, KAdTickerTimeline.TickerTimelineViewHolder, KRowTickerTimelineBinding>(config) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean = item is KUiTickerTimeline

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowTickerTimelineBinding {
        // With false, root only supplies layout params and the inflated row is not attached to it.
        return KRowTickerTimelineBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowTickerTimelineBinding
    ): TickerTimelineViewHolder {
        return TickerTimelineViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiTickerTimeline,
        viewHolder: TickerTimelineViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are dropped, so each bind reapplies the height from the item alone.
        viewHolder.bindView(item)
    }

    class TickerTimelineViewHolder(
        binding: KRowTickerTimelineBinding
    ) : KAbsViewBindingViewHolder<KUiTickerTimeline, KRowTickerTimelineBinding>(binding) {

        override fun KRowTickerTimelineBinding.bindView(
            item: KUiTickerTimeline,
            payloads: List<Any>?
        ) {
            // line height in dp, converted to pixels
            when (item.timelineType) {
                KUiTickerTimeline.TickerTimelineType.SHORT -> {
                    tickerTimelineLine.layoutParams.height =
                        (8 * itemView.context.resources.displayMetrics.density).toInt()
                }
                KUiTickerTimeline.TickerTimelineType.LONG -> {
                    tickerTimelineLine.layoutParams.height =
                        (14 * itemView.context.resources.displayMetrics.density).toInt()
                }
                else -> {
                    // NOOP
                }
            }
        }
    }


}
