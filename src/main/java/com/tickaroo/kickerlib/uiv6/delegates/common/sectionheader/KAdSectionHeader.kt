/*
 * Section-header delegate for headers with the DEFAULT font, inflating KRowSectionHeaderBinding;
 * all binding and click handling come from KAbsAdSectionHeader.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common.sectionheader

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.databinding.KRowSectionHeaderBinding
import com.tickaroo.kickerlib.uiv6.model.KUiSectionHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdSectionHeader(adConfig: AdConfig) : KAbsAdSectionHeader<KRowSectionHeaderBinding>(adConfig) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        // Claims only KUiSectionHeader items whose type uses the DEFAULT font; every other font is
        // left to the other header delegates.
        return item is KUiSectionHeader && item.type.font == KUiSectionHeader.SectionHeaderFont.DEFAULT
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowSectionHeaderBinding {
        // attachToParent is false because the RecyclerView adds the row itself.
        return KRowSectionHeaderBinding.inflate(layoutInflater, root, false)
    }
 }
