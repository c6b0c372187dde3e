/*
 * Holds the identifiers of one match (match, league, sport, season) plus a preview flag as an
 * immutable value that can be written to and rebuilt from an Android Parcel. writeToParcel and
 * CREATOR must keep the same field order and types.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class MatchInfosFrame(
    val matchId: String,
    val leagueId: String?,
    val sportId: Int,
    val preview: Boolean,
    val seasonId: String
) : IFrame, IFramePtr {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.matchId)
        dest.writeString(this.leagueId)
        dest.writeInt(this.sportId)
        // The flag travels as the int 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (this.preview) 1 else 0)
        dest.writeString(this.seasonId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchInfosFrame> = object : Parcelable.Creator<MatchInfosFrame> {
            override fun createFromParcel(source: Parcel): MatchInfosFrame {
                return MatchInfosFrame(
                    matchId = source.readString()!!,
                    leagueId = source.readString(),
                    sportId = source.readInt(),
                    preview = source.readInt() != 0,
                    seasonId = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MatchInfosFrame?> = arrayOfNulls(size)
        }
    }
}
