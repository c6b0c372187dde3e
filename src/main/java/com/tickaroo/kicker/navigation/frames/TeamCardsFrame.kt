/*
 * Holds a team id and a league id and converts them to and from a Parcel. writeToParcel writes the
 * two strings in the order that createFromParcel reads them, so swapping either side swaps the
 * ids.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamCardsFrame(
    val teamId: String,
    val leagueId: String
) : IFrame {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(teamId)
        out.writeString(leagueId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamCardsFrame> = object : Parcelable.Creator<TeamCardsFrame> {
            // Both reads assume non-null strings, which writeToParcel guarantees because both
            // fields are non-null Strings.
            override fun createFromParcel(parcel: Parcel): TeamCardsFrame {
                return TeamCardsFrame(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TeamCardsFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
