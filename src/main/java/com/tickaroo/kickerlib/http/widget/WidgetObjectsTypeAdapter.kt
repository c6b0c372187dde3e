/*
 * Reads and writes WidgetObjects for TikXml by streaming over XmlReader and XmlWriter. Parsing
 * reads the attributes first, then alternates between child elements and text until neither is
 * left. Each known child tag goes through the childElementBinders map to one shared binder, which
 * asks the KHttpObject adapter for the item and appends it to a ValueHolder that lives for one
 * call. Writing runs the other way: the runtime class of each list item picks a tag name from the
 * same set of names, and the KHttpObject adapter writes the item under that tag. Unmapped
 * attributes, tags and text are skipped, or, when exceptionOnUnreadXml is on, they stop the parse
 * with an IOException.
 */
package com.tickaroo.kickerlib.http.widget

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

// Class name is looked up by TikXml at runtime
class `WidgetObjects$$TypeAdapter` : TypeAdapter<WidgetObjects> {
    /**
     * Maps a child tag name to the binder that reads it. It is filled once in init and only read
     * afterwards, and every key in it points to the same objectsChildElementBinder. A tag that is
     * missing from this map counts as unread XML in fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    /**
     * Starts with the reader inside the objects element, which the caller opened. Attributes are
     * read before child content because XmlReader only offers them before the first child.
     * Children are handled in document order, so the list keeps the order of the XML: for example,
     * parsing an objects element holding a match and then a team gives a list of two in that
     * order.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isRoot: Boolean): WidgetObjects {
        // A new holder is made for each call, so the state of one parse never leaks into the next.
        // The holder stays empty until a mapped child appears.
        val holder = ValueHolder()
        // process attributes
        while (reader.hasAttribute()) {
            // No attribute of objects is mapped. The attribute loop exists only to consume
            // attributes or to reject them.
            val attributeName = reader.nextAttributeName()
            // Attributes whose name starts with xmlns are namespace declarations, so they never
            // raise the unread-XML error, even in strict mode.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // The value has to be consumed even when it is ignored. Otherwise hasAttribute would
            // keep seeing the same attribute and the loop would not advance.
            reader.skipAttributeValue()
        }

        // process child elements and text content until neither is left
        while (true) {
            // The outer loop alternates between a run of child elements and a run of text. Mixed
            // content such as text, then a match element, then text, then a team element is fully
            // drained before the method returns.
            while (reader.hasElement()) {
                // beginElement must come before nextElementName. The name is only available once
                // the reader has entered the child.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                // The binder reads only the content of the child. The endElement call on the next
                // line closes that child, so the two calls must stay paired.
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    // Strict mode fails on the first unknown tag, so nothing is returned and any
                    // items collected so far are dropped with the holder.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // skipRemainingElement consumes the rest of the unknown child, including
                        // its end. That is why this branch has no endElement of its own. The list
                        // is left unchanged: for example, an unknown tag between a match and a
                        // team still gives a list of two.
                        reader.skipRemainingElement()
                    }
                }
            }
            // Text is checked only after the current run of elements ends. If text is found, it is
            // rejected or skipped, and the loop goes back to look for more elements.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // The loop ends only when there is neither a pending element nor pending text,
                // which means the content of objects is used up.
                break
            }
        }
        // After any mapped child element, objects is non-null, though it may be empty if the
        // object adapter returned null for every item. If no mapped child appeared, for example
        // with <objects/>, objects is still null and an empty list is used instead.
        return WidgetObjects(holder.objects ?: ArrayList())
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, objects: WidgetObjects?, tagName: String?) {
        if (objects == null) {
            return
        }
        if (tagName == null) {
            writer.beginElement("objects")
        } else {
            writer.beginElement(tagName)
        }
        if (objects.objects != null) {
            // Items are written in list order. Reading the output back with fromXml therefore
            // rebuilds the list in the same order.
            for (element in objects.objects) {
                // The tag is chosen from the runtime class of the item, and the first matching
                // check wins. If one listed type extends another, the subtype must be tested
                // before its supertype, or it would be written under the supertype's tag. The
                // names used here are the same strings registered in init, so an item written and
                // then read back is routed to objectsChildElementBinder again.
                var elementName: String?
                elementName = null
                if (element is TeamHistoryElement) {
                    elementName = "teamHistoryElement"
                } else if (element is Spielpaarung) {
                    elementName = "spielpaarung"
                } else if (element is GloblScoreEntry) {
                    elementName = "globlScoreEntry"
                } else if (element is ModuleQuote) {
                    elementName = "moduleQuote"
                } else if (element is Stat) {
                    elementName = "stat"
                } else if (element is Match) {
                    elementName = "match"
                } else if (element is Referee) {
                    elementName = "referee"
                } else if (element is Document) {
                    elementName = "document"
                } else if (element is NativeMatchdayAd) {
                    elementName = "nativeMatchdayAd"
                } else if (element is SwipeList) {
                    elementName = "swipeList"
                } else if (element is AssociatedMatch) {
                    elementName = "associatedMatch"
                } else if (element is Driver) {
                    elementName = "driver"
                } else if (element is Teamtype) {
                    elementName = "teamtype"
                } else if (element is DaznVideo) {
                    elementName = "daznVideo"
                } else if (element is VideoList) {
                    elementName = "videoList"
                } else if (element is Taboola) {
                    elementName = "taboola"
                } else if (element is Event) {
                    elementName = "event"
                } else if (element is DaznList) {
                    elementName = "daznList"
                } else if (element is MatchStat) {
                    elementName = "matchStat"
                } else if (element is Captain) {
                    elementName = "captain"
                } else if (element is RankingOverview) {
                    elementName = "rankingOverview"
                } else if (element is PlayerOfTheMatch) {
                    elementName = "playerOfTheMatch"
                } else if (element is Level) {
                    elementName = "level"
                } else if (element is Timeline) {
                    elementName = "timeline"
                } else if (element is Coach) {
                    elementName = "coach"
                } else if (element is Transfer) {
                    elementName = "transfer"
                } else if (element is VideoCenterVideo) {
                    elementName = "videoCenterVideo"
                } else if (element is Flex) {
                    elementName = "flex"
                } else if (element is DocumentLinks) {
                    elementName = "documentLinks"
                } else if (element is Leagues) {
                    elementName = "leagues"
                } else if (element is Team) {
                    elementName = "team"
                } else if (element is LeagueStats) {
                    elementName = "leagueStats"
                } else if (element is Player) {
                    elementName = "player"
                } else if (element is Banner) {
                    elementName = "banner"
                } else if (element is LineupMatch) {
                    elementName = "lineupMatch"
                } else if (element is ElevenPlayerOfDay) {
                    // The spelling and case of each name must match the key registered in init
                    // exactly. For example, elevenPlayerofday appears the same way in both places,
                    // and a change in only one of them would make the written tag unreadable in
                    // strict mode.
                    elementName = "elevenPlayerofday"
                } else if (element is AllTimeTableRename) {
                    elementName = "allTimeTableRename"
                } else if (element is Topic) {
                    elementName = "topic"
                } else if (element is Legend) {
                    elementName = "legend"
                } else if (element is GlobalScore) {
                    elementName = "globalscore"
                } else if (element is Race) {
                    elementName = "race"
                } else if (element is Tournament) {
                    elementName = "tournament"
                } else if (element is VereinsheimLink) {
                    elementName = "vereinsheimLink"
                } else if (element is SeasonStat) {
                    elementName = "seasonStat"
                } else if (element is ApesterAd) {
                    elementName = "apesterAd"
                } else if (element is PlayerOfDay) {
                    elementName = "playerOfDay"
                } else if (element is State) {
                    elementName = "state"
                } else if (element is KickerQuote) {
                    elementName = "kickerQuote"
                } else if (element is RefereeAssi) {
                    elementName = "refereeAssi"
                } else if (element is AllTimeTable) {
                    elementName = "allTimeTable"
                } else if (element is RessortMatch) {
                    elementName = "ressortMatch"
                } else if (element is Link) {
                    elementName = "link"
                } else if (element is Image) {
                    elementName = "image"
                } else if (element is Association) {
                    elementName = "association"
                } else if (element is DelayedMatches) {
                    elementName = "delayedMatches"
                } else if (element is Table) {
                    elementName = "table"
                } else if (element is Podcast) {
                    elementName = "podcast"
                } else if (element is Sponsoring) {
                    elementName = "sponsoring"
                } else if (element is MatchTennis) {
                    elementName = "matchTennis"
                } else if (element is AmaTeamSchedule) {
                    elementName = "amaTeamSchedule"
                } else if (element is League) {
                    elementName = "league"
                } else if (element is Slideshow) {
                    elementName = "slideshow"
                } else if (element is Stadium) {
                    elementName = "stadium"
                } else if (element is SwipeListElement) {
                    elementName = "swipeListElement"
                } else if (element is ObtazoBanner) {
                    elementName = "obtazoBanner"
                } else if (element is SocialMedia) {
                    elementName = "socialmedia"
                } else if (element is Ticker) {
                    elementName = "ticker"
                } else if (element is Season) {
                    elementName = "season"
                } else if (element is InternalBanner) {
                    elementName = "internalBanner"
                } else if (element is Video) {
                    elementName = "video"
                } else if (element is RankingPlayer) {
                    elementName = "rankingPlayer"
                } else if (element is TipModule) {
                    elementName = "tipModule"
                } else if (element is KHttpObjects) {
                    elementName = "kHttpObjects"
                } else if (element is ApesterUnit) {
                    elementName = "apesterUnit"
                } else if (element is Opta) {
                    // An item of a type that is not listed here leaves elementName null, and that
                    // null is passed on to the KHttpObject adapter as it is.
                    elementName = "opta"
                }
                // The work is handed to the adapter registered for KHttpObject, which writes the
                // item under the chosen tag. This adapter only decides the name.
                config.getTypeAdapter(KHttpObject::class.java, true).toXml(writer, config, element, elementName)
            }
        }
        // This closes the element opened with either objects or tagName. Every path that reaches
        // beginElement also reaches this call, so the output stays balanced, even for an empty
        // list.
        writer.endElement()
    }

    /**
     * One binder instance serves every registered tag name. It does not look at the tag itself,
     * because the KHttpObject adapter resolves the concrete type from the element the reader is
     * in.
     */
    private val objectsChildElementBinder = object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            // The list is created on the first mapped child only. That is why holder.objects is
            // still null after a parse with no mapped children, which fromXml then turns into an
            // empty list.
            if (holder.objects == null) {
                holder.objects = ArrayList()
            }
            // The reader is positioned inside the child, after its name was read. The item adapter
            // is called with isRoot false because the child is nested inside objects. The matching
            // endElement is done by the caller in fromXml.
            val objectsItem = config.getTypeAdapter(KHttpObject::class.java, true).fromXml(reader, config, false)
            // A null result from the item adapter is dropped, so a child can be consumed without
            // adding an entry. The list was created just above in this same call, so the !! here
            // cannot fail.
            objectsItem?.let { holder.objects!!.add(it) }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in textual order. This block must stay
     * below both childElementBinders and objectsChildElementBinder, so that it fills an existing
     * map with an existing binder. Each tag that fromXml should accept needs a key here. A tag
     * written by toXml but missing from this list would be treated as unread XML when read back.
     */
    init {
        childElementBinders["rankingPlayer"] = objectsChildElementBinder
        childElementBinders["delayedMatches"] = objectsChildElementBinder
        childElementBinders["apesterUnit"] = objectsChildElementBinder
        childElementBinders["sponsoring"] = objectsChildElementBinder
        childElementBinders["legend"] = objectsChildElementBinder
        childElementBinders["socialmedia"] = objectsChildElementBinder
        childElementBinders["seasonStat"] = objectsChildElementBinder
        childElementBinders["referee"] = objectsChildElementBinder
        childElementBinders["teamtype"] = objectsChildElementBinder
        childElementBinders["videoCenterVideo"] = objectsChildElementBinder
        childElementBinders["taboola"] = objectsChildElementBinder
        childElementBinders["season"] = objectsChildElementBinder
        childElementBinders["stadium"] = objectsChildElementBinder
        childElementBinders["state"] = objectsChildElementBinder
        childElementBinders["kickerQuote"] = objectsChildElementBinder
        childElementBinders["amaTeamSchedule"] = objectsChildElementBinder
        childElementBinders["matchStat"] = objectsChildElementBinder
        childElementBinders["image"] = objectsChildElementBinder
        childElementBinders["allTimeTable"] = objectsChildElementBinder
        childElementBinders["globalscore"] = objectsChildElementBinder
        childElementBinders["leagues"] = objectsChildElementBinder
        childElementBinders["level"] = objectsChildElementBinder
        childElementBinders["league"] = objectsChildElementBinder
        childElementBinders["swipeListElement"] = objectsChildElementBinder
        childElementBinders["playerOfDay"] = objectsChildElementBinder
        childElementBinders["kHttpObjects"] = objectsChildElementBinder
        childElementBinders["documentLinks"] = objectsChildElementBinder
        childElementBinders["tipModule"] = objectsChildElementBinder
        childElementBinders["ressortMatch"] = objectsChildElementBinder
        childElementBinders["apesterAd"] = objectsChildElementBinder
        childElementBinders["refereeAssi"] = objectsChildElementBinder
        childElementBinders["transfer"] = objectsChildElementBinder
        childElementBinders["driver"] = objectsChildElementBinder
        childElementBinders["topic"] = objectsChildElementBinder
        childElementBinders["opta"] = objectsChildElementBinder
        childElementBinders["slideshow"] = objectsChildElementBinder
        childElementBinders["daznList"] = objectsChildElementBinder
        childElementBinders["teamHistoryElement"] = objectsChildElementBinder
        childElementBinders["coach"] = objectsChildElementBinder
        childElementBinders["document"] = objectsChildElementBinder
        childElementBinders["link"] = objectsChildElementBinder
        childElementBinders["association"] = objectsChildElementBinder
        childElementBinders["vereinsheimLink"] = objectsChildElementBinder
        childElementBinders["captain"] = objectsChildElementBinder
        childElementBinders["tournament"] = objectsChildElementBinder
        childElementBinders["video"] = objectsChildElementBinder
        childElementBinders["obtazoBanner"] = objectsChildElementBinder
        childElementBinders["associatedMatch"] = objectsChildElementBinder
        childElementBinders["swipeList"] = objectsChildElementBinder
        childElementBinders["flex"] = objectsChildElementBinder
        childElementBinders["videoList"] = objectsChildElementBinder
        childElementBinders["nativeMatchdayAd"] = objectsChildElementBinder
        childElementBinders["podcast"] = objectsChildElementBinder
        childElementBinders["allTimeTableRename"] = objectsChildElementBinder
        childElementBinders["event"] = objectsChildElementBinder
        childElementBinders["table"] = objectsChildElementBinder
        childElementBinders["spielpaarung"] = objectsChildElementBinder
        childElementBinders["player"] = objectsChildElementBinder
        childElementBinders["stat"] = objectsChildElementBinder
        childElementBinders["ticker"] = objectsChildElementBinder
        childElementBinders["race"] = objectsChildElementBinder
        childElementBinders["leagueStats"] = objectsChildElementBinder
        childElementBinders["playerOfTheMatch"] = objectsChildElementBinder
        childElementBinders["match"] = objectsChildElementBinder
        childElementBinders["banner"] = objectsChildElementBinder
        childElementBinders["team"] = objectsChildElementBinder
        childElementBinders["rankingOverview"] = objectsChildElementBinder
        childElementBinders["matchTennis"] = objectsChildElementBinder
        childElementBinders["daznVideo"] = objectsChildElementBinder
        childElementBinders["lineupMatch"] = objectsChildElementBinder
        childElementBinders["moduleQuote"] = objectsChildElementBinder
        childElementBinders["timeline"] = objectsChildElementBinder
        childElementBinders["elevenPlayerofday"] = objectsChildElementBinder
        childElementBinders["globlScoreEntry"] = objectsChildElementBinder
        childElementBinders["internalBanner"] = objectsChildElementBinder
    }

    /**
     * This is the mutable scratch state for a single fromXml call. It is created fresh in each
     * call and passed to the binder, which fills it. objects is null until the first mapped child
     * is bound.
     */
    class ValueHolder {
        var objects: MutableList<KHttpObject>? = null
    }
}
