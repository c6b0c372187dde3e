/*
 * Carries only a title as a menu screen item, with no comparison overrides.
 */
package com.tickaroo.kickerlib.uiv6.model.menu

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiMenuSection(
    val title: String,
) : IUiScreenItem
