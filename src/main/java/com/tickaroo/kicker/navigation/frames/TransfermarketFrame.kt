/*
 * Parcelable navigation frame for a transfer view, described by optional league, team, season,
 * sport and ressort ids, team names, a display type, ad keywords and a transfer id to scroll to.
 * Every field has a default, so callers pass only what they have. writeToParcel writes the fields
 * in constructor order and createFromParcel reads them in that same order, so a new field must go
 * at the same position in both.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords
import com.tickaroo.kickerlib.navigation.core.IFramePtr

data class TransfermarketFrame(
    val leagueId: String? = null,
    val teamId: String? = null,
    val season: String? = null,
    val sportId: Int? = null,
    val ressortId: Int? = null,
    val teamName: String? = null,
    val teamUrlName: String? = null,
    val type: TransfermarketType = TransfermarketType.NORMAL,
    override val adKeywords: String? = null,
    val scrollToTransferWithId: Int? = null
) : IFrame, IFramePtr, IFrameAdKeywords {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(leagueId)
        writeString(teamId)
        writeString(season)
        // Nullable Ints use a presence flag: 0 means null with nothing after it, while 1 is
        // followed by the value, e.g. sportId 5 writes 1, 5.
        if (sportId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sportId)
        }
        if (ressortId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(ressortId)
        }
        writeString(teamName)
        writeString(teamUrlName)
        // The enum is stored by name and rebuilt with valueOf, so the written string must exactly
        // match a constant name.
        writeString(type.name)
        writeString(adKeywords)

        if (scrollToTransferWithId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(scrollToTransferWithId)
        }

    }

    enum class TransfermarketType {
        NORMAL, INT_SOCCER, TEAM_LIST
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<TransfermarketFrame> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                TransfermarketFrame(readString(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    TransfermarketType.valueOf(readString()),
                    readString(),
                    if (readInt() == 0) null else readInt())
            }

            override fun newArray(size: Int) = arrayOfNulls<TransfermarketFrame?>(size)
        }
    }
}
