/*
 * Keeps the match, league, sport and season identifiers as a parcelable value with the same field
 * layout as MatchOptaFrame, but it implements only IFrame.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class MatchTopRunnerFrame(
    val matchId: String,
    val leagueId: String?,
    val sportId: Int,
    val seasonId: String
) : IFrame {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.matchId)
        dest.writeString(this.leagueId)
        dest.writeInt(this.sportId)
        dest.writeString(this.seasonId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchTopRunnerFrame> = object : Parcelable.Creator<MatchTopRunnerFrame> {
            override fun createFromParcel(source: Parcel): MatchTopRunnerFrame {
                // Only leagueId may be null on the way back. A null matchId or seasonId fails at
                // the !! with a NullPointerException.
                return MatchTopRunnerFrame(
                    matchId = source.readString()!!,
                    leagueId = source.readString(),
                    sportId = source.readInt(),
                    seasonId = source.readString()!!
                )
            }

            // Returns an all-null array of the requested size.
            override fun newArray(size: Int): Array<MatchTopRunnerFrame?> = arrayOfNulls(size)
        }
    }
}
