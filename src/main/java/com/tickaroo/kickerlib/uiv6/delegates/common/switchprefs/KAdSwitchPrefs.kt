/*
 * Binds KUiSwitchPrefs items of the DEFAULT type to the plain switch row layout. All binding is
 * done by KAbsAdSwitchPrefs.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common.switchprefs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.databinding.KRowSwitchBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiSwitchPrefs
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdSwitchPrefs(adConfig: AdConfig) :
        KAbsAdSwitchPrefs<KRowSwitchBinding>(adConfig) {

    override fun getViewBinding(
            layoutInflater: LayoutInflater,
            root: ViewGroup,
            viewWidth: Int
    ): KRowSwitchBinding {
        // Inflated unattached, with root used only for layout params, since the RecyclerView
        // attaches the row.
        return KRowSwitchBinding.inflate(
                layoutInflater,
                root,
                false
        )
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) : Boolean {
        // Only DEFAULT items match here, while BOLD items match KAdSwitchPrefsBold.
        return item is KUiSwitchPrefs && (item as KUiSwitchPrefs).type == KUiSwitchPrefs.SwitchPrefsType.DEFAULT
    }
}
