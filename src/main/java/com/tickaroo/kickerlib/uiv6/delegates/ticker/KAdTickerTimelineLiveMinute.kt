/*
 * Shows a ticker timeline row with the current live minute next to a unit mark whose opacity
 * pulses once per second. The delegate claims KUiTickerTimelineLiveMinute items, inflates the row
 * binding and passes each bind to its view holder. The holder owns one repeating animator, created
 * in its constructor. The animator runs only while the row is attached to a window: attaching or
 * binding an attached row starts it, and detaching cancels it.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTickerTimelineLiveMinuteBinding
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiTickerTimelineLiveMinute
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTickerTimelineLiveMinute(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiTickerTimelineLiveMinute, KAdTickerTimelineLiveMinute.TickerTimelineLiveMinuteViewHolder, KRowTickerTimelineLiveMinuteBinding>(
        config = adConfig
    ) {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowTickerTimelineLiveMinuteBinding =
        KRowTickerTimelineLiveMinuteBinding.inflate(layoutInflater, root, false)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        binding: KRowTickerTimelineLiveMinuteBinding
    ): TickerTimelineLiveMinuteViewHolder = TickerTimelineLiveMinuteViewHolder(binding)


    override fun onBindViewHolderForSmallLayout(
        item: KUiTickerTimelineLiveMinute,
        viewHolder: TickerTimelineLiveMinuteViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bindView(item)
    }

    /**
     * Selection depends only on the item's runtime type; the list and position are not consulted.
     */
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean = item is KUiTickerTimelineLiveMinute

    inner class TickerTimelineLiveMinuteViewHolder(binding: KRowTickerTimelineLiveMinuteBinding) :
        KAbsViewBindingViewHolder<KUiTickerTimelineLiveMinute, KRowTickerTimelineLiveMinuteBinding>(
            binding
        ) {
        /**
         * Fades the unit mark from 0.3 to full opacity and back over 1000 ms, repeating without
         * end, so its peak comes 500 ms into each cycle.
         */
        private val pulseAnim: ObjectAnimator

        init {

            // The unit text does not depend on the item, so it is set once per holder rather than
            // on every bind.
            binding.tickerTimelineLiveMinutePrime.text =
                itemView.context.getStringFancy(R.string.k_row_ticker_timeline_live_minute_unit)

            pulseAnim = ObjectAnimator.ofPropertyValuesHolder(
                binding.tickerTimelineLiveMinutePrime,
                PropertyValuesHolder.ofFloat("alpha", 0.3f, 1.0f, 0.3f)
            )

            with(pulseAnim) {
                duration = 1000
                repeatCount = ObjectAnimator.INFINITE
            }

            // Detaching cancels the pulse so rows scrolled off screen stop animating. A recycled
            // row that is attached again restarts it, and startPulse re-aligns it to the clock.
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (!pulseAnim.isRunning) startPulse()
                }

                override fun onViewDetachedFromWindow(v: View) {
                    pulseAnim.cancel()
                }
            })
        }

        private fun startPulse() {
            // Aligns the start of the pulse with the 1000 ms tick of the system clock, computed
            // right before starting. Delay is 501 to 1500 ms. At a clock of 12.200 s it is 1300 ms,
            // so the cycle starts at 13.500 s and its alpha peak, half a cycle in, falls on 14.000 s.
            pulseAnim.startDelay = 1500L - System.currentTimeMillis() % 1000
            pulseAnim.start()
        }

        override fun KRowTickerTimelineLiveMinuteBinding.bindView(
            item: KUiTickerTimelineLiveMinute,
            payloads: List<Any>?
        ) {
            tickerTimelineLiveMinute.text = item.minute
            // Bind can run before the row is attached, and then the attach listener starts the
            // pulse later. The isRunning check keeps a rebind with a new minute from restarting a
            // pulse that is already in progress.
            if (!pulseAnim.isRunning && itemView.isAttachedToWindow) startPulse()
        }

    }
}
