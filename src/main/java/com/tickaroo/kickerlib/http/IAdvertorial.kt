package com.tickaroo.kickerlib.http

/**
 * A feed object that may be paid content, which the screens then mark.
 */
interface IAdvertorial {
    val advertorial: Boolean
}
