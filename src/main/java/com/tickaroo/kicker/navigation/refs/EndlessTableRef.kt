/*
 * Parcelable reference that combines a frame, a hub type and title info. writeToParcel stores the
 * frame and title info as nested Parcelables and the hub type as its enum name. CREATOR reads the
 * three values back in the same order. No value has a presence flag, so every field must be
 * non-null when written.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefTitle
import com.tickaroo.kickerlib.navigation.core.TitleInfo

data class EndlessTableRef(
        override val frame: IFrame,
        override val hubType: HubType,
        override val titleInfo: TitleInfo
) : IRefTitle, IRefHub {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EndlessTableRef> = object : Parcelable.Creator<EndlessTableRef> {
            override fun createFromParcel(parcel: Parcel): EndlessTableRef {
                // The class loader is passed so that readParcelable can load the concrete class
                // that writeParcelable recorded for the frame.
                val frame = parcel.readParcelable<IFrame>(EndlessTableRef::class.java.classLoader)
                // valueOf throws if the stored name matches no HubType constant.
                val hubType = HubType.valueOf(parcel.readString())
                val titleInfo = parcel.readParcelable<TitleInfo>(EndlessTableRef::class.java.classLoader)
                return EndlessTableRef(frame, hubType, titleInfo)
            }

            override fun newArray(size: Int): Array<EndlessTableRef?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(frame, flags)
        parcel.writeString(hubType.name)
        parcel.writeParcelable(titleInfo, flags)
    }
}
