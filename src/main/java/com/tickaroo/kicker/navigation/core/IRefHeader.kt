package com.tickaroo.kicker.navigation.core

import com.tickaroo.kickerlib.navigation.core.IRef

/**
 * A ref whose screen shows a header.
 */
interface IRefHeader : IRef {
    val headerInfo: HeaderInfo?
}
