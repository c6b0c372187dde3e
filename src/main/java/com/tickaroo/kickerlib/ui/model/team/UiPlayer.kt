/*
 * Immutable screen item for one player: a name, an optional image, up to three optional info texts
 * that default to null, and an optional navigation reference.
 */
package com.tickaroo.kickerlib.ui.model.team

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiPlayer(val name : String,
                    val image : String?,
                    val info1 : String? = null,
                    val info2 : String? = null,
                    val info3 : String? = null,
                    val ref : IRef?) : IUiScreenItem
