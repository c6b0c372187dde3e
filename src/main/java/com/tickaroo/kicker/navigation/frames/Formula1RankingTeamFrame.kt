/*
 * Describes a navigation target for a sport's team ranking and stores it in a Parcel with the same
 * layout as the driver ranking frame: sportId, the ressortId marker and optional value,
 * adKeywords, the small span count and the big span count. The span counts default to 2.
 * createFromParcel must read in exactly the write order, since a missing or extra read misaligns
 * every field after it.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class Formula1RankingTeamFrame(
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
            // This runs first, as part of evaluating the outer argument, so a present ressortId
            // takes two ints and a missing one takes only one.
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
        val CREATOR: Parcelable.Creator<Formula1RankingTeamFrame> =
                object : Parcelable.Creator<Formula1RankingTeamFrame> {
                    override fun createFromParcel(parcel: Parcel) = Formula1RankingTeamFrame(
                            parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Formula1RankingTeamFrame?>(size)
                }
    }
}
