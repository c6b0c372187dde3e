/*
 * Keeps a MediaBrowserCompat connected to a media service and, once it is connected, a
 * MediaControllerCompat bound to the service's session. The session's metadata, playback state,
 * errors and volume are copied into readable properties, and each update sends an integer event
 * code to a weakly held ResultReceiver. Connecting starts in the constructor. ConnectionListener
 * builds the controller on connect, and ControllerCallback feeds the private update methods.
 * Browser subscriptions are recorded per parent id so that disconnect can unsubscribe them all
 * before it disconnects and stops the service.
 */
package io.tellavik.core.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import java.lang.ref.WeakReference

/**
 * Controller for playback.
 *
 * Does not have any business logic in it, but performs simple operations on [MediaBrowserCompat]
 * and [MediaControllerCompat] and also hold the playback state related fields that can be used
 * by UI for implementing the playback procedure.
 */
@Suppress("WeakerAccess")
internal class PlaybackController(
    private val context: Context,
    private val serviceComponent: ComponentName,
    params: NotificationConfig,
    callback: PlaybackReceiver
) {
    companion object {
        /**
         * Holds STATE_NONE at position 0 and speed 0; it is used before the first session update
         * and whenever the session reports a null state.
         */
        fun emptyPlaybackState(): PlaybackStateCompat {
            return PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_NONE, 0, 0f)
                .build()
        }

        /**
         * Carries an empty media id and zero duration; it is used initially and whenever session
         * metadata has no media id.
         */
        fun emptyMetadata(): MediaMetadataCompat {
            return MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "")
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 0)
                .build()
        }
    }

    abstract class PlaybackReceiver(handler: Handler) : ResultReceiver(handler) {
        companion object
    }

    private var connected = false
    var error: Throwable? = null
        private set
    private var controllerCallback: ControllerCallback? = null
    private var controller: MediaControllerCompat? = null
    var playbackState: PlaybackStateCompat = emptyPlaybackState()
        private set
    var metadata: MediaMetadataCompat = emptyMetadata()
        private set
    private var currentId = ""
    var volume = 1f
        private set

    /**
     * Held weakly, so sendEvent silently drops events once the receiver has been garbage
     * collected.
     */
    private val receiver = WeakReference<PlaybackReceiver>(callback)
    /**
     * Mirrors every subscription made through subscribe, keyed by parent id, so that disconnect
     * can undo each one on mediaBrowser.
     */
    private val subscriptions = HashMap<String, MutableSet<MediaBrowserCompat.SubscriptionCallback>>()
    private val connectionListener = ConnectionListener(context)

    /**
     * The notification config reaches the service inside the root hints bundle.
     */
    private val mediaBrowser = MediaBrowserCompat(
        context,
        serviceComponent,
        connectionListener,
        Bundle().apply { putParcelable("spkt-ps-k-p", params) }
    )

    /**
     * Declared after mediaBrowser so that it is already initialised; connecting is asynchronous,
     * and isConnected stays false until ConnectionListener.onConnected runs.
     */
    init {
        mediaBrowser.connect()
    }

    /**
     * MediaBrowserCompat only provides the root while connected, so read this only after
     * isConnected is true.
     */
    val root: String get() = mediaBrowser.root

    /**
     * Null until the first onConnected and again after disconnect.
     */
    val transportControls get() = controller?.transportControls

    val isConnected get() = connected

    /**
     * Set volume parameter and pass it to the controlled media service.
     *
     * The command is only sent while connected, for a non-negative value that differs
     * from the current volume.
     *
     * @param value desired volume
     */
    fun setVolume(value: Float) {
        // The local volume is not changed here; it changes only when the service answers with a
        // volume session event, so setVolume(0.5f) from 1f leaves volume at 1f until that event
        // arrives.
        if (value >= 0 && volume != value && connected) {
            controller?.apply {
                sendCommand(
                    "spkt-ps-cm-s",
                    Bundle().apply { putFloat("spkt-ps-k-s", value) },
                    CommandResultReceiver(Handler())
                )
            }
        }
    }

    fun subscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        mediaBrowser.subscribe(parentId, callback)
        // Creates the set on the first subscription for a parent id; being a set, it records the
        // same callback only once.
        val callbacks = subscriptions[parentId] ?: run {
            HashSet<MediaBrowserCompat.SubscriptionCallback>().also {
                subscriptions[parentId] = it
            }
        }
        callbacks.add(callback)
    }

    fun unsubscribe(parentId: String, callback: MediaBrowserCompat.SubscriptionCallback) {
        subscriptions[parentId]?.also {
             // The map entry is dropped only when this callback was present and was the last one,
             // but mediaBrowser.unsubscribe below runs in every case.
             if (it.remove(callback) && it.isEmpty()) {
                 subscriptions.remove(parentId)
             }
        }
        mediaBrowser.unsubscribe(parentId, callback)
    }

    fun disconnect() {
        // Unsubscribes every recorded callback before the map is cleared, since afterwards there
        // would be no record of them.
        subscriptions.forEach { entry->
            entry.value.forEach { callback -> mediaBrowser.unsubscribe(entry.key, callback) }
        }
        subscriptions.clear()
        // Clearing controller makes transportControls return null and lets a later onConnected
        // build a fresh controller.
        controllerCallback?.also {
            controller?.unregisterCallback(it)
            controllerCallback = null
            controller = null
        }

        val component: ComponentName = serviceComponent
        mediaBrowser.disconnect()
        // Stops the service by its explicit component, in addition to dropping the browser
        // connection.
        context.stopService(Intent().apply { setComponent(component) })
    }

    // Send an event code to the receiver, if it is still alive
    private fun sendEvent(reference: WeakReference<PlaybackReceiver>, event: Int) {
        reference.get()?.send(event, null)
    }

    // Updates functions
    private fun updateMetadata(value: MediaMetadataCompat) {
        metadata = value
        sendEvent(receiver, 4) // metadata changed
    }

    private fun updatePlaybackState(value: PlaybackStateCompat) {
        playbackState = value
        sendEvent(receiver, 3) // playback state changed
    }

    private fun updateError(value: Throwable) {
        error = value
        sendEvent(receiver, 2) // error
    }

    private fun updateConnected(value: Boolean) {
        // let captures the old value, so event 1 is sent only on a real change; for example,
        // onConnectionSuspended followed by onConnectionFailed sends it once.
        connected.let {
            connected = value
            if (it != connected) sendEvent(receiver, 1) // connection state changed
        }
    }

    private fun updateVolume(value: Float) {
        // As with connected, event 6 is sent only when the new volume differs from the old one.
        volume.let {
            volume = value
            if (it != volume) sendEvent(receiver, 6) // volume changed
        }
    }

    // Internal callbacks for the service communications
    private inner class ConnectionListener(
        private val context: Context
    ) : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            // Bind controller to the session token
            if (controller == null) {
                val controller = MediaControllerCompat(context, mediaBrowser.sessionToken)
                ControllerCallback().also {
                    controllerCallback = it
                    controller.registerCallback(it)
                }
                this@PlaybackController.controller = controller
            }
            updateConnected(true)
        }

        override fun onConnectionSuspended() {
            updateConnected(false)
        }

        override fun onConnectionFailed() {
            updateConnected(false)
        }
    }

    private inner class ControllerCallback : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            this@PlaybackController.updateMetadata(
                metadata?.takeIf {
                    null != it.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                } ?: emptyMetadata()
            )
        }

        /**
         * Queue changes are ignored.
         */
        override fun onQueueChanged(queue: MutableList<MediaSessionCompat.QueueItem>?) {
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            this@PlaybackController.updatePlaybackState(state?: emptyPlaybackState())
        }

        override fun onSessionEvent(event: String?, extras: Bundle?) {
            // Error events fall back to a RuntimeException when the extra is missing or not a
            // Throwable; the play and volume events are acted on only when extras are present.
            when (event) {
                "spkt-ps-e-f" -> {
                    val error = extras?.getSerializable("spkt-ps-k-e") as? Throwable
                        ?: RuntimeException("Unknown error")
                    this@PlaybackController.updateError(error)
                }
                "spkt-ps-e-p" ->
                    if (extras != null) this@PlaybackController.sendEvent(receiver, 5) // play
                "spkt-ps-e-sch" ->
                    if (extras != null) extras.getFloat("spkt-ps-k-s").also {
                        // Bundle.getFloat returns 0f when the key is absent, so an event without
                        // it sets the volume to 0.
                        this@PlaybackController.updateVolume(it)
                    }
            }
        }

        override fun onSessionDestroyed() {
            // A destroyed session is handled like a suspension: connected becomes false and event
            // 1 is sent if it was true, while the controller is kept.
            connectionListener.onConnectionSuspended()
        }
    }

    /**
     * Supplied to sendCommand only to satisfy its receiver parameter; results are discarded.
     */
    class CommandResultReceiver(handler: Handler) : ResultReceiver(handler) {
        override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
            // Command results are ignored.
        }
    }
}
