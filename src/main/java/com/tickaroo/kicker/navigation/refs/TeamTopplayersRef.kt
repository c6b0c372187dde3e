/*
 * A Parcelable reference holding an optional hub list, an optional hub to jump to and optional
 * header info. writeToParcel writes hubs first, then the jump target, then the header, each behind
 * a 1 or 0 presence flag. CREATOR reads in that same order, so reordering either side corrupts the
 * fields that follow.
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
 * The constructor order is hubs, jump target, header, and all three are required arguments with no
 * defaults.
 */
data class TeamTopplayersRef(override val hubs: List<Hub>?, override val jumpToHubWithType: HubType?, override val headerInfo: HeaderInfo?) : IRefHubs, IRefHeader {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (hubs != null) {
            out.writeInt(1)
            // The count is written before the Hubs so the reader can loop exactly that many times.
            out.writeInt(hubs.size)
            hubs.forEach { it.writeToParcel(out, flags) }
        } else {
            out.writeInt(0)
        }

        if (jumpToHubWithType != null) {
            out.writeInt(1)
            // The enum is written by name and restored with HubType.valueOf, so the names must
            // stay stable.
            out.writeString(jumpToHubWithType.name)
        } else {
            out.writeInt(0)
        }

        if (headerInfo != null) {
            out.writeInt(1)
            headerInfo.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TeamTopplayersRef> {
            override fun createFromParcel(parcel: Parcel): TeamTopplayersRef {
                val hubs = if (parcel.readInt() != 0) {
                    // The size is read only after a nonzero flag. A size of 0 yields an empty
                    // list.
                    val size = parcel.readInt()
                    val newList = mutableListOf<Hub>()
                    (0..size - 1).forEach { _ ->
                        newList.add(Hub.CREATOR.createFromParcel(parcel))
                    }
                    newList
                } else {
                    null
                }

                val jumpTo = if (parcel.readInt() == 0) null else HubType.valueOf(parcel.readString()!!)

                // The header is read last here, unlike TeamTitleSeasonRef, where it comes first.
                val headerInfo = if (parcel.readInt() != 0) HeaderInfo.CREATOR.createFromParcel(parcel) else null

                return TeamTopplayersRef(hubs, jumpTo, headerInfo)
            }

            override fun newArray(size: Int): Array<TeamTopplayersRef?> = arrayOfNulls(size)
        }
    }
}
