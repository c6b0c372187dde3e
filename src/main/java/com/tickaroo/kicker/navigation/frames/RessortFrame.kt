/*
 * Describes one screen as an immutable navigation frame: an id, optional sport and league, hub
 * type, deep link, ad keywords, podcast, and hidden-action settings. It meets several frame
 * interfaces through overridden properties and the expandedPodcastId copy. It also writes itself
 * to a Parcel that CREATOR reads back field by field. Both sides share one fixed order and
 * encoding, so a field added or moved on one side must be mirrored on the other.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IFrameNews
import com.tickaroo.kicker.navigation.core.IFramePodcasts
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFrameObtazo
import com.tickaroo.kickerlib.navigation.core.IFramePtr
import com.tickaroo.kickerlib.navigation.core.IFrameSingleFullscreen

data class RessortFrame(
    override val id: Int,
    val sportId: Int?,
    val leagueId: String?,
    override val addMeinKicker: Boolean = false,
    val hubType: HubType = HubType.HUBTYPE_RESSORT,
    override val deepLinkUrl: String? = null,
    override val adKeywords: String? = null,
    val isInitialHome: Boolean = false,
    override val expandedPodcastId: Long? = null,
    val isRankingOverview: Boolean = false,
    val hiddenActionIndex: Int? = null,
    val hiddenActionIndexBig: Int? = null,
    val obtazoLeagueId: String? = null
) : IFrameNews, IFramePtr, IFrameSingleFullscreen, IFrameAdKeywords, IFramePodcasts, IFrameObtazo, Parcelable {
    // Naming id selects the generated data class copy instead of this overload
    override fun copy(expandedPodcastId: Long): RessortFrame {
        return copy(id = id, expandedPodcastId = expandedPodcastId)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // Nullable ints use a flag int: a null sportId writes just 0, while a sportId of 5 writes
        // 1 and then 5, and the reader checks the flag before reading a value.
        if (sportId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sportId)
        }
        dest.writeString(leagueId)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any non-zero
        // value as true.
        dest.writeInt(if (addMeinKicker) 1 else 0)
        // The hub type is stored by its enum constant name and restored with HubType.valueOf,
        // which throws if the name matches no constant.
        dest.writeString(hubType.name)
        dest.writeString(deepLinkUrl)
        dest.writeString(adKeywords)
        dest.writeInt(if (isInitialHome) 1 else 0)
        // This uses the same flag scheme with a long payload, which is read back with readLong.
        if (expandedPodcastId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(expandedPodcastId)
        }
        dest.writeInt(if (isRankingOverview) 1 else 0)

        if (hiddenActionIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hiddenActionIndex)
        }

        if (hiddenActionIndexBig == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hiddenActionIndexBig)
        }

        dest.writeString(obtazoLeagueId)
    }

    companion object {
        @Suppress(names = ["unused"])
        @JvmField
        val CREATOR: Parcelable.Creator<RessortFrame> = object : Parcelable.Creator<RessortFrame> {
            override fun createFromParcel(parcel: Parcel): RessortFrame {
                // Arguments are evaluated left to right, so each read consumes the Parcel in
                // exactly the order writeToParcel wrote it.
                return RessortFrame(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    HubType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RessortFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
