package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

/**
 * HeaderReference class for F1 Race.
 */
data class Formula1RaceRef(
        override val headerInfo: HeaderInfo? = null,
        override val hubs: List<Hub>? = null,
        val raceId: Int? = null,
        val documentId: Int? = null,
        override val jumpToHubWithType: HubType? = null
) : IRefHeader, IRefHubs {


    /**
     * Writes all fields to the given [Parcel]; nullable fields are preceded by a 0/1 presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Field order here is the wire format. createFromParcel reads the same fields in the same
        // order, so any reorder or new field must be mirrored there.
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
            // The count goes before the items so the reader knows how many Hub records to read. An
            // empty list is written as flag 1 then count 0, and reads back as an empty list, not
            // null.
            out.writeInt(hubs.size)
            for (hub in hubs) {
                hub.writeToParcel(out, flags)
            }
        }
        // Without the presence flag, a null id could not be told apart from a written 0.
        if (raceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(raceId)
        }
        if (documentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(documentId)
        }
        if (jumpToHubWithType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stored by constant name, so on read valueOf throws if this name no longer matches a
            // HubType constant.
            out.writeString(jumpToHubWithType.name)
        }
    }

    /**
     * The implementation of [android.os.Parcelable.describeContents] for Formula1RaceRef
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * An implementation of the [android.os.Parcelable] interface for creating Formula1RaceRef instances.
     */
    companion object CREATOR : Parcelable.Creator<Formula1RaceRef> {
        /**
         * Creates a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * [android.os.Parcelable.writeToParcel].
         *
         * @param parcel The Parcel to read the object's data from.
         *
         * @return Returns a new instance of the Parcelable class.
         */
        override fun createFromParcel(parcel: Parcel): Formula1RaceRef {
            // Each flag is read before its value, in writeToParcel's order. Named arguments are
            // evaluated top to bottom as written, which keeps that order.
            return Formula1RaceRef(
                    headerInfo = if (parcel.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(parcel),
                    hubs = if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val list = ArrayList<Hub>(size)
                        for (i in 0 until size) {
                            list.add(Hub.CREATOR.createFromParcel(parcel))
                        }
                        list
                    },
                    raceId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    documentId = if (parcel.readInt() == 0) null else parcel.readInt(),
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
        override fun newArray(size: Int): Array<Formula1RaceRef?> {
            return arrayOfNulls(size)
        }

    }

}
