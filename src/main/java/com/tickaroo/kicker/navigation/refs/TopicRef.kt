/*
 * Describes a topic to navigate to by id, optional title, header, hub list and the hub to jump to,
 * which defaults to HUBTYPE_TOPIC. It is written to and read from a Parcel by hand. Each nullable
 * field after the title is preceded by a 0/1 presence flag, and the hub list also carries its
 * size. createFromParcel has to read the values in exactly the order writeToParcel writes them.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

/**
 * If a caller passes null for jumpToHubWithType explicitly, the null survives a parcel round trip
 * as flag 0 instead of becoming the default.
 */
data class TopicRef(
    val id: String,
    val title: String?,
    override val headerInfo: HeaderInfo? = null,
    override val hubs: List<Hub>?,
    override val jumpToHubWithType: HubType? = HubType.HUBTYPE_TOPIC
) : IRefHubs, IRefHeader {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // writeString accepts null and readString returns it, so the title needs no presence flag.
        dest.writeString(title)

        if (headerInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            headerInfo.writeToParcel(dest, flags)
        }

        if (hubs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Hubs are laid out as flag, count and each hub inline; two hubs give 1, 2, hub, hub.
            dest.writeInt(hubs.size)
            hubs.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (jumpToHubWithType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(jumpToHubWithType.name)
        }
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<TopicRef> {
        override fun createFromParcel(parcel: Parcel): TopicRef = TopicRef(
            parcel.readString()!!,
            parcel.readString(),
            if (parcel.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else mutableListOf<Hub>().let { list ->
                (0 until parcel.readInt()).forEach {
                    // The count is read once, when the range is built, right after the flag; a
                    // count of 0 gives an empty list, not null.
                    list.add(Hub.CREATOR.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() == 0) null else HubType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<TopicRef?> = arrayOfNulls(size)
    }

}
