/*
 * Reads and writes RankingDetails as XML with the TikXml reader and writer. Reading collects every
 * attribute and child list into a mutable ValueHolder through binder maps keyed by name, which the
 * two init blocks fill. The immutable RankingDetails is built only once the element has no more
 * children or text. Attributes are consumed before any child element, and fromXml opens each child
 * element, hands it to its binder, then closes it. Writing emits the non-null attributes, then an
 * <objects> wrapper whose entries get a tag name chosen by runtime type, then a
 * <rankingCategories> wrapper of <rankingCategory> elements.
 */
package com.tickaroo.kickerlib.http.ranking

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
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

//###################### TypeAdapter ########################
/**
 * <h3>TypeAdapter for {@link RankingDetails}</h3>
 * <p>
 * This class provides xml mapping for instances of type {@link RankingDetails}
 *
 */
class `RankingDetails$$TypeAdapter` : TypeAdapter<RankingDetails> {

    /**
     * Mutable scratch state for one fromXml call. The attribute and child binders write into it in
     * whatever order the XML delivers values. Every field starts null, so a value that is never
     * seen stays null until the final constructor call decides whether that is allowed.
     */
    class ValueHolder {
        /**
         * Stays null if the id attribute never appears, and the final constructor call requires
         * it.
         */
        var id: String? = null
        /**
         * Required as well, but checked only when the RankingDetails is constructed.
         */
        var leagueId: String? = null
        var period: String? = null
        var text: String? = null
        var title: String? = null
        var season: String? = null
        /**
         * Boxed Boolean, so an absent attribute stays distinguishable from false.
         */
        var rankingVotingEnabled: Boolean? = null
        /**
         * Required like id, so a missing positionId attribute surfaces as a NullPointerException
         * at construction.
         */
        var positionId: String? = null
        /**
         * Created by the objects binder on the first <objects> element and appended to on any
         * later one. It stays null when no <objects> element appears.
         */
        var objects: MutableList<com.tickaroo.kickerlib.http.KHttpObject>? = null
        /**
         * Created only when the first <rankingCategory> child is bound. A missing or empty
         * <rankingCategories> therefore leaves it null, and the !! in fromXml then throws a
         * NullPointerException.
         */
        var rankings: MutableList<com.tickaroo.kickerlib.http.ranking.Ranking>? = null
    }

    /**
     * Keyed by the exact XML attribute name. fromXml looks each attribute up here and skips or
     * rejects any name that has no entry.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Keyed by the child element name, "objects" or "rankingCategories", and filled in the second
     * init block.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Registers one binder per attribute of RankingDetails. Each binder reads the pending
     * attribute value as text, converts it with the converter registered for the field's type and
     * stores the result in the holder.
     */
    init {
        // Each attribute binder is called right after nextAttributeName. nextAttributeValue
        // therefore reads this attribute's value and moves past it.
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                // A failed converter lookup propagates unchanged, so a converter missing from the
                // TikXml configuration stays distinguishable from a bad value. The catch order
                // matters, because the general Exception clause would otherwise wrap it. Any other
                // failure, such as a converter rejecting the text, becomes an IOException that
                // carries the cause.
                try {
                    holder.id = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("leagueId", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.leagueId = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("period", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.period = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("text", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.text = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("title", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.title = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("season", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.season = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("rankingVotingEnabled", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                try {
                    // Boolean::class.javaObjectType is the boxed java.lang.Boolean class. The
                    // converter is therefore looked up for the nullable type the field holds, not
                    // for the primitive boolean.
                    holder.rankingVotingEnabled = typeConverters.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("positionId", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.positionId = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
    }

    /**
     * Builds one RankingDetails from the element the reader is positioned in. It handles all
     * attributes first, then all child content, then calls the constructor.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, isInline: Boolean): RankingDetails {
        val holder = ValueHolder()
        // Attributes are handled before any child element. Either a binder or skipAttributeValue
        // must consume each value, so that hasAttribute moves on to the next name.
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            val binder = attributeBinders[attribute]
            if (binder != null) {
                binder.fromXml(reader, typeConverters, holder)
            } else {
                // If exception is not "turned off", and if an unknown attribute does not start with  "xmlns" unknown attribute has been found.
                if (typeConverters.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                    // Example: with the check on, <rankingDetails id="1" foo="x"> fails here on
                    // foo. With the check off, the value of foo is skipped and parsing continues.
                    // Names starting with xmlns never reach this throw.
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attribute +
                            "' at path " + reader.path +
                            " to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }

                // Fallback
                reader.skipAttributeValue()
            }
        }
        // Loops over the element's content until it holds neither a child element nor text. Each
        // pass consumes exactly one child or one run of text.
        while (true) {
            if (reader.hasElement()) {
                // The child is opened before its name is read. The binder then works inside it and
                // endElement closes it afterwards, so binders must not close the element they were
                // handed.
                reader.beginElement()
                val elementName = reader.nextElementName()
                // Only "objects" and "rankingCategories" have binders at this level. A
                // <rankingCategory> is looked up only inside the rankingCategories binder.
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, typeConverters, holder)
                    reader.endElement()
                } else {
                    // If exception is not "turned off", and if an unknown element has been found.
                    if (typeConverters.exceptionOnUnreadXml()) {
                        // Example: an unexpected <foo> child fails here when the check is on.
                        // Otherwise the whole <foo> subtree is skipped, and this branch makes no
                        // endElement call.
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName +
                                "> at path '" + reader.path +
                                "' to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }

                    // Fallback
                    reader.skipRemainingElement()
                }
                continue
            } else if (reader.hasTextContent()) {
                // Text directly inside the element maps to no field, so it is treated like an
                // unknown child: an error when the check is on, otherwise discarded.
                if (typeConverters.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" +
                            reader.path +
                            " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                // Fallback
                reader.skipTextContent()
            } else {
                // Having no child and no text left means the element's content is used up.
                break
            }
        }
        // The !! on id, leagueId, positionId and rankings turns a missing required attribute, or
        // an absent or empty rankingCategories list, into a NullPointerException rather than an
        // IOException. period, text, title, season, rankingVotingEnabled and objects may remain
        // null.
        return RankingDetails(
            holder.id!!, holder.leagueId!!, holder.period, holder.text,
            holder.title, holder.season, holder.rankingVotingEnabled, holder.positionId!!, holder.objects, holder.rankings!!
        )

    }

    /**
     * Writes value as one element, and a null value writes nothing at all. The element is named
     * elementName when one is given, otherwise rankingDetails.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeConverters: TikXmlConfig, value: RankingDetails?, elementName: String?) {
        // Inside this block value is non-null, so the property reads below need no null handling
        // for the object itself.
        value?.let { it ->
            if (elementName == null) {
                // Default tag when elementName is null. A caller that passes a name overrides it.
                writer.beginElement("rankingDetails")
            } else {
                writer.beginElement(elementName)
            }

            // Attributes are emitted only when non-null and always in this fixed order. Converter
            // errors are handled the same way as in the read binders.
            if (null != value.id) {
                try {
                    writer.attribute("id", typeConverters.getTypeConverter(String::class.java).write(value.id))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (null != value.leagueId) {
                try {
                    writer.attribute("leagueId", typeConverters.getTypeConverter(String::class.java).write(value.leagueId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (null != value.period) {
                try {
                    writer.attribute("period", typeConverters.getTypeConverter(String::class.java).write(value.period))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (null != value.text) {
                try {
                    writer.attribute("text", typeConverters.getTypeConverter(String::class.java).write(value.text))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (null != value.title) {
                try {
                    writer.attribute("title", typeConverters.getTypeConverter(String::class.java).write(value.title))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (null != value.season) {
                try {
                    writer.attribute("season", typeConverters.getTypeConverter(String::class.java).write(value.season))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (null != value.rankingVotingEnabled) {
                try {
                    writer.attribute("rankingVotingEnabled", typeConverters.getTypeConverter(Boolean::class.javaObjectType).write(value.rankingVotingEnabled))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (null != value.positionId) {
                try {
                    writer.attribute("positionId", typeConverters.getTypeConverter(String::class.java).write(value.positionId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // The <objects> wrapper is always written. A null objects list therefore comes back as
            // an empty wrapper, and reading that yields an empty list rather than null.
            writer.beginElement("objects")
            if (value.objects != null) {
                for (aobjects in value.objects) {
                    // Tag name for this entry, derived from its runtime class by the is-chain
                    // below. It stays null when none of the listed classes matches.
                    var xmlTagName: String? = null
                    // The first matching check wins, so if one listed class extends another,
                    // whichever is tested first decides the tag. The reader dispatches directly on
                    // only three names: transferTeaser, newstopic and match. Every other tag
                    // written here is read back through the KHttpObject adapter.
                    if (aobjects is TeamHistoryElement) {
                        xmlTagName = "teamHistoryElement"
                    } else if (aobjects is Spielpaarung) {
                        xmlTagName = "spielpaarung"
                    } else if (aobjects is GloblScoreEntry) {
                        xmlTagName = "globlScoreEntry"
                    } else if (aobjects is ModuleQuote) {
                        xmlTagName = "moduleQuote"
                    } else if (aobjects is Stat) {
                        xmlTagName = "stat"
                    } else if (aobjects is Referee) {
                        xmlTagName = "referee"
                    } else if (aobjects is Document) {
                        xmlTagName = "document"
                    } else if (aobjects is NativeMatchdayAd) {
                        xmlTagName = "nativeMatchdayAd"
                    } else if (aobjects is SwipeList) {
                        xmlTagName = "swipeList"
                    } else if (aobjects is AssociatedMatch) {
                        xmlTagName = "associatedMatch"
                    } else if (aobjects is Driver) {
                        xmlTagName = "driver"
                    } else if (aobjects is Teamtype) {
                        xmlTagName = "teamtype"
                    } else if (aobjects is DaznVideo) {
                        xmlTagName = "daznVideo"
                    } else if (aobjects is VideoList) {
                        xmlTagName = "videoList"
                    } else if (aobjects is Taboola) {
                        xmlTagName = "taboola"
                    } else if (aobjects is Event) {
                        xmlTagName = "event"
                    } else if (aobjects is DaznList) {
                        xmlTagName = "daznList"
                    } else if (aobjects is MatchStat) {
                        xmlTagName = "matchStat"
                    } else if (aobjects is Captain) {
                        xmlTagName = "captain"
                    } else if (aobjects is RankingOverview) {
                        xmlTagName = "rankingOverview"
                    } else if (aobjects is PlayerOfTheMatch) {
                        xmlTagName = "playerOfTheMatch"
                    } else if (aobjects is Level) {
                        xmlTagName = "level"
                    } else if (aobjects is Timeline) {
                        xmlTagName = "timeline"
                    } else if (aobjects is Coach) {
                        xmlTagName = "coach"
                    } else if (aobjects is Transfer) {
                        // Transfer is written as transferTeaser, the same name the objects binder
                        // maps back to Transfer.
                        xmlTagName = "transferTeaser"
                    } else if (aobjects is VideoCenterVideo) {
                        xmlTagName = "videoCenterVideo"
                    } else if (aobjects is Flex) {
                        xmlTagName = "flex"
                    } else if (aobjects is DocumentLinks) {
                        xmlTagName = "documentLinks"
                    } else if (aobjects is Leagues) {
                        xmlTagName = "leagues"
                    } else if (aobjects is Team) {
                        xmlTagName = "team"
                    } else if (aobjects is LeagueStats) {
                        xmlTagName = "leagueStats"
                    } else if (aobjects is Player) {
                        xmlTagName = "player"
                    } else if (aobjects is Banner) {
                        xmlTagName = "banner"
                    } else if (aobjects is LineupMatch) {
                        xmlTagName = "lineupMatch"
                    } else if (aobjects is ElevenPlayerOfDay) {
                        xmlTagName = "elevenPlayerofday"
                    } else if (aobjects is AllTimeTableRename) {
                        xmlTagName = "allTimeTableRename"
                    } else if (aobjects is Topic) {
                        // Topic uses newstopic, which matches both the @Element annotation and the
                        // reader's first branch.
                        xmlTagName = "newstopic"
                    } else if (aobjects is Legend) {
                        xmlTagName = "legend"
                    } else if (aobjects is GlobalScore) {
                        xmlTagName = "globalscore"
                    } else if (aobjects is Race) {
                        xmlTagName = "race"
                    } else if (aobjects is Tournament) {
                        xmlTagName = "tournament"
                    } else if (aobjects is VereinsheimLink) {
                        xmlTagName = "vereinsheimLink"
                    } else if (aobjects is SeasonStat) {
                        xmlTagName = "seasonStat"
                    } else if (aobjects is ApesterAd) {
                        xmlTagName = "apesterAd"
                    } else if (aobjects is PlayerOfDay) {
                        xmlTagName = "playerOfDay"
                    } else if (aobjects is State) {
                        xmlTagName = "state"
                    } else if (aobjects is KickerQuote) {
                        xmlTagName = "kickerQuote"
                    } else if (aobjects is RefereeAssi) {
                        xmlTagName = "refereeAssi"
                    } else if (aobjects is AllTimeTable) {
                        xmlTagName = "allTimeTable"
                    } else if (aobjects is RessortMatch) {
                        // RessortMatch is written as match, so it is read back through the
                        // dedicated RessortMatch branch.
                        xmlTagName = "match"
                    } else if (aobjects is Link) {
                        xmlTagName = "link"
                    } else if (aobjects is Image) {
                        xmlTagName = "image"
                    } else if (aobjects is Association) {
                        xmlTagName = "association"
                    } else if (aobjects is DelayedMatches) {
                        xmlTagName = "delayedMatches"
                    } else if (aobjects is Table) {
                        xmlTagName = "table"
                    } else if (aobjects is Podcast) {
                        xmlTagName = "podcast"
                    } else if (aobjects is Sponsoring) {
                        xmlTagName = "sponsoring"
                    } else if (aobjects is MatchTennis) {
                        xmlTagName = "matchTennis"
                    } else if (aobjects is AmaTeamSchedule) {
                        xmlTagName = "amaTeamSchedule"
                    } else if (aobjects is League) {
                        xmlTagName = "league"
                    } else if (aobjects is Slideshow) {
                        xmlTagName = "slideshow"
                    } else if (aobjects is Stadium) {
                        xmlTagName = "stadium"
                    } else if (aobjects is SwipeListElement) {
                        xmlTagName = "swipeListElement"
                    } else if (aobjects is ObtazoBanner) {
                        xmlTagName = "obtazoBanner"
                    } else if (aobjects is SocialMedia) {
                        xmlTagName = "socialmedia"
                    } else if (aobjects is Ticker) {
                        xmlTagName = "ticker"
                    } else if (aobjects is Season) {
                        xmlTagName = "season"
                    } else if (aobjects is InternalBanner) {
                        xmlTagName = "internalBanner"
                    } else if (aobjects is Video) {
                        xmlTagName = "video"
                    } else if (aobjects is RankingPlayer) {
                        xmlTagName = "rankingPlayer"
                    } else if (aobjects is TipModule) {
                        xmlTagName = "tipModule"
                    } else if (aobjects is KHttpObjects) {
                        xmlTagName = "kHttpObjects"
                    } else if (aobjects is ApesterUnit) {
                        xmlTagName = "apesterUnit"
                    } else if (aobjects is Opta) {
                        // This is the last branch. An entry whose class appears nowhere in the
                        // chain leaves it with xmlTagName still null.
                        xmlTagName = "opta"
                    }
                    // Every entry, whatever tag was chosen, is written through the KHttpObject
                    // adapter fetched with the true flag, not through its concrete class's
                    // adapter. xmlTagName is passed on as its elementName, null included.
                    typeConverters.getTypeAdapter(com.tickaroo.kickerlib.http.KHttpObject::class.java, true).toXml(writer, typeConverters, aobjects, xmlTagName)
                }
            }
            // Closes <objects> before the rankings wrapper opens, so both lists stay siblings
            // directly under the outer element.
            writer.endElement()
            // Written whatever the rankings list holds, in the same way as the objects wrapper.
            writer.beginElement("rankingCategories")
            if (value.rankings != null) {
                val rankingsList = value.rankings
                val size = rankingsList.size
                // 0..size - 1 is empty when size is 0, so an empty list yields an empty
                // <rankingCategories> wrapper. Reading that back leaves rankings null, and fromXml
                // then throws at construction.
                for (i in 0..size - 1) {
                    // Each Ranking is written as <rankingCategory>, the only name the nested
                    // reader binder accepts.
                    typeConverters.getTypeAdapter(com.tickaroo.kickerlib.http.ranking.Ranking::class.java).toXml(writer, typeConverters, rankingsList.get(i), "rankingCategory")
                }
            }
            writer.endElement()
            // Closes the outer element. The three endElement calls match the three beginElement
            // calls in this method.
            writer.endElement()
        }

    }

    /**
     * Reads the children of one <objects> element into holder.objects. It is called with the
     * reader inside <objects>, after fromXml has opened it, and fromXml closes it afterwards.
     */
    private val objectsChildElementBinder = object : ChildElementBinder<ValueHolder> {

        // Binds all children of a List
        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
            // Because an existing list is reused, a second <objects> element appends to it rather
            // than replacing it. Creating the list before the loop makes an empty <objects/>
            // produce an empty list.
            if (holder.objects == null) {
                holder.objects = ArrayList()
            }
            // Each child is opened here, parsed by an adapter chosen from its tag name, and closed
            // below.
            while (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val child: com.tickaroo.kickerlib.http.KHttpObject?
                if (elementName == "newstopic") {
                    // The three tags named in the @Element annotation go to their concrete
                    // adapters, and each result is cast to the shared KHttpObject type.
                    child = typeConverters.getTypeAdapter(Topic::class.java).fromXml(reader, typeConverters, false) as com.tickaroo.kickerlib.http.KHttpObject?
                } else if (elementName == "transferTeaser") {
                    child = typeConverters.getTypeAdapter(Transfer::class.java).fromXml(reader, typeConverters, false) as com.tickaroo.kickerlib.http.KHttpObject?
                } else if (elementName == "match") {
                    child = typeConverters.getTypeAdapter(RessortMatch::class.java).fromXml(reader, typeConverters, false) as com.tickaroo.kickerlib.http.KHttpObject?
                } else {
                    // Any other tag falls through to the KHttpObject adapter fetched with the true
                    // flag. That adapter receives the reader positioned just after the child's
                    // name.
                    child = typeConverters.getTypeAdapter(com.tickaroo.kickerlib.http.KHttpObject::class.java, true).fromXml(reader, typeConverters, false)
                }

                // A null result is not added to the list, and endElement is called only for a
                // non-null child.
                if (child != null) {
                    holder.objects!!.add(child)
                    reader.endElement()
                }
                // Stops once the <objects> element has no further child.
                if (!reader.hasElement()) {
                    break
                }
            }
        }

    }

    /**
     * Runs after objectsChildElementBinder has been initialized, because Kotlin executes property
     * initializers and init blocks in declaration order.
     */
    init {
        childElementBinders.put("objects", objectsChildElementBinder)

        // The rankingCategories wrapper carries no data itself. This nested binder dispatches the
        // wrapper's children through its own name map.
        childElementBinders.put("rankingCategories", object : NestedChildElementBinder<ValueHolder>(false) {

            init {
                // This childElementBinders is the nested binder's own map, not the outer val of
                // the same name. It holds only the rankingCategory entry.
                childElementBinders = HashMap()

                // Registered under the element name used inside <rankingCategories>. Other names
                // there have no binder in this map.
                childElementBinders.put("rankingCategory", object : ChildElementBinder<ValueHolder> {

                    // Binds all children of a List
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, holder: ValueHolder) {
                        // Like the objects list, this list is created lazily and appended to, so
                        // repeated rankingCategories wrappers accumulate into one list.
                        if (holder.rankings == null) {
                            holder.rankings = ArrayList<com.tickaroo.kickerlib.http.ranking.Ranking>()
                        }
                        // Each <rankingCategory> is parsed by the Ranking adapter and cast to
                        // Ranking. A null result from that adapter would make the cast throw.
                        holder.rankings!!.add(typeConverters.getTypeAdapter(com.tickaroo.kickerlib.http.ranking.Ranking::class.java).fromXml(reader, typeConverters, false) as com.tickaroo.kickerlib.http.ranking.Ranking)


                    }

                })
            }

        })
    }
}
