/*
 * Navigation reference keyed by a league id that optionally carries hubs, a hub type to jump to
 * and header info, all parceled in a fixed order. Each optional field is written as a 0 or 1
 * presence flag, followed by its data only when present. createFromParcel reads the same sequence
 * back: leagueId, hubs, jumpToHubWithType, then headerInfo.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

data class ConferenceRef(
    val leagueId: String,
    override val hubs: List<Hub>? = null,
    override val jumpToHubWithType: HubType? = null,
    override val headerInfo: HeaderInfo? = null
) : IRefHeader, IRefHubs {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(leagueId)
        if (hubs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the hubs so the reader knows how many Hub.CREATOR calls to
            // make; for example, two hubs write 1, 2 and then the data of both hubs.
            out.writeInt(hubs.size)
            for (hub: Hub in hubs) {
                hub.writeToParcel(out, flags)
            }
        }
        if (jumpToHubWithType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(jumpToHubWithType.name)
        }
        if (headerInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // HeaderInfo writes its own fields after the flag, and HeaderInfo.CREATOR on the read
            // side must consume exactly those.
            headerInfo.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConferenceRef> {
            override fun createFromParcel(parcel: Parcel): ConferenceRef {
                val leagueId = parcel.readString()
                val hubs: List<Hub>?
                if (parcel.readInt() == 0) {
                    hubs = null
                } else {
                    val size = parcel.readInt()
                    hubs = ArrayList(size)
                    for (i in 0 until size) {
                        (hubs as ArrayList<Hub>).add(Hub.CREATOR.createFromParcel(parcel))
                    }
                }
                val jumpToHubWithType = if (parcel.readInt() == 0) {
                    null
                } else {
                    // This reads the enum name written by writeToParcel, and an unknown name makes
                    // valueOf throw IllegalArgumentException.
                    HubType.valueOf(parcel.readString())
                }
                var headerInfo: HeaderInfo? = null
                if (parcel.readInt() == 0) {
                } else {
                    headerInfo = HeaderInfo.CREATOR.createFromParcel(parcel)
                }
                return ConferenceRef(leagueId, hubs, jumpToHubWithType, headerInfo)
            }

            override fun newArray(size: Int) = arrayOfNulls<ConferenceRef>(size)
        }
    }
}
