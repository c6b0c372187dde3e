/*
 * Screen item holding a single text, with IUiScreenItem's default behaviour.
 */
package com.tickaroo.kickerlib.ui.model.league.standing

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiTableGroup(
        val text: String
) : IUiScreenItem
