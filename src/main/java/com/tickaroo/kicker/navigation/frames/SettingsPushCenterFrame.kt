/*
 * A navigation frame with no fields, parcelled as a single int so that writing and reading stay
 * paired.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

class SettingsPushCenterFrame : IFrame, IFramePtr {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The value carries no data; createFromParcel reads and discards it, so the two must
        // change together.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<SettingsPushCenterFrame> {
        override fun createFromParcel(source: Parcel): SettingsPushCenterFrame {
            source.readInt()
            return SettingsPushCenterFrame()
        }

        override fun newArray(size: Int): Array<SettingsPushCenterFrame?> {
            return arrayOfNulls(size)
        }
    }

}
