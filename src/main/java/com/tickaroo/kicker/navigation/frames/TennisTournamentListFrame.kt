/*
 * Parcelable navigation frame with the same fields and parcel layout as TennisRankingFrame: sport
 * id, tag, nullable ressortId and ad keywords. writeToParcel and createFromParcel share one order,
 * so changing one without the other shifts every later value.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class TennisTournamentListFrame(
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
        // A nullable int is written as a flag followed by the value, and when ressortId is null
        // only a single 0 is written.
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
        val CREATOR: Parcelable.Creator<TennisTournamentListFrame> = object : Parcelable.Creator<TennisTournamentListFrame> {
            override fun createFromParcel(parcel: Parcel): TennisTournamentListFrame {
                // The reads follow the write order. readString can return null here, which the
                // nullable adKeywords accepts, unlike the non-null reads in TeamsFrame.
                return TennisTournamentListFrame(
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            // Android calls this to size typed arrays when it unparcels many frames at once, and
            // every slot starts as null.
            override fun newArray(size: Int): Array<TennisTournamentListFrame?> {
                return arrayOfNulls(size)
            }
        }
    }

}
