/*
 * Holds a navigation target made of optional title and header info, a frame and a hub type, and
 * writes it to and reads it from an Android Parcel by hand. writeToParcel and createFromParcel
 * must handle the fields in the same order. That order is the title info, then a presence flag
 * followed by the header inline, then the frame, then the hub type stored by its enum name.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHub
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IRefTitle
import com.tickaroo.kickerlib.navigation.core.TitleInfo

data class TipSpielRessortRef(
    override val titleInfo: TitleInfo?,
    override val headerInfo: HeaderInfo?,
    override val frame: IFrame,
    override val hubType: HubType
) : IRefHeader, IRefTitle, IRefHub {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(titleInfo, flags)

        // The header is written inline after a 0/1 flag, not through writeParcelable, so the
        // reader checks the flag and calls HeaderInfo.CREATOR itself.
        if (headerInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            headerInfo.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(frame, flags)
        // The enum is stored by name, and HubType.valueOf throws on read if no constant has that
        // name.
        parcel.writeString(hubType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TipSpielRessortRef> = object : Parcelable.Creator<TipSpielRessortRef> {
            override fun createFromParcel(parcel: Parcel): TipSpielRessortRef {
                // Arguments are evaluated left to right and so read in write order; frame and
                // hubType are non-null, so a null there makes !! throw.
                return TipSpielRessortRef(
                    parcel.readParcelable(TipSpielRessortRef::class.java.classLoader),
                    if (parcel.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(TipSpielRessortRef::class.java.classLoader)!!,
                    HubType.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<TipSpielRessortRef?> = arrayOfNulls(size)
        }
    }
}
