/*
 * Bundles the match, league, sport and season identifiers into a parcelable value that also
 * implements IFramePtr. writeToParcel writes two strings, an int and a string, and CREATOR reads
 * them back in that sequence.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class MatchOptaFrame(
    val matchId: String,
    val leagueId: String?,
    val sportId: Int,
    val seasonId: String
) : IFrame, IFramePtr {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.matchId)
        dest.writeString(this.leagueId)
        dest.writeInt(this.sportId)
        dest.writeString(this.seasonId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchOptaFrame> = object : Parcelable.Creator<MatchOptaFrame> {
            // Reordering any read would misalign the Parcel, so each field would be read from
            // another field's slot.
            override fun createFromParcel(source: Parcel): MatchOptaFrame {
                return MatchOptaFrame(
                    matchId = source.readString()!!,
                    leagueId = source.readString(),
                    sportId = source.readInt(),
                    seasonId = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MatchOptaFrame?> = arrayOfNulls(size)
        }
    }
}
