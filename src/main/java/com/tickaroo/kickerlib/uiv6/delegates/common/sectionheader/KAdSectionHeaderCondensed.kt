/*
 * Section-header delegate for CONDENSED headers, inflating KRowSectionHeaderCondensedBinding; all
 * binding, padding and click handling are inherited from KAbsAdSectionHeader.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common.sectionheader

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.databinding.KRowSectionHeaderCondensedBinding
import com.tickaroo.kickerlib.uiv6.model.KUiSectionHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdSectionHeaderCondensed(adConfig: AdConfig) : KAbsAdSectionHeader<KRowSectionHeaderCondensedBinding>(
    adConfig) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        // Safe cast plus equality: items that are not headers, or headers with any other font,
        // compare unequal and return false.
        return (item as? KUiSectionHeader)?.type?.font == KUiSectionHeader.SectionHeaderFont.CONDENSED
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowSectionHeaderCondensedBinding {
        // Detached inflation; the RecyclerView attaches the returned root itself.
        return KRowSectionHeaderCondensedBinding.inflate(layoutInflater, root, false)
    }

}
