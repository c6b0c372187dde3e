/*
 * A ref that carries a HubType together with an IFrame.
 */
package com.tickaroo.kicker.navigation.core

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRef

interface IRefHub : IRef {
    val hubType: HubType
    val frame: IFrame
}
