/*
 * A season title with an optional action, as a screen item that can be written to and restored
 * from a Parcel.
 */
package com.tickaroo.kickerlib.uiv6.model.formulaone

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemParcelable
import com.tickaroo.lib.ui.model.core.IUiScreenItem

data class KUiF1InfoSeason(val title: String,
                           val action: IActionParcelable?) : IUiScreenItemParcelable {

  override fun areContentsTheSame(otherItem: IUiScreenItem?): Boolean {
    val otherSeason = otherItem as? KUiF1InfoSeason
    // Only titles are compared, so a changed action alone counts as unchanged; a non-season item
    // gives false.
    return otherSeason?.title == title
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    // The order, title then action, must match what createFromParcel reads.
    out.writeParcelable(action, flags)
  }

  companion object CREATOR : Parcelable.Creator<KUiF1InfoSeason> {
    /**
     * Reads fields in the order they were written, using this class's loader to restore the
     * action.
     */
    override fun createFromParcel(parcel: Parcel): KUiF1InfoSeason =
        KUiF1InfoSeason(parcel.readString(), parcel.readParcelable(KUiF1InfoSeason::class.java.classLoader))
    override fun newArray(size: Int): Array<KUiF1InfoSeason?> = arrayOfNulls(size)
  }
}
