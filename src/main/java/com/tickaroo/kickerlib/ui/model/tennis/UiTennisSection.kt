package com.tickaroo.kickerlib.ui.model.tennis

import com.tickaroo.lib.ui.model.core.IUiScreenItem

/**
 * Model representing a section in the tennis view
 */
data class UiTennisSection(val title: String?) : IUiScreenItem
