package com.tickaroo.pusharoo3.sync.http

import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The push server's subscription endpoint, {baseUrl}/subscriptions, in JSON:
 * - POST merges the given subscriptions into the device's list (status "c" removes a channel),
 * - PUT replaces the device's whole list with the given one (an empty list drops all).
 * Both take a SubscriptionRequest and answer with a SubscriptionListResponse.
 */
internal class PusharooApi(
    baseUrl: String,
    moshi: Moshi,
    private val client: OkHttpClient = OkHttpClient()
) {
    private val url = baseUrl.trimEnd('/') + "/subscriptions"
    private val requestAdapter = moshi.adapter(SubscriptionRequest::class.java)
    private val responseAdapter = moshi.adapter(SubscriptionListResponse::class.java)

    fun update(request: SubscriptionRequest): SubscriptionListResponse = send("POST", request)

    fun replace(request: SubscriptionRequest): SubscriptionListResponse = send("PUT", request)

    private fun send(method: String, request: SubscriptionRequest): SubscriptionListResponse {
        val body = requestAdapter.toJson(request).toRequestBody(JSON)
        client.newCall(Request.Builder().url(url).method(method, body).build()).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Pusharoo $method $url failed with HTTP ${response.code}")
            }
            return responseAdapter.fromJson(response.body!!.source())
                ?: throw IOException("Pusharoo $method $url gave no body")
        }
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
