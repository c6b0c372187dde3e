/*
 * Carries the integer ranking id, optional position id, hubs, header info and target hub type for
 * the ranking list screen, and copies them to and from an Android Parcel. The write and read sides
 * use the same field order, with a 0/1 int marker before each nullable field, so a change to one
 * side must be made in the other.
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
 * Reference to the list of ranking screen.
 */
data class RankingInfosRef(
    val rankingId: Int,
    val positionId: Int? = null,
    override val hubs: List<Hub>? = null,
    override val headerInfo: HeaderInfo? = null,
    override val jumpToHubWithType: HubType? = HubType.HUBTYPE_RANKING_OVERVIEW
) : IRefHubs, IRefHeader {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The id is non-null, so it is written bare with no presence marker.
        out.writeInt(rankingId)
        if (positionId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For positionId 7 the parcel gets 1, 7; for null only 0.
            out.writeInt(positionId)
        }
        if (hubs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // An element count precedes the hubs, which the reader uses to size the list and bound
            // its loop.
            out.writeInt(hubs.size)
            hubs.forEach {
                it.writeToParcel(out, flags)
            }
        }
        if (headerInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            headerInfo.writeToParcel(out, flags)
        }

        if (jumpToHubWithType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(jumpToHubWithType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankingInfosRef> =
            object : Parcelable.Creator<RankingInfosRef> {
                override fun createFromParcel(parcel: Parcel): RankingInfosRef {
                    val rankingId = parcel.readInt()
                    // The value int is read only when the marker is nonzero, mirroring the write
                    // side.
                    val positionId = if (parcel.readInt() == 0) null else parcel.readInt()
                    val hubs = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        ArrayList<Hub>(size).also {
                            for (i in 0 until size) {
                                val hub = Hub.CREATOR.createFromParcel(parcel)
                                it.add(hub)
                            }
                        }
                    }

                    val headerInfo = if (parcel.readInt() == 0) {
                        null
                    } else {
                        HeaderInfo.CREATOR.createFromParcel(parcel)
                    }
                    // HubType.valueOf throws if the stored name matches no constant; a written
                    // null stays null instead of taking the constructor default.
                    val jumpToHubWithType = if (parcel.readInt() == 0) null else HubType.valueOf(parcel.readString()!!)
                    // Arguments are positional and follow the constructor's parameter order.
                    return RankingInfosRef(rankingId, positionId, hubs, headerInfo, jumpToHubWithType)
                }

                override fun newArray(size: Int): Array<RankingInfosRef?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
