/*
 * Describes a standings navigation target by league, season and optional ivwTag, and writes these
 * three strings to a Parcel that the CREATOR reads back in the same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TCStandingsFrame(val leagueId: String, val seasonId: String = "0", val ivwTag: String?) : IFrame {


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TCStandingsFrame> {
            // Argument order must match writeToParcel, because all three values are plain strings
            // and a swap would go unnoticed.
            override fun createFromParcel(parcel: Parcel) = TCStandingsFrame(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<TCStandingsFrame>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(leagueId)
        out.writeString(seasonId)
        out.writeString(ivwTag)
    }

}
