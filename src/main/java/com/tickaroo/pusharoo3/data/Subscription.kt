package com.tickaroo.pusharoo3.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A device's subscription to a push channel, valid until expiresAt (seconds since the epoch).
 */
@JsonClass(generateAdapter = true)
data class Subscription(
    val channel: String,
    val expiresAt: Long,
    @Json(name = "status") val state: SubscriptionState
) {
    companion object {
        /**
         * A subscription lasts one year; it is renewed whenever the app subscribes again.
         */
        private const val LIFETIME_SECONDS = 365L * 24L * 60L * 60L

        @JvmStatic
        fun subscribe(channel: String): Subscription =
            Subscription(channel, System.currentTimeMillis() / 1000 + LIFETIME_SECONDS, SubscriptionState.SUBSCRIBED)
    }
}
