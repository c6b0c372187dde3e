/*
 * Carries one document's integer id as an action value.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

data class DocumentSpeechAction(
        val documentId: Int
): IAction
