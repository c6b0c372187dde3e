/*
 * Holds an optional header, hub list and jump-target hub type, and parcels them field by field in
 * a fixed order: header, then hubs, then hub type. Unlike the fields with defaults, headerInfo and
 * hubs must be passed by every caller, even when they are null.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

data class SettingsRef(
        override val headerInfo: HeaderInfo?,
        override val hubs: List<Hub>?,
        override val jumpToHubWithType: HubType? = null
) : IRefHeader, IRefHubs {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SettingsRef> = object : Parcelable.Creator<SettingsRef> {
            // The reads must follow exactly the order of writeToParcel. A flag read out of place
            // would shift every later read and corrupt the rest of the object.
            override fun createFromParcel(source: Parcel): SettingsRef = SettingsRef(
                            if (source.readInt() != 0) HeaderInfo.CREATOR.createFromParcel(source) else null,
                            if (source.readInt() != 0) {
                                val size = source.readInt()
                                List(size) { Hub.CREATOR.createFromParcel(source) }
                            } else null,
                            if (source.readInt() != 0) HubType.valueOf(source.readString()) else null
                    )
            override fun newArray(size: Int): Array<SettingsRef?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(headerInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            headerInfo.writeToParcel(dest, flags)
        }

        if(hubs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes after the presence flag and before the items, so the reader knows
            // how many Hub entries to build. An empty list writes flag 1 and then size 0, and it
            // comes back as an empty list, not as null.
            dest.writeInt(hubs.size)
            hubs.forEach { it.writeToParcel(dest, flags) }
        }

        if(jumpToHubWithType == null ) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(jumpToHubWithType.name)
        }
    }
}
