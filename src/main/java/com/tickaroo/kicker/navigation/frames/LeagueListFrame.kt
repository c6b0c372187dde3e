/*
 * Represents a league list screen as a parcelable navigation frame, keyed by sport, optionally
 * narrowed by ressortId, and carrying ad keywords. ressortIdForFeed returns ressortId unchanged
 * except for 1915, which becomes null. The parcel format writes a presence flag before the
 * optional id.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class LeagueListFrame @JvmOverloads constructor(
    val ressortId: Int? = null,
    val sportId: Int,
    override val adKeywords: String? = null
) : IFrame, IFrameAdKeywords {

    // ressortId 1915 is never passed on to the feed
    val ressortIdForFeed: Int?
        get() = if (ressortId == null || ressortId != 1915) ressortId else null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null ressortId writes only 0. Otherwise the else block first writes the flag 1 and
        // then yields ressortId for the outer writeInt, so 7 is written as 1, 7.
        dest.writeInt(if (ressortId == null) 0 else { dest.writeInt(1); ressortId })
        dest.writeInt(sportId)
        dest.writeString(adKeywords)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LeagueListFrame> = object : Parcelable.Creator<LeagueListFrame> {
            // Reads the flag first and reads the id only when the flag is non-zero, which keeps
            // sportId and adKeywords aligned with the write order.
            override fun createFromParcel(source: Parcel): LeagueListFrame =
                LeagueListFrame(
                    when(source.readInt()) {
                        0 -> null
                        else -> source.readInt()
                    },
                    source.readInt(),
                    source.readString()
                )

            override fun newArray(size: Int): Array<LeagueListFrame?> = arrayOfNulls(size)
        }
    }
}
