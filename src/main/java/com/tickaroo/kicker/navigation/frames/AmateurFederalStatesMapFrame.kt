/*
 * Bundles a hub type, defaulting to the map hub, with an optional ressort id so the frame can be
 * written to and rebuilt from a Parcel. The int layout for the id is shared with the other ressort
 * frames, so a reader must consume the flag before deciding whether an id follows.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

class AmateurFederalStatesMapFrame(val hubType : HubType = HubType.HUBTYPE_AMATEURE_MAP, val ressortId: Int?) : IFrame {

    /**
     * Returns 0 because no file descriptors are written.
     */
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
        @JvmField
        val CREATOR: Parcelable.Creator<AmateurFederalStatesMapFrame> = object : Parcelable.Creator<AmateurFederalStatesMapFrame> {
            override fun createFromParcel(parcel: Parcel): AmateurFederalStatesMapFrame {
                // The hub name is read before the flag, matching writeToParcel, and readString()!!
                // throws if no string was written there.
                return AmateurFederalStatesMapFrame(HubType.valueOf(parcel.readString()!!), if (parcel.readInt() == 0) null else parcel.readInt())
            }

            // Returns an array of nulls of the given length for the Parcel framework to fill.
            override fun newArray(size: Int): Array<AmateurFederalStatesMapFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
