/*
 * Carries one linked entry for a context box, flagged by isTeam, as a screen item that can also
 * sit in a grid; it holds data only.
 */
package com.tickaroo.kickerlib.uiv6.model.document

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemGrid
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiContextBoxBoxItem(

    val id: String?,

    val name: String?,

    val icon: String?,

    val seasonId: String?,

    val ref: IRef?,

    val isTeam : Boolean,

    override val spanSizeInSmallLayout: Int = 2,

    override val spanSizeInBigLayout: Int = 3

) : IUiScreenItem, IUiScreenItemGrid
