/*
 * Describes a navigation target for a sport's driver ranking, with an optional ressortId, ad
 * keywords and two span counts that default to 2. writeToParcel emits sportId, the ressortId
 * marker and value, adKeywords, and then the small and big span counts. createFromParcel consumes
 * them in the same order, so reordering either side would shift every later field.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class Formula1RankingDriverFrame(
        val sportId: Int,
        val ressortId: Int? = null,
        override val adKeywords: String? = null,
        override val spanCountInSmallLayout: Int = 2,
        override val spanCountInBigLayout: Int = 2
) : IFrame, IFrameAdKeywords {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(sportId)
        // 0 marks a missing ressortId, otherwise 1 is followed by the value
        out.writeInt(ressortId?.let {
            // This is emitted during argument evaluation, before the value. A ressortId of 3 gives
            // 1 then 3, and null gives 0.
            out.writeInt(1)
            it
        } ?: 0)
        out.writeString(adKeywords)
        out.writeInt(spanCountInSmallLayout)
        out.writeInt(spanCountInBigLayout)
    }
    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Formula1RankingDriverFrame> =
                object : Parcelable.Creator<Formula1RankingDriverFrame> {
                    override fun createFromParcel(parcel: Parcel) = Formula1RankingDriverFrame(
                            parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Formula1RankingDriverFrame?>(size)
                }
    }
}
