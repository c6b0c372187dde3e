/*
 * Parcelable navigation frame holding a match id and whether it is the last match, with the
 * boolean carried as an int.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TipOverlayFrame(val matchId: String, val isLastMatch: Boolean) : IFrame {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(matchId)
        // Stored as 1 or 0; createFromParcel treats any nonzero value as true, so the write and
        // read order must stay matched.
        writeInt(if (isLastMatch) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TipOverlayFrame> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                TipOverlayFrame(
                    readString(),
                    readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TipOverlayFrame?>(size)
        }
    }
}
