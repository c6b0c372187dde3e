/*
 * Carries the match, league, season, round and sport identifiers of a match lineup as a parcelable
 * value. writeToParcel writes it field by field, and CREATOR rebuilds it in the same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class MatchLineupFrame(
    val matchId: String,
    val leagueId: String?,
    val seasonId: String,
    val roundId: Int,
    val sportId: Int
) : IFrame {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.matchId)
        dest.writeString(this.leagueId)
        dest.writeString(this.seasonId)
        dest.writeInt(this.roundId)
        dest.writeInt(this.sportId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchLineupFrame> = object : Parcelable.Creator<MatchLineupFrame> {
            // Reads in exactly the order writeToParcel wrote. The !! on matchId and seasonId
            // throws if a null string was stored, while leagueId may come back null.
            override fun createFromParcel(source: Parcel): MatchLineupFrame {
                return MatchLineupFrame(
                    matchId = source.readString()!!,
                    leagueId = source.readString(),
                    seasonId = source.readString()!!,
                    roundId = source.readInt(),
                    sportId = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<MatchLineupFrame?> = arrayOfNulls(size)
        }
    }
}
