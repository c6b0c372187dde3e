package com.tickaroo.kickerlib.navigation.core

/**
 * Marks a frame whose screen can be refreshed by pulling.
 */
interface IFramePtr : IFrame
