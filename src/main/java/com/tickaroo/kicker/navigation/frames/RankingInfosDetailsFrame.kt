/*
 * Holds an integer ranking id and a position id string. It is written to a Parcel as an int
 * followed by a string and rebuilt by CREATOR through the private constructor.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class RankingInfosDetailsFrame(val rankingId : Int,
                                   val positionId: String)
    : IFrame {

    /**
     * Must read the int before the string to mirror writeToParcel; a null string fails the !!
     * check.
     */
    private constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rankingId)
        dest.writeString(positionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RankingInfosDetailsFrame> = object : Parcelable.Creator<RankingInfosDetailsFrame> {
            override fun createFromParcel(source: Parcel): RankingInfosDetailsFrame = RankingInfosDetailsFrame(source)
            override fun newArray(size: Int): Array<RankingInfosDetailsFrame?> = arrayOfNulls(size)
        }
    }
}
