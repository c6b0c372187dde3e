/*
 * Reference to a timeline detail by integer id, carrying a selected section id, optional hubs and
 * an optional hub type to jump to. It is written to a Parcel as id, selectedSectionId, a flagged
 * and counted hub list, and a flagged enum name. It is read back in that exact order.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHubs
import com.tickaroo.kickerlib.navigation.core.IRef

/**
 * Because selectedSectionId defaults to id, TimelineDetailRef(7) selects section 7.
 */
data class TimelineDetailRef(val id: Int, val selectedSectionId: Int = id, override val hubs: List<Hub>? = null, override val jumpToHubWithType: HubType? = null) : IRef, IRefHubs {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TimelineDetailRef> = object : Parcelable.Creator<TimelineDetailRef> {
      override fun createFromParcel(source: Parcel): TimelineDetailRef = TimelineDetailRef(
          source.readInt(),
          source.readInt(),
          if (source.readInt() == 0) null else mutableListOf<Hub>().apply {
            repeat(source.readInt()) {
              add(Hub.CREATOR.createFromParcel(source))
            }
          },
          if (source.readInt() != 0) HubType.valueOf(source.readString()) else null
      )

      override fun newArray(size: Int): Array<TimelineDetailRef?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
    writeInt(id)
    writeInt(selectedSectionId)
    if (hubs == null) writeInt(0) else { writeInt(1); writeInt(hubs.size); hubs.forEach { it.writeToParcel(this, flags) } }
    if (jumpToHubWithType == null) writeInt(0) else { writeInt(1); writeString(jumpToHubWithType.name) }
    Unit
  }
}
