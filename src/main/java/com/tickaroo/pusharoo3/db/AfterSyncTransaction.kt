/*
 * Applies the result of a sync to the subscription table inside one database transaction, as the
 * body of a Completable created by the DAO. The given subscriptions are split by state: canceled
 * ones are deleted, and all others have their pending flag cleared. Each row is matched on
 * channel, status, pending = 1 and exact expiry, so only rows that still carry those synced values
 * are affected. Both statements use the DAO's table and column names and go through
 * executeAndTrigger, so queries that watch the table run again.
 */
package com.tickaroo.pusharoo3.db

import com.squareup.sqlbrite3.BriteDatabase
import com.tickaroo.pusharoo3.data.Subscription
import com.tickaroo.pusharoo3.data.SubscriptionState

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class AfterSyncTransaction(
    private val database: BriteDatabase,
    private val dao: SubscriptionDao,
    private val subscriptions: List<Subscription>
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        // Declared outside the try so the catch can end a transaction that was opened; it stays
        // null if newTransaction itself throws, and the catch then skips end.
        var transaction: BriteDatabase.Transaction? = null
        try {
            transaction = database.newTransaction()

            // partition puts CANCELED subscriptions in the first list and every other state in the
            // second; either list may be empty, and its statement is then skipped.
            val (canceled, subscribed) = subscriptions.partition { it.state == SubscriptionState.CANCELED }
            if (canceled.isNotEmpty()) {
                var predicate = StringBuffer()
                for ((i, subscription) in canceled.withIndex()) {
                    if (i > 0) {
                        predicate.append(" OR ")
                    }
                    // Single quotes are doubled, so channel b'c with expiry 100 gives (channel =
                    // 'b''c' AND status = '<state>' AND pending = 1 AND expiresAt = 100), and
                    // terms are joined with OR.
                    predicate = predicate.append("(")
                        .append(dao.CHANNEL)
                        .append(" = '")
                        .append(subscription.channel.replace("'", "''"))
                        .append("'")
                        .append(" AND ")
                        .append(dao.STATUS)
                        .append(" = '")
                        .append(subscription.state.toString())
                        .append("'")
                        .append(" AND ")
                        .append(dao.PENDING)
                        .append(" = 1 AND ")
                        .append(dao.EXPIRES_AT)
                        .append(" = ")
                        .append(subscription.expiresAt)
                        .append(")")
                }
                // Any row that has already expired, compared in epoch seconds, is deleted too, but
                // only when at least one canceled subscription was passed in.
                predicate = predicate.append(" OR ")
                    .append(dao.EXPIRES_AT)
                    .append(" <= ")
                    .append(System.currentTimeMillis() / 1000)

                database.executeAndTrigger(
                    dao.TABLE,
                    "DELETE FROM ${dao.TABLE} WHERE $predicate"
                )
            }
            if (subscribed.isNotEmpty()) {
                var predicate = StringBuffer()
                for ((i, subscription) in subscribed.withIndex()) {
                    if (i > 0) {
                        predicate.append(" OR ")
                    }
                    predicate = predicate.append("(")
                        .append(dao.CHANNEL)
                        .append(" = '")
                        .append(subscription.channel.replace("'", "''"))
                        .append("'")
                        .append(" AND ")
                        .append(dao.STATUS)
                        .append(" = '")
                        .append(subscription.state.toString())
                        .append("'")
                        .append(" AND ")
                        .append(dao.PENDING)
                        .append(" = 1 AND ")
                        .append(dao.EXPIRES_AT)
                        .append(" = ")
                        .append(subscription.expiresAt)
                        .append(")")
                }
                // Matched rows stay in the table with pending set to 0, so getPendingSubscriptions
                // no longer returns them.
                database.executeAndTrigger(
                    dao.TABLE,
                    "UPDATE ${dao.TABLE} SET ${dao.PENDING} = 0 WHERE $predicate"
                )
            }
            // markSuccessful has to come before end, or the delete and update are not committed.
            transaction?.markSuccessful()
            transaction?.end()
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        } catch (error: Throwable) {
            // Ending without markSuccessful rolls back both statements, and the error reaches the
            // subscriber unless it has already disposed.
            transaction?.end()
            if (!emitter.isDisposed) {
                emitter.onError(error)
            }
        }
    }
}
