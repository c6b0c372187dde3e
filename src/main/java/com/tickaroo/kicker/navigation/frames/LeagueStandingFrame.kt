/*
 * Carries the parameters of a league standings screen as an immutable value and turns them into an
 * Android Parcel and back. writeToParcel and CREATOR.createFromParcel read and write fields by
 * position in constructor order, so any added, removed or reordered property must be changed the
 * same way on both sides. The nullable ressortId is stored as a presence marker plus value,
 * booleans as 0 or 1 ints, and hubType by its enum name.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFramePtr

/**
 * Representation of the League Standings
 *
 */
data class LeagueStandingFrame(

        val leagueId: String,

        val roundId:Int = 0,

        val season:String = "0",

        val sportId: Int,

        val matchId: String? = null,

        val team1Id: String? = null,

        val team2Id: String? = null,

        val ressortId: Int? = null,

        val sortByConference: Boolean = false,

        val hubType: HubType = HubType.HUBTYPE_STANDING,

        val isConference: Boolean = false,

        override val adKeywords: String? = null,

        ): IFrame, IFramePtr, IFrameAdKeywords, Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(leagueId)
                parcel.writeInt(roundId)
                parcel.writeString(season)
                parcel.writeInt(sportId)
                parcel.writeString(matchId)
                parcel.writeString(team1Id)
                parcel.writeString(team2Id)
                // presence marker followed by the value
                if (ressortId == null) {
                        // Only the marker 0 is written for a null ressortId, so the reader must
                        // not consume a value int in that case.
                        parcel.writeInt(0)
                } else {
                        // For example, ressortId 7 writes 1 and then 7, two ints in total.
                        parcel.writeInt(1)
                        parcel.writeInt(ressortId)
                }
                parcel.writeInt(if (sortByConference) 1 else 0)
                // The enum is stored by name, so renaming a HubType constant makes HubType.valueOf
                // throw IllegalArgumentException when older parcels are read.
                parcel.writeString(hubType.name)
                parcel.writeInt((if (isConference) 1 else 0))
                parcel.writeString(adKeywords)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<LeagueStandingFrame> {
                override fun createFromParcel(parcel: Parcel): LeagueStandingFrame {
                        // Kotlin evaluates arguments left to right, which lets each read line up
                        // with its write. The ressortId expression reads the marker first and
                        // reads a second int only when the marker is non-zero.
                        return LeagueStandingFrame(
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readInt() != 0,
                                HubType.valueOf(parcel.readString()!!),
                                parcel.readInt() != 0,
                                parcel.readString())
                }

                /**
                 * Part of the Parcelable.Creator contract; the slots start null and the framework
                 * fills them.
                 */
                override fun newArray(size: Int): Array<LeagueStandingFrame?> {
                        return arrayOfNulls(size)
                }
        }
}
