/*
 * Describes a statistic details navigation target and flattens it into an Android Parcel and back.
 * A Parcel carries no field names, so writeToParcel and the CREATOR must handle the same fields in
 * the same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kickerlib.navigation.core.IFrame

data class StatisticDetailsFrame(
    val leagueId: String,
    val season: String = "0",
    val sportId: Int?,
    val type: String?,
    val roundId: Int,
    val hubType: HubType?
) : IFrame {


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatisticDetailsFrame> {
            // Reads fields in write order. For sportId, a marker of 0 gives null without reading
            // further: 5 is stored as 1 then 5, and null as just 0.
            override fun createFromParcel(parcel: Parcel) =
                StatisticDetailsFrame(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else HubType.valueOf(parcel.readString())
                )


            override fun newArray(size: Int): Array<StatisticDetailsFrame?> = arrayOfNulls(size)
        }
    }




    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(leagueId)
        out.writeString(season)
        // nullable values are preceded by a 0/1 presence marker
        out.writeInt(if (sportId == null) 0 else 1)
        if (sportId != null)
            out.writeInt(sportId)
        out.writeString(type)
        out.writeInt(roundId)
        if(hubType == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Stored by constant name and restored with valueOf, so renaming a HubType constant
            // makes a parcel written before the rename throw on reading.
            out.writeString(hubType.name)
        }
    }
}
