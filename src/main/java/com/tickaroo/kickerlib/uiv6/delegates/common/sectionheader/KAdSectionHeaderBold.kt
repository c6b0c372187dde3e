/*
 * Section-header delegate for BOLD-font headers other than the TIMELINE type, inflating
 * KRowSectionHeaderBoldBinding, with binding inherited from KAbsAdSectionHeader.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common.sectionheader

import android.view.LayoutInflater
import android.view.ViewGroup

import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.databinding.KRowSectionHeaderBoldBinding
import com.tickaroo.kickerlib.uiv6.model.KUiSectionHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Left open, so subclasses can change the claimed items or the layout.
 */
open class KAdSectionHeaderBold(adConfig: AdConfig) : KAbsAdSectionHeader<KRowSectionHeaderBoldBinding>(adConfig) {

    override fun isForViewType(
        item: IUiScreenItem,
        items: List<IUiScreenItem>,
        position: Int
    ): Boolean {
        // The hard cast is reached only after the safe cast matched BOLD, so it cannot fail. A
        // BOLD header of type TIMELINE returns false and is not claimed here.
        return ((item as? KUiSectionHeader)?.type?.font == KUiSectionHeader.SectionHeaderFont.BOLD) && ((item as KUiSectionHeader).type != KUiSectionHeader.SectionHeaderType.TIMELINE)
    }

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowSectionHeaderBoldBinding {
        return KRowSectionHeaderBoldBinding.inflate(layoutInflater, root, false)
    }


}
