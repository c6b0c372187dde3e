/*
 * Describes one hub entry (optional title and type, a selection flag and the frame it shows) as a
 * Parcelable. Both sides use a fixed order: title, a presence int then the enum name for hubType,
 * selected as an int, then the frame.
 */
package com.tickaroo.kicker.navigation.core

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class Hub constructor(
        val title : String? = null,
        val hubType: HubType? = null,
        val selected: Boolean = false,
        val frame: IFrame
) : Parcelable  {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Hub> = object : Parcelable.Creator<Hub> {
            override fun createFromParcel(source: Parcel): Hub = Hub(
                    source.readString(),
                    if (source.readInt() == 0) {
                        null
                    } else {
                        HubType.valueOf(source.readString()!!)
                    },
                    source.readInt() != 0,
                    source.readParcelable<Parcelable>(Hub::class.java.classLoader) as IFrame
            )

            override fun newArray(size: Int): Array<Hub?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        if (hubType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(hubType.name)
        }

        dest.writeInt(if (selected) 1 else 0)

        // frame is typed IFrame, so writing throws ClassCastException unless the implementation is
        // also Parcelable.
        dest.writeParcelable(frame as Parcelable, flags)
    }
}
