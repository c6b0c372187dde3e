/*
 * Lets a reference made of a frame, an optional title, an optional header and a hub type travel
 * through an Android Parcel. writeToParcel writes these four values in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order, so any change to one side must be
 * mirrored on the other.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHub
import com.tickaroo.kicker.navigation.frames.LiberoFrame
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefTitle
import com.tickaroo.kickerlib.navigation.core.TitleInfo

/**
 * With the defaults, LiberoRef() builds a LiberoFrame with HubType.HUBTYPE_MANAGERGAME and no
 * title or header.
 */
data class LiberoRef(
        override val frame: IFrame = LiberoFrame(),
        override val titleInfo: TitleInfo? = null,
        override val headerInfo: HeaderInfo? = null,
        override val hubType: HubType = HubType.HUBTYPE_MANAGERGAME
) : IRefHub, IRefTitle, IRefHeader {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(frame, flags)
        parcel.writeParcelable(titleInfo, flags)
        // The header is not written with writeParcelable; a 0/1 presence int comes first, then the
        // header writes its own fields inline, and the reader checks that int before calling
        // HeaderInfo.CREATOR.
        if (headerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headerInfo.writeToParcel(parcel, flags)
        }
        // The hub type is stored by its enum name, so renaming a constant makes HubType.valueOf
        // throw IllegalArgumentException on older parcels.
        parcel.writeString(hubType.name)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<LiberoRef> = object : Parcelable.Creator<LiberoRef> {
            override fun createFromParcel(parcel: Parcel): LiberoRef {
                // The frame is read with !!, so a null frame in the parcel throws
                // NullPointerException, while titleInfo may come back as null.
                return LiberoRef(
                        parcel.readParcelable<IFrame>(LiberoRef::class.java.classLoader)!!,
                        parcel.readParcelable(LiberoRef::class.java.classLoader),
                        if (parcel.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(parcel),
                        HubType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<LiberoRef?> {
                return arrayOfNulls(size)
            }
        }
    }
}
