/*
 * Shows a grade with its description as one screen item, using the default style and divider
 * unless others are given.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiGrade(val grade: CharSequence?,
                    val description: CharSequence?,
                    override val itemStyle: IUiScreenItem.ScreenItemStyle = IUiScreenItem.STYLE_DEFAULT,
                    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT) : IUiScreenItem {
    /**
     * Identity rests on the grade alone, so a changed description counts as the same item with new
     * contents.
     */
    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean = (otherItem is KUiGrade && otherItem.grade == grade)

    /**
     * Compares text only, so spans are ignored; a null grade and the text "null" both become
     * "null" and match, while two null descriptions count as equal.
     */
    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean = (otherItem is KUiGrade && otherItem.grade.toString().equals(grade.toString()) && otherItem.description?.toString().equals(description?.toString()))
}
