/*
 * Renders a ticker event heading row. The delegate claims KUiEventTitle items, inflates the row,
 * creates a holder that needs no extra services and forwards the item when binding. The holder
 * switches the background, divider and text colours on isGoal, and hides the minute, title and
 * icon when their values are blank or null.
 */
package com.tickaroo.kickerlib.uiv6.delegates.ticker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowEventTitleBinding
import com.tickaroo.kickerlib.uiv6.model.ticker.KUiEventTitle
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class KAdEventTitle(config: AdConfig) : KAbsAdViewBinding<KUiEventTitle, KAdEventTitle.EventTitleViewHolder, KRowEventTitleBinding>(config) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiEventTitle
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowEventTitleBinding {
        // With attachToParent false, the parent only provides layout params.
        return KRowEventTitleBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowEventTitleBinding): EventTitleViewHolder {
        return EventTitleViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiEventTitle, viewHolder: EventTitleViewHolder, payloads: MutableList<Any>) {
        // Payloads are ignored, so each bind redraws the whole row.
        viewHolder.bindView(item)
    }

    class EventTitleViewHolder(binding: KRowEventTitleBinding) : KAbsViewBindingViewHolder<KUiEventTitle, KRowEventTitleBinding>(binding) {
        override fun KRowEventTitleBinding.bindView(item: KUiEventTitle, payloads: List<Any>?) {
            // Every colour is set in both the goal and non-goal case, so a recycled row never
            // keeps the last item's styling. For example, isGoal true gives a light blue
            // background with a red divider, minute and title.
            root.backgroundColorResource = if(item.isGoal) R.color.k_blue_light else R.color.transparent
            kRowEventTitleDivider.backgroundColorResource = if(item.isGoal) R.color.kicker_red else R.color.k_divider
            kRowEventTitleMinute.textColorResource = if (item.isGoal) R.color.kicker_red else R.color.k_text_subheadline
            kRowEventTitleTitle.textColorResource = if (item.isGoal) R.color.kicker_red else R.color.k_text_headline

            // isNullOrBlank hides the minute for null, empty or whitespace-only text such as " ";
            // the text is still assigned either way.
            kRowEventTitleMinute.visibility = if (!item.minuteText.isNullOrBlank()) View.VISIBLE else View.GONE
            kRowEventTitleMinute.text = item.minuteText

            kRowEventTitleTitle.visibility = if (!item.eventTitle.isNullOrBlank()) View.VISIBLE else View.GONE
            kRowEventTitleTitle.text = item.eventTitle

            kRowEventTitleIcon.visibility = if (item.iconRes != null) View.VISIBLE else View.GONE
            // Without iconRes the icon is hidden and its image is replaced by the transparent
            // colour resource, so a recycled row does not keep the previous icon.
            kRowEventTitleIcon.imageResource = item.iconRes ?: R.color.transparent
        }
    }
}
