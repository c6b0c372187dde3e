/*
 * Navigation action carrying the text to share, an optional subject and a title that defaults to
 * "Teilen".
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class ShareAction(val title: String = "Teilen", val subject: String? = null, val text: String) : IAction
