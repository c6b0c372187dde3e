package com.tickaroo.kicker.navigation.core

import com.tickaroo.kickerlib.navigation.core.IRef

/**
 * A ref whose screen shows hubs (tabs), opened at the hub of the given type.
 */
interface IRefHubs : IRef {
    val hubs: List<Hub>?
    val jumpToHubWithType: HubType?
}
