/*
 * Carries the arguments for a Formula 1 driver statistics screen as a navigation frame and
 * flattens them to and from an Android Parcel. writeToParcel and the CREATOR's createFromParcel
 * must handle the fields in the same order. The nullable ressort id travels as a presence flag
 * followed by its value.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame

data class Formula1DriverStatisticFrame(val driverId: String,
                                        val sportId: Int,
                                        val ressortId: Int? = null,
                                        val seasonId: String = "0",
                                        override val spanCountInBigLayout: Int = 2
) : IFrame, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(driverId)
        parcel.writeInt(sportId)
        // A flag of 0 alone marks a missing ressort id. For ressortId = 7 the parcel gets 1, then
        // 7.
        if(ressortId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(ressortId)
        }
        parcel.writeString(seasonId)
        parcel.writeInt(spanCountInBigLayout)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Formula1DriverStatisticFrame> {
        override fun createFromParcel(parcel: Parcel): Formula1DriverStatisticFrame {
            // Reads follow the write order exactly. The !! calls throw if a string comes back
            // null, so driverId and seasonId must have been written as non-null.
            return Formula1DriverStatisticFrame(
                    parcel.readString()!!,
                    parcel.readInt(),
                    if(parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<Formula1DriverStatisticFrame?> {
            return arrayOfNulls(size)
        }
    }
}
