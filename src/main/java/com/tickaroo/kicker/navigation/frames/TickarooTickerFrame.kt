/*
 * Describes a navigation target for a ticker with a required ticker id and optional ressort,
 * sport, league and document details. writeToParcel and CREATOR must agree on the field order and
 * on how the nullable document id is encoded.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class TickarooTickerFrame(
    val tickerId: String,
    val ressortId: String?,
    val sportId: String?,
    val leagueId: String?,
    val documentId: Int?,
    val documentTitle: String?
) : IFrame, IFramePtr {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tickerId)
        parcel.writeString(ressortId)
        parcel.writeString(sportId)
        parcel.writeString(leagueId)
        // presence flag followed by the value
        if (documentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For documentId 42 the parcel gets 1 and then 42, while null writes only 0, so the
            // reader consumes either one int or two.
            parcel.writeInt(documentId)
        }
        parcel.writeString(documentTitle)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TickarooTickerFrame> = object : Parcelable.Creator<TickarooTickerFrame> {
            override fun createFromParcel(parcel: Parcel): TickarooTickerFrame {
                // Arguments are evaluated left to right, so reads follow the write order; the
                // document id reads its flag first and a second int only when that flag is
                // nonzero.
                return TickarooTickerFrame(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<TickarooTickerFrame?> {
                return arrayOfNulls(size)
            }
        }
    }

}
