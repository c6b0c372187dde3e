/*
 * Holds one season entry (id, title, bold flag, optional action) and implements Parcelable by
 * hand; writeToParcel and createFromParcel must keep one field order: id, title, flag, action.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable

data class F1Season(
    val id: Int,
    val title: String,
    val isBold: Boolean,
    val action: IActionParcelable?
) : Parcelable {
    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // Written as 1 or 0; reading treats any nonzero int as true.
        parcel.writeInt(if (isBold) 1 else 0)
        parcel.writeParcelable(action, flags)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<F1Season> {
            override fun createFromParcel(parcel: Parcel): F1Season =
                F1Season(
                    id = parcel.readInt(),
                    title = parcel.readString()!!,
                    isBold = parcel.readInt() != 0,
                    action = parcel.readParcelable(F1Season::class.java.classLoader)
                )

            override fun newArray(size: Int): Array<F1Season?> = arrayOfNulls(size)
        }
    }
}
