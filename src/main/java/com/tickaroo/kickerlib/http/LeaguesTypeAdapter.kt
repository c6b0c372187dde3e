/*
 * Maps a leagues XML element to and from the Leagues model. Reading collects the timeTo and
 * timeFrom attributes and every recognised child element into a mutable ValueHolder, using
 * name-keyed binder maps filled once in init, and builds the immutable Leagues only at the end.
 * Each of the 75 child tag names goes to one shared binder, which hands the element to the type
 * adapter registered for KHttpObject. Writing reverses this: it emits both attributes, then picks
 * a tag name for each list entry from its runtime class and again delegates to the KHttpObject
 * adapter.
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
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Apart from the binder maps, which are filled in init and only looked up afterwards, the adapter
 * keeps no state between calls; each fromXml call works on its own ValueHolder.
 */
class `Leagues$$TypeAdapter` : TypeAdapter<Leagues> {
    /**
     * Keyed by exact attribute name and looked up for each attribute in fromXml; a name missing
     * here takes the unread-attribute branch, which may throw or skip.
     */
    private val attributeBinders: HashMap<String, AttributeBinder<ValueHolder>> = hashMapOf()
    /**
     * Keyed by child tag name; every value is the same leaguesChildElementBinder, so the key only
     * decides whether a child is read or treated as unknown.
     */
    private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = hashMapOf()
    /**
     * Assigned first in init because the childElementBinders puts further down store this
     * reference.
     */
    private val leaguesChildElementBinder: ChildElementBinder<ValueHolder>

    init {
        leaguesChildElementBinder = object : ChildElementBinder<ValueHolder> {
            // Runs once per recognised child element, after fromXml has already consumed the
            // child's start tag and name.
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {


                // The list is created only when the first child arrives, so a leagues element with
                // no recognised children leaves leagues null rather than empty.
                if (value.leagues == null) {
                    value.leagues = mutableListOf<KHttpObject>()
                }

                // No tag name is passed, so this binder does not choose the concrete class itself;
                // the adapter registered for KHttpObject reads the child's remaining content, and
                // false marks the value as not nullable.
                val element = config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).fromXml(reader, config, false)

                // A null result is dropped, so the list can hold fewer entries than the number of
                // child elements read.
                if (element != null) {
                    value.leagues!!.add(element)
                }

            }
        }

        // Reads the raw attribute text through the converter registered for the boxed Integer
        // class (javaObjectType), then casts the result to Int.
        attributeBinders.put("timeTo", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // A TypeConverterNotFoundException is rethrown unchanged so a missing converter
                // shows up as such, while any other exception from the converter, for example one
                // thrown on a value like 12x, is wrapped in IOException to match the declared
                // throws.
                try {
                    value.timeTo = config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        // Same handling as timeTo; if the attribute is absent this binder never runs and timeFrom
        // keeps the ValueHolder default of 0.
        attributeBinders.put("timeFrom", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.timeFrom = config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        // All names share one binder, so children are appended in document order whatever their
        // tag: <match/><league/><match/> gives three entries in that order. Each name here has a
        // matching branch in toXml, so the two lists must be kept in step when a type is added.
        childElementBinders.put("rankingPlayer", leaguesChildElementBinder)
        childElementBinders.put("delayedMatches", leaguesChildElementBinder)
        childElementBinders.put("apesterUnit", leaguesChildElementBinder)
        childElementBinders.put("sponsoring", leaguesChildElementBinder)
        childElementBinders.put("legend", leaguesChildElementBinder)
        childElementBinders.put("socialmedia", leaguesChildElementBinder)
        childElementBinders.put("seasonStat", leaguesChildElementBinder)
        childElementBinders.put("referee", leaguesChildElementBinder)
        childElementBinders.put("teamtype", leaguesChildElementBinder)
        childElementBinders.put("videoCenterVideo", leaguesChildElementBinder)
        childElementBinders.put("taboola", leaguesChildElementBinder)
        childElementBinders.put("season", leaguesChildElementBinder)
        childElementBinders.put("stadium", leaguesChildElementBinder)
        childElementBinders.put("state", leaguesChildElementBinder)
        childElementBinders.put("kickerQuote", leaguesChildElementBinder)
        childElementBinders.put("amaTeamSchedule", leaguesChildElementBinder)
        childElementBinders.put("matchStat", leaguesChildElementBinder)
        childElementBinders.put("image", leaguesChildElementBinder)
        childElementBinders.put("allTimeTable", leaguesChildElementBinder)
        childElementBinders.put("globalscore", leaguesChildElementBinder)
        childElementBinders.put("leagues", leaguesChildElementBinder)
        childElementBinders.put("level", leaguesChildElementBinder)
        childElementBinders.put("league", leaguesChildElementBinder)
        childElementBinders.put("swipeListElement", leaguesChildElementBinder)
        childElementBinders.put("playerOfDay", leaguesChildElementBinder)
        childElementBinders.put("kHttpObjects", leaguesChildElementBinder)
        childElementBinders.put("documentLinks", leaguesChildElementBinder)
        childElementBinders.put("tipModule", leaguesChildElementBinder)
        childElementBinders.put("ressortMatch", leaguesChildElementBinder)
        childElementBinders.put("apesterAd", leaguesChildElementBinder)
        childElementBinders.put("refereeAssi", leaguesChildElementBinder)
        childElementBinders.put("transfer", leaguesChildElementBinder)
        childElementBinders.put("driver", leaguesChildElementBinder)
        childElementBinders.put("topic", leaguesChildElementBinder)
        childElementBinders.put("slideshow", leaguesChildElementBinder)
        childElementBinders.put("opta", leaguesChildElementBinder)
        childElementBinders.put("daznList", leaguesChildElementBinder)
        childElementBinders.put("teamHistoryElement", leaguesChildElementBinder)
        childElementBinders.put("coach", leaguesChildElementBinder)
        childElementBinders.put("document", leaguesChildElementBinder)
        childElementBinders.put("link", leaguesChildElementBinder)
        childElementBinders.put("association", leaguesChildElementBinder)
        childElementBinders.put("vereinsheimLink", leaguesChildElementBinder)
        childElementBinders.put("captain", leaguesChildElementBinder)
        childElementBinders.put("tournament", leaguesChildElementBinder)
        childElementBinders.put("video", leaguesChildElementBinder)
        childElementBinders.put("obtazoBanner", leaguesChildElementBinder)
        childElementBinders.put("associatedMatch", leaguesChildElementBinder)
        childElementBinders.put("swipeList", leaguesChildElementBinder)
        childElementBinders.put("flex", leaguesChildElementBinder)
        childElementBinders.put("videoList", leaguesChildElementBinder)
        childElementBinders.put("nativeMatchdayAd", leaguesChildElementBinder)
        childElementBinders.put("podcast", leaguesChildElementBinder)
        childElementBinders.put("allTimeTableRename", leaguesChildElementBinder)
        childElementBinders.put("event", leaguesChildElementBinder)
        childElementBinders.put("table", leaguesChildElementBinder)
        childElementBinders.put("spielpaarung", leaguesChildElementBinder)
        childElementBinders.put("player", leaguesChildElementBinder)
        childElementBinders.put("stat", leaguesChildElementBinder)
        childElementBinders.put("ticker", leaguesChildElementBinder)
        childElementBinders.put("race", leaguesChildElementBinder)
        childElementBinders.put("leagueStats", leaguesChildElementBinder)
        childElementBinders.put("playerOfTheMatch", leaguesChildElementBinder)
        childElementBinders.put("match", leaguesChildElementBinder)
        childElementBinders.put("banner", leaguesChildElementBinder)
        childElementBinders.put("team", leaguesChildElementBinder)
        childElementBinders.put("rankingOverview", leaguesChildElementBinder)
        childElementBinders.put("matchTennis", leaguesChildElementBinder)
        childElementBinders.put("daznVideo", leaguesChildElementBinder)
        childElementBinders.put("lineupMatch", leaguesChildElementBinder)
        childElementBinders.put("moduleQuote", leaguesChildElementBinder)
        childElementBinders.put("timeline", leaguesChildElementBinder)
        childElementBinders.put("elevenPlayerofday", leaguesChildElementBinder)
        childElementBinders.put("globlScoreEntry", leaguesChildElementBinder)
        childElementBinders.put("internalBanner", leaguesChildElementBinder)
    }

    /**
     * Expects the reader to sit inside this element just after its name, the same state the child
     * loop below sets up with beginElement and nextElementName before calling a binder; beginning
     * and ending this element itself is left to the caller.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, typeIsNullable: Boolean): Leagues {
        val valueHolder = ValueHolder()

        // All attributes are drained before any child content, and every branch consumes the
        // current value, through the binder's nextAttributeValue or through skipAttributeValue, so
        // the loop moves on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, valueHolder)
            } else {
                // Namespace declarations are exempt from strict mode: an xmlns:xsi attribute is
                // skipped silently even when exceptionOnUnreadXml is on, while any other unknown
                // name throws with the reader path.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // The value has to be consumed even when it is ignored, or the next
                // nextAttributeName call would not reach the following attribute.
                reader.skipAttributeValue()
            }
        }
        // Alternates between child elements and text until neither remains, that is, until this
        // element's closing tag, which the caller then ends.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, valueHolder)
                    // Closes the child that beginElement opened above, since the binder only reads
                    // the child's content.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Skips the rest of the unknown child, including any nested elements, so in
                    // lenient mode <foo><bar/></foo> leaves no trace in the result.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside leagues has no target field, so strict mode rejects it and
                // lenient mode discards it.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // Absent attributes reach the constructor as 0 and an element with no recognised children
        // as a null list.
        return Leagues(valueHolder.timeTo, valueHolder.timeFrom, valueHolder.leagues)
    }

    /**
     * A null value writes nothing, not even an empty element.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Leagues?, elementName: String?) {
        if (value != null) {
            // Falls back to "leagues", the same key registered for reading, so output written
            // without an explicit name can be read back by a parent through its child map.
            if (elementName == null) {
                writer.beginElement("leagues")
            } else {
                writer.beginElement(elementName)
            }
            // Both attributes are always written, so a Leagues read without them writes its 0
            // defaults back out.
            try {
                writer.attribute("timeTo", config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.timeTo))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            try {
                writer.attribute("timeFrom", config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.timeFrom))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            // A null list and an empty list both write no children, so after a round trip either
            // one reads back as null.
            if (value.leagues != null) {
                for (subValue in value.leagues) {
                    // Stays null if no branch below matches, in which case the KHttpObject adapter
                    // receives a null name.
                    var elementNameOfSubEntity: String? = null

                    // Checks run top to bottom and the first match sets the tag, so reordering
                    // changes the output only for a value that passes more than one check. Every
                    // tag chosen here is also a key in the read map, so written children read back
                    // through the same binder.
                    if (subValue is TeamHistoryElement) {
                        elementNameOfSubEntity = "teamHistoryElement"
                    } else if (subValue is Spielpaarung) {
                        elementNameOfSubEntity = "spielpaarung"
                    } else if (subValue is GloblScoreEntry) {
                        elementNameOfSubEntity = "globlScoreEntry"
                    } else if (subValue is ModuleQuote) {
                        elementNameOfSubEntity = "moduleQuote"
                    } else if (subValue is Stat) {
                        elementNameOfSubEntity = "stat"
                    } else if (subValue is Match) {
                        elementNameOfSubEntity = "match"
                    } else if (subValue is Referee) {
                        elementNameOfSubEntity = "referee"
                    } else if (subValue is Document) {
                        elementNameOfSubEntity = "document"
                    } else if (subValue is NativeMatchdayAd) {
                        elementNameOfSubEntity = "nativeMatchdayAd"
                    } else if (subValue is SwipeList) {
                        elementNameOfSubEntity = "swipeList"
                    } else if (subValue is AssociatedMatch) {
                        elementNameOfSubEntity = "associatedMatch"
                    } else if (subValue is Driver) {
                        elementNameOfSubEntity = "driver"
                    } else if (subValue is Teamtype) {
                        elementNameOfSubEntity = "teamtype"
                    } else if (subValue is DaznVideo) {
                        elementNameOfSubEntity = "daznVideo"
                    } else if (subValue is VideoList) {
                        elementNameOfSubEntity = "videoList"
                    } else if (subValue is Taboola) {
                        elementNameOfSubEntity = "taboola"
                    } else if (subValue is Event) {
                        elementNameOfSubEntity = "event"
                    } else if (subValue is DaznList) {
                        elementNameOfSubEntity = "daznList"
                    } else if (subValue is MatchStat) {
                        elementNameOfSubEntity = "matchStat"
                    } else if (subValue is Captain) {
                        elementNameOfSubEntity = "captain"
                    } else if (subValue is RankingOverview) {
                        elementNameOfSubEntity = "rankingOverview"
                    } else if (subValue is PlayerOfTheMatch) {
                        elementNameOfSubEntity = "playerOfTheMatch"
                    } else if (subValue is Level) {
                        elementNameOfSubEntity = "level"
                    } else if (subValue is Timeline) {
                        elementNameOfSubEntity = "timeline"
                    } else if (subValue is Coach) {
                        elementNameOfSubEntity = "coach"
                    } else if (subValue is Transfer) {
                        elementNameOfSubEntity = "transfer"
                    } else if (subValue is VideoCenterVideo) {
                        elementNameOfSubEntity = "videoCenterVideo"
                    } else if (subValue is Flex) {
                        elementNameOfSubEntity = "flex"
                    } else if (subValue is DocumentLinks) {
                        elementNameOfSubEntity = "documentLinks"
                    } else if (subValue is Leagues) {
                        elementNameOfSubEntity = "leagues"
                    } else if (subValue is Team) {
                        elementNameOfSubEntity = "team"
                    } else if (subValue is com.tickaroo.kickerlib.http.statistics.LeagueStats) {
                        elementNameOfSubEntity = "leagueStats"
                    } else if (subValue is Player) {
                        elementNameOfSubEntity = "player"
                    } else if (subValue is Banner) {
                        elementNameOfSubEntity = "banner"
                    } else if (subValue is LineupMatch) {
                        elementNameOfSubEntity = "lineupMatch"
                    } else if (subValue is ElevenPlayerOfDay) {
                        elementNameOfSubEntity = "elevenPlayerofday"
                    } else if (subValue is AllTimeTableRename) {
                        elementNameOfSubEntity = "allTimeTableRename"
                    } else if (subValue is Topic) {
                        elementNameOfSubEntity = "topic"
                    } else if (subValue is Legend) {
                        elementNameOfSubEntity = "legend"
                    } else if (subValue is GlobalScore) {
                        elementNameOfSubEntity = "globalscore"
                    } else if (subValue is Race) {
                        elementNameOfSubEntity = "race"
                    } else if (subValue is com.tickaroo.kickerlib.http.tennis.Tournament) {
                        elementNameOfSubEntity = "tournament"
                    } else if (subValue is VereinsheimLink) {
                        elementNameOfSubEntity = "vereinsheimLink"
                    } else if (subValue is SeasonStat) {
                        elementNameOfSubEntity = "seasonStat"
                    } else if (subValue is ApesterAd) {
                        elementNameOfSubEntity = "apesterAd"
                    } else if (subValue is PlayerOfDay) {
                        elementNameOfSubEntity = "playerOfDay"
                    } else if (subValue is State) {
                        elementNameOfSubEntity = "state"
                    } else if (subValue is KickerQuote) {
                        elementNameOfSubEntity = "kickerQuote"
                    } else if (subValue is RefereeAssi) {
                        elementNameOfSubEntity = "refereeAssi"
                    } else if (subValue is AllTimeTable) {
                        elementNameOfSubEntity = "allTimeTable"
                    } else if (subValue is RessortMatch) {
                        elementNameOfSubEntity = "ressortMatch"
                    } else if (subValue is Link) {
                        elementNameOfSubEntity = "link"
                    } else if (subValue is Image) {
                        elementNameOfSubEntity = "image"
                    } else if (subValue is Association) {
                        elementNameOfSubEntity = "association"
                    } else if (subValue is DelayedMatches) {
                        elementNameOfSubEntity = "delayedMatches"
                    } else if (subValue is Table) {
                        elementNameOfSubEntity = "table"
                    } else if (subValue is Podcast) {
                        elementNameOfSubEntity = "podcast"
                    } else if (subValue is Sponsoring) {
                        elementNameOfSubEntity = "sponsoring"
                    } else if (subValue is MatchTennis) {
                        elementNameOfSubEntity = "matchTennis"
                    } else if (subValue is AmaTeamSchedule) {
                        elementNameOfSubEntity = "amaTeamSchedule"
                    } else if (subValue is League) {
                        elementNameOfSubEntity = "league"
                    } else if (subValue is Slideshow) {
                        elementNameOfSubEntity = "slideshow"
                    } else if (subValue is Stadium) {
                        elementNameOfSubEntity = "stadium"
                    } else if (subValue is SwipeListElement) {
                        elementNameOfSubEntity = "swipeListElement"
                    } else if (subValue is ObtazoBanner) {
                        elementNameOfSubEntity = "obtazoBanner"
                    } else if (subValue is SocialMedia) {
                        elementNameOfSubEntity = "socialmedia"
                    } else if (subValue is Ticker) {
                        elementNameOfSubEntity = "ticker"
                    } else if (subValue is Season) {
                        elementNameOfSubEntity = "season"
                    } else if (subValue is InternalBanner) {
                        elementNameOfSubEntity = "internalBanner"
                    } else if (subValue is Video) {
                        elementNameOfSubEntity = "video"
                    } else if (subValue is RankingPlayer) {
                        elementNameOfSubEntity = "rankingPlayer"
                    } else if (subValue is TipModule) {
                        elementNameOfSubEntity = "tipModule"
                    } else if (subValue is KHttpObjects) {
                        elementNameOfSubEntity = "kHttpObjects"
                    } else if (subValue is ApesterUnit) {
                        elementNameOfSubEntity = "apesterUnit"
                    } else if (subValue is Opta) {
                        elementNameOfSubEntity = "opta"
                    }

                    // The chosen name is passed on and the KHttpObject adapter writes the whole
                    // child element, attributes and content included.
                    config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(writer, config, subValue, elementNameOfSubEntity)
                }

            }
            // Closes the element opened above; it sits inside the null check so beginElement and
            // endElement always come in pairs.
            writer.endElement()
        }
    }

    /**
     * Mutable accumulator, because the Leagues vals can't be set piece by piece while the stream
     * is read; each fromXml call creates a new one.
     */
    class ValueHolder {
        /**
         * 0 is the value used when timeTo is absent, and likewise for timeFrom below.
         */
        internal var timeTo: Int = 0
        internal var timeFrom: Int = 0
        /**
         * Remains null until the first recognised child element is bound.
         */
        internal var leagues: MutableList<KHttpObject>? = null
    }
}
