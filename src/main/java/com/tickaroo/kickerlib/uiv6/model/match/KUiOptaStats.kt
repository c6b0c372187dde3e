/*
 * Groups titled rows, each two strings plus one float.
 */
package com.tickaroo.kickerlib.uiv6.model.match

data class KUiOptaStats (
    val title : String,
    val valueList: List<Triple<
            String,
            String,
            Float>>
)
