package com.tickaroo.pusharoo3.data

import com.squareup.moshi.Json

/**
 * The state of a subscription to a push channel. The code is what the push server and the local
 * database store ("status" column).
 */
enum class SubscriptionState(private val code: String) {
    @Json(name = "s")
    SUBSCRIBED("s"),

    @Json(name = "c")
    CANCELED("c");

    override fun toString(): String = code

    companion object {
        fun fromCode(code: String): SubscriptionState =
            values().firstOrNull { it.code == code } ?: throw IllegalArgumentException("Unknown subscription state $code")
    }
}
