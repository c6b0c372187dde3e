/*
 * Writes the fields of a Formula 1 driver info frame to an Android Parcel, and CREATOR reads them
 * back in the same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class Formula1DriverInfoFrame(
    val driverId: String,
    val sportId: Int,
    val ressortId: Int? = null,
    val seasonId: String = "0",
    override val spanCountInBigLayout: Int = 2
) : IFrame {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(driverId)
    parcel.writeInt(sportId)
    // ressortId is written as a 0/1 flag followed by its value only when it is set: ressortId 3
    // writes 1 then 3.
    if (ressortId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(ressortId)
    }
    parcel.writeString(seasonId)
    parcel.writeInt(spanCountInBigLayout)
  }

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<Formula1DriverInfoFrame> {
      // driverId and seasonId are read with non-null assertions, so a null in either slot throws
      // NullPointerException.
      override fun createFromParcel(parcel: Parcel): Formula1DriverInfoFrame =
          Formula1DriverInfoFrame(
              driverId = parcel.readString()!!,
              sportId = parcel.readInt(),
              ressortId = if (parcel.readInt() == 0) null else parcel.readInt(),
              seasonId = parcel.readString()!!,
              spanCountInBigLayout = parcel.readInt()
          )

      override fun newArray(size: Int): Array<Formula1DriverInfoFrame?> = arrayOfNulls(size)
    }
  }
}
