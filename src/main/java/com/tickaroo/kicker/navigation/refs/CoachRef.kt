/*
 * Navigation reference to a coach by id, optionally carrying a list of hubs and a hub type to jump
 * to, parceled field by field. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same sequence: the id, then a presence flag with the count and each Hub, then a presence
 * flag with the HubType enum name.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHubs
import com.tickaroo.kickerlib.navigation.core.IRef

data class CoachRef(
    val id: String,
    override val hubs: List<Hub>? = null,
    override val jumpToHubWithType: HubType? = null
) : IRef, IRefHubs {

    operator fun invoke() {

    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // Flag 0 means null, and flag 1 is followed by the size and each Hub's own parcel data, so
        // an empty list (1, 0) stays distinct from null.
        if (hubs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hubs.size)
            for (hub: Hub in hubs) {
                hub.writeToParcel(out, flags)
            }
        }
        if (jumpToHubWithType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stored by enum name, so the reader's valueOf throws IllegalArgumentException if the
            // name no longer matches a HubType constant.
            out.writeString(jumpToHubWithType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoachRef> {
            override fun createFromParcel(parcel: Parcel): CoachRef {
                val id = parcel.readString()
                val hubs: List<Hub>?
                if (parcel.readInt() == 0) {
                    hubs = null
                } else {
                    val size = parcel.readInt()
                    // The list is pre-sized to the count read back, and each element is rebuilt by
                    // Hub.CREATOR in the order the hubs were written.
                    hubs = ArrayList(size)
                    for (i in 0 until size) {
                        (hubs as ArrayList<Hub>).add(Hub.CREATOR.createFromParcel(parcel))
                    }
                }
                val jumpToHubWithType: HubType?
                if (parcel.readInt() == 0) {
                    jumpToHubWithType = null
                } else {
                    jumpToHubWithType = HubType.valueOf(parcel.readString())
                }
                return CoachRef(
                    id,
                    hubs,
                    jumpToHubWithType
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<CoachRef>(size)
        }
    }
}
