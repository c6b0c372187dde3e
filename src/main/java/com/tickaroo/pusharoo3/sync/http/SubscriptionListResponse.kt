package com.tickaroo.pusharoo3.sync.http

import com.squareup.moshi.JsonClass
import com.tickaroo.pusharoo3.data.Subscription

/**
 * The push server's answer to a sync: the device's subscriptions as the server now holds them and
 * the most subscriptions that a device may have.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionListResponse(
    val subscriptions: List<Subscription>,
    val limit: Int
)
