/*
 * Describes a podcast destination: an optional header, an optional list of hubs, and a hub type to
 * jump to. The hub type defaults to the podcast hub. It is made Parcelable by hand. Each nullable
 * field is written as a 0/1 presence flag, and then its data if present. createFromParcel reads
 * the flags and data back in the same order: header, hubs, then jump type.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

data class PodcastRef(
	override val headerInfo: HeaderInfo?,
	override val hubs: List<Hub>?,
	override val jumpToHubWithType: HubType? = HubType.HUBTYPE_PODCAST
) : IRefHeader, IRefHubs {

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<PodcastRef> = object : Parcelable.Creator<PodcastRef> {
			// HeaderInfo and each Hub are read straight from their CREATORs, because writeToParcel
			// writes their fields inline without a class name. Using readParcelable here would
			// misread the stream.
			override fun createFromParcel(source: Parcel): PodcastRef = source.run {
				PodcastRef(
					if (readInt() == 0) null
					else HeaderInfo.CREATOR.createFromParcel(source),
					if (readInt() == 0) null
					else readInt().let { count ->
						ArrayList<Hub>(count).apply {
							// Reads exactly count hubs in a row. A count of 3 consumes three Hub
							// records before the jump-type flag.
							for (i in 0..count - 1) {
								Hub.CREATOR.createFromParcel(source).let(::add)
							}
						}
					},
					if (readInt() != 0) HubType.valueOf(readString()!!) else null
				)
			}

			override fun newArray(size: Int): Array<PodcastRef?> = arrayOfNulls(size)
		}
	}

	override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
		if (headerInfo == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// headerInfo is a val, so after the null check it smart-casts to non-null.
			headerInfo.writeToParcel(dest, flags)
		}

		if (hubs == null) {
			writeInt(0)
		} else {
			writeInt(1)
			hubs.let {
				writeInt(it.size)
				it.forEach { hub -> hub.writeToParcel(dest, flags) }
			}
		}

		// The property is qualified with this@PodcastRef because this block's receiver is the
		// Parcel.
		if (this@PodcastRef.jumpToHubWithType == null) {
			writeInt(0)
		} else {
			writeInt(1)
			// Stored by enum name and restored with valueOf, so renaming a HubType constant breaks
			// parcels written before the rename.
			writeString(this@PodcastRef.jumpToHubWithType.name)
		}
	}

	override fun describeContents() = 0
}
