/*
 * Describes a table calculator navigation target marked with IFrameSingleFullscreen. It flattens
 * to a Parcel as four strings in a fixed order that the CREATOR reads back.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameSingleFullscreen

data class TableCalculatorFrame(val leagueId: String, val seasonId: String = "0", val type: TableCalculatorType, val ivwTag: String? = null) : IFrame, IFrameSingleFullscreen {


    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TableCalculatorFrame> {
            // The type travels as its constant name, for example LEAGUE, and valueOf turns it
            // back. An unknown name throws rather than producing a frame.
            override fun createFromParcel(parcel: Parcel) = TableCalculatorFrame(parcel.readString(), parcel.readString(), TableCalculatorFrame.TableCalculatorType.valueOf(parcel.readString()), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<TableCalculatorFrame>(size)
        }
    }

    enum class TableCalculatorType {
        TOURNAMENT, LEAGUE
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(leagueId)
        out.writeString(seasonId)
        out.writeString(type.name)
        out.writeString(ivwTag)
    }
}
