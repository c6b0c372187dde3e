/*
 * Binds KUiSwitchPrefs items of the BOLD type to the bold switch row. The class is open for
 * subclassing and inherits binding from KAbsAdSwitchPrefs.
 */
package com.tickaroo.kickerlib.uiv6.delegates.common.switchprefs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.databinding.KRowSwitchBoldBinding
import com.tickaroo.kickerlib.uiv6.model.common.KUiSwitchPrefs
import com.tickaroo.lib.ui.model.core.IUiScreenItem

open class KAdSwitchPrefsBold(adConfig: AdConfig) :
        KAbsAdSwitchPrefs<KRowSwitchBoldBinding>(adConfig) {

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowSwitchBoldBinding {
        // attachToRoot is false, leaving the RecyclerView to add the row.
        return KRowSwitchBoldBinding.inflate(
            layoutInflater,
            root,
            false
        )
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int) : Boolean {
        // After the is-check, a smart cast lets type be read without an explicit cast.
        return item is KUiSwitchPrefs && item.type == KUiSwitchPrefs.SwitchPrefsType.BOLD
    }
}
