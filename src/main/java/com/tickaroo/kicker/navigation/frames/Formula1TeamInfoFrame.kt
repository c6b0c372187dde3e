/*
 * Holds a team id, sport id, optional ressortId, season id and span count as an IFrame that can be
 * written to and rebuilt from an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * use one field order: teamId, sportId, ressortId with its flag, seasonId, spanCountInBigLayout.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class Formula1TeamInfoFrame(
        val teamId: String,
        val sportId: Int,
        val ressortId: Int? = null,
        val seasonId: String = "0",
        override val spanCountInBigLayout: Int = 2
) : IFrame {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Formula1TeamInfoFrame> = object : Parcelable.Creator<Formula1TeamInfoFrame> {
            // Reads in exactly the order writeToParcel writes, and the !! throws if either string
            // slot holds null.
            override fun createFromParcel(parcel: Parcel): Formula1TeamInfoFrame {
                // ressortId is preceded by a presence flag (0 = null)
                return Formula1TeamInfoFrame(parcel.readString()!!, parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<out Formula1TeamInfoFrame?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(teamId)
        out.writeInt(sportId)
        // writes 0 for null, otherwise 1 followed by the value
        out.writeInt(ressortId.apply {
            // The flag is written while the outer call's argument is evaluated, so it lands before
            // the value: ressortId 7 writes 1 then 7, and null writes only 0.
            if (ressortId != null)
                out.writeInt(1)
        } ?: 0)
        out.writeString(seasonId)
        out.writeInt(spanCountInBigLayout)
    }
}
