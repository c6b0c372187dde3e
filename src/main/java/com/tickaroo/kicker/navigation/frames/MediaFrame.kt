/*
 * Describes the media screen for a match, a conference or a team as a parcelable navigation frame
 * that also implements the team and single-fullscreen frame interfaces. writeToParcel flattens all
 * nine constructor values into the Parcel in declaration order, and CREATOR reads them back in
 * that same order. Adding or reordering a field therefore means changing both sides together.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameSingleFullscreen

/**
 * Frame for the media screen, opened for a match, a conference or a team depending on [type].
 */
data class MediaFrame(
        val matchId: String?,
        override val leagueId: String?,
        override val teamId: String?,
        val sportId: Int,
        val teamName: String? = null,
        val teamUrlName: String? = null,
        val season : String = "0",
        val type: MediaFrameType,
        override val spanCountInBigLayout: Int = 3) : IFrame, IFrameTeam, IFrameSingleFullscreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(matchId)
        out.writeString(leagueId)
        out.writeString(teamId)
        out.writeInt(sportId)
        out.writeString(teamName)
        out.writeString(teamUrlName)
        out.writeString(season)
        // The enum is stored by its constant name, so renaming a MediaFrameType constant changes
        // what older parcels can be read back as.
        out.writeString(type.name)
        // spanCountInBigLayout is written even though it defaults to 3, so a frame built with
        // another count keeps it after restoring.
        out.writeInt(spanCountInBigLayout)
    }

    /**
     * Used to specify how the media screen should be opened.
     */
    enum class MediaFrameType {
        MATCH,

        CONFERENCE,

        TEAM
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MediaFrame> = object : Parcelable.Creator<MediaFrame> {
            override fun createFromParcel(source: Parcel): MediaFrame {
                // valueOf throws IllegalArgumentException if the stored name matches no
                // MediaFrameType constant.
                return MediaFrame(
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readInt(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        MediaFrameType.valueOf(source.readString()),
                        source.readInt())
            }

            override fun newArray(size: Int): Array<MediaFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
