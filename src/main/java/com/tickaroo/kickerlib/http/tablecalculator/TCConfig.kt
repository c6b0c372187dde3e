/*
 * Models a parsed conf element of the table calculator: point values, rule flags, league and
 * season ids, plus optional sequence, teams, standings and data subtrees. The lookup methods
 * search those nullable subtrees and return the first item with a matching id, or null when a
 * subtree is absent or nothing matches.
 */
package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

@Xml(name = "conf")
data class TCConfig(
        @Attribute(name = "pps")
        val pointsPerWin: Int,  // 999 if empty
        @Attribute(name = "ppd")
        val pointsPerDraw: Int, // 999 if empty
        @Attribute(name = "v")
        val valid: Boolean,

        @Attribute(name = "ot")
        val hasOvertime: Boolean,

        @Attribute(name = "pe")
        val hasPenalty: Boolean,

        @Attribute(name = "tiO")
        val teamOrdering: String?,

        @Attribute(name = "ti")
        val tournamentInfo: String, // e.g. standard

        @Attribute(name = "l")
        val leagueId: String,

        @Attribute(name = "s")
        val seasonId: String,

        @Attribute(name = "it")
        val isTournament: Boolean,

        @Attribute(name = "adj")
        val adj: String?,

        @Attribute
        val ivw: String?,

        @Element(name = "seq")
        val sequence: TCSequence?,

        @Element
        @Path("tms")
        val teams: List<TCTeam>?,

        @Element
        @Path("stds")
        val standings: List<TCStanding>?,

        @Element
        val data: TCData?
) {
    companion object {
        /**
         * Sentinel for a missing points value; emptyConfig passes the same 999 literal for both
         * point fields.
         */
        const val EMPTY_POINTS_INDICATOR: Int = 999

        /**
         * Placeholder for a league without config: not valid, season "0", all optional fields
         * null, so every lookup below returns null.
         */
        fun emptyConfig(leagueId: String): TCConfig {
           return TCConfig(999,999,false,false,false,null,"standard",leagueId,"0",
                false,null,null,null,null,null,null)

        }
    }


    /**
     * The return inside forEach leaves the whole function, so the first matching team wins and
     * later duplicates are ignored.
     */
    fun getTeam(id:String): TCTeam? {
        teams?.forEach {
            if(it.id == id) {
                return it
            }
        }
        return null
    }

    fun getSequenceGroup(id:Int): TCSequenceGroup? {
        sequence?.items?.filterIsInstance(TCSequenceGroup::class.java)?.forEach {
            if(it.id == id) {
                return it
            }
        }
        return null
    }

    fun getSequenceMatch(id:String): TCSequenceMatch? {
        sequence?.items?.filterIsInstance(TCSequenceMatch::class.java)?.forEach {
            if(it.id == id) {
                return it
            }
        }
        return null
    }

    /**
     * Searches block by block, checking a block's direct matches before its groups' matches; e.g.
     * if a group in block 1 and block 2 itself both hold the id, the block 1 group match is
     * returned.
     */
    fun getDataMatch(id:String): TCBlockGroupMatch? {
        data?.blocks?.let {
            for (block:TCBlock in it) {
                //search in block
                block.matches?.firstOrNull { it.id == id }?.let {
                    return it
                }

                //search in group
                block.groups?.flatMap { it.matches }?.firstOrNull { it.id == id }?.let {
                    return it
                }
            }
        }
        return null
    }

    fun getGroup(id: Int): TCBlockGroup? {
        return data?.blocks?.flatMap { it.groups?:emptyList() }?.firstOrNull { it.id == id }
    }
}
