/*
 * Stores a team id, a league id defaulting to "0", an optional sport id and a span count
 * defaulting to 2 as a Parcelable navigation frame. writeToParcel emits id, leagueId, the sportId
 * flag and value, then the span count. CREATOR rebuilds the frame by reading in that same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamRosterFrame(
    val id: String,
    val leagueId: String = "0",
    val sportId: Int? = null,
    override val spanCountInBigLayout: Int = 2
) : IFrame {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(leagueId)
        // Presence flag, followed by the value only when set
        if (sportId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sportId)
        }
        // Written after the sportId block, which takes one or two ints, so the reader must consume
        // that block first.
        out.writeInt(spanCountInBigLayout)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<TeamRosterFrame> = object : Parcelable.Creator<TeamRosterFrame> {
            override fun createFromParcel(parcel: Parcel): TeamRosterFrame {
                return TeamRosterFrame(id = parcel.readString()!!, leagueId = parcel.readString()!!, sportId = if (parcel.readInt() == 0) null else parcel.readInt(), spanCountInBigLayout = parcel.readInt())
            }

            override fun newArray(size: Int): Array<TeamRosterFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
