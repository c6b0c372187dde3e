/*
 * Converts between MatchTennis and its XML form for TikXml. Reading drains the element's
 * attributes, then walks its child content, dispatching each name through binder maps that the
 * init block fills once. Every binder writes into a fresh ValueHolder, which is turned into an
 * immutable MatchTennis at the end. Writing goes the other way: id always, each nullable attribute
 * only when set, then results and the three wrapper elements with their items. Results, ExtraHub
 * and Player values are delegated to adapters looked up from the TikXmlConfig at call time.
 */
package com.tickaroo.kickerlib.http.tennis

import com.tickaroo.kickerlib.http.ExtraHub
import com.tickaroo.kickerlib.http.Player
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
 * One instance can parse many elements, because the per-parse state lives in the ValueHolder
 * created inside fromXml rather than in the adapter's fields.
 */
class `MatchTennis$$TypeAdapter` : TypeAdapter<MatchTennis> {

    /**
     * Keyed by XML attribute name. Each binder reads the current attribute's value and stores it
     * in the matching ValueHolder field.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Keyed by child tag name. The results key maps to a plain binder, while extraHubs, teamA and
     * teamB map to nested binders that carry their own inner tag map.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Consumes this element's attributes and then its child content, and returns a new
     * MatchTennis. It leaves the element's own end tag to the caller, just as this method closes
     * each child itself after that child's binder returns.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isRoot: Boolean): MatchTennis {
        // A new holder per call means an absent attribute keeps its default. That default is null
        // for every field except id, which stays 0.
        var holder  = ValueHolder()

        // All attributes are read before any child element is looked at. The loop ends once the
        // reader reports no further attribute on this tag.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()

            // An unmapped name gets null here and falls through to the branches below.
            val attributeBinder = attributeBinders.get(name)
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
            } else if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw java.io.IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // In lenient mode the value must still be consumed, so the reader moves on to the
                // next attribute.
                reader.skipAttributeValue()
            }
        }

        // Child elements and text content may alternate; keep reading until neither is left
        while (true) {
            if (reader.hasElement()) {
                // Entering the child and then reading its name, for example teamA, picks the
                // binder to use.
                reader.beginElement()
                val tagName = reader.nextElementName()

                val childElementBinder = childElementBinders.get(tagName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    // Child binders read only the child's content, so the child's end tag is
                    // closed here. Without this call the reader would stay inside the child and
                    // the next sibling would be misread.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw java.io.IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Consumes the rest of the unknown child, nested elements included, so the
                    // loop resumes at its next sibling without endElement being called.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // No field of this class takes text content, so any text between children is
                // either an error or skipped.
                if (config.exceptionOnUnreadXml()) {
                    throw java.io.IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Neither a child element nor text remains, so the element's content is exhausted.
                break
            }
        }

        // Arguments are positional and must follow the order of MatchTennis's primary constructor.
        // A field that is added or reordered there has to be mirrored here, in ValueHolder, and in
        // the binders.
        return com.tickaroo.kickerlib.http.tennis.MatchTennis( holder.id, holder.roundId, holder.roundName, holder.date, holder.typeId, holder.typeName, holder.statusId, holder.statusName, holder.doppel, holder.order, holder.tournamentId, holder.tournamentShortName, holder.countryId, holder.location, holder.winnerTeam, holder.tournamentInfo, holder.tournamentEinzel, holder.tournamentDoppel, holder.tournamentLive, holder.results, holder.extraHubs, holder.teamA, holder.teamB)
    }

    /**
     * Writes one complete element, including its end tag. A null value writes nothing at all, not
     * even an empty tag.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: MatchTennis?, tagName: String?) {
        if (value == null) {
            return
        }

        // A caller that passes no tag name gets matchTennis. Nested callers pass the tag their
        // parent expects.
        if (tagName == null) {
            writer.beginElement("matchTennis")
        } else {
            writer.beginElement(tagName)
        }

        // id is non-null, so it is always written. A missing converter propagates unchanged, while
        // any other failure from the converter or writer is wrapped in an IOException.
        try {
            // Int::class.javaObjectType is the boxed java.lang.Integer, so the converter has to be
            // registered for the boxed class.
            writer.attribute("id", config.getTypeConverter(Int::class.javaObjectType).write(value.id))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw IOException(e)
        }

        // Each nullable attribute from here on follows the same pattern. It is omitted when null,
        // so reading the output back yields null again for that field.
        if (value.roundId != null) {
            try {
                writer.attribute("roundId", config.getTypeConverter(Int::class.javaObjectType).write(value.roundId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.roundName != null) {
            try {
                writer.attribute("roundName", config.getTypeConverter(String::class.java).write(value.roundName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        // The text form of the date comes entirely from the LocalDateTime converter registered in
        // the config. If none is registered, TypeConverterNotFoundException reaches the caller.
        if (value.date != null) {
            try {
                writer.attribute("date", config.getTypeConverter(LocalDateTime::class.java).write(value.date))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.typeId != null) {
            try {
                writer.attribute("typeId", config.getTypeConverter(Int::class.javaObjectType).write(value.typeId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.typeName != null) {
            try {
                writer.attribute("typeName", config.getTypeConverter(String::class.java).write(value.typeName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.statusId != null) {
            try {
                writer.attribute("statusId", config.getTypeConverter(Int::class.javaObjectType).write(value.statusId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.statusName != null) {
            try {
                writer.attribute("statusName", config.getTypeConverter(String::class.java).write(value.statusName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        // Boolean attributes look up their converter by the boxed Boolean class. That converter
        // alone decides how true and false are spelled in the XML.
        if (value.doppel != null) {
            try {
                writer.attribute("doppel", config.getTypeConverter(Boolean::class.javaObjectType).write(value.doppel))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.order != null) {
            try {
                writer.attribute("order", config.getTypeConverter(Int::class.javaObjectType).write(value.order))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.tournamentId != null) {
            try {
                writer.attribute("tournamentId", config.getTypeConverter(Int::class.javaObjectType).write(value.tournamentId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.tournamentShortName != null) {
            try {
                writer.attribute("tournamentShortName", config.getTypeConverter(String::class.java).write(value.tournamentShortName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.countryId != null) {
            try {
                writer.attribute("countryId", config.getTypeConverter(String::class.java).write(value.countryId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.location != null) {
            try {
                writer.attribute("location", config.getTypeConverter(String::class.java).write(value.location))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.winnerTeam != null) {
            try {
                writer.attribute("winnerTeam", config.getTypeConverter(String::class.java).write(value.winnerTeam))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.tournamentInfo != null) {
            try {
                writer.attribute("tournamentInfo", config.getTypeConverter(Boolean::class.javaObjectType).write(value.tournamentInfo))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.tournamentEinzel != null) {
            try {
                writer.attribute("tournamentEinzel", config.getTypeConverter(Boolean::class.javaObjectType).write(value.tournamentEinzel))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.tournamentDoppel != null) {
            try {
                writer.attribute("tournamentDoppel", config.getTypeConverter(Boolean::class.javaObjectType).write(value.tournamentDoppel))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }
        if (value.tournamentLive != null) {
            try {
                writer.attribute("tournamentLive", config.getTypeConverter(Boolean::class.javaObjectType).write(value.tournamentLive))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }

        }

        // Results goes out as a child tagged results, the same tag its reading binder is
        // registered under. It is written by the Results adapter taken from the config.
        if (value.results != null) {
            config.getTypeAdapter(Results::class.java).toXml(writer, config, value.results, "results")
        }

        // The wrapper is written even when the list is null, which gives an empty extraHubs
        // element. Reading that back leaves extraHubs null, not empty, because the list is only
        // created when the first extraHub item arrives.
        writer.beginElement("extraHubs")
        val extraHubs = value.extraHubs
        if (extraHubs != null) {
            // For an empty list the range is 0..-1, so the loop body never runs and only the bare
            // wrapper is written.
            for (i in 0..extraHubs!!.size - 1) {
                val item = extraHubs!!.get(i)
                // Each entry becomes an extraHub child, the inner tag that the nested reading
                // binder looks for.
                config.getTypeAdapter(ExtraHub::class.java).toXml(writer, config, item, "extraHub")
            }
        }
        writer.endElement()

        // teamA and teamB both use player as the item tag. Only the surrounding wrapper keeps the
        // two sides apart when the XML is read back.
        writer.beginElement("teamA")
        val teamA = value.teamA
        if (teamA != null) {
            for (i in 0..teamA!!.size - 1) {
                val item = teamA!!.get(i)
                config.getTypeAdapter(Player::class.java).toXml(writer, config, item, "player")
            }
        }
        writer.endElement()

        writer.beginElement("teamB")
        val teamB = value.teamB
        if (teamB != null) {
            for (i in 0..teamB!!.size - 1) {
                val item = teamB!!.get(i)
                config.getTypeAdapter(Player::class.java).toXml(writer, config, item, "player")
            }
        }
        writer.endElement()
        // Closes the matchTennis element, or the caller-named one, opened at the top. The three
        // endElement calls before it each close only their own wrapper.
        writer.endElement()
    }

    /**
     * Mutable scratch state for one fromXml call. Binders fill it in whatever order the XML
     * presents, and it is not used again once the MatchTennis has been built from it.
     */
    protected class ValueHolder {

        /**
         * Non-null with a default of 0, so a missing id attribute yields a MatchTennis with id 0
         * rather than an error.
         */
        var id: Int = 0
        var roundId: Int? = null
        var roundName: String? = null
        var date: LocalDateTime? = null
        var typeId: Int? = null
        var typeName: String? = null
        var statusId: Int? = null
        var statusName: String? = null
        var doppel: Boolean? = null
        var order: Int? = null
        var tournamentId: Int? = null
        var tournamentShortName: String? = null
        var countryId: String? = null
        var location: String? = null
        var winnerTeam: String? = null
        var tournamentInfo: Boolean? = null
        var tournamentEinzel: Boolean? = null
        var tournamentDoppel: Boolean? = null
        var tournamentLive: Boolean? = null
        var results: Results? = null
        /**
         * Each list stays null until its first item arrives. The lists are mutable so the nested
         * binders can append one item at a time.
         */
        var extraHubs: MutableList<ExtraHub>? = null
        var teamA: MutableList<Player>? = null
        var teamB: MutableList<Player>? = null
    }


    /**
     * Registers every binder once per adapter instance. The attribute names and tags used as keys
     * must match exactly what toXml writes, or a write-then-read round trip drops that value.
     */
    init {
        this.attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // The read result goes straight into the non-null Int field. Any failure other
                    // than a missing converter surfaces as an IOException.
                    holder.id = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("roundId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // Nullable attributes are assigned directly, so a converter that returns null
                    // leaves the field null, as if the attribute were absent.
                    holder.roundId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("roundName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.roundName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("date", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // Parsing the date text is left to the configured LocalDateTime converter. A
                    // parse error it throws is wrapped in an IOException.
                    holder.date = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("typeId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.typeId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("typeName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.typeName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("statusId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // The value stored here is the one MatchTennis.isLive compares with 3.
                    holder.statusId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("statusName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.statusName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("doppel", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // Uses the same boxed Boolean converter as toXml, so the texts it accepts on
                    // reading are whatever that converter produces on writing.
                    holder.doppel = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("order", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.order = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("tournamentId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // tournamentId and the other Int attributes use the boxed Integer converter,
                    // the same lookup toXml uses when writing them back.
                    holder.tournamentId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("tournamentShortName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.tournamentShortName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("countryId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.countryId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("location", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.location = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("winnerTeam", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // winnerTeam is stored as plain text, and nothing here checks it against the
                    // teamA or teamB lists.
                    holder.winnerTeam = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("tournamentInfo", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // The four tournament flags are independent nullable Booleans. Any of them may
                    // be missing while the others are present.
                    holder.tournamentInfo = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("tournamentEinzel", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.tournamentEinzel = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("tournamentDoppel", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.tournamentDoppel = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        this.attributeBinders.put("tournamentLive", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.tournamentLive = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: java.lang.Exception) {
                    throw IOException(e)
                }

            }
        }
        )
        // Results is a single child. If the results tag appears twice, the later one replaces the
        // earlier because the binder simply assigns.
        this.childElementBinders.put("results", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // isRoot is false because this element sits inside the match element. The
                // adapter's end tag is closed by the element loop in fromXml after this returns.
                holder.results = config.getTypeAdapter(Results::class.java).fromXml(reader, config, false)
            }
        }
        )
        // The nested binder handles the extraHubs wrapper itself and dispatches the wrapper's
        // children through the inner map set up below.
        this.childElementBinders.put("extraHubs", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // The inner map is assigned fresh, and extraHub is the only tag bound in it.
                this.childElementBinders = HashMap()
                this.childElementBinders.put("extraHub", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // The list is created on the first item, so a wrapper with no children
                        // leaves the field null. Later items, including those from a second
                        // extraHubs wrapper, append to the same list in document order.
                        if (holder.extraHubs == null) {
                            holder.extraHubs = ArrayList<ExtraHub>()
                        }
                        // Each item is parsed by the ExtraHub adapter from the config and
                        // appended. An exception from that adapter propagates out of fromXml, and
                        // no MatchTennis is built.
                        holder.extraHubs!!.add(config.getTypeAdapter(ExtraHub::class.java).fromXml(reader, config, false))
                    }
                }
                )
            }
        }
        )
        // teamA and teamB register separate inner binders under the same player tag. The outer
        // wrapper tag, already matched in fromXml, decides which list receives each player.
        this.childElementBinders.put("teamA", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap()
                this.childElementBinders.put("player", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // As with extraHubs, an empty teamA wrapper leaves teamA null rather than
                        // an empty list.
                        if (holder.teamA == null) {
                            holder.teamA = ArrayList<Player>()
                        }
                        holder.teamA!!.add(config.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                    }
                }
                )
            }
        }
        )
        this.childElementBinders.put("teamB", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap()
                this.childElementBinders.put("player", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // If teamB appears twice, players from both wrappers end up in one list in
                        // document order, because this check only creates the list once.
                        if (holder.teamB == null) {
                            holder.teamB = ArrayList<Player>()
                        }
                        holder.teamB!!.add(config.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                    }
                }
                )
            }
        }
        )
    }
}
