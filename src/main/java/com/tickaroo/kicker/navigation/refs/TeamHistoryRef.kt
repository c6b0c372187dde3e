/*
 * Holds the same three optional values as the balance details reference and moves them through an
 * Android Parcel with the same int-flag scheme. Here the order is headerInfo, then hubs, then
 * jumpToHubWithType, so the byte layout differs from TeamBalanceDetailsRef and the two cannot read
 * each other's parcels. CREATOR and writeToParcel must keep this order and the flag for each field
 * in step.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

data class TeamHistoryRef (override val headerInfo: HeaderInfo?, override val hubs:List<Hub>?, override val jumpToHubWithType: HubType? = null):IRefHubs, IRefHeader {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamHistoryRef> = object : Parcelable.Creator<TeamHistoryRef> {
            // Arguments are evaluated top to bottom, which matches the write order; reordering
            // them would feed hub bytes to the header reader.
            override fun createFromParcel(input: Parcel): TeamHistoryRef {
                return TeamHistoryRef(
                    if (input.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(input),
                    if (input.readInt() == 0) null else {
                        // hubs are stored as a count followed by the items, without per-item null markers
                        val size = input.readInt()
                        val list = ArrayList<Hub>(size)
                        for (i in 0 until size) {
                            list.add(Hub.CREATOR.createFromParcel(input))
                        }
                        list
                    },
                    if (input.readInt() == 0) null else HubType.valueOf(input.readString()!!)

                )
            }

            override fun newArray(size: Int): Array<TeamHistoryRef?> {
                return arrayOfNulls<TeamHistoryRef>(size)
            }
        }
    }

    /**
     * Returns 0 to declare no file descriptors or other special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        if (headerInfo == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            headerInfo.writeToParcel(output, flags)
        }
        if (hubs == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            // The count goes before the items so the reader knows how many Hub entries to read and
            // can size its ArrayList to match.
            output.writeInt(hubs.size)
            for (hub in hubs) {
                hub.writeToParcel(output, flags)
            }
        }
        if (jumpToHubWithType == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeString(jumpToHubWithType.name)
        }
    }
}
