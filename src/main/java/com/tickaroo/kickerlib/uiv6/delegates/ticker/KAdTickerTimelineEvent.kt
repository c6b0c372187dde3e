/*
 * Draws one ticker timeline row for each KUiTickerTimelineEvent in a list adapter. The delegate
 * claims items of that type, inflates the row binding and passes each item to its view holder. The
 * holder shows either a minute label or a halftime pause marker, optional connector lines above
 * and below, and two event columns, start and end. Both columns are filled by the same steps: the
 * start column from the item's "1" fields and the end column from its "2" fields.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.imageloader.core.IImageLoader
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTickerTimelineEventBinding
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiTickerTimelineEvent
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTickerTimelineEvent(config: AdConfig) :
    KAbsAdViewBinding<KUiTickerTimelineEvent, KAdTickerTimelineEvent.TickerTimelineEventViewHolder, KRowTickerTimelineEventBinding>(
        config
    ) {

    /**
     * Position and the other items play no part; the type check alone picks this delegate.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiTickerTimelineEvent
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowTickerTimelineEventBinding {
        // Passes false, so the inflated row is not added to root here and the list can attach it
        // itself.
        return KRowTickerTimelineEventBinding.inflate(layoutInflater, root, false)
    }

    /**
     * The holder gets the delegate's imageLoader and refHandler, so player images and player links
     * go through them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTickerTimelineEventBinding) =
        TickerTimelineEventViewHolder(binding, imageLoader, refHandler)

    override fun onBindViewHolderForSmallLayout(
        item: KUiTickerTimelineEvent,
        viewHolder: TickerTimelineEventViewHolder,
        payloads: List<Any>
    ) {
        // Payloads are not forwarded, so each bind sets every view in the row again.
        viewHolder.bindView(item)
    }

    class TickerTimelineEventViewHolder(
        binding: KRowTickerTimelineEventBinding,
        private val imageLoader: IImageLoader,
        private val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiTickerTimelineEvent, KRowTickerTimelineEventBinding>(binding),
        PluginClick {

        /**
         * Starts false for each new holder; it is kept for the PluginClick contract.
         */
        override var rippleApplied: Boolean = false

        override fun KRowTickerTimelineEventBinding.bindView(item: KUiTickerTimelineEvent, payloads: List<Any>?) {
            tickerTimelineMinute.text = item.minute
            // The minute is hidden at halftime even when set, because the pause marker takes its
            // place. For example, minute "45" with isHalftime true gives a GONE minute and a
            // VISIBLE pause.
            tickerTimelineMinute.visibility =
                if (item.minute != null && !item.isHalftime) View.VISIBLE else View.GONE

            // INVISIBLE, not GONE, keeps the line's space, so the row's layout does not shift when
            // a line is hidden.
            tickerTimelineEventLineTop.visibility =
                if (item.displayTopLine) View.VISIBLE else View.INVISIBLE
            tickerTimelineEventLineBottom.visibility =
                if (item.displayBottomLine) View.VISIBLE else View.INVISIBLE
            tickerTimelinePause.visibility =
                if (item.isHalftime) View.VISIBLE else View.GONE

            // setup left side
            if ((item.title1 == null && item.result1 == null) || item.event1IconResId == null) {
                // The start column is hidden when it has no icon, or has neither a title nor a
                // result. For example, a title1 with a null event1IconResId still hides it.
                tickerTimelineEventIconStart.visibility = View.GONE
                tickerTimelinePlayerImageStart.visibility = View.GONE
                // The title goes INVISIBLE rather than GONE so it keeps its space; the end
                // column's title goes GONE instead.
                tickerTimelineTitle1Start.visibility = View.INVISIBLE
                tickerTimelineTitle2Start.visibility = View.GONE
                tickerTimelineResultStart.visibility = View.GONE
                tickerTimelineTitleRedStart.visibility = View.GONE
            } else {
                // The icon is non-null here, because the null case took the branch above.
                tickerTimelineEventIconStart.setImageResource(item.event1IconResId!!)
                tickerTimelineEventIconStart.visibility = View.VISIBLE
                tickerTimelinePlayerImageStart.visibility = if (item.showPlayerImages) View.VISIBLE else View.GONE

                // Images load only when shown, so a hidden image view is not given a load.
                if (item.showPlayerImages) {
                    imageLoader.loadImage(
                        tickerTimelinePlayerImageStart,
                        item.player1Image,
                        R.drawable.k_player_default
                    )
                }

                // All six views of the column share one click action. It is set on every bind, so
                // a reused holder picks up the current item's clickability and ref.
                setClickActionOnView(
                    *arrayOf(
                        tickerTimelineEventIconStart,
                        tickerTimelinePlayerImageStart,
                        tickerTimelineTitle1Start,
                        tickerTimelineTitle2Start,
                        tickerTimelineResultStart,
                        tickerTimelineTitleRedStart
                    ),
                    isClickable = item.player1Ref != null,
                    applyRippleColor = false
                ) { refHandler.handleRef(item.player1Ref!!) }

                tickerTimelineTitle1Start.text = item.title1
                // When the column shows only a result, the missing title stays INVISIBLE and keeps
                // the column's layout.
                tickerTimelineTitle1Start.visibility = if (item.title1 != null) View.VISIBLE else View.INVISIBLE
                tickerTimelineTitle2Start.text = item.subtitle1
                tickerTimelineTitle2Start.visibility = if (item.subtitle1 != null) View.VISIBLE else View.GONE
                tickerTimelineResultStart.text = item.result1
                tickerTimelineResultStart.visibility = if (item.result1 != null) View.VISIBLE else View.GONE
                tickerTimelineTitleRedStart.text = item.result1Text
                tickerTimelineTitleRedStart.visibility = if (item.result1Text != null) View.VISIBLE else View.GONE
            }

            // setup right side
            if ((item.title2 == null && item.result2 == null) || item.event2IconResId == null) {
                // Mirrors the start column with the "2" fields, except that the title here is set
                // to GONE when hidden.
                tickerTimelineEventIconEnd.visibility = View.GONE
                tickerTimelinePlayerImageEnd.visibility = View.GONE
                tickerTimelineTitle1End.visibility = View.GONE
                tickerTimelineTitle2End.visibility = View.GONE
                tickerTimelineResultEnd.visibility = View.GONE
                tickerTimelineTitleRedEnd.visibility = View.GONE
            } else {
                // The icon is non-null here, because the null case took the branch above.
                tickerTimelineEventIconEnd.setImageResource(item.event2IconResId!!)
                tickerTimelineEventIconEnd.visibility = View.VISIBLE
                tickerTimelinePlayerImageEnd.visibility = if (item.showPlayerImages) View.VISIBLE else View.GONE

                if (item.showPlayerImages) {
                    imageLoader.loadImage(
                        tickerTimelinePlayerImageEnd,
                        item.player2Image,
                        R.drawable.k_player_default
                    )
                }

                // Clickability follows player2Ref, and the click opens that ref through
                // refHandler.
                setClickActionOnView(
                    *arrayOf(
                        tickerTimelineEventIconEnd,
                        tickerTimelinePlayerImageEnd,
                        tickerTimelineTitle1End,
                        tickerTimelineTitle2End,
                        tickerTimelineResultEnd,
                        tickerTimelineTitleRedEnd
                    ),
                    isClickable = item.player2Ref != null,
                    applyRippleColor = false
                ) { refHandler.handleRef(item.player2Ref!!) }

                tickerTimelineTitle1End.text = item.title2
                // As on the start side, a missing title stays INVISIBLE while a present column is
                // shown.
                tickerTimelineTitle1End.visibility = if (item.title2 != null) View.VISIBLE else View.INVISIBLE
                tickerTimelineTitle2End.text = item.subtitle2
                tickerTimelineTitle2End.visibility = if (item.subtitle2 != null) View.VISIBLE else View.GONE
                tickerTimelineResultEnd.text = item.result2
                tickerTimelineResultEnd.visibility = if (item.result2 != null) View.VISIBLE else View.GONE
                tickerTimelineTitleRedEnd.text = item.result2Text
                tickerTimelineTitleRedEnd.visibility = if (item.result2Text != null) View.VISIBLE else View.GONE
            }
        }
    }
}
