/*
 * Describes a navigation target for a match ticker and makes it parcelable. It carries match,
 * league, sport, season and round identifiers, plus an optional live-ticker event to scroll to, an
 * optional referer and an optional deep link URL. writeToParcel and CREATOR must keep the same
 * field order. scrollToLiveTickerEventId is the only mutable property, so it can change after the
 * frame is built.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.Referer
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class TickerFrame(
    val matchId: String,
    val leagueId: String?,
    val sportId: Int,
    val seasonId: String,
    val roundId: Int,
    var scrollToLiveTickerEventId: String?,
    val referer: Referer? = null,
    val deepLinkUrl: String? = null
) : IFrame, IFramePtr {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(matchId)
        out.writeString(leagueId)
        out.writeInt(sportId)
        out.writeString(seasonId)
        out.writeInt(roundId)
        out.writeString(scrollToLiveTickerEventId)

        // Referer is encoded as 1 followed by the enum name, or as just 0, so a null referer takes
        // no string slot.
        if(referer != null) {
            out.writeInt(1)
            out.writeString(referer.name)
        }
        else {
            out.writeInt(0)
        }
        out.writeString(deepLinkUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TickerFrame> = object : Parcelable.Creator<TickerFrame> {
            override fun createFromParcel(parcel: Parcel): TickerFrame {
                return TickerFrame(
                    parcel.readString()!!,
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString(),
                        if(parcel.readInt() == 0) {
                            null
                        }
                        else {
                            // This runs only when the flag is nonzero, and it turns the name
                            // written by writeToParcel back into the enum constant.
                            Referer.valueOf(parcel.readString())
                        },
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TickerFrame?> {
                return arrayOfNulls(size)
            }
        }
    }

}
