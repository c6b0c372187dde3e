/*
 * Parcelable navigation reference for a Formula 1 driver, identified by a driver id string and a
 * season id that defaults to "0". It uses the same layout as the other hub references. The two
 * strings come first, then header info, the hub list and the jump-to hub type, each behind a 0/1
 * presence flag. createFromParcel has to read fields in the same order writeToParcel writes them.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

data class Formula1DriverRef(
        val driverId: String,
        val seasonId: String = "0",
        override val headerInfo: HeaderInfo? = null,
        override val hubs: List<Hub>? = null,
        override val jumpToHubWithType: HubType? = null
) : IRefHubs, IRefHeader {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(driverId)
        // seasonId is always written, even at its default, so the reader can read two strings
        // before the first flag.
        dest.writeString(seasonId)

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
            dest.writeInt(hubs.size)
            hubs.forEach { it.writeToParcel(dest, flags) }
        }

        if (jumpToHubWithType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(jumpToHubWithType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Formula1DriverRef> {
            override fun createFromParcel(parcel: Parcel): Formula1DriverRef {
                val driverId = parcel.readString()
                val seasonId = parcel.readString()

                val headerInfo = if (parcel.readInt() == 0) null
                else HeaderInfo.CREATOR.createFromParcel(parcel)

                // The size int is read only when the flag is nonzero, matching the write side. The
                // MutableList initializer runs once per index in order, and each run takes the
                // next Hub from the parcel; a size of 3 reads three Hub payloads.
                val hubs = if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                    Hub.CREATOR.createFromParcel(parcel)
                }

                // The hub type is read back from its enum name, and valueOf throws if the name
                // matches no HubType constant.
                val jumpToHubWithType = if (parcel.readInt() == 0) null
                else HubType.valueOf(parcel.readString())

                // Arguments are positional, and driverId and seasonId are both Strings, so
                // swapping them would still compile but would mix up the two ids.
                return Formula1DriverRef(
                        driverId,
                        seasonId,
                        headerInfo,
                        hubs,
                        jumpToHubWithType
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Formula1DriverRef>(size)
        }
    }
}
