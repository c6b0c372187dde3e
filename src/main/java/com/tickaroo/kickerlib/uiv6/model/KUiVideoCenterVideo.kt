/*
 * Holds one video-center entry as an immutable screen item and builds playback tracking sessions
 * from it. Two factory methods turn its id, title, category and partner into a VideoSession for
 * the main video or its pre-roll. The list-diff overrides match entries by video id and pass
 * change detection on to the attached match.
 */
package com.tickaroo.kickerlib.uiv6.model

import com.tickaroo.kickerlib.navigation.core.IAction
import com.tickaroo.kickerlib.navigation.core.media.VideoSession
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.threeten.bp.LocalDateTime

data class KUiVideoCenterVideo(
    val id: Long,
    val title: String?,
    val date: LocalDateTime,
    val teaser: String?,
    val imagePreview: String?,
    val imageWidth: Int,
    val imageHeight: Int,
    val imageRatio: Double,
    val url: String?,
    val hlsUrl: String?,
    val width: Int?,
    val height: Int?,
    val categoryName: String?,
    val ressortId: Int?,
    val leagueId: String?,
    val topic: String,
    val adsAllowed: Boolean,
    val addPar: String?,
    val addParHd: String?,
    val prerollAlias: String?,
    val partner: String?,
    val match: KUiMatch?,
    val webPlayer: String?,
    val action: IAction?,
    val isNewest: Boolean,
    val isLiveStream: Boolean,
    val adId: String?,
    val shareUrl: String?,
    val isActive: Boolean = false,
    val sid: String?
) : IUiScreenItem {

    fun createVideoSession(
        duration: Int,
        channelId: Int,
        isLive: Boolean
    ): VideoSession {
        // The label joins id and title, so id 42 with title "Tor" gives "video_42: Tor", and a
        // null title gives "video_42: null". A missing category becomes an empty string and a
        // missing partner becomes "keine".
        return VideoSession(
            id,
            duration,
            "video_$id: $title",
            categoryName ?: "",
            "Hauptplayer-AndroidApp",
            channelId,
            partner ?: "keine",
            isLive = isLive
        )
    }

    fun createPrerollVideoSession(
        duration: Int,
        channelId: Int
    ): VideoSession {
        // A null category becomes the text "null" here, not an empty string. No isLive argument is
        // given, so VideoSession's default applies.
        return VideoSession(
            id,
            duration,
            "pre-roll_$id: $title",
            categoryName.toString(),
            "Hauptplayer-AndroidApp",
            channelId,
            partner ?: "keine"
        )
    }

    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Items are matched by their own video id.
        return otherItem is KUiVideoCenterVideo && otherItem.id == this.id
    }

    override fun getChangePayload(otherItem: IUiScreenItem?): Any? {
        // The ids are also equal when both matches are null. In that case the safe call below
        // yields null.
        return if (otherItem is KUiVideoCenterVideo && otherItem.match?.id == this.match?.id) {
            match?.getChangePayload(otherItem.match)
        } else {
            null
        }
    }
}
