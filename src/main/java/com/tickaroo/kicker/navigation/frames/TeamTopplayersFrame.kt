/*
 * Holds the team, league and season ids for a team top-players screen and parcels them as three
 * strings.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamTopplayersFrame(override val teamId: String,
                               override val leagueId: String,
                               val seasonId: String) : IFrame, IFrameTeam, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamId)
        parcel.writeString(leagueId)
        parcel.writeString(seasonId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamTopplayersFrame> {
            override fun createFromParcel(parcel: Parcel): TeamTopplayersFrame {
                // The arguments are positional, so they must follow the write order teamId,
                // leagueId, seasonId. All three are strings, so swapping two reads would silently
                // swap the ids instead of failing.
                return TeamTopplayersFrame(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<TeamTopplayersFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
