/*
 * Holds an id and three display settings, making them parcelable: a scoreboard handling mode and
 * light and dark stylesheet names, each with a default.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

data class TickarooData (
    val id: String,
    val handleScoreboard: String = "auto",
    val cssFile: String = "style.css",
    val cssFileDarkmode: String = "darkmode.css"
) : Parcelable {

    override fun describeContents() =
            0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(handleScoreboard)
        out.writeString(cssFile)
        out.writeString(cssFileDarkmode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TickarooData> = object : Parcelable.Creator<TickarooData> {
            // Reads the four strings back in the order writeToParcel wrote them, because the
            // parcel holds no field names.
            override fun createFromParcel(parcel: Parcel) = TickarooData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<TickarooData>(size)
        }
    }
}
