/*
 * Holds a ranking id, a position id and a league id as an immutable value that round-trips through
 * an Android Parcel as three strings written in declaration order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class RankingDetailsFrame(val rankingId : String,
                               val positionId: String,
                                override val leagueId: String)
    : IFrame, IFrameLeague {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RankingDetailsFrame> = object : Parcelable.Creator<RankingDetailsFrame> {
            override fun createFromParcel(source: Parcel): RankingDetailsFrame = RankingDetailsFrame(source)
            override fun newArray(size: Int): Array<RankingDetailsFrame?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the strings in the order writeToParcel writes them. Each !! throws if a slot holds
     * null, and writeToParcel only ever writes these non-null properties.
     */
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rankingId)
        dest.writeString(positionId)
        dest.writeString(leagueId)
    }
}
