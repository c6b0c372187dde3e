/*
 * Holds a team id, league id, season and header data and converts them to and from a Parcel.
 * writeToParcel and the CREATOR must use the same field order, and season falls back to "0" when
 * the constructor is called without it.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamBalanceFrame(
    override val teamId: String,
    override val leagueId: String,
    val season: String = "0",
    val detailHeaderInfo: HeaderInfo
) : IFrame, IFrameTeam {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(teamId)
        out.writeString(leagueId)
        out.writeString(season)
        // The header data is written after the three strings and read back last through
        // HeaderInfo.CREATOR, so it must stay after season on both sides.
        detailHeaderInfo.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamBalanceFrame> = object : Parcelable.Creator<TeamBalanceFrame> {
            override fun createFromParcel(parcel: Parcel): TeamBalanceFrame = TeamBalanceFrame(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                HeaderInfo.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<TeamBalanceFrame?> = arrayOfNulls(size)
        }
    }
}
