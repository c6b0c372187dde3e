/*
 * Shows each UiTickerText as a list row with a minute column on the left and the ticker text
 * beside it. The delegate claims items by type, inflates the row and passes each item to its view
 * holder on the small-layout path. The holder adjusts spacing once when it is created. On every
 * bind it then sets the text and its size, and moves a vertical guideline that divides the minute
 * column from the text.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.RowTickerTextBinding
import com.tickaroo.kickerlib.ui.model.match.UiTickerText
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.setTextSizeDimen
import com.tickaroo.lib.ui.model.core.IUiScreenItem

import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.horizontalPadding

class AdTickerText(config: AdConfig) : KAbsAdViewBinding<UiTickerText, AdTickerText.TickerTextViewHolder, RowTickerTextBinding>(config) {
    /**
     * Items are matched only by type; the list and position are ignored.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int) = item is UiTickerText

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowTickerTextBinding): TickerTextViewHolder {
        // isBigLayout is read when the holder is created, so the spacing set in its init block
        // stays fixed for the holder's whole life.
        return TickerTextViewHolder(binding, isBigLayout)
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowTickerTextBinding {
        // The row is not attached to root here, because the RecyclerView attaches it itself.
        val binding = RowTickerTextBinding.inflate(layoutInflater, root, false)
        return binding
    }

    override fun onBindViewHolderForSmallLayout(item: UiTickerText, viewHolder: TickerTextViewHolder, payloads: MutableList<Any>) {
        // The payloads are dropped, so every bind redraws the whole row.
        viewHolder.bindView(item)
    }

    /**
     * Declared inner, so the bind code can reach members of the enclosing delegate.
     */
    inner class TickerTextViewHolder(binding: RowTickerTextBinding, isBigLayout: Boolean) : KAbsViewBindingViewHolder<UiTickerText, RowTickerTextBinding>(binding) {

        init {
            // Big layouts double the text's left margin and the row's horizontal padding
            if (isBigLayout) {
                (binding.tickerText.layoutParams as ViewGroup.MarginLayoutParams).leftMargin *= 2
                // horizontalPadding sets both sides from paddingLeft, so a right padding that
                // differs is replaced: left 8 and right 12 become 16 on both sides. This runs once
                // per holder, so the doubling does not build up on rebinds.
                binding.root.horizontalPadding = binding.root.paddingLeft * 2
            }
        }

        override fun RowTickerTextBinding.bindView(item: UiTickerText, payloads: List<Any>?) {
            tickerText.text = item.text

            // The text size comes from the item's dimen resource and is scaled against viewWidth.
            tickerText.setTextSizeDimen(viewWidth, item.textSizeDimen)

            if (item.showFullWidth) {
                tickerMinute.visibility = View.GONE

                (tickerGuidelineMinuteVertical.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // A guideline at 0 px puts the text at the row's start, so it spans the full
                    // width.
                    this.guideBegin = itemView.context.dip(0)
                    // The params are assigned back, because changing the object alone does not
                    // request a new layout.
                    tickerGuidelineMinuteVertical.layoutParams = this
                }
            } else {
                // Recycled holders may still have GONE set from a full-width item, so visibility
                // is restored here.
                tickerMinute.visibility = View.VISIBLE
                tickerMinute.text = item.minute

                (tickerGuidelineMinuteVertical.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Clock format needs a wider column, and the big layout goes up one more step:
                    // normal gives ticker_minute_width, or _big when big; clock gives _big, or
                    // _very_big when big.
                    if (item.isClockFormat) {
                        this.guideBegin = itemView.context.dimen(if (isBigLayout) R.dimen.ticker_minute_width_very_big else R.dimen.ticker_minute_width_big )
                    } else {
                        this.guideBegin = itemView.context.dimen(if (isBigLayout) R.dimen.ticker_minute_width_big else R.dimen.ticker_minute_width)
                    }
                    tickerGuidelineMinuteVertical.layoutParams = this
                }
            }
        }
    }
}
