package com.tickaroo.kickerlib.navigation.core

/**
 * Tracking information that a tracking action carries.
 */
interface ITrackInfo
