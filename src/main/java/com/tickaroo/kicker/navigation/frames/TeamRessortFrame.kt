/*
 * Stores a team id, a league id and an optional sport id as a Parcelable navigation frame that
 * also implements IFramePtr and IFrameSingleFullscreen. Fields go into the Parcel as id, leagueId,
 * then the sportId flag and its value. createFromParcel must consume them in exactly that order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr
import com.tickaroo.kickerlib.navigation.core.IFrameSingleFullscreen

data class TeamRessortFrame(
    val id: String,
    val leagueId: String,
    val sportId: Int?
) : IFrame, IFramePtr, IFrameSingleFullscreen {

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
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<TeamRessortFrame> = object : Parcelable.Creator<TeamRessortFrame> {
            override fun createFromParcel(parcel: Parcel): TeamRessortFrame {
                // Both strings must be non-null, or the !! throws. Example: sportId 3 was written
                // as 1 then 3, so it reads back as 3. A flag of 0 gives null with no further read.
                return TeamRessortFrame(id = parcel.readString()!!, leagueId = parcel.readString()!!, sportId = if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<TeamRessortFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
