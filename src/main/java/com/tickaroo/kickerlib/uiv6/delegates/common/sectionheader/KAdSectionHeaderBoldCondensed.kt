/*
 * Section-header delegate for BOLD_COND headers, inflating KRowSectionHeaderBoldCondensedBinding;
 * binding, padding and clicks come from KAbsAdSectionHeader.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common.sectionheader

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.databinding.KRowSectionHeaderBoldCondensedBinding
import com.tickaroo.kickerlib.uiv6.model.KUiSectionHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdSectionHeaderBoldCondensed(adConfig: AdConfig) : KAbsAdSectionHeader<KRowSectionHeaderBoldCondensedBinding>(adConfig) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        // For a non-header item the safe cast gives null, and null never equals BOLD_COND, so the
        // result is false without any type check first.
        return (item as? KUiSectionHeader)?.type?.font == KUiSectionHeader.SectionHeaderFont.BOLD_COND
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowSectionHeaderBoldCondensedBinding {
        // Detached inflation; the RecyclerView attaches the row when it is laid out.
        return KRowSectionHeaderBoldCondensedBinding.inflate(layoutInflater, root, false)
    }
}
