package com.tickaroo.kickerlib.navigation.core

/**
 * A frame that gives keywords for the ads of its screen.
 */
interface IFrameAdKeywords : IFrame {
    val adKeywords: String?
}
