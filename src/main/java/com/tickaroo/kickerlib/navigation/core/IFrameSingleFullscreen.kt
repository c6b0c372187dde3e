package com.tickaroo.kickerlib.navigation.core

/**
 * Marks a frame that fills the screen alone, also on a big layout.
 */
interface IFrameSingleFullscreen : IFrame
