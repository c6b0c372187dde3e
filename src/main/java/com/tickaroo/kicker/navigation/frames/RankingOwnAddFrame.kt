/*
 * Holds the identifiers of a ranking plus an optional title and season as an immutable value. It
 * is written to an Android Parcel as six strings in declaration order and rebuilt by CREATOR.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class RankingOwnAddFrame(
    val rankingId : String,
    val positionId: String,
    val categoryId: String,
    override val leagueId: String,
    val rankingTitle: String?,
    val rankingSeason: String?
)
    : IFrame, IFrameLeague {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RankingOwnAddFrame> = object : Parcelable.Creator<RankingOwnAddFrame> {
            override fun createFromParcel(source: Parcel): RankingOwnAddFrame = RankingOwnAddFrame(source)
            override fun newArray(size: Int): Array<RankingOwnAddFrame?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in writeToParcel's order. The first four values are asserted non-null with !!, while
     * rankingTitle and rankingSeason may come back null.
     */
    private constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString(),
        source.readString())

    override fun describeContents(): Int = 0

    /**
     * Reordering these writes without changing the private constructor would shift values into the
     * wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rankingId)
        dest.writeString(positionId)
        dest.writeString(categoryId)
        dest.writeString(leagueId)
        dest.writeString(rankingTitle)
        dest.writeString(rankingSeason)
    }
}
