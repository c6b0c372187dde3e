package com.tickaroo.kickerlib.navigation.core

/**
 * An action that switches a push subscription on or off.
 */
interface IActionPush : IAction {
    var enablePush: Boolean
}
