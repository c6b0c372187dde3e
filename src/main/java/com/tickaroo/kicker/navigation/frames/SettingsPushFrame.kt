/*
 * A field-less settings navigation frame that round-trips through a Parcel as one int.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

class SettingsPushFrame : IFrame {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SettingsPushFrame> {
        override fun createFromParcel(source: Parcel): SettingsPushFrame {
            // Consumes the int written by writeToParcel, ignoring its value, before returning a
            // new instance.
            source.readInt()
            return SettingsPushFrame()
        }

        override fun newArray(size: Int): Array<SettingsPushFrame?> {
            return arrayOfNulls(size)
        }
    }

}
