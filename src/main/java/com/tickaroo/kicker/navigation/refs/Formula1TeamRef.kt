package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

/**
 * Ref for a F1 Team ref.
 * Team Ref has mandatory parameter for team id. Season id can be set optionally.
 */
data class Formula1TeamRef(
        val teamId: String,
        val seasonId: String = "0",
        override val headerInfo: HeaderInfo? = null,
        override val hubs: List<Hub>? = null,
        override val jumpToHubWithType: HubType? = null
) : IRefHubs, IRefHeader {


    /**
     * Writes all fields to the given [Parcel]; nullable fields are preceded by a 0/1 presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // teamId and seasonId are non-null, so they go first without presence flags. The reader
        // takes the first two strings as these ids, in this order.
        out.writeString(teamId)
        out.writeString(seasonId)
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
            // The hub count comes before the hub records. An empty list round-trips as an empty
            // list, and a null list as null.
            out.writeInt(hubs.size)
            for (hub in hubs) {
                hub.writeToParcel(out, flags)
            }
        }
        if (jumpToHubWithType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // HubType is stored by name, and valueOf throws on read when the name is not a current
            // constant.
            out.writeString(jumpToHubWithType.name)
        }
    }

    /**
     * The implementation of [android.os.Parcelable.describeContents] for Formula1TeamRef
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * An implementation of the [android.os.Parcelable] interface for creating Formula1TeamRef instances.
     */
    companion object CREATOR : Parcelable.Creator<Formula1TeamRef> {
        /**
         * Creates a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [android.os.Parcelable.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         *
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): Formula1TeamRef {
            // Reads mirror writeToParcel field by field. Named arguments run top to bottom, so
            // moving one here without moving its write shifts every later read.
            return Formula1TeamRef(
                    teamId = parcel.readString(),
                    seasonId = parcel.readString(),
                    headerInfo = if (parcel.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(parcel),
                    hubs = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        // Capacity is the count read just before, so the list needs no regrowth
                        // while filling.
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
        override fun newArray(size: Int): Array<Formula1TeamRef?> {
            return arrayOfNulls(size)
        }
    }
}
