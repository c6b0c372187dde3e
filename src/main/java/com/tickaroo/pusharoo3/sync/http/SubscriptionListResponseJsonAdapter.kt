/*
 * Reads and writes a SubscriptionListResponse as a JSON object with the keys "items" and "limit",
 * using Moshi. fromJson matches each key against a prebuilt options table, hands the value to a
 * nested list or Int adapter, and skips unknown keys. The response object is built only after the
 * JSON object closes, so a key that never appeared fails there. toJson writes both keys in a fixed
 * order.
 */
package com.tickaroo.pusharoo3.sync.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tickaroo.pusharoo3.data.Subscription

class SubscriptionListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionListResponse>() {
    /**
     * The index of each name here is what selectName returns, so 0 must stay "items" and 1 must
     * stay "limit" to match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "limit")

    private val listOfSubscriptionAdapter: JsonAdapter<List<Subscription>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Subscription::class.java),
            emptySet(), "subscriptions")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "limit")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("SubscriptionListResponse").append(')') }

    override fun fromJson(reader: JsonReader): SubscriptionListResponse {
        var subscriptions: List<Subscription>? = null
        var limit: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "items" throws at once instead of leaving the
                    // local null; both the Kotlin name and the JSON key are passed so the error
                    // message can show both.
                    subscriptions = listOfSubscriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptions", "items", reader)
                }
                1 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A null here can only mean the key was absent, since explicit nulls threw earlier; for
        // example {"items":[]} throws missingProperty for "limit".
        val _result = SubscriptionListResponse(
                subscriptions = subscriptions ?: throw Util.missingProperty("subscriptions", "items", reader),
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader)
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionListResponse?) {
        // Rejects null instead of writing a JSON null; callers that need nulls use the nullSafe()
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        listOfSubscriptionAdapter.toJson(writer, value_.subscriptions)
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }
}
