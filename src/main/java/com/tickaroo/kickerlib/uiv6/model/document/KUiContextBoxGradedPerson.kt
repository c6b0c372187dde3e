/*
 * Carries a graded person for a context box as a plain data screen item; every field except
 * showTeamLogo may be null.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiContextBoxGradedPerson(

    val firstName: String?,

    val lastName: String?,

    val icon: String?,

    val origin: String?,

    val teamId: String?,

    val number: Int?,

    val colorInt: Int?,

    val ref: IRef?,

    val showTeamLogo: Boolean,

    val grade: String?

) : IUiScreenItem
