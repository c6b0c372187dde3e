/*
 * Converts between XML elements and LineupMatch objects for TikXml, in both directions. Reading
 * goes through a mutable ValueHolder: attributes are dispatched first through attributeBinders,
 * then child elements through childElementBinders, both keyed by exact XML name, and the immutable
 * LineupMatch is built from the holder only at the end. Writing walks the object's non-null
 * fields, emitting scalar values as attributes and nested objects through the adapters the
 * TikXmlConfig returns. The events list goes inside an events wrapper, where each item's tag is
 * picked from its runtime class. The binder maps are filled once in init and only read afterwards,
 * while each fromXml call uses a fresh holder.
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
import java.util.ArrayList
import java.util.HashMap

import org.threeten.bp.LocalDateTime

/**
 * Adapter for the nullable LineupMatch type. fromXml returns a LineupMatch on every call that does
 * not throw, while toXml accepts null and then writes nothing.
 */
class `LineupMatch$$TypeAdapter` : TypeAdapter<LineupMatch?> {

    /**
     * Mutable staging area for one parse. LineupMatch takes all its fields through its
     * constructor, but attributes and child elements arrive one at a time in document order, so
     * their values are collected here first. Every field starts as null, so any attribute or
     * element absent from the XML ends up as null in the result.
     */
    class ValueHolder {
        var id: String? = null
        var seasonId: String? = null
        var roundId: Int? = null
        var date: LocalDateTime? = null
        var homeTeam: Team? = null
        var guestTeam: Team? = null
        var preview: Preview? = null
        var stadium: Stadium? = null
        var results: Results? = null
        var referee: Referee? = null
        var odds: Odds? = null
        var stats: Stats? = null
        var playerOfTheMatch: PlayerOfTheMatch? = null
        var corners: String? = null
        var chances: String? = null
        var grade: String? = null
        var gradeText: String? = null
        /**
         * Kept mutable so the events binder can append items one by one. It is created on the
         * first events element and reused by any later ones.
         */
        var events: MutableList<KHttpObject>? = null
        var banner: Banner? = null
        var previewBanner: Banner? = null
    }

    /**
     * Maps an XML attribute name to the binder that converts and stores its value. Names are
     * matched exactly and case-sensitively, and any name without an entry goes to the
     * unknown-attribute branch in fromXml.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Maps a child element's tag name to its binder. A binder runs after the reader has entered
     * the element and read its name, and fromXml closes the element once the binder returns.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    /**
     * Reads the items inside the events wrapper, which may be of many KHttpObject types. It is
     * declared before init because property initializers and init blocks run in textual order;
     * placed after init, it would not yet exist when init registers it under events.
     */
    private var eventsChildElementBinder = object : ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
            // Created lazily and never reset, so if the XML holds several events elements, their
            // items are appended to one list in document order.
            if (holder.events == null) {
                holder.events = ArrayList<KHttpObject>()
            }
            // The first item is read before hasElement is checked, and reading continues while the
            // reader reports another child element.
            do {
                // One adapter for the KHttpObject interface reads every item, so the concrete
                // class of each value is decided by that adapter and not here.
                val adapterevents = config!!.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true)
                val value = adapterevents.fromXml(reader, config, true)
                // Only a non-null item is added and followed by endElement; a null result adds
                // nothing to the list.
                if (value != null) {
                    holder.events!!.add(value)
                    reader!!.endElement()
                }
            } while (reader!!.hasElement())
        }
    }

    /**
     * Registers one binder per mapped attribute and child element. Every attribute binder follows
     * one pattern: look up the converter for the field type, read the pending attribute value and
     * store it in the holder. A TypeConverterNotFoundException is rethrown unchanged. Any other
     * failure, including a null config or converter hitting the !! operator, is wrapped in an
     * IOException.
     */
    init {
        // Attribute id
        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                try {
                    val converter = config!!.getTypeConverter(String::class.java)
                    val value = converter!!.read(reader!!.nextAttributeValue())
                    holder.id = value
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // Attribute seasonId
        attributeBinders["seasonId"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                try {
                    val converter = config!!.getTypeConverter(String::class.java)
                    val value = converter!!.read(reader!!.nextAttributeValue())
                    holder.seasonId = value
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // Attribute roundId
        attributeBinders["roundId"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                try {
                    // Int::class.javaObjectType requests the converter registered for
                    // java.lang.Integer, matching the nullable Int? field; Int::class.java would
                    // request the primitive int class instead.
                    val converter = config!!.getTypeConverter(Int::class.javaObjectType)
                    val value = converter!!.read(reader!!.nextAttributeValue())
                    holder.roundId = value
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // Attribute date
        attributeBinders["date"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                try {
                    // Both the accepted text format and the resulting value depend solely on the
                    // converter registered for LocalDateTime in the config.
                    val converter = config!!.getTypeConverter(LocalDateTime::class.java)
                    val value = converter!!.read(reader!!.nextAttributeValue())
                    holder.date = value
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // corners, chances, grade and gradeText are all kept as raw strings, so no numeric parsing
        // happens while reading. Any interpretation is left to the code that uses the LineupMatch.
        attributeBinders["corners"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                try {
                    val converter = config!!.getTypeConverter(String::class.java)
                    val value = converter!!.read(reader!!.nextAttributeValue())
                    holder.corners = value
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // Attribute chances
        attributeBinders["chances"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                try {
                    val converter = config!!.getTypeConverter(String::class.java)
                    val value = converter!!.read(reader!!.nextAttributeValue())
                    holder.chances = value
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // Attribute grade
        attributeBinders["grade"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                try {
                    val converter = config!!.getTypeConverter(String::class.java)
                    val value = converter!!.read(reader!!.nextAttributeValue())
                    holder.grade = value
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // Matched exactly as gradeText; an attribute spelled any other way falls into the
        // unknown-attribute branch of fromXml.
        attributeBinders["gradeText"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                try {
                    val converter = config!!.getTypeConverter(String::class.java)
                    val value = converter!!.read(reader!!.nextAttributeValue())
                    holder.gradeText = value
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // Child element binder for homeTeam
        childElementBinders["homeTeam"] = object : ChildElementBinder<ValueHolder> {
            // Child binders hand the already opened element to the adapter for the field type,
            // passing false as isRoot. The binder does not call endElement itself, because fromXml
            // does that after it returns.
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                val value = config!!.getTypeAdapter<Team>(Team::class.java)
                        .fromXml(reader, config, false)
                holder.homeTeam = value
            }
        }

        // homeTeam and guestTeam share the Team adapter, and only the map key decides which holder
        // field is set, so swapping the keys would swap the teams.
        childElementBinders["guestTeam"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                val value = config!!.getTypeAdapter<Team>(Team::class.java)
                        .fromXml(reader, config, false)
                holder.guestTeam = value
            }
        }

        // Child element binder for preview
        childElementBinders["preview"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                val value = config!!.getTypeAdapter<Preview>(Preview::class.java)
                        .fromXml(reader, config, false)
                holder.preview = value
            }
        }

        // Child element binder for stadium
        childElementBinders["stadium"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                val value = config!!.getTypeAdapter<Stadium>(Stadium::class.java)
                        .fromXml(reader, config, false)
                holder.stadium = value
            }
        }

        // Child element binder for results
        childElementBinders["results"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                val value = config!!.getTypeAdapter<Results>(Results::class.java)
                        .fromXml(reader, config, false)
                holder.results = value
            }
        }

        // Child element binder for referee
        childElementBinders["referee"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                val value = config!!.getTypeAdapter<Referee>(Referee::class.java)
                        .fromXml(reader, config, false)
                holder.referee = value
            }
        }

        // If the same child tag appears twice, the later element overwrites the earlier value in
        // the holder, as with every single-valued binder here.
        childElementBinders["odds"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                val value = config!!.getTypeAdapter<Odds>(Odds::class.java)
                        .fromXml(reader, config, false)
                holder.odds = value
            }
        }

        // Child element binder for stats
        childElementBinders["stats"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                val value = config!!.getTypeAdapter<Stats>(Stats::class.java)
                        .fromXml(reader, config, false)
                holder.stats = value
            }
        }

        // Child element binder for playerOfTheMatch
        childElementBinders["playerOfTheMatch"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                val value = config!!.getTypeAdapter<PlayerOfTheMatch>(PlayerOfTheMatch::class.java)
                        .fromXml(reader, config, false)
                holder.playerOfTheMatch = value
            }
        }

        // The events tag uses the field binder declared above. It is the only child binder that
        // accumulates values instead of overwriting them.
        childElementBinders["events"] = eventsChildElementBinder

        // banner and previewBanner both use the Banner adapter and differ only by tag name.
        childElementBinders["banner"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                val value = config!!.getTypeAdapter<Banner>(Banner::class.java).fromXml(reader, config, false)
                holder.banner = value
            }
        }

        // previewBanner has a default in LineupMatch's constructor, but fromXml always passes the
        // holder value, which is null when this element is absent.
        childElementBinders["previewBanner"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder) {
                val value = config!!.getTypeAdapter<Banner>(Banner::class.java).fromXml(reader, config, false)
                holder.previewBanner = value
            }
        }


    }

    /**
     * Expects the reader to be inside the start tag of the element to parse, with its attributes
     * still pending. All attributes are consumed before any child, then children and text are read
     * until the content is exhausted. Closing this element is left to the caller, as the child
     * loop below does for nested elements.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, isRoot: Boolean): LineupMatch? {
        val holder = ValueHolder()

        // Read all available attributes
        while (reader!!.hasAttribute()) {
            // Every branch either consumes this attribute's value or throws, which keeps the
            // reader aligned on name-value pairs. For example, an unknown attribute foo="1" with
            // exceptionOnUnreadXml off is skipped, and the loop moves on to the next name.
            val nextAttrName = reader.nextAttributeName()
            val binder = attributeBinders[nextAttrName]

            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else if (config!!.exceptionOnUnreadXml() && !nextAttrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + nextAttrName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Children and text content may alternate, so keep reading until neither is left
        while (true) {
            // Read all available children
            while (reader.hasElement()) {
                // beginElement enters the child before its name is read. The matching endElement
                // after the binder makes the next hasElement check start after this child.
                reader.beginElement()
                val nextChildTagName = reader.nextElementName()
                val binder = childElementBinders[nextChildTagName]

                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else if (config!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + nextChildTagName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // This branch calls no endElement; skipRemainingElement is relied on to leave
                    // the reader past the unknown child.
                    reader.skipRemainingElement()
                }
            }

            // Text between children, as in <homeTeam/>text<stadium/>, is not mapped to any field.
            // It either throws or is skipped, after which the outer loop looks for more children.
            if (reader.hasTextContent()) {
                if (config!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // The loop ends only when neither a child element nor text content remains.
                break
            }
        }

        // Arguments are positional and must follow the order of LineupMatch's constructor. The
        // events list passed here is the same ArrayList the binder filled.
        return LineupMatch(
                holder.id,
                holder.seasonId,
                holder.roundId,
                holder.date,
                holder.homeTeam,
                holder.guestTeam,
                holder.preview,
                holder.stadium,
                holder.results,
                holder.referee,
                holder.odds,
                holder.stats,
                holder.playerOfTheMatch,
                holder.corners,
                holder.chances,
                holder.grade,
                holder.gradeText,
                holder.events,
                holder.banner,
                holder.previewBanner
        )
    }

    /**
     * Writes value as one element. Attributes are written right after beginElement and before any
     * child, since a streaming writer can only add them to the still-open start tag. Children
     * follow in a fixed order: homeTeam, guestTeam, preview, stadium, results, referee, odds,
     * stats, playerOfTheMatch, events, banner, previewBanner.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, value: LineupMatch?, tagName: String?) {
        // A null value produces no output at all, not even an empty element.
        if (value == null) {
            return
        }

        // tagName is supplied when this object is written as a named child. Without one, the
        // element is written as lineupMatch.
        if (tagName == null) {
            writer!!.beginElement("lineupMatch")
        } else {
            writer!!.beginElement(tagName)
        }

        // Each attribute is written only when non-null, so a null field is omitted rather than
        // written as an empty attribute. Converter errors are handled the same way as in the
        // attribute binders.
        if (value.id != null) {
            try {
                val converter = config!!.getTypeConverter(String::class.java)
                val attrValue = converter!!.write(value.id)
                writer.attribute("id", attrValue)
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.seasonId != null) {
            try {
                val converter = config!!.getTypeConverter(String::class.java)
                val attrValue = converter!!.write(value.seasonId)
                writer.attribute("seasonId", attrValue)
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        // Uses the same boxed Integer converter as the roundId reader, so reading and writing go
        // through one registration.
        if (value.roundId != null) {
            try {
                val converter = config!!.getTypeConverter(Int::class.javaObjectType)
                val attrValue = converter!!.write(value.roundId)
                writer.attribute("roundId", attrValue)
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        // Written with the write side of the LocalDateTime converter used for reading, so one
        // converter sets the text format in both directions.
        if (value.date != null) {
            try {
                val converter = config!!.getTypeConverter(LocalDateTime::class.java)
                val attrValue = converter!!.write(value.date)
                writer.attribute("date", attrValue)
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }


        // corners, chances, grade and gradeText are written through the String converter as the
        // strings they hold, mirroring how they are read.
        if (value.corners != null) {
            try {
                val converter = config!!.getTypeConverter(String::class.java)
                val attrValue = converter!!.write(value.corners)
                writer.attribute("corners", attrValue)
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.chances != null) {
            try {
                val converter = config!!.getTypeConverter(String::class.java)
                val attrValue = converter!!.write(value.chances)
                writer.attribute("chances", attrValue)
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.grade != null) {
            try {
                val converter = config!!.getTypeConverter(String::class.java)
                val attrValue = converter!!.write(value.grade)
                writer.attribute("grade", attrValue)
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.gradeText != null) {
            try {
                val converter = config!!.getTypeConverter(String::class.java)
                val attrValue = converter!!.write(value.gradeText)
                writer.attribute("gradeText", attrValue)
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        // Nested objects are delegated to their own adapters with the tag name passed explicitly,
        // so each child element is named after the field, not after its class. homeTeam and
        // guestTeam both use Team yet get different tags.
        if (value.homeTeam != null) {
            config!!.getTypeAdapter<Team>(Team::class.java).toXml(writer, config, value.homeTeam, "homeTeam")
        }

        if (value.guestTeam != null) {
            config!!.getTypeAdapter<Team>(Team::class.java).toXml(writer, config, value.guestTeam, "guestTeam")
        }

        if (value.preview != null) {
            config!!.getTypeAdapter<Preview>(Preview::class.java).toXml(writer, config, value.preview, "preview")
        }

        if (value.stadium != null) {
            val adapterStadium = config!!.getTypeAdapter<Stadium>(Stadium::class.java)
            adapterStadium.toXml(writer, config, value.stadium, "stadium")
        }

        if (value.results != null) {
            val adapterResults = config!!.getTypeAdapter<Results>(Results::class.java)
            adapterResults.toXml(writer, config, value.results, "results")
        }

        if (value.referee != null) {
            val adapterReferee = config!!.getTypeAdapter<Referee>(Referee::class.java)
            adapterReferee.toXml(writer, config, value.referee, "referee")
        }

        if (value.odds != null) {
            val adapterOdds = config!!.getTypeAdapter<Odds>(Odds::class.java)
            adapterOdds.toXml(writer, config, value.odds, "odds")
        }

        if (value.stats != null) {
            val adapterStats = config!!.getTypeAdapter<Stats>(Stats::class.java)
            adapterStats.toXml(writer, config, value.stats, "stats")
        }

        if (value.playerOfTheMatch != null) {
            val adapterPlayerOfTheMatch = config!!.getTypeAdapter<PlayerOfTheMatch>(PlayerOfTheMatch::class.java)
            adapterPlayerOfTheMatch.toXml(writer, config, value.playerOfTheMatch, "playerOfTheMatch")
        }

        // Container wrapper start
        writer.beginElement("events")
        // The events wrapper element is opened before this check and closed after it, so the
        // output holds an events element even when the list is null or empty. Items are written
        // inside it in list order.
        if (value.events != null) {
            for (event in value.events) {
                // Do not use default tagName for eventsItems, we have to get the correct tagName depending on the Java class instance class
                var tagName: String? = null
                // The first matching is-check wins, so a class that extends another listed class
                // must come before it to get its own tag. An item that matches none keeps tagName
                // null when handed to the adapter. For example, an item that is a Match and none
                // of the earlier types gets the tag match.
                if (event is TeamHistoryElement) {
                    tagName = "teamHistoryElement"
                } else if (event is Spielpaarung) {
                    tagName = "spielpaarung"
                } else if (event is GloblScoreEntry) {
                    tagName = "globlScoreEntry"
                } else if (event is ModuleQuote) {
                    tagName = "moduleQuote"
                } else if (event is Stat) {
                    tagName = "stat"
                } else if (event is Match) {
                    tagName = "match"
                } else if (event is Referee) {
                    tagName = "referee"
                } else if (event is Document) {
                    tagName = "document"
                } else if (event is NativeMatchdayAd) {
                    tagName = "nativeMatchdayAd"
                } else if (event is SwipeList) {
                    tagName = "swipeList"
                } else if (event is AssociatedMatch) {
                    tagName = "associatedMatch"
                } else if (event is Driver) {
                    tagName = "driver"
                } else if (event is Teamtype) {
                    tagName = "teamtype"
                } else if (event is DaznVideo) {
                    tagName = "daznVideo"
                } else if (event is VideoList) {
                    tagName = "videoList"
                } else if (event is Taboola) {
                    tagName = "taboola"
                } else if (event is Event) {
                    tagName = "event"
                } else if (event is DaznList) {
                    tagName = "daznList"
                } else if (event is MatchStat) {
                    tagName = "matchStat"
                } else if (event is Captain) {
                    tagName = "captain"
                } else if (event is RankingOverview) {
                    tagName = "rankingOverview"
                } else if (event is PlayerOfTheMatch) {
                    tagName = "playerOfTheMatch"
                } else if (event is Level) {
                    tagName = "level"
                } else if (event is Timeline) {
                    tagName = "timeline"
                } else if (event is Coach) {
                    tagName = "coach"
                } else if (event is Transfer) {
                    tagName = "transfer"
                } else if (event is VideoCenterVideo) {
                    tagName = "videoCenterVideo"
                } else if (event is Flex) {
                    tagName = "flex"
                } else if (event is DocumentLinks) {
                    tagName = "documentLinks"
                } else if (event is Leagues) {
                    tagName = "leagues"
                } else if (event is Team) {
                    tagName = "team"
                } else if (event is com.tickaroo.kickerlib.http.statistics.LeagueStats) {
                    tagName = "leagueStats"
                } else if (event is Player) {
                    tagName = "player"
                } else if (event is Banner) {
                    tagName = "banner"
                } else if (event is LineupMatch) {
                    tagName = "lineupMatch"
                } else if (event is ElevenPlayerOfDay) {
                    // Tag names are used exactly as written here, including irregular ones such as
                    // elevenPlayerofday, globalscore and socialmedia, so renaming one changes the
                    // XML produced for that item.
                    tagName = "elevenPlayerofday"
                } else if (event is AllTimeTableRename) {
                    tagName = "allTimeTableRename"
                } else if (event is Topic) {
                    tagName = "topic"
                } else if (event is Legend) {
                    tagName = "legend"
                } else if (event is GlobalScore) {
                    tagName = "globalscore"
                } else if (event is Race) {
                    tagName = "race"
                } else if (event is com.tickaroo.kickerlib.http.tennis.Tournament) {
                    tagName = "tournament"
                } else if (event is VereinsheimLink) {
                    tagName = "vereinsheimLink"
                } else if (event is SeasonStat) {
                    tagName = "seasonStat"
                } else if (event is ApesterAd) {
                    tagName = "apesterAd"
                } else if (event is PlayerOfDay) {
                    tagName = "playerOfDay"
                } else if (event is State) {
                    tagName = "state"
                } else if (event is KickerQuote) {
                    tagName = "kickerQuote"
                } else if (event is RefereeAssi) {
                    tagName = "refereeAssi"
                } else if (event is AllTimeTable) {
                    tagName = "allTimeTable"
                } else if (event is RessortMatch) {
                    tagName = "ressortMatch"
                } else if (event is Link) {
                    tagName = "link"
                } else if (event is Image) {
                    tagName = "image"
                } else if (event is Association) {
                    tagName = "association"
                } else if (event is DelayedMatches) {
                    tagName = "delayedMatches"
                } else if (event is Table) {
                    tagName = "table"
                } else if (event is Podcast) {
                    tagName = "podcast"
                } else if (event is Sponsoring) {
                    tagName = "sponsoring"
                } else if (event is MatchTennis) {
                    tagName = "matchTennis"
                } else if (event is AmaTeamSchedule) {
                    tagName = "amaTeamSchedule"
                } else if (event is League) {
                    tagName = "league"
                } else if (event is Slideshow) {
                    tagName = "slideshow"
                } else if (event is Stadium) {
                    tagName = "stadium"
                } else if (event is SwipeListElement) {
                    tagName = "swipeListElement"
                } else if (event is ObtazoBanner) {
                    tagName = "obtazoBanner"
                } else if (event is SocialMedia) {
                    tagName = "socialmedia"
                } else if (event is Ticker) {
                    tagName = "ticker"
                } else if (event is Season) {
                    tagName = "season"
                } else if (event is InternalBanner) {
                    tagName = "internalBanner"
                } else if (event is Video) {
                    tagName = "video"
                } else if (event is RankingPlayer) {
                    tagName = "rankingPlayer"
                } else if (event is TipModule) {
                    tagName = "tipModule"
                } else if (event is KHttpObjects) {
                    tagName = "kHttpObjects"
                } else if (event is ApesterUnit) {
                    tagName = "apesterUnit"
                } else if (event is Opta) {
                    tagName = "opta"
                }

                // Every item goes through one adapter for KHttpObject, looked up the same way as
                // when reading events, with the tag chosen above.
                config!!.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(writer, config, event, tagName)
            }
        }
        // Closes the events wrapper. It must come before banner so that banner and previewBanner
        // become siblings of events and are not nested inside it.
        writer.endElement()

        if (value.banner != null) {
            config!!.getTypeAdapter<Banner>(Banner::class.java).toXml(writer, config, value.banner, "banner")
        }

        // previewBanner is written last among the children. It uses the same Banner adapter as
        // banner but its own tag, so the two can be told apart by name.
        if (value.previewBanner != null) {
            config!!.getTypeAdapter<Banner>(Banner::class.java).toXml(writer, config, value.previewBanner, "previewBanner")
        }

        // Closes the element opened at the start under tagName or lineupMatch; every path reaching
        // this line has opened exactly that one element.
        writer.endElement()
    }

}
