/*
 * Converts between team schedule history XML and TeamScheduleHistory, using the TikXml reader and
 * writer. Reading goes through the element's content in order. Attributes are either rejected or
 * skipped. Each child whose tag is a key in childElementBinders goes to one shared binder, which
 * parses it with the KHttpObject type adapter and adds it to a ValueHolder. The holder's list then
 * becomes the result. Writing picks a tag for each item from its runtime class and hands the item
 * to the same KHttpObject adapter. Every tag it can pick is also a key in childElementBinders, so
 * this adapter accepts each one on reading.
 */
package com.tickaroo.kickerlib.http.team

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
import com.tickaroo.kickerlib.http.socialmedia.KHttpObjects
import com.tickaroo.kickerlib.http.socialmedia.SocialMedia
import com.tickaroo.kickerlib.http.statistics.LeagueStats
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
 * Keeps no state between calls except the binder map built in the constructor. Each fromXml call
 * makes its own ValueHolder, so separate parses do not share partial results.
 */
class `TeamScheduleHistory$$TypeAdapter` : TypeAdapter<TeamScheduleHistory> {
    /**
     * Holds the mutable list while parsing is in progress. TeamScheduleHistory is immutable, so
     * the collected values are copied into it only after the element's content has been read.
     */
    class ValueHolder {
        /**
         * Stays null until the first mapped child element is seen. A history with no mapped
         * children therefore comes out with items == null rather than an empty list.
         */
        var items: MutableList<KHttpObject>? = null
    }

    /**
     * Looks up a binder by tag name for each child element. A tag that is not a key here counts as
     * unmapped XML, and fromXml either throws or skips it.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    /**
     * Used for every key in childElementBinders, so all accepted tags end up in the one items
     * list, in the order they appear in the XML.
     */
    private val itemsChildElementBinder: ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig, holder: ValueHolder) {
            // Creates the list on first use, which is what leaves items null when no child is
            // bound.
            if (holder.items==null) holder.items = ArrayList<KHttpObject>()
            // Calls the KHttpObject adapter with isNullable false and passes the same reader. That
            // adapter reads the child's content. The outer loop has already consumed the start tag
            // and closes it afterwards.
            val item = typeAdapters.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).fromXml(reader, typeAdapters,false)
            // A null result from the delegate is dropped. If every child parses to null, items
            // ends up as an empty list, not null.
            if (item!=null) holder.items!!.add(item)
        }
    }

    /**
     * Fills the binder map once per adapter instance. Because every entry points to
     * itemsChildElementBinder, adding or removing a tag here only decides whether that tag is
     * accepted; it does not change how the child is parsed.
     */
    constructor() {
        childElementBinders = HashMap()
        
        // Each key is an exact, case-sensitive tag name compared with reader.nextElementName().
        // For example, "rankingPlayer" matches <rankingPlayer> but not <rankingplayer>.
        this.childElementBinders["rankingPlayer"] = itemsChildElementBinder
        this.childElementBinders["delayedMatches"] = itemsChildElementBinder
        this.childElementBinders["apesterUnit"] = itemsChildElementBinder
        this.childElementBinders["sponsoring"] = itemsChildElementBinder
        this.childElementBinders["legend"] = itemsChildElementBinder
        this.childElementBinders["socialmedia"] = itemsChildElementBinder
        this.childElementBinders["seasonStat"] = itemsChildElementBinder
        this.childElementBinders["referee"] = itemsChildElementBinder
        this.childElementBinders["teamtype"] = itemsChildElementBinder
        this.childElementBinders["videoCenterVideo"] = itemsChildElementBinder
        this.childElementBinders["taboola"] = itemsChildElementBinder
        this.childElementBinders["season"] = itemsChildElementBinder
        this.childElementBinders["stadium"] = itemsChildElementBinder
        this.childElementBinders["state"] = itemsChildElementBinder
        this.childElementBinders["kickerQuote"] = itemsChildElementBinder
        this.childElementBinders["amaTeamSchedule"] = itemsChildElementBinder
        this.childElementBinders["matchStat"] = itemsChildElementBinder
        this.childElementBinders["image"] = itemsChildElementBinder
        this.childElementBinders["allTimeTable"] = itemsChildElementBinder
        this.childElementBinders["globalscore"] = itemsChildElementBinder
        this.childElementBinders["leagues"] = itemsChildElementBinder
        this.childElementBinders["level"] = itemsChildElementBinder
        this.childElementBinders["league"] = itemsChildElementBinder
        this.childElementBinders["swipeListElement"] = itemsChildElementBinder
        this.childElementBinders["playerOfDay"] = itemsChildElementBinder
        this.childElementBinders["kHttpObjects"] = itemsChildElementBinder
        this.childElementBinders["documentLinks"] = itemsChildElementBinder
        this.childElementBinders["tipModule"] = itemsChildElementBinder
        this.childElementBinders["ressortMatch"] = itemsChildElementBinder
        this.childElementBinders["apesterAd"] = itemsChildElementBinder
        this.childElementBinders["refereeAssi"] = itemsChildElementBinder
        this.childElementBinders["transfer"] = itemsChildElementBinder
        this.childElementBinders["driver"] = itemsChildElementBinder
        this.childElementBinders["topic"] = itemsChildElementBinder
        this.childElementBinders["slideshow"] = itemsChildElementBinder
        this.childElementBinders["opta"] = itemsChildElementBinder
        this.childElementBinders["daznList"] = itemsChildElementBinder
        this.childElementBinders["teamHistoryElement"] = itemsChildElementBinder
        this.childElementBinders["coach"] = itemsChildElementBinder
        this.childElementBinders["document"] = itemsChildElementBinder
        this.childElementBinders["link"] = itemsChildElementBinder
        this.childElementBinders["association"] = itemsChildElementBinder
        this.childElementBinders["vereinsheimLink"] = itemsChildElementBinder
        this.childElementBinders["captain"] = itemsChildElementBinder
        this.childElementBinders["tournament"] = itemsChildElementBinder
        this.childElementBinders["video"] = itemsChildElementBinder
        this.childElementBinders["obtazoBanner"] = itemsChildElementBinder
        this.childElementBinders["associatedMatch"] = itemsChildElementBinder
        this.childElementBinders["swipeList"] = itemsChildElementBinder
        this.childElementBinders["flex"] = itemsChildElementBinder
        this.childElementBinders["videoList"] = itemsChildElementBinder
        this.childElementBinders["nativeMatchdayAd"] = itemsChildElementBinder
        this.childElementBinders["podcast"] = itemsChildElementBinder
        this.childElementBinders["allTimeTableRename"] = itemsChildElementBinder
        this.childElementBinders["event"] = itemsChildElementBinder
        this.childElementBinders["table"] = itemsChildElementBinder
        this.childElementBinders["spielpaarung"] = itemsChildElementBinder
        this.childElementBinders["player"] = itemsChildElementBinder
        this.childElementBinders["stat"] = itemsChildElementBinder
        this.childElementBinders["ticker"] = itemsChildElementBinder
        this.childElementBinders["race"] = itemsChildElementBinder
        this.childElementBinders["leagueStats"] = itemsChildElementBinder
        this.childElementBinders["playerOfTheMatch"] = itemsChildElementBinder
        this.childElementBinders["match"] = itemsChildElementBinder
        this.childElementBinders["banner"] = itemsChildElementBinder
        this.childElementBinders["team"] = itemsChildElementBinder
        this.childElementBinders["rankingOverview"] = itemsChildElementBinder
        this.childElementBinders["matchTennis"] = itemsChildElementBinder
        this.childElementBinders["daznVideo"] = itemsChildElementBinder
        this.childElementBinders["lineupMatch"] = itemsChildElementBinder
        this.childElementBinders["moduleQuote"] = itemsChildElementBinder
        this.childElementBinders["timeline"] = itemsChildElementBinder
        // The lowercase "o" in "elevenPlayerofday" must match the name toXml writes for
        // ElevenPlayerOfDay. Changing only one side would stop written output from being read
        // back.
        this.childElementBinders["elevenPlayerofday"] = itemsChildElementBinder
        this.childElementBinders["globlScoreEntry"] = itemsChildElementBinder
        this.childElementBinders["internalBanner"] = itemsChildElementBinder
    }

    override fun fromXml(reader: XmlReader, typeAdapters: TikXmlConfig, isNullable: Boolean): TeamScheduleHistory {
        val valueHolder = ValueHolder()

        // No attribute maps to a field, so every attribute is consumed here before the child
        // content can be read.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            // Attributes whose names start with "xmlns" never cause an error, so namespace
            // declarations pass even in strict mode. Any other attribute, such as id="5", throws
            // when exceptionOnUnreadXml is on.
            if (typeAdapters.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            // Skipping the value moves the reader on to the next attribute, or on to the element
            // content after the last one.
            reader.skipAttributeValue()
        }

        // Handles child elements and text in any order until neither is left. That point is the
        // end of this element's content.
        while (true) {
            if (reader.hasElement()) {
                // Opens the child before its name is read. Every branch below must then either
                // close the child or skip it, so the reader stays balanced.
                reader.beginElement()

                val elementName = reader.nextElementName()

                // Trace for <match>: "match" finds itemsChildElementBinder, which parses the child
                // and appends it. For <unknownTag>, the lookup returns null and the next branches
                // apply.
                val childBinder = childElementBinders.get(elementName)

                if (childBinder!=null) { 
                    // The binder reads the child's content, and endElement then closes the child
                    // that beginElement opened. The order of these two calls must stay as it is.
                    childBinder.fromXml(reader, typeAdapters, valueHolder)
                    reader.endElement()
                } else if (typeAdapters.exceptionOnUnreadXml()) { 
                    // In strict mode, one unknown child element stops the whole parse. Children
                    // that were already collected are discarded with the holder.
                    throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else { 
                    // In lenient mode, the unknown child and everything nested in it are consumed,
                    // and parsing continues with the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) { 
                // Text between child elements has no field, so it is handled like an unknown
                // child: it throws in strict mode and is skipped otherwise.
                if (typeAdapters.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" +
                    "${reader.getPath()} to java class. Have you annotated such a field " +
                    "in your java class to map the xml element's text content? Otherwise " +
                    "you can turn this error message off with " +
                    "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Discards the text so the loop can move on to the next element or reach the
                    // end.
                    reader.skipTextContent()
                }
            }
            else { 
                // Reached when the reader reports neither a child element nor text, leaving the
                // closing tag to the caller.
                break
            }
        }

        // Copies the holder's list into the immutable result. It is null when no bound child
        // produced an item, and otherwise holds the non-null items in XML order.
        return TeamScheduleHistory(
            items = valueHolder.items,
        )
    }

    /**
     * Writes one element holding each item. The name of each item's element is chosen from the
     * item's class, and the item's own content is written by the KHttpObject adapter.
     */
    override fun toXml(writer: XmlWriter, typeAdapter: TikXmlConfig, value: TeamScheduleHistory?, typeName: String?) {
        // Writes nothing at all for a null value, not even an empty element.
        if (value==null) return 

        // Uses the tag "teamScheduleHistory" unless the caller supplies a name. For example, a
        // parent writing this value under "history" gets <history>…</history>.
        if (typeName == null) {
            writer.beginElement("teamScheduleHistory")
        }
        else {
            writer.beginElement(typeName)
        }

        // When items is null, only the empty outer element is written.
        if (value.items != null) {
            for (item in value!!.items!!) {
                // Reset for each item, so a name picked for one item never carries over to the
                // next.
                var subClassTypeName: String? = null

                // The checks run top to bottom and the first match decides the tag. If one listed
                // class were a subtype of another, its position in this chain would decide which
                // name it gets. For example, a Match item fails the earlier checks until the Match
                // branch and gets "match", which the reader maps back through the "match" binder.
                if(item is TeamHistoryElement) {
                    subClassTypeName = "teamHistoryElement"
                }
                else if(item is Spielpaarung) {
                    subClassTypeName = "spielpaarung"
                }
                else if(item is GloblScoreEntry) {
                    subClassTypeName = "globlScoreEntry"
                }
                else if(item is ModuleQuote) {
                    subClassTypeName = "moduleQuote"
                }
                else if(item is Stat) {
                    subClassTypeName = "stat"
                }
                else if(item is Match) {
                    subClassTypeName = "match"
                }
                else if(item is Referee) {
                    subClassTypeName = "referee"
                }
                else if(item is Document) {
                    subClassTypeName = "document"
                }
                else if(item is NativeMatchdayAd) {
                    subClassTypeName = "nativeMatchdayAd"
                }
                else if(item is SwipeList) {
                    subClassTypeName = "swipeList"
                }
                else if(item is AssociatedMatch) {
                    subClassTypeName = "associatedMatch"
                }
                else if(item is Driver) {
                    subClassTypeName = "driver"
                }
                else if(item is Teamtype) {
                    subClassTypeName = "teamtype"
                }
                else if(item is DaznVideo) {
                    subClassTypeName = "daznVideo"
                }
                else if(item is VideoList) {
                    subClassTypeName = "videoList"
                }
                else if(item is Taboola) {
                    subClassTypeName = "taboola"
                }
                else if(item is Event) {
                    subClassTypeName = "event"
                }
                else if(item is DaznList) {
                    subClassTypeName = "daznList"
                }
                else if(item is MatchStat) {
                    subClassTypeName = "matchStat"
                }
                else if(item is Captain) {
                    subClassTypeName = "captain"
                }
                else if(item is RankingOverview) {
                    subClassTypeName = "rankingOverview"
                }
                else if(item is PlayerOfTheMatch) {
                    subClassTypeName = "playerOfTheMatch"
                }
                else if(item is Level) {
                    subClassTypeName = "level"
                }
                else if(item is Timeline) {
                    subClassTypeName = "timeline"
                }
                else if(item is Coach) {
                    subClassTypeName = "coach"
                }
                else if(item is Transfer) {
                    subClassTypeName = "transfer"
                }
                else if(item is VideoCenterVideo) {
                    subClassTypeName = "videoCenterVideo"
                }
                else if(item is Flex) {
                    subClassTypeName = "flex"
                }
                else if(item is DocumentLinks) {
                    subClassTypeName = "documentLinks"
                }
                else if(item is Leagues) {
                    subClassTypeName = "leagues"
                }
                else if(item is Team) {
                    subClassTypeName = "team"
                }
                else if(item is LeagueStats) {
                    subClassTypeName = "leagueStats"
                }
                else if(item is Player) {
                    subClassTypeName = "player"
                }
                else if(item is Banner) {
                    subClassTypeName = "banner"
                }
                else if(item is LineupMatch) {
                    subClassTypeName = "lineupMatch"
                }
                else if(item is ElevenPlayerOfDay) {
                    // Writes "elevenPlayerofday" with a lowercase "o". This matches the binder key
                    // used on reading.
                    subClassTypeName = "elevenPlayerofday"
                }
                else if(item is AllTimeTableRename) {
                    subClassTypeName = "allTimeTableRename"
                }
                else if(item is Topic) {
                    subClassTypeName = "topic"
                }
                else if(item is Legend) {
                    subClassTypeName = "legend"
                }
                else if(item is GlobalScore) {
                    subClassTypeName = "globalscore"
                }
                else if(item is Race) {
                    subClassTypeName = "race"
                }
                else if(item is Tournament) {
                    subClassTypeName = "tournament"
                }
                else if(item is VereinsheimLink) {
                    subClassTypeName = "vereinsheimLink"
                }
                else if(item is SeasonStat) {
                    subClassTypeName = "seasonStat"
                }
                else if(item is ApesterAd) {
                    subClassTypeName = "apesterAd"
                }
                else if(item is PlayerOfDay) {
                    subClassTypeName = "playerOfDay"
                }
                else if(item is State) {
                    subClassTypeName = "state"
                }
                else if(item is KickerQuote) {
                    subClassTypeName = "kickerQuote"
                }
                else if(item is RefereeAssi) {
                    subClassTypeName = "refereeAssi"
                }
                else if(item is AllTimeTable) {
                    subClassTypeName = "allTimeTable"
                }
                else if(item is RessortMatch) {
                    subClassTypeName = "ressortMatch"
                }
                else if(item is Link) {
                    subClassTypeName = "link"
                }
                else if(item is Image) {
                    subClassTypeName = "image"
                }
                else if(item is Association) {
                    subClassTypeName = "association"
                }
                else if(item is DelayedMatches) {
                    subClassTypeName = "delayedMatches"
                }
                else if(item is Table) {
                    subClassTypeName = "table"
                }
                else if(item is Podcast) {
                    subClassTypeName = "podcast"
                }
                else if(item is Sponsoring) {
                    subClassTypeName = "sponsoring"
                }
                else if(item is MatchTennis) {
                    subClassTypeName = "matchTennis"
                }
                else if(item is AmaTeamSchedule) {
                    subClassTypeName = "amaTeamSchedule"
                }
                else if(item is League) {
                    subClassTypeName = "league"
                }
                else if(item is Slideshow) {
                    subClassTypeName = "slideshow"
                }
                else if(item is Stadium) {
                    subClassTypeName = "stadium"
                }
                else if(item is SwipeListElement) {
                    subClassTypeName = "swipeListElement"
                }
                else if(item is ObtazoBanner) {
                    subClassTypeName = "obtazoBanner"
                }
                else if(item is SocialMedia) {
                    subClassTypeName = "socialmedia"
                }
                else if(item is Ticker) {
                    subClassTypeName = "ticker"
                }
                else if(item is Season) {
                    subClassTypeName = "season"
                }
                else if(item is InternalBanner) {
                    subClassTypeName = "internalBanner"
                }
                else if(item is Video) {
                    subClassTypeName = "video"
                }
                else if(item is RankingPlayer) {
                    subClassTypeName = "rankingPlayer"
                }
                else if(item is TipModule) {
                    subClassTypeName = "tipModule"
                }
                else if(item is KHttpObjects) {
                    subClassTypeName = "kHttpObjects"
                }
                else if(item is ApesterUnit) {
                    subClassTypeName = "apesterUnit"
                }
                else if(item is Opta) {
                    subClassTypeName = "opta"
                }

                // Passes the chosen tag as the type name. If no branch matched, null is passed and
                // the KHttpObject adapter decides the tag itself.
                typeAdapter.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(writer, typeAdapter, item, subClassTypeName)
            }
        }

        // Closes whichever element was opened above, whether it used the default name or the
        // caller's name.
        writer.endElement()
    }
}
