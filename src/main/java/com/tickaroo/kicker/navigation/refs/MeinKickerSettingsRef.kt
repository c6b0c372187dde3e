/*
 * Packs an optional TitleInfo, a required IFrame and a HubType whose default is HUBTYPE_MYKICKER
 * into a Parcel, and CREATOR restores them. The two interface-typed fields go through Parcelable
 * casts in both directions, so any implementation passed in must also be Parcelable, and the read
 * order must stay title, frame, hub type.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefTitle
import com.tickaroo.kickerlib.navigation.core.TitleInfo

data class MeinKickerSettingsRef(
    override val titleInfo: TitleInfo?,
    override val frame: IFrame,
    override val hubType: HubType = HubType.HUBTYPE_MYKICKER
) : IRefTitle, IRefHub {

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeParcelable(titleInfo as Parcelable?, flags)
    out.writeParcelable(frame as Parcelable, flags)
    // The enum is stored by name, so reading depends on constant names, not their order.
    out.writeString(hubType.name)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MeinKickerSettingsRef> = object : Parcelable.Creator<MeinKickerSettingsRef> {
      override fun createFromParcel(source: Parcel): MeinKickerSettingsRef {
        // Each readParcelable uses this class's class loader to find the concrete classes written
        // earlier; a null title read back stays null.
        return MeinKickerSettingsRef(
            source.readParcelable<Parcelable>(MeinKickerSettingsRef::class.java.classLoader) as TitleInfo?,
            source.readParcelable<Parcelable>(MeinKickerSettingsRef::class.java.classLoader) as IFrame,
            HubType.valueOf(source.readString()!!)
        )
      }

      override fun newArray(size: Int): Array<MeinKickerSettingsRef?> = arrayOfNulls(size)
    }
  }
}
