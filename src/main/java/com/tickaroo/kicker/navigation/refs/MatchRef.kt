/*
 * Describes navigation to a match by id, with an optional referer, deep link URL, hub list and hub
 * type to jump to, all flattened into a Parcel. writeToParcel and CREATOR.createFromParcel must
 * agree field by field: enums travel as their names, and the hub list travels as a flag, a count
 * and then each Hub's own parcel form.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHubs
import com.tickaroo.kicker.navigation.core.Referer

data class MatchRef(
    val id: String,
    val referer: Referer? = null,
    val deepLinkUrl: String? = null,
    override val hubs: List<Hub>? = null,
    override val jumpToHubWithType: HubType? = null
) : IRefHubs {

  override fun describeContents(): Int = 0

  // Nullable values are preceded by a presence flag (0 = null, 1 = present)
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    if (referer == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The name is written so that Referer.valueOf can restore the constant; renaming a constant
      // makes older parcels unreadable.
      out.writeString(referer.name)
    }
    // No flag is needed here, because writeString accepts null and readString returns it.
    out.writeString(deepLinkUrl)
    if (hubs == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The count comes before the entries so the reader knows how many Hub records follow. For
      // example, two hubs write 1, 2, then hub one and hub two.
      out.writeInt(hubs.size)
      for (hub in hubs) {
        hub.writeToParcel(out, flags)
      }
    }
    if (jumpToHubWithType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeString(jumpToHubWithType.name)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MatchRef> = object : Parcelable.Creator<MatchRef> {
      override fun createFromParcel(source: Parcel): MatchRef {
        // Kotlin evaluates arguments left to right, so each read consumes the parcel in write
        // order; id is asserted non-null.
        return MatchRef(
            source.readString()!!,
            if (source.readInt() == 0) null else Referer.valueOf(source.readString()!!),
            source.readString(),
            if (source.readInt() == 0) null else List(source.readInt()) { Hub.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else HubType.valueOf(source.readString()!!)
        )
      }

      override fun newArray(size: Int): Array<MatchRef?> = arrayOfNulls(size)
    }
  }
}
