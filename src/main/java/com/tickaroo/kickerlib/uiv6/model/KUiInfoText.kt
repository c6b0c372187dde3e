package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * The type sets background, text sizes and font, so callers pass only the texts.
 */
data class KUiInfoText(
        val leftText: CharSequence?,
        val rightText: CharSequence?,
        val type: InfoTextType = InfoTextType.DEFAULT,
        val ref: IRef? = null,
        override val dividerStyle : IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
        override val itemStyle : IUiScreenItem.ScreenItemStyle = IUiScreenItem.ScreenItemStyle.StyleMatchInfoBottom
) : IUiScreenItem {

    /**
     * The fields hold resource ids, not sizes. A null leftTextBackgroundRes means the left text
     * gets no background.
     */
    enum class InfoTextType(val leftTextBackgroundRes: Int?, val leftTextSizeRes: Int, val rightTextSizeRes: Int, val font : InfoTextFont) {

        // this type of info text is shown as a default info text with a round-grey background for left info text
        DEFAULT(R.drawable.k_background_round_corners_grey, R.dimen.k_textSize_18sp, R.dimen.k_textSize_18sp, InfoTextFont.NARROW),

        // no background, left info text uses a larger text size
        STATS(null, R.dimen.k_textSize_20sp, R.dimen.k_textSize_18sp, InfoTextFont.CONDENSED)
    }

    enum class InfoTextFont {
        NARROW,
        CONDENSED
    }
}
