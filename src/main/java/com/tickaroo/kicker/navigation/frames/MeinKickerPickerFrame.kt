/*
 * Describes the MeinKicker picker screen for leagues or teams, chosen by type, with optional
 * ressort, sport and league values, as a parcelable single-fullscreen frame. Fields go into the
 * Parcel in the order type, ressortId, sportId, leagueId, and createFromParcel reads them back in
 * that same order.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameSingleFullscreen

/**
 * Frame for the MeinKicker picker of leagues or teams.
 */
data class MeinKickerPickerFrame(
    val type: MeinKickerPickerType,
    val ressortId : Int?,
    val sportId : Int?,
    val leagueId : String?
) : IFrame, IFrameSingleFullscreen {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The type is stored by its constant name and restored with valueOf, which throws
        // IllegalArgumentException for an unknown name.
        out.writeString(type.name)

        // Each nullable Int is written as a 0/1 presence flag, followed by the value only when
        // present. For example, ressortId null and sportId 2 writes 0, then 1, then 2.
        if (ressortId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ressortId)
        }

        if (sportId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sportId)
        }
        out.writeString(leagueId)
    }

    enum class MeinKickerPickerType {
        LEAGUE,
        TEAM
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<MeinKickerPickerFrame> = object : Parcelable.Creator<MeinKickerPickerFrame> {
            override fun createFromParcel(`in`: Parcel): MeinKickerPickerFrame {
                return MeinKickerPickerFrame(
                        MeinKickerPickerType.valueOf(`in`.readString()),
                        if (`in`.readInt() == 0) null else `in`.readInt(),
                        if (`in`.readInt() == 0) null else `in`.readInt(),
                        `in`.readString(),
                )

            }

            override fun newArray(size: Int): Array<MeinKickerPickerFrame?> {
                return arrayOfNulls(size)
            }
        }
    }

}
