/*
 * Carries the ids of a drawing ticker frame through an Android Parcel, and CREATOR reads the same
 * fields back in the same order they were written.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class DrawingTickerFrame(val auaId: Int, val leagueId: String? = null, val seasonId: String? = null, val sportId: Int? = null) : IFrame, IFramePtr {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(auaId)
    parcel.writeString(leagueId)
    parcel.writeString(seasonId)
    // A presence flag comes before sportId, so null takes one int and a set value takes two.
    if (sportId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(sportId)
    }
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<DrawingTickerFrame> {
      override fun createFromParcel(parcel: Parcel) = DrawingTickerFrame(auaId = parcel.readInt(), leagueId = parcel.readString(), seasonId = parcel.readString(), sportId = if (parcel.readInt() == 0) null else parcel.readInt())
      override fun newArray(size: Int): Array<DrawingTickerFrame?> = arrayOfNulls(size)
    }
  }
}
