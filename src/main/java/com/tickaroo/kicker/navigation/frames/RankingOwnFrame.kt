/*
 * Carries a ranking's ids and its optional title and season as an immutable navigation frame, and
 * flattens itself into a Parcel so it can pass between Android components and be rebuilt by
 * CREATOR.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class RankingOwnFrame(
    val rankingId: String,
    val positionId: String,
    override val leagueId: String,
    val rankingTitle: String?,
    val rankingSeason: String?
) : IFrame, IFrameLeague, Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes the five fields in constructor order, and createFromParcel reads them back in that
     * same order, so the two must always change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rankingId)
        parcel.writeString(positionId)
        parcel.writeString(leagueId)
        parcel.writeString(rankingTitle)
        parcel.writeString(rankingSeason)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<RankingOwnFrame> = object : Parcelable.Creator<RankingOwnFrame> {
            override fun createFromParcel(parcel: Parcel): RankingOwnFrame {
                return RankingOwnFrame(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<RankingOwnFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
