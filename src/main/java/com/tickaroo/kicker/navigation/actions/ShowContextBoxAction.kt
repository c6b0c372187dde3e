/*
 * Navigation action for a context box, carrying a document id and an optional ressort id.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class ShowContextBoxAction(val documentId: Int, val ressortId: Int?) : IAction
