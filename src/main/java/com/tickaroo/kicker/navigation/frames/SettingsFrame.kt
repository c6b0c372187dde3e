/*
 * A navigation frame naming one of two settings screens, parcelled as just the name of its enum
 * constant.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class SettingsFrame(val type: SettingsFrameType) : IFrame {
    enum class SettingsFrameType(val type: String) {
        SETTINGS_AD_FREE("settings_ad_free"),
        SETTINGS_MISC("settings_misc")
    }

    override fun describeContents(): Int{
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name, e.g. SETTINGS_MISC rather than settings_misc, because
        // createFromParcel resolves it with valueOf, which matches constant names only.
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<SettingsFrame> {
        override fun createFromParcel(parcel: Parcel): SettingsFrame {
            return SettingsFrame(SettingsFrameType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<SettingsFrame?> {
            return arrayOfNulls(size)
        }
    }
}
