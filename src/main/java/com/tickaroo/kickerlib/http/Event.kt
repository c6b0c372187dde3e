/*
 * Holds one event read from an event XML element: its scalar data arrive as attributes, and at
 * most one image and one optaStats arrive as child elements, mapped by the TikXml annotations on
 * the constructor parameters. Two whistle flags are derived from period once, when the object is
 * created. The nested constant objects give names to the numbers that eventTypeId and the state
 * ids are compared with.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.opta.OptaStats
import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.Xml
import org.threeten.bp.LocalDateTime

/**
 * Where the XML spelling differs from the Kotlin name, the attribute name is given explicitly,
 * e.g. eventtypeId for eventTypeId and player1iconSmall for player1IconSmall; every other
 * attribute uses its property name.
 */
@Xml
data class Event(
        @Attribute val id: String,
        @Attribute(name = "eventtypeId") val eventTypeId: Int,
        @Attribute val matchId: String?,
        @Attribute val gameMinute: Int?,
        @Attribute val gameMinuteExtratime: Int?,
        @Attribute val date: LocalDateTime?,
        @Attribute val score: String?,

        @Attribute val teamId: String?,

        @Attribute val player1Id: String?,
        @Attribute(name = "player1shortName") val player1ShortName: String?,
        @Attribute val player1FirstName: String?,
        @Attribute val player1SurName: String?,
        @Attribute(name = "player1iconSmall") val player1IconSmall: String?,

        @Attribute val player2Id: String?,
        @Attribute(name = "player2shortName") val player2ShortName: String?,
        @Attribute val player2FirstName: String?,
        @Attribute val player2SurName: String?,
        @Attribute(name = "player2iconSmall") val player2IconSmall: String?,

        @Attribute val player3Id: String?,
        @Attribute(name = "player3shortName") val player3ShortName: String?,
        @Attribute val player3FirstName: String?,
        @Attribute val player3SurName: String?,

        @Attribute val state1Id: Int,
        @Attribute val state1Name: String?,
        @Attribute val state2Id: Int?,
        @Attribute val state2Name: String?,
        @Attribute val state3Id: Int?,
        @Attribute val state3Name: String?,

        @Attribute val text: String?,
        @Attribute var period: Int?,

        @Attribute val trnId: String?,
        @Attribute val trnShortname: String?,
        @Attribute val trnFirstName: String?,
        @Attribute val trnSurName: String?,
        @Attribute val trnName: String?,
        @Attribute val trnIconBig: String?,
        
        @Attribute(name = "videoEventtypeId") val videoEventTypeId: Int?,

        @Element val image: Image?,
        @Element val optaStats: OptaStats?
) : KHttpObject, IFeedItem {

    // Both flags are computed once from period at construction, so assigning the var period later
    // does not update them. An odd period such as 1 or 3 makes isOpeningWhistle true, an even one
    // such as 2 makes isClosingWhistle true, and a null period leaves both false.
    val isOpeningWhistle: Boolean = period?.let { it % 2 != 0 } ?: false
    val isClosingWhistle: Boolean = period?.let { it % 2 == 0 } ?: false

    // Values compared with eventTypeId. Being const, they are inlined into calling code at compile
    // time, so changing one requires recompiling every caller that uses it.
    object EventType {
        const val Whistle = 0
        const val Goal = 1
        const val YellowCard = 2
        const val YellowCardCoach = 62
        const val YellowCardRevoked = 72
        const val YellowRedCard = 3
        const val YellowRedCardCoach = 63
        const val YellowRedCardRevoked = 73
        const val RedCard = 4
        const val RedCardCoach = 64
        const val RedCardRevoked = 74
        const val GoalRevoked = 75
        const val Substitute = 5
        const val PenaltyMiss = 7
        const val PenaltyRevoked = 76
        const val Text = 25
        const val PenaltyShootout = 31
        const val PenaltyWhistle = 30
        const val VideoChallengeDecision = 71
        const val VideoChallengeAudit = 70
    }

    // Values compared with the state ids. Unlike EventType these are plain vals on an object, so
    // they are read at run time rather than inlined.
    object EventState {
        val beefing: Int = 13

        val unsportsmanlikeBehavior: Int = 14

        val ownGoal: Int = 3

        val indirectFreeKick: Int = 5

        val directCorner: Int = 7

        val directFreeKick: Int = 4

        val penaltyRebound: Int = 6

        val goalKick: Int = 2

        val penalty: Int = 1

        val penaltyForHand: Int = 8

        val penaltyForFoul: Int = 9

        val handPlay: Int = 12

        val foulPlay: Int = 11
        
        val scored: Int = 50
        val missed: Int = 51

        /**
         * The eventState1_ entries are named only by their number, covering 15 through 39 and then
         * 61.
         */
        val eventState1_15: Int = 15

        val eventState1_16: Int = 16

        val eventState1_17: Int = 17

        val eventState1_18: Int = 18

        val eventState1_19: Int = 19

        val eventState1_20: Int = 20

        val eventState1_21: Int = 21

        val eventState1_22: Int = 22

        val eventState1_23: Int = 23

        val eventState1_24: Int = 24

        val eventState1_25: Int = 25

        val eventState1_26: Int = 26

        val eventState1_27: Int = 27

        val eventState1_28: Int = 28

        val eventState1_29: Int = 29

        val eventState1_30: Int = 30

        val eventState1_31: Int = 31

        val eventState1_32: Int = 32

        val eventState1_33: Int = 33

        val eventState1_34: Int = 34

        val eventState1_35: Int = 35

        val eventState1_36: Int = 36

        val eventState1_37: Int = 37

        val eventState1_38: Int = 38

        val eventState1_39: Int = 39

        val eventState1_61: Int = 61

    }

}
