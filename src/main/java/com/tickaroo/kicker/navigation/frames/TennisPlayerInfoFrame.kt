/*
 * Carries a player id and a sport id as a parcelable navigation frame. writeToParcel and
 * createFromParcel follow the same order, the string first and then the int.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TennisPlayerInfoFrame (val playerId: String, val sportId: Int = 8) : IFrame, Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcelOut: Parcel, flags: Int) {
		parcelOut.writeString(playerId)
		parcelOut.writeInt(sportId)
	}

	companion object {

		@JvmField
		val CREATOR = object : Parcelable.Creator<TennisPlayerInfoFrame> {
			override fun createFromParcel(parcelIn: Parcel): TennisPlayerInfoFrame {
				// The !! throws if the parcel stored a null player id, and the int read here
				// always replaces the default sport id.
				return TennisPlayerInfoFrame(parcelIn.readString()!!, parcelIn.readInt())
			}

			override fun newArray(size: Int): Array<TennisPlayerInfoFrame?> {
				return arrayOfNulls(size)
			}
		}
	}
}
