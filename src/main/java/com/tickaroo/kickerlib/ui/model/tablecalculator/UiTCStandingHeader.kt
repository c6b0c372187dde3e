/*
 * Holds the labels for a standings table header: a title plus headings for games, difference and
 * points.
 */
package com.tickaroo.kickerlib.ui.model.tablecalculator

import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class UiTCStandingHeader(val title: String,
                              val games: String,
                              val diff: String,
                              val points: String) : IUiScreenItem
