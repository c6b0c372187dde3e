/*
 * A Parcelable reference that carries optional header info, an optional hub list and an optional
 * hub to jump to. writeToParcel writes header, hubs and jump target in that order, each behind a 1
 * or 0 presence flag. CREATOR reads them back in exactly that order. This order differs from the
 * other team references, so it cannot share their reading code.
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
 * jumpToHubWithType defaults to null, while headerInfo and hubs must be passed explicitly, though
 * either may be null.
 */
data class TeamTitleSeasonRef(override val headerInfo: HeaderInfo?, override val hubs: List<Hub>?, override val jumpToHubWithType: HubType? = null) : IRefHubs, IRefHeader {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (headerInfo != null) {
            out.writeInt(1)
            headerInfo.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (hubs != null) {
            out.writeInt(1)
            // The size precedes the elements, so an empty list writes 1 then 0 and reads back as
            // an empty list, not null.
            out.writeInt(hubs.size)
            hubs.forEach { it.writeToParcel(out, flags) }
        } else {
            out.writeInt(0)
        }

        if (jumpToHubWithType != null) {
            out.writeInt(1)
            out.writeString(jumpToHubWithType.name)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TeamTitleSeasonRef> {
            override fun createFromParcel(parcel: Parcel): TeamTitleSeasonRef {
                val headerInfo: HeaderInfo? = if (parcel.readInt() == 0) {
                    null
                } else {
                    HeaderInfo.CREATOR.createFromParcel(parcel)
                }
                val hubs = if (parcel.readInt() != 0) {
                    // For size 0 the range 0..-1 is empty, so no Hub is read and an empty list
                    // results.
                    val size = parcel.readInt()
                    val newList = mutableListOf<Hub>()
                    (0..size - 1).forEach { _ ->
                        newList.add(Hub.CREATOR.createFromParcel(parcel))
                    }
                    newList
                } else {
                    null
                }

                // The jump target is read last to match the write order. valueOf throws on a name
                // that is not a HubType constant.
                val jumpTo = if (parcel.readInt() == 0) null else HubType.valueOf(parcel.readString()!!)

                return TeamTitleSeasonRef(headerInfo, hubs, jumpTo)
            }

            override fun newArray(size: Int): Array<TeamTitleSeasonRef?> = arrayOfNulls(size)
        }
    }
}
