/*
 * Shows a KUiText item whose font is TICKER. All binding comes from KAbsAdText; this class only
 * supplies its own row layout and the font check.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.databinding.KRowTickerTextBinding
import com.tickaroo.kickerlib.uiv6.delegates.text.KAbsAdText
import com.tickaroo.kickerlib.uiv6.model.KUiText
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 *  Displays a TickerText which is a deviant variant of a regular text
 */
class KAdTickerText(adConfig: AdConfig) : KAbsAdText<KRowTickerTextBinding>(adConfig) {

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowTickerTextBinding {
        return KRowTickerTextBinding.inflate(layoutInflater, root, false)
    }

    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        // Text items with any other font fail this check and go to other delegates.
        return item is KUiText && item.type.font == KUiText.TextFont.TICKER
    }

}
