/*
 * Holds a league id, an optional sport id and ad keywords for a league teaser, and turns them into
 * an Android Parcel and back. The write and read sides must keep the same field order, with
 * sportId stored as a presence marker plus value.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class LeagueTeaserFrame(

        val leagueId: String,

        val sportId: Int?,

        override val adKeywords: String? = null
        ): IFrame, IFramePtr, IFrameAdKeywords, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leagueId)
        // presence marker followed by the value
        if (sportId == null) {
            // A null sportId writes only 0, so adKeywords follows straight after the marker.
            parcel.writeInt(0)
        } else {
            // For example, sportId 5 writes 1 and then 5.
            parcel.writeInt(1)
            parcel.writeInt(sportId)
        }
        parcel.writeString(adKeywords)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeagueTeaserFrame> {
        override fun createFromParcel(parcel: Parcel): LeagueTeaserFrame {
            // The marker int decides whether a second int is consumed, which keeps the following
            // adKeywords read aligned.
            return LeagueTeaserFrame(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<LeagueTeaserFrame?> {
            return arrayOfNulls(size)
        }
    }
}
