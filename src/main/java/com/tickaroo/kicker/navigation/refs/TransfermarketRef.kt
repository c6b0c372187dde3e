/*
 * Describes a transfer market screen to open, where every field is optional: header, hub list, hub
 * to jump to and a transfer to scroll to. It is written to and read from a Parcel by hand. Each
 * field is written as a 0/1 presence flag, followed by its value only when present.
 * createFromParcel consumes the flags and values in the same order, so adding or moving a field
 * means changing both methods together.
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
 * All parameters default to null, so TransfermarketRef() is a valid target with nothing
 * preselected.
 */
data class TransfermarketRef(
    override val headerInfo: HeaderInfo? = null,
    override val hubs: List<Hub>? = null,
    override val jumpToHubWithType: HubType? = null,
    val scrollToTransferWithId: Int? = null
) : IRefHeader, IRefHubs {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // headerInfo
        if (headerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headerInfo.writeToParcel(parcel, flags)
        }

        // hubs
        if (hubs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the hubs so the reader knows how many Hub.CREATOR calls to
            // make; for three hubs the parcel holds 1, 3, then three hubs.
            parcel.writeInt(hubs.size)
            hubs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        // jumpToHubWithType
        if (jumpToHubWithType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(jumpToHubWithType.name)
        }

        // scrollToTransferWithId
        if (scrollToTransferWithId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag keeps null apart from every Int value: an id of 0 writes 1, 0 while null
            // writes only 0.
            parcel.writeInt(scrollToTransferWithId)
        }
    }

    companion object CREATOR : Parcelable.Creator<TransfermarketRef> {
        override fun createFromParcel(parcel: Parcel): TransfermarketRef {
            // Kotlin evaluates these arguments left to right, so each flag is read just before the
            // value it guards.
            return TransfermarketRef(
                // headerInfo
                if (parcel.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(parcel),

                // hubs
                if (parcel.readInt() == 0) null else mutableListOf<Hub>().let { list ->
                    (0 until parcel.readInt()).forEach {
                        // The loop count was read after the hubs flag; a count of 0 gives an empty
                        // list, which is not the same as null.
                        list.add(Hub.CREATOR.createFromParcel(parcel))
                    }
                    list
                },

                // jumpToHubWithType
                if (parcel.readInt() == 0) null else HubType.valueOf(parcel.readString()!!),

                // scrollToTransferWithId
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TransfermarketRef?> = kotlin.arrayOfNulls(size)
    }
}
