package com.tickaroo.kickerlib.navigation.core

/**
 * A ref that gives the title of the screen it opens.
 */
interface IRefTitle : IRef {
    val titleInfo: TitleInfo?
}
