/*
 * Adapter delegate for KUiText rows in the NORMAL font. It inflates KRowTextBinding and leaves all
 * binding to KAbsAdText.
 */
package com.tickaroo.kickerlib.uiv6.delegates.text

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.databinding.KRowTextBinding
import com.tickaroo.kickerlib.uiv6.model.KUiText
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdText(
    adConfig: AdConfig
) : KAbsAdText<KRowTextBinding>(adConfig){

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowTextBinding = KRowTextBinding.inflate(layoutInflater, root, false)

    /**
     * The match uses only the item type and font; the list and position are ignored.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiText && item.type.font == KUiText.TextFont.NORMAL
    }

}
