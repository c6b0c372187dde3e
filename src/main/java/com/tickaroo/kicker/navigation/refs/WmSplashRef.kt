/*
 * Hand-written Parcelable for a data-free splash screen reference: writing stores a single int,
 * and the creator reads that int back before returning a new instance.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef

/**
 * Parcelable way to identify WM Splash Screen.
 */
class WmSplashRef() : IRef {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<WmSplashRef> = object : Parcelable.Creator<WmSplashRef> {
      override fun createFromParcel(parcel: Parcel): WmSplashRef {
        // Consumes the int written by writeToParcel so the parcel position stays aligned for any
        // data after it.
        parcel.readInt()
        return WmSplashRef()
      }

      override fun newArray(size: Int): Array<WmSplashRef?> = arrayOfNulls(size)
    }
  }
}
