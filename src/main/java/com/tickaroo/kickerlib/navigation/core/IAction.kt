package com.tickaroo.kickerlib.navigation.core

/**
 * Something a screen asks the navigation to do (open, track, subscribe...); handed to [IRefHandler.handleAction].
 */
interface IAction
