/*
 * Identifies a player by id, team and season, with an optional hub list and an optional hub to
 * jump to. The ref can be flattened to a Parcel and rebuilt from one. Nullable parts are written
 * as an int flag (0 means null, 1 means present) followed by the data, and createFromParcel must
 * read them in exactly that order.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHubs

data class PlayerRef(
	val id: String,
	val teamId: String? = "0",
	val season: String = "0",
	override val hubs: List<Hub>? = null,
	override val jumpToHubWithType: HubType? = null
) : IRefHubs {

	companion object {

		@JvmField
        val CREATOR = object : Parcelable.Creator<PlayerRef> {

			override fun createFromParcel(`in`: Parcel): PlayerRef = `in`.run {

				// Reads id, teamId and season, then the hubs flag, count and items, then the jump
				// flag and name. id and season are never written as null, so the !! asserts hold
				// for parcels this class writes.
				PlayerRef(
					readString()!!,
					readString(),
					readString()!!,
					if (readInt() == 0) null
					else readInt().let { count ->
						ArrayList<Hub>(count).apply {
							// For a count of 0 the range 0..-1 is empty, so an empty list comes
							// back instead of null.
							for (i in 0..count - 1) {
								Hub.CREATOR.createFromParcel(`in`).let(::add)
							}
						}
					},
					if(readInt() == 0) null else HubType.valueOf(readString()!!)
				)
			}

			override fun newArray(size: Int): Array<PlayerRef?> = arrayOfNulls(size)
		}

		/**
		 * Returns null instead of throwing when the id is missing. hubs is always left null here.
		 */
		@JvmStatic
		fun create(id: String?, teamId: String? = "0", season: String = "0", jumpToHubWithType: HubType? = null)
			: PlayerRef? = id?.let { PlayerRef(it, teamId, season, jumpToHubWithType = jumpToHubWithType) }
	}

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {

		writeString(id)
		writeString(teamId)
		writeString(season)
		// For example, two hubs are written as 1, 2, and then each hub's own fields through
		// Hub.writeToParcel.
		if (hubs == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeInt(hubs!!.size)
			hubs!!.forEach { it.writeToParcel(this, flags) }
		}
		if (jumpToHubWithType == null) {
			writeInt(0)
		} else {
			writeInt(1)
			writeString(jumpToHubWithType!!.name)
		}
	}
}
