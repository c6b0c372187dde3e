/*
 * Carries an optional list of hubs, optional header info and an optional hub type to jump to, and
 * passes them through an Android Parcel. writeToParcel writes hubs, then headerInfo, then
 * jumpToHubWithType, each behind an int flag, and CREATOR reads them back in that same order, so
 * any change to one side must be matched on the other. Hubs and header info are written with their
 * own writeToParcel and read with their own CREATOR, so no class name is stored for them.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

data class TeamBalanceDetailsRef(override val hubs: List<Hub>?, override val headerInfo: HeaderInfo?, override val jumpToHubWithType: HubType? = null) : IRefHubs, IRefHeader{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamBalanceDetailsRef> = object : Parcelable.Creator<TeamBalanceDetailsRef> {
            // Each field starts with a flag int: 0 means null and nothing follows, and any other
            // value means the payload follows.
            override fun createFromParcel(input: Parcel): TeamBalanceDetailsRef {
                return TeamBalanceDetailsRef(
                    if (input.readInt() == 0) null else {
                        // hubs are stored as a count followed by the items, without per-item null markers
                        val size = input.readInt()
                        val list = ArrayList<Hub>(size)
                        for (i in 0 until size) {
                            list.add(Hub.CREATOR.createFromParcel(input))
                        }
                        list
                    },
                    if (input.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(input),
                    if (input.readInt() == 0) null else HubType.valueOf(input.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<TeamBalanceDetailsRef?> {
                return arrayOfNulls<TeamBalanceDetailsRef>(size)
            }
        }
    }

    /**
     * Returns 0, so no special content such as a file descriptor is declared for this object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        if (hubs == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            // Example: two hubs write 1, 2, then the fields of each hub in turn; an empty list
            // writes 1, 0 and reads back as an empty list, not as null.
            output.writeInt(hubs.size)
            for (hub in hubs) {
                hub.writeToParcel(output, flags)
            }
        }
        if (headerInfo == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            headerInfo.writeToParcel(output, flags)
        }
        if (jumpToHubWithType == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            output.writeString(jumpToHubWithType.name)
        }
    }
}
