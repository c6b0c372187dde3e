/*
 * Holds one player of a match team: a required name, an optional icon and a nullable winner flag.
 */
package com.tickaroo.kickerlib.uiv6.model.tennis

import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KUiTennisPlayer(

    val name: String,
    val icon: String?,
    val winner: Boolean?,
) : IUiScreenItem
