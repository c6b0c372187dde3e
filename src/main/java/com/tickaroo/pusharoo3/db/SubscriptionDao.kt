/*
 * Owns the SQLite database that stores push subscriptions and exposes its reads and writes as
 * RxJava types. The database is opened through a support open helper that SqlBrite wraps on the io
 * scheduler. Writes that call executeAndTrigger on the table make every query built by
 * cursorToSubscription emit a fresh list. Multi-step writes are handed to transaction classes,
 * which receive this DAO for its table and column names. Reads build a WHERE clause with single
 * quotes in channel names doubled, and the channel lookups keep only unexpired rows with status
 * 's'.
 */
package com.tickaroo.pusharoo3.db

import android.content.Context
import android.database.sqlite.SQLiteException

import android.arch.persistence.db.SupportSQLiteDatabase
import android.arch.persistence.db.SupportSQLiteOpenHelper
import android.arch.persistence.db.framework.FrameworkSQLiteOpenHelperFactory

import com.squareup.sqlbrite3.SqlBrite
import com.tickaroo.pusharoo3.data.Subscription

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

open class SubscriptionDao(
    context: Context
) {

    private val DATABASE_NAME = "pusharoo.db"
    private val DATABASE_VERSION = 1
    /**
     * Table and column names are internal so the transaction classes build their SQL against the
     * same schema.
     */
    internal val TABLE = "Subscription"
    internal val CHANNEL = "channel"
    internal val EXPIRES_AT = "expiresAt"
    internal val STATUS = "status"
    internal val PENDING = "pending"

    private val dbCallback = object : SupportSQLiteOpenHelper.Callback(DATABASE_VERSION) {

        override fun onCreate(db: SupportSQLiteDatabase) {
            // channel is the primary key, so each channel has at most one row; expiresAt is
            // compared against currentTimeMillis / 1000, which is epoch seconds.
            db.execSQL("""
                       CREATE TABLE $TABLE(
                       $CHANNEL TEXT PRIMARY KEY NOT NULL,
                       $EXPIRES_AT INTEGER NOT NULL,
                       $STATUS TEXT NOT NULL,
                       $PENDING INTEGER NOT NULL
                       )""".trimIndent())
            db.execSQL("CREATE INDEX IF NOT EXISTS expiresIndex ON $TABLE($EXPIRES_AT)")
            db.execSQL("CREATE INDEX IF NOT EXISTS statusIndex ON $TABLE($STATUS)")
            db.execSQL("CREATE INDEX IF NOT EXISTS pendingIndex ON $TABLE($PENDING)")
        }

        override fun onUpgrade(
            db: SupportSQLiteDatabase,
            oldVersion: Int,
            newVersion: Int
        ) {
            // nothing to migrate
        }
    }

    private val configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
        .name(DATABASE_NAME)
        .callback(dbCallback)
        .build()

    private val helper = FrameworkSQLiteOpenHelperFactory().create(configuration)

    /**
     * Queries created from this wrapper run on the io scheduler.
     */
    private val db = SqlBrite.Builder().build().wrapDatabaseHelper(helper, Schedulers.io())

    internal fun insertOrUpdate(
        channels: List<Subscription>,
        pending: Boolean = true
    ): Completable {
        // An empty list completes at once without opening a transaction.
        return if(channels.isEmpty()) {
            Completable.complete()
        } else {
            Completable.create(InsertOrUpdateTransaction(db, this@SubscriptionDao, channels, pending))
        }
    }

    internal fun clear(): Completable {
        // Deletes every row when subscribed and notifies the queries that observe the table.
        return Completable.fromAction {
            db.executeAndTrigger(TABLE, "DELETE FROM $TABLE")
        }
    }

    internal fun afterSyncDeleteCanceledAndUpdatePending(subscriptions: List<Subscription>): Completable {
        return if(subscriptions.isEmpty()) {
            Completable.complete()
        } else {
            Completable.create(AfterSyncTransaction(db, this@SubscriptionDao, subscriptions))
                .doOnError { error ->
                    Timber.e(error, "PUSHAROO -> afterSyncDeleteCanceledAndUpdatePending with $subscriptions failed")
                    // clean up the database on SQLite errors
                    if (error is SQLiteException) {
                        // blockingAwait makes the cleanup finish before the original error is
                        // passed on downstream.
                        doDBCleanupOnUpdateFailed().blockingAwait()
                    }
                }
        }
    }

    internal open fun getPendingSubscriptions(): Observable<List<Subscription>> {
        // This method is open so it can be overridden, and its query emits again whenever the
        // table is triggered.
        return cursorToSubscription("$PENDING = 1")
    }

    private fun doDBCleanupOnUpdateFailed(): Completable {
        return Completable.create(DoDbCleanupOnUpdateFailedTransaction(db, this@SubscriptionDao))
    }

    internal fun cleanupDB(): Completable {
        return Completable.create(CleanupDbTransaction(db, this@SubscriptionDao))
    }

    internal fun getSubscriptions(channelNames: List<String>): Observable<List<Subscription>> {
        if(channelNames.isEmpty()) {
            return Observable.just(listOf())
        }
        // For channels a and b the loop yields (channel = 'a' OR channel = 'b'. The block below
        // closes the bracket and adds AND expiresAt > now AND status = 's'.
        var predicate = StringBuffer()
        for ((i, channel) in channelNames.withIndex()) {
            predicate = predicate
                .append(if (i > 0) " OR " else "(")
                .append(CHANNEL)
                .append(" = '")
                .append(channel.replace("'", "''"))
                .append("'")
        }
        // The predicate is never blank here, because the list was checked to be non-empty and the
        // first term opens with (.
        if(predicate.isNotBlank()) {
            predicate
                .append(") AND ")
                .append(EXPIRES_AT)
                .append(" > ")
                .append(System.currentTimeMillis() / 1000)
                .append(" AND ")
                .append(STATUS)
                .append(" = 's'")
        }
        return cursorToSubscription(predicate.toString())
    }

    internal fun getSubscriptionsInclSubChannels(channelPrefixes: List<String>): Observable<List<Subscription>> {
        if(channelPrefixes.isEmpty()) {
            return Observable.just(listOf())
        }
        // For prefix news the clause becomes (channel LIKE 'news%') AND expiresAt > now AND status
        // = 's', so news itself and every channel starting with it match.
        var predicate = StringBuffer("(")
        for ((i, channelPrefix) in channelPrefixes.withIndex()) {
            if(i > 0) {
                predicate.append(" OR ")
            }
            predicate = predicate
                .append(CHANNEL)
                .append(" LIKE '")
                .append(channelPrefix.replace("'", "''"))
                .append("%'")
        }
        if(predicate.isNotBlank()) {
            predicate
                .append(") AND ")
                .append(EXPIRES_AT)
                .append(" > ")
                .append(System.currentTimeMillis() / 1000)
                .append(" AND ")
                .append(STATUS)
                .append(" = 's'")
        }
        return cursorToSubscription(predicate.toString())
    }

    internal fun getAllSubscriptions(): Observable<List<Subscription>> {
        // 1 = 1 fills the WHERE slot so every row matches, including expired and pending ones.
        val predicate = "1 = 1"
        return cursorToSubscription(predicate)
    }

    private fun cursorToSubscription(whereClause: String): Observable<List<Subscription>> {
        // Only channel, expiresAt and status are selected, so pending is not read. A query error
        // is replaced by one empty list, after which the stream completes and stops watching the
        // table.
        return db.createQuery(TABLE,
            "SELECT $CHANNEL, $EXPIRES_AT, $STATUS FROM $TABLE WHERE $whereClause")
            .mapToList(CursorToSubscriptionMapper)
            .onErrorReturnItem(listOf())
    }
}
