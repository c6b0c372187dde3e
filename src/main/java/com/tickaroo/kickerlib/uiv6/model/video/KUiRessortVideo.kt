/*
 * Holds the display data for one video entry on a screen and implements the screen-item and
 * double-mediabox contracts. The two comparison methods decide whether another item counts as the
 * same entry and whether its shown content has changed.
 */
package com.tickaroo.kickerlib.uiv6.model.video

import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.model.IUiDoubleMediaboxItem
import com.tickaroo.kickerlib.uiv6.model.KUiImageDeviceType
import com.tickaroo.kickerlib.uiv6.model.match.KUiMatch
import com.tickaroo.lib.ui.model.core.IUiScreenItem
import org.threeten.bp.LocalDateTime

data class KUiRessortVideo(
    val id: Long,
    override val title: String,
    val date: LocalDateTime,
    val dateStr: String,
    val imageUrl: String?,
    val categoryName: String?,
    override val header: CharSequence?,
    val addPar: String?,
    val videoUrl: String?,
    val hlsVideoUrl: String?,
    val prerollAlias: String?,
    val adsAllowed: Boolean,
    val imageRatio: Double,
    override val ref: IRef,
    val ressortId: String?,
    val partner: String?,
    val match: KUiMatch?,
    val webPlayer: String?,
    val iconText: CharSequence? = null,
    override val imageVariants: List<Triple<KUiImageDeviceType, String, Double>>? = null,
    val duration: String? = null,
) : IUiScreenItem, IUiDoubleMediaboxItem {

    override fun areItemsTheSame(otherItem: IUiScreenItem?): Boolean {
        // Any two instances count as the same item whatever their id, so a differing video is
        // caught only by the contents check.
        return otherItem is KUiRessortVideo
    }

    override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
        return (otherItem as? KUiRessortVideo)?.let {
            // Only id, title and videoUrl are compared, so a change confined to fields such as
            // date, imageUrl or hlsVideoUrl still yields true; null or non-video items yield
            // false.
            id == it.id && title == it.title && videoUrl == it.videoUrl
        } ?: false
    }

}
