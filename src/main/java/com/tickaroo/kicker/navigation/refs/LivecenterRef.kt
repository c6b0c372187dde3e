/*
 * Carries a required header plus an optional sport id, deep-link URL, two sort types, a hub list
 * and a hub type to jump to, all through an Android Parcel. writeToParcel writes each field in
 * declaration order and puts a 0/1 flag before every nullable value that is not a plain string.
 * createFromParcel reads the same sequence through named arguments, which Kotlin evaluates top to
 * bottom. The two methods must therefore keep an identical order.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.actions.SortOption
import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

data class LivecenterRef(
        override val headerInfo: HeaderInfo,
        val sportId: Int? = null,
        val deepLinkUrl: String? = null,
        val otherSportSortType: SortOption.SortType? = null,
        val tennisSortType: SortOption.SortType? = null,
        override val hubs: List<Hub>? = null,
        override val jumpToHubWithType: HubType? = null)
    : IRefHeader, IRefHubs {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The header is written with no flag, and the reader reads it unconditionally first.
        headerInfo.writeToParcel(parcel, flags)
        // For example, sportId 5 writes the ints 1 and 5, while null writes only 0. The reader
        // reads a second int only when the first one is nonzero.
        if (sportId != null) {
            parcel.writeInt(1)
            parcel.writeInt(sportId)
        } else {
            parcel.writeInt(0)
        }
        // No flag is needed here because writeString accepts null and readString returns null for
        // it.
        parcel.writeString(deepLinkUrl)
        // Sort types are stored by enum name after a flag, and SortType.valueOf throws if a stored
        // name no longer exists.
        if (otherSportSortType != null) {
            parcel.writeInt(1)
            parcel.writeString(otherSportSortType.name)
        } else {
            parcel.writeInt(0)
        }
        if (tennisSortType != null) {
            parcel.writeInt(1)
            parcel.writeString(tennisSortType.name)
        } else {
            parcel.writeInt(0)
        }
        // The layout is a flag, then the count, then each hub's fields inline, so two hubs give 1,
        // 2, hub0, hub1. An empty list writes 1, 0 and reads back as empty, which is distinct from
        // null.
        if (hubs != null) {
            parcel.writeInt(1)
            parcel.writeInt(hubs.size)
            for (hub in hubs) {
                hub.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
        if (jumpToHubWithType != null) {
            parcel.writeInt(1)
            parcel.writeString(jumpToHubWithType.name)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<LivecenterRef> = object : Parcelable.Creator<LivecenterRef> {
            override fun createFromParcel(parcel: Parcel): LivecenterRef {
                // headerInfo is never null after reading, because the write side always emits it.
                return LivecenterRef(
                        headerInfo = HeaderInfo.CREATOR.createFromParcel(parcel),
                        sportId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        deepLinkUrl = parcel.readString(),
                        otherSportSortType = if (parcel.readInt() == 0) null else SortOption.SortType.valueOf(parcel.readString()!!),
                        tennisSortType = if (parcel.readInt() == 0) null else SortOption.SortType.valueOf(parcel.readString()!!),
                        hubs = if (parcel.readInt() == 0) null else {
                            // When size is 0 the range 0..-1 is empty, so no hubs are read, and
                            // the list is presized to the count.
                            val size = parcel.readInt()
                            ArrayList<Hub>(size).apply {
                                for (index in 0..size - 1) {
                                    add(Hub.CREATOR.createFromParcel(parcel));
                                }
                            }
                        },
                        jumpToHubWithType = if (parcel.readInt() == 0) null else HubType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<LivecenterRef?> {
                return arrayOfNulls(size)
            }
        }
    }
}
