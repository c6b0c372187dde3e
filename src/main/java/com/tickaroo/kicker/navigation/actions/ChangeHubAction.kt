/*
 * Describes a wanted hub change by type, title or predicate, each optional and null by default.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IAction

/**
 * Data class equality compares the predicate lambda by reference.
 */
data class ChangeHubAction(
        val type: HubType? = null,
        val title: String? = null,
        val predicate: ((Hub) -> Boolean)? = null) : IAction
