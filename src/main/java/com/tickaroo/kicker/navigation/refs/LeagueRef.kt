/*
 * Identifies a league screen by its id plus optional state such as season, round, header, hubs and
 * all-matches filters, and round-trips all of it through a Parcel. The ad keyword is derived from
 * the id when the object is built. writeToParcel and CREATOR must stay in lockstep across all
 * thirteen constructor values. Booleans travel as 1/0 ints, nullable non-string values sit behind
 * a 0/1 presence int, and strings are written directly.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable

import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

data class LeagueRef
(val id: String,
 val forceShowTransfermarket: Boolean = false,
 override val jumpToHubWithType: HubType? = null,
 val hasConference: Boolean = false,
 val isHistoricSeason: Boolean = false,
 override val headerInfo: HeaderInfo? = null,
 override val hubs: List<Hub>? = null,
 private val extraAdKeywordImType: String? = null,
 val selectedRoundId: Int? = null,
 val seasonId: String? = null,
 val forceShowAllMatches: Boolean = false,
 val allMatchesTeamId: String? = null,
 val allMatchesSeasonId: String? = null)
    : IRefHeader, IRefHubs, Parcelable {

    // Ids starting with "ama" always yield the HUBTYPE_AMATEURE type string and ignore the passed
    // keyword. For example, id "ama5" discards extraAdKeywordImType, while id "1" returns it
    // unchanged. As a body property it is excluded from equals and copy.
    val extraAdKeyword: String? = if (id.startsWith("ama")) HubType.HUBTYPE_AMATEURE.type else extraAdKeywordImType

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LeagueRef> = object : Parcelable.Creator<LeagueRef> {
            // Argument order mirrors writeToParcel exactly. A new field needs its read and its
            // write inserted at the same position, or every later field is misread.
            override fun createFromParcel(source: Parcel): LeagueRef = LeagueRef(
                    source.readString()!!,
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else HubType.valueOf(source.readString()!!),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else (0 until source.readInt()).mapTo(mutableListOf<Hub>()) { Hub.CREATOR.createFromParcel(source) },
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readInt() != 0,
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<LeagueRef?> = arrayOfNulls(size)
        }

        const val BUNDESLIGA = "1"
        const val BUNDESLIGA_2 = "2"
        const val LIGA_3 = "3"
        const val DFB_POKAL = "102"
        const val LA_LIGA = "900"
        const val CHAMPIONS_LEAGUE = "103"
        const val WM = "101"
        const val LIGUE_1 = "1701"
        const val PREMIER_LEAGUE = "500"
        const val EUROPA_LEAGUE = "104"
        const val EM = "107"
        const val SERIE_A = "700"
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (forceShowTransfermarket) 1 else 0)
        if (jumpToHubWithType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(jumpToHubWithType.name)
        }
        dest.writeInt(if (hasConference) 1 else 0)
        dest.writeInt(if (isHistoricSeason) 1 else 0)
        if (headerInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            headerInfo.writeToParcel(dest, flags)
        }

        if (hubs == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hubs.size)
            hubs.forEach { it.writeToParcel(dest, flags) }
        }

        // Writes the unprocessed keyword so that the derived extraAdKeyword stays computed rather
        // than stored.
        dest.writeString(extraAdKeywordImType)
        if (selectedRoundId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(selectedRoundId)
        }
        dest.writeString(seasonId)
        dest.writeInt(if (forceShowAllMatches) 1 else 0)
        dest.writeString(allMatchesTeamId)
        dest.writeString(allMatchesSeasonId)
    }

}
