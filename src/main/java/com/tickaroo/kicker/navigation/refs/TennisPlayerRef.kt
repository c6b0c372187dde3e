/*
 * Holds a navigation reference to a tennis player by string id, with an optional header, an
 * optional hub list and an optional hub type to open first, and converts it to and from an Android
 * Parcel. writeToParcel and createFromParcel must handle the same fields in the same order: the
 * id, then a 0/1 presence flag before each nullable field. The hub list also carries its element
 * count after its flag.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

data class TennisPlayerRef(val id: String, override val headerInfo: HeaderInfo? = null, override val hubs: List<Hub>? = null, override val jumpToHubWithType: HubType? = null) : IRefHubs, IRefHeader {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TennisPlayerRef> = object : Parcelable.Creator<TennisPlayerRef> {
      override fun createFromParcel(source: Parcel): TennisPlayerRef = TennisPlayerRef(
          source.readString(),
          if (source.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(source),
          if (source.readInt() == 0) null else mutableListOf<Hub>().apply {
            repeat(source.readInt()) {
              add(Hub.CREATOR.createFromParcel(source))
            }
          },
          if (source.readInt() != 0) HubType.valueOf(source.readString()) else null
      )

      override fun newArray(size: Int): Array<TennisPlayerRef?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
    writeString(id)
    if (headerInfo == null) writeInt(0) else { writeInt(1); headerInfo.writeToParcel(this, flags) }
    if (hubs == null) writeInt(0) else { writeInt(1); writeInt(hubs.size); hubs.forEach { it.writeToParcel(this, flags) } }
    if (jumpToHubWithType == null) writeInt(0) else { writeInt(1); writeString(jumpToHubWithType.name) }
    Unit
  }
}
