/*
 * Holds a navigation reference to a tennis tournament by string id, with a header, a hub list and
 * a hub type to jump to, each of which may be null. Unlike the player reference, headerInfo and
 * hubs have no defaults, so every caller must pass them. Parcelling follows one fixed field order:
 * the id, then a presence flag before each nullable value and a count before the hubs.
 * createFromParcel reads back in exactly the order writeToParcel writes.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

data class TennisTournamentRef(val id: String, override val headerInfo: HeaderInfo?, override val hubs: List<Hub>?, override val jumpToHubWithType: HubType? = null) : IRefHubs, IRefHeader {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TennisTournamentRef> = object : Parcelable.Creator<TennisTournamentRef> {
      override fun createFromParcel(source: Parcel): TennisTournamentRef = TennisTournamentRef(
          source.readString(),
          if (source.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(source),
          if (source.readInt() == 0) null else mutableListOf<Hub>().apply {
            repeat(source.readInt()) {
              add(Hub.CREATOR.createFromParcel(source))
            }
          },
          if (source.readInt() != 0) HubType.valueOf(source.readString()) else null
      )

      override fun newArray(size: Int): Array<TennisTournamentRef?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
    writeString(id)
    if (headerInfo == null) writeInt(0) else { writeInt(1); headerInfo.writeToParcel(this, flags) }
    // The size is written ahead of the hubs because the reader has no other way to know how many
    // Hub entries follow.
    if (hubs == null) writeInt(0) else { writeInt(1); writeInt(hubs.size); hubs.forEach { it.writeToParcel(this, flags) } }
    if (jumpToHubWithType == null) writeInt(0) else { writeInt(1); writeString(jumpToHubWithType.name) }
    Unit
  }
}
