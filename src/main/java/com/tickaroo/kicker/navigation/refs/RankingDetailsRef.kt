/*
 * Carries the ids, optional voting flag, hubs, header info and target hub type for the ranking
 * details screen, and copies them to and from an Android Parcel. writeToParcel writes the fields
 * in a fixed order, with an int marker (0 absent, 1 present) before each nullable one.
 * CREATOR.createFromParcel reads the same sequence back, so both methods must change together or
 * every later field is misread.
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
 * Reference to the ranking details screen.
 *
 * @param votingEnabled if voting is enabled for user
 */
data class RankingDetailsRef(
    val rankingId: String,
    val positionId: String,
    val votingEnabled: Boolean? = null,
    override val hubs: List<Hub>? = null,
    override val headerInfo: HeaderInfo? = null,
    override val jumpToHubWithType: HubType? = HubType.HUBTYPE_RANKING_OVERVIEW
) : IRefHubs, IRefHeader {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(rankingId)
        out.writeString(positionId)
        // A set flag takes two ints, the marker and then the value: false writes 1, 0, true writes
        // 1, 1, and null writes just 0.
        if (votingEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (votingEnabled) 1 else 0)
        }
        if (hubs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes first so the reader knows how many Hub entries to consume; an empty
            // list writes 1, 0 and reads back as an empty list, not null.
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
            // Stored by constant name, which the reader resolves with HubType.valueOf; that call
            // throws if the name is not a constant.
            out.writeString(jumpToHubWithType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankingDetailsRef> = object :
            Parcelable.Creator<RankingDetailsRef> {
            override fun createFromParcel(parcel: Parcel): RankingDetailsRef {
                // The !! holds for parcels made by writeToParcel, since both ids are non-null
                // there.
                val rankingId = parcel.readString()!!
                val positionId = parcel.readString()!!
                val votingEnabled =
                    if (parcel.readInt() == 0) null
                    else parcel.readInt() != 0
                val hubs =
                    if (parcel.readInt() == 0) {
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
                val headerInfo =
                    if (parcel.readInt() == 0) null
                    else HeaderInfo.CREATOR.createFromParcel(parcel)
                // A null written here comes back as null rather than the HUBTYPE_RANKING_OVERVIEW
                // default, because the constructor below receives every argument.
                val jumpToHubWithType = if (parcel.readInt() == 0) null else HubType.valueOf(parcel.readString()!!)
                return RankingDetailsRef(
                    rankingId,
                    positionId,
                    votingEnabled,
                    hubs,
                    headerInfo,
                    jumpToHubWithType
                )
            }

            override fun newArray(size: Int): Array<RankingDetailsRef?> = arrayOfNulls(size)
        }
    }
}
