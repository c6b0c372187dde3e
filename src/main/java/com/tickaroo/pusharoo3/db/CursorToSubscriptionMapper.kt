/*
 * Builds a Subscription from the cursor's current row, looking each column up by name, so column
 * order in the query does not matter.
 */
package com.tickaroo.pusharoo3.db

import android.database.Cursor
import com.tickaroo.pusharoo3.data.Subscription
import com.tickaroo.pusharoo3.data.SubscriptionState
import io.reactivex.functions.Function

/**
 * Reads one row of the columns channel, expiresAt, status.
 */
internal object CursorToSubscriptionMapper : Function<Cursor, Subscription> {

    /**
     * An unknown status code throws IllegalArgumentException from fromCode.
     */
    override fun apply(cursor: Cursor): Subscription = Subscription(
        channel = cursor.getString(cursor.getColumnIndexOrThrow("channel")),
        expiresAt = cursor.getLong(cursor.getColumnIndexOrThrow("expiresAt")),
        state = SubscriptionState.fromCode(cursor.getString(cursor.getColumnIndexOrThrow("status")))
    )
}
