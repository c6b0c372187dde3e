package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

/**
 * Simplest ref for F1.
 * No parameters, so just header and hub parameters.
 */
data class Formula1Ref(
        override val headerInfo: HeaderInfo?,
        override val hubs: List<Hub>?,
        override val jumpToHubWithType: HubType? = null
) : IRefHeader, IRefHubs {


    /**
     * Writes all fields to the given [Parcel]; nullable fields are preceded by a 0/1 presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Same layout as Formula1RaceRef without the two ids. It writes header flag and data, then
        // hubs flag, count and items, then hub type flag and name. createFromParcel must read in
        // exactly this order.
        if (headerInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            headerInfo.writeToParcel(out, flags)
        }
        if (hubs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written ahead of the items so the reader can size its list and stop after that many
            // Hub records.
            out.writeInt(hubs.size)
            for (hub in hubs) {
                hub.writeToParcel(out, flags)
            }
        }
        if (jumpToHubWithType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // On read, valueOf throws if this name no longer matches a HubType constant.
            out.writeString(jumpToHubWithType.name)
        }
    }

    /**
     * The implementation of [android.os.Parcelable.describeContents] for Formula1Ref
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * An implementation of the [android.os.Parcelable] interface for creating Formula1Ref instances.
     */
    companion object CREATOR : Parcelable.Creator<Formula1Ref> {
        /**
         * Creates a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [android.os.Parcelable.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         *
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): Formula1Ref {
            // Named arguments are evaluated in the order written here, so this order must stay
            // equal to the write order.
            return Formula1Ref(
                    headerInfo = if (parcel.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(parcel),
                    hubs = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<Hub>(size)
                        for (i in 0 until size) {
                            list.add(Hub.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    jumpToHubWithType = if (parcel.readInt() == 0) null else HubType.valueOf(parcel.readString())
            )
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         *
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        override fun newArray(size: Int): Array<Formula1Ref?> {
            return arrayOfNulls(size)
        }
    }
}
