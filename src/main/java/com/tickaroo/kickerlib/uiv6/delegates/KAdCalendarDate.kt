/*
 * Shows each KUiCalendarDate item as a single text row. The delegate matches items by type and
 * inflates the row binding. Its holder writes the date text and chooses the text colour from
 * isToday.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowCalendarDateBinding
import com.tickaroo.kickerlib.uiv6.model.KUiCalendarDate
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.setTextColorResource

class KAdCalendarDate(
  adConfig: AdConfig
) : KAbsAdViewBinding<KUiCalendarDate, KAdCalendarDate.CalendarDateViewHolder, KRowCalendarDateBinding>(
  adConfig
) {

  override fun onCreateViewHolder(parent: ViewGroup, binding: KRowCalendarDateBinding): CalendarDateViewHolder {
    return CalendarDateViewHolder(binding)
  }

  override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowCalendarDateBinding {
    return KRowCalendarDateBinding.inflate(layoutInflater, root, false)
  }
  override fun onBindViewHolderForSmallLayout(
    item: KUiCalendarDate,
    viewHolder: CalendarDateViewHolder,
    payloads: MutableList<Any>
  ) {
    viewHolder.bindView(item)
  }

  override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
    return item is KUiCalendarDate
  }

  /**
   * This holder is declared inner, so every holder keeps a reference to its delegate, although
   * bindView uses none of the delegate's members.
   */
  inner class CalendarDateViewHolder(binding: KRowCalendarDateBinding) : KAbsViewBindingViewHolder<KUiCalendarDate, KRowCalendarDateBinding>(binding) {

    override fun KRowCalendarDateBinding.bindView(item: KUiCalendarDate, payloads: List<Any>?) {
      kRowCalendarDateDate.text = item.date
      // The colour is set on every bind, not only for today, because holders are recycled. A row
      // reused from a today item would otherwise stay kicker_red. Today's date gets kicker_red and
      // any other date gets k_text_headline.
      kRowCalendarDateDate.setTextColorResource(
          if (item.isToday) {
            R.color.kicker_red
          } else {
            R.color.k_text_headline
          }
      )
    }
  }
}
