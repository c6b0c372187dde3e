/*
 * Adapter delegate for KUiText in the EDITORIAL font. It inflates KRowTextEditorialBinding and
 * relies on KAbsAdText for holders and binding.
 */
package com.tickaroo.kickerlib.uiv6.delegates.text

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.databinding.KRowTextEditorialBinding
import com.tickaroo.kickerlib.uiv6.model.KUiText
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTextEditorial(
    adConfig: AdConfig
) : KAbsAdText<KRowTextEditorialBinding>(adConfig){

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowTextEditorialBinding = KRowTextEditorialBinding.inflate(layoutInflater, root, false)


    /**
     * Decided by item class and font alone; the list and position play no role in the match.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiText && item.type.font == KUiText.TextFont.EDITORIAL
    }

}
