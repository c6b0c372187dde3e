package com.tickaroo.pusharoo3

import android.content.Context
import com.squareup.moshi.Moshi
import com.tickaroo.pusharoo3.data.Subscription
import com.tickaroo.pusharoo3.db.SubscriptionDao
import com.tickaroo.pusharoo3.sync.http.Device
import com.tickaroo.pusharoo3.sync.http.PusharooApi
import com.tickaroo.pusharoo3.sync.http.SubscriptionRequest
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.UUID

/**
 * Keeps this device's push subscriptions in a local database and syncs them with the push server
 * at baseUrl (the requests are described in PusharooApi). Rows stay pending until the server has
 * taken them, so a failed sync is sent again by the next one; failures are logged, not thrown.
 */
open class Pusharoo(context: Context, baseUrl: String) {

    private val appContext = context.applicationContext
    private val prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    internal val dao = SubscriptionDao(appContext)
    private val api = PusharooApi(baseUrl, Moshi.Builder().build())

    /** The last call made that has not ended yet, each started once the one made before it has ended. */
    private var calls = Completable.complete()

    /**
     * Stores the subscriptions (a subscription with state CANCELED ends one) and syncs.
     */
    open fun updateSubscriptions(subscriptions: List<Subscription>): Completable = inOrder(
        dao.insertOrUpdate(subscriptions)
            .andThen(sync())
            .doOnError { Timber.w(it, "PUSHAROO -> updateSubscriptions with $subscriptions failed") }
            .onErrorComplete()
            .subscribeOn(Schedulers.io()))

    /**
     * Drops all subscriptions, here and on the push server.
     */
    open fun resetSubscriptions(): Completable = inOrder(
        dao.clear()
            .andThen(Completable.fromAction { api.replace(SubscriptionRequest(device(), emptyList())) })
            .doOnError { Timber.w(it, "PUSHAROO -> resetSubscriptions failed") }
            .onErrorComplete()
            .subscribeOn(Schedulers.io()))

    /**
     * Starts the call once the calls made before it have ended, so that they are carried out in the order in which
     * they are made: a reset made before an update has cleared here and on the push server before the update starts.
     */
    @Synchronized
    private fun inOrder(call: Completable): Completable {
        lateinit var next: Completable
        next = calls.andThen(call).doOnComplete { ended(next) }.cache()
        calls = next
        return next
    }

    /** Once the last call made has ended, the next one starts at once: the ended calls are not kept. */
    @Synchronized
    private fun ended(call: Completable) {
        if (calls === call) calls = Completable.complete()
    }

    /**
     * Sends the pending rows; once the server has them, canceled rows are deleted and the others
     * are no longer pending.
     */
    internal fun sync(): Completable =
        dao.getPendingSubscriptions().firstOrError().flatMapCompletable { pending ->
            if (pending.isEmpty()) {
                Completable.complete()
            } else {
                Completable.fromAction { api.update(SubscriptionRequest(device(), pending)) }
                    .andThen(dao.afterSyncDeleteCanceledAndUpdatePending(pending))
                    .andThen(dao.cleanupDB())
            }
        }

    private fun device(): Device {
        var id = prefs.getString(KEY_DEVICE_ID, null)
        if (id == null) {
            id = UUID.randomUUID().toString()
            prefs.edit().putString(KEY_DEVICE_ID, id).apply()
        }
        return Device(id, prefs.getString(KEY_TOKEN, "") ?: "", appContext.packageName)
    }

    companion object {
        private const val PREFS = "pusharoo"
        private const val KEY_DEVICE_ID = "device_id"
        private const val KEY_TOKEN = "token"

        /** Keeps the push token that the messaging service is given; the next sync sends it with the device. */
        fun setToken(context: Context, token: String) =
            context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply()
    }
}
