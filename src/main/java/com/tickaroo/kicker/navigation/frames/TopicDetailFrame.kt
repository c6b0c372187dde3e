/*
 * Parcelable frame carrying one topic id string. The companion object itself is the
 * Parcelable.Creator named CREATOR, rather than a @JvmField property as in the other frames.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TopicDetailFrame(val topicId: String) : IFrame {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(topicId)
    }

    companion object CREATOR : Parcelable.Creator<TopicDetailFrame> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TopicDetailFrame(readString())
        }

        override fun newArray(size: Int) = arrayOfNulls<TopicDetailFrame?>(size)
    }
}
