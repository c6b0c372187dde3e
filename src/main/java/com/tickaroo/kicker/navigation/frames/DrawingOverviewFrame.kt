/*
 * Holds the ids and two span counts of a drawing overview frame and writes them into an Android
 * Parcel, and CREATOR rebuilds an equal frame from it. writeToParcel and createFromParcel must
 * handle the fields in the same order, or every later value is read from the wrong slot.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class DrawingOverviewFrame(
  val auaId: Int,
  val leagueId: String? = null,
  val seasonId: String? = null,
  val sportId: Int? = null,
  override val spanCountInBigLayout: Int = 2,
  override val spanCountInSmallLayout: Int = 2
) : IFrame, IFramePtr {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(auaId)
    parcel.writeString(leagueId)
    parcel.writeString(seasonId)
    // The nullable sportId goes in as a 0/1 presence flag: sportId 5 writes 1 then 5, while null
    // writes only 0.
    if (sportId == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(sportId)
    }
    parcel.writeInt(spanCountInBigLayout)
    parcel.writeInt(spanCountInSmallLayout)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DrawingOverviewFrame> = object : Parcelable.Creator<DrawingOverviewFrame> {
      override fun createFromParcel(parcel: Parcel): DrawingOverviewFrame {
        // The flag is read first, and the sportId value is read only when the flag is nonzero,
        // which mirrors the write side.
        return DrawingOverviewFrame(
          auaId = parcel.readInt(),
          leagueId = parcel.readString(),
          seasonId = parcel.readString(),
          sportId = if (parcel.readInt() == 0) null else parcel.readInt(),
          spanCountInBigLayout = parcel.readInt(),
          spanCountInSmallLayout = parcel.readInt()
        )
      }

      override fun newArray(size: Int): Array<DrawingOverviewFrame?> {
        return arrayOfNulls(size)
      }
    }
  }
}
