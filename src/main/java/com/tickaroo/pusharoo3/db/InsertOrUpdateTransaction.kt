/*
 * Runs as a Completable's body: writes every subscription with the same pending flag in one
 * transaction, then completes; on any error it ends the transaction without marking it successful,
 * so none of the list is kept, and passes the error on.
 */
package com.tickaroo.pusharoo3.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.squareup.sqlbrite3.BriteDatabase
import com.tickaroo.pusharoo3.data.Subscription
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Writes the subscriptions in one transaction, replacing a row of the same channel; pending rows
 * are sent to the push server by the next sync.
 */
internal class InsertOrUpdateTransaction(
    private val database: BriteDatabase,
    private val dao: SubscriptionDao,
    private val subscriptions: List<Subscription>,
    private val pending: Boolean
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        var transaction: BriteDatabase.Transaction? = null
        try {
            transaction = database.newTransaction()
            for (subscription in subscriptions) {
                val values = ContentValues()
                values.put(dao.CHANNEL, subscription.channel)
                values.put(dao.EXPIRES_AT, subscription.expiresAt)
                // toString gives the one-letter code, which CursorToSubscriptionMapper reads back
                // through fromCode.
                values.put(dao.STATUS, subscription.state.toString())
                values.put(dao.PENDING, if (pending) 1 else 0)
                // CONFLICT_REPLACE removes a row that clashes on a unique constraint before
                // inserting, so an existing row is overwritten instead of failing the insert.
                database.insert(dao.TABLE, SQLiteDatabase.CONFLICT_REPLACE, values)
            }
            transaction.markSuccessful()
            transaction.end()
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        } catch (error: Throwable) {
            transaction?.end()
            if (!emitter.isDisposed) {
                emitter.onError(error)
            }
        }
    }
}
