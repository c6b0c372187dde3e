/*
 * Stores a team id, a league id and a boolean flag as a Parcelable navigation frame. The layout is
 * teamId, leagueId, then the flag as an int, and createFromParcel reads them back in that order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamPlayerMostGamesFrame(val teamId: String, val leagueId: String, val isBl1: Boolean) : IFrame {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(teamId)
        out.writeString(leagueId)
        // Stored as 1 or 0. The reader treats any nonzero int as true.
        out.writeInt(if (isBl1) 1 else 0)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<TeamPlayerMostGamesFrame> = object : Parcelable.Creator<TeamPlayerMostGamesFrame> {
            override fun createFromParcel(parcel: Parcel): TeamPlayerMostGamesFrame {
                return TeamPlayerMostGamesFrame(teamId = parcel.readString()!!, leagueId = parcel.readString()!!, isBl1 = parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<TeamPlayerMostGamesFrame?> {
                return arrayOfNulls(size)
            }
        }
    }

}
