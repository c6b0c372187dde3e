/*
 * Immutable model for one gameday entry that can be passed through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep, because both handle id, title,
 * date, colour resource, bold flag and action in the same order, so any added or reordered
 * property needs the same change on both sides.
 */
package com.tickaroo.kickerlib.ui.model.league.gameday

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemParcelable

data class UiGamedayDay(val id: Int,
                        val title: String,
                        val date: String?,
                        val titleColorResId: Int,
                        val isBold: Boolean,
                        val action: IActionParcelable?) : IUiScreenItemParcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(date)
        parcel.writeInt(titleColorResId)
        // The flag is written as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (isBold) 1 else 0)
        parcel.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiGamedayDay> = object : Parcelable.Creator<UiGamedayDay> {
            override fun createFromParcel(parcel: Parcel): UiGamedayDay {
                // The !! on title holds only for parcels written by writeToParcel, since title is
                // non-null there.
                return UiGamedayDay(parcel.readInt(), parcel.readString()!!, parcel.readString(), parcel.readInt(), parcel.readInt() != 0, parcel.readParcelable(UiGamedayDay::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<UiGamedayDay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
