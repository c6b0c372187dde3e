/*
 * Describes an overview destination holding a hub list and an optional header, parcelable for
 * Android.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

import kotlinx.parcelize.Parcelize

/**
 * jumpToHubWithType defaults to null so callers may omit it; hubs may also be null.
 */
@Parcelize
data class AmateureLeaguesOverviewRef(
    override val headerInfo: HeaderInfo?,
    override val hubs: List<Hub>?,
    override val jumpToHubWithType: HubType? = null
) : IRefHubs, IRefHeader, Parcelable
