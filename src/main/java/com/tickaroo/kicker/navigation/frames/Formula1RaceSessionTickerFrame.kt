/*
 * Describes a navigation target for one race session and flattens it into a Parcel. writeToParcel
 * and CREATOR.createFromParcel must agree on field order: raceId, raceLongName, season, sessionId,
 * sportId, then the ressortId marker and its value. Adding a field means changing both sides.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class Formula1RaceSessionTickerFrame(
        val raceId: Int,
        val raceLongName: String?,
        val season: String?,
        val sessionId: Int,
        val sportId: Int,
        val ressortId: Int? = null
) : IFrame {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(raceId)
        out.writeString(raceLongName)
        out.writeString(season)
        out.writeInt(sessionId)
        out.writeInt(sportId)
        // 0 marks a missing ressortId, otherwise 1 is followed by the value
        out.writeInt(ressortId?.let {
            // This inner write runs while the outer argument is being evaluated, so the 1 lands
            // before the value. A ressortId of 7 writes 1 and then 7, and null writes only 0.
            out.writeInt(1)
            it
        } ?: 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Formula1RaceSessionTickerFrame> =
                object : Parcelable.Creator<Formula1RaceSessionTickerFrame> {
                    // Constructor arguments are read in declaration order, so each read lines up
                    // with the write sequence above.
                    override fun createFromParcel(parcel: Parcel) = Formula1RaceSessionTickerFrame(
                            parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                    override fun newArray(size: Int) = arrayOfNulls<Formula1RaceSessionTickerFrame>(size)
                }
    }
}
