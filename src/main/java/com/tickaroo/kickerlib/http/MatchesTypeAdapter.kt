/*
 * Turns a matches xml element into a Matches object and writes one back. On reading, attributes
 * and loose text are skipped or rejected. Each child whose tag name is registered in
 * childElementBinders goes to one shared binder, which asks the config's KHttpObject adapter to
 * parse it and appends the result to a per-call ValueHolder. The immutable Matches is built from
 * that holder once the element's content runs out. On writing, each item's tag name comes from a
 * chain of runtime type checks, and the same KHttpObject adapter writes the item.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.ads.ApesterAd
import com.tickaroo.kickerlib.http.ads.ApesterUnit
import com.tickaroo.kickerlib.http.amateure.Association
import com.tickaroo.kickerlib.http.amateure.Level
import com.tickaroo.kickerlib.http.amateure.State
import com.tickaroo.kickerlib.http.amateure.Teamtype
import com.tickaroo.kickerlib.http.formulaone.Driver
import com.tickaroo.kickerlib.http.formulaone.Race
import com.tickaroo.kickerlib.http.formulaone.Ticker
import com.tickaroo.kickerlib.http.match.DelayedMatches
import com.tickaroo.kickerlib.http.match.GlobalScore
import com.tickaroo.kickerlib.http.match.GloblScoreEntry
import com.tickaroo.kickerlib.http.match.InternalBanner
import com.tickaroo.kickerlib.http.player.ElevenPlayerOfDay
import com.tickaroo.kickerlib.http.player.PlayerOfDay
import com.tickaroo.kickerlib.http.player.PlayerOfTheMatch
import com.tickaroo.kickerlib.http.podcast.Podcast
import com.tickaroo.kickerlib.http.ranking.RankingOverview
import com.tickaroo.kickerlib.http.ranking.RankingPlayer
import com.tickaroo.kickerlib.http.socialmedia.KHttpObjects
import com.tickaroo.kickerlib.http.socialmedia.SocialMedia
import com.tickaroo.kickerlib.http.team.AmaTeamSchedule
import com.tickaroo.kickerlib.http.team.TeamHistoryElement
import com.tickaroo.kickerlib.http.team.VereinsheimLink
import com.tickaroo.kickerlib.http.tennis.MatchTennis
import com.tickaroo.kickerlib.http.transfer.Transfer
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * Reads [Matches] from xml and writes it back. TikXml finds this adapter by its class name.
 */
class `Matches$$TypeAdapter` : TypeAdapter<Matches> {

    /**
     * Maps a child tag name to the binder that reads it. fromXml looks up each child's name here,
     * and a name with no entry counts as unread xml. The map is filled once in init, so a tag must
     * be added there to be read at all.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    /**
     * One binder is shared by every registered tag, so all recognised children land in the single
     * items list in document order. It runs after fromXml has begun the child element and read its
     * name, and fromXml ends that element once this returns.
     */
    private val itemsChildElementBinder = object : ChildElementBinder<ValueHolder> {

        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
            // Initialize collection
            if (value.items == null) {
                // The list is created on the first bound child rather than up front. A matches
                // element with no recognised children therefore yields items == null, not an empty
                // list.
                value.items = ArrayList()
            }

            // Parsing goes to whatever adapter the config holds for KHttpObject, with false for
            // createHolder. The concrete item type therefore comes from that adapter, not from
            // this class.
            val element = config.getTypeAdapter(KHttpObject::class.java, true).fromXml(reader, config, false)
            // A null result is dropped without notice, so the list can be shorter than the number
            // of bound children. For example, three match children with one parsed as null give a
            // list of two.
            if (element != null) {
                value.items!!.add(element)
            }
        }
    }

    /**
     * Every tag name below goes to itemsChildElementBinder. A tag name that toXml can write must
     * also appear here, or this adapter cannot read that item back.
     */
    init {
        childElementBinders.put("rankingPlayer", itemsChildElementBinder)
        childElementBinders.put("delayedMatches", itemsChildElementBinder)
        childElementBinders.put("apesterUnit", itemsChildElementBinder)
        childElementBinders.put("sponsoring", itemsChildElementBinder)
        childElementBinders.put("legend", itemsChildElementBinder)
        childElementBinders.put("socialmedia", itemsChildElementBinder)
        childElementBinders.put("seasonStat", itemsChildElementBinder)
        childElementBinders.put("referee", itemsChildElementBinder)
        childElementBinders.put("teamtype", itemsChildElementBinder)
        childElementBinders.put("videoCenterVideo", itemsChildElementBinder)
        childElementBinders.put("taboola", itemsChildElementBinder)
        childElementBinders.put("season", itemsChildElementBinder)
        childElementBinders.put("stadium", itemsChildElementBinder)
        childElementBinders.put("state", itemsChildElementBinder)
        childElementBinders.put("kickerQuote", itemsChildElementBinder)
        childElementBinders.put("amaTeamSchedule", itemsChildElementBinder)
        childElementBinders.put("matchStat", itemsChildElementBinder)
        childElementBinders.put("image", itemsChildElementBinder)
        childElementBinders.put("allTimeTable", itemsChildElementBinder)
        childElementBinders.put("globalscore", itemsChildElementBinder)
        childElementBinders.put("leagues", itemsChildElementBinder)
        childElementBinders.put("level", itemsChildElementBinder)
        childElementBinders.put("league", itemsChildElementBinder)
        childElementBinders.put("swipeListElement", itemsChildElementBinder)
        childElementBinders.put("playerOfDay", itemsChildElementBinder)
        childElementBinders.put("kHttpObjects", itemsChildElementBinder)
        childElementBinders.put("documentLinks", itemsChildElementBinder)
        childElementBinders.put("tipModule", itemsChildElementBinder)
        childElementBinders.put("ressortMatch", itemsChildElementBinder)
        childElementBinders.put("apesterAd", itemsChildElementBinder)
        childElementBinders.put("refereeAssi", itemsChildElementBinder)
        childElementBinders.put("transfer", itemsChildElementBinder)
        childElementBinders.put("driver", itemsChildElementBinder)
        childElementBinders.put("topic", itemsChildElementBinder)
        childElementBinders.put("slideshow", itemsChildElementBinder)
        childElementBinders.put("opta", itemsChildElementBinder)
        childElementBinders.put("daznList", itemsChildElementBinder)
        childElementBinders.put("teamHistoryElement", itemsChildElementBinder)
        childElementBinders.put("coach", itemsChildElementBinder)
        childElementBinders.put("document", itemsChildElementBinder)
        childElementBinders.put("link", itemsChildElementBinder)
        childElementBinders.put("association", itemsChildElementBinder)
        childElementBinders.put("vereinsheimLink", itemsChildElementBinder)
        childElementBinders.put("captain", itemsChildElementBinder)
        childElementBinders.put("tournament", itemsChildElementBinder)
        childElementBinders.put("video", itemsChildElementBinder)
        childElementBinders.put("obtazoBanner", itemsChildElementBinder)
        childElementBinders.put("associatedMatch", itemsChildElementBinder)
        childElementBinders.put("swipeList", itemsChildElementBinder)
        childElementBinders.put("flex", itemsChildElementBinder)
        childElementBinders.put("videoList", itemsChildElementBinder)
        childElementBinders.put("nativeMatchdayAd", itemsChildElementBinder)
        childElementBinders.put("podcast", itemsChildElementBinder)
        childElementBinders.put("allTimeTableRename", itemsChildElementBinder)
        childElementBinders.put("event", itemsChildElementBinder)
        childElementBinders.put("table", itemsChildElementBinder)
        childElementBinders.put("spielpaarung", itemsChildElementBinder)
        childElementBinders.put("player", itemsChildElementBinder)
        childElementBinders.put("stat", itemsChildElementBinder)
        childElementBinders.put("ticker", itemsChildElementBinder)
        childElementBinders.put("race", itemsChildElementBinder)
        childElementBinders.put("leagueStats", itemsChildElementBinder)
        childElementBinders.put("playerOfTheMatch", itemsChildElementBinder)
        childElementBinders.put("match", itemsChildElementBinder)
        childElementBinders.put("banner", itemsChildElementBinder)
        childElementBinders.put("team", itemsChildElementBinder)
        childElementBinders.put("rankingOverview", itemsChildElementBinder)
        childElementBinders.put("matchTennis", itemsChildElementBinder)
        childElementBinders.put("daznVideo", itemsChildElementBinder)
        childElementBinders.put("lineupMatch", itemsChildElementBinder)
        childElementBinders.put("moduleQuote", itemsChildElementBinder)
        childElementBinders.put("timeline", itemsChildElementBinder)
        childElementBinders.put("elevenPlayerofday", itemsChildElementBinder)
        childElementBinders.put("globlScoreEntry", itemsChildElementBinder)
        childElementBinders.put("internalBanner", itemsChildElementBinder)

    }

    /**
     * Mutable state for a single fromXml call. Each call makes a fresh holder and the binder
     * writes into it, because Matches is immutable and can only be built after all children are
     * read.
     */
    class ValueHolder {
        var items: MutableList<KHttpObject>? = null

    }

    @Throws(IOException::class)
    public override fun fromXml(reader: XmlReader, config: TikXmlConfig, createHolder: Boolean): Matches {
        val value = ValueHolder()
        // Matches maps no attributes, so each attribute is consumed here and none is stored. With
        // exceptionOnUnreadXml enabled, an attribute such as id stops parsing with an IOException,
        // while xmlns or xmlns:x is still skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // We do not want to require all possibilities of an xmlns attribute
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"
                        + attributeName
                        + "' at path "
                        + reader.getPath()
                        + " to java class. "
                        + "Have you annotated such a field in your java class to map this xml attribute?"
                        + " Otherwise you can turn this error message off with TikXml.Builder()"
                        + ".exceptionOnUnreadXml(false).build().")
            }
            // The value is skipped so the loop can move on to the next attribute and then to the
            // element's content.
            reader.skipAttributeValue()
        }

        // Reads content until neither a child element nor text is left. This method never calls
        // endElement for the matches element itself, only for its children.
        while (true) {
            if (reader.hasElement()) {
                // beginElement has to come before nextElementName, and the name then picks the
                // binder.
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childBinder = childElementBinders[childElementName]
                if (childBinder != null) {
                    childBinder.fromXml(reader, config, value)
                    // The binder reads only the child's content, so the child's end tag is closed
                    // here and the reader is ready for the next sibling.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <"
                                + childElementName
                                + "> at path '"
                                + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // When no exception is thrown, an unknown child is skipped whole, nested
                    // elements included, and it adds nothing to items.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '"
                                    + reader.getPath()
                                    + " to java class. "
                                    + "Have you annotated such a field in your java class to map the xml element's text content?"
                                    + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Text directly inside matches has no field to receive it, so it is rejected or
                // discarded under the same setting as unknown elements.
                reader.skipTextContent()
            } else {
                // With no element and no text left, this element's content is exhausted.
                break
            }
        }

        // The holder's list is passed on as it is, and stays null when nothing was bound.
        return Matches(value.items)
    }

    @Throws(IOException::class)
    public override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Matches?, tagName: String?) {
        // A null Matches produces no output at all, not even an empty element.
        if (value == null) {
            return
        }

        // A null tagName falls back to the default tag matches; otherwise the name the caller
        // gives is used.
        if (tagName == null) {
            writer.beginElement("matches")
        } else {
            writer.beginElement(tagName)
        }

        // When items is null, the element is still written, opened above and closed below with no
        // children.
        if (value.items != null) {
            for (item in value.items!!) {

                // The element name depends on the concrete item type; the first matching check wins
                var elementName: String? = null
// Each branch tests the runtime type. A type that is also a subtype of one tested earlier gets the
// earlier name, so the position of a new check matters. An item that matches none of the checks
// keeps elementName null.
if (item is TeamHistoryElement ) {
    elementName = "teamHistoryElement"
}else if (item is Spielpaarung ) {
    elementName = "spielpaarung"
}else if (item is GloblScoreEntry ) {
    elementName = "globlScoreEntry"
}else if (item is ModuleQuote ) {
    elementName = "moduleQuote"
}else if (item is Stat ) {
    elementName = "stat"
}else if (item is Match ) {
    elementName = "match"
}else if (item is Referee ) {
    elementName = "referee"
}else if (item is Document ) {
    elementName = "document"
}else if (item is NativeMatchdayAd ) {
    elementName = "nativeMatchdayAd"
}else if (item is SwipeList ) {
    elementName = "swipeList"
}else if (item is AssociatedMatch ) {
    elementName = "associatedMatch"
}else if (item is Driver ) {
    elementName = "driver"
}else if (item is Teamtype ) {
    elementName = "teamtype"
}else if (item is DaznVideo ) {
    elementName = "daznVideo"
}else if (item is VideoList ) {
    elementName = "videoList"
}else if (item is Taboola ) {
    elementName = "taboola"
}else if (item is Event ) {
    elementName = "event"
}else if (item is DaznList ) {
    elementName = "daznList"
}else if (item is MatchStat ) {
    elementName = "matchStat"
}else if (item is Captain ) {
    elementName = "captain"
}else if (item is RankingOverview ) {
    elementName = "rankingOverview"
}else if (item is PlayerOfTheMatch ) {
    elementName = "playerOfTheMatch"
}else if (item is Level ) {
    elementName = "level"
}else if (item is Timeline ) {
    elementName = "timeline"
}else if (item is Coach ) {
    elementName = "coach"
}else if (item is Transfer ) {
    elementName = "transfer"
}else if (item is VideoCenterVideo ) {
    elementName = "videoCenterVideo"
}else if (item is Flex ) {
    elementName = "flex"
}else if (item is DocumentLinks ) {
    elementName = "documentLinks"
}else if (item is Leagues ) {
    elementName = "leagues"
}else if (item is Team ) {
    elementName = "team"
}else if (item is com.tickaroo.kickerlib.http.statistics.LeagueStats ) {
    elementName = "leagueStats"
}else if (item is Player ) {
    elementName = "player"
}else if (item is Banner ) {
    elementName = "banner"
}else if (item is LineupMatch ) {
    elementName = "lineupMatch"
}else if (item is ElevenPlayerOfDay ) {
    elementName = "elevenPlayerofday"
}else if (item is AllTimeTableRename ) {
    elementName = "allTimeTableRename"
}else if (item is Topic ) {
    elementName = "topic"
}else if (item is Legend ) {
    elementName = "legend"
}else if (item is GlobalScore ) {
    elementName = "globalscore"
}else if (item is Race ) {
    elementName = "race"
}else if (item is com.tickaroo.kickerlib.http.tennis.Tournament ) {
    elementName = "tournament"
}else if (item is VereinsheimLink ) {
    elementName = "vereinsheimLink"
}else if (item is SeasonStat ) {
    elementName = "seasonStat"
}else if (item is ApesterAd ) {
    elementName = "apesterAd"
}else if (item is PlayerOfDay ) {
    elementName = "playerOfDay"
}else if (item is State ) {
    elementName = "state"
}else if (item is KickerQuote ) {
    elementName = "kickerQuote"
}else if (item is RefereeAssi ) {
    elementName = "refereeAssi"
}else if (item is AllTimeTable ) {
    elementName = "allTimeTable"
}else if (item is RessortMatch ) {
    elementName = "ressortMatch"
}else if (item is Link ) {
    elementName = "link"
}else if (item is Image ) {
    elementName = "image"
}else if (item is Association ) {
    elementName = "association"
}else if (item is DelayedMatches ) {
    elementName = "delayedMatches"
}else if (item is Table ) {
    elementName = "table"
}else if (item is Podcast ) {
    elementName = "podcast"
}else if (item is Sponsoring ) {
    elementName = "sponsoring"
}else if (item is MatchTennis ) {
    elementName = "matchTennis"
}else if (item is AmaTeamSchedule ) {
    elementName = "amaTeamSchedule"
}else if (item is League ) {
    elementName = "league"
}else if (item is Slideshow ) {
    elementName = "slideshow"
}else if (item is Stadium ) {
    elementName = "stadium"
}else if (item is SwipeListElement ) {
    elementName = "swipeListElement"
}else if (item is ObtazoBanner ) {
    elementName = "obtazoBanner"
}else if (item is SocialMedia ) {
    elementName = "socialmedia"
}else if (item is Ticker ) {
    elementName = "ticker"
}else if (item is Season ) {
    elementName = "season"
}else if (item is InternalBanner ) {
    elementName = "internalBanner"
}else if (item is Video ) {
    elementName = "video"
}else if (item is RankingPlayer ) {
    elementName = "rankingPlayer"
}else if (item is TipModule ) {
    elementName = "tipModule"
}else if (item is KHttpObjects ) {
    elementName = "kHttpObjects"
}else if (item is ApesterUnit ) {
    elementName = "apesterUnit"
}else if (item is Opta ) {
    elementName = "opta"
}

// The same KHttpObject adapter that fromXml uses for reading writes the item under the chosen tag
// name, and a null elementName is passed on unchanged.
config.getTypeAdapter(KHttpObject::class.java, true).toXml(writer, config, item, elementName)
            }

        }
        // Closes the element begun above. This runs on every path past the null check, whether or
        // not there were items.
        writer.endElement()
    }
}
