/*
 * Describes a navigation target for one session's results within a Formula 1 race and serializes
 * it through an Android Parcel. It acts as both a frame and a frame pointer. Its CREATOR rebuilds
 * it by reading fields in exactly the order writeToParcel writes them, so adding a field means
 * changing both places.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class Formula1RaceSessionResultFrame(
        val raceId: Int,
        val raceLongName: String?,
        val season: String?,
        val sessionId: Int,
        val sportId: Int,
        val ressortId: Int? = null
) : IFrame, IFramePtr, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeInt(raceId)
            writeString(raceLongName)
            writeString(season)
            writeInt(sessionId)
            writeInt(sportId)
            // The presence flag comes first, so the reader knows whether a second int holds the
            // ressort id.
            if(ressortId == null){
                writeInt(0)
            }else{
                writeInt(1)
                writeInt(ressortId)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Formula1RaceSessionResultFrame> = object : Parcelable.Creator<Formula1RaceSessionResultFrame> {
            // Nullable strings are read back as written, so raceLongName and season can come back
            // as null. The ressort flag is read last, matching its position in writeToParcel.
            override fun createFromParcel(source: Parcel): Formula1RaceSessionResultFrame = Formula1RaceSessionResultFrame(
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    if(source.readInt() == 0) null else source.readInt()
            )
            override fun newArray(size: Int): Array<Formula1RaceSessionResultFrame?> = arrayOfNulls(size)
        }
    }
}
