/*
 * Parcelable navigation reference for an item identified by an integer id, which can also carry
 * header info, a list of hubs and the hub type to jump to. The parcel layout is the id, then each
 * optional field as an int flag followed by its payload when the flag is 1. writeToParcel and
 * CREATOR.createFromParcel must keep this exact field order, because the parcel holds values in
 * sequence with no keys.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

data class DrawingRef(
        val auaId: Int,
        override val headerInfo: HeaderInfo? = null,
        override val hubs: List<Hub>? = null,
        override val jumpToHubWithType: HubType? = null
) : IRefHeader, IRefHubs {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(auaId)

        // A 0 flag means absent and 1 means present, and the reader checks it before reading any
        // payload.
        if (headerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headerInfo.writeToParcel(parcel, flags)
        }

        if (hubs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many Hub records to
            // parse; for example, two hubs write 1, 2, then two Hub payloads.
            parcel.writeInt(hubs.size)
            hubs.forEach { it.writeToParcel(parcel, flags) }
        }

        if (jumpToHubWithType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by name, so valueOf on the reading side throws if the name
            // matches no HubType constant.
            parcel.writeString(jumpToHubWithType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DrawingRef> = object : Parcelable.Creator<DrawingRef> {
            override fun createFromParcel(parcel: Parcel): DrawingRef {
                val auaId = parcel.readInt()

                val headerInfo: HeaderInfo? = if (parcel.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(parcel)

                val hubs: MutableList<Hub>?
                if (parcel.readInt() == 0) {
                    hubs = null
                } else {
                    val size = parcel.readInt()
                    // The list is sized from the stored count, and the loop then reads exactly
                    // that many Hub records.
                    hubs = ArrayList(size)
                    for (i in 0 until size) {
                        hubs.add(Hub.CREATOR.createFromParcel(parcel))
                    }
                }

                val jumpPositionType : HubType? = if (parcel.readInt() == 0) null else HubType.valueOf(parcel.readString())

                return DrawingRef(auaId, headerInfo, hubs, jumpPositionType)
            }

            override fun newArray(size: Int) = arrayOfNulls<DrawingRef>(size)
        }
    }


}
