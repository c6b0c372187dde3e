/*
 * Holds one of four home/away win/loss categories for a team in a league and converts it to and
 * from a Parcel. The enum is written first as its constant name, followed by the two ids, and
 * createFromParcel reads them back in that same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamGameRecordsFrame(
        val matchesType: BilanzMatchesType,
        val teamId: String,
        val leagueId: String
) : IFrame {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the constant name is stored, not its type string, so renaming a constant makes
        // valueOf throw IllegalArgumentException when it reads older parcels.
        out.writeString(matchesType.name)
        out.writeString(teamId)
        out.writeString(leagueId)
    }

    override fun describeContents(): Int {
        return 0
    }

    enum class BilanzMatchesType(val type: String) {
        BILANZ_HOME_WINS("MVTeamWinsHome"),
        BILANZ_AWAY_WINS("MVTeamWinsAway"),
        BILANZ_HOME_LOSSES("MVTeamLostHome"),
        BILANZ_AWAY_LOSSES("MVTeamLostAway");
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamGameRecordsFrame> = object : Parcelable.Creator<TeamGameRecordsFrame> {
            override fun createFromParcel(parcel: Parcel): TeamGameRecordsFrame {
                return TeamGameRecordsFrame(
                        BilanzMatchesType.valueOf(parcel.readString()!!),
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TeamGameRecordsFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
