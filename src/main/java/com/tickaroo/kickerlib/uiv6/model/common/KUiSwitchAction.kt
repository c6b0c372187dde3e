/*
 * Screen item with a text, an enabled flag, a required positive action and an optional negative
 * one, flattened into an Android Parcel and rebuilt by the CREATOR companion.
 */
package com.tickaroo.kickerlib.uiv6.model.common

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemParcelable

public class KUiSwitchAction(
  val text: String,
  val enabled: Boolean,
  val positiveAction: IActionParcelable,
  val negativeAction: IActionParcelable?
) : IUiScreenItemParcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Field order here must match the reads in createFromParcel; enabled travels as 1 or 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(text)
    parcel.writeInt(if (enabled) 1 else 0)
    parcel.writeParcelable(positiveAction, flags)
    parcel.writeParcelable(negativeAction, flags)
  }

  public companion object CREATOR : Parcelable.Creator<KUiSwitchAction> {
    override fun createFromParcel(parcel: Parcel): KUiSwitchAction {
      // Reads mirror the write order; a null text or positiveAction throws at the constructor
      // call, while negativeAction may stay null.
      val text = parcel.readString()
      val enabled = parcel.readInt() != 0
      val positiveAction = parcel.readParcelable<IActionParcelable>(KUiSwitchAction::class.java.classLoader)
      val negativeAction = parcel.readParcelable<IActionParcelable>(KUiSwitchAction::class.java.classLoader)
      return KUiSwitchAction(
        text!!,
        enabled,
        positiveAction!!,
        negativeAction
      )
    }

    override fun newArray(size: Int): Array<KUiSwitchAction?> {
      return arrayOfNulls(size)
    }
  }
}
