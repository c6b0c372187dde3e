/*
 * Holds the team, league and season for a team history roster screen, plus a layout span count. It
 * writes them to a Parcel and reads them back in the same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamHistoryRosterFrame(
        val teamId: String,
        val teamName: String?,
        val leagueId: String, val leagueName: String?,
        val seasonId: String,
        val teamUrlName: String?,
        override val spanCountInBigLayout: Int = 2) : IFrame {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamId)
        dest.writeString(teamName)
        dest.writeString(leagueId)
        dest.writeString(leagueName)
        dest.writeString(seasonId)
        dest.writeString(teamUrlName)
        // The int comes last, after six strings, so createFromParcel must read it last as well.
        dest.writeInt(spanCountInBigLayout)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamHistoryRosterFrame> = object : Parcelable.Creator<TeamHistoryRosterFrame> {
            // The three ids use !! and throw on null, while the names and teamUrlName stay
            // nullable, matching the constructor.
            override fun createFromParcel(source: Parcel) = TeamHistoryRosterFrame(source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readInt())

            override fun newArray(size: Int): Array<TeamHistoryRosterFrame?> = arrayOfNulls(size)
        }
    }
}
