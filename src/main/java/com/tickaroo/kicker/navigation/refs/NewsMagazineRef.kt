/*
 * Holds a navigation target made of an optional title, a frame and a hub type, and passes it
 * between Android components as a Parcelable. writeToParcel and CREATOR must handle the fields in
 * the same order: titleInfo, frame, then the hub type's name.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefTitle
import com.tickaroo.kickerlib.navigation.core.TitleInfo

data class NewsMagazineRef(
	override val titleInfo: TitleInfo?,
	override val frame: IFrame,
	override val hubType: HubType = HubType.HUBTYPE_DOCUMENT
) : IRefTitle, IRefHub {

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<NewsMagazineRef> = object : Parcelable.Creator<NewsMagazineRef> {
			override fun createFromParcel(source: Parcel): NewsMagazineRef {
				// The hub type is read back from its name with valueOf. A missing name throws at
				// the !!, and a name that matches no HubType constant also throws.
				return NewsMagazineRef(
					source.readParcelable<TitleInfo>(NewsMagazineRef::class.java.classLoader),
					source.readParcelable<IFrame>(NewsMagazineRef::class.java.classLoader),
					HubType.valueOf(source.readString()!!)
				)
			}

			override fun newArray(size: Int): Array<NewsMagazineRef?> = arrayOfNulls(size)
		}
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		// writeParcelable records the value's class along with its data, so a null titleInfo still
		// round-trips through readParcelable.
		writeParcelable(titleInfo, flags)
		writeParcelable(frame, flags)
		// The hub type is stored by its enum name, so renaming a HubType constant breaks parcels
		// written before the rename.
		writeString(hubType.name)
	}
}
