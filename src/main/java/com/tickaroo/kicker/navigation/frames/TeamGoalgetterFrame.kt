/*
 * Holds a team id and a league id and converts them to and from a Parcel in the same two-string
 * layout as TeamCardsFrame. teamId must come before leagueId in both writeToParcel and
 * createFromParcel.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamGoalgetterFrame(
        val teamId: String,
        val leagueId: String) : IFrame {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(teamId)
        out.writeString(leagueId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamGoalgetterFrame> = object : Parcelable.Creator<TeamGoalgetterFrame> {
            override fun createFromParcel(parcel: Parcel): TeamGoalgetterFrame {
                return TeamGoalgetterFrame(
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            // Gives the Parcelable framework a typed array of the requested size whose elements
            // stay null until they are filled.
            override fun newArray(size: Int): Array<TeamGoalgetterFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
