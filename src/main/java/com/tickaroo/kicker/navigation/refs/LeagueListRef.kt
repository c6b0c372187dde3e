/*
 * Describes navigation to a league list with an optional header, a list of hubs and an optional
 * hub to jump to, and round-trips it through a Parcel. CREATOR and writeToParcel must agree field
 * by field. Each nullable value is preceded by a 0/1 presence int, and the hubs by their count.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

data class LeagueListRef(override val headerInfo: HeaderInfo?,
                         override val hubs: List<Hub>,
                         override val jumpToHubWithType: HubType? = null)
    : IRefHubs, IRefHeader, Parcelable {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<LeagueListRef> = object : Parcelable.Creator<LeagueListRef> {
            // Each argument consumes the parcel in the same order writeToParcel emits. HeaderInfo
            // is only parsed when a 1 preceded it, and a 0 yields null.
            override fun createFromParcel(source: Parcel): LeagueListRef = LeagueListRef(
                    if (source.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(source),
                    (0 until source.readInt()).mapTo(mutableListOf<Hub>()) { Hub.CREATOR.createFromParcel(source) },
                    if (source.readInt() == 0) null else HubType.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<LeagueListRef?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (headerInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                headerInfo.writeToParcel(dest, flags)
            }
            writeInt(hubs.size)
            hubs.forEach { it.writeToParcel(this, flags) }
            if (jumpToHubWithType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(jumpToHubWithType.name)
            }
        }
    }

}
