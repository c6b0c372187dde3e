/*
 * Packs a team id, an optional league id, an optional sport id and a layout span count into a
 * Parcel so this navigation frame can be rebuilt later. writeToParcel and CREATOR must agree on
 * order: id, leagueId, the sportId flag and value, then the span count.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TeamInfoFrame(val id: String, val leagueId: String?, val sportId: Int?, override val spanCountInBigLayout: Int = 2) : IFrame {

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
        out.writeInt(spanCountInBigLayout)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<TeamInfoFrame> = object : Parcelable.Creator<TeamInfoFrame> {
            override fun createFromParcel(parcel: Parcel): TeamInfoFrame {
                // Reads in write order. The second readInt for sportId runs only when the flag is
                // nonzero, so the span count still lines up. A null id in the parcel throws at the
                // !!.
                return TeamInfoFrame(id = parcel.readString()!!, leagueId = parcel.readString(), sportId = if (parcel.readInt() == 0) null else parcel.readInt(), spanCountInBigLayout = parcel.readInt())
            }

            override fun newArray(size: Int): Array<TeamInfoFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
