/*
 * Models a section header list item: its text, an optional ref, and a SectionHeaderType bundling
 * text size, color, gravity, font and default item style. Two headers count as the same item when
 * their text matches, and their contents also need the same type, item style and ref class.
 */
package com.tickaroo.kickerlib.uiv6.model

import android.view.Gravity
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemDividerStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle
import com.tickaroo.lib.ui.model.core.IUiScreenItem.ScreenItemStyle.StyleNoPaddingBottomStartEnd

/**
 * itemStyle defaults from type, which works because Kotlin evaluates default arguments left to
 * right, so type must stay declared first; e.g. type = TIMELINE alone yields
 * StyleNoPaddingBottomStartEnd.
 */
data class KUiSectionHeader (
        val text: CharSequence,
        val ref: IRef? = null,
        val type: SectionHeaderType = SectionHeaderType.DEFAULT_GRAY,
        val paddingInMatchList: Int? = null,
        override val dividerStyle: ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT,
        override val itemStyle: ScreenItemStyle = type.itemStyle,

        override val spanSizeInSmallLayout: Int = -1,
        override val spanSizeInBigLayout: Int = -1
): IUiScreenItem, IUiScreenItemGrid {

    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Comparing via toString drops spans, so a styled CharSequence and a plain String with the
        // same characters count as one item.
        return otherItem is KUiSectionHeader && otherItem.text.toString() == text.toString()
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return when {
            // Only ref's runtime class is compared, not its value, so two refs of one class match;
            // two nulls match, null against non-null does not.
            otherItem is KUiSectionHeader && otherItem.text.toString() == text.toString() -> otherItem.type == type && otherItem.itemStyle == itemStyle && otherItem.ref?.javaClass == ref?.javaClass && true
            else -> false
        }
    }

    /**
     * Entries that omit font or itemStyle fall back to DEFAULT and STYLE_DEFAULT.
     */
    enum class SectionHeaderType(    val textSizeDimen: Int,
                                 val textColorRes: Int,
                                 val gravity: Int,
                                 val font: SectionHeaderFont = SectionHeaderFont.DEFAULT,
                                 val itemStyle: ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT) {
        DEFAULT (R.dimen.k_textSize_18sp, R.color.k_text_headline, Gravity.CENTER_HORIZONTAL, SectionHeaderFont.BOLD),
        DEFAULT_START (R.dimen.k_textSize_18sp, R.color.k_text_headline, Gravity.START, SectionHeaderFont.BOLD),
        DEFAULT_GRAY (R.dimen.k_textSize_16sp, R.color.k_text_subheadline, Gravity.CENTER_HORIZONTAL, SectionHeaderFont.BOLD),
        BIG_START (R.dimen.k_textSize_20sp, R.color.k_text_headline, Gravity.START, SectionHeaderFont.BOLD),
        GREY_START (R.dimen.k_textSize_16sp, R.color.k_text_subheadline, Gravity.START, SectionHeaderFont.BOLD),
        GREY_START_LITE (R.dimen.k_textSize_16sp, R.color.k_text_subheadline, Gravity.START),
        GREY_14 (R.dimen.k_textSize_14sp, R.color.k_text_subheadline, Gravity.CENTER_HORIZONTAL),
        GREY_DATE (R.dimen.k_textSize_16sp, R.color.k_text_subheadline, Gravity.CENTER_HORIZONTAL, SectionHeaderFont.DATE),
        RESSORT (R.dimen.k_textSize_20sp, R.color.k_text_headline, Gravity.CENTER_HORIZONTAL),
        /**
         * Gravity values are bit flags, so or combines vertical centering with start alignment.
         */
        MATCHINFO(R.dimen.k_textSize_18sp, R.color.k_text_headline, Gravity.CENTER_VERTICAL or Gravity.START, SectionHeaderFont.BOLD),
        PODCAST (R.dimen.k_textSize_16sp, R.color.k_text_subheadline, Gravity.START, SectionHeaderFont.BOLD_COND),
        MEINKICKER (R.dimen.k_textSize_18sp, R.color.k_text_headline, Gravity.START, SectionHeaderFont.BOLD_COND),
        SPORT (R.dimen.k_textSize_20sp, R.color.kicker_red, Gravity.CENTER_HORIZONTAL, SectionHeaderFont.BOLD_COND),
        TIMELINE(R.dimen.k_textSize_18sp, R.color.k_text_headline, Gravity.START, SectionHeaderFont.BOLD, StyleNoPaddingBottomStartEnd),
    }

    enum class SectionHeaderFont(){ DEFAULT, BOLD, DATE, CONDENSED, BOLD_COND}
}
