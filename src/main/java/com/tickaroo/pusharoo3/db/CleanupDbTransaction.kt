/*
 * Runs as a Completable's body: one DELETE on the subscription table, then completes, or passes
 * any thrown error on; executeAndTrigger also notifies queries watching the table.
 */
package com.tickaroo.pusharoo3.db

import com.squareup.sqlbrite3.BriteDatabase
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * Deletes expired rows and canceled rows that the push server already knows of (not pending).
 */
internal class CleanupDbTransaction(
    private val database: BriteDatabase,
    private val dao: SubscriptionDao
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            // Now is in seconds, like expiresAt; "c" is CANCELED's code, and pending = 0 keeps
            // canceled rows the server has not yet received.
            database.executeAndTrigger(
                dao.TABLE,
                "DELETE FROM ${dao.TABLE} WHERE ${dao.EXPIRES_AT} <= ? OR (${dao.STATUS} = ? AND ${dao.PENDING} = 0)",
                System.currentTimeMillis() / 1000, "c"
            )
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        } catch (error: Throwable) {
            if (!emitter.isDisposed) {
                emitter.onError(error)
            }
        }
    }
}
