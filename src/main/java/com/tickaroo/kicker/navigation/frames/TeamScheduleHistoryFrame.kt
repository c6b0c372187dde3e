/*
 * Parcelable frame for a team's schedule history, holding team and league ids, season, two dates
 * and a header info object. writeToParcel and the CREATOR's createFromParcel walk the same fixed
 * order, so any field added to one must be added at the same position in the other. The dates
 * travel as serialized objects and the header info is nested inline through its own parcel
 * methods.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kickerlib.navigation.core.IFrame

import org.threeten.bp.LocalDate

data class TeamScheduleHistoryFrame(
        override val teamId: String,
        val teamName: String,
        val saison: String,
        override val leagueId: String,
        val teamUrlName: String?,
        val today: LocalDate,
        val selectedDate: LocalDate,
        var detailHeaderInfo: HeaderInfo) : IFrame, IFrameTeam {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(teamId)
        dest.writeString(teamName)
        dest.writeString(saison)
        dest.writeString(leagueId)
        dest.writeString(teamUrlName)
        dest.writeSerializable(today)
        dest.writeSerializable(selectedDate)
        // HeaderInfo is written with no null marker, directly after the dates, which is why
        // createFromParcel hands the same Parcel straight to HeaderInfo.CREATOR once both dates
        // are read.
        detailHeaderInfo.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<TeamScheduleHistoryFrame> = object : Parcelable.Creator<TeamScheduleHistoryFrame> {
            override fun createFromParcel(source: Parcel): TeamScheduleHistoryFrame {
                // Only teamUrlName may be null, and the other four strings throw on null here
                // because their constructor types are non-null.
                val id = source.readString()!!
                val name = source.readString()!!
                val saison = source.readString()!!
                val leagueId = source.readString()!!
                val teamUrlName = source.readString()
                // The cast throws a ClassCastException if the serialized object at this position
                // is not a LocalDate, for example when the write and read orders drift apart.
                val today = source.readSerializable() as LocalDate
                val selectedDate = source.readSerializable() as LocalDate
                val headerInfo = HeaderInfo.CREATOR.createFromParcel(source)

                return TeamScheduleHistoryFrame(id, name, saison, leagueId, teamUrlName, today, selectedDate, headerInfo)
            }

            override fun newArray(size: Int): Array<TeamScheduleHistoryFrame?> {
                return arrayOfNulls(size)
            }
        }
    }
}
