/*
 * Holds one match's team names, team ids, tip values, league and season ids and logo names, and
 * flattens them into an Android Parcel so the match can be passed between components.
 * writeToParcel writes the thirteen fields in declaration order and CREATOR rebuilds them by
 * reading in that same order, so the two lists must always change together.
 */
package com.tickaroo.kicker.navigation.actions

import android.os.Parcel
import android.os.Parcelable

/**
 * One match of a TableCalculatorShowDialogAction, as shown in the table calculator dialog.
 */
data class TableCalculatorMatchDialog(val id: String,

                                      val groupName: String,

                                      val homeTeam: String,

                                      val guestTeam: String,

                                      val homeTeamId: String,

                                      val guestTeamId: String,

                                      val homeTipp: Int,

                                      val guestTipp: Int,

                                      val leagueId: String,

                                      val seasonId: String,

                                      val updateTippInstantly: Boolean,

                                      val homeTeamLogoName: String?,

                                      val guestTeamLogoName: String?) : Parcelable {

    /**
     * No file descriptors are written, so the content flags are zero.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(groupName)
        dest.writeString(homeTeam)
        dest.writeString(guestTeam)
        dest.writeString(homeTeamId)
        dest.writeString(guestTeamId)
        dest.writeInt(homeTipp)
        dest.writeInt(guestTipp)
        dest.writeString(leagueId)
        dest.writeString(seasonId)
        // The flag is stored as an Int, 1 for true and 0 for false, and createFromParcel turns any
        // non-zero value back into true.
        dest.writeInt(if (updateTippInstantly) 1 else 0)
        dest.writeString(homeTeamLogoName)
        dest.writeString(guestTeamLogoName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TableCalculatorMatchDialog> = object : Parcelable.Creator<TableCalculatorMatchDialog> {
            // Reads must follow the exact sequence of writeToParcel: six strings, two ints, two
            // strings, the flag int, then the two logo names.
            override fun createFromParcel(source: Parcel) = TableCalculatorMatchDialog(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readString(),
                source.readString())

            // Returns an array of the requested size with every slot null, as the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int) = arrayOfNulls<TableCalculatorMatchDialog>(size)
        }
    }
}
