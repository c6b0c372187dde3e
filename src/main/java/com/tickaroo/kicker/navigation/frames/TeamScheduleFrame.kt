/*
 * Carries the parameters for a team schedule screen as a Parcelable frame, so it can be written to
 * and rebuilt from an Android Parcel. writeToParcel and the CREATOR's createFromParcel must handle
 * the fields in the same order: id, leagueId, sportId, teamName, teamUrlName, adKeywords. Nullable
 * strings pass through writeString and readString directly, while the nullable Int needs an
 * explicit presence flag.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class TeamScheduleFrame(
        val id: String,
        val leagueId: String?,
        val sportId: Int?,
        val teamName: String? = null,
        val teamUrlName: String? = null,
        override val adKeywords: String? = null) : IFrame, IFramePtr, IFrameAdKeywords {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(leagueId)

        // presence flag, followed by the value only when present
        if (sportId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sportId)
        }

        dest.writeString(teamName)
        dest.writeString(teamUrlName)
        dest.writeString(adKeywords)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TeamScheduleFrame> = object : Parcelable.Creator<TeamScheduleFrame> {
            override fun createFromParcel(source: Parcel): TeamScheduleFrame {
                // id is non-null in the constructor, so a null string read here throws instead of
                // building a frame.
                val id = source.readString()!!
                val leagueId = source.readString()
                // The first readInt is the presence flag, and only a non-zero flag is followed by
                // the value, so sportId 7 arrives as 1 then 7 while null arrives as a single 0.
                val sportId = if (source.readInt() == 0) null else source.readInt()
                val teamName = source.readString()
                val teamUrlName = source.readString()
                val adKeywords = source.readString()

                return TeamScheduleFrame(id, leagueId, sportId, teamName, teamUrlName, adKeywords)
            }

            override fun newArray(size: Int): Array<TeamScheduleFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
