/*
 * Renders section headers whose type uses the DATE font with the date header row layout. Binding
 * and ad handling are inherited from KAbsAdSectionHeader.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common.sectionheader

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.databinding.KRowSectionHeaderDateBinding
import com.tickaroo.kickerlib.uiv6.model.KUiSectionHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdSectionHeaderDate(adConfig: AdConfig) :
        KAbsAdSectionHeader<KRowSectionHeaderDateBinding>(adConfig) {

    /**
     * Matches on the font of the header's type, not on the type itself. Any KUiSectionHeader whose
     * type carries the DATE font lands here.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) : Boolean {
        return item is KUiSectionHeader && (item as KUiSectionHeader).type.font == KUiSectionHeader.SectionHeaderFont.DATE
    }

    override fun getViewBinding(
            layoutInflater: LayoutInflater,
            root: ViewGroup,
            viewWidth: Int
    ): KRowSectionHeaderDateBinding {
        // attachToRoot is false because root only supplies layout params. The RecyclerView
        // attaches the row itself.
        return KRowSectionHeaderDateBinding.inflate(
                layoutInflater,
                root,
                false
        )
    }
}
