/*
 * Holds a match id, optional league id, sport id and tag for a frame, and writes them to a Parcel
 * in a fixed order that CREATOR must read back in exactly the same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class LineupVotingEditFrame(
    val matchId: String,
    val leagueId: String?,
    val sportId: Int?,
    val ivwTag: String?
) : IFrame {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(matchId)
        dest.writeString(leagueId)
        // A nullable Int has no direct parcel form, so a 0/1 presence flag comes first; sportId 3
        // writes 1 then 3, while null writes only 0.
        if (sportId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sportId)
        }
        dest.writeString(ivwTag)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineupVotingEditFrame> = object : Parcelable.Creator<LineupVotingEditFrame> {
            override fun createFromParcel(source: Parcel): LineupVotingEditFrame = LineupVotingEditFrame(
                    source.readString()!!,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString())

            override fun newArray(size: Int): Array<LineupVotingEditFrame?> = arrayOfNulls(size)
        }
    }
}
