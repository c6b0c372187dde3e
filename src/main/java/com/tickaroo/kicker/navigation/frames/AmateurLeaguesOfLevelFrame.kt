/*
 * Identifies an amateur level by its id string together with a hub type, and serializes both as
 * two strings in a Parcel. As a data class, two frames with the same level id and hub compare
 * equal.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

data class AmateurLeaguesOfLevelFrame(val levelId: String, val hubType : HubType = HubType.HUBTYPE_AMATEURE) : IFrame {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(levelId)
        out.writeString(hubType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmateurLeaguesOfLevelFrame> = object : Parcelable.Creator<AmateurLeaguesOfLevelFrame> {
            override fun createFromParcel(parcel: Parcel): AmateurLeaguesOfLevelFrame {
                // Reads back in write order, level id then hub name; both must be present, since
                // !! throws on a null string and valueOf throws on an unknown name.
                return AmateurLeaguesOfLevelFrame(parcel.readString()!!, HubType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<AmateurLeaguesOfLevelFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
