package com.tickaroo.kickerlib.ui.model.league.gameday

import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * A ui model that represents an empty Gameday screen, meaning that it has no data at all.
 */
class UiEmptyGameday : IUiScreenItem
