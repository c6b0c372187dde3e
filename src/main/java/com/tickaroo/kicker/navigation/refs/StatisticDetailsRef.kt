/*
 * Writes a statistics detail navigation target, with optional hubs, header, league, round, season
 * and a hub type to jump to, into a Parcel and rebuilds it through CREATOR. Each nullable field
 * except the two strings is preceded by an int flag, 0 for null and 1 for present.
 * createFromParcel reads flags and values in exactly the write order, so any change to one side
 * must be mirrored in the other.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

data class StatisticDetailsRef(
        override val hubs: List<Hub>?,
        override var headerInfo: HeaderInfo? = null,
        val leagueId: String? = null,
        val roundId: Int? = -1,
        val seasonId: String? = null,
        override val jumpToHubWithType: HubType? = null) : IRefHeader, IRefHubs {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The hub list is written as flag, count, then each hub. Two hubs give 1, 2, hub0, hub1,
        // while null gives the single int 0.
        if (hubs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(hubs?.size!!)
            hubs?.forEach { it.writeToParcel(out, flags) }
        }

        if (headerInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            headerInfo?.writeToParcel(out, flags)
        }

        // writeString handles null itself, so the league and season ids need no flag.
        out.writeString(leagueId)

        // A null roundId writes only 0, whereas the default -1 writes 1 then -1, so the two stay
        // distinct after a round trip.
        if (roundId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(roundId!!)
        }

        out.writeString(seasonId)

        if (jumpToHubWithType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum travels by constant name and is resolved with HubType.valueOf on read.
            out.writeString(jumpToHubWithType?.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatisticDetailsRef> {
            override fun createFromParcel(parcel: Parcel): StatisticDetailsRef {
                val hubs: List<Hub>?
                val headerInfo: HeaderInfo?
                val jumpToHubType: HubType?
                val roundId: Int?

                if (parcel.readInt() == 0) {
                    hubs = null
                } else {
                    val length = parcel.readInt()
                    hubs = ArrayList<Hub>(length)
                    // A count of 0 leaves this range empty and yields an empty, non-null list.
                    for (i in 0..length - 1) {
                        hubs.add(Hub.CREATOR.createFromParcel(parcel))
                    }
                }

                if (parcel.readInt() == 0) {
                    headerInfo = null
                } else {
                    headerInfo = HeaderInfo.CREATOR.createFromParcel(parcel)
                }

                val leagueId = parcel.readString()

                if (parcel.readInt() == 0) {
                    roundId = null
                } else {
                    roundId = parcel.readInt()
                }

                val seasonId = parcel.readString()

                if (parcel.readInt() == 0) {
                    jumpToHubType = null
                } else {
                    jumpToHubType = HubType.valueOf(parcel.readString()!!)
                }

                return StatisticDetailsRef(hubs,
                        headerInfo,
                        leagueId,
                        roundId,
                        seasonId,
                        jumpToHubType)
            }

            override fun newArray(size: Int): Array<out StatisticDetailsRef?> {
                return arrayOfNulls(size)
            }

        }
    }
}
