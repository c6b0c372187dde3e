package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * This is a helper to insert empty items into a UI list.
 */
class KUiEmpty : IUiScreenItem
