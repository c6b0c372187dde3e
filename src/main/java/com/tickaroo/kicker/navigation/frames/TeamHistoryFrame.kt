/*
 * Holds the team and league for a team history screen, plus a replaceable header. It writes them
 * to a Parcel and reads them back in one fixed order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamHistoryFrame(
        override val teamId: String,
        val teamName: String,
        val teamUrlName: String?,
        override val leagueId: String,
        var detailHeaderInfo: HeaderInfo) : IFrame, IFrameTeam {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamId)
        dest.writeString(teamName)
        dest.writeString(teamUrlName)
        dest.writeString(leagueId)
        detailHeaderInfo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamHistoryFrame> = object : Parcelable.Creator<TeamHistoryFrame> {
            // The order is teamId, teamName, teamUrlName, leagueId, header, which differs from the
            // detail frame. Keep it in step with writeToParcel.
            override fun createFromParcel(source: Parcel) = TeamHistoryFrame(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    HeaderInfo.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<TeamHistoryFrame?> = arrayOfNulls(size)
        }
    }
}
