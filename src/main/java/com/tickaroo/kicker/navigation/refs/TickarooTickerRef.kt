/*
 * Reference to a ticker hub that wraps an IFrame and a hub type, which defaults to
 * HUBTYPE_TICKAROOTICKER. It is parcelled as the frame followed by the type's enum name.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IFrame

data class TickarooTickerRef(override val frame: IFrame, override val hubType: HubType = HubType.HUBTYPE_TICKAROOTICKER): IRefHub {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TickarooTickerRef> = object : Parcelable.Creator<TickarooTickerRef> {
      override fun createFromParcel(source: Parcel): TickarooTickerRef = TickarooTickerRef(
          source.readParcelable<Parcelable>(TickarooTickerRef::class.java.classLoader) as IFrame,
          HubType.valueOf(source.readString())
      )

      override fun newArray(size: Int): Array<TickarooTickerRef?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
    // This cast needs every frame passed in to also implement Parcelable.
    writeParcelable(frame as Parcelable, flags)
    writeString(hubType.name)
  }
}
