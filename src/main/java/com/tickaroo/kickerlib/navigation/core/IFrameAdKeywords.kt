package com.tickaroo.kickerlib.navigation.core

/**
 * A frame whose ads are requested with these keywords.
 */
interface IFrameAdKeywords : IFrame {
    val adKeywords: String?
}
