/*
 * Holds the optional state and association ids plus the team type that select a set of amateur
 * levels, and writes them to a Parcel as four strings. createFromParcel reads them in the same
 * order, so adding a field means changing both methods at the same position.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

data class AmateurLevelsFrame(val stateId: String?, val associationId: String?, val teamType: String, val hubType : HubType = HubType.HUBTYPE_AMATEURE) : IFrame {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so a missing state or association id survives the round trip
        // as null.
        out.writeString(stateId)
        out.writeString(associationId)
        out.writeString(teamType)
        out.writeString(hubType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmateurLevelsFrame> = object : Parcelable.Creator<AmateurLevelsFrame> {
            override fun createFromParcel(parcel: Parcel): AmateurLevelsFrame {
                // Only teamType and the hub name are forced non-null here.
                return AmateurLevelsFrame(parcel.readString(), parcel.readString(), parcel.readString()!!, HubType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<AmateurLevelsFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
