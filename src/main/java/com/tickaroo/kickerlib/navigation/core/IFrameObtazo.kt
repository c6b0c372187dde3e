package com.tickaroo.kickerlib.navigation.core

/**
 * Marks a frame whose screen shows obtazo banners.
 */
interface IFrameObtazo : IFrame
