/*
 * Identifies a team history roster by team, league and season strings, along with a frame, a hub
 * type, optional header info and optional title info, and passes these through an Android Parcel.
 * The strings and hub type are written as plain strings, and headerInfo uses a manual int flag.
 * Frame and title info go through writeParcelable, which also stores their class, so reading them
 * uses this class's class loader to rebuild the concrete type. CREATOR must read the fields in
 * exactly the order writeToParcel writes them.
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

data class TeamHistoryRosterRef(val teamId: String, val leagueId: String, val saison:String, override val frame: IFrame,
                                override val hubType: HubType, override val headerInfo: HeaderInfo? = null, override val titleInfo: TitleInfo?):IRefHub, IRefHeader, IRefTitle {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TeamHistoryRosterRef> = object : Parcelable.Creator<TeamHistoryRosterRef> {
            override fun createFromParcel(input: Parcel): TeamHistoryRosterRef {
                // The three strings are non-null, and the !! calls rely on writeToParcel always
                // having written them first.
                return  TeamHistoryRosterRef (
                    input.readString()!!,
                    input.readString()!!,
                    input.readString()!!,
                    input.readParcelable<Parcelable>(TeamHistoryRosterRef::class.java.classLoader) as IFrame,
                    HubType.valueOf(input.readString()!!),
                    if (input.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(input),
                    input.readParcelable<Parcelable>(TeamHistoryRosterRef::class.java.classLoader) as TitleInfo?
                )
            }

            override fun newArray(size: Int): Array<TeamHistoryRosterRef?> {
                return arrayOfNulls<TeamHistoryRosterRef>(size)
            }
        }
    }

    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(output: Parcel, flags: Int) {
        output.writeString(teamId)
        output.writeString(leagueId)
        output.writeString(saison)
        // The frame has to be a Parcelable at runtime, or this cast throws ClassCastException.
        output.writeParcelable(frame as Parcelable, flags)
        output.writeString(hubType.name)
        if (headerInfo == null) {
            output.writeInt(0)
        } else {
            output.writeInt(1)
            headerInfo.writeToParcel(output, flags)
        }
        output.writeParcelable(titleInfo as Parcelable?, flags)

    }
}
