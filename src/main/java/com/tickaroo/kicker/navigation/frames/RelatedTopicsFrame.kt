/*
 * Holds one topic id as a navigation frame and round-trips it through a Parcel as a single string.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class RelatedTopicsFrame(val topicId: String) : IFrame, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(topicId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelatedTopicsFrame> = object : Parcelable.Creator<RelatedTopicsFrame> {
            override fun createFromParcel(`in`: Parcel): RelatedTopicsFrame {
                // The id is the only value written, so it is read straight back; the !! relies on
                // writeToParcel having stored a non-null string.
                return RelatedTopicsFrame(`in`.readString()!!)
            }

            override fun newArray(size: Int): Array<RelatedTopicsFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
