package com.tickaroo.kickerlib.uiv6.model

import android.view.Gravity
import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * A text row. Its type gives the font (which picks the delegate), size, gravity and colours; a ref or
 * an action makes it clickable.
 */
data class KUiText(
        val text: CharSequence?,
        val type: TextType = TextType.NORMAL,
        val maxLines: Int? = null,
        val ref: IRef? = null,
        val action: IAction? = null,
        override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
        override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleDefault
) : IUiScreenItem {

    enum class TextType(val font: TextFont, val textSizeDimen: Int, val gravity: Int, val textColorRes: Int, val backgroundColorRes: Int) {
        NORMAL(TextFont.NORMAL, R.dimen.k_textSize_18sp, Gravity.START, R.color.k_text, R.color.transparent),
        BOLD(TextFont.BOLD, R.dimen.k_textSize_18sp, Gravity.START, R.color.k_text, R.color.transparent),
        BOLD_COND(TextFont.BOLD_COND, R.dimen.k_textSize_20sp, Gravity.START, R.color.k_text_headline, R.color.transparent),
        COND(TextFont.COND, R.dimen.k_textSize_18sp, Gravity.START, R.color.k_text, R.color.transparent),
        EDITORIAL(TextFont.EDITORIAL, R.dimen.k_textSize_18sp, Gravity.START, R.color.k_text, R.color.transparent),
        TICKER(TextFont.TICKER, R.dimen.k_textSize_16sp, Gravity.START, R.color.k_text, R.color.transparent)
    }

    enum class TextFont {
        NORMAL,
        BOLD,
        BOLD_COND,
        COND,
        EDITORIAL,
        TICKER
    }
}
