package com.tickaroo.kickerlib.navigation.core

/**
 * An action that a view hands to its ref handler, such as a tab change or a tip change.
 */
interface IAction
