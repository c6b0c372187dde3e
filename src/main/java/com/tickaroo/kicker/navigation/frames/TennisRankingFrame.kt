/*
 * Holds a sport id, a tag, an optional ressortId and ad keywords as a parcelable navigation frame.
 * The parcel layout is fixed: two ints, a presence flag followed by the ressortId when it is set,
 * then the keywords string, so the writer and CREATOR must change together.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class TennisRankingFrame(
    val sportId: Int,
    val tag: Int,
    val ressortId: Int?,
    override val adKeywords: String? = null
) : IFrame, IFrameAdKeywords, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sportId)
        parcel.writeInt(tag)
        // A 0 flag marks a missing ressortId, and for ressortId = 5 the parcel holds 1 and then 5.
        if (ressortId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ressortId)
        }
        parcel.writeString(adKeywords)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TennisRankingFrame> = object : Parcelable.Creator<TennisRankingFrame> {
            override fun createFromParcel(parcel: Parcel): TennisRankingFrame {
                // The flag is read before the conditional value, so a null ressortId uses up only
                // one int and the keywords string is read next.
                return TennisRankingFrame(
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TennisRankingFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
