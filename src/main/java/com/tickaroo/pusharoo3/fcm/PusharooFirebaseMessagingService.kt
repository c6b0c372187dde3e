package com.tickaroo.pusharoo3.fcm

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.google.firebase.messaging.RemoteMessage
import com.tickaroo.pusharoo3.Pusharoo
import timber.log.Timber

/**
 * The service that push messages are delivered to: an intent with the action
 * com.google.firebase.MESSAGING_EVENT whose extras are the message's data. Subclasses show the
 * message in onMessageReceived. A new push token comes as an intent with the action
 * com.google.firebase.messaging.NEW_TOKEN and is kept for the device that Pusharoo sends.
 */
open class PusharooFirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        if (intent?.action == ACTION_MESSAGING_EVENT && extras != null) {
            onMessageReceived(RemoteMessage(extras))
        } else if (intent?.action == ACTION_NEW_TOKEN) {
            Pusharoo.setToken(this, intent.getStringExtra(EXTRA_TOKEN) ?: "")
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    open fun onMessageReceived(message: RemoteMessage) {
        Timber.d("PUSHAROO -> message with ${message.data.keys}")
    }

    companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
        const val EXTRA_TOKEN = "token"
    }
}
