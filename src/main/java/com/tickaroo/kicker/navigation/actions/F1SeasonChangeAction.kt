/*
 * Wraps a season string as a parcelable action; writeToParcel stores only that string, and CREATOR
 * reads it back into a new instance.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IActionParcelable

/**
 * Action to communicate a season change. It is serialized through a [Parcel].
 */
data class F1SeasonChangeAction(
    val season: String
): IActionParcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<F1SeasonChangeAction> {
            override fun createFromParcel(parcel: Parcel): F1SeasonChangeAction {
                // A null string throws here, since the constructor needs non-null.
                val season = parcel.readString()!!

                return F1SeasonChangeAction(season)
            }

            override fun newArray(size: Int): Array<F1SeasonChangeAction?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(season)
    }
}
