/*
 * Carries a timeline id and an optional section id as a parcelable navigation frame. writeToParcel
 * and CREATOR must agree field by field: the id comes first, then a 0/1 flag, then the section id
 * only when the flag is 1.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TimelineDetailFrame(val timelineId: Int, val sectionId: Int?) : IFrame {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(timelineId)
        if (sectionId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sectionId)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TimelineDetailFrame> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // Arguments are evaluated left to right, so the first readInt is the timeline id
                // and the flag is read before the optional value, e.g. 7, 1, 3 gives (7, 3).
                TimelineDetailFrame(readInt(), if (readInt() == 0) null else readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<TimelineDetailFrame?>(size)
        }
    }
}
