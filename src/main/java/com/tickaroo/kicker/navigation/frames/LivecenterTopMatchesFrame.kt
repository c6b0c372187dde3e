/*
 * A frame with no fields that still writes one constant int to its Parcel, which CREATOR then
 * reads past.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

class LivecenterTopMatchesFrame : IFrame, IFramePtr {
  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(1)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<LivecenterTopMatchesFrame> = object : Parcelable.Creator<LivecenterTopMatchesFrame> {
      override fun createFromParcel(`in`: Parcel): LivecenterTopMatchesFrame = `in`.run {
        // The int from writeToParcel is read and discarded so the parcel position moves past it.
        // Its value is never checked.
        readInt()
        LivecenterTopMatchesFrame()
      }

      override fun newArray(size: Int): Array<LivecenterTopMatchesFrame?> = arrayOfNulls(size)
    }
  }
}
