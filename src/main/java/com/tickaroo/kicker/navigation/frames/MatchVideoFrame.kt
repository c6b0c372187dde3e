/*
 * Carries the identifiers needed to open one match video screen and flattens them into an Android
 * Parcel. writeToParcel and createFromParcel must keep the same field order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 * A single video screen can be opened with this frame object.
 */
data class MatchVideoFrame(
        val matchId: String,
        val leagueId: String?,
        val sportId: Int,
        val seasonId : String?,
        val roundId : Int?,
) : IFrame {


    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(matchId)
        out.writeString(leagueId)
        out.writeInt(sportId)
        out.writeString(seasonId)
        // An Int? cannot be written to a Parcel directly, so a 0/1 flag comes first and the value
        // follows only when present. Round 7 writes 1 then 7, while null writes only 0.
        if (roundId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(roundId)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<MatchVideoFrame> = object : Parcelable.Creator<MatchVideoFrame> {
            override fun createFromParcel(`in`: Parcel): MatchVideoFrame {
                // Values are read in the order they were written, and the round value is read only
                // when its flag is non-zero.
                return MatchVideoFrame(`in`.readString(), `in`.readString(), `in`.readInt(), `in`.readString(),
                        if (`in`.readInt() == 0) null else `in`.readInt()
                )
            }

            override fun newArray(size: Int): Array<MatchVideoFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
