/*
 * Carries an optional package name as a Parcelable navigation target, storing that single nullable
 * string.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IRef

data class PlaystoreRef @JvmOverloads constructor(
	val packageName: String? = null
) : IRef {

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<PlaystoreRef> = object : Parcelable.Creator<PlaystoreRef> {

			override fun createFromParcel(source: Parcel): PlaystoreRef = PlaystoreRef(
				source.readString()
			)

			override fun newArray(size: Int): Array<PlaystoreRef?> = arrayOfNulls(size)
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// writeString accepts null, and readString returns it unchanged, so a missing package name
		// round-trips.
		writeString(packageName)
	}
}
