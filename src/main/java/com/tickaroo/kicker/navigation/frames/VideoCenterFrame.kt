/*
 * Describes a navigation target for a video center screen by a numeric video id and optional ad
 * keywords, and carries it across Android's Parcel. writeToParcel writes the long and then the
 * string, and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class VideoCenterFrame(
    val videoId: Long = 0,
    override val adKeywords: String? = null,
) : IFrame, IFrameAdKeywords {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoCenterFrame> = object : Parcelable.Creator<VideoCenterFrame> {
            override fun createFromParcel(source: Parcel): VideoCenterFrame {
                return VideoCenterFrame(
                    source.readLong(),
                    source.readString(),
                )
            }

            override fun newArray(size: Int): Array<VideoCenterFrame?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because nothing in the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(videoId)
        dest.writeString(adKeywords)
    }
}
