/*
 * Holds the league, round, season and optional sport of a league statistics overview screen and
 * turns them into an Android Parcel and back. Fields are written and read by position, so
 * writeToParcel and createFromParcel must keep the same order. The nullable sportId is stored as a
 * presence marker followed by its value.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class LeagueStatisticsOverviewFrame(

        val leagueId: String,

        val roundId:Int = 0,

        val season:String = "0",

        val sportId: Int? = null,

        val isLiveStatistic: Boolean = false,

        override val adKeywords: String? = null
): IFrame, IFrameAdKeywords, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leagueId)
        parcel.writeInt(roundId)
        parcel.writeString(season)
        // presence marker followed by the value
        if (sportId == null) {
            // A null sportId writes only the marker 0, and the reader then skips the value read.
            parcel.writeInt(0)
        } else {
            // For example, sportId 2 writes 1 and then 2.
            parcel.writeInt(1)
            parcel.writeInt(sportId)
        }
        parcel.writeInt(if (isLiveStatistic) 1 else 0)
        parcel.writeString(adKeywords)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeagueStatisticsOverviewFrame> {
        override fun createFromParcel(parcel: Parcel): LeagueStatisticsOverviewFrame {
            // The arguments are read left to right in the order they were written. The
            // readString()!! calls rely on leagueId and season having been written as non-null
            // values.
            return LeagueStatisticsOverviewFrame(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<LeagueStatisticsOverviewFrame?> {
            return arrayOfNulls(size)
        }
    }
}
