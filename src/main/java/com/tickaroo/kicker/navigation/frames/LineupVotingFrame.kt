/*
 * Parcels four required frame values as string, int, string, string (match id, sport id, league
 * id, season id), and CREATOR reads them in that same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class LineupVotingFrame(
        val matchId: String,
        val sportId: Int,
        val leagueId: String,
        val seasonId: String) : IFrame {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(matchId)
        dest.writeInt(sportId)
        dest.writeString(leagueId)
        dest.writeString(seasonId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineupVotingFrame> = object : Parcelable.Creator<LineupVotingFrame> {
            override fun createFromParcel(source: Parcel): LineupVotingFrame = LineupVotingFrame(
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!)

            override fun newArray(size: Int): Array<LineupVotingFrame?> = arrayOfNulls(size)
        }
    }
}
