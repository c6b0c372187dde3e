/*
 * Ad-aware list delegate that shows UiTennisSection entries as section header rows. The base class
 * calls getViewBinding to inflate row_tennis_section, then onCreateViewHolder wraps that binding
 * in a TennisSectionViewHolder. On binding, onBindViewHolderForSmallLayout passes the item to the
 * holder, which writes only the title text.
 */
package com.tickaroo.kickerlib.ui.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.ui.databinding.RowTennisSectionBinding
import com.tickaroo.kickerlib.ui.model.tennis.UiTennisSection
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class AdTennisSection(adConfig: AdConfig) : KAbsAdViewBinding<UiTennisSection, AdTennisSection.TennisSectionViewHolder, RowTennisSectionBinding>(
    adConfig) {
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is UiTennisSection
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: RowTennisSectionBinding): TennisSectionViewHolder {
        return TennisSectionViewHolder(binding)
    }

    /**
     * The viewWidth argument is ignored, so every width gets the same layout.
     */
    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): RowTennisSectionBinding {
        return RowTennisSectionBinding.inflate(layoutInflater, root, false)
    }

    override fun onBindViewHolderForSmallLayout(item: UiTennisSection, viewHolder: TennisSectionViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item)
    }

    class TennisSectionViewHolder(binding: RowTennisSectionBinding) : KAbsViewBindingViewHolder<UiTennisSection, RowTennisSectionBinding>(
        binding) {

        /**
         * Written as an extension on the binding, so its views can be used directly; payloads are
         * ignored and each bind sets the title again.
         */
        override fun RowTennisSectionBinding.bindView(item: UiTennisSection, payloads: List<Any>?) {
            tennisSectionTitle.text = item.title
        }

    }
}
