/*
 * Delegate for KUiText rows marked BOLD_COND. It differs from the other text delegates only in its
 * layout, KRowTextBoldCondBinding, and in its font check.
 */
package com.tickaroo.kickerlib.uiv6.delegates.text

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.databinding.KRowTextBoldCondBinding
import com.tickaroo.kickerlib.uiv6.model.KUiText
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTextBoldCond(
    adConfig: AdConfig
) : KAbsAdText<KRowTextBoldCondBinding>(adConfig){

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowTextBoldCondBinding = KRowTextBoldCondBinding.inflate(layoutInflater, root, false)


    /**
     * Only the item's class and font decide this; items and position are not read.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiText && item.type.font == KUiText.TextFont.BOLD_COND
    }

}
