/*
 * Handles KUiText rows whose font is BOLD by inflating KRowTextBoldBinding; KAbsAdText fills in
 * and wires the row.
 */
package com.tickaroo.kickerlib.uiv6.delegates.text

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.databinding.KRowTextBoldBinding
import com.tickaroo.kickerlib.uiv6.model.KUiText
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KAdTextBold(
    adConfig: AdConfig
) : KAbsAdText<KRowTextBoldBinding>(adConfig){

    override fun getViewBinding(
        layoutInflater: LayoutInflater,
        root: ViewGroup,
        viewWidth: Int
    ): KRowTextBoldBinding = KRowTextBoldBinding.inflate(layoutInflater, root, false)

    /**
     * Any KUiText with BOLD font matches, whatever its neighbours or position in the list.
     */
    override fun isForViewType(item: IUiScreenItem, items: List<IUiScreenItem>, position: Int): Boolean {
        return item is KUiText && item.type.font == KUiText.TextFont.BOLD
    }

}
