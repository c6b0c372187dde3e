/*
 * Reads and writes Module to and from XML by hand through tikxml's TypeAdapter interface. On read,
 * fromXml collects values into a fresh ValueHolder, looking up attribute names in attributeBinders
 * and child element names in childElementBinders; both maps are filled once in init. The only
 * child binder, for objects, sends each nested element by tag name either to a specific adapter or
 * to the polymorphic KHttpObject adapter. When the element's content is used up, the holder's
 * values are copied into an immutable Module. On write, toXml emits the attributes and then an
 * objects wrapper, giving each list entry a tag name picked by its runtime class.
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
 * Per-call state lives only in the ValueHolder that each fromXml call creates. The two binder maps
 * are filled in init and only read afterwards, so one instance can serve repeated reads and
 * writes.
 */
class `Module$$TypeAdapter` : TypeAdapter<Module> {
    /**
     * Mutable scratch copy of Module's fields for one parse. Its initial values are what the
     * Module gets for anything missing from the XML: a module element without a typId attribute
     * yields typId 0, one without advertorial yields false, and absent strings stay null.
     */
    class ValueHolder {
        var id: Int = 0
        var typId: Int = 0
        var typName: String? = null
        var orderBy: Int = 0
        var boxtypId: Int = 0
        var boxtypName: String? = null
        var title: String? = null
        var boxtitle: String? = null
        var leagueId: String? = null
        var ressortId: Int = 0
        var sportId: Int = 0
        var sportName: String? = null
        /**
         * Stays null unless an objects element is met. An empty objects element turns it into an
         * empty list, so Module.objects tells the two cases apart.
         */
        var objects: MutableList<KHttpObject>?  = null
        var iconUrl: String? = null
        var advertorial: Boolean = false
        var contentUrl: String? = null
    }

    /**
     * Keyed by the exact, case-sensitive attribute name. A name with no entry is skipped or
     * rejected in fromXml, depending on the config.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Keyed by child tag name. Init registers only objects, so every other child element of a
     * module is unread.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Reads the children of an objects element. Before calling this, fromXml has already begun the
     * objects element and read its name, and it closes the element afterwards.
     */
    private val objectsChildElementBinder = object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
            // Reuses a list that is already there. When a module holds two objects elements, the
            // second one's items are appended after the first one's instead of replacing them.
            value.objects = value.objects ?: ArrayList()
            // Each child is opened and named here, its adapter then reads the child's content, and
            // endElement closes it, leaving the reader at the next sibling. The loop ends when no
            // child is left.
            while (reader.hasElement()) {
                reader.beginElement()
                val objectName = reader.nextElementName()
                // Four tag names (newstopic, transferTeaser, apesterRessortUnit and match) go to
                // the adapter of a concrete class. The element name is not handed to any adapter,
                // so the class has to be chosen here.
                if (objectName == "newstopic") {
                    val topic: Topic? = config.getTypeAdapter(Topic::class.java).fromXml(reader, config, false) as Topic?
                    if (topic != null) {
                        value.objects?.add(topic)
                        reader.endElement()
                    }
                } else if (objectName == "transferTeaser") {
                    val transfer: Transfer? = config.getTypeAdapter(Transfer::class.java).fromXml(reader, config, false) as Transfer?
                    if (transfer != null) {
                        value.objects?.add(transfer)
                        reader.endElement()
                    }
                } else if (objectName == "apesterRessortUnit") {
                    val apesterUnit: ApesterUnit? = config.getTypeAdapter(ApesterUnit::class.java).fromXml(reader, config, false) as ApesterUnit?
                    if (apesterUnit != null) {
                        value.objects?.add(apesterUnit)
                        reader.endElement()
                    }
                } else if (objectName == "match") {
                    // A match tag becomes a RessortMatch. toXml writes RessortMatch back under the
                    // same tag, so a round trip keeps the type.
                    val match: RessortMatch? = config.getTypeAdapter(RessortMatch::class.java).fromXml(reader, config, false) as RessortMatch?
                    if (match != null) {
                        value.objects?.add(match)
                        reader.endElement()
                    }
                } else {
                    // All other tags, including nativeMatchdayAd, are handed to the KHttpObject
                    // adapter requested with the extra true flag. toXml uses the same lookup when
                    // writing every entry.
                    val httpObject: KHttpObject? = config.getTypeAdapter(KHttpObject::class.java, true).fromXml(reader, config, false) as KHttpObject?
                    if (httpObject != null) {
                        value.objects?.add(httpObject)
                        reader.endElement()
                    }
                }
            }
        }
    }

    /**
     * Registers one binder per attribute plus the objects child binder. This runs during
     * construction, so the maps are complete before any fromXml call. Each attribute binder reads
     * the current attribute's value and converts it with the converter the config holds for the
     * field's type; Int and Boolean are looked up by their boxed Java class. A missing converter's
     * TypeConverterNotFoundException is rethrown unchanged, and it must be caught first because
     * the broader Exception clause would otherwise wrap it. Any other failure, such as a converter
     * rejecting id="abc", surfaces as an IOException wrapping the cause.
     */
    init {
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.id = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // typId, orderBy, boxtypId, ressortId and sportId use the same Integer conversion as id.
        // Each keeps 0 when its attribute is absent.
        attributeBinders.put("typId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.typId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // String fields go through the String converter and are assigned as returned. A converter
        // result of null leaves the field null, just as a missing attribute does.
        attributeBinders.put("typName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.typName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Only the converted value is stored. It is not checked against any range, so negative or
        // repeated orderBy values pass through unchanged.
        attributeBinders.put("orderBy", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.orderBy = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("boxtypId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.boxtypId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("boxtypName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.boxtypName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("title", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("boxtitle", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.boxtitle = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // leagueId is kept as text, unlike the numeric ressortId and sportId, so it never goes
        // through the Integer converter.
        attributeBinders.put("leagueId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.leagueId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("ressortId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.ressortId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("sportId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.sportId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("sportName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.sportName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("iconUrl", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.iconUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Which spellings count as true is decided by the Boolean converter registered in the
        // config. Without the attribute the flag stays false.
        attributeBinders.put("advertorial", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.advertorial = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("contentUrl", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.contentUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // The key matches the objects path in Module's annotations, so the wrapper tag read here
        // is the same one toXml writes.
        childElementBinders.put("objects", objectsChildElementBinder)
    }

    /**
     * Expects the reader inside a module element whose name has already been read. It leaves that
     * element open for the caller to end, just as objectsChildElementBinder does for its own
     * children. Whenever reading finishes without an exception, a Module is returned, with
     * defaults for anything the XML lacks.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): Module {
        val value = ValueHolder()

        // read all xml attributes
        while (reader.hasAttribute()) {
            val name: String = reader.nextAttributeName()
            val attributeBinder: AttributeBinder<ValueHolder>? = attributeBinders.get(name)

            // A known name hands the pending value to its binder. An unknown name throws only if
            // the config asks for it and the name isn't a namespace declaration: with the check
            // on, foo="1" fails but xmlns:a is let through. Otherwise skipAttributeValue consumes
            // the value, so the next hasAttribute call sees the following attribute.
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, value)
            } else if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Content may interleave child elements and text, so the loop alternates a run of elements
        // with one text block until neither remains. For <module>x<objects/>y</module> it skips x,
        // reads objects, skips y and then stops.
        while (true) {
            // read all xml elements
            while (reader.hasElement()) {
                reader.beginElement()
                val name: String = reader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders.get(name)
                // The binder reads the element's content and this adapter closes the element. An
                // unmapped element is either an error or skipped whole, nested children included,
                // so parsing resumes at its next sibling.
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, value)
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.path + "' to java class. " +
                            "Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            }

            // Text directly inside module maps to no field, so it is either rejected under
            // exceptionOnUnreadXml or skipped. Only when no text is pending does the loop end.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. " +
                            "Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Copies the holder into the immutable result. objects is passed as the list built during
        // parsing, and Module's objectCountWithoutBanners is computed from it at this point.
        return Module(
                id = value.id,
                typId = value.typId,
                typName = value.typName,
                orderBy = value.orderBy,
                boxtypId = value.boxtypId,
                boxtypName = value.boxtypName,
                title = value.title,
                boxtitle = value.boxtitle,
                leagueId = value.leagueId,
                ressortId = value.ressortId,
                sportId = value.sportId,
                sportName = value.sportName,
                objects = value.objects,
                iconUrl = value.iconUrl,
                advertorial = value.advertorial,
                contentUrl = value.contentUrl
        )
    }

    /**
     * Writes nothing for a null Module. A null elementName selects the tag module; otherwise the
     * caller's name is used, so the same Module can be nested under different tags.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Module?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("module")
            } else {
                writer.beginElement(elementName)
            }

            // write attributes
            try {
                // Int and Boolean attributes are written on every call, even when they hold
                // defaults, while the String attributes below are written only when non-null. A
                // Module read without typId is therefore written back with the converter's text
                // for 0, which reads back as 0 again. Each attribute gets the same rethrow-or-wrap
                // handling as on the read side.
                writer.attribute("id", config.getTypeConverter(Int::class.javaObjectType).write(value.id))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                writer.attribute("typId", config.getTypeConverter(Int::class.javaObjectType).write(value.typId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            // A null string is left out instead of being written empty, and reading the output
            // back maps it to null again.
            if (value.typName != null) {
                try {
                    writer.attribute("typName", config.getTypeConverter(String::class.java).write(value.typName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            try {
                writer.attribute("orderBy", config.getTypeConverter(Int::class.javaObjectType).write(value.orderBy))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                writer.attribute("boxtypId", config.getTypeConverter(Int::class.javaObjectType).write(value.boxtypId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            if (value.boxtypName != null) {
                try {
                    writer.attribute("boxtypName", config.getTypeConverter(String::class.java).write(value.boxtypName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.title != null) {
                try {
                    writer.attribute("title", config.getTypeConverter(String::class.java).write(value.title))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.boxtitle != null) {
                try {
                    writer.attribute("boxtitle", config.getTypeConverter(String::class.java).write(value.boxtitle))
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
            try {
                writer.attribute("ressortId", config.getTypeConverter(Int::class.javaObjectType).write(value.ressortId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                writer.attribute("sportId", config.getTypeConverter(Int::class.javaObjectType).write(value.sportId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            if (value.sportName != null) {
                try {
                    writer.attribute("sportName", config.getTypeConverter(String::class.java).write(value.sportName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.iconUrl != null) {
                try {
                    writer.attribute("iconUrl", config.getTypeConverter(String::class.java).write(value.iconUrl))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // advertorial is always written, so false appears explicitly in the output.
            try {
                writer.attribute("advertorial", config.getTypeConverter(Boolean::class.javaObjectType).write(value.advertorial))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            // contentUrl is the last attribute. Attributes belong to the start tag, so all of them
            // come before the objects child begun below.
            if (value.contentUrl != null) {
                try {
                    writer.attribute("contentUrl", config.getTypeConverter(String::class.java).write(value.contentUrl))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            // write elements
            writer.beginElement("objects")
            // The objects wrapper opened just above is written even when the list is null, so
            // reading this output back gives an empty list, not null.
            value.objects?.let {
                // Entries are written in list order under one shared wrapper, matching the order
                // in which objectsChildElementBinder appends them when reading.
                for (httpObject: KHttpObject in it) {
                    // The tag name comes from the first is-check the entry passes, so when one
                    // class extends another, whichever check comes first decides. An entry whose
                    // type is not in the chain keeps a null name, which is passed on as is to the
                    // KHttpObject adapter.
                    var name: String? = null
                    if (httpObject is TeamHistoryElement) {
                        name = "teamHistoryElement"
                    } else if (httpObject is Spielpaarung) {
                        name = "spielpaarung"
                    } else if (httpObject is GloblScoreEntry) {
                        name = "globlScoreEntry"
                    } else if (httpObject is ModuleQuote) {
                        name = "moduleQuote"
                    } else if (httpObject is Stat) {
                        name = "stat"
                    } else if (httpObject is Referee) {
                        name = "referee"
                    } else if (httpObject is Document) {
                        name = "document"
                    } else if (httpObject is NativeMatchdayAd) {
                        name = "nativeMatchdayAd"
                    } else if (httpObject is SwipeList) {
                        name = "swipeList"
                    } else if (httpObject is AssociatedMatch) {
                        name = "associatedMatch"
                    } else if (httpObject is Driver) {
                        name = "driver"
                    } else if (httpObject is Teamtype) {
                        name = "teamtype"
                    } else if (httpObject is DaznVideo) {
                        name = "daznVideo"
                    } else if (httpObject is VideoList) {
                        name = "videoList"
                    } else if (httpObject is Taboola) {
                        name = "taboola"
                    } else if (httpObject is Event) {
                        name = "event"
                    } else if (httpObject is DaznList) {
                        name = "daznList"
                    } else if (httpObject is MatchStat) {
                        name = "matchStat"
                    } else if (httpObject is Captain) {
                        name = "captain"
                    } else if (httpObject is RankingOverview) {
                        name = "rankingOverview"
                    } else if (httpObject is PlayerOfTheMatch) {
                        name = "playerOfTheMatch"
                    } else if (httpObject is Level) {
                        name = "level"
                    } else if (httpObject is Timeline) {
                        name = "timeline"
                    } else if (httpObject is Coach) {
                        name = "coach"
                    } else if (httpObject is Transfer) {
                        // Transfer, Topic, RessortMatch and ApesterUnit are written under
                        // transferTeaser, newstopic, match and apesterRessortUnit.
                        // objectsChildElementBinder routes these same tags to their own adapters,
                        // so such entries come back as the same classes.
                        name = "transferTeaser"
                    } else if (httpObject is VideoCenterVideo) {
                        name = "videoCenterVideo"
                    } else if (httpObject is Flex) {
                        name = "flex"
                    } else if (httpObject is DocumentLinks) {
                        name = "documentLinks"
                    } else if (httpObject is Leagues) {
                        name = "leagues"
                    } else if (httpObject is Team) {
                        name = "team"
                    } else if (httpObject is com.tickaroo.kickerlib.http.statistics.LeagueStats) {
                        name = "leagueStats"
                    } else if (httpObject is Player) {
                        name = "player"
                    } else if (httpObject is Banner) {
                        name = "banner"
                    } else if (httpObject is LineupMatch) {
                        name = "lineupMatch"
                    } else if (httpObject is ElevenPlayerOfDay) {
                        name = "elevenPlayerofday"
                    } else if (httpObject is AllTimeTableRename) {
                        name = "allTimeTableRename"
                    } else if (httpObject is Topic) {
                        name = "newstopic"
                    } else if (httpObject is Legend) {
                        name = "legend"
                    } else if (httpObject is GlobalScore) {
                        name = "globalscore"
                    } else if (httpObject is Race) {
                        name = "race"
                    } else if (httpObject is com.tickaroo.kickerlib.http.tennis.Tournament) {
                        name = "tournament"
                    } else if (httpObject is VereinsheimLink) {
                        name = "vereinsheimLink"
                    } else if (httpObject is SeasonStat) {
                        name = "seasonStat"
                    } else if (httpObject is ApesterAd) {
                        name = "apesterAd"
                    } else if (httpObject is PlayerOfDay) {
                        name = "playerOfDay"
                    } else if (httpObject is State) {
                        name = "state"
                    } else if (httpObject is KickerQuote) {
                        name = "kickerQuote"
                    } else if (httpObject is RefereeAssi) {
                        name = "refereeAssi"
                    } else if (httpObject is AllTimeTable) {
                        name = "allTimeTable"
                    } else if (httpObject is RessortMatch) {
                        name = "match"
                    } else if (httpObject is Link) {
                        name = "link"
                    } else if (httpObject is Image) {
                        name = "image"
                    } else if (httpObject is Association) {
                        name = "association"
                    } else if (httpObject is DelayedMatches) {
                        name = "delayedMatches"
                    } else if (httpObject is Table) {
                        name = "table"
                    } else if (httpObject is Podcast) {
                        name = "podcast"
                    } else if (httpObject is Sponsoring) {
                        name = "sponsoring"
                    } else if (httpObject is MatchTennis) {
                        name = "matchTennis"
                    } else if (httpObject is AmaTeamSchedule) {
                        name = "amaTeamSchedule"
                    } else if (httpObject is League) {
                        name = "league"
                    } else if (httpObject is Slideshow) {
                        name = "slideshow"
                    } else if (httpObject is Stadium) {
                        name = "stadium"
                    } else if (httpObject is SwipeListElement) {
                        name = "swipeListElement"
                    } else if (httpObject is ObtazoBanner) {
                        name = "obtazoBanner"
                    } else if (httpObject is SocialMedia) {
                        name = "socialmedia"
                    } else if (httpObject is Ticker) {
                        name = "ticker"
                    } else if (httpObject is Season) {
                        name = "season"
                    } else if (httpObject is InternalBanner) {
                        name = "internalBanner"
                    } else if (httpObject is Video) {
                        name = "video"
                    } else if (httpObject is RankingPlayer) {
                        name = "rankingPlayer"
                    } else if (httpObject is TipModule) {
                        name = "tipModule"
                    } else if (httpObject is KHttpObjects) {
                        name = "kHttpObjects"
                    } else if (httpObject is ApesterUnit) {
                        name = "apesterRessortUnit"
                    } else if (httpObject is Opta) {
                        name = "opta"
                    }
                    // Every entry, whatever its class, is written by the KHttpObject adapter
                    // obtained with the same true flag as on the read side, with the chosen tag
                    // name passed as elementName.
                    config.getTypeAdapter(KHttpObject::class.java, true).toXml(writer, config, httpObject, name)
                }
            }
            // Closes objects and then the module element, pairing in reverse order with the two
            // beginElement calls above. Dropping either call would leave the writer's element
            // nesting unbalanced.
            writer.endElement()
            writer.endElement()
        }
    }
}
