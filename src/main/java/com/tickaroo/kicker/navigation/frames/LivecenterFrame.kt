/*
 * Stores a required sport id plus an optional deep-link URL, ressort id and ressort name, and
 * round-trips them through a Parcel in declaration order. Only the nullable Int needs a presence
 * flag, because readString restores null strings directly.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class LivecenterFrame(
    val sportId: Int,
    val deepLinkUrl: String? = null,
    val ressortId: Int? = null,
    val ressortName: String? = null
) : IFrame, IFramePtr {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sportId)
        dest.writeString(deepLinkUrl)
        // A ressortId of 7 is written as 1 then 7, and null as a lone 0. On read, the second int
        // is taken only after a nonzero flag.
        if (ressortId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ressortId)
        }
        dest.writeString(ressortName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LivecenterFrame> = object : Parcelable.Creator<LivecenterFrame> {
            override fun createFromParcel(source: Parcel): LivecenterFrame = LivecenterFrame(
                    source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString())

            override fun newArray(size: Int): Array<LivecenterFrame?> = arrayOfNulls(size)
        }
    }
}
