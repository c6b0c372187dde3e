/*
 * Wraps a hub type, defaulting to the federal states hub, and a nullable ressort id so the frame
 * can travel in a Parcel. Reading mirrors writing: hub name, then a 0 or 1 flag, then the id only
 * when the flag is 1.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

class AmateurFederalStatesFrame(val hubType : HubType = HubType.HUBTYPE_AMATEURE_STATES, val ressortId: Int?) : IFrame {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hubType.name)
        // A null id is written as a single 0, otherwise a 1 followed by the id
        out.writeInt(if (ressortId == null) 0 else {
            out.writeInt(1)
            ressortId
        })
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AmateurFederalStatesFrame> = object : Parcelable.Creator<AmateurFederalStatesFrame> {
            override fun createFromParcel(parcel: Parcel): AmateurFederalStatesFrame {
                // The flag is read first, so a written 1, 42 yields ressortId 42.
                return AmateurFederalStatesFrame(HubType.valueOf(parcel.readString()!!), if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<AmateurFederalStatesFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
