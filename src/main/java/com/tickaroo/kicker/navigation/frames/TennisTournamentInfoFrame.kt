/*
 * Packs a tournament id, a sport id and spanCountInBigLayout, which overrides an IFrame property,
 * into a parcelable navigation frame made of three ints.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TennisTournamentInfoFrame (val tournamentId: Int,
                                      val sportId: Int = 8,
                                      override val spanCountInBigLayout: Int = 2) : IFrame, Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The write order must match the argument order in createFromParcel. All three values are
	 * plain ints, so a swap would still compile.
	 */
	override fun writeToParcel(parcelOut: Parcel, flags: Int) {
		parcelOut.writeInt(tournamentId)
		parcelOut.writeInt(sportId)
		parcelOut.writeInt(spanCountInBigLayout)
	}

	companion object {

		@JvmField
		val CREATOR = object : Parcelable.Creator<TennisTournamentInfoFrame> {
			override fun createFromParcel(parcelIn: Parcel): TennisTournamentInfoFrame {
				// The defaults apply only when the frame is built in code, because this
				// constructor call passes all three ints read from the parcel.
				return TennisTournamentInfoFrame(parcelIn.readInt(), parcelIn.readInt(), parcelIn.readInt())
			}

			override fun newArray(size: Int): Array<TennisTournamentInfoFrame?> {
				return arrayOfNulls(size)
			}
		}
	}
}
