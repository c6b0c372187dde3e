/*
 * Describes a TV schedule navigation target for an optional date, and passes that date through a
 * Parcel as a Java-serialized object.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import org.threeten.bp.LocalDate

data class TVScheduleFrame(val date: LocalDate? = null) : IFrame {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TVScheduleFrame> {
            // A null date is written and read back as null, so a frame with no date set
            // round-trips unchanged.
            override fun createFromParcel(parcel: Parcel) = TVScheduleFrame(parcel.readSerializable() as LocalDate?)

            override fun newArray(size: Int) = arrayOfNulls<TVScheduleFrame>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(date)
    }

}
