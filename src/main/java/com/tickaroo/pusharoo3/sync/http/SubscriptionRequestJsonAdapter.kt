/*
 * Reads and writes a SubscriptionRequest as a JSON object with the keys "device" and
 * "subscriptions", delegating each value to a Moshi adapter obtained in the constructor. fromJson
 * loops over the keys and stores each matched value in a nullable local. It skips unknown keys,
 * and after endObject it builds the request or throws if either key was missing. toJson requires a
 * non-null value and always writes "device" before "subscriptions".
 */
package com.tickaroo.pusharoo3.sync.http

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.tickaroo.pusharoo3.data.Subscription

class SubscriptionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionRequest>() {
    /**
     * selectName returns 0 for "device" and 1 for "subscriptions"; the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("device", "subscriptions")

    private val deviceAdapter: JsonAdapter<Device> = moshi.adapter(Device::class.java, emptySet(),
            "device")

    private val listOfSubscriptionAdapter: JsonAdapter<List<Subscription>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Subscription::class.java),
            emptySet(), "subscriptions")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("SubscriptionRequest").append(')') }

    override fun fromJson(reader: JsonReader): SubscriptionRequest {
        var device: Device? = null
        var subscriptions: List<Subscription>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "device" throws unexpectedNull, so the local stays null only
                    // when the key is absent.
                    device = deviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device", "device", reader)
                }
                1 -> {
                    subscriptions = listOfSubscriptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptions", "subscriptions", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue so the reader passes over the whole
                    // unknown member and stays aligned for the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are reported only here, after the whole object has been consumed; for
        // example {"device":{...}} alone throws missingProperty for "subscriptions".
        val _result = SubscriptionRequest(
                device = device ?: throw Util.missingProperty("device", "device", reader),
                subscriptions = subscriptions ?: throw Util.missingProperty("subscriptions", "subscriptions", reader)
        )
        return _result
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionRequest?) {
        // Null is refused rather than written; wrapping the adapter with nullSafe() handles
        // nullable values before this is reached.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("device")
        deviceAdapter.toJson(writer, value_.device)
        writer.name("subscriptions")
        listOfSubscriptionAdapter.toJson(writer, value_.subscriptions)
        writer.endObject()
    }
}
