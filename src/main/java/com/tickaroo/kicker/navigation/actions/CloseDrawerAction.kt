/*
 * Requests closing the drawer after delayInMs, which defaults to 1000 milliseconds.
 */
package com.tickaroo.kicker.navigation.actions

import com.tickaroo.kickerlib.navigation.core.IAction

class CloseDrawerAction(val delayInMs: Long = 1000) : IAction
