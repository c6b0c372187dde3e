/*
 * Minimal Parcelable frame naming a team, league and season, written as three strings in that
 * order and read back in the same order by the CREATOR.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamScheduleLeagueFrame(val teamId: String, val leagueId: String, val saison: String) : IFrame {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamId)
        dest.writeString(leagueId)
        dest.writeString(saison)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TeamScheduleLeagueFrame> = object : Parcelable.Creator<TeamScheduleLeagueFrame> {
            override fun createFromParcel(source: Parcel): TeamScheduleLeagueFrame {
                // Kotlin evaluates arguments left to right, so the three reads map onto teamId,
                // leagueId and saison in write order, and any null string fails its non-null
                // assertion.
                return TeamScheduleLeagueFrame(source.readString()!!, source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<TeamScheduleLeagueFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
