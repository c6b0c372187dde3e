/*
 * Converts between XML and Team objects using the TikXml reader and writer. Reading collects each
 * attribute and child element into a mutable ValueHolder through name-keyed binder maps that the
 * init block fills once, then passes every collected value to the Team constructor in a single
 * call when the element has no more content. Writing walks the Team's properties in a fixed order:
 * attributes first, then single nested objects, wrapper elements holding repeated items, and the
 * mixed-type news and objects lists, whose items are tagged by runtime class. Nested values go
 * through the type adapters and type converters looked up from TikXmlConfig, so those must be
 * registered there before either direction runs.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.ads.ApesterAd
import com.tickaroo.kickerlib.http.ads.ApesterUnit
import com.tickaroo.kickerlib.http.amateure.Association
import com.tickaroo.kickerlib.http.amateure.Level
import com.tickaroo.kickerlib.http.amateure.State
import com.tickaroo.kickerlib.http.amateure.Teamtype
import com.tickaroo.kickerlib.http.formulaone.Driver
import com.tickaroo.kickerlib.http.formulaone.F1Info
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
import com.tickaroo.kickerlib.http.team.VereinsheimInfos
import com.tickaroo.kickerlib.http.team.VereinsheimLink
import com.tickaroo.kickerlib.http.tennis.MatchTennis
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

import org.threeten.bp.LocalDateTime

/**
 * Implements TikXml's TypeAdapter contract for Team. fromXml expects the start tag to be open with
 * its name already read, which is the same state in which this class calls the nested adapters.
 * toXml writes one complete element. The instance keeps only its binder maps and its two list
 * binders, all set up before first use. Each read builds its own ValueHolder, so no read leaves
 * values behind for the next one.
 */
public class `Team$$TypeAdapter` : TypeAdapter<Team> {
    /**
     * Maps exact, case-sensitive attribute names to binders that convert one value into the
     * ValueHolder. The keys are the XML spellings, which differ from the holder fields in several
     * entries: for example, "platz" fills rank2 and "hauptsponsor" fills sponsor. fromXml treats
     * any name missing here as unread.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

    /**
     * Maps child element names to binders. fromXml opens the child and reads its name before
     * calling a binder, and closes it afterwards, so a binder must consume exactly the child's
     * content and nothing past its end tag. Single objects get a plain binder; lists get a
     * NestedChildElementBinder with its own inner map of item names.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Reads the mixed-type items inside a news child. The list is created as soon as the wrapper
     * is entered, so a news wrapper with no items yields an empty list, whereas the lazily built
     * lists of the nested wrappers below stay null in that case. toXml always writes a news
     * wrapper, so a Team whose news was null reads back with an empty list.
     */
    private val newsChildElementBinder: ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {
        public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            // Because an existing list is reused, a second news child in the same team appends to
            // the items of the first instead of replacing them.
            if (holder.news == null) {
                holder.news = ArrayList<KHttpObject>()
            }
            // Loops over the item elements directly inside the wrapper. hasElement turns false
            // once only the wrapper's end tag or text remains.
            while (reader.hasElement()) {
                // Opening the item first makes its name available to nextElementName, which picks
                // the adapter below.
                reader.beginElement()
                // "match" is the only name checked here. It goes to the RessortMatch adapter, and
                // toXml tags RessortMatch items with the same name, so both directions agree on
                // it. Every other name goes to the KHttpObject adapter obtained with the extra
                // true argument, which has to handle whatever element name it receives.
                val value: KHttpObject? = if (reader.nextElementName().equals("match")) {
                    config.getTypeAdapter(RessortMatch::class.java).fromXml(reader, config, false)
                } else {
                    config.getTypeAdapter(KHttpObject::class.java, true).fromXml(reader, config, false)
                }
                // Only a non-null item is appended, and on this branch the item's end tag is
                // consumed after its adapter has read the content.
                if (value != null) {
                    holder.news!!.add(value)
                    reader.endElement()
                }
                // Once no sibling item follows, the binder returns with the reader still inside
                // the wrapper, and fromXml then consumes the wrapper's end tag. For a news wrapper
                // holding two items, the loop body runs twice and returns after the second.
                if (!reader.hasElement()) {
                    return
                }
            }
        }
    }

    /**
     * Works exactly like the news binder but fills holder.objects, including the empty-list result
     * for an empty objects wrapper and the "match" special case. This binder, the news binder and
     * the two type switches in toXml duplicate one another, so a new subtype or special name has
     * to be added in all four places.
     */
    private val objectsChildElementBinder: ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {
        public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            // As with news, an existing list is extended, so repeated objects children accumulate
            // into one list.
            if (holder.objects == null) {
                holder.objects = ArrayList<KHttpObject>()
            }
            while (reader.hasElement()) {
                reader.beginElement()
                // Same routing as the news binder: "match" items become RessortMatch and every
                // other name goes through the KHttpObject adapter.
                val value: KHttpObject? = if (reader.nextElementName().equals("match")) {
                    config.getTypeAdapter(RessortMatch::class.java).fromXml(reader, config, false)
                } else {
                    config.getTypeAdapter(KHttpObject::class.java, true).fromXml(reader, config, false)
                }
                // A null result is dropped; only non-null items are added and closed here.
                if (value != null) {
                    holder.objects!!.add(value)
                    reader.endElement()
                }
                // Returns with the objects end tag still unread. fromXml's endElement call right
                // after this binder consumes it.
                if (!reader.hasElement()) {
                    return
                }
            }
        }
    }

    /**
     * Registers every attribute and child binder once, before any fromXml call. fromXml only looks
     * names up, so an entry missing here makes that attribute or element count as unknown. Most
     * attribute binders have one shape: read the raw attribute string, convert it with a converter
     * fetched from config on each call, and assign the holder field.
     */
    init {
        // The id value goes through the String converter, like the other text attributes.
        // TypeConverterNotFoundException is rethrown untouched, so a missing registration keeps
        // its own type; any other failure in reading or converting is wrapped in an IOException
        // with the original as cause. id is the only value fromXml requires when it builds the
        // Team.
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.id = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("countryId", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.countryId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("shortName", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.shortName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("sortName", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.sortName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // shortName, sortName and longName are three independent optional strings; none of them is
        // filled in from another when absent.
        attributeBinders.put("longName", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.longName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("token", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.token = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("iconSmall", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.iconSmall = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("iconBig", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.iconBig = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // defaultLeagueId is kept as text via the String converter, while the neighbouring
        // defaultLeagueDisplayKey is parsed as a number.
        attributeBinders.put("defaultLeagueId", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.defaultLeagueId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // This is the only attribute parsed by the reader itself as a long, with no converter
        // lookup and no try block. A malformed value therefore surfaces as whatever the reader
        // throws, not as a wrapped IOException. toXml writes it back through the writer's own long
        // overload as well.
        attributeBinders.put("defaultLeagueDisplayKey", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.defaultLeagueDisplayKey = reader.nextAttributeValueAsLong()
            }
        })
        attributeBinders.put("origin", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.origin = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // origin and direction are stored as plain strings; nothing here checks them against a set
        // of allowed values.
        attributeBinders.put("direction", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.direction = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // The lookup uses the boxed Integer class (javaObjectType), and that class is the key the
        // converter must be registered under. For example, groupId="7" stores 7. If the Int
        // converter throws on a value such as "x", fromXml fails with an IOException caused by
        // that exception.
        attributeBinders.put("groupId", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.groupId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("groupName", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.groupName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Group, division and conference each arrive as an id attribute and a name attribute read
        // separately. Nothing links the two, so one of the pair can be set while the other stays
        // null.
        attributeBinders.put("divisionId", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.divisionId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("divisionName", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.divisionName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("conferenceId", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.conferenceId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("conferenceName", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.conferenceName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // conferenceRank, rank and the "platz" attribute are three separate fields, each filled
        // only from its own attribute.
        attributeBinders.put("conferenceRank", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.conferenceRank = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Coordinates use the Double converter. lat and lng are independent optional attributes,
        // so one can be set without the other, and the Team then receives null for the missing
        // one.
        attributeBinders.put("lat", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.lat = config.getTypeConverter(Double::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("lng", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.lng = config.getTypeConverter(Double::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // isLive is read into a non-null Boolean that defaults to false, so a team element without
        // this attribute reads as false rather than null. toXml writes it back unconditionally.
        attributeBinders.put("isLive", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.isLive = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // rank and the "platz" attribute (rank2) are read independently, so a document carrying
        // both keeps both values.
        attributeBinders.put("rank", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.rank = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // games and the "spiele" attribute (games2) are likewise separate fields with no fallback
        // between them.
        attributeBinders.put("games", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.games = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // teamPhoto holds only the photo string; its dimensions come from the separate
        // teamPhotoWidth and teamPhotoHeight attributes.
        attributeBinders.put("teamPhoto", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.teamPhoto = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // goalsFor through lostPenalty are plain Int counters stored as given. Nothing checks that
        // wins, ties and lost add up to games: games="3" wins="2" ties="0" lost="0" is kept
        // exactly as given.
        attributeBinders.put("goalsFor", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.goalsFor = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("goalsAgainst", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.goalsAgainst = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("wins", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.wins = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("ties", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.ties = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("lost", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.lost = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("points", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.points = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // pointsNegativ is stored as its own count; it is not subtracted from points or combined
        // with it anywhere here.
        attributeBinders.put("pointsNegativ", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.pointsNegativ = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // The overtime and penalty counts are separate attributes; wins and lost are not derived
        // from them or reduced by them.
        attributeBinders.put("winsOvertime", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.winsOvertime = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("winsPenalty", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.winsPenalty = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("lostOvertime", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.lostOvertime = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("lostPenalty", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.lostPenalty = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // gruendung needs a LocalDateTime converter registered in config. Without one, the lookup
        // throws TypeConverterNotFoundException, which passes through unwrapped. The accepted text
        // format is whatever that converter parses.
        attributeBinders.put("gruendung", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.gruendung = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // anschrift and the later "address" attribute are two different names read into two
        // different fields.
        attributeBinders.put("anschrift", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.anschrift = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // mitglieder is an Int count. The separate mitgliederStand attribute is parsed as a
        // LocalDateTime by its own binder.
        attributeBinders.put("mitglieder", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.mitglieder = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // This is the second LocalDateTime attribute, with the same converter requirement and
        // exception handling as gruendung.
        attributeBinders.put("mitgliederStand", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.mitgliederStand = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // farben is one free string, kept apart from the primeColor and secColor attributes.
        attributeBinders.put("farben", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.farben = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // url and urlName are stored as the String converter returns them, without any check of
        // their form.
        attributeBinders.put("url", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.url = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("urlName", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.urlName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // sportId is an Int; no other attribute is read or skipped depending on its value.
        attributeBinders.put("sportId", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.sportId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // primeColor and secColor are plain strings; nothing here checks their format.
        attributeBinders.put("primeColor", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.primeColor = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("secColor", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.secColor = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // templateType is kept as a string and does not change how any other part of the team is
        // read.
        attributeBinders.put("templateType", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.templateType = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Start of the 13 home_ attributes. The XML names keep the underscore while the holder
        // fields are camelCase, so home_goalsFor fills homeGoalsFor. toXml writes them back under
        // the same underscore names, so renaming either side breaks reading back what was written.
        attributeBinders.put("home_rank", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.homeRank = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("home_games", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.homeGames = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("home_goalsFor", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.homeGoalsFor = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("home_goalsAgainst", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.homeGoalsAgainst = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("home_wins", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.homeWins = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("home_ties", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.homeTies = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("home_lost", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.homeLost = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("home_points", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.homePoints = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("home_pointsNegativ", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.homePointsNegativ = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("home_winsOvertime", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.homeWinsOvertime = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("home_winsPenalty", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.homeWinsPenalty = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("home_lostOvertime", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.homeLostOvertime = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("home_lostPenalty", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.homeLostPenalty = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // The 13 away_ attributes mirror the home_ block field for field, with the away prefix in
        // both the XML name and the holder field.
        attributeBinders.put("away_rank", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.awayRank = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("away_games", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.awayGames = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("away_goalsFor", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.awayGoalsFor = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("away_goalsAgainst", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.awayGoalsAgainst = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("away_wins", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.awayWins = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("away_ties", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.awayTies = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("away_lost", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.awayLost = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("away_points", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.awayPoints = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("away_pointsNegativ", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.awayPointsNegativ = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("away_winsOvertime", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.awayWinsOvertime = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("away_winsPenalty", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.awayWinsPenalty = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("away_lostOvertime", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.awayLostOvertime = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("away_lostPenalty", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.awayLostPenalty = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // carName, carIconSmall and carIconBig are plain strings. They are read for every team,
        // regardless of sportId or any other value.
        attributeBinders.put("carName", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.carName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("carIconSmall", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.carIconSmall = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("carIconBig", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.carIconBig = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // won is a separate Int from the wins attribute; neither is filled from the other.
        attributeBinders.put("won", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.won = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // teamchef is stored as a plain string.
        attributeBinders.put("teamchef", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.teamchef = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // The XML name "hauptsponsor" fills the holder's sponsor field, and toXml writes it back
        // under "hauptsponsor".
        attributeBinders.put("hauptsponsor", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.sponsor = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // firstRace is kept as a string, not parsed as a date like gruendung.
        attributeBinders.put("firstRace", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.firstRace = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // address is read separately from anschrift; a document may carry both, and each keeps its
        // own value.
        attributeBinders.put("address", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.address = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // wmTitles is a single string attribute, unrelated to the driverWmTitles list of Driver
        // elements read further down.
        attributeBinders.put("wmTitles", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.wmTitles = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // "Anzahl" fills transferCount. The lookup is case-sensitive, so a lower-case "anzahl"
        // would be treated as an unknown attribute.
        attributeBinders.put("Anzahl", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.transferCount = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // "AnzahlZugang" fills incomingTransferCount. It is not checked against the total given by
        // "Anzahl".
        attributeBinders.put("AnzahlZugang", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.incomingTransferCount = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // "AnzahlAbgang" fills outgoingTransferCount. Anzahl="5" AnzahlZugang="3" AnzahlAbgang="1"
        // is stored as 5, 3 and 1 with no sum check.
        attributeBinders.put("AnzahlAbgang", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.outgoingTransferCount = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // seasons is an Int count via the Integer converter.
        attributeBinders.put("seasons", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.seasons = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // "manndestages" fills playerOfDay, which here is an Int count, not a PlayerOfDay object
        // like those in the news type switch.
        attributeBinders.put("manndestages", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.playerOfDay = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // "elfdestages" fills elevenOfDay, also an Int count rather than an ElevenPlayerOfDay
        // object.
        attributeBinders.put("elfdestages", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.elevenOfDay = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // "platz" fills rank2, which is kept apart from rank.
        attributeBinders.put("platz", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.rank2 = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Like isLive, syncMeinKicker defaults to false when absent and is written back by toXml
        // without a null check.
        attributeBinders.put("syncMeinKicker", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.syncMeinKicker = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // teamPhotoWidth and teamPhotoHeight are independent optional Ints; either may be missing
        // while teamPhoto is present.
        attributeBinders.put("teamPhotoWidth", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.teamPhotoWidth = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("teamPhotoHeight", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.teamPhotoHeight = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Card counts are plain Ints; yellowRedCardCount and redCardCount are not combined
        // anywhere here.
        attributeBinders.put("yellowRedCardCount", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.yellowRedCardCount = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("redCardCount", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.redCardCount = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // soldOutCount is an Int count stored as given.
        attributeBinders.put("soldOutCount", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.soldOutCount = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // "spiele" fills games2, which stays separate from the games attribute.
        attributeBinders.put("spiele", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.games2 = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // spectatorsPerGame and spectatorsOverall are both read as given; neither is computed from
        // the other and games.
        attributeBinders.put("spectatorsPerGame", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.spectatorsPerGame = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("spectatorsOverall", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.spectatorsOverall = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // preSeason is stored as a string.
        attributeBinders.put("preSeason", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.preSeason = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // This is the third non-null Boolean attribute, and it reads as false when absent. It is a
        // flag on the team, unrelated to the SocialMedia element type that toXml tags as
        // "socialmedia" inside the news and objects lists.
        attributeBinders.put("socialmedia", object : AttributeBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.socialmedia = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // A coach element directly under the team sets the single coach field, and a second one
        // replaces the first. This entry lives in the outer map, so it does not collide with the
        // inner "coach" key used inside the coaches wrapper.
        childElementBinders.put("coach", object : ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.coach = config.getTypeAdapter(Coach::class.java).fromXml(reader, config, false)
            }
        })
        // Handles the coaches wrapper. Its inner map reads each coach item inside it, and those
        // items go into the list, never into the single coach field.
        childElementBinders.put("coaches", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("coach", object : ChildElementBinder<ValueHolder> {
                    public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // The list is created on the first item, so an empty coaches wrapper
                        // leaves the field null. toXml writes null as an empty wrapper, so a null
                        // list reads back as null.
                        if (holder.coaches == null) {
                            holder.coaches = ArrayList<Coach>()
                        }

                        // Items are appended in document order, and toXml writes them back in list
                        // order.
                        holder.coaches!!.add(config.getTypeAdapter(Coach::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
        // Single nested Table. A repeated table child replaces the earlier one.
        childElementBinders.put("table", object : ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.table = config.getTypeAdapter(Table::class.java).fromXml(reader, config, false)
            }
        })
        // Single nested Captain, read by its own adapter and replaced if the element occurs twice.
        childElementBinders.put("captain", object : ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.captain = config.getTypeAdapter(Captain::class.java).fromXml(reader, config, false)
            }
        })
        // Single nested Stadium, with the same replace-on-repeat behaviour as table and captain.
        childElementBinders.put("stadium", object : ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.stadium = config.getTypeAdapter(Stadium::class.java).fromXml(reader, config, false)
            }
        })
        // news and objects reuse the binder fields declared above. Their loops accept any item
        // name rather than a fixed inner key, which the mixed item types need.
        childElementBinders.put("news", newsChildElementBinder)
        childElementBinders.put("objects", objectsChildElementBinder)
        // The players wrapper takes player items. The list is created lazily, so an empty wrapper
        // leaves players null.
        childElementBinders.put("players", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("player", object : ChildElementBinder<ValueHolder> {
                    public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.players == null) {
                            holder.players = ArrayList<Player>()
                        }

                        holder.players!!.add(config.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
        // Items inside matches are read with the Match adapter, whereas a "match" item inside news
        // or objects becomes a RessortMatch. The same element name maps to different types
        // depending on the wrapper.
        childElementBinders.put("matches", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("match", object : ChildElementBinder<ValueHolder> {
                    public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.matches == null) {
                            holder.matches = ArrayList<Match>()
                        }

                        holder.matches!!.add(config.getTypeAdapter(Match::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
        // crewInfos and carInfos both hold F1Info items. Only the wrapper and item names
        // (crewInfo, carInfo) tell them apart, and each fills its own list.
        childElementBinders.put("crewInfos", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("crewInfo", object : ChildElementBinder<ValueHolder> {
                    public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.crewInfos == null) {
                            holder.crewInfos = ArrayList<F1Info>()
                        }

                        holder.crewInfos!!.add(config.getTypeAdapter(F1Info::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
        // carInfo items are read with the same F1Info adapter as crewInfo, into the separate
        // carInfos list.
        childElementBinders.put("carInfos", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("carInfo", object : ChildElementBinder<ValueHolder> {
                    public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.carInfos == null) {
                            holder.carInfos = ArrayList<F1Info>()
                        }

                        holder.carInfos!!.add(config.getTypeAdapter(F1Info::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
        // driverWmTitles and drivers both use an inner "driver" key with the Driver adapter. Being
        // separate inner maps, they fill separate lists, and the wrapper decides which one.
        childElementBinders.put("driverWmTitles", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("driver", object : ChildElementBinder<ValueHolder> {
                    public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.driverWmTitles == null) {
                            holder.driverWmTitles = ArrayList<Driver>()
                        }

                        holder.driverWmTitles!!.add(config.getTypeAdapter(Driver::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
        // Uses the SeasonStat class from the formulaone package, named in full. The unqualified
        // SeasonStat in toXml's type switches is not imported from there, so it resolves to a
        // class of this package instead.
        childElementBinders.put("seasonStats", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("seasonStat", object : ChildElementBinder<ValueHolder> {
                    public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.seasonStats == null) {
                            holder.seasonStats = ArrayList<com.tickaroo.kickerlib.http.formulaone.SeasonStat>()
                        }

                        holder.seasonStats!!.add(config.getTypeAdapter(com.tickaroo.kickerlib.http.formulaone.SeasonStat::class.java)
                            .fromXml(reader, config, false))
                    }
                })
            }
        })
        // drivers is a separate list from driverWmTitles, even though both read the same "driver"
        // item name.
        childElementBinders.put("drivers", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("driver", object : ChildElementBinder<ValueHolder> {
                    public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.drivers == null) {
                            holder.drivers = ArrayList<Driver>()
                        }

                        holder.drivers!!.add(config.getTypeAdapter(Driver::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
        // Inside the raceStats wrapper, each race item is read with the Race adapter.
        childElementBinders.put("raceStats", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("race", object : ChildElementBinder<ValueHolder> {
                    public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.raceStats == null) {
                            holder.raceStats = ArrayList<Race>()
                        }

                        holder.raceStats!!.add(config.getTypeAdapter(Race::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
        // stats is a single formulaone Stats object, distinct from the Stat type named in toXml's
        // switches. A repeated stats element replaces the earlier one.
        childElementBinders.put("stats", object : ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.stats = config.getTypeAdapter(com.tickaroo.kickerlib.http.formulaone.Stats::class.java)
                    .fromXml(reader, config, false)
            }
        })
        // The trophies wrapper holds trophy items, and the list stays null if none appear.
        childElementBinders.put("trophies", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("trophy", object : ChildElementBinder<ValueHolder> {
                    public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.trophies == null) {
                            holder.trophies = ArrayList<Trophy>()
                        }

                        holder.trophies!!.add(config.getTypeAdapter(Trophy::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
        // The customProperties wrapper holds customProperty items, which are appended in document
        // order.
        childElementBinders.put("customProperties", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("customProperty", object : ChildElementBinder<ValueHolder> {
                    public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.customProperties == null) {
                            holder.customProperties = ArrayList<CustomProperty>()
                        }

                        holder.customProperties!!.add(config.getTypeAdapter(CustomProperty::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
        // Single nested League, separate from the defaultLeagueId and defaultLeagueDisplayKey
        // attributes.
        childElementBinders.put("league", object : ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.league = config.getTypeAdapter(League::class.java).fromXml(reader, config, false)
            }
        })
        // vereinsheimInfos and vereinsheimLink are single objects. A VereinsheimLink read here
        // goes into its own field, not into the news or objects lists, even though those lists can
        // also contain that type.
        childElementBinders.put("vereinsheimInfos", object : ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.vereinsheimInfos = config.getTypeAdapter(VereinsheimInfos::class.java).fromXml(reader, config, false)
            }
        })
        childElementBinders.put("vereinsheimLink", object : ChildElementBinder<ValueHolder> {
            public override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.vereinsheimLink = config.getTypeAdapter(VereinsheimLink::class.java).fromXml(reader, config, false)
            }
        })
    }

    /**
     * Builds one Team from the current element in two passes. Attributes come first, because they
     * belong to the open start tag and must be read before any child; then child elements and text
     * are read until the element has no more content. The end tag is left for the caller, as this
     * adapter does after its own nested calls. For example, a team with id="5", platz="3" and a
     * coaches wrapper holding one coach yields id "5", rank2 3, a one-item coaches list, null for
     * everything else, and false for the three flags.
     */
    @Throws(IOException::class)
    public override fun fromXml(reader: XmlReader, config: TikXmlConfig, rootElement: Boolean): Team {
        // A fresh holder per call keeps values from an earlier read out of this one.
        val holder: ValueHolder = ValueHolder()
        // Each pass consumes one attribute's value, either in a binder or by skipping it, before
        // asking for the next name.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                // With the check off, the unknown value is skipped and nothing is stored.
                reader.skipAttributeValue()
            }
        }
        // Runs until the element has neither further child elements nor text. The only exits are
        // the return below or an exception.
        while (true) {
            if (reader.hasElement()) {
                // The child is opened and its name read here, not in the binders, which is why
                // every binder starts inside its child.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // This endElement consumes the child's end tag, including the news and objects
                    // wrapper tags that their binders leave unread.
                    reader.endElement()
                } else {
                    // An unknown child throws with its tag name and path when exceptionOnUnreadXml
                    // is on; otherwise it is skipped.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }

                    // skipRemainingElement is used instead of endElement, because no binder has
                    // read the child's content.
                    reader.skipRemainingElement()
                }
            } else {
                // Text directly inside the team element has no field. It either aborts the read or
                // is skipped.
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }

                    reader.skipTextContent()
                    // continue re-checks for more children after skipped text, so text between
                    // child elements does not end the loop early.
                    continue
                }

                // Reached when no element and no text remain. holder.id!! throws
                // NullPointerException if the team had no id attribute; every other value may be
                // null, and the three flags are false when absent. The arguments are positional,
                // so their order must match the Team constructor's parameters exactly.
                return Team(
                    holder.id!!,
                    holder.countryId,
                    holder.shortName,
                    holder.sortName,
                    holder.longName,
                    holder.token,
                    holder.iconSmall,
                    holder.iconBig,
                    holder.defaultLeagueId,
                    holder.defaultLeagueDisplayKey,
                    holder.origin,
                    holder.direction,
                    holder.groupId,
                    holder.groupName,
                    holder.divisionId,
                    holder.divisionName,
                    holder.conferenceId,
                    holder.conferenceName,
                    holder.conferenceRank,
                    holder.lat,
                    holder.lng,
                    holder.isLive,
                    holder.rank,
                    holder.games,
                    holder.teamPhoto,
                    holder.goalsFor, holder.goalsAgainst,
                    holder.wins,
                    holder.ties, holder.lost, holder.points,
                    holder.pointsNegativ, holder.winsOvertime,
                    holder.winsPenalty,
                    holder.lostOvertime,
                    holder.lostPenalty,
                    holder.gruendung,
                    holder.anschrift,
                    holder.mitglieder,
                    holder.mitgliederStand,
                    holder.farben,
                    holder.url, holder.urlName,
                    holder.sportId,
                    holder.primeColor, holder.secColor,
                    holder.templateType,
                    holder.coach,
                    holder.coaches,
                    holder.table, holder.captain,
                    holder.homeRank,
                    holder.homeGames, holder.homeGoalsFor, holder.homeGoalsAgainst, holder.homeWins, holder.homeTies, holder.homeLost, holder.homePoints, holder.homePointsNegativ, holder.homeWinsOvertime, holder.homeWinsPenalty, holder.homeLostOvertime, holder.homeLostPenalty, holder.awayRank,
                    holder.awayGames, holder.awayGoalsFor, holder.awayGoalsAgainst, holder.awayWins, holder.awayTies, holder.awayLost, holder.awayPoints, holder.awayPointsNegativ, holder.awayWinsOvertime, holder.awayWinsPenalty, holder.awayLostOvertime, holder.awayLostPenalty, holder.stadium,
                    holder.news,
                    holder.objects,
                    holder.players,
                    holder.matches, holder.crewInfos, holder.carInfos,
                    holder.driverWmTitles,
                    holder.seasonStats,
                    holder.carName, holder.carIconSmall, holder.carIconBig, holder.won, holder.teamchef, holder.sponsor, holder.firstRace, holder.address, holder.wmTitles, holder.drivers,
                    holder.raceStats, holder.stats, holder.transferCount, holder.incomingTransferCount, holder.outgoingTransferCount, holder.trophies, holder.seasons, holder.playerOfDay, holder.elevenOfDay, holder.rank2, holder.customProperties, holder.league, holder.syncMeinKicker, holder.teamPhotoWidth, holder.teamPhotoHeight, holder.yellowRedCardCount, holder.redCardCount, holder.soldOutCount, holder.games2, holder.spectatorsPerGame, holder.spectatorsOverall, holder.preSeason,
                    holder.socialmedia, holder.vereinsheimInfos, holder.vereinsheimLink
                )
            }
        }
    }

    /**
     * Writes value as one element: attributes first, children after, because attributes belong to
     * the start tag that is still open. Nested objects are delegated to the adapters from config
     * under fixed element names. fromXml looks binders up by name, so the child order chosen here
     * does not matter when reading it back.
     */
    @Throws(IOException::class)
    public override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Team?, rootElement: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (value != null) {
            // The caller's name takes precedence. "team" is used only when none is given, so
            // toXml(writer, config, team, null) opens a team element.
            if (rootElement == null) {
                writer.beginElement("team")
            } else {
                writer.beginElement(rootElement)
            }

            // From here on, each non-null property becomes one attribute, converted to text by the
            // converter for its type; null properties are left out. id is written only when
            // present, but fromXml requires it, so output without id cannot be read back by
            // fromXml.
            if (value.id != null) {
                // A missing converter passes through as TypeConverterNotFoundException, and any
                // other failure becomes an IOException with the cause attached. This is the same
                // policy the read binders use.
                try {
                    writer.attribute("id", config.getTypeConverter(String::class.java).write(value.id))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.countryId != null) {
                try {
                    writer.attribute("countryId", config.getTypeConverter(String::class.java).write(value.countryId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.shortName != null) {
                try {
                    writer.attribute("shortName", config.getTypeConverter(String::class.java).write(value.shortName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.sortName != null) {
                try {
                    writer.attribute("sortName", config.getTypeConverter(String::class.java).write(value.sortName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.longName != null) {
                try {
                    writer.attribute("longName", config.getTypeConverter(String::class.java).write(value.longName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.token != null) {
                try {
                    writer.attribute("token", config.getTypeConverter(String::class.java).write(value.token))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.iconSmall != null) {
                try {
                    writer.attribute("iconSmall", config.getTypeConverter(String::class.java).write(value.iconSmall))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.iconBig != null) {
                try {
                    writer.attribute("iconBig", config.getTypeConverter(String::class.java).write(value.iconBig))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.defaultLeagueId != null) {
                try {
                    writer.attribute("defaultLeagueId", config.getTypeConverter(String::class.java).write(value.defaultLeagueId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // Written through the writer's long overload with no converter, mirroring the read
            // side's nextAttributeValueAsLong.
            if (value.defaultLeagueDisplayKey != null) {
                writer.attribute("defaultLeagueDisplayKey", value.defaultLeagueDisplayKey.toLong())
            }

            if (value.origin != null) {
                try {
                    writer.attribute("origin", config.getTypeConverter(String::class.java).write(value.origin))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.direction != null) {
                try {
                    writer.attribute("direction", config.getTypeConverter(String::class.java).write(value.direction))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.groupId != null) {
                try {
                    // Int values go through the boxed Integer converter, the same lookup key the
                    // read binders use, so one registration serves both directions.
                    writer.attribute("groupId", config.getTypeConverter(Int::class.javaObjectType).write(value.groupId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.groupName != null) {
                try {
                    writer.attribute("groupName", config.getTypeConverter(String::class.java).write(value.groupName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.divisionId != null) {
                try {
                    writer.attribute("divisionId", config.getTypeConverter(Int::class.javaObjectType).write(value.divisionId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.divisionName != null) {
                try {
                    writer.attribute("divisionName", config.getTypeConverter(String::class.java).write(value.divisionName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.conferenceId != null) {
                try {
                    writer.attribute("conferenceId", config.getTypeConverter(Int::class.javaObjectType).write(value.conferenceId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.conferenceName != null) {
                try {
                    writer.attribute("conferenceName", config.getTypeConverter(String::class.java).write(value.conferenceName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.conferenceRank != null) {
                try {
                    writer.attribute("conferenceRank", config.getTypeConverter(Int::class.javaObjectType).write(value.conferenceRank))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.lat != null) {
                try {
                    // lat and lng are written independently, so a Team with only one coordinate
                    // produces only that attribute.
                    writer.attribute("lat", config.getTypeConverter(Double::class.javaObjectType).write(value.lat))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.lng != null) {
                try {
                    writer.attribute("lng", config.getTypeConverter(Double::class.javaObjectType).write(value.lng))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // This is one of the three attributes written without a null check, along with
            // syncMeinKicker and socialmedia. Its text comes from the Boolean converter, so every
            // written team carries an isLive attribute.
            try {
                writer.attribute("isLive", config.getTypeConverter(Boolean::class.javaObjectType).write(value.isLive))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            if (value.rank != null) {
                try {
                    writer.attribute("rank", config.getTypeConverter(Int::class.javaObjectType).write(value.rank))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.games != null) {
                try {
                    writer.attribute("games", config.getTypeConverter(Int::class.javaObjectType).write(value.games))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.teamPhoto != null) {
                try {
                    writer.attribute("teamPhoto", config.getTypeConverter(String::class.java).write(value.teamPhoto))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.goalsFor != null) {
                try {
                    writer.attribute("goalsFor", config.getTypeConverter(Int::class.javaObjectType).write(value.goalsFor))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.goalsAgainst != null) {
                try {
                    writer.attribute("goalsAgainst", config.getTypeConverter(Int::class.javaObjectType).write(value.goalsAgainst))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.wins != null) {
                try {
                    writer.attribute("wins", config.getTypeConverter(Int::class.javaObjectType).write(value.wins))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.ties != null) {
                try {
                    writer.attribute("ties", config.getTypeConverter(Int::class.javaObjectType).write(value.ties))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.lost != null) {
                try {
                    writer.attribute("lost", config.getTypeConverter(Int::class.javaObjectType).write(value.lost))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.points != null) {
                try {
                    writer.attribute("points", config.getTypeConverter(Int::class.javaObjectType).write(value.points))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.pointsNegativ != null) {
                try {
                    writer.attribute("pointsNegativ", config.getTypeConverter(Int::class.javaObjectType).write(value.pointsNegativ))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.winsOvertime != null) {
                try {
                    writer.attribute("winsOvertime", config.getTypeConverter(Int::class.javaObjectType).write(value.winsOvertime))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.winsPenalty != null) {
                try {
                    writer.attribute("winsPenalty", config.getTypeConverter(Int::class.javaObjectType).write(value.winsPenalty))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.lostOvertime != null) {
                try {
                    writer.attribute("lostOvertime", config.getTypeConverter(Int::class.javaObjectType).write(value.lostOvertime))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.lostPenalty != null) {
                try {
                    writer.attribute("lostPenalty", config.getTypeConverter(Int::class.javaObjectType).write(value.lostPenalty))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // Written with the LocalDateTime converter. Reading it back needs that same converter
            // to parse the text it produced.
            if (value.gruendung != null) {
                try {
                    writer.attribute("gruendung", config.getTypeConverter(LocalDateTime::class.java).write(value.gruendung))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.anschrift != null) {
                try {
                    writer.attribute("anschrift", config.getTypeConverter(String::class.java).write(value.anschrift))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.mitglieder != null) {
                try {
                    writer.attribute("mitglieder", config.getTypeConverter(Int::class.javaObjectType).write(value.mitglieder))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.mitgliederStand != null) {
                try {
                    writer.attribute("mitgliederStand", config.getTypeConverter(LocalDateTime::class.java).write(value.mitgliederStand))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.farben != null) {
                try {
                    writer.attribute("farben", config.getTypeConverter(String::class.java).write(value.farben))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.url != null) {
                try {
                    writer.attribute("url", config.getTypeConverter(String::class.java).write(value.url))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.urlName != null) {
                try {
                    writer.attribute("urlName", config.getTypeConverter(String::class.java).write(value.urlName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.sportId != null) {
                try {
                    writer.attribute("sportId", config.getTypeConverter(Int::class.javaObjectType).write(value.sportId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.primeColor != null) {
                try {
                    writer.attribute("primeColor", config.getTypeConverter(String::class.java).write(value.primeColor))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.secColor != null) {
                try {
                    writer.attribute("secColor", config.getTypeConverter(String::class.java).write(value.secColor))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.templateType != null) {
                try {
                    writer.attribute("templateType", config.getTypeConverter(String::class.java).write(value.templateType))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // The home_ block is written under the underscore names that fromXml's binders look
            // up, in the same order as on the read side.
            if (value.homeRank != null) {
                try {
                    writer.attribute("home_rank", config.getTypeConverter(Int::class.javaObjectType).write(value.homeRank))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.homeGames != null) {
                try {
                    writer.attribute("home_games", config.getTypeConverter(Int::class.javaObjectType).write(value.homeGames))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.homeGoalsFor != null) {
                try {
                    writer.attribute("home_goalsFor", config.getTypeConverter(Int::class.javaObjectType).write(value.homeGoalsFor))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.homeGoalsAgainst != null) {
                try {
                    writer.attribute("home_goalsAgainst", config.getTypeConverter(Int::class.javaObjectType).write(value.homeGoalsAgainst))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.homeWins != null) {
                try {
                    writer.attribute("home_wins", config.getTypeConverter(Int::class.javaObjectType).write(value.homeWins))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.homeTies != null) {
                try {
                    writer.attribute("home_ties", config.getTypeConverter(Int::class.javaObjectType).write(value.homeTies))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.homeLost != null) {
                try {
                    writer.attribute("home_lost", config.getTypeConverter(Int::class.javaObjectType).write(value.homeLost))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.homePoints != null) {
                try {
                    writer.attribute("home_points", config.getTypeConverter(Int::class.javaObjectType).write(value.homePoints))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.homePointsNegativ != null) {
                try {
                    writer.attribute("home_pointsNegativ", config.getTypeConverter(Int::class.javaObjectType).write(value.homePointsNegativ))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.homeWinsOvertime != null) {
                try {
                    writer.attribute("home_winsOvertime", config.getTypeConverter(Int::class.javaObjectType).write(value.homeWinsOvertime))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.homeWinsPenalty != null) {
                try {
                    writer.attribute("home_winsPenalty", config.getTypeConverter(Int::class.javaObjectType).write(value.homeWinsPenalty))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.homeLostOvertime != null) {
                try {
                    writer.attribute("home_lostOvertime", config.getTypeConverter(Int::class.javaObjectType).write(value.homeLostOvertime))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.homeLostPenalty != null) {
                try {
                    writer.attribute("home_lostPenalty", config.getTypeConverter(Int::class.javaObjectType).write(value.homeLostPenalty))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // The away_ block mirrors the home_ block with the away prefix.
            if (value.awayRank != null) {
                try {
                    writer.attribute("away_rank", config.getTypeConverter(Int::class.javaObjectType).write(value.awayRank))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.awayGames != null) {
                try {
                    writer.attribute("away_games", config.getTypeConverter(Int::class.javaObjectType).write(value.awayGames))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.awayGoalsFor != null) {
                try {
                    writer.attribute("away_goalsFor", config.getTypeConverter(Int::class.javaObjectType).write(value.awayGoalsFor))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.awayGoalsAgainst != null) {
                try {
                    writer.attribute("away_goalsAgainst", config.getTypeConverter(Int::class.javaObjectType).write(value.awayGoalsAgainst))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.awayWins != null) {
                try {
                    writer.attribute("away_wins", config.getTypeConverter(Int::class.javaObjectType).write(value.awayWins))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.awayTies != null) {
                try {
                    writer.attribute("away_ties", config.getTypeConverter(Int::class.javaObjectType).write(value.awayTies))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.awayLost != null) {
                try {
                    writer.attribute("away_lost", config.getTypeConverter(Int::class.javaObjectType).write(value.awayLost))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.awayPoints != null) {
                try {
                    writer.attribute("away_points", config.getTypeConverter(Int::class.javaObjectType).write(value.awayPoints))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.awayPointsNegativ != null) {
                try {
                    writer.attribute("away_pointsNegativ", config.getTypeConverter(Int::class.javaObjectType).write(value.awayPointsNegativ))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.awayWinsOvertime != null) {
                try {
                    writer.attribute("away_winsOvertime", config.getTypeConverter(Int::class.javaObjectType).write(value.awayWinsOvertime))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.awayWinsPenalty != null) {
                try {
                    writer.attribute("away_winsPenalty", config.getTypeConverter(Int::class.javaObjectType).write(value.awayWinsPenalty))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.awayLostOvertime != null) {
                try {
                    writer.attribute("away_lostOvertime", config.getTypeConverter(Int::class.javaObjectType).write(value.awayLostOvertime))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.awayLostPenalty != null) {
                try {
                    writer.attribute("away_lostPenalty", config.getTypeConverter(Int::class.javaObjectType).write(value.awayLostPenalty))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.carName != null) {
                try {
                    writer.attribute("carName", config.getTypeConverter(String::class.java).write(value.carName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.carIconSmall != null) {
                try {
                    writer.attribute("carIconSmall", config.getTypeConverter(String::class.java).write(value.carIconSmall))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.carIconBig != null) {
                try {
                    writer.attribute("carIconBig", config.getTypeConverter(String::class.java).write(value.carIconBig))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.won != null) {
                try {
                    writer.attribute("won", config.getTypeConverter(Int::class.javaObjectType).write(value.won))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.teamchef != null) {
                try {
                    writer.attribute("teamchef", config.getTypeConverter(String::class.java).write(value.teamchef))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // The sponsor property is written under the XML name "hauptsponsor", matching the
            // read-side key.
            if (value.sponsor != null) {
                try {
                    writer.attribute("hauptsponsor", config.getTypeConverter(String::class.java).write(value.sponsor))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.firstRace != null) {
                try {
                    writer.attribute("firstRace", config.getTypeConverter(String::class.java).write(value.firstRace))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.address != null) {
                try {
                    writer.attribute("address", config.getTypeConverter(String::class.java).write(value.address))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.wmTitles != null) {
                try {
                    writer.attribute("wmTitles", config.getTypeConverter(String::class.java).write(value.wmTitles))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // transferCount is written as "Anzahl" with a capital A, matching the case-sensitive
            // read key.
            if (value.transferCount != null) {
                try {
                    writer.attribute("Anzahl", config.getTypeConverter(Int::class.javaObjectType).write(value.transferCount))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.incomingTransferCount != null) {
                try {
                    writer.attribute("AnzahlZugang", config.getTypeConverter(Int::class.javaObjectType).write(value.incomingTransferCount))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.outgoingTransferCount != null) {
                try {
                    writer.attribute("AnzahlAbgang", config.getTypeConverter(Int::class.javaObjectType).write(value.outgoingTransferCount))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.seasons != null) {
                try {
                    writer.attribute("seasons", config.getTypeConverter(Int::class.javaObjectType).write(value.seasons))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // playerOfDay is written as "manndestages", and elevenOfDay below as "elfdestages".
            if (value.playerOfDay != null) {
                try {
                    writer.attribute("manndestages", config.getTypeConverter(Int::class.javaObjectType).write(value.playerOfDay))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.elevenOfDay != null) {
                try {
                    writer.attribute("elfdestages", config.getTypeConverter(Int::class.javaObjectType).write(value.elevenOfDay))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // rank2 is written as "platz"; the plain rank property was already written above under
            // "rank".
            if (value.rank2 != null) {
                try {
                    writer.attribute("platz", config.getTypeConverter(Int::class.javaObjectType).write(value.rank2))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // Written unconditionally like isLive, so the attribute is present even when the flag
            // is false.
            try {
                writer.attribute("syncMeinKicker", config.getTypeConverter(Boolean::class.javaObjectType).write(value.syncMeinKicker))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            if (value.teamPhotoWidth != null) {
                try {
                    writer.attribute("teamPhotoWidth", config.getTypeConverter(Int::class.javaObjectType).write(value.teamPhotoWidth))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.teamPhotoHeight != null) {
                try {
                    writer.attribute("teamPhotoHeight", config.getTypeConverter(Int::class.javaObjectType).write(value.teamPhotoHeight))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.yellowRedCardCount != null) {
                try {
                    writer.attribute("yellowRedCardCount", config.getTypeConverter(Int::class.javaObjectType).write(value.yellowRedCardCount))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.redCardCount != null) {
                try {
                    writer.attribute("redCardCount", config.getTypeConverter(Int::class.javaObjectType).write(value.redCardCount))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.soldOutCount != null) {
                try {
                    writer.attribute("soldOutCount", config.getTypeConverter(Int::class.javaObjectType).write(value.soldOutCount))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // games2 is written as "spiele", separate from the "games" attribute written earlier.
            if (value.games2 != null) {
                try {
                    writer.attribute("spiele", config.getTypeConverter(Int::class.javaObjectType).write(value.games2))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.spectatorsPerGame != null) {
                try {
                    writer.attribute("spectatorsPerGame", config.getTypeConverter(Int::class.javaObjectType).write(value.spectatorsPerGame))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.spectatorsOverall != null) {
                try {
                    writer.attribute("spectatorsOverall", config.getTypeConverter(Int::class.javaObjectType).write(value.spectatorsOverall))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.preSeason != null) {
                try {
                    writer.attribute("preSeason", config.getTypeConverter(String::class.java).write(value.preSeason))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // This is the last attribute and is also written unconditionally. Everything after
            // this point is child content.
            try {
                writer.attribute("socialmedia", config.getTypeConverter(Boolean::class.javaObjectType).write(value.socialmedia))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            // Single objects are written only when non-null. coach comes before the list wrappers
            // and the other single objects come after them.
            if (value.coach != null) {
                config.getTypeAdapter(Coach::class.java).toXml(writer, config, value.coach, "coach")
            }

            // Each list wrapper from here through customProperties is opened even when its list is
            // null or empty, which produces an empty coaches wrapper, for example. On reading,
            // such a wrapper leaves coaches null, but an empty news or objects wrapper yields an
            // empty list.
            writer.beginElement("coaches")
            if (value.coaches != null) {
                // Each item is written under the name "coach", which the inner binder of the
                // coaches wrapper expects on reading.
                for (coach in value.coaches) {
                    config.getTypeAdapter(Coach::class.java).toXml(writer, config, coach, "coach")
                }
            }

            // Closes coaches. Each wrapper's endElement must pair with its beginElement, or later
            // content would be nested inside the wrong element.
            writer.endElement()
            // The news wrapper is likewise written even when value.news is null.
            writer.beginElement("news")
            if (value.news != null) {
                for (newsObject in value.news) {
                    // Each news item's element name is picked from its runtime class by the when
                    // below. The first matching branch wins, so an item that is an instance of
                    // several listed types is named after the earliest one, and reordering
                    // branches can change the output. RessortMatch maps to "match", matching the
                    // read-side special case; an unlisted type yields null.
                    val element: Any? = newsObject
                    // Element name for the concrete subtype
                    val typeName: String? = when (element) {
                        is TeamHistoryElement -> "teamHistoryElement"
                        is Spielpaarung -> "spielpaarung"
                        is GloblScoreEntry -> "globlScoreEntry"
                        is ModuleQuote -> "moduleQuote"
                        is Stat -> "stat"
                        is Referee -> "referee"
                        is Document -> "document"
                        is NativeMatchdayAd -> "nativeMatchdayAd"
                        is SwipeList -> "swipeList"
                        is AssociatedMatch -> "associatedMatch"
                        is Driver -> "driver"
                        is Teamtype -> "teamtype"
                        is DaznVideo -> "daznVideo"
                        is VideoList -> "videoList"
                        is Taboola -> "taboola"
                        is Event -> "event"
                        is DaznList -> "daznList"
                        is MatchStat -> "matchStat"
                        is Captain -> "captain"
                        is RankingOverview -> "rankingOverview"
                        is PlayerOfTheMatch -> "playerOfTheMatch"
                        is Level -> "level"
                        is Timeline -> "timeline"
                        is Coach -> "coach"
                        is Transfer -> "transfer"
                        is VideoCenterVideo -> "videoCenterVideo"
                        is Flex -> "flex"
                        is DocumentLinks -> "documentLinks"
                        is Leagues -> "leagues"
                        is Team -> "team"
                        is com.tickaroo.kickerlib.http.statistics.LeagueStats -> "leagueStats"
                        is Player -> "player"
                        is Banner -> "banner"
                        is LineupMatch -> "lineupMatch"
                        is ElevenPlayerOfDay -> "elevenPlayerofday"
                        is AllTimeTableRename -> "allTimeTableRename"
                        is Topic -> "topic"
                        is Legend -> "legend"
                        is GlobalScore -> "globalscore"
                        is Race -> "race"
                        is com.tickaroo.kickerlib.http.tennis.Tournament -> "tournament"
                        is VereinsheimLink -> "vereinsheimLink"
                        is SeasonStat -> "seasonStat"
                        is ApesterAd -> "apesterAd"
                        is PlayerOfDay -> "playerOfDay"
                        is State -> "state"
                        is KickerQuote -> "kickerQuote"
                        is RefereeAssi -> "refereeAssi"
                        is AllTimeTable -> "allTimeTable"
                        is RessortMatch -> "match"
                        is Link -> "link"
                        is Image -> "image"
                        is Association -> "association"
                        is DelayedMatches -> "delayedMatches"
                        is Table -> "table"
                        is Podcast -> "podcast"
                        is Sponsoring -> "sponsoring"
                        is MatchTennis -> "matchTennis"
                        is AmaTeamSchedule -> "amaTeamSchedule"
                        is League -> "league"
                        is Slideshow -> "slideshow"
                        is Stadium -> "stadium"
                        is SwipeListElement -> "swipeListElement"
                        is ObtazoBanner -> "obtazoBanner"
                        is SocialMedia -> "socialmedia"
                        is Ticker -> "ticker"
                        is Season -> "season"
                        is InternalBanner -> "internalBanner"
                        is Video -> "video"
                        is RankingPlayer -> "rankingPlayer"
                        is TipModule -> "tipModule"
                        is KHttpObjects -> "kHttpObjects"
                        is ApesterUnit -> "apesterUnit"
                        is Opta -> "opta"
                        else -> null
                    }

                    // The KHttpObject adapter writes the item under the chosen name; when the name
                    // is null, the element name is left to that adapter. Names are emitted exactly
                    // as spelled, including "elevenPlayerofday" and "globalscore".
                    config.getTypeAdapter(KHttpObject::class.java, true).toXml(writer, config, newsObject, typeName)
                }
            }

            // Closes news after the last item, or right after opening it when the list is null or
            // empty.
            writer.endElement()
            // The objects wrapper uses the same always-present wrapper and a copy of the news type
            // switch. A type added to one switch needs the same branch, in a matching position, in
            // the other.
            writer.beginElement("objects")
            if (value.objects != null) {
                for (listObject in value.objects) {
                    // Same naming rule as for news: the first matching branch decides the element
                    // name, and a class that matches no branch gets null.
                    val element: Any? = listObject
                    // Element name for the concrete subtype
                    val typeName: String? = when (element) {
                        is TeamHistoryElement -> "teamHistoryElement"
                        is Spielpaarung -> "spielpaarung"
                        is GloblScoreEntry -> "globlScoreEntry"
                        is ModuleQuote -> "moduleQuote"
                        is Stat -> "stat"
                        is Referee -> "referee"
                        is Document -> "document"
                        is NativeMatchdayAd -> "nativeMatchdayAd"
                        is SwipeList -> "swipeList"
                        is AssociatedMatch -> "associatedMatch"
                        is Driver -> "driver"
                        is Teamtype -> "teamtype"
                        is DaznVideo -> "daznVideo"
                        is VideoList -> "videoList"
                        is Taboola -> "taboola"
                        is Event -> "event"
                        is DaznList -> "daznList"
                        is MatchStat -> "matchStat"
                        is Captain -> "captain"
                        is RankingOverview -> "rankingOverview"
                        is PlayerOfTheMatch -> "playerOfTheMatch"
                        is Level -> "level"
                        is Timeline -> "timeline"
                        is Coach -> "coach"
                        is Transfer -> "transfer"
                        is VideoCenterVideo -> "videoCenterVideo"
                        is Flex -> "flex"
                        is DocumentLinks -> "documentLinks"
                        is Leagues -> "leagues"
                        is Team -> "team"
                        is com.tickaroo.kickerlib.http.statistics.LeagueStats -> "leagueStats"
                        is Player -> "player"
                        is Banner -> "banner"
                        is LineupMatch -> "lineupMatch"
                        is ElevenPlayerOfDay -> "elevenPlayerofday"
                        is AllTimeTableRename -> "allTimeTableRename"
                        is Topic -> "topic"
                        is Legend -> "legend"
                        is GlobalScore -> "globalscore"
                        is Race -> "race"
                        is com.tickaroo.kickerlib.http.tennis.Tournament -> "tournament"
                        is VereinsheimLink -> "vereinsheimLink"
                        is SeasonStat -> "seasonStat"
                        is ApesterAd -> "apesterAd"
                        is PlayerOfDay -> "playerOfDay"
                        is State -> "state"
                        is KickerQuote -> "kickerQuote"
                        is RefereeAssi -> "refereeAssi"
                        is AllTimeTable -> "allTimeTable"
                        is RessortMatch -> "match"
                        is Link -> "link"
                        is Image -> "image"
                        is Association -> "association"
                        is DelayedMatches -> "delayedMatches"
                        is Table -> "table"
                        is Podcast -> "podcast"
                        is Sponsoring -> "sponsoring"
                        is MatchTennis -> "matchTennis"
                        is AmaTeamSchedule -> "amaTeamSchedule"
                        is League -> "league"
                        is Slideshow -> "slideshow"
                        is Stadium -> "stadium"
                        is SwipeListElement -> "swipeListElement"
                        is ObtazoBanner -> "obtazoBanner"
                        is SocialMedia -> "socialmedia"
                        is Ticker -> "ticker"
                        is Season -> "season"
                        is InternalBanner -> "internalBanner"
                        is Video -> "video"
                        is RankingPlayer -> "rankingPlayer"
                        is TipModule -> "tipModule"
                        is KHttpObjects -> "kHttpObjects"
                        is ApesterUnit -> "apesterUnit"
                        is Opta -> "opta"
                        else -> null
                    }

                    // Written with the same KHttpObject adapter as news items. On reading, only
                    // the name "match" is routed differently.
                    config.getTypeAdapter(KHttpObject::class.java, true).toXml(writer, config, listObject, typeName)
                }
            }

            // Closes the objects wrapper.
            writer.endElement()
            // player items go inside players, the names the nested binder reads.
            writer.beginElement("players")
            if (value.players != null) {
                for (player in value.players) {
                    config.getTypeAdapter(Player::class.java).toXml(writer, config, player, "player")
                }
            }

            writer.endElement()
            // Inside matches, items are written with the Match adapter under "match". The read
            // side uses Match here, not RessortMatch as inside news.
            writer.beginElement("matches")
            if (value.matches != null) {
                for (match in value.matches) {
                    config.getTypeAdapter(Match::class.java).toXml(writer, config, match, "match")
                }
            }

            writer.endElement()
            // crewInfos and carInfos share the F1Info adapter. Only the wrapper and item names
            // keep the two lists apart on reading.
            writer.beginElement("crewInfos")
            if (value.crewInfos != null) {
                for (f1Info in value.crewInfos) {
                    config.getTypeAdapter(F1Info::class.java).toXml(writer, config, f1Info, "crewInfo")
                }
            }

            writer.endElement()
            // carInfo items go inside their own carInfos wrapper.
            writer.beginElement("carInfos")
            if (value.carInfos != null) {
                for (f1Info in value.carInfos) {
                    config.getTypeAdapter(F1Info::class.java).toXml(writer, config, f1Info, "carInfo")
                }
            }

            writer.endElement()
            // driverWmTitles and drivers both write "driver" items. The wrapper name alone decides
            // which list they return to on reading.
            writer.beginElement("driverWmTitles")
            if (value.driverWmTitles != null) {
                for (driver in value.driverWmTitles) {
                    config.getTypeAdapter(Driver::class.java).toXml(writer, config, driver, "driver")
                }
            }

            writer.endElement()
            // Uses the fully named formulaone SeasonStat adapter, matching the class the
            // seasonStats binder reads.
            writer.beginElement("seasonStats")
            if (value.seasonStats != null) {
                for (seasonStat in value.seasonStats) {
                    config.getTypeAdapter(com.tickaroo.kickerlib.http.formulaone.SeasonStat::class.java)
                        .toXml(writer, config, seasonStat, "seasonStat")
                }
            }

            writer.endElement()
            // drivers items are written with the same Driver adapter and item name as
            // driverWmTitles.
            writer.beginElement("drivers")
            if (value.drivers != null) {
                for (driver in value.drivers) {
                    config.getTypeAdapter(Driver::class.java).toXml(writer, config, driver, "driver")
                }
            }

            writer.endElement()
            // raceStats holds race items written with the Race adapter.
            writer.beginElement("raceStats")
            if (value.raceStats != null) {
                for (race in value.raceStats) {
                    config.getTypeAdapter(Race::class.java).toXml(writer, config, race, "race")
                }
            }

            writer.endElement()
            // trophy items inside trophies; a null list still yields an empty wrapper.
            writer.beginElement("trophies")
            if (value.trophies != null) {
                for (trophy in value.trophies) {
                    config.getTypeAdapter(Trophy::class.java).toXml(writer, config, trophy, "trophy")
                }
            }

            writer.endElement()
            // customProperty items inside customProperties, which is the last of the
            // always-written wrappers.
            writer.beginElement("customProperties")
            if (value.customProperties != null) {
                for (customProperty in value.customProperties) {
                    config.getTypeAdapter(CustomProperty::class.java).toXml(writer, config, customProperty, "customProperty")
                }
            }

            // Closes the last wrapper before the remaining single objects.
            writer.endElement()
            // The remaining single objects are written only when non-null. Reading looks them up
            // by name, so their place after the wrappers has no effect there.
            if (value.table != null) {
                config.getTypeAdapter(Table::class.java).toXml(writer, config, value.table, "table")
            }

            if (value.captain != null) {
                config.getTypeAdapter(Captain::class.java).toXml(writer, config, value.captain, "captain")
            }

            if (value.stadium != null) {
                config.getTypeAdapter(Stadium::class.java).toXml(writer, config, value.stadium, "stadium")
            }

            // Written with the fully named formulaone Stats adapter under "stats", the name its
            // read binder expects.
            if (value.stats != null) {
                config.getTypeAdapter(com.tickaroo.kickerlib.http.formulaone.Stats::class.java)
                    .toXml(writer, config, value.stats, "stats")
            }

            // league, vereinsheimInfos and vereinsheimLink follow, each under the element name its
            // read binder is registered with.
            if (value.league != null) {
                config.getTypeAdapter(League::class.java).toXml(writer, config, value.league, "league")
            }

            if (value.vereinsheimInfos != null) {
                config.getTypeAdapter(VereinsheimInfos::class.java).toXml(writer, config, value.vereinsheimInfos, "vereinsheimInfos")
            }

            if (value.vereinsheimLink != null) {
                config.getTypeAdapter(VereinsheimLink::class.java).toXml(writer, config, value.vereinsheimLink, "vereinsheimLink")
            }

            // Closes the team element opened at the start, under whichever name was chosen there.
            writer.endElement()
        }
    }

    /**
     * Mutable scratch record for one fromXml call. Binders write into it in whatever order the XML
     * supplies, and the Team is built from it only once the element is fully read. Nullable fields
     * stay null when their attribute or element is absent.
     */
    class ValueHolder {
        /**
         * The only field the Team constructor call requires to be non-null; fromXml dereferences
         * it with !!.
         */
        var id: String? = null
        var countryId: String? = null
        var shortName: String? = null
        var sortName: String? = null
        var longName: String? = null
        var token: String? = null
        var iconSmall: String? = null
        var iconBig: String? = null
        var defaultLeagueId: String? = null
        /**
         * This is the only Long field; it is set by the reader's own long parsing, not by a
         * converter.
         */
        var defaultLeagueDisplayKey: Long? = null
        var origin: String? = null
        var direction: String? = null
        var groupId: Int? = null
        var groupName: String? = null
        var divisionId: Int? = null
        var divisionName: String? = null
        var conferenceId: Int? = null
        var conferenceName: String? = null
        var conferenceRank: Int? = null
        var lat: Double? = null
        var lng: Double? = null
        /**
         * isLive, syncMeinKicker and socialmedia are the only non-null fields. Each starts as
         * false, so an absent attribute reaches the Team as false.
         */
        var isLive: Boolean = false
        var rank: Int? = null
        var games: Int? = null
        var teamPhoto: String? = null
        var goalsFor: Int? = null
        var goalsAgainst: Int? = null
        var wins: Int? = null
        var ties: Int? = null
        var lost: Int? = null
        var points: Int? = null
        var pointsNegativ: Int? = null
        var winsOvertime: Int? = null
        var winsPenalty: Int? = null
        var lostOvertime: Int? = null
        var lostPenalty: Int? = null
        var gruendung: LocalDateTime? = null
        var anschrift: String? = null
        var mitglieder: Int? = null
        var mitgliederStand: LocalDateTime? = null
        var farben: String? = null
        var url: String? = null
        var urlName: String? = null
        var sportId: Int? = null
        var primeColor: String? = null
        var secColor: String? = null
        var templateType: String? = null
        /**
         * The home block holds the per-venue counterparts of the totals above, filled from the
         * home_ attributes.
         */
        var homeRank: Int? = null
        var homeGames: Int? = null
        var homeGoalsFor: Int? = null
        var homeGoalsAgainst: Int? = null
        var homeWins: Int? = null
        var homeTies: Int? = null
        var homeLost: Int? = null
        var homePoints: Int? = null
        var homePointsNegativ: Int? = null
        var homeWinsOvertime: Int? = null
        var homeWinsPenalty: Int? = null
        var homeLostOvertime: Int? = null
        var homeLostPenalty: Int? = null
        /**
         * The away block holds the away_ counterparts, one field per home field.
         */
        var awayRank: Int? = null
        var awayGames: Int? = null
        var awayGoalsFor: Int? = null
        var awayGoalsAgainst: Int? = null
        var awayWins: Int? = null
        var awayTies: Int? = null
        var awayLost: Int? = null
        var awayPoints: Int? = null
        var awayPointsNegativ: Int? = null
        var awayWinsOvertime: Int? = null
        var awayWinsPenalty: Int? = null
        var awayLostOvertime: Int? = null
        var awayLostPenalty: Int? = null
        var carName: String? = null
        var carIconSmall: String? = null
        var carIconBig: String? = null
        var won: Int? = null
        var teamchef: String? = null
        var sponsor: String? = null
        var firstRace: String? = null
        var address: String? = null
        var wmTitles: String? = null
        /**
         * Filled from "Anzahl", "AnzahlZugang" and "AnzahlAbgang"; no relation between the three
         * is enforced.
         */
        var transferCount: Int? = null
        var incomingTransferCount: Int? = null
        var outgoingTransferCount: Int? = null
        var seasons: Int? = null
        /**
         * Int counts from "manndestages" and "elfdestages", followed by rank2 from "platz".
         */
        var playerOfDay: Int? = null
        var elevenOfDay: Int? = null
        var rank2: Int? = null
        var syncMeinKicker: Boolean = false
        var teamPhotoWidth: Int? = null
        var teamPhotoHeight: Int? = null
        var yellowRedCardCount: Int? = null
        var redCardCount: Int? = null
        var soldOutCount: Int? = null
        /**
         * games2 comes from the "spiele" attribute and stays separate from games.
         */
        var games2: Int? = null
        var spectatorsPerGame: Int? = null
        var spectatorsOverall: Int? = null
        var preSeason: String? = null
        var socialmedia: Boolean = false
        var coach: Coach? = null
        /**
         * List fields stay null until their first item is read. news and objects differ: they are
         * created as soon as their wrapper is entered.
         */
        var coaches: MutableList<Coach>? = null
        var table: Table? = null
        var captain: Captain? = null
        var stadium: Stadium? = null
        /**
         * Mixed-type lists filled by the two list binders, which can hold RessortMatch as well as
         * any other KHttpObject the adapter returns.
         */
        var news: MutableList<KHttpObject>? = null
        var objects: MutableList<KHttpObject>? = null
        var players: MutableList<Player>? = null
        var matches: MutableList<Match>? = null
        var crewInfos: MutableList<F1Info>? = null
        var carInfos: MutableList<F1Info>? = null
        var driverWmTitles: MutableList<Driver>? = null
        var seasonStats: MutableList<com.tickaroo.kickerlib.http.formulaone.SeasonStat>? = null
        var drivers: MutableList<Driver>? = null
        var raceStats: MutableList<Race>? = null
        /**
         * Single formulaone Stats object, replaced if a stats element occurs twice.
         */
        var stats: com.tickaroo.kickerlib.http.formulaone.Stats? = null
        var trophies: MutableList<Trophy>? = null
        var customProperties: MutableList<CustomProperty>? = null
        var league: League? = null
        var vereinsheimInfos: VereinsheimInfos? = null
        var vereinsheimLink: VereinsheimLink? = null
    }
}
