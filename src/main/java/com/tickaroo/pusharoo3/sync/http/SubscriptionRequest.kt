package com.tickaroo.pusharoo3.sync.http

import com.squareup.moshi.JsonClass
import com.tickaroo.pusharoo3.data.Subscription

/**
 * The body of a sync request: this device and the subscriptions to apply.
 */
@JsonClass(generateAdapter = true)
data class SubscriptionRequest(
    val device: Device,
    val subscriptions: List<Subscription>
)
