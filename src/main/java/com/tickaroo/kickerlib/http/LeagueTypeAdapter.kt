/*
 * Converts between a league XML element and a League object for the TikXml library, in both
 * directions. Reading uses two name-keyed binder maps that are filled once in init. It goes
 * attribute by attribute and then child by child, and each binder stores its converted result in a
 * fresh ValueHolder. When the element has no content left, the holder's fields go to the League
 * constructor in one call. Writing walks the League's properties in a fixed order: attributes,
 * then single child objects, then six list wrappers, then taboola. A runtime type check picks the
 * tag name for each polymorphic list item on output.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.ads.ApesterAd
import com.tickaroo.kickerlib.http.ads.ApesterUnit
import com.tickaroo.kickerlib.http.amateure.Association
import com.tickaroo.kickerlib.http.amateure.Level
import com.tickaroo.kickerlib.http.amateure.State
import com.tickaroo.kickerlib.http.amateure.Teamtype
import com.tickaroo.kickerlib.http.catalogue.Country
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
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

/**
 * Instances keep no per-parse state. The binder maps are built in init, and each fromXml call
 * makes its own ValueHolder, so the maps are the only data shared between calls, and only
 * construction writes to them.
 */
class `League$$TypeAdapter` : TypeAdapter<League> {
    /**
     * Maps an XML attribute name to the binder that reads its value. Keys are the exact names in
     * the document, and some differ from the ValueHolder field they fill (uShortName, tblcalc,
     * socialmedia). An attribute with no key here is rejected or skipped in fromXml.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> =
        mutableMapOf()

    /**
     * Maps a child element name to its binder. A binder runs after the child has been opened and
     * its name read, and fromXml closes the child after the binder returns, so a binder must leave
     * the reader inside that child.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> =
        mutableMapOf()

    /**
     * Reads the children of the teams element as KHttpObject items. The init block registers this
     * instance under the teams key; matchesChildElementBinder below does the same job for
     * value.matches.
     */
    private val teamsChildElementBinder : ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {
        @Throws(java.io.IOException::class)
        override fun fromXml(
            reader: XmlReader,
            config: TikXmlConfig,
            value: ValueHolder
        ) {
            // The list is created on first use, so a second teams element in one league appends to
            // the same list instead of replacing it. Without any teams element the field stays
            // null.
            if (value.teams == null) {
                value.teams = ArrayList()
            }
            // A do-while, so the KHttpObject adapter is called once before hasElement is checked
            // for the first time.
            do {
                // The extra true argument asks the config for the polymorphic adapter of
                // KHttpObject, which resolves the concrete subtype. Passing nullable as true
                // allows a null result, which the next check handles.
                val fromXml = config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).fromXml(
                    reader,
                    config,
                    true
                )
                // Only a non-null item is added and its element ended here. This follows the
                // convention in fromXml: an item adapter leaves its own element open for the
                // caller to end.
                if (fromXml != null) {
                    value.teams!!.add(fromXml)
                    reader.endElement()
                }
                // Ends the loop when the wrapper has no further child element; otherwise the next
                // child starts another pass.
                if (!reader.hasElement()) {
                    break
                }
            } while (true)
        }
    }

    /**
     * Same loop as teamsChildElementBinder, filling value.matches from the children of the matches
     * element, with the list likewise created on first use.
     */
    private val matchesChildElementBinder : ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {
        @Throws(java.io.IOException::class)
        override fun fromXml(
            reader: XmlReader,
            config: TikXmlConfig,
            value: ValueHolder
        ) {
            if (value.matches == null) {
                value.matches = ArrayList()
            }
            do {
                val fromXml = config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).fromXml(
                    reader,
                    config,
                    true
                )
                if (fromXml != null) {
                    value.matches!!.add(fromXml)
                    reader.endElement()
                }
                if (!reader.hasElement()) {
                    break
                }
            } while (true)
        }
    }

    /**
     * Fills both binder maps once per adapter instance. Each attribute binder reads exactly one
     * attribute value, the one belonging to the name fromXml has just read.
     */
    init {
        // Reads id as a String through the config's converter. TypeConverterNotFoundException is
        // rethrown unchanged, and any other converter failure is wrapped in an IOException. The
        // narrow catch must come first, or the broader Exception clause would wrap it as well.
        // Every converter-based attribute below repeats this pattern.
        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    // id is the one field the League constructor call dereferences with !!. A
                    // league element without this attribute therefore makes fromXml throw a
                    // NullPointerException, but only after all of its content has been read.
                    value.id =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        attributeBinders["shortName"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.shortName =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // shortName, longName and uShortName are three separate attributes. Nothing here derives
        // one from another, so any of them can be null while the others are set.
        attributeBinders["longName"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.longName =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // The XML attribute is uShortName but the holder field is ultraShortName. toXml writes the
        // same uShortName name back, which keeps reading and writing in step.
        attributeBinders["uShortName"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.ultraShortName =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        attributeBinders["teamType"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.teamType =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // iconSmall and iconBig are stored as plain Strings with no check on their content.
        attributeBinders["iconSmall"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.iconSmall =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        attributeBinders["iconBig"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.iconBig =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // currentSeasonId stays a String, while currentRoundId below goes through the Int
        // converter.
        attributeBinders["currentSeasonId"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.currentSeasonId =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // Int converters are looked up with Int::class.javaObjectType, the boxed java.lang.Integer
        // class, not the primitive int class. Converters are keyed by class, so these are two
        // different lookups.
        attributeBinders["currentRoundId"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    // The holder field is a non-null Int that starts at 0. A league without a
                    // currentRoundId attribute therefore ends up with 0, and toXml later writes
                    // that 0 back out as an attribute.
                    value.currentRoundId =
                        config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // displayKey bypasses the converter and the try/catch: the reader parses the value as a
        // Long itself. Any parse error comes straight from the reader and is not wrapped in an
        // IOException here.
        attributeBinders["displayKey"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                value.displayKey = reader.nextAttributeValueAsLong()
            }
        }

        // Same direct Long read as displayKey. toXml also writes both keys without a converter.
        attributeBinders["displayKey2"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                value.displayKey2 = reader.nextAttributeValueAsLong()
            }
        }

        // A missing ressortId leaves the holder's default of 0, and toXml writes ressortId with no
        // null check.
        attributeBinders["ressortId"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.ressortId =
                        config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // countryId is separate from the country child object bound further down. Both can appear,
        // and neither is filled from the other.
        attributeBinders["countryId"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.countryId =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        attributeBinders["gamedayTitle"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.gamedayTitle =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // sportId is a non-null Int, so without the attribute it reads as 0 rather than null.
        attributeBinders["sportId"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.sportId =
                        config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        attributeBinders["table"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.table =
                        config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        attributeBinders["imId"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.imId =
                        config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        attributeBinders["urlName"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.urlName =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // countryName, like countryId, is independent of the country child element.
        attributeBinders["countryName"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.countryName =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        attributeBinders["newsResId"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.newsResId =
                        config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // associationId, stateId and levelId are kept as raw String ids. This adapter does no
        // lookup against Association, State or Level objects.
        attributeBinders["associationId"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.associationId =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        attributeBinders["stateId"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.stateId =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        attributeBinders["levelId"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.levelId =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // sort is a nullable Int, unlike the Int fields above. A league without this attribute
        // keeps null, and toXml leaves the attribute out instead of writing a default.
        // trackRessortId, tableCalculatorType, teamOrigin, teamCount and roundCount behave the
        // same way.
        attributeBinders["sort"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.sort =
                        config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // trackRessortId and trackRessortName are read independently, so either can be set without
        // the other.
        attributeBinders["trackRessortId"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.trackRessortId =
                        config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        attributeBinders["trackRessortName"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.trackRessortName =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // tickerQuoteAd goes through the boxed Boolean converter into a non-null field that starts
        // at false, so a missing attribute means false. Which strings count as true is up to the
        // registered Boolean converter.
        attributeBinders["tickerQuoteAd"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.tickerQuoteAd =
                        config.getTypeConverter<Boolean>(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // The attribute named tblcalc fills tableCalculatorType, and toXml writes it back under
        // tblcalc.
        attributeBinders["tblcalc"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.tableCalculatorType =
                        config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // syncMeinKicker follows the tickerQuoteAd rules: non-null, false when absent, and always
        // written on output.
        attributeBinders["syncMeinKicker"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.syncMeinKicker =
                        config.getTypeConverter<Boolean>(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // socialmedia is an attribute here and fills hasSocialMedia. toXml also uses the same word
        // as the tag name for SocialMedia list items, but attributes and elements are looked up in
        // separate maps, so the two never collide.
        attributeBinders["socialmedia"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.hasSocialMedia =
                        config.getTypeConverter<Boolean>(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // gamedayButtonTitle is independent of gamedayTitle, and each is written back only when
        // non-null.
        attributeBinders["gamedayButtonTitle"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.gamedayButtonTitle =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // rank is read with the String converter, not an Int one, so its value is not parsed as a
        // number here.
        attributeBinders["rank"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.rank =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // teamOrigin is a nullable Int, so a missing attribute stays null all the way through
        // toXml.
        attributeBinders["teamOrigin"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.teamOrigin =
                        config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        attributeBinders["associationName"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.associationName =
                        config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // teamCount and roundCount are stored as given. Nothing here checks them against the size
        // of the teams list or the gamedays list.
        attributeBinders["teamCount"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.teamCount =
                        config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        attributeBinders["roundCount"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.roundCount =
                        config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // gamedayQuoteAd behaves like tickerQuoteAd: non-null, false by default, and always
        // written back.
        attributeBinders["gamedayQuoteAd"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.gamedayQuoteAd =
                        config.getTypeConverter<Boolean>(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // isActive is the only nullable Boolean. An absent attribute leaves null rather than
        // false, and toXml writes it only when it is non-null.
        attributeBinders["isActive"] = object : AttributeBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                try {
                    value.isActive =
                        config.getTypeConverter<Boolean>(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw java.io.IOException(e)
                }
            }
        }

        // Single child objects are handed to their own adapters with nullable false. Each call
        // replaces the field, so if overview appears twice, the last one wins.
        childElementBinders["overview"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                value.overview = config.getTypeAdapter<Overview>(Overview::class.java).fromXml(reader, config, false)
            }
        }

        // The Country adapter reads the whole child element; countryId and countryName attributes
        // above are not touched by it.
        childElementBinders["country"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                value.country = config.getTypeAdapter<Country>(Country::class.java).fromXml(reader, config, false)
            }
        }

        childElementBinders["banner"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                value.banner = config.getTypeAdapter<Banner>(Banner::class.java).fromXml(reader, config, false)
            }
        }

        // teams and matches reuse the binders built as fields above. These read items directly
        // under the wrapper and do not check each item's name, unlike the nested binders that
        // follow.
        childElementBinders["teams"] = teamsChildElementBinder

        childElementBinders["matches"] = matchesChildElementBinder

        // A nested binder handles a wrapper element whose children are looked up in its own inner
        // map. Here only gameday children are bound, and each one is appended to value.gamedays.
        childElementBinders["gamedays"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = mutableMapOf()
                childElementBinders["gameday"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(
                        reader: XmlReader,
                        config: TikXmlConfig,
                        value: ValueHolder
                    ) {
                        // Created lazily, so an empty gamedays wrapper leaves the field null, not
                        // an empty list.
                        if (value.gamedays == null) {
                            value.gamedays = mutableListOf()
                        }
                        value.gamedays!!.add(config.getTypeAdapter<Gameday>(Gameday::class.java).fromXml(reader, config, false))
                    }
                }
            }
        }

        // Same nested shape as gamedays: an events wrapper around event items, each read with the
        // Event adapter.
        childElementBinders["events"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = mutableMapOf()
                childElementBinders["event"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(
                        reader: XmlReader,
                        config: TikXmlConfig,
                        value: ValueHolder
                    ) {
                        if (value.events == null) {
                            value.events = mutableListOf()
                        }
                        value.events!!.add(config.getTypeAdapter<Event>(Event::class.java).fromXml(reader, config, false))
                    }
                }
            }
        }

        // images works the same way, with image children read through the Image adapter.
        childElementBinders["images"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = mutableMapOf()
                childElementBinders["image"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(java.io.IOException::class)
                    override fun fromXml(
                        reader: XmlReader,
                        config: TikXmlConfig,
                        value: ValueHolder
                    ) {
                        // As with gamedays, this list exists only once at least one image child
                        // has been read.
                        if (value.images == null) {
                            value.images = mutableListOf()
                        }
                        value.images!!.add(config.getTypeAdapter<Image>(Image::class.java).fromXml(reader, config, false))
                    }
                }
            }
        }

        // Unlike teams and matches, this binder opens each child itself and reads its name before
        // choosing an adapter. Its while loop means an empty objects element adds no items. The
        // list is still created up front, so a present objects element yields an empty list and an
        // absent one yields null.
        childElementBinders["objects"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                if (value.objects == null) {
                    value.objects = mutableListOf()
                }
                while (reader.hasElement()) {
                    // The child is opened and its name read here, so both adapters below start
                    // with the reader already inside the child, and each gets nullable false.
                    reader.beginElement()
                    // "match" children are read as RessortMatch, everything else polymorphically
                    val fromXml = if ("match" == reader.nextElementName()) {
                        config.getTypeAdapter<RessortMatch>(RessortMatch::class.java).fromXml(
                            reader,
                            config,
                            false
                        )
                    } else {
                        config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).fromXml(
                            reader,
                            config,
                            false
                        )
                    }
                    // A non-null item is kept and its element closed. toXml writes a RessortMatch
                    // in this list under the tag match, so reading and writing agree for that
                    // type.
                    if (fromXml != null) {
                        value.objects!!.add(fromXml)
                        reader.endElement()
                    }
                    if (!reader.hasElement()) {
                        break
                    }
                }
            }
        }

        // taboola is a single object, and like the others the last occurrence wins. toXml writes
        // it after the objects wrapper.
        childElementBinders["taboola"] = object : ChildElementBinder<ValueHolder> {
            @Throws(java.io.IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                value.taboola = config.getTypeAdapter<Taboola>(Taboola::class.java).fromXml(reader, config, false)
            }
        }
    }

    /**
     * Builds one League, starting with the reader just after the start tag's name. All attributes
     * are read first, since they precede any child content. Child elements and text are then
     * handled until none remain, and at that point the League is built and returned. The league
     * element itself is left open for the caller to close, just as this method closes each child
     * after its binder.
     */
    @Throws(java.io.IOException::class)
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
        nullable: Boolean
    ): League {
        // A fresh holder for each call collects values in whatever order the attributes and
        // children appear. The League is constructed only once all of them are known.
        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()

            // Set attribute to value via double dispatch
            val binder = attributeBinders[name]

            when (binder) {
                null -> {
                    // Names starting with xmlns are namespace declarations and are skipped even in
                    // strict mode. Any other unmapped attribute fails only when
                    // exceptionOnUnreadXml is on.
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw java.io.IOException("Could not map the xml attribute with the name '$name' at path ${reader.getPath()} " +
                            "to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with" +
                            " TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // The value is still consumed, so the next hasAttribute and
                        // nextAttributeName calls move on to the following attribute.
                        reader.skipAttributeValue()
                    }
                }
                else -> {
                    binder.fromXml(reader, config, value)
                }
            }
        }

        // Each pass handles one item: a child element, a run of text, or the end of content, which
        // returns.
        do {
            when {
                reader.hasElement() -> {
                    // beginElement opens the child before its name is read. The binder then runs
                    // inside it, and endElement below closes it.
                    reader.beginElement()
                    val name = reader.nextElementName()
                    val binder = childElementBinders[name]

                    when (binder) {
                        null -> {
                            // Unlike attributes, elements get no xmlns exemption: in strict mode
                            // any unmapped child name fails.
                            if (config.exceptionOnUnreadXml()) {
                                throw java.io.IOException("Could not map the xml element with the tag name <${name}> at path '${reader.getPath()}' " +
                                    "to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with" +
                                    " TikXml.Builder().exceptionOnUnreadXml(false).build().")
                            } else {
                                // In lenient mode, skipRemainingElement handles the unmapped
                                // child, taking the place of both a binder and the endElement
                                // call.
                                reader.skipRemainingElement()
                            }
                        }
                        else -> {
                            binder.fromXml(reader, config, value)
                            reader.endElement()
                        }
                    }
                }
                // League maps no text content of its own, so stray text is either an error or
                // discarded, under the same exceptionOnUnreadXml switch.
                reader.hasTextContent() -> {

                    // Text content is not mapped for this element
                    if (config.exceptionOnUnreadXml()) {
                        throw java.io.IOException("Could not map the xml element's text content at path '${reader.getPath()} " +
                            "to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with" +
                            " TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> {
                    // The constructor is called by position, so the argument order must match
                    // League's parameter list exactly. A new field needs a ValueHolder entry, a
                    // binder, and its place here. Example: a league element with only id 5 gives
                    // currentRoundId 0, displayKey 0, tickerQuoteAd false, sort null, isActive
                    // null and null lists.
                    val returnObject = League(
                        value.id!!,
                        value.shortName,
                        value.longName,
                        value.ultraShortName,
                        value.teamType,
                        value.iconSmall,
                        value.iconBig,
                        value.currentSeasonId,
                        value.currentRoundId,
                        value.displayKey,
                        value.displayKey2,
                        value.ressortId,
                        value.countryId,
                        value.gamedayTitle,
                        value.sportId,
                        value.table,
                        value.imId,
                        value.urlName,
                        value.countryName,
                        value.newsResId,
                        value.associationId,
                        value.stateId,
                        value.levelId,
                        value.sort,
                        value.trackRessortId,
                        value.trackRessortName,
                        value.tickerQuoteAd,
                        value.tableCalculatorType,
                        value.syncMeinKicker,
                        value.hasSocialMedia,
                        value.gamedayButtonTitle,
                        value.overview,
                        value.country,
                        value.banner,
                        value.teams,
                        value.matches,
                        value.gamedays,
                        value.documents,
                        value.events,
                        value.images,
                        value.objects,
                        value.rank,
                        value.teamOrigin,
                        value.taboola,
                        value.associationName,
                        value.teamCount,
                        value.roundCount,
                        value.gamedayQuoteAd,
                        value.isActive
                    )
                    return returnObject
                }
            }
        } while(true)
    }

    /**
     * Writes one League as a single element. Attributes are emitted in a fixed order right after
     * beginElement, because they belong to the open start tag, and child elements follow. The
     * final endElement closes the element opened here, so unlike fromXml this method balances its
     * own begin and end.
     */
    @Throws(java.io.IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: League?,
        tagName: String?
    ) {
        // A null League produces no output at all, not even an empty element.
        if (value == null) {
            return
        }
        // A parent can pass its own tag name, such as the league name chosen in the polymorphic
        // lists below. A null name falls back to league.
        if (tagName == null) {
            writer.beginElement("league")
        } else {
            writer.beginElement(tagName)
        }
        // String and other nullable attributes are written only when non-null, so null fields are
        // absent from the output rather than written empty.
        if (value.id != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.id)
                writer.attribute("id", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.shortName != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.shortName)
                writer.attribute("shortName", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.longName != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.longName)
                writer.attribute("longName", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.ultraShortName != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.ultraShortName)
                writer.attribute("uShortName", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.teamType != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.teamType)
                writer.attribute("teamType", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.iconSmall != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.iconSmall)
                writer.attribute("iconSmall", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.iconBig != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.iconBig)
                writer.attribute("iconBig", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.currentSeasonId != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.currentSeasonId)
                writer.attribute("currentSeasonId", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        // currentRoundId has no null check and is always written. Because of the holder default, a
        // league read without this attribute gains a currentRoundId attribute holding the
        // converter's form of 0 on output. ressortId, sportId, table, imId and newsResId work the
        // same way.
        try {
            val attributeValue = config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.currentRoundId)
            writer.attribute("currentRoundId", attributeValue)
        } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw java.io.IOException(e)
        }
        // The two Long keys go straight to the writer without a converter, mirroring the direct
        // Long read on input.
        writer.attribute("displayKey", value.displayKey)
        writer.attribute("displayKey2", value.displayKey2)
        try {
            val attributeValue = config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.ressortId)
            writer.attribute("ressortId", attributeValue)
        } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw java.io.IOException(e)
        }
        if (value.countryId != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.countryId)
                writer.attribute("countryId", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.gamedayTitle != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.gamedayTitle)
                writer.attribute("gamedayTitle", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        try {
            val attributeValue = config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.sportId)
            writer.attribute("sportId", attributeValue)
        } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw java.io.IOException(e)
        }
        try {
            val attributeValue = config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.table)
            writer.attribute("table", attributeValue)
        } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw java.io.IOException(e)
        }
        try {
            val attributeValue = config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.imId)
            writer.attribute("imId", attributeValue)
        } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw java.io.IOException(e)
        }
        if (value.urlName != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.urlName)
                writer.attribute("urlName", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.countryName != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.countryName)
                writer.attribute("countryName", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        // newsResId is always written, like the other non-null Int attributes.
        try {
            val attributeValue = config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.newsResId)
            writer.attribute("newsResId", attributeValue)
        } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw java.io.IOException(e)
        }
        // The three optional association, state and level ids go out only when set.
        if (value.associationId != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.associationId)
                writer.attribute("associationId", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.stateId != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.stateId)
                writer.attribute("stateId", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.levelId != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.levelId)
                writer.attribute("levelId", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        // sort is nullable and so guarded, unlike the Int attributes written earlier.
        if (value.sort != null) {
            try {
                val attributeValue = config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.sort)
                writer.attribute("sort", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.trackRessortId != null) {
            try {
                val attributeValue = config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.trackRessortId)
                writer.attribute("trackRessortId", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.trackRessortName != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.trackRessortName)
                writer.attribute("trackRessortName", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        // tickerQuoteAd, syncMeinKicker, hasSocialMedia and gamedayQuoteAd are written
        // unconditionally, so false appears explicitly when unset. isActive further down is
        // guarded.
        try {
            val attributeValue = config.getTypeConverter<Boolean>(Boolean::class.javaObjectType).write(value.tickerQuoteAd)
            writer.attribute("tickerQuoteAd", attributeValue)
        } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw java.io.IOException(e)
        }
        // Written under tblcalc, the name the matching attribute binder reads.
        if (value.tableCalculatorType != null) {
            try {
                val attributeValue = config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.tableCalculatorType)
                writer.attribute("tblcalc", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        try {
            val attributeValue = config.getTypeConverter<Boolean>(Boolean::class.javaObjectType).write(value.syncMeinKicker)
            writer.attribute("syncMeinKicker", attributeValue)
        } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw java.io.IOException(e)
        }
        // hasSocialMedia goes out under the attribute name socialmedia.
        try {
            val attributeValue = config.getTypeConverter<Boolean>(Boolean::class.javaObjectType).write(value.hasSocialMedia)
            writer.attribute("socialmedia", attributeValue)
        } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw java.io.IOException(e)
        }
        if (value.gamedayButtonTitle != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.gamedayButtonTitle)
                writer.attribute("gamedayButtonTitle", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.rank != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.rank)
                writer.attribute("rank", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.teamOrigin != null) {
            try {
                val attributeValue = config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.teamOrigin)
                writer.attribute("teamOrigin", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.associationName != null) {
            try {
                val attributeValue = config.getTypeConverter<String>(String::class.java).write(value.associationName)
                writer.attribute("associationName", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        // teamCount and roundCount are guarded, so absent counts stay absent on output.
        if (value.teamCount != null) {
            try {
                val attributeValue = config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.teamCount)
                writer.attribute("teamCount", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        if (value.roundCount != null) {
            try {
                val attributeValue = config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.roundCount)
                writer.attribute("roundCount", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }
        try {
            val attributeValue = config.getTypeConverter<Boolean>(Boolean::class.javaObjectType).write(value.gamedayQuoteAd)
            writer.attribute("gamedayQuoteAd", attributeValue)
        } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw java.io.IOException(e)
        }
        if (value.isActive != null) {
            try {
                val attributeValue = config.getTypeConverter<Boolean>(Boolean::class.javaObjectType).write(value.isActive)
                writer.attribute("isActive", attributeValue)
            } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw java.io.IOException(e)
            }
        }

        // The three single child objects are written only when present, each under the tag name
        // that is its key in childElementBinders.
        if (value.overview != null) {
            config.getTypeAdapter<Overview>(Overview::class.java).toXml(writer, config, value.overview, "overview")
        }

        if (value.country != null) {
            config.getTypeAdapter<Country>(Country::class.java).toXml(writer, config, value.country, "country")
        }

        if (value.banner != null) {
            config.getTypeAdapter<Banner>(Banner::class.java).toXml(writer, config, value.banner, "banner")
        }
        // The teams wrapper is written even when value.teams is null, so the output always
        // contains a teams element, possibly empty. The same holds for matches, gamedays, events,
        // images and objects.
        writer.beginElement("teams")

        if (value.teams != null) {
            for (teamsValue in value.teams!!) {
                // The tag name comes from the first is-check that matches the item's runtime
                // class. A subclass listed after one of its supertypes would get the supertype's
                // name, so order matters when adding entries. An item of an unlisted type yields
                // null, which is passed on as the tag name.
                val childTagName = when (teamsValue) {
                    is TeamHistoryElement -> "teamHistoryElement"
                    is Spielpaarung -> "spielpaarung"
                    is GloblScoreEntry -> "globlScoreEntry"
                    is ModuleQuote -> "moduleQuote"
                    is Stat -> "stat"
                    is Match -> "match"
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
                    is RessortMatch -> "ressortMatch"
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

                // Each item goes through the polymorphic KHttpObject adapter with the chosen tag
                // name, using the same true lookup flag as the read side.
                config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(writer, config, teamsValue, childTagName)
            }
        }

        // Closes teams before matches opens. Each wrapper is begun and ended as a pair, and this
        // order keeps the output properly nested.
        writer.endElement()
        writer.beginElement("matches")

        if (value.matches != null) {
            for (matchesValue in value.matches!!) {
                // Same type-to-tag table as for teams, including a null tag name for unlisted
                // types.
                val childTagName = when (matchesValue) {
                    is TeamHistoryElement -> "teamHistoryElement"
                    is Spielpaarung -> "spielpaarung"
                    is GloblScoreEntry -> "globlScoreEntry"
                    is ModuleQuote -> "moduleQuote"
                    is Stat -> "stat"
                    is Match -> "match"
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
                    is RessortMatch -> "ressortMatch"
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

                config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(writer, config, matchesValue, childTagName)
            }
        }

        writer.endElement()
        // Gamedays, events and images each use one fixed adapter and item tag, the same child
        // names the nested binders read, so no type check is needed.
        writer.beginElement("gamedays")

        if (value.gamedays != null) {
            for (gamedaysValue in value.gamedays!!) {
                config.getTypeAdapter<Gameday>(Gameday::class.java).toXml(writer, config, gamedaysValue, "gameday")
            }
        }

        writer.endElement()
        writer.beginElement("events")

        if (value.events != null) {
            for (eventsValue in value.events!!) {
                config.getTypeAdapter<Event>(Event::class.java).toXml(writer, config, eventsValue, "event")
            }
        }

        writer.endElement()
        writer.beginElement("images")

        if (value.images != null) {
            for (imagesValue in value.images!!) {
                config.getTypeAdapter<Image>(Image::class.java).toXml(writer, config, imagesValue, "image")
            }
        }

        writer.endElement()
        // objects uses the polymorphic path like teams, but with the table below.
        writer.beginElement("objects")

        if (value.objects != null) {
            for (objectsValue in value.objects!!) {
                // This table has no Match branch and maps RessortMatch to match. That is the name
                // the objects binder in fromXml reads with the RessortMatch adapter, so a
                // RessortMatch written here comes back through that adapter.
                val childTagName = when (objectsValue) {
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

                config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(writer, config, objectsValue, childTagName)
            }
        }

        writer.endElement()
        // taboola is the last child written, after the objects wrapper has closed.
        if (value.taboola != null) {
            config.getTypeAdapter<Taboola>(Taboola::class.java).toXml(writer, config, value.taboola, "taboola")
        }

        // Closes the element begun at the top of this method; every beginElement above has already
        // been paired with its own endElement.
        writer.endElement()

    }

    /**
     * Mutable scratch object for one fromXml call. Binders write into it in document order, and
     * the League constructor reads every field at the end. Non-null primitive fields start at 0 or
     * false, so they cannot tell a missing attribute from one that held that value. Nullable
     * fields start at null.
     */
    class ValueHolder internal constructor() {
        /**
         * Required in the end: fromXml dereferences it with !!.
         */
        var id: String? = null
        var shortName: String? = null
        var longName: String? = null
        var ultraShortName: String? = null
        var teamType: String? = null
        var iconSmall: String? = null
        var iconBig: String? = null
        var currentSeasonId: String? = null
        /**
         * Stays 0 when currentRoundId is absent, and League receives it unchanged.
         */
        var currentRoundId: Int = 0
        /**
         * Set only by the direct Long read in the displayKey binder.
         */
        var displayKey: Long = 0
        var displayKey2: Long = 0
        var ressortId: Int = 0
        var countryId: String? = null
        var gamedayTitle: String? = null
        var sportId: Int = 0
        var table: Int = 0
        var imId: Int = 0
        var urlName: String? = null
        var countryName: String? = null
        var newsResId: Int = 0
        var associationId: String? = null
        var stateId: String? = null
        var levelId: String? = null
        var sort: Int? = null
        var trackRessortId: Int? = null
        var trackRessortName: String? = null
        var tickerQuoteAd: Boolean = false
        var tableCalculatorType: Int? = null
        var syncMeinKicker: Boolean = false
        var hasSocialMedia: Boolean = false
        var gamedayButtonTitle: String? = null
        var overview: Overview? = null
        var country: Country? = null
        var banner: Banner? = null
        /**
         * teams, matches and objects hold items of any KHttpObject subtype, and their binders
         * create the lists on first use.
         */
        var teams: MutableList<KHttpObject>? = null
        var matches: MutableList<KHttpObject>? = null
        var gamedays: MutableList<Gameday>? = null
        var documents: MutableList<Document>? = null
        var events: MutableList<Event>? = null
        var images: MutableList<Image>? = null
        var objects: MutableList<KHttpObject>? = null
        var rank: String? = null
        var teamOrigin: Int? = null
        var taboola: Taboola? = null
        var associationName: String? = null
        var teamCount: Int? = null
        var roundCount: Int? = null
        var gamedayQuoteAd: Boolean = false
        /**
         * The only nullable Boolean, so null here means the attribute was missing.
         */
        var isActive: Boolean? = null
    }


}
