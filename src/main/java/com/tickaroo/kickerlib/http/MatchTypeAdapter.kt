/*
 * Maps a match element's XML to a Match object and back, using the TikXml reader and writer and
 * the type converters and adapters held in TikXmlConfig. Reading goes through name-keyed tables
 * built once in init. Attribute binders turn each attribute's text into a field of a mutable
 * ValueHolder. Child binders fill the same holder from nested elements, and some of them walk
 * wrapper elements that collect lists. After the element's content is used up, fromXml builds the
 * Match from the holder in one constructor call. Writing runs the other way: attributes first,
 * then the wrapper elements and the single child elements, each handed to the adapter for its
 * type.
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
import com.tickaroo.kickerlib.http.match.TipTrend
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
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

import org.threeten.bp.LocalDateTime

/**
 * TypeAdapter for Match. The binder tables are filled in init and only read after that, and every
 * parse gets its own ValueHolder, so no parsed data stays on the instance from one fromXml call to
 * the next.
 */
class `Match$$TypeAdapter` : TypeAdapter<Match> {
    /**
     * Maps an attribute name on the match element itself to the binder that stores it. It is
     * filled once in init and then only looked up by fromXml. A name that is not a key here counts
     * as unmapped, and config.exceptionOnUnreadXml() decides whether that throws or is skipped.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Maps the name of a direct child of match to its binder. Wrapper tags such as images, tv or
     * tipTrend are keys here, but their inner tags (image, tvsender, tip) live in the nested
     * binders' own tables. A lookup therefore depends on depth as well as on the name.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    /**
     * Reads the children of <events>, each of which can be any KHttpObject subtype. The adapter is
     * requested for KHttpObject with the flag true, and the concrete type of each result comes
     * from that adapter. init registers this binder under the "events" tag.
     */
    private val eventsChildElementBinder: ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            // The list is created on entry, before any child is read. So an <events> element that
            // is present at all leaves events non-null, while a match with no <events> element
            // keeps null.
            if (holder.events == null) {
                holder.events = ArrayList()
            }
            // In this do-while the body runs once before hasElement is first tested, so the
            // adapter is called at least once per <events> element. Later passes happen only while
            // another child element lies ahead.
            do {
                // The cast allows null because this call passes isNullable as true, so the adapter
                // may hand back null instead of an object.
                val element: KHttpObject? = config.getTypeAdapter(KHttpObject::class.java, true).fromXml(reader, config, true) as KHttpObject?
                if (element != null) {
                    // Only a non-null result is stored.
                    holder.events!!.add(element)
                    // This endElement closes the child just read. The endElement that fromXml
                    // calls after this binder returns closes <events> itself, so each level is
                    // closed once.
                    reader.endElement()
                }
            } while (reader.hasElement())
        }
    }
    /**
     * Same scheme as the events binder, but for <optas>, and it fills holder.optas. Under <optas>
     * the children can be any KHttpObject subtype. Under <sumOptas>, by contrast, only <opta>
     * children are taken, and all of them go through the Opta adapter.
     */
    private val optasChildElementBinder: ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            // As with events, the list exists as soon as an <optas> element is met, even if no
            // child of it is ever added.
            if (holder.optas == null) {
                holder.optas = ArrayList()
            }
            do {
                val element: KHttpObject? = config.getTypeAdapter(KHttpObject::class.java, true).fromXml(reader, config, true) as KHttpObject?
                if (element != null) {
                    holder.optas!!.add(element)
                    // Closes the child only when an object came back, the same as in the events
                    // binder.
                    reader.endElement()
                }
            } while (reader.hasElement())
        }
    }

    /**
     * Fills both tables once, at construction. Each attribute binder reads the raw text with
     * nextAttributeValue, converts it with the converter registered in config for the target type,
     * and stores the result in the holder. A missing converter raises
     * TypeConverterNotFoundException, which is caught first and rethrown as it is. Any other
     * failure from the converter or from the cast that follows is wrapped in IOException, so
     * callers see bad input as an I/O error.
     */
    init {
        // The id is stored as a nullable String here, but fromXml applies !! to it when building
        // the Match. A match element with no id attribute, or whose converter returns null, fails
        // at construction rather than in this binder.
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.id = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    // Rethrowing unchanged keeps a missing String converter, which is a
                    // configuration problem, apart from the IOException used for bad attribute
                    // text.
                    throw e
                } catch (e: Exception) {
                    // IOException(e) keeps the converter's exception as the cause, so its message
                    // and stack survive the wrapping.
                    throw IOException(e)
                }
            }
        })
        // Like id, state is required: fromXml applies !! to it, so a match element without a state
        // attribute cannot become a Match.
        attributeBinders.put("state", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.state = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Optional. It stays null when the attribute is missing, and toXml then leaves leagueId
        // out instead of writing an empty value.
        attributeBinders.put("leagueId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.leagueId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Optional String, written back under the same attribute name only when it is non-null.
        attributeBinders.put("leagueLongName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.leagueLongName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // When seasonId is absent the holder keeps null, and fromXml puts the string "0" in its
        // place. A match read without seasonId therefore carries "0" and writes seasonId back out
        // with that value.
        attributeBinders.put("seasonId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.seasonId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Stored in a non-null Int, so the converter's result is cast with as Int. A null from the
        // converter fails that cast, and the catch below wraps the failure in IOException. When
        // the attribute is missing the holder keeps its default of 0, and because toXml always
        // writes roundId, that 0 shows up in the output.
        attributeBinders.put("roundId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.roundId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Optional text, null when missing, skipped by toXml when null.
        attributeBinders.put("roundName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.roundName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Nullable Int, unlike roundId. When the attribute is absent the field stays null and
        // toXml omits delayedRoundId instead of writing 0. For example, with a converter that
        // parses decimal text, delayedRoundId="12" stores 12.
        attributeBinders.put("delayedRoundId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.delayedRoundId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Optional text next to delayedRoundId. Neither depends on the other when reading or
        // writing.
        attributeBinders.put("delayedRoundName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.delayedRoundName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Converted by the converter config holds for LocalDateTime. If none is registered,
        // TypeConverterNotFoundException leaves here unwrapped. Which text formats are accepted
        // depends only on that converter; a string it rejects becomes an IOException.
        attributeBinders.put("date", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.date = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue()) as LocalDateTime?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Fills isCompleted; the XML name and the property name differ. The holder's default of
        // false stands when the attribute is missing, and toXml writes completed on every match,
        // so a missing attribute comes back out as an explicit false.
        attributeBinders.put("completed", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.isCompleted = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Non-null Int with a default of 0, the same rule as roundId. toXml always writes it, so a
        // period that was never sent is written as 0.
        attributeBinders.put("currentPeriod", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.currentPeriod = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Nullable. With a converter that parses decimal text, currentMinute="67" stores 67. A
        // match without the attribute keeps null, and toXml then leaves the attribute out.
        attributeBinders.put("currentMinute", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.currentMinute = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Nullable Int, read and written separately from currentMinute. A value here does not
        // require currentMinute to be set.
        attributeBinders.put("currentMinuteExtratime", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.currentMinuteExtratime = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Kept as a String, so values are not checked as numbers; null when missing.
        attributeBinders.put("countryId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.countryId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Non-null Int. It defaults to 0 when absent and is always written by toXml, so 0 cannot
        // be told apart from a missing approvalId after a round trip.
        attributeBinders.put("approvalId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.approvalId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Optional label read independently of approvalId. Either one may be present without the
        // other.
        attributeBinders.put("approvalName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.approvalName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Non-null Int defaulting to 0. A converter returning null fails the as Int cast and
        // surfaces as IOException, not as a 0.
        attributeBinders.put("sportId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.sportId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Skips the converter table: nextAttributeValueAsLong parses the text directly. There is
        // no try block, so whatever the reader throws on bad text propagates as it is, not wrapped
        // in IOException. When absent, displayKey stays 0.
        attributeBinders.put("displayKey", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.displayKey = reader.nextAttributeValueAsLong()
            }
        })
        // Stored in _timeConfirmed, a nullable Boolean, so the three states true, false and absent
        // survive. toXml writes timeConfirmed only when the value is non-null.
        attributeBinders.put("timeConfirmed", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder._timeConfirmed = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Uses the same LocalDateTime converter as date, so registering or changing that converter
        // affects both attributes.
        attributeBinders.put("httpDate", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.httpDate = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue()) as LocalDateTime?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // The five pushEnabled attributes share one pattern: a cast to non-null Boolean, false
        // when absent, and output in toXml on every match. A null from the converter fails the as
        // Boolean cast and surfaces as IOException.
        attributeBinders.put("pushEnabledForMatch", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.pushEnabledForMatch = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Same rule as pushEnabledForMatch: missing means false, and false is written back.
        attributeBinders.put("pushEnabledForLeagueOfMatch", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.pushEnabledForLeagueOfMatch = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Non-null Boolean. A match without this attribute is written with an explicit false
        // value.
        attributeBinders.put("pushEnabledForHomeTeam", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.pushEnabledForHomeTeam = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Mirrors pushEnabledForHomeTeam for the guest side, with the same default and the same
        // unconditional output.
        attributeBinders.put("pushEnabledForGuestTeam", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.pushEnabledForGuestTeam = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Last of the five pushEnabled flags; it defaults to false and is always written.
        attributeBinders.put("pushEnabledForGameday", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.pushEnabledForGameday = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Kept as raw text, not split or parsed, so its internal format is left to whoever reads
        // the Match.
        attributeBinders.put("corners", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.corners = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Same handling as corners: an optional String, null when missing.
        attributeBinders.put("chances", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.chances = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Stored as a String rather than a number, so no numeric parsing or range check happens
        // here.
        attributeBinders.put("grade", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.grade = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Optional text stored next to grade. Each is written only when non-null.
        attributeBinders.put("gradeText", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.gradeText = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Nullable Boolean, so a match can leave konferenz unset instead of defaulting it to
        // false. toXml omits it when null.
        attributeBinders.put("konferenz", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.konferenz = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // The XML name lineupVoting fills hasLineupVoting, and toXml uses lineupVoting again.
        // Renaming either side alone would break the round trip.
        attributeBinders.put("lineupVoting", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.hasLineupVoting = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Optional String, stored as given by the String converter.
        attributeBinders.put("optaLiveWidget", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.optaLiveWidget = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Nullable Boolean, written only when set.
        attributeBinders.put("history", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.history = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Nullable Boolean. Unlike completed, its absence survives a round trip as null.
        attributeBinders.put("hasTextEvents", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.hasTextEvents = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Nullable Int, unlike the primitive ids above, so a missing matchMode stays null instead
        // of becoming 0.
        attributeBinders.put("matchMode", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.matchMode = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Optional league text on the match. It is separate from the nested <league> element,
        // which fills the league field.
        attributeBinders.put("leagueTitle", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.leagueTitle = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Optional String, stored without any checks.
        attributeBinders.put("leagueUrlName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.leagueUrlName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Nullable Int. A missing value stays null and toXml leaves it out.
        attributeBinders.put("leagueTrackRessortId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.leagueTrackRessortId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Optional text paired with leagueTrackRessortId, read and written independently of it.
        attributeBinders.put("leagueTrackRessortName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.leagueTrackRessortName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // The XML name comment fills specialEvents, and toXml writes specialEvents back under
        // comment. Both names have to change together to keep round trips working.
        attributeBinders.put("comment", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.specialEvents = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Reads a Taboola from a single attribute through a converter registered for Taboola in
        // config. Without one, reading and writing both raise TypeConverterNotFoundException.
        // Taboola objects inside <events> are a different path: they are elements handled by the
        // KHttpObject adapter.
        attributeBinders.put("taboola", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.taboola = config.getTypeConverter(Taboola::class.java).read(reader.nextAttributeValue()) as Taboola?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Optional String, written back only when non-null.
        attributeBinders.put("contentUrl", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.contentUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        childElementBinders.put("document", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                attributeBinders = HashMap()
                attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            // Non-integer text here is a converter failure and is wrapped in
                            // IOException like the other attributes.
                            holder.documentId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                })
            }
        })
        // Delegates to the Team adapter with isNullable false. The same adapter serves guestTeam,
        // and only the child's tag name decides which field gets the result.
        childElementBinders.put("homeTeam", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.homeTeam = config.getTypeAdapter(Team::class.java).fromXml(reader, config, false) as Team?
            }
        })
        // Same adapter as homeTeam; the guestTeam tag routes the result here.
        childElementBinders.put("guestTeam", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.guestTeam = config.getTypeAdapter(Team::class.java).fromXml(reader, config, false) as Team?
            }
        })
        // A direct <preview> child goes through the Preview adapter. A later duplicate overwrites
        // the earlier one.
        childElementBinders.put("preview", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.preview = config.getTypeAdapter(Preview::class.java).fromXml(reader, config, false) as Preview?
            }
        })
        // Single Stadium from a direct <stadium> child.
        childElementBinders.put("stadium", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.stadium = config.getTypeAdapter(Stadium::class.java).fromXml(reader, config, false) as Stadium?
            }
        })
        // Single Results object, filled by its own adapter. Any inner structure is handled there.
        childElementBinders.put("results", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.results = config.getTypeAdapter(Results::class.java).fromXml(reader, config, false) as Results?
            }
        })
        // Direct <referee> child, read by the Referee adapter.
        childElementBinders.put("referee", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.referee = config.getTypeAdapter(Referee::class.java).fromXml(reader, config, false) as Referee?
            }
        })
        // A direct <odds> child fills the single odds field. <odds> elements inside <bettingOdds>
        // go to the bettingOdds list instead, because lookups happen per nesting level.
        childElementBinders.put("odds", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.odds = config.getTypeAdapter(Odds::class.java).fromXml(reader, config, false) as Odds?
            }
        })
        // Single Stats from a direct <stats> child.
        childElementBinders.put("stats", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.stats = config.getTypeAdapter(Stats::class.java).fromXml(reader, config, false) as Stats?
            }
        })
        // A direct <league> child sets the single league field. <league> children of the <leagues>
        // wrapper are added to the leagues list instead.
        childElementBinders.put("league", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.league = config.getTypeAdapter(League::class.java).fromXml(reader, config, false) as League?
            }
        })
        // Single GamesHistory, delegated to its adapter.
        childElementBinders.put("gamesHistory", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.gamesHistory = config.getTypeAdapter(GamesHistory::class.java).fromXml(reader, config, false) as GamesHistory?
            }
        })
        // Single PlayerOfTheMatch from a direct child with that tag.
        childElementBinders.put("playerOfTheMatch", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.playerOfTheMatch = config.getTypeAdapter(PlayerOfTheMatch::class.java).fromXml(reader, config, false) as PlayerOfTheMatch?
            }
        })
        // A direct <associatedMatch> child goes through the AssociatedMatch adapter.
        childElementBinders.put("associatedMatch", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.associatedMatch = config.getTypeAdapter(AssociatedMatch::class.java).fromXml(reader, config, false) as AssociatedMatch?
            }
        })
        // Single GameStats read by its adapter.
        childElementBinders.put("gameStats", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.gameStats = config.getTypeAdapter(GameStats::class.java).fromXml(reader, config, false) as GameStats?
            }
        })
        // A direct <tip> child becomes the single tip. A <tip> inside <tipTrend><topResults> is
        // added to tipTrends instead; the same tag name leads to a different field depending on
        // depth.
        childElementBinders.put("tip", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.tip = config.getTypeAdapter(TipTrend::class.java).fromXml(reader, config, false) as TipTrend?
            }
        })
        // Two wrapper levels: only <tip> elements under <tipTrend><topResults> reach tipTrends.
        // For example, <tipTrend><topResults><tip/><tip/></topResults></tipTrend> adds two
        // TipTrend objects, while a <tipTrend/> with no tips leaves tipTrends null.
        childElementBinders.put("tipTrend", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("topResults", object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        childElementBinders = HashMap()
                        childElementBinders.put("tip", object : ChildElementBinder<ValueHolder> {
                            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                                // The list is created on the first tip only, so empty wrappers
                                // leave the field null rather than an empty list.
                                if (holder.tipTrends == null) {
                                    holder.tipTrends = ArrayList()
                                }
                                holder.tipTrends!!.add(config.getTypeAdapter(TipTrend::class.java).fromXml(reader, config, false) as TipTrend)
                            }
                        })
                    }
                })
            }
        })
        // Wrapper for any number of <odds>; each one adds to bettingOdds in document order.
        childElementBinders.put("bettingOdds", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("odds", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // Created lazily like the other list fields, so a <bettingOdds/> with no
                        // children keeps null.
                        if (holder.bettingOdds == null) {
                            holder.bettingOdds = ArrayList()
                        }
                        holder.bettingOdds!!.add(config.getTypeAdapter(Odds::class.java).fromXml(reader, config, false) as Odds)
                    }
                })
            }
        })
        // Each <image> inside <images> is added through the Image adapter.
        // <images><image/><image/></images> gives a list of two, and <images/> leaves images null.
        childElementBinders.put("images", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("image", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.images == null) {
                            holder.images = ArrayList()
                        }
                        holder.images!!.add(config.getTypeAdapter(Image::class.java).fromXml(reader, config, false) as Image)
                    }
                })
            }
        })
        // <extraHub> children of <extraHubs> are collected in document order into extraHubs.
        childElementBinders.put("extraHubs", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("extraHub", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.extraHubs == null) {
                            holder.extraHubs = ArrayList()
                        }
                        holder.extraHubs!!.add(config.getTypeAdapter(ExtraHub::class.java).fromXml(reader, config, false) as ExtraHub)
                    }
                })
            }
        })
        // Ties the <events> tag to the field binder defined above, which reads each child through
        // the KHttpObject adapter rather than through a fixed element name.
        childElementBinders.put("events", eventsChildElementBinder)
        // Collects <league> children of <leagues> into the leagues list. This is separate from the
        // single league field.
        childElementBinders.put("leagues", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("league", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.leagues == null) {
                            holder.leagues = ArrayList()
                        }
                        holder.leagues!!.add(config.getTypeAdapter(League::class.java).fromXml(reader, config, false) as League)
                    }
                })
            }
        })
        // Ties <optas> to the KHttpObject-based binder defined above.
        childElementBinders.put("optas", optasChildElementBinder)
        // Only <opta> children of <sumOptas> are collected, each through the Opta adapter, into
        // sumOptas.
        childElementBinders.put("sumOptas", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("opta", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.sumOptas == null) {
                            holder.sumOptas = ArrayList()
                        }
                        holder.sumOptas!!.add(config.getTypeAdapter(Opta::class.java).fromXml(reader, config, false) as Opta)
                    }
                })
            }
        })
        // Single AverageOptas object from a direct child, unrelated to the optas and sumOptas
        // lists.
        childElementBinders.put("averageOptas", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.averageOptas = config.getTypeAdapter(AverageOptas::class.java).fromXml(reader, config, false) as AverageOptas?
            }
        })
        // Banner from a direct <banner> child.
        childElementBinders.put("banner", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.banner = config.getTypeAdapter(Banner::class.java).fromXml(reader, config, false) as Banner?
            }
        })
        // Uses the same Banner adapter as banner; only the previewBanner tag sends the result
        // here.
        childElementBinders.put("previewBanner", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.previewBanner = config.getTypeAdapter(Banner::class.java).fromXml(reader, config, false) as Banner?
            }
        })
        // Single Video from a direct <video> child.
        childElementBinders.put("video", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.video = config.getTypeAdapter(Video::class.java).fromXml(reader, config, false) as Video?
            }
        })
        // The tag names differ from the field: <tvsender> children of a <tv> wrapper fill
        // tvChannels, and toXml writes the same tv/tvsender pair.
        childElementBinders.put("tv", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("tvsender", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.tvChannels == null) {
                            holder.tvChannels = ArrayList()
                        }
                        holder.tvChannels!!.add(config.getTypeAdapter(TVChannel::class.java).fromXml(reader, config, false) as TVChannel)
                    }
                })
            }
        })
    }

    /**
     * Runs in three phases: drain the attributes, walk the child elements and text until neither
     * is left, then build the Match. Lookups go by name, so attributes and children may come in
     * any order. A single-valued child that appears twice keeps the last one read, and a list
     * child adds every occurrence.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isNullable: Boolean): Match {
        // A fresh holder for each call. Its primitive fields start at 0 or false, so for those
        // fields an absent attribute cannot be told apart from a zero or false one.
        val holder: ValueHolder = ValueHolder()
        // All attributes are consumed while the reader is still on the start tag, before any child
        // element is begun.
        while (reader.hasAttribute()) {
            val xmlAttrName: String = reader.nextAttributeName()
            // A lookup that misses yields null and falls to the unmapped-attribute branch.
            val binder: AttributeBinder<ValueHolder>? = attributeBinders[xmlAttrName]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else {
                // If an exception should be thrown for not mapped xml attributes
                if (config.exceptionOnUnreadXml() && !xmlAttrName.startsWith("xmlns")) {
                    // Names starting with xmlns are namespace declarations and are exempt, so an
                    // xmlns:x attribute is skipped quietly even in strict mode.
                    throw IOException("Could not map the xml attribute with the name '" + xmlAttrName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Skipping the value moves the reader on to the next attribute.
                reader.skipAttributeValue()
            }
        }
        // Ends once the reader has neither a child element nor text ahead. The closing tag of this
        // element is left for the caller, in the same way this loop calls endElement after each
        // child binder.
        while (true) {
            if (reader.hasElement()) {
                // beginElement opens the child before its name is read. Each branch then closes
                // it: endElement after a binder, or skipRemainingElement when no binder matches.
                reader.beginElement()
                val elmName: String = reader.nextElementName()
                val binder: ChildElementBinder<ValueHolder>? = childElementBinders[elmName]
                if (binder != null) {
                    // The binder reads the child's content into the holder; nested binders recurse
                    // into their own tables.
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    // If an exception should be thrown for not mapped xml elements
                    if (config.exceptionOnUnreadXml()) {
                        // In strict mode the message names the tag and the reader path. For
                        // example, an unknown <weather> child of match stops the parse here.
                        throw IOException("Could not map the xml element with the tag name <" + elmName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // In lenient mode the whole unknown child, including anything nested in it, is
                    // passed over.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // If an exception should be thrown for not mapped xml text content
                if (config.exceptionOnUnreadXml()) {
                    // Text directly inside <match> has no target field. Strict mode fails on it.
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // In lenient mode that text is dropped.
                reader.skipTextContent()
            } else {
                // Nothing left to read inside this element.
                break
            }
        }
        // !! on id and state makes both mandatory, and a missing one throws NullPointerException
        // here. seasonId falls back to "0". The arguments are positional and must follow the Match
        // constructor's parameter order; two swapped neighbouring String parameters would still
        // compile and mix the values up.
        return Match(holder.id!!, holder.state!!, holder.leagueId, holder.leagueLongName, holder.seasonId ?: "0", holder.roundId, holder.roundName, holder.delayedRoundId, holder.delayedRoundName, holder.date, holder.isCompleted, holder.currentPeriod, holder.currentMinute, holder.currentMinuteExtratime, holder.countryId, holder.approvalId, holder.approvalName, holder.sportId, holder.displayKey, holder._timeConfirmed, holder.httpDate, holder.pushEnabledForMatch, holder.pushEnabledForLeagueOfMatch, holder.pushEnabledForHomeTeam, holder.pushEnabledForGuestTeam, holder.pushEnabledForGameday, holder.documentId, holder.homeTeam, holder.guestTeam, holder.preview, holder.stadium, holder.results, holder.referee, holder.odds, holder.stats, holder.league, holder.gamesHistory, holder.playerOfTheMatch, holder.associatedMatch, holder.corners, holder.chances, holder.grade, holder.gradeText, holder.konferenz, holder.hasLineupVoting, holder.optaLiveWidget, holder.gameStats, holder.tip, holder.tipTrends, holder.bettingOdds, holder.images, holder.extraHubs, holder.events, holder.leagues, holder.optas, holder.sumOptas, holder.averageOptas, holder.banner, holder.previewBanner, holder.video, holder.tvChannels, holder.history, holder.hasTextEvents, holder.matchMode, holder.leagueTitle, holder.leagueUrlName, holder.leagueTrackRessortId, holder.leagueTrackRessortName, holder.specialEvents, holder.taboola, holder.contentUrl)
    }

    /**
     * Writes nothing for a null value, not even an empty tag. The order is start tag, attributes,
     * document, the list wrappers, the single children, then the end tag. fromXml looks everything
     * up by name, so this order does not have to match the reading side.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Match?, tag: String?) {
        if (value != null) {
            // A null tag falls back to "match". A caller that embeds a Match under another name
            // passes that name as tag.
            if (tag == null) {
                writer.beginElement("match")
            } else {
                writer.beginElement(tag)
            }
            // The null checks keep optional attributes out of the output when they are unset.
            // Every attribute is emitted before the first child element opens, so each one lands
            // on the match element itself.
            if (value.id != null) {
                try {
                    writer.attribute("id", config.getTypeConverter(String::class.java).write(value.id))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.state != null) {
                try {
                    writer.attribute("state", config.getTypeConverter(String::class.java).write(value.state))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.leagueId != null) {
                try {
                    writer.attribute("leagueId", config.getTypeConverter(String::class.java).write(value.leagueId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.leagueLongName != null) {
                try {
                    writer.attribute("leagueLongName", config.getTypeConverter(String::class.java).write(value.leagueLongName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.seasonId != null) {
                try {
                    writer.attribute("seasonId", config.getTypeConverter(String::class.java).write(value.seasonId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // Written without a null check, so a roundId of 0 from a missing attribute is written
            // too.
            try {
                writer.attribute("roundId", config.getTypeConverter(Int::class.javaObjectType).write(value.roundId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            // Optional text; left out entirely when null.
            if (value.roundName != null) {
                try {
                    writer.attribute("roundName", config.getTypeConverter(String::class.java).write(value.roundName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // Checked for null, unlike roundId, so a missing delayedRoundId stays missing after a
            // round trip.
            if (value.delayedRoundId != null) {
                try {
                    writer.attribute("delayedRoundId", config.getTypeConverter(Int::class.javaObjectType).write(value.delayedRoundId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.delayedRoundName != null) {
                try {
                    writer.attribute("delayedRoundName", config.getTypeConverter(String::class.java).write(value.delayedRoundName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // Uses the LocalDateTime converter's write side; its output format has to be one the
            // read side of that converter accepts for round trips to work.
            if (value.date != null) {
                try {
                    writer.attribute("date", config.getTypeConverter(LocalDateTime::class.java).write(value.date))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // isCompleted is always written, under the XML name completed.
            try {
                writer.attribute("completed", config.getTypeConverter(Boolean::class.javaObjectType).write(value.isCompleted))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            // Always written, so a default 0 appears as a real currentPeriod value.
            try {
                writer.attribute("currentPeriod", config.getTypeConverter(Int::class.javaObjectType).write(value.currentPeriod))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            if (value.currentMinute != null) {
                try {
                    writer.attribute("currentMinute", config.getTypeConverter(Int::class.javaObjectType).write(value.currentMinute))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.currentMinuteExtratime != null) {
                try {
                    writer.attribute("currentMinuteExtratime", config.getTypeConverter(Int::class.javaObjectType).write(value.currentMinuteExtratime))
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
            // approvalId has no null check and is written even when it holds the default 0.
            try {
                writer.attribute("approvalId", config.getTypeConverter(Int::class.javaObjectType).write(value.approvalId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            if (value.approvalName != null) {
                try {
                    writer.attribute("approvalName", config.getTypeConverter(String::class.java).write(value.approvalName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // sportId is always written, the same as the other non-null Int attributes.
            try {
                writer.attribute("sportId", config.getTypeConverter(Int::class.javaObjectType).write(value.sportId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            // displayKey is written directly as a long without any converter, on every match,
            // mirroring the direct read in its binder.
            writer.attribute("displayKey", value.displayKey)
            // The backing field _timeConfirmed goes out under the name timeConfirmed, and only
            // when it is set.
            if (value._timeConfirmed != null) {
                try {
                    writer.attribute("timeConfirmed", config.getTypeConverter(Boolean::class.javaObjectType).write(value._timeConfirmed))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch(e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.httpDate != null) {
                try {
                    writer.attribute("httpDate", config.getTypeConverter(LocalDateTime::class.java).write(value.httpDate))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // The five push flags are written on every match, false included.
            try {
                writer.attribute("pushEnabledForMatch", config.getTypeConverter(Boolean::class.javaObjectType).write(value.pushEnabledForMatch))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                writer.attribute("pushEnabledForLeagueOfMatch", config.getTypeConverter(Boolean::class.javaObjectType).write(value.pushEnabledForLeagueOfMatch))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                writer.attribute("pushEnabledForHomeTeam", config.getTypeConverter(Boolean::class.javaObjectType).write(value.pushEnabledForHomeTeam))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                writer.attribute("pushEnabledForGuestTeam", config.getTypeConverter(Boolean::class.javaObjectType).write(value.pushEnabledForGuestTeam))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                writer.attribute("pushEnabledForGameday", config.getTypeConverter(Boolean::class.javaObjectType).write(value.pushEnabledForGameday))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            if (value.corners != null) {
                try {
                    writer.attribute("corners", config.getTypeConverter(String::class.java).write(value.corners))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.chances != null) {
                try {
                    writer.attribute("chances", config.getTypeConverter(String::class.java).write(value.chances))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.grade != null) {
                try {
                    writer.attribute("grade", config.getTypeConverter(String::class.java).write(value.grade))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.gradeText != null) {
                try {
                    writer.attribute("gradeText", config.getTypeConverter(String::class.java).write(value.gradeText))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // Nullable Boolean; skipped when null so that it reads back as null.
            if (value.konferenz != null) {
                try {
                    writer.attribute("konferenz", config.getTypeConverter(Boolean::class.javaObjectType).write(value.konferenz))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.hasLineupVoting != null) {
                try {
                    writer.attribute("lineupVoting", config.getTypeConverter(Boolean::class.javaObjectType).write(value.hasLineupVoting))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.optaLiveWidget != null) {
                try {
                    writer.attribute("optaLiveWidget", config.getTypeConverter(String::class.java).write(value.optaLiveWidget))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.history != null) {
                try {
                    writer.attribute("history", config.getTypeConverter(Boolean::class.javaObjectType).write(value.history))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.hasTextEvents != null) {
                try {
                    writer.attribute("hasTextEvents", config.getTypeConverter(Boolean::class.javaObjectType).write(value.hasTextEvents))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.matchMode != null) {
                try {
                    writer.attribute("matchMode", config.getTypeConverter(Int::class.javaObjectType).write(value.matchMode))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.leagueTitle != null) {
                try {
                    writer.attribute("leagueTitle", config.getTypeConverter(String::class.java).write(value.leagueTitle))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.leagueUrlName != null) {
                try {
                    writer.attribute("leagueUrlName", config.getTypeConverter(String::class.java).write(value.leagueUrlName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.leagueTrackRessortId != null) {
                try {
                    writer.attribute("leagueTrackRessortId", config.getTypeConverter(Int::class.javaObjectType).write(value.leagueTrackRessortId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.leagueTrackRessortName != null) {
                try {
                    writer.attribute("leagueTrackRessortName", config.getTypeConverter(String::class.java).write(value.leagueTrackRessortName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // specialEvents goes out under the XML name comment, matching the comment binder.
            if (value.specialEvents != null) {
                try {
                    writer.attribute("comment", config.getTypeConverter(String::class.java).write(value.specialEvents))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // Needs the Taboola converter's write side and produces a single attribute value.
            if (value.taboola != null) {
                try {
                    writer.attribute("taboola", config.getTypeConverter(Taboola::class.java).write(value.taboola))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.contentUrl != null) {
                try {
                    writer.attribute("contentUrl", config.getTypeConverter(String::class.java).write(value.contentUrl))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            writer.beginElement("document")
            if (value.documentId != null) {
                try {
                    writer.attribute("id", config.getTypeConverter(Int::class.javaObjectType).write(value.documentId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            writer.endElement()
            // The two wrappers are always written, with each TipTrend as a <tip> inside
            // topResults, matching the nesting the tipTrend binder expects.
            writer.beginElement("tipTrend")
            writer.beginElement("topResults")
            val tips: List<TipTrend>? = value.tipTrends
            if (tips != null) {
                // Each element is handed to the TipTrend adapter with the tag "tip".
                for (i in 0 until tips.size) {
                    config.getTypeAdapter(TipTrend::class.java).toXml(writer, config, tips.get(i), "tip")
                }
            }
            writer.endElement()
            writer.endElement()
            // Wrapper always written. Its <odds> children read back into bettingOdds, not into the
            // single odds field.
            writer.beginElement("bettingOdds")
            val oddsList: List<Odds>? = value.bettingOdds
            if (oddsList != null) {
                for (i in 0 until oddsList.size) {
                    config.getTypeAdapter(Odds::class.java).toXml(writer, config, oddsList.get(i), "odds")
                }
            }
            writer.endElement()
            // Always written, so a null images list comes out as an empty wrapper and reads back
            // as null.
            writer.beginElement("images")
            val images: List<Image>? = value.images
            if (images != null) {
                for (i in 0 until images.size) {
                    config.getTypeAdapter(Image::class.java).toXml(writer, config, images.get(i), "image")
                }
            }
            writer.endElement()
            // Each ExtraHub is written under the tag extraHub, the inner name the extraHubs binder
            // looks up.
            writer.beginElement("extraHubs")
            val extraHubs: List<ExtraHub>? = value.extraHubs
            if (extraHubs != null) {
                for (i in 0 until extraHubs.size) {
                    config.getTypeAdapter(ExtraHub::class.java).toXml(writer, config, extraHubs.get(i), "extraHub")
                }
            }
            writer.endElement()
            // The events wrapper is always written. Each child's tag is chosen from its runtime
            // type by the when block below.
            writer.beginElement("events")
            val events: List<KHttpObject>? = value.events
            if (events != null) {
                for (i in events) {
                    var elementName: String? = null
                    // Branches are checked top to bottom and the first is-check that holds sets
                    // the tag. If one listed class is a subtype of another listed class, the
                    // earlier branch wins. An object that matches none leaves elementName null,
                    // and that null is passed to the KHttpObject adapter as the tag.
                    when {
                        i is TeamHistoryElement -> elementName = "teamHistoryElement"
                        i is Spielpaarung -> elementName = "spielpaarung"
                        i is GloblScoreEntry -> elementName = "globlScoreEntry"
                        i is ModuleQuote -> elementName = "moduleQuote"
                        i is Stat -> elementName = "stat"
                        i is Match -> elementName = "match"
                        i is Referee -> elementName = "referee"
                        i is Document -> elementName = "document"
                        i is NativeMatchdayAd -> elementName = "nativeMatchdayAd"
                        i is SwipeList -> elementName = "swipeList"
                        i is AssociatedMatch -> elementName = "associatedMatch"
                        i is Driver -> elementName = "driver"
                        i is Teamtype -> elementName = "teamtype"
                        i is DaznVideo -> elementName = "daznVideo"
                        i is VideoList -> elementName = "videoList"
                        i is Taboola -> elementName = "taboola"
                        i is Event -> elementName = "event"
                        i is DaznList -> elementName = "daznList"
                        i is MatchStat -> elementName = "matchStat"
                        i is Captain -> elementName = "captain"
                        i is RankingOverview -> elementName = "rankingOverview"
                        i is PlayerOfTheMatch -> elementName = "playerOfTheMatch"
                        i is Level -> elementName = "level"
                        i is Timeline -> elementName = "timeline"
                        i is Coach -> elementName = "coach"
                        i is Transfer -> elementName = "transfer"
                        i is VideoCenterVideo -> elementName = "videoCenterVideo"
                        i is Flex -> elementName = "flex"
                        i is DocumentLinks -> elementName = "documentLinks"
                        i is Leagues -> elementName = "leagues"
                        i is Team -> elementName = "team"
                        // Qualified with its package, since LeagueStats is not among the imports.
                        i is com.tickaroo.kickerlib.http.statistics.LeagueStats -> elementName = "leagueStats"
                        i is Player -> elementName = "player"
                        i is Banner -> elementName = "banner"
                        i is LineupMatch -> elementName = "lineupMatch"
                        i is ElevenPlayerOfDay -> elementName = "elevenPlayerofday"
                        i is AllTimeTableRename -> elementName = "allTimeTableRename"
                        i is Topic -> elementName = "topic"
                        i is Legend -> elementName = "legend"
                        i is GlobalScore -> elementName = "globalscore"
                        i is Race -> elementName = "race"
                        // Tournament is likewise named with its full package path.
                        i is com.tickaroo.kickerlib.http.tennis.Tournament -> elementName = "tournament"
                        i is VereinsheimLink -> elementName = "vereinsheimLink"
                        i is SeasonStat -> elementName = "seasonStat"
                        i is ApesterAd -> elementName = "apesterAd"
                        i is PlayerOfDay -> elementName = "playerOfDay"
                        i is State -> elementName = "state"
                        i is KickerQuote -> elementName = "kickerQuote"
                        i is RefereeAssi -> elementName = "refereeAssi"
                        i is AllTimeTable -> elementName = "allTimeTable"
                        i is RessortMatch -> elementName = "ressortMatch"
                        i is Link -> elementName = "link"
                        i is Image -> elementName = "image"
                        i is Association -> elementName = "association"
                        i is DelayedMatches -> elementName = "delayedMatches"
                        i is Table -> elementName = "table"
                        i is Podcast -> elementName = "podcast"
                        i is Sponsoring -> elementName = "sponsoring"
                        i is MatchTennis -> elementName = "matchTennis"
                        i is AmaTeamSchedule -> elementName = "amaTeamSchedule"
                        i is League -> elementName = "league"
                        i is Slideshow -> elementName = "slideshow"
                        i is Stadium -> elementName = "stadium"
                        i is SwipeListElement -> elementName = "swipeListElement"
                        i is ObtazoBanner -> elementName = "obtazoBanner"
                        i is SocialMedia -> elementName = "socialmedia"
                        i is Ticker -> elementName = "ticker"
                        i is Season -> elementName = "season"
                        i is InternalBanner -> elementName = "internalBanner"
                        i is Video -> elementName = "video"
                        i is RankingPlayer -> elementName = "rankingPlayer"
                        i is TipModule -> elementName = "tipModule"
                        i is KHttpObjects -> elementName = "kHttpObjects"
                        i is ApesterUnit -> elementName = "apesterUnit"
                        i is Opta -> elementName = "opta"
                    }
                    // The adapter is fetched with the same true flag used when reading events, so
                    // both directions go through the same KHttpObject adapter lookup.
                    config.getTypeAdapter(KHttpObject::class.java, true).toXml(writer, config, i, elementName)
                }
            }
            writer.endElement()
            // Each League in the list is written under <league> inside <leagues>.
            writer.beginElement("leagues")
            val leagues: List<League>? = value.leagues
            if (leagues != null) {
                for (i in 0 until leagues.size) {
                    config.getTypeAdapter(League::class.java).toXml(writer, config, leagues.get(i), "league")
                }
            }
            writer.endElement()
            // Uses the same type-to-tag table as events. A change to one list of branches has to
            // be made in the other as well, or the two collections will tag the same type
            // differently.
            writer.beginElement("optas")
            val optas: List<KHttpObject>? = value.optas
            if (optas != null) {
                for (i in optas) {
                    var elementName: String? = null
                    // Same first-match rule as for events: the order of the branches decides the
                    // tag for types that satisfy more than one check.
                    when {
                        i is TeamHistoryElement -> elementName = "teamHistoryElement"
                        i is Spielpaarung -> elementName = "spielpaarung"
                        i is GloblScoreEntry -> elementName = "globlScoreEntry"
                        i is ModuleQuote -> elementName = "moduleQuote"
                        i is Stat -> elementName = "stat"
                        i is Match -> elementName = "match"
                        i is Referee -> elementName = "referee"
                        i is Document -> elementName = "document"
                        i is NativeMatchdayAd -> elementName = "nativeMatchdayAd"
                        i is SwipeList -> elementName = "swipeList"
                        i is AssociatedMatch -> elementName = "associatedMatch"
                        i is Driver -> elementName = "driver"
                        i is Teamtype -> elementName = "teamtype"
                        i is DaznVideo -> elementName = "daznVideo"
                        i is VideoList -> elementName = "videoList"
                        i is Taboola -> elementName = "taboola"
                        i is Event -> elementName = "event"
                        i is DaznList -> elementName = "daznList"
                        i is MatchStat -> elementName = "matchStat"
                        i is Captain -> elementName = "captain"
                        i is RankingOverview -> elementName = "rankingOverview"
                        i is PlayerOfTheMatch -> elementName = "playerOfTheMatch"
                        i is Level -> elementName = "level"
                        i is Timeline -> elementName = "timeline"
                        i is Coach -> elementName = "coach"
                        i is Transfer -> elementName = "transfer"
                        i is VideoCenterVideo -> elementName = "videoCenterVideo"
                        i is Flex -> elementName = "flex"
                        i is DocumentLinks -> elementName = "documentLinks"
                        i is Leagues -> elementName = "leagues"
                        i is Team -> elementName = "team"
                        i is com.tickaroo.kickerlib.http.statistics.LeagueStats -> elementName = "leagueStats"
                        i is Player -> elementName = "player"
                        i is Banner -> elementName = "banner"
                        i is LineupMatch -> elementName = "lineupMatch"
                        i is ElevenPlayerOfDay -> elementName = "elevenPlayerofday"
                        i is AllTimeTableRename -> elementName = "allTimeTableRename"
                        i is Topic -> elementName = "topic"
                        i is Legend -> elementName = "legend"
                        i is GlobalScore -> elementName = "globalscore"
                        i is Race -> elementName = "race"
                        i is com.tickaroo.kickerlib.http.tennis.Tournament -> elementName = "tournament"
                        i is VereinsheimLink -> elementName = "vereinsheimLink"
                        i is SeasonStat -> elementName = "seasonStat"
                        i is ApesterAd -> elementName = "apesterAd"
                        i is PlayerOfDay -> elementName = "playerOfDay"
                        i is State -> elementName = "state"
                        i is KickerQuote -> elementName = "kickerQuote"
                        i is RefereeAssi -> elementName = "refereeAssi"
                        i is AllTimeTable -> elementName = "allTimeTable"
                        i is RessortMatch -> elementName = "ressortMatch"
                        i is Link -> elementName = "link"
                        i is Image -> elementName = "image"
                        i is Association -> elementName = "association"
                        i is DelayedMatches -> elementName = "delayedMatches"
                        i is Table -> elementName = "table"
                        i is Podcast -> elementName = "podcast"
                        i is Sponsoring -> elementName = "sponsoring"
                        i is MatchTennis -> elementName = "matchTennis"
                        i is AmaTeamSchedule -> elementName = "amaTeamSchedule"
                        i is League -> elementName = "league"
                        i is Slideshow -> elementName = "slideshow"
                        i is Stadium -> elementName = "stadium"
                        i is SwipeListElement -> elementName = "swipeListElement"
                        i is ObtazoBanner -> elementName = "obtazoBanner"
                        i is SocialMedia -> elementName = "socialmedia"
                        i is Ticker -> elementName = "ticker"
                        i is Season -> elementName = "season"
                        i is InternalBanner -> elementName = "internalBanner"
                        i is Video -> elementName = "video"
                        i is RankingPlayer -> elementName = "rankingPlayer"
                        i is TipModule -> elementName = "tipModule"
                        i is KHttpObjects -> elementName = "kHttpObjects"
                        i is ApesterUnit -> elementName = "apesterUnit"
                        i is Opta -> elementName = "opta"
                    }
                    // A null elementName, from a type with no branch, is passed on as it is.
                    config.getTypeAdapter(KHttpObject::class.java, true).toXml(writer, config, i, elementName)
                }
            }
            writer.endElement()
            // Every Opta is written as <opta>, the only inner tag the sumOptas binder reads.
            writer.beginElement("sumOptas")
            val sumOptas: List<Opta>? = value.sumOptas
            if (sumOptas != null) {
                for (i in 0 until sumOptas.size) {
                    config.getTypeAdapter(Opta::class.java).toXml(writer, config, sumOptas.get(i), "opta")
                }
            }
            writer.endElement()
            // tvChannels goes out as <tv> with <tvsender> children, the tag pair the tv binder
            // reads.
            writer.beginElement("tv")
            val tvChannels: List<TVChannel>? = value.tvChannels
            if (tvChannels != null) {
                for (i in 0 until tvChannels.size) {
                    config.getTypeAdapter(TVChannel::class.java).toXml(writer, config, tvChannels.get(i), "tvsender")
                }
            }
            writer.endElement()
            // Single children are written only when non-null, so missing ones stay missing on
            // reading back. The wrapper elements above, by contrast, are always present.
            if (value.homeTeam != null) {
                config.getTypeAdapter(Team::class.java).toXml(writer, config, value.homeTeam, "homeTeam")
            }
            if (value.guestTeam != null) {
                config.getTypeAdapter(Team::class.java).toXml(writer, config, value.guestTeam, "guestTeam")
            }
            if (value.preview != null) {
                config.getTypeAdapter(Preview::class.java).toXml(writer, config, value.preview, "preview")
            }
            if (value.stadium != null) {
                config.getTypeAdapter(Stadium::class.java).toXml(writer, config, value.stadium, "stadium")
            }
            if (value.results != null) {
                config.getTypeAdapter(Results::class.java).toXml(writer, config, value.results, "results")
            }
            if (value.referee != null) {
                config.getTypeAdapter(Referee::class.java).toXml(writer, config, value.referee, "referee")
            }
            if (value.odds != null) {
                // The single odds field is written as a direct <odds> child, outside bettingOdds,
                // which is what sends it back to this field when read.
                config.getTypeAdapter(Odds::class.java).toXml(writer, config, value.odds, "odds")
            }
            if (value.stats != null) {
                config.getTypeAdapter(Stats::class.java).toXml(writer, config, value.stats, "stats")
            }
            if (value.league != null) {
                config.getTypeAdapter(League::class.java).toXml(writer, config, value.league, "league")
            }
            if (value.gamesHistory != null) {
                config.getTypeAdapter(GamesHistory::class.java).toXml(writer, config, value.gamesHistory, "gamesHistory")
            }
            if (value.playerOfTheMatch != null) {
                config.getTypeAdapter(PlayerOfTheMatch::class.java).toXml(writer, config, value.playerOfTheMatch, "playerOfTheMatch")
            }
            if (value.associatedMatch != null) {
                config.getTypeAdapter(AssociatedMatch::class.java).toXml(writer, config, value.associatedMatch, "associatedMatch")
            }
            if (value.gameStats != null) {
                config.getTypeAdapter(GameStats::class.java).toXml(writer, config, value.gameStats, "gameStats")
            }
            // The single tip is written as a direct <tip> child, while tipTrends stay inside
            // tipTrend/topResults.
            if (value.tip != null) {
                config.getTypeAdapter(TipTrend::class.java).toXml(writer, config, value.tip, "tip")
            }
            if (value.averageOptas != null) {
                config.getTypeAdapter(AverageOptas::class.java).toXml(writer, config, value.averageOptas, "averageOptas")
            }
            if (value.banner != null) {
                config.getTypeAdapter(Banner::class.java).toXml(writer, config, value.banner, "banner")
            }
            // Same Banner adapter as banner; the previewBanner tag keeps the two apart on reading.
            if (value.previewBanner != null) {
                config.getTypeAdapter(Banner::class.java).toXml(writer, config, value.previewBanner, "previewBanner")
            }
            if (value.video != null) {
                config.getTypeAdapter(Video::class.java).toXml(writer, config, value.video, "video")
            }
            // Closes the match element opened at the top, whichever tag name was used.
            writer.endElement()
        }
    }

    /**
     * Scratch object for one fromXml call. Binders write into it in whatever order the XML
     * arrives, and the Match is built from it at the end. Fields the constructor needs as non-null
     * are primitives defaulting to 0 or false, and optional ones are nullable and stay null when
     * their source is absent.
     */
    class ValueHolder {
        /**
         * Must be set by the end of parsing: fromXml applies !! to id and state.
         */
        var id: String? = null
        var state: String? = null
        var leagueId: String? = null
        var leagueLongName: String? = null
        /**
         * Null here is replaced by "0" when the Match is built.
         */
        var seasonId: String? = null
        /**
         * Defaults to 0 when roundId is absent, as do currentPeriod, approvalId and sportId.
         */
        var roundId: Int = 0
        var roundName: String? = null
        var delayedRoundId: Int? = null
        var delayedRoundName: String? = null
        var date: LocalDateTime? = null
        /**
         * Filled from the completed attribute; false when it is absent.
         */
        var isCompleted: Boolean = false
        var currentPeriod: Int = 0
        var currentMinute: Int? = null
        var currentMinuteExtratime: Int? = null
        var countryId: String? = null
        var approvalId: Int = 0
        var approvalName: String? = null
        var sportId: Int = 0
        /**
         * Set only through nextAttributeValueAsLong; stays 0 without the attribute.
         */
        var displayKey: Long = 0

        /**
         * Filled from the timeConfirmed attribute. Being nullable, it keeps true, false and absent
         * apart.
         */
        var _timeConfirmed: Boolean? = null
        var httpDate: LocalDateTime? = null
        /**
         * The five push flags default to false and are never null.
         */
        var pushEnabledForMatch: Boolean = false
        var pushEnabledForLeagueOfMatch: Boolean = false
        var pushEnabledForHomeTeam: Boolean = false
        var pushEnabledForGuestTeam: Boolean = false
        var pushEnabledForGameday: Boolean = false

        var documentId: Int? = null

        /**
         * Single-valued children: each is replaced whenever its tag appears again.
         */
        var homeTeam: Team? = null
        var guestTeam: Team? = null
        var preview: Preview? = null
        var stadium: Stadium? = null
        var results: Results? = null
        var referee: Referee? = null
        var odds: Odds? = null
        var stats: Stats? = null
        /**
         * The single direct <league>, apart from the leagues list.
         */
        var league: League? = null
        var gamesHistory: GamesHistory? = null
        var playerOfTheMatch: PlayerOfTheMatch? = null
        var associatedMatch: AssociatedMatch? = null

        var corners: String? = null
        var chances: String? = null
        var grade: String? = null
        var gradeText: String? = null
        var konferenz: Boolean? = null
        var hasLineupVoting: Boolean? = null
        var optaLiveWidget: String? = null
        var gameStats: GameStats? = null
        /**
         * The single direct <tip>, apart from tipTrends.
         */
        var tip: TipTrend? = null

        /**
         * List fields are created on the first item by their binders. Those for tipTrends,
         * bettingOdds, images, extraHubs, leagues, sumOptas and tvChannels stay null when no item
         * arrives.
         */
        var tipTrends: MutableList<TipTrend>? = null
        var bettingOdds: MutableList<Odds>? = null
        var images: MutableList<Image>? = null
        var extraHubs: MutableList<ExtraHub>? = null
        /**
         * Created as soon as an <events> element is met, even before any child is read.
         */
        var events: MutableList<KHttpObject>? = null
        var leagues: MutableList<League>? = null
        /**
         * Filled the same way as events, but from <optas>.
         */
        var optas: MutableList<KHttpObject>? = null
        var sumOptas: MutableList<Opta>? = null
        var averageOptas: AverageOptas? = null
        var banner: Banner? = null
        var previewBanner: Banner? = null
        var video: Video? = null
        /**
         * Filled from <tvsender> children of <tv>.
         */
        var tvChannels: MutableList<TVChannel>? = null

        var history: Boolean? = null
        var hasTextEvents: Boolean? = null
        var matchMode: Int? = null
        var leagueTitle: String? = null
        var leagueUrlName: String? = null
        var leagueTrackRessortId: Int? = null
        var leagueTrackRessortName: String? = null

        /**
         * Filled from the comment attribute.
         */
        var specialEvents: String? = null
        /**
         * Read from an attribute through the Taboola converter, not from a child element.
         */
        var taboola: Taboola? = null
        var contentUrl: String? = null
    }
}
