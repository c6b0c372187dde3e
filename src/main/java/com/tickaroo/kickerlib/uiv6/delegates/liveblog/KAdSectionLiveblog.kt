/*
 * Renders a liveblog section item as a row that shows only its text. The delegate claims
 * KUiSectionLiveblog items by type, inflates the section row binding and creates
 * SectionLiveblogViewHolder. That holder's bindView copies the item's text into the title view,
 * with no click, image or visibility handling.
 */
package com.tickaroo.kickerlib.uiv6.delegates.liveblog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowSectionLiveblogBinding
import com.tickaroo.kickerlib.uiv6.model.KUiSectionLiveblog
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdSectionLiveblog(adConfig: AdConfig) :
    KAbsAdViewBinding<KUiSectionLiveblog, KAdSectionLiveblog.SectionLiveblogViewHolder, KRowSectionLiveblogBinding>(adConfig) {
    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        // Matches on item type alone; neighbouring items and position play no part.
        return item is KUiSectionLiveblog
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowSectionLiveblogBinding {
        // Not attached to root, leaving it to the RecyclerView to add the row.
        return KRowSectionLiveblogBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowSectionLiveblogBinding): SectionLiveblogViewHolder {
        return SectionLiveblogViewHolder(binding)
    }

    override fun onBindViewHolderForSmallLayout(
        item: KUiSectionLiveblog,
        viewHolder: SectionLiveblogViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are not passed on, so each bind sets the title again.
        viewHolder.bindView(item)
    }

    class SectionLiveblogViewHolder(binding: KRowSectionLiveblogBinding) :
        KAbsViewBindingViewHolder<KUiSectionLiveblog, KRowSectionLiveblogBinding>(binding) {

        override fun KRowSectionLiveblogBinding.bindView(item: KUiSectionLiveblog, payloads: List<Any>?) {
            // Assigned on every bind, so a recycled row never keeps the previous item's text.
            kRowSectionLiveblogTitle.text = item.text
        }


    }
}
