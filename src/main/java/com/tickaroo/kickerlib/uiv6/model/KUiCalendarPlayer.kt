/*
 * Calendar player row for a screen list: surname and subline are required, while first name,
 * image, age and ref may be null.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiCalendarPlayer(
    val firstName: CharSequence?,
    val surName: CharSequence,
    val imageUrl: String?,
    val age: Int?,
    val subline: CharSequence,
    val isDead: Boolean,
    val ref: IRef?
) : IUiScreenItem
