/*
 * Holds an optional header, an optional hub list and an optional hub type to jump to, and copies
 * them to and from an Android Parcel by hand. writeToParcel writes each field behind a 0/1
 * presence flag, and writes the hub list's size before its items. CREATOR reads the fields back in
 * the same order, so the writer and the reader must always change together.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

data class RessortPageRef(
        override val headerInfo: HeaderInfo? = null,
        override val hubs: List<Hub>? = null,
        override val jumpToHubWithType: HubType? = null
) : IRefHubs, IRefHeader {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RessortPageRef> = object : Parcelable.Creator<RessortPageRef> {
            // Each leading readInt is a presence flag. A zero yields null without reading anything
            // more, so an absent field takes up only one int in the parcel.
            override fun createFromParcel(source: Parcel): RessortPageRef = RessortPageRef(
                            if (source.readInt() != 0) HeaderInfo.CREATOR.createFromParcel(source) else null,
                            if (source.readInt() != 0) {
                                val size = source.readInt()
                                List(size) { Hub.CREATOR.createFromParcel(source) }
                            } else null,
                            if (source.readInt() != 0) HubType.valueOf(source.readString()) else null
                    )
            override fun newArray(size: Int): Array<RessortPageRef?> = arrayOfNulls(size)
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
