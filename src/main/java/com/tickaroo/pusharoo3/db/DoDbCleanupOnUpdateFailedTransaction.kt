package com.tickaroo.pusharoo3.db

import com.squareup.sqlbrite3.BriteDatabase
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

/**
 * After a failed update of the synced rows: drops the expired rows and marks all others pending
 * again, so that the next sync sends them once more.
 */
internal class DoDbCleanupOnUpdateFailedTransaction(
    private val database: BriteDatabase,
    private val dao: SubscriptionDao
) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        var transaction: BriteDatabase.Transaction? = null
        try {
            transaction = database.newTransaction()
            database.executeAndTrigger(dao.TABLE, "DELETE FROM ${dao.TABLE} WHERE ${dao.EXPIRES_AT} <= ?",
                System.currentTimeMillis() / 1000)
            database.executeAndTrigger(dao.TABLE, "UPDATE ${dao.TABLE} SET ${dao.PENDING} = 1")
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
