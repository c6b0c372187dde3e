/*
 * Holds a league teaser screen item: an optional icon, the league's name and an optional ref.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiLeagueTeaser(val icon: String?,
                           val leagueName: String,
                           val ref: IRef?) : IUiScreenItem
