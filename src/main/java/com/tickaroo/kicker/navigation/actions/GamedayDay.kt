/*
 * Describes one gameday entry and makes it parcelable: an id, a title, an optional date, a title
 * colour resource id, a bold flag and an optional follow-up action. Fields are written and read in
 * declaration order, so writeToParcel and CREATOR must change together.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable

data class GamedayDay(
        val id: Int,
        val title: String,
        val date: String?,
        val titleColorResId: Int,
        val isBold: Boolean,
        val action: IActionParcelable?

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(title)
        out.writeString(date)
        out.writeInt(titleColorResId)
        // isBold is written as 1 or 0, and CREATOR treats any non-zero int as true.
        out.writeInt(if (isBold) 1 else 0)
        out.writeParcelable(action, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GamedayDay> = object : Parcelable.Creator<GamedayDay> {
            override fun createFromParcel(parcel: Parcel): GamedayDay =
                    GamedayDay(parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readInt(),
                            parcel.readInt() != 0,
                            parcel.readParcelable(GamedayDay::class.java.classLoader))

            override fun newArray(size: Int): Array<GamedayDay?> = arrayOfNulls(size)
        }
    }
}
