/*
 * Bundles a team id, sport id, optional ressortId, season id and span count into an IFrame that
 * can be stored in and restored from an Android Parcel. Writing and reading must stay in the same
 * sequence: teamId, sportId, ressortId with its flag, seasonId, then spanCountInBigLayout.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class Formula1TeamStatisticFrame(
        val teamId: String,
        val sportId: Int,
        val ressortId: Int? = null,
        val seasonId: String = "0",
        override val spanCountInBigLayout: Int = 2
) : IFrame {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Formula1TeamStatisticFrame> = object : Parcelable.Creator<Formula1TeamStatisticFrame> {
            // Mirrors writeToParcel field by field, so any reordering there must be repeated here,
            // and the !! throws on a null string.
            override fun createFromParcel(parcel: Parcel): Formula1TeamStatisticFrame {
                // ressortId is preceded by a presence flag (0 = null)
                return Formula1TeamStatisticFrame(parcel.readString()!!, parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<out Formula1TeamStatisticFrame?> {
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
            // Because apply runs before the outer writeInt, the flag comes first: ressortId 3
            // writes 1 then 3, while null falls through to ?: 0 and writes a single 0.
            if (ressortId != null)
                out.writeInt(1)
        } ?: 0)
        out.writeString(seasonId)
        out.writeInt(spanCountInBigLayout)
    }
}
