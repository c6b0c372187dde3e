/*
 * Holds a league id, season, optional sport id and ad keywords as a navigation frame that can pass
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same field
 * order: league id, season, a presence flag with the sport id when it is set, then ad keywords.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class TeamsFrame (
    val leagueId: String,
    val season: String = "0",
    val sportId: Int? = null,
    override val adKeywords: String? = null
    ) : IFrame, IFrameAdKeywords, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leagueId)
        parcel.writeString(season)
        // A nullable Int can't be written directly, so a 0 or 1 flag comes before the value, and
        // reading a 0 skips the second int and gives null.
        if (sportId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sportId)
        }
        parcel.writeString(adKeywords)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TeamsFrame> = object : Parcelable.Creator<TeamsFrame> {
            override fun createFromParcel(parcelIn: Parcel): TeamsFrame {
                // Kotlin evaluates arguments left to right, which keeps these reads in step with
                // the writes. Either !! throws if the parcel held a null string in that slot.
                return TeamsFrame(parcelIn.readString()!!, parcelIn.readString()!!, if (parcelIn.readInt() == 0) null else parcelIn.readInt(), parcelIn.readString())
            }

            override fun newArray(size: Int): Array<TeamsFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
