/*
 * Describes a navigation target that lists races for a sport, with an optional ressortId and ad
 * keywords, and stores it in a Parcel. The parcel holds sportId, the ressortId marker with its
 * optional value, and then adKeywords. createFromParcel reads them back in that order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class Formula1RacesFrame(
        val sportId: Int,
        val ressortId: Int? = null,
        override val adKeywords: String? = null
) : IFrame, IFrameAdKeywords {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(sportId)
        // 0 marks a missing ressortId, otherwise 1 is followed by the value
        out.writeInt(ressortId?.let {
            // This runs before the outer writeInt, so the marker comes before the value.
            out.writeInt(1)
            it
        } ?: 0)
        out.writeString(adKeywords)
    }
    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Formula1RacesFrame> =
                object : Parcelable.Creator<Formula1RacesFrame> {
                    override fun createFromParcel(parcel: Parcel) = Formula1RacesFrame(
                            parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString()
                    )

                    // Returns an array of nulls for the caller to fill.
                    override fun newArray(size: Int) = arrayOfNulls<Formula1RacesFrame?>(size)
                }
    }
}
