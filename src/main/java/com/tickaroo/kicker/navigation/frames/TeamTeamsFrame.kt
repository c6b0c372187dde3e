/*
 * Carries the identifiers and header data for a team screen through a Parcel, so the frame can be
 * handed between Android components and rebuilt. writeToParcel stores five strings and then the
 * header's own parcel form, and CREATOR reads them back in that same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamTeamsFrame(override val teamId:String,
                        val seasonId:String,
                        val teamName:String,
                        val teamUrlName:String?,
                        override val leagueId: String,
                        var detailHeaderInfo: HeaderInfo): IFrame, IFrameTeam, Parcelable{

    /**
     * Field order here is the wire format, because createFromParcel reads exactly this sequence.
     * Adding, removing or reordering a field must be mirrored there, or every later field is
     * misread. teamUrlName may be null and is written as such.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teamId)
        parcel.writeString(seasonId)
        parcel.writeString(teamName)
        parcel.writeString(teamUrlName)
        parcel.writeString(leagueId)
        detailHeaderInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TeamTeamsFrame> {
            override fun createFromParcel(parcel: Parcel): TeamTeamsFrame {
                return TeamTeamsFrame(
                        teamId = parcel.readString(),
                        seasonId = parcel.readString(),
                        teamName = parcel.readString(),
                        teamUrlName = parcel.readString(),
                        leagueId = parcel.readString(),
                        detailHeaderInfo = HeaderInfo.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<TeamTeamsFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
