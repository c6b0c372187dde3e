/*
 * Describes a player row in which only surName is required; the name parts, image, goal and game
 * counts, subline, team colour and ref all default to null.
 */
package com.tickaroo.kickerlib.uiv6.model.balance

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.lib.ui.model.core.IUiScreenItem

class KUiHistoryDetailPlayer(
  val firstName: CharSequence? = null,
  val surName: CharSequence,
  val image: String? = null,
  val goals: Int? = null,
  val games: Int? = null,
  val subline: CharSequence? = null,
  val teamColor: Int? = null,
  val ref: IRef? = null,
) : IUiScreenItem
