/*
 * A Parcelable navigation reference to a team screen, carrying the team id, optional league and
 * sport ids, a transfermarket switch, an optional hub to jump to, header data, hubs and a short
 * name. writeToParcel writes the fields in a fixed order and CREATOR reads them back in that same
 * order, so the two must always be changed together. Nullable non-string values get a leading 1 or
 * 0 presence flag. The create factory returns null for ids that isDummyTeam matches, so callers
 * never build a reference for those ids.
 */
package com.tickaroo.kicker.navigation.refs

import android.os.Parcel
import android.os.Parcelable
import com.tickaroo.kicker.navigation.core.HeaderInfo
import com.tickaroo.kicker.navigation.core.Hub
import com.tickaroo.kicker.navigation.core.HubType
import com.tickaroo.kicker.navigation.core.IRefHeader
import com.tickaroo.kicker.navigation.core.IRefHubs

/**
 * @param id team id
 * @param leagueId optional league id
 * @param sportId optional sport id
 */
data class TeamRef(
    val id: String,
    val leagueId: String? = null,
    val sportId: Int?,
    val showTransfermarket: Boolean = false,
    override val jumpToHubWithType: HubType? = null,
    override val headerInfo: HeaderInfo? = null,
    override val hubs: List<Hub>? = null,
    var shortName: String? = null,
) : IRefHubs, IRefHeader {
    override fun describeContents(): Int = 0

    /**
     * The write order here is the format CREATOR expects. Strings are written directly because
     * Parcel.writeString accepts null, while the Int, the enum and nested objects are preceded by
     * a flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.leagueId)
        // Example: sportId 5 writes 1 then 5, and null writes only 0, so the reader must check the
        // flag before reading a value.
        if (this.sportId != null) {
            out.writeInt(1)
            out.writeInt(this.sportId)
        } else {
            out.writeInt(0)
        }
        // The boolean is stored as an int, and the reader treats any nonzero value as true.
        out.writeInt(if (this.showTransfermarket) 1 else 0)
        if (this.jumpToHubWithType != null) {
            out.writeInt(1)
            // The enum is stored by its name and rebuilt with HubType.valueOf, so renaming a
            // HubType constant makes older parcels fail to restore.
            out.writeString(this.jumpToHubWithType.name)
        } else {
            out.writeInt(0)
        }
        if (this.headerInfo != null) {
            out.writeInt(1)
            this.headerInfo.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
        if (this.hubs != null) {
            out.writeInt(1)
            // The count goes before the elements so the reader knows how many Hubs follow. An
            // empty list writes 1 then 0, which stays distinct from null.
            out.writeInt(this.hubs.size)
            this.hubs.forEach { it.writeToParcel(out, flags) }
        } else {
            out.writeInt(0)
        }

        // shortName is written last, so CREATOR must read it only after everything else.
        out.writeString(shortName)
    }

    companion object {

        /**
         * These are team id strings. isDummyTeam matches four of them.
         */
        const val JOHN_DOE = "99"
        const val GRATIS = "100"
        const val AMATEUR = "1377"
        const val POKALSIEGER = "32"
        const val RESTMÜLL = "15778"
        const val DEPP = "81"
        const val BAUERN = "14"
        const val RENTNER = "79"
        const val ARBEITSAMT = "0"
        const val DEUTSCHE_NATIONALMANNSCHAFT_POWERED_BY_COCA_COLA = "940"

        @JvmField val CREATOR = object : Parcelable.Creator<TeamRef> {
            override fun createFromParcel(parcel: Parcel): TeamRef {
                // writeToParcel always writes a non-null id, so this assertion holds for parcels
                // it produced.
                val id = parcel.readString()!!
                val leagueId = parcel.readString()
                // The flag is read first, and only when it is 1 is the next int read as the sport
                // id.
                val sportId = if (parcel.readInt() == 0) null else parcel.readInt()
                val showTransfermarket = parcel.readInt() != 0
                // valueOf throws IllegalArgumentException if the stored name is not a HubType
                // constant.
                val jumpToHubWithType = if (parcel.readInt() == 0) null else HubType.valueOf(parcel.readString()!!)
                val headerInfo = if (parcel.readInt() == 0) null else HeaderInfo.CREATOR.createFromParcel(parcel)
                val hubs = if (parcel.readInt() != 0) {
                    val countHubs: Int = parcel.readInt()
                    // The list is pre-sized to the written count and filled by reading exactly
                    // that many Hubs in sequence.
                    ArrayList<Hub>(countHubs).apply {
                        repeat(countHubs) {
                            this.add(Hub.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                }

                val teamRef = TeamRef(
                    id = id,
                    leagueId = leagueId,
                    sportId = sportId,
                    showTransfermarket = showTransfermarket,
                    jumpToHubWithType = jumpToHubWithType,
                    headerInfo = headerInfo,
                    hubs = hubs,

                )

                // shortName is not passed to the constructor. It is read last to match the write
                // order and then assigned to the var.
                teamRef.shortName = parcel.readString()

                return teamRef
            }

            override fun newArray(size: Int): Array<TeamRef?> = arrayOfNulls(size)
        }

        /**
         * Create a TeamRef. If [id] is a dummy team it returns null.
         *
         * @param id team id
         * @param leagueId optional league id
         * @param sportId optional sport id
         *
         * @return TeamRef or null if dummy team
         */
        @JvmStatic
        fun create(id: String, leagueId: String? = null, sportId: Int? = null, showTransfermarket: Boolean = false, jumpToHubWithType: HubType? = null, headerInfo: HeaderInfo? = null, hubs: List<Hub>? = null): TeamRef? {
            // Callers must handle a null result. shortName is not a parameter here, so it starts
            // as null.
            return if (id.isDummyTeam()) {
                null // avoid opening a team screen for a dummy team
            } else TeamRef(
                id = id,
                leagueId = leagueId,
                sportId = sportId,
                showTransfermarket = showTransfermarket,
                jumpToHubWithType = jumpToHubWithType,
                headerInfo = headerInfo,
                hubs = hubs,
            )
        }
    }
}

/**
 * Returns true if the team is a dummy team that has not to be opened.
 */
fun String.isDummyTeam(): Boolean {
    // This is an exact string match. For example, "0" (ARBEITSAMT) returns true and "14" (BAUERN)
    // returns false.
    return when (this) {
        TeamRef.ARBEITSAMT, TeamRef.GRATIS, TeamRef.RENTNER, TeamRef.JOHN_DOE -> true
        else -> false
    }
}
