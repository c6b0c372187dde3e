package com.tickaroo.kickerlib.navigation.core

/**
 * A ref that opens its screen with a title.
 */
interface IRefTitle : IRef {
    val titleInfo: TitleInfo?
}
