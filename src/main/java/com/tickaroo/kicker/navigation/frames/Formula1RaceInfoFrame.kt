/*
 * Packs the race id, season, sport and optional ressort of a Formula 1 race info screen into a
 * navigation frame that can travel through an Android Parcel. The season may be null and is
 * written directly, since Parcel strings accept null.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class Formula1RaceInfoFrame(val raceId: Int,
                                 val season: String?,
                                 val sportId: Int,
                                 val ressortId: Int? = null,
                                 override val spanCountInBigLayout: Int = 2
) : IFrame, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(raceId)
        parcel.writeString(season)
        parcel.writeInt(sportId)
        // A flag of 0 stands for a null ressort id. A flag of 1 is followed by the value itself,
        // so the reader consumes one or two ints here.
        if(ressortId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(ressortId)
        }
        parcel.writeInt(spanCountInBigLayout)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Formula1RaceInfoFrame> = object : Parcelable.Creator<Formula1RaceInfoFrame> {
            override fun createFromParcel(source: Parcel): Formula1RaceInfoFrame = Formula1RaceInfoFrame(
                    source.readInt(),
                    source.readString(),
                    source.readInt(),
                    if(source.readInt()==0) null else source.readInt(),
                    source.readInt())
            override fun newArray(size: Int): Array<Formula1RaceInfoFrame?> = arrayOfNulls(size)
        }
    }
}
