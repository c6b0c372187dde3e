/*
 * A Moshi adapter that reads and writes Subscription as a JSON object with keys channel, expiresAt
 * and status. fromJson accepts keys in any order and skips unknown ones. All three keys are
 * required and must not be null. toJson always writes the same three keys in a fixed order. The
 * JSON key "status" corresponds to the Kotlin property state, which is why error messages name
 * both.
 */
package com.tickaroo.pusharoo3.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Subscription>() {

    /**
     * Each name's position here is the index that selectName returns, so 0, 1 and 2 must match the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "channel",
            "expiresAt",
            "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "channel")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "expiresAt")

    /**
     * "state" is the property name used for the lookup, while the JSON key is "status".
     */
    private val subscriptionStateAdapter: JsonAdapter<SubscriptionState> = moshi.adapter(SubscriptionState::class.java, emptySet(), "state")

    /**
     * 34 is the exact length of "GeneratedJsonAdapter(Subscription)": 21 + 12 + 1 characters.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("Subscription").append(')')
        }

    override fun fromJson(reader: JsonReader): Subscription {
        // A local still null after the loop means its key was never seen. A repeated key
        // overwrites the earlier value.
        var channel: String? = null
        var expiresAt: Long? = null
        var state: SubscriptionState? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here as unexpectedNull, whereas an absent key
                    // fails later as missingProperty.
                    channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
                    "channel", reader)
                }
                1 -> {
                    expiresAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresAt",
                    "expiresAt", reader)
                }
                2 -> {
                    // The error carries both the property name "state" and the JSON name "status".
                    state = subscriptionStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
                    "status", reader)
                }
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // Both the unknown name and its whole value, including any nested object or array,
                // are consumed so the loop resumes at the next key.
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"channel":"a","expiresAt":5} reaches here with state null and throws
        // missingProperty for state/status.
        return Subscription(
            channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty("expiresAt", "expiresAt", reader),
            state = state ?: throw Util.missingProperty("state", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Subscription?) {
        if (value == null) {
            // A null value is rejected; callers needing null output must use the nullSafe()
            // wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written as channel, expiresAt, status regardless of the order they were read
        // in.
        writer.name("channel")
        stringAdapter.toJson(writer, value.channel)
        writer.name("expiresAt")
        longAdapter.toJson(writer, value.expiresAt)
        writer.name("status")
        subscriptionStateAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
