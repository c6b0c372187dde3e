/*
 * Holds the identifiers, team names and header data for a team history detail screen. It writes
 * them to an Android Parcel and rebuilds them from one in a single fixed field order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamHistoryDetailFrame(val teamId: String,
                                  val leagueId: String,
                                  val seasonId: String,
                                  val teamName: String,
                                  val teamUrlName: String?,
                                  val teamHeaderInfo: HeaderInfo) : IFrame {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamId)
        dest.writeString(leagueId)
        dest.writeString(seasonId)
        dest.writeString(teamName)
        dest.writeString(teamUrlName)
        // The header goes in inline with no class marker, so reading must call HeaderInfo.CREATOR
        // directly at this same position.
        teamHeaderInfo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamHistoryDetailFrame> = object : Parcelable.Creator<TeamHistoryDetailFrame> {
            // Reads the fields in exactly the write order. The four required strings use !!, so a
            // null in those slots throws, while teamUrlName may come back null.
            override fun createFromParcel(source: Parcel) = TeamHistoryDetailFrame(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    HeaderInfo.CREATOR.createFromParcel(source))

            override fun newArray(size: Int): Array<TeamHistoryDetailFrame?> = arrayOfNulls(size)
        }
    }
}
