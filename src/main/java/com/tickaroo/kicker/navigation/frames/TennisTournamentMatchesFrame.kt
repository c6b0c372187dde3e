/*
 * Describes a navigation target for a tennis tournament's matches and makes it parcelable. The
 * derived type is not written to the parcel; the init block rebuilds it from hubType on every
 * construction, including in createFromParcel.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TennisTournamentMatchesFrame(val tournamentId: Int, val hubType: HubType, val sportId: Int = 8) : IFrame {
    val type: Int

    init {
        // Maps the hub type to 1 for singles, 2 for doubles and 0 for any other value.
        type = when (hubType) {
            HubType.HUBTYPE_TENNISTOURNAMENTSINGLE -> 1
            HubType.HUBTYPE_TENNISTOURNAMENTDOUBLE -> 2
            else -> 0
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(tournamentId)
        // The enum is stored by its name so that createFromParcel can restore it with valueOf.
        parcel.writeString(hubType.name)
        parcel.writeInt(sportId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TennisTournamentMatchesFrame> = object : Parcelable.Creator<TennisTournamentMatchesFrame> {
            override fun createFromParcel(parcel: Parcel): TennisTournamentMatchesFrame {
                return TennisTournamentMatchesFrame(parcel.readInt(), HubType.valueOf(parcel.readString()), parcel.readInt())
            }

            override fun newArray(size: Int): Array<TennisTournamentMatchesFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
