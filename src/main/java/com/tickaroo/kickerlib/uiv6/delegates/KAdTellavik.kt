/*
 * Shows a KUiTellavik item as a row holding an audio player and turns that player's events into
 * tracking actions and a rich media session. The delegate picks KUiTellavik items, inflates the
 * row binding, and gives each view holder the shared refHandler. On each bind the holder builds a
 * new player and attaches a listener. The row's view gets the player in onPrepare, and the first
 * play starts a media session. When the view is detached, the holder drops its player and session
 * references, so the next bind and play start fresh.
 */
package com.tickaroo.kickerlib.uiv6.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tickaroo.kickerlib.navigation.core.IRefHandler
import com.tickaroo.kickerlib.navigation.core.media.IMediaDelegate
import com.tickaroo.kickerlib.navigation.core.media.ISession
import com.tickaroo.kickerlib.navigation.core.media.SessionCallbacks
import com.tickaroo.kickerlib.uiv6.R
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig
import com.tickaroo.kickerlib.uiv6.core.adapter.delegates.KAbsAdViewBinding
import com.tickaroo.kickerlib.uiv6.core.adapter.recyclerview.KAbsViewBindingViewHolder
import com.tickaroo.kickerlib.uiv6.databinding.KRowTellavikBinding
import com.tickaroo.kickerlib.uiv6.model.KUiTellavik
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import io.tellavik.player.Player
import io.tellavik.player.PlayerBuilder
import timber.log.Timber

class KAdTellavik(
        config: AdConfig
) : KAbsAdViewBinding<KUiTellavik, KAdTellavik.TellavikViewHolder, KRowTellavikBinding>(config) {

    /**
     * Matches on the item's type alone; the item list and the position are not used.
     */
    override fun isForViewType(item: IUiScreenItem, items: MutableList<IUiScreenItem>, position: Int): Boolean {
        return item is KUiTellavik
    }

    override fun getViewBinding(layoutInflater: LayoutInflater, root: ViewGroup, viewWidth: Int): KRowTellavikBinding {
        // Passes false for attaching because RecyclerView adds the row to its parent itself.
        return KRowTellavikBinding.inflate(layoutInflater, root, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, binding: KRowTellavikBinding): TellavikViewHolder {
        return TellavikViewHolder(binding, refHandler)
    }

    override fun onBindViewHolderForSmallLayout(item: KUiTellavik, viewHolder: TellavikViewHolder, payloads: MutableList<Any>) {
        viewHolder.bindView(item, payloads)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? TellavikViewHolder)?.apply {
            onDetached()
        }

        super.onViewDetachedFromWindow(holder)
    }


    class TellavikViewHolder(
            binding: KRowTellavikBinding,
            private val refHandler: IRefHandler
    ) : KAbsViewBindingViewHolder<KUiTellavik, KRowTellavikBinding>(binding) {

        companion object {
            const val TELLAVIK_PROJECT_ID: Long = 6561
        }

        /**
         * Session callbacks stay null until the first onPlay and are reset on detach, so a play
         * after reattaching opens a new session.
         */
        private var currentCallbacks: SessionCallbacks? = null
        /**
         * Replaced with a newly built player on every bind.
         */
        private var player: Player? = null

        override fun KRowTellavikBinding.bindView(item: KUiTellavik, payloads: List<Any>?) {

            Timber.d("SPEECH -> BIND")

            val context = itemView.context
            // Build Notification & Audio player
            player = PlayerBuilder.forExternalId(context, TELLAVIK_PROJECT_ID, item.docId.toString())
                    .enableUi(true)
                    .setNotificationSmallIconId(R.drawable.ic_stat_notify_logo)
                    .setPendingIntent(item.pendingIntent)
                    .build()

            player?.addListener(object : Player.EventListener {
                override fun onPrepare() {
                    kRowTellavikPlayer.apply {
                        val currentPlayer = this@TellavikViewHolder.player
                        // The view is shown only when a player exists and has no playerError. With
                        // an error the view becomes GONE, but the player is still set on it.
                        visibility = if (currentPlayer != null && currentPlayer.playerError == null) View.VISIBLE else View.GONE
                        setPlayer(currentPlayer)
                    }

                    Timber.d("superchat, ${player?.playerError}")
                }

                override fun onPlay(time: Float, duration: Float) {
                    // Track actions fire on every play event, not only the first; onPause fires
                    // them the same way.
                    for (trackAction in item.trackActions) {
                        refHandler.handleAction(trackAction)
                    }

                    // The session starts once. If refHandler is not an IMediaDelegate, the
                    // callbacks stay null and the start is tried again on each play. A null player
                    // gives a duration of 0f.
                    if (currentCallbacks == null) {
                                currentCallbacks = (refHandler as? IMediaDelegate)?.startRichMediaSession(
                                        item.provideAudioSession(player?.duration ?: 0f) as ISession
                                )

                    }

                    currentCallbacks?.apply {
                        onPlay()
                    }

                    Timber.d("superchat, play: $duration")

                    super.onPlay(time, duration)
                }

                override fun onPause(time: Float, duration: Float) {
                    for (trackAction in item.trackActions) {
                        refHandler.handleAction(trackAction)
                    }

                    // Pause is forwarded only after a session has started.
                    currentCallbacks?.onPause()

                    Timber.d("superchat, pause: $duration")

                    super.onPause(time, duration)
                }

                override fun onTimeUpdate(time: Float, duration: Float) {
                    super.onTimeUpdate(time, duration)
                }

                override fun onEnded() {
                    // Ended is reported as onStop, but the callbacks are kept, so a replay reuses
                    // the same session.
                    currentCallbacks?.onStop()

                    Timber.d("superchat, stop")

                    super.onEnded()
                }
            })
        }


        fun onDetached() {
            Timber.d("SPEECH -> DETACH")

            // The view is unbound from the player before the references are dropped.
            binding.kRowTellavikPlayer.setPlayer(null)

            currentCallbacks = null

            player = null
        }
    }
}
