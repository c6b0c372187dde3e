package com.tickaroo.kickerlib.navigation.core

/**
 * Marks a frame whose screen can be pulled to refresh.
 */
interface IFramePtr : IFrame
