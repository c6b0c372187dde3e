/*
 * Renders section headers of the TIMELINE type with the timeline header row layout. Binding and ad
 * handling are left to KAbsAdSectionHeader.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common.sectionheader

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.databinding.KRowSectionHeaderTimelineBinding
import com.tickaroo.kickerlib.uiv6.model.KUiSectionHeader
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdSectionHeaderTimeline(adConfig: AdConfig) :
        KAbsAdSectionHeader<KRowSectionHeaderTimelineBinding>(adConfig) {

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) : Boolean {
        // Compares the header type itself rather than its font, so only TIMELINE headers match.
        return item is KUiSectionHeader && (item as KUiSectionHeader).type == KUiSectionHeader.SectionHeaderType.TIMELINE
    }

    override fun getViewBinding(
            layoutInflater: LayoutInflater,
            root: ViewGroup,
            viewWidth: Int
    ): KRowSectionHeaderTimelineBinding {
        // Inflated unattached because the RecyclerView adds the row itself. root only provides
        // layout params.
        return KRowSectionHeaderTimelineBinding.inflate(
                layoutInflater,
                root,
                false
        )

    }
}
