/*
 * Holds header display data (title, icon strings, team, league and season ids) as a Parcelable
 * value. writeToParcel writes all seven fields as strings in constructor order, and CREATOR reads
 * them back by position, so any added, removed or reordered field must change both sides the same
 * way.
 */
package com.tickaroo.kicker.navigation.core

import android.os.Parcel
import android.os.Parcelable

/**
 * Header data object to provide common information such as title, icons
 * and team, league and season ids
 */
data class HeaderInfo
constructor(val title: String? = null,
            val icon: String? = null,
            val iconDark: String? = null,
            val icon2: String? = null,
            val teamId: String? = null,
            val leagueId: String? = null,
            val seasonId: String = "0")
: Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HeaderInfo> = object : Parcelable.Creator<HeaderInfo> {
            // Reads follow write order; only the seventh, seasonId, is forced non-null with !!,
            // matching its non-null type and "0" default, while the first six may come back null.
            override fun createFromParcel(source: Parcel): HeaderInfo = HeaderInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()!!
            )

            override fun newArray(size: Int): Array<HeaderInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(icon)
        dest.writeString(iconDark)
        dest.writeString(icon2)
        dest.writeString(teamId)
        dest.writeString(leagueId)
        dest.writeString(seasonId)
    }
}
