package com.tickaroo.kickerlib.uiv6.core.model.screen

/**
 * Marks an [com.tickaroo.lib.ui.model.core.IUiScreenItem] that can stand in a ressort (news section) list.
 */
interface IUiRessortItem {
    val moduleId: Int
}
