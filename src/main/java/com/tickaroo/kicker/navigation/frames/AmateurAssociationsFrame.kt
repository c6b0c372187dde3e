/*
 * Carries a hub type and an optional ressort id as a navigation frame that Android can pass
 * through a Parcel. writeToParcel and CREATOR must agree on field order: the hub name string
 * first, then the null flag, then the id when present.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

class AmateurAssociationsFrame(val hubType : HubType = HubType.HUBTYPE_AMATEURE_ASSOCIATIONS, val ressortId: Int?) : IFrame{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing the hub by name means createFromParcel rebuilds it with valueOf, which throws if
        // the name matches no HubType constant.
        out.writeString(hubType.name)
        // A null id is written as a single 0, otherwise a 1 followed by the id
        out.writeInt(if (ressortId == null) 0 else {
            out.writeInt(1)
            ressortId
        })
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AmateurAssociationsFrame> = object : Parcelable.Creator<AmateurAssociationsFrame> {
            override fun createFromParcel(parcel: Parcel): AmateurAssociationsFrame {
                // A written 1, 7 restores ressortId 7, while a lone 0 restores null without
                // reading further.
                return AmateurAssociationsFrame(HubType.valueOf(parcel.readString()!!), if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<AmateurAssociationsFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
