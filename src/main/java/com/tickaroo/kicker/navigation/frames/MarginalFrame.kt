/*
 * Describes a navigation frame by a required type string and optional ids, and round-trips it
 * through an Android Parcel. Nullable Int ids are written as a 0/1 presence flag followed by the
 * value, while strings are written directly. createFromParcel reads fields in the exact order
 * writeToParcel writes them, so adding, removing or reordering a field must be done in both
 * methods. The NotNull properties give callers non-null values, substituting 0 or "0" for absent
 * ids.
 */
package com.tickaroo.kicker.navigation.frames

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kickerlib.navigation.core.IFrame
import com.tickaroo.kickerlib.navigation.core.IFrameAdKeywords

data class MarginalFrame(
    val type: String,
    val sportId: Int? = null,
    val leagueId: String? = null,
    val season: String? = null,
    val gamedayId: Int? = null,
    val ressortId: Int? = null,
    val teamId: String? = null,
    val matchId: String? = null,
    val playerId: String? = null,
    val coachId: String? = null,
    val raceId: Int? = null,
    val tournamentId: Int? = null,
    val documentId: Int? = null,
    val tag: String? = null,
    override val adKeywords: String? = null,
    val frameType: MarginalFrameType = MarginalFrameType.STANDARD,
    val isStatistic: Boolean = false
)
    : IFrame, IFrameAdKeywords {

    enum class MarginalFrameType {
        STANDARD,
        F1,
        TENNIS,
        NEWS,
        MATCH,
        CONFERENCE
    }

    /**
     * These are computed once at construction from the constructor values. Being class-body
     * properties rather than constructor parameters, they are left out of equals, hashCode, copy
     * and toString, and are not parcelled. For example, sportId = null gives sportIdNotNull = 0.
     */
    val sportIdNotNull: Int = sportId ?: 0
    val leagueIdNotNull: String = leagueId ?: "0"
    val seasonNotNull: String = season ?: "0"
    val gamedayIdNotNull: Int = gamedayId ?: 0
    val ressortIdNotNull: Int = ressortId ?: 0
    val teamIdNotNull: String = teamId ?: "0"
    val matchIdNotNull: String = matchId ?: "0"
    val playerIdNotNull: String = playerId ?: "0"
    val coachIdNotNull: String = coachId ?: "0"
    val raceIdNotNull: Int = raceId ?: 0
    val tournamentIdNotNull: Int = tournamentId ?: 0
    val documentIdNotNull: Int = documentId ?: 0
    val tagNotNull: String = tag ?: "0"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        // This is a presence flag: 0 means null and no value follows, while 1 is followed by the
        // value. A real id of 0 therefore comes back as 0 rather than null.
        if (sportId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(sportId)
        }
        out.writeString(leagueId)
        out.writeString(season)
        if (gamedayId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(gamedayId)
        }
        if (ressortId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ressortId)
        }
        out.writeString(teamId)
        out.writeString(matchId)
        out.writeString(playerId)
        out.writeString(coachId)
        if (raceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(raceId)
        }
        if (tournamentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tournamentId)
        }
        if (documentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(documentId)
        }
        out.writeString(tag)
        out.writeString(adKeywords)
        // The enum is stored by name, so renaming a constant makes parcels written under the old
        // name unreadable, because valueOf throws on an unknown name.
        out.writeString(frameType.name)
        // The boolean is stored as an int, 1 for true and 0 for false; reading treats any nonzero
        // value as true.
        out.writeInt(if (isStatistic) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MarginalFrame> =
            object : Parcelable.Creator<MarginalFrame> {
                override fun createFromParcel(parcel: Parcel): MarginalFrame {
                    return MarginalFrame(
                        type = parcel.readString()!!,
                        sportId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        leagueId = parcel.readString(),
                        season = parcel.readString(),
                        gamedayId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        ressortId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        teamId = parcel.readString(),
                        matchId = parcel.readString(),
                        playerId = parcel.readString(),
                        coachId = parcel.readString(),
                        raceId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        tournamentId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        documentId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        tag = parcel.readString(),
                        adKeywords = parcel.readString(),
                        frameType = MarginalFrameType.valueOf(parcel.readString()!!),
                        isStatistic = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<MarginalFrame?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
