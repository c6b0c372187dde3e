/*
 * Navigation reference with no fields that can still be put in a Parcel, where CREATOR builds a
 * new instance on each read.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef

class AppSettingsRef : IRef {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The marker int written here is consumed by the readInt in createFromParcel, so the two
        // must change together or later reads from the same parcel shift.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppSettingsRef> {
            override fun createFromParcel(parcel: Parcel): AppSettingsRef {
                parcel.readInt()
                return AppSettingsRef()
            }

            override fun newArray(size: Int) = arrayOfNulls<AppSettingsRef>(size)
        }
    }
}
