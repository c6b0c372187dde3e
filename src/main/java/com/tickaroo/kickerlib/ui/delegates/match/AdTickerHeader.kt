/*
 * Renders a match ticker header item as a vertical stack of child rows, using a delegate built on
 * KAbsAdViewBinding with the given adConfig. The delegate claims every UiTickerHeader, inflates
 * the outer row and passes its refHandler, scaleFactor and viewWidth to TickerHeaderViewHolder.
 * That holder builds one entry row per event, then one complete-result row when completeResult is
 * set, scaling each row's text to viewWidth before binding it. Entry rows widen their score and
 * minute views by scaleFactor once measured, and send clicks to refHandler. The outer holder
 * stores the last row count and element so that binding an equal item again reuses the rows.
 */
package com.tickaroo.kickerlib.ui.delegates.match

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.tickaroo.kickerlib.android.core.getStringFancy
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.ui.R
import com.tickaroo.kickerlib.ui.databinding.RowTickerHeaderBinding
import com.tickaroo.kickerlib.ui.databinding.RowTickerHeaderEntryBinding
import com.tickaroo.kickerlib.ui.databinding.RowTickerHeaderFirstLegBinding
import com.tickaroo.kickerlib.ui.model.match.UiTickerHeader
import com.tickaroo.kickerlib.ui.model.match.UiTickerHeaderEvent
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.plugins.PluginClick
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.core.utils.scaleTextSizeForAllTextViews
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdTickerHeader(adConfig: AdConfig) :
  KAbsAdViewBinding<UiTickerHeader, AdTickerHeader.TickerHeaderViewHolder, RowTickerHeaderBinding>(adConfig) {

  /**
   * Matches on the item's type alone; the list and the position are not consulted.
   */
  override fun isForViewType(item: IUiScreenItem, mutableList: MutableList<IUiScreenItem>, position: Int): Boolean {
    return item is UiTickerHeader
  }

  override fun getViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewWidth: Int): RowTickerHeaderBinding {
    // attachToParent is false because the RecyclerView attaches item views itself.
    return RowTickerHeaderBinding.inflate(layoutInflater, parent, false)
  }

  override fun onCreateViewHolder(parent: ViewGroup, binding: RowTickerHeaderBinding): TickerHeaderViewHolder {
    return TickerHeaderViewHolder(binding, refHandler, scaleFactor, viewWidth)
  }

  /**
   * Payloads are not used here; the holder decides on its own whether to rebuild its rows.
   */
  override fun onBindViewHolderForSmallLayout(uiTickerHeader: UiTickerHeader, viewHolder: TickerHeaderViewHolder, payloads: MutableList<Any>) {
    viewHolder.bindView(uiTickerHeader)
  }

  class TickerHeaderViewHolder(
    binding: RowTickerHeaderBinding,
    private val refHandler: IRefHandler,
    private val scaleFactor: Float,
    private val viewWidth: Int
  ) : KAbsViewBindingViewHolder<UiTickerHeader, RowTickerHeaderBinding>(binding) {

    /**
     * Number of child rows built last time: the events plus one when a complete result was
     * present.
     */
    private var prevEventsSize = 0
    private var prevElement: UiTickerHeader? = null

    override fun RowTickerHeaderBinding.bindView(element: UiTickerHeader, payloads: List<Any>?) {
      // Example: 3 events and a non-null completeResult give 4, so a change from 3 to 4 forces a
      // rebuild.
      var newEventSize = element.events.size
      if (element.completeResult != null) {
        ++newEventSize
      }
      // Rows are rebuilt when this count or the element changes. Binding an equal element again keeps
      // the rows already shown.
      if (prevEventsSize != newEventSize || prevElement != element) {
        // Rows are only ever appended, so without this a recycled holder would keep its old rows
        // and stack new ones below them.
        rowTickerHeaderContainer.removeAllViews()
        for (tickerHeaderEvent in element.events) {
          // root supplies the layout params during inflation, but the view is attached to the
          // container only afterwards.
          val entryBinding = RowTickerHeaderEntryBinding.inflate(LayoutInflater.from(itemView.context), root, false)
          val holder = TickerHeaderEntryViewHolder(entryBinding, scaleFactor, refHandler)
          // Text sizes are scaled before bindView sets any text.
          holder.scaleTextSizeForAllTextViews(viewWidth)
          holder.bindView(tickerHeaderEvent)
          rowTickerHeaderContainer.addView(holder.itemView)
        }

        // The complete-result row is always added last, below every event row.
        if (element.completeResult != null) {
          val completeResultBinding =
            RowTickerHeaderFirstLegBinding.inflate(LayoutInflater.from(itemView.context), root, false)
          val holder = TickerHeaderTextViewHolder(completeResultBinding)
          holder.scaleTextSizeForAllTextViews(viewWidth)
          holder.bindView(element)
          rowTickerHeaderContainer.addView(holder.itemView)
        }
        // The stored count and element change only after a rebuild, so a bind that is skipped
        // leaves them as they were.
        prevEventsSize = newEventSize
        prevElement = element
      }
    }
  }

  /**
   * Shows the completeResult pair: its first value is the result text and its second decides
   * whether the divider shows.
   */
  private class TickerHeaderTextViewHolder(binding: RowTickerHeaderFirstLegBinding) :
    KAbsViewBindingViewHolder<UiTickerHeader, RowTickerHeaderFirstLegBinding>(binding) {

    init {
      // The label does not depend on the element, so it is set once when the holder is created.
      binding.tickerHeaderFirstLegText.text = itemView.context.getStringFancy(R.string.ticker_headline_complete_result)
    }

    override fun RowTickerHeaderFirstLegBinding.bindView(element: UiTickerHeader, payloads: List<Any>?) {
      // Only bound when completeResult is non-null; binding without it throws a
      // NullPointerException.
      val completeResult = element.completeResult!!
      tickerHeaderFirstLegResult.text = completeResult.first
      tickerHeaderFirstLegDivider.visibility = if (completeResult.second) View.VISIBLE else View.GONE
    }
  }

  internal class TickerHeaderEntryViewHolder(
    binding: RowTickerHeaderEntryBinding,
    val scaleFactor: Float,
    private val refHandler: IRefHandler
  ) : KAbsViewBindingViewHolder<UiTickerHeaderEvent, RowTickerHeaderEntryBinding>(binding), PluginClick {

    /**
     * Required by PluginClick and starts as false.
     */
    override var rippleApplied: Boolean = false

    init {
      // Widths are scaled once per holder, at creation, not on every bind.
      scaleTextViewWitdhs(binding.rowTickerHeaderEntryScoreHome)
      scaleTextViewWitdhs(binding.rowTickerHeaderEntryPlayerHomeMinute)
      scaleTextViewWitdhs(binding.rowTickerHeaderEntryScoreGuest)
      scaleTextViewWitdhs(binding.rowTickerHeaderEntryPlayerGuestMinute)
    }

    // Scales the view's width by scaleFactor, waiting for the first measure pass if it has no size yet.
    private fun scaleTextViewWitdhs(view: TextView) {
      // A view that has just been inflated usually has no size yet, so this mostly takes the
      // listener path.
      if (view.width > 0 || view.height > 0) {
        // Example: a measured width of 40 px with scaleFactor 1.25 becomes 50 px; toInt drops any
        // fraction.
        view.layoutParams.width = (view.width * scaleFactor).toInt()
        view.requestLayout()
      } else {
        val vto = view.viewTreeObserver
        vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
          // Makes sure the width is scaled at most once, even if onPreDraw is called again after
          // the listener was removed.
          var isKilled = false
          override fun onPreDraw(): Boolean {
            if (!isKilled && (view.width > 0 || view.height > 0)) {
              isKilled = true
              view.viewTreeObserver.removeOnPreDrawListener(this)
              view.layoutParams.width = (view.width * scaleFactor).toInt()
              view.requestLayout()
            } else if (isKilled && view.isAttachedToWindow) {
              view.viewTreeObserver.removeOnPreDrawListener(this)
            }
            // Returning true lets the current draw go ahead.
            return true
          }
        })
      }
    }

    override fun RowTickerHeaderEntryBinding.bindView(element: UiTickerHeaderEvent, payloads: List<Any>?) {
      // The click is set again on each bind so that it uses this element's action.
      setClickActionOnView(root) {
        refHandler.handleAction(element.onClickAction)
      }
      when {
        // A divider row hides every score, icon and player view and shows only the divider.
        element.showDivider -> {
          rowTickerHeaderEntryDivider.visibility = View.VISIBLE
          rowTickerHeaderEntryIcon.visibility = View.GONE

          rowTickerHeaderEntryScore.visibility = View.GONE
          rowTickerHeaderEntryScoreHome.visibility = View.GONE
          rowTickerHeaderEntryScoreGuest.visibility = View.GONE

          rowTickerHeaderEntryPlayerHome.visibility = View.GONE
          rowTickerHeaderEntryPlayerHomeMinute.visibility = View.GONE
          rowTickerHeaderEntryPlayerGuest.visibility = View.GONE
          rowTickerHeaderEntryPlayerGuestMinute.visibility = View.GONE
        }
        else -> {
          // home picks which side shows the text and minute.
          if (element.home) {
            rowTickerHeaderEntryPlayerHome.text = element.text
            // Text ending in ")" is cut in the middle so its end, parenthesis included, stays
            // visible.
            rowTickerHeaderEntryPlayerHome.ellipsize =
              if (element.text.endsWith(")")) TextUtils.TruncateAt.MIDDLE else TextUtils.TruncateAt.END
            rowTickerHeaderEntryPlayerHomeMinute.text = element.minuteWithExtraTime
            rowTickerHeaderEntryPlayerHomeMinute.visibility = View.VISIBLE
            rowTickerHeaderEntryPlayerHome.visibility = View.VISIBLE

            rowTickerHeaderEntryPlayerGuest.visibility = View.GONE
            rowTickerHeaderEntryPlayerGuestMinute.visibility = View.GONE
          } else {
            rowTickerHeaderEntryPlayerGuest.text = element.text
            rowTickerHeaderEntryPlayerGuest.ellipsize =
              if (element.text.endsWith(")")) TextUtils.TruncateAt.MIDDLE else TextUtils.TruncateAt.END
            rowTickerHeaderEntryPlayerGuestMinute.text = element.minuteWithExtraTime
            rowTickerHeaderEntryPlayerGuestMinute.visibility = View.VISIBLE
            rowTickerHeaderEntryPlayerGuest.visibility = View.VISIBLE
          }
          // The icon replaces the score only when showIcon is set and an icon resource is given.
          if (element.showIcon && element.iconRes != null) {
            rowTickerHeaderEntryIcon.setImageResource(element.iconRes!!)
            rowTickerHeaderEntryIcon.visibility = View.VISIBLE

            // INVISIBLE instead of GONE keeps the space the score takes, so the row keeps its
            // layout with an icon in its place.
            rowTickerHeaderEntryScore.visibility = View.INVISIBLE
            rowTickerHeaderEntryScoreHome.visibility = View.INVISIBLE
            rowTickerHeaderEntryScoreGuest.visibility = View.INVISIBLE
          } else {
            rowTickerHeaderEntryScoreHome.text = element.scoreHome
            rowTickerHeaderEntryScoreGuest.text = element.scoreGuest
            rowTickerHeaderEntryScore.visibility = View.VISIBLE
            rowTickerHeaderEntryScoreHome.visibility = View.VISIBLE
            rowTickerHeaderEntryScoreGuest.visibility = View.VISIBLE

            rowTickerHeaderEntryIcon.visibility = View.GONE
          }

          // Clears a divider that a recycled row may still show from an earlier bind.
          rowTickerHeaderEntryDivider.visibility = View.GONE
        }
      }
    }
  }
}
