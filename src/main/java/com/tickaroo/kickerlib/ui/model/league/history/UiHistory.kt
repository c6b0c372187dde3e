/*
 * Parcelable screen item that ties a league and season to an optional team and navigation
 * reference. writeToParcel and CREATOR must write and read the five fields in the same order.
 */
package com.tickaroo.kickerlib.ui.model.league.history

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IRef
import com.tickaroo.kickerlib.uiv6.core.model.screen.IUiScreenItemParcelable

data class UiHistory(val leagueId: String,
                     val season: String, val team: String?, val teamId: String?, val ref: IRef?) : IUiScreenItemParcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(leagueId)
        parcel.writeString(season)
        parcel.writeString(team)
        parcel.writeString(teamId)
        parcel.writeParcelable(ref, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiHistory> = object : Parcelable.Creator<UiHistory> {
            override fun createFromParcel(parcel: Parcel): UiHistory {
                // leagueId and season come from non-null properties, so the !! on their reads
                // holds only for parcels written by writeToParcel. team, teamId and ref may come
                // back null.
                return UiHistory(parcel.readString()!!, parcel.readString()!!,
                        parcel.readString(), parcel.readString(), parcel.readParcelable(UiHistory::class.java.classLoader))
            }

            override fun newArray(size: Int): Array<UiHistory?> {
                return arrayOfNulls(size)
            }
        }
    }
}
