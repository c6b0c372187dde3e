/*
 * Wraps league stats entries into a single screen item.
 */
package com.tickaroo.kickerlib.ui.model.balance

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiBilanzLeagueStatsList(
  val list: List<UiBilanzLeagueStats>,
) : IUiScreenItem
