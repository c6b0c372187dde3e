/*
 * Carries one person's data for a team info screen, deriving a male flag and whether any name, age
 * or image field is set.
 */
package com.tickaroo.kickerlib.uiv6.model.team

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiTeamInfoPerson(
    val imageUrl: String?,
    val firstname: String?,
    val lastname: String?,
    val age: Int?,
    val countryUrl: String?,
    val ref: IRef?,
    val gender: String?,
    override val dividerStyle: IUiScreenItem.ScreenItemDividerStyle = IUiScreenItem.DIVIDER_DEFAULT
) : IUiScreenItem {
    /**
     * Null gender counts as male; "Male" does not, since the match is exact.
     */
    val isMale: Boolean = (gender == null || gender == "male")

    /**
     * Ignores countryUrl, ref and gender.
     */
    val hasAtLeastOneNonNullProperty: Boolean
        get() = firstname != null || lastname != null || age != null || imageUrl != null
}
