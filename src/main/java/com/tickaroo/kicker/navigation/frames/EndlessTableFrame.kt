/*
 * Parcels a league id and an optional current team id for a table frame, and writes and reads the
 * two strings in matching order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class EndlessTableFrame(val leagueId: String, val currentTeamId: String?) : IFrame {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(leagueId)
    parcel.writeString(currentTeamId)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<EndlessTableFrame> {
      // The non-null assertion throws NullPointerException if the parcel holds null in the
      // leagueId slot.
      override fun createFromParcel(parcel: Parcel) = EndlessTableFrame(leagueId = parcel.readString()!!, currentTeamId = parcel.readString())
      override fun newArray(size: Int): Array<EndlessTableFrame?> = arrayOfNulls(size)
    }
  }
}
