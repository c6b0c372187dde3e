/*
 * Supplies the COND-font variant of the shared text row: it inflates KRowTextCondBinding, and the
 * base class does the binding.
 */
package com.tickaroo.kickerlib.uiv6.delegates.text

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.databinding.KRowTextCondBinding
import com.tickaroo.kickerlib.uiv6.model.KUiText
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTextCond(
    adConfig: AdConfig
) : KAbsAdText<KRowTextCondBinding>(adConfig){

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowTextCondBinding = KRowTextCondBinding.inflate(layoutInflater, root, false)

    /**
     * Accepts a KUiText only when its font is COND; surrounding items do not matter.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiText && item.type.font == KUiText.TextFont.COND
    }

}
