/*
 * Holds a latitude, longitude and optional name as a navigation reference that can be written to
 * an Android Parcel and rebuilt from one by CREATOR.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IRef

data class MapsRef(
    val lat: Double,
    val lng: Double,
    val name: String?
) : IRef {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeDouble(lat)
    out.writeDouble(lng)
    out.writeString(name)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<MapsRef> {

      // Reads in the order writeToParcel wrote: lat, then lng, then name. Both coordinates are
      // doubles, so swapping either side's order would silently swap them.
      override fun createFromParcel(source: Parcel): MapsRef =
          MapsRef(source.readDouble(), source.readDouble(), source.readString())

      override fun newArray(size: Int): Array<MapsRef?> = arrayOfNulls(size)

    }
  }
}
