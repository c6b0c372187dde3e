/*
 * Carries an optional frame together with a round id, a maximum gameday and a league id as a
 * parcelable action. The parcel layout is frame, roundId, maxGameday, leagueId, and CREATOR reads
 * them back in that exact order. Swapping the two int writes would silently exchange roundId and
 * maxGameday.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

/**
 *
 * In dieser Action wird das Frame übermittelt.
 *
 */
data class GamedayChangeAction(

    val frame: IFrame?,
    val roundId: Int,
    val maxGameday: Int = 0,
    val leagueId: String
) : IActionParcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int ) {

        // frame may be null here, in which case readParcelable later returns null.
        out.writeParcelable(frame, flags)
        out.writeInt(roundId)
        out.writeInt(maxGameday)
        out.writeString(leagueId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GamedayChangeAction> = object : Parcelable.Creator<GamedayChangeAction> {
            override fun createFromParcel(parcel: Parcel): GamedayChangeAction =
                    GamedayChangeAction(parcel.readParcelable<IFrame>(GamedayChangeAction::class.java.classLoader),
                            parcel.readInt(),
                            parcel.readInt(),
                            parcel.readString()
                    )

            override fun newArray(size: Int): Array<GamedayChangeAction?> = arrayOfNulls(size)
        }
    }
}
