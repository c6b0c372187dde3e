/*
 * Converts KHttpObjects to and from XML for the tikxml library, treating each recognised child tag
 * as one entry of the items list. Reading looks up the child's tag in a map whose keys all point
 * to one binder. That binder hands the element to the adapter registered for KHttpObject and
 * appends the result to a ValueHolder, which becomes the new KHttpObjects once the content ends.
 * Writing goes the other way: each item's runtime type picks a tag name, and the same KHttpObject
 * adapter writes it. Unknown attributes, tags and text either throw or are skipped, depending on
 * the config's exceptionOnUnreadXml setting.
 */
package com.tickaroo.kickerlib.http.socialmedia

import com.tickaroo.kickerlib.http.AllTimeTable
import com.tickaroo.kickerlib.http.AllTimeTableRename
import com.tickaroo.kickerlib.http.AssociatedMatch
import com.tickaroo.kickerlib.http.Banner
import com.tickaroo.kickerlib.http.Captain
import com.tickaroo.kickerlib.http.Coach
import com.tickaroo.kickerlib.http.DaznList
import com.tickaroo.kickerlib.http.DaznVideo
import com.tickaroo.kickerlib.http.Document
import com.tickaroo.kickerlib.http.DocumentLinks
import com.tickaroo.kickerlib.http.Event
import com.tickaroo.kickerlib.http.Flex
import com.tickaroo.kickerlib.http.Image
import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.KickerQuote
import com.tickaroo.kickerlib.http.League
import com.tickaroo.kickerlib.http.Leagues
import com.tickaroo.kickerlib.http.Legend
import com.tickaroo.kickerlib.http.LineupMatch
import com.tickaroo.kickerlib.http.Link
import com.tickaroo.kickerlib.http.Match
import com.tickaroo.kickerlib.http.MatchStat
import com.tickaroo.kickerlib.http.ModuleQuote
import com.tickaroo.kickerlib.http.NativeMatchdayAd
import com.tickaroo.kickerlib.http.ObtazoBanner
import com.tickaroo.kickerlib.http.Opta
import com.tickaroo.kickerlib.http.Player
import com.tickaroo.kickerlib.http.Referee
import com.tickaroo.kickerlib.http.RefereeAssi
import com.tickaroo.kickerlib.http.RessortMatch
import com.tickaroo.kickerlib.http.Season
import com.tickaroo.kickerlib.http.SeasonStat
import com.tickaroo.kickerlib.http.Slideshow
import com.tickaroo.kickerlib.http.Spielpaarung
import com.tickaroo.kickerlib.http.Sponsoring
import com.tickaroo.kickerlib.http.Stadium
import com.tickaroo.kickerlib.http.Stat
import com.tickaroo.kickerlib.http.SwipeList
import com.tickaroo.kickerlib.http.SwipeListElement
import com.tickaroo.kickerlib.http.Table
import com.tickaroo.kickerlib.http.Taboola
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.kickerlib.http.Timeline
import com.tickaroo.kickerlib.http.TipModule
import com.tickaroo.kickerlib.http.Topic
import com.tickaroo.kickerlib.http.Video
import com.tickaroo.kickerlib.http.VideoCenterVideo
import com.tickaroo.kickerlib.http.VideoList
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
import com.tickaroo.kickerlib.http.statistics.LeagueStats
import com.tickaroo.kickerlib.http.team.AmaTeamSchedule
import com.tickaroo.kickerlib.http.team.TeamHistoryElement
import com.tickaroo.kickerlib.http.team.VereinsheimLink
import com.tickaroo.kickerlib.http.tennis.MatchTennis
import com.tickaroo.kickerlib.http.tennis.Tournament
import com.tickaroo.kickerlib.http.transfer.Transfer
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * The backquoted name follows tikxml's ClassName$$TypeAdapter naming for adapters it looks up by
 * class. The class is open, so subclasses may override fromXml or toXml.
 */
open class `KHttpObjects$$TypeAdapter` : TypeAdapter<KHttpObjects?> {

    /**
     * Maps a child tag name to the binder that reads it. It is filled once in init and only read
     * afterwards by fromXml, and a tag missing from it counts as unread XML.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    /**
     * One binder is shared by every key registered in init, so whatever the tag, the child lands
     * in the same items list in document order.
     */
    private val itemsChildElementBinder: ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {

        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
            // The list is created on the first matching child, so items stays null when no
            // recognised child appears; for example, <kHttpObjects/> reads back as
            // KHttpObjects(null) rather than as an empty list.
            if (valueHolder.items == null) {
                valueHolder.items = ArrayList()
            }
            // Delegates to the adapter registered for KHttpObject, which reads the whole child
            // element with its attributes and content; which concrete subclass comes back is
            // decided there, not here. The reader is already past the tag name, and fromXml below
            // calls endElement afterwards.
            val obj = config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).fromXml(reader, config, false) as KHttpObject?
            if (obj != null)
                valueHolder.items!!.add(obj)
        }
    }

    /**
     * Registers the tag names accepted as items. A name missing here is rejected or skipped by
     * fromXml even if the KHttpObject adapter could read it. The same names are written by toXml,
     * so a new item type needs both an entry here and a branch there to survive a write-then-read
     * round trip.
     */
    init {
        childElementBinders["rankingPlayer"] = itemsChildElementBinder
        childElementBinders["delayedMatches"] = itemsChildElementBinder
        childElementBinders["apesterUnit"] = itemsChildElementBinder
        childElementBinders["sponsoring"] = itemsChildElementBinder
        childElementBinders["legend"] = itemsChildElementBinder
        childElementBinders["socialmedia"] = itemsChildElementBinder
        childElementBinders["seasonStat"] = itemsChildElementBinder
        childElementBinders["referee"] = itemsChildElementBinder
        childElementBinders["teamtype"] = itemsChildElementBinder
        childElementBinders["videoCenterVideo"] = itemsChildElementBinder
        childElementBinders["taboola"] = itemsChildElementBinder
        childElementBinders["season"] = itemsChildElementBinder
        childElementBinders["stadium"] = itemsChildElementBinder
        childElementBinders["state"] = itemsChildElementBinder
        childElementBinders["kickerQuote"] = itemsChildElementBinder
        childElementBinders["amaTeamSchedule"] = itemsChildElementBinder
        childElementBinders["matchStat"] = itemsChildElementBinder
        childElementBinders["image"] = itemsChildElementBinder
        childElementBinders["allTimeTable"] = itemsChildElementBinder
        childElementBinders["globalscore"] = itemsChildElementBinder
        childElementBinders["leagues"] = itemsChildElementBinder
        childElementBinders["level"] = itemsChildElementBinder
        childElementBinders["league"] = itemsChildElementBinder
        childElementBinders["swipeListElement"] = itemsChildElementBinder
        childElementBinders["playerOfDay"] = itemsChildElementBinder
        // Registering kHttpObjects as a child tag lets lists nest: the inner element goes through
        // the KHttpObject adapter and may come back as another KHttpObjects inside items.
        childElementBinders["kHttpObjects"] = itemsChildElementBinder
        childElementBinders["documentLinks"] = itemsChildElementBinder
        childElementBinders["tipModule"] = itemsChildElementBinder
        childElementBinders["ressortMatch"] = itemsChildElementBinder
        childElementBinders["apesterAd"] = itemsChildElementBinder
        childElementBinders["refereeAssi"] = itemsChildElementBinder
        childElementBinders["transfer"] = itemsChildElementBinder
        childElementBinders["driver"] = itemsChildElementBinder
        childElementBinders["topic"] = itemsChildElementBinder
        childElementBinders["slideshow"] = itemsChildElementBinder
        childElementBinders["opta"] = itemsChildElementBinder
        childElementBinders["daznList"] = itemsChildElementBinder
        childElementBinders["teamHistoryElement"] = itemsChildElementBinder
        childElementBinders["coach"] = itemsChildElementBinder
        childElementBinders["document"] = itemsChildElementBinder
        childElementBinders["link"] = itemsChildElementBinder
        childElementBinders["association"] = itemsChildElementBinder
        childElementBinders["vereinsheimLink"] = itemsChildElementBinder
        childElementBinders["captain"] = itemsChildElementBinder
        childElementBinders["tournament"] = itemsChildElementBinder
        childElementBinders["video"] = itemsChildElementBinder
        childElementBinders["obtazoBanner"] = itemsChildElementBinder
        childElementBinders["associatedMatch"] = itemsChildElementBinder
        childElementBinders["swipeList"] = itemsChildElementBinder
        childElementBinders["flex"] = itemsChildElementBinder
        childElementBinders["videoList"] = itemsChildElementBinder
        childElementBinders["nativeMatchdayAd"] = itemsChildElementBinder
        childElementBinders["podcast"] = itemsChildElementBinder
        childElementBinders["allTimeTableRename"] = itemsChildElementBinder
        childElementBinders["event"] = itemsChildElementBinder
        childElementBinders["table"] = itemsChildElementBinder
        childElementBinders["spielpaarung"] = itemsChildElementBinder
        childElementBinders["player"] = itemsChildElementBinder
        childElementBinders["stat"] = itemsChildElementBinder
        childElementBinders["ticker"] = itemsChildElementBinder
        childElementBinders["race"] = itemsChildElementBinder
        childElementBinders["leagueStats"] = itemsChildElementBinder
        childElementBinders["playerOfTheMatch"] = itemsChildElementBinder
        childElementBinders["match"] = itemsChildElementBinder
        childElementBinders["banner"] = itemsChildElementBinder
        childElementBinders["team"] = itemsChildElementBinder
        childElementBinders["rankingOverview"] = itemsChildElementBinder
        childElementBinders["matchTennis"] = itemsChildElementBinder
        childElementBinders["daznVideo"] = itemsChildElementBinder
        childElementBinders["lineupMatch"] = itemsChildElementBinder
        childElementBinders["moduleQuote"] = itemsChildElementBinder
        childElementBinders["timeline"] = itemsChildElementBinder
        // Tag names are matched exactly, case included, so this spelling, with a lowercase d in
        // ofday, must match both the incoming XML and the name toXml writes for ElevenPlayerOfDay.
        childElementBinders["elevenPlayerofday"] = itemsChildElementBinder
        childElementBinders["globlScoreEntry"] = itemsChildElementBinder
        childElementBinders["internalBanner"] = itemsChildElementBinder
    }

    /**
     * Reads the content of one kHttpObjects element whose opening tag the caller has already
     * consumed: first the attributes, then a loop over child elements and text that returns once
     * neither remains. Closing the element is left to the caller, as this method does for its own
     * children.
     */
    @Throws(IOException::class)
    override fun fromXml(xmlReader: XmlReader, config: TikXmlConfig, isElementRequired: Boolean): KHttpObjects? {
        // A fresh holder is made per call, so one adapter instance can read several elements
        // without items carrying over between them.
        val valueHolder = ValueHolder()

        // KHttpObjects maps no attributes, so every attribute here counts as unread.
        while (xmlReader.hasAttribute()) {
            val fieldName = xmlReader.nextAttributeName()
            // In strict mode, any attribute whose name does not start with xmlns throws; namespace
            // declarations such as xmlns:foo are let through and skipped instead.
            if (config.exceptionOnUnreadXml() && !fieldName!!.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + fieldName + "' at path " + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // Skipping the value moves the reader past this attribute before the next
                // hasAttribute check.
                xmlReader.skipAttributeValue()
            }
        }

        // Each pass consumes one child element or one run of text, or else returns the finished
        // object.
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                val elementName = xmlReader.nextElementName()
                // Lookup is by exact tag name: for example, <match> finds the shared binder, while
                // <matches> finds nothing and takes one of the two branches below.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(xmlReader, config, valueHolder)
                    // Closes the child element the binder read; without this the reader would
                    // still be inside the child when the next hasElement check runs.
                    xmlReader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + xmlReader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode, the unknown child and its whole subtree are consumed,
                    // including the end tag, so no endElement call follows here.
                    xmlReader.skipRemainingElement()
                }
            } else {
                // Text content between children is handled like an unknown tag: strict mode throws
                // on it, and lenient mode skips it.
                if (xmlReader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Consumes the text, so the next pass sees the following child or the end
                        // of the content.
                        xmlReader.skipTextContent()
                    }
                } else {
                    // Neither a child element nor text remains, so the content is done. items is
                    // passed as it is, possibly null, and the data class keeps that same list.
                    return KHttpObjects(valueHolder.items)
                }
            }
        }
    }

    /**
     * Writes value as one element holding each item as a child element. A null value writes
     * nothing at all, not even an empty tag.
     */
    @Throws(IOException::class)
    override fun toXml(xmlWriter: XmlWriter, config: TikXmlConfig, value: KHttpObjects?, elementName: String?) {
        if (value != null) {
            // Without a name from the caller, the default tag kHttpObjects is written. Otherwise
            // the caller's tag is used, for example when this list sits inside another object.
            if (elementName == null) {
                xmlWriter.beginElement("kHttpObjects")
            } else {
                xmlWriter.beginElement(elementName)
            }
            // Null items writes an empty element, which reads back with items still null, because
            // the reading side only creates the list on the first child.
            if (value.items != null) {
                // Items are written in list order, so a write followed by a read keeps the order
                // in which the binder appends them.
                for (item in value.items) {
                    // Branches are tried from top to bottom and the first matching type check
                    // wins, so if one listed class extends another, the earlier branch decides the
                    // tag. Each branch writes through the same KHttpObject adapter and differs
                    // only in the tag name. An item of none of these types reaches the else branch
                    // with a null name, which leaves the tag to that adapter.
                    when (item) {
                        is TeamHistoryElement -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "teamHistoryElement")
                        is Spielpaarung -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "spielpaarung")
                        is GloblScoreEntry -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "globlScoreEntry")
                        is ModuleQuote -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "moduleQuote")
                        is Stat -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "stat")
                        is Match -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "match")
                        is Referee -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "referee")
                        is Document -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "document")
                        is NativeMatchdayAd -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "nativeMatchdayAd")
                        is SwipeList -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "swipeList")
                        is AssociatedMatch -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "associatedMatch")
                        is Driver -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "driver")
                        is Teamtype -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "teamtype")
                        is DaznVideo -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "daznVideo")
                        is VideoList -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "videoList")
                        is Taboola -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "taboola")
                        is Event -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "event")
                        is DaznList -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "daznList")
                        is MatchStat -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "matchStat")
                        is Captain -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "captain")
                        is RankingOverview -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "rankingOverview")
                        is PlayerOfTheMatch -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "playerOfTheMatch")
                        is Level -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "level")
                        is Timeline -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "timeline")
                        is Coach -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "coach")
                        is Transfer -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "transfer")
                        is VideoCenterVideo -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "videoCenterVideo")
                        is Flex -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "flex")
                        is DocumentLinks -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "documentLinks")
                        is Leagues -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "leagues")
                        is Team -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "team")
                        is LeagueStats -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "leagueStats")
                        is Player -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "player")
                        is Banner -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "banner")
                        is LineupMatch -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "lineupMatch")
                        is ElevenPlayerOfDay -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "elevenPlayerofday")
                        is AllTimeTableRename -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "allTimeTableRename")
                        is Topic -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "topic")
                        is Legend -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "legend")
                        is GlobalScore -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "globalscore")
                        is Race -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "race")
                        is Tournament -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "tournament")
                        is VereinsheimLink -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "vereinsheimLink")
                        is SeasonStat -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "seasonStat")
                        is ApesterAd -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "apesterAd")
                        is PlayerOfDay -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "playerOfDay")
                        is State -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "state")
                        is KickerQuote -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "kickerQuote")
                        is RefereeAssi -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "refereeAssi")
                        is AllTimeTable -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "allTimeTable")
                        is RessortMatch -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "ressortMatch")
                        is Link -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "link")
                        is Image -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "image")
                        is Association -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "association")
                        is DelayedMatches -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "delayedMatches")
                        is Table -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "table")
                        is Podcast -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "podcast")
                        is Sponsoring -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "sponsoring")
                        is MatchTennis -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "matchTennis")
                        is AmaTeamSchedule -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "amaTeamSchedule")
                        is League -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "league")
                        is Slideshow -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "slideshow")
                        is Stadium -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "stadium")
                        is SwipeListElement -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "swipeListElement")
                        is ObtazoBanner -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "obtazoBanner")
                        is SocialMedia -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "socialmedia")
                        is Ticker -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "ticker")
                        is Season -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "season")
                        is InternalBanner -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "internalBanner")
                        is Video -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "video")
                        is RankingPlayer -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "rankingPlayer")
                        is TipModule -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "tipModule")
                        is KHttpObjects -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "kHttpObjects")
                        is ApesterUnit -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "apesterUnit")
                        is Opta -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, "opta")
                        else -> config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(xmlWriter, config, item, null)
                    }
                }
            }
            // Closes the element opened above, whichever name was used. It is only reached when
            // value is non-null, which keeps it paired with the beginElement call.
            xmlWriter.endElement()
        }
    }

    /**
     * Mutable scratch state for one fromXml call; it is needed because KHttpObjects takes items
     * only through its constructor.
     */
    class ValueHolder {
        /**
         * Stays null unless a recognised child was read, and is passed straight into the
         * constructor when the content ends.
         */
        var items: MutableList<KHttpObject>? = null
    }
}
