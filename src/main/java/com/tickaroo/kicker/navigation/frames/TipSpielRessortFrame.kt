/*
 * Parcelable frame whose only state is nullable ad keywords, exposed through IFrameAdKeywords; it
 * also implements IFramePtr. The parcel holds exactly one string.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFramePtr

/**
 * Not a data class, so two instances with equal keywords compare by identity, not content.
 */
class TipSpielRessortFrame(
    override val adKeywords: String?
) : IFrame, IFramePtr, IFrameAdKeywords {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // writeString accepts null, so missing keywords come back as null.
        writeString(adKeywords)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TipSpielRessortFrame> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                TipSpielRessortFrame(readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<TipSpielRessortFrame?>(size)
        }
    }
}
