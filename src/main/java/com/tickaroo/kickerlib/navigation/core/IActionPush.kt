package com.tickaroo.kickerlib.navigation.core

/**
 * An action that turns a push subscription on or off.
 */
interface IActionPush : IAction {
    var enablePush: Boolean
}
