package com.tickaroo.kickerlib.navigation.core

/**
 * Marks a frame that shows obtazo banners.
 */
interface IFrameObtazo : IFrame
