/*
 * Parcels a single boolean flag for a frame, stored as an int because writeToParcel uses writeInt.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

class LiveblogFrame(
    val isLiveblogHighlights: Boolean = false
) : IFrame, IFramePtr {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // True is written as 1 and false as 0; on read, any nonzero int is treated as true.
        dest.writeInt(if (isLiveblogHighlights) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveblogFrame> = object : Parcelable.Creator<LiveblogFrame> {
            override fun createFromParcel(source: Parcel): LiveblogFrame = LiveblogFrame(
                    source.readInt() != 0)

            override fun newArray(size: Int): Array<LiveblogFrame?> = arrayOfNulls(size)
        }
    }
}
