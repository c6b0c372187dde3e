/*
 * Represents a league's history screen as a parcelable navigation frame, identified by league and
 * sport and carrying optional ad keywords. writeToParcel and CREATOR share one field order:
 * leagueId string, sportId int, then adKeywords string. The !! on the first read relies on
 * leagueId always being written non-null.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class LeagueHistoryFrame @JvmOverloads constructor(
    val leagueId: String,
    val sportId: Int,
    override val adKeywords: String? = null
) : IFrame, IFrameAdKeywords {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(leagueId)
        dest.writeInt(sportId)
        dest.writeString(adKeywords)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LeagueHistoryFrame> = object : Parcelable.Creator<LeagueHistoryFrame> {
            override fun createFromParcel(source: Parcel): LeagueHistoryFrame = LeagueHistoryFrame(source.readString()!!, source.readInt(), source.readString())

            override fun newArray(size: Int): Array<LeagueHistoryFrame?> = arrayOfNulls(size)
        }
    }
}
