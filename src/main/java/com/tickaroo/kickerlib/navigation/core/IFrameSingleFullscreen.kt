package com.tickaroo.kickerlib.navigation.core

/**
 * Marks a frame that fills the screen on its own.
 */
interface IFrameSingleFullscreen : IFrame
