/*
 * Describes a top-players detail screen for one team, league and season, with an optional type and
 * a hub kind, and moves it through a Parcel. writeToParcel stores all five values as strings in a
 * fixed order, and CREATOR reads them back in that same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamTopplayersDetailsFrame(override val teamId: String,
                                    override val leagueId: String,
                                    val seasonId: String,
                                    val type:String?,
                                    val hubType:HubType):IFrame, IFrameTeam,Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamId)
        parcel.writeString(leagueId)
        parcel.writeString(seasonId)
        parcel.writeString(type)
        // The enum is stored by its constant name. Reading uses HubType.valueOf, which throws if
        // the name matches no constant, so a renamed constant cannot restore parcels written under
        // the old name.
        parcel.writeString(hubType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamTopplayersDetailsFrame> {
            override fun createFromParcel(parcel: Parcel): TeamTopplayersDetailsFrame {
                return TeamTopplayersDetailsFrame(
                        teamId = parcel.readString(),
                        leagueId = parcel.readString(),
                        seasonId = parcel.readString(),
                        type = parcel.readString(),
                        hubType = HubType.valueOf(parcel.readString()))
            }

            override fun newArray(size: Int): Array<TeamTopplayersDetailsFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
