package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * Describes an amateur team types frame by optional state and association ids and names; every
 * field defaults, so it can be built with no arguments. Five strings go to the Parcel, the hub
 * name last, and are read back in the same order.
 */
data class AmateurTeamTypesFrame(val stateId: String? = null, val associationId: String? = null, val stateName: String? = null, val associationName: String? = null, val hubType : HubType = HubType.HUBTYPE_AMATEURE) : IFrame {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stateId)
        out.writeString(associationId)
        out.writeString(stateName)
        out.writeString(associationName)
        // The hub name goes last, so it is the fifth string read back.
        out.writeString(hubType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmateurTeamTypesFrame> = object : Parcelable.Creator<AmateurTeamTypesFrame> {
            override fun createFromParcel(parcel: Parcel): AmateurTeamTypesFrame {
                // The four nullable strings pass straight through as null when absent; only the
                // final hub name is forced non-null and mapped back with valueOf.
                return AmateurTeamTypesFrame(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), HubType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<AmateurTeamTypesFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
