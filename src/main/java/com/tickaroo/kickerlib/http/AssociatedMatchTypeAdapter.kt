/*
 * Reads and writes AssociatedMatch as XML for the TikXml library. The constructor registers one
 * binder per known attribute name and one per child element name. fromXml consumes all attributes
 * first and then all child elements, and each binder stores its value into a fresh ValueHolder
 * that is finally turned into the immutable AssociatedMatch. Team and Results children go to
 * whatever adapters the config holds for those types. toXml works the opposite way, attributes
 * before children, using the same names so its output maps back onto the same fields.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import org.threeten.bp.LocalDateTime

/**
 * Holds no per-document state. The binder maps are filled once in the constructor and only read
 * afterwards, and every parse works on its own ValueHolder, so one instance can serve repeated
 * fromXml calls.
 */
class `AssociatedMatch$$TypeAdapter` : TypeAdapter<AssociatedMatch> {
    /**
     * Keys are exact XML attribute names, which differ from the property names in three cases:
     * completed, timeConfirmed and firstLeg. A name missing from this map is treated as unread XML
     * in fromXml.
     */
    private var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap<String, AttributeBinder<ValueHolder>>()
    /**
     * Keys are child tag names. Only homeTeam, guestTeam and results are known, and any other
     * child is handled as unread XML.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()
    /**
     * Registers seventeen attribute binders and three child binders. Adding a property to
     * AssociatedMatch needs an entry here, a ValueHolder field, an argument in fromXml's
     * constructor call and a write in toXml.
     */
    constructor() : super() {
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    // Every converter-based binder follows this shape. The raw attribute text goes
                    // through the converter registered in the config for the target type. A
                    // missing converter escapes unchanged as TypeConverterNotFoundException, and
                    // any other failure, including a failed cast, is wrapped in IOException.
                    valueHolder.id = (xmlConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        attributeBinders.put("state", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.state = (xmlConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        attributeBinders.put("leagueId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.leagueId = (xmlConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        attributeBinders.put("seasonId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.seasonId = (xmlConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        attributeBinders.put("roundId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    // The cast to non-null Int fails if the converter returns null, and that
                    // failure surfaces as IOException through the catch below. The same holds for
                    // every field cast to Int or Boolean without a question mark.
                    valueHolder.roundId = (xmlConfig.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        attributeBinders.put("roundName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.roundName = (xmlConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        attributeBinders.put("date", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    // Date parsing depends entirely on the LocalDateTime converter registered in
                    // the config; without one, TypeConverterNotFoundException reaches the caller.
                    valueHolder.date = (xmlConfig.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())) as LocalDateTime?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        // The XML name completed feeds isCompleted; an absent attribute leaves the holder's false
        // in place.
        attributeBinders.put("completed", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.isCompleted = (xmlConfig.getTypeConverter(
                            Boolean::class.javaObjectType).read(reader.nextAttributeValue())) as Boolean
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        attributeBinders.put("currentPeriod", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.currentPeriod = (xmlConfig.getTypeConverter(
                            Int::class.javaObjectType).read(reader.nextAttributeValue())) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        // Cast to Int?, so a null from the converter is kept as null, unlike the Int fields around
        // it.
        attributeBinders.put("currentMinute", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.currentMinute = (xmlConfig.getTypeConverter(
                            Int::class.javaObjectType).read(reader.nextAttributeValue())) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        attributeBinders.put("approvalId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.approvalId = (xmlConfig.getTypeConverter(
                            Int::class.javaObjectType).read(reader.nextAttributeValue())) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        attributeBinders.put("approvalName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.approvalName = (xmlConfig.getTypeConverter(
                            String::class.java).read(reader.nextAttributeValue())) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        attributeBinders.put("sportId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.sportId = (xmlConfig.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        attributeBinders.put("displayKey", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                // Read as a long directly by the reader, with no converter lookup and no try
                // block. A malformed value therefore raises whatever the reader throws rather than
                // a wrapped IOException.
                valueHolder.displayKey = reader.nextAttributeValueAsLong()
            }

        })
        // Stored as nullable, so an absent timeConfirmed stays null rather than false, keeping an
        // unknown value apart from an unconfirmed one.
        attributeBinders.put("timeConfirmed", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder._timeConfirmed = (xmlConfig.getTypeConverter(
                            Boolean::class.javaObjectType).read(reader.nextAttributeValue())) as Boolean?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        attributeBinders.put("firstLeg", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.isFirstLeg = (xmlConfig.getTypeConverter(
                            Boolean::class.javaObjectType).read(reader.nextAttributeValue())) as Boolean?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        attributeBinders.put("matchMode", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.matchMode = (xmlConfig.getTypeConverter(
                            Int::class.javaObjectType).read(reader.nextAttributeValue())) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

        })
        childElementBinders.put("homeTeam", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                // Hands the reader to the Team adapter from the config while it is positioned
                // inside homeTeam. It passes false for beginElement because fromXml has already
                // opened the child and closes it with endElement afterwards.
                valueHolder.homeTeam = (xmlConfig.getTypeAdapter(Team::class.java).fromXml(reader, xmlConfig, false)) as Team?
            }

        })
        childElementBinders.put("guestTeam", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.guestTeam = (xmlConfig.getTypeAdapter(Team::class.java).fromXml(reader, xmlConfig, false)) as Team?
            }

        })
        childElementBinders.put("results", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, valueHolder: ValueHolder) {
                // Results is read by the adapter the config holds for it; this binder only stores
                // the returned object.
                valueHolder.results = (xmlConfig.getTypeAdapter(Results::class.java).fromXml(reader, xmlConfig, false)) as Results?
            }

        })
    }

    /**
     * Attributes are all consumed before the first child is examined, matching XML, where
     * attributes belong to the start tag.
     */
    override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, beginElement: Boolean): AssociatedMatch {
        // Collects values during parsing so the immutable AssociatedMatch can be built once at the
        // end; fields never seen keep the holder defaults.
        val valueHolder: ValueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            // A repeated attribute name runs its binder again, and the later value overwrites the
            // earlier one.
            val attributeBinder: AttributeBinder<ValueHolder>? = attributeBinders.get(attributeName)
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, xmlConfig, valueHolder)
            } else {
                // Attributes starting with xmlns are namespace declarations and never cause an
                // error, even in strict mode. With exceptionOnUnreadXml off, any unknown attribute
                // is skipped. Example: id="7" foo="1" throws for foo with the option on, and with
                // it off yields an AssociatedMatch with id 7.
                if (xmlConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Moves the reader past the unread value before the next hasAttribute check.
                reader.skipAttributeValue()
            }
        }
        // Child elements and text content may be interleaved; keep reading until neither is left.
        while (true) {
            if (reader.hasElement()) {
                // The child is opened before its name is read. The matching endElement is called
                // only on the bound path, because skipRemainingElement consumes the rest of the
                // element itself.
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders.get(elementName)
                if (childElementBinder != null) {
                    // A repeated homeTeam, guestTeam or results child is parsed again and replaces
                    // the earlier value.
                    childElementBinder.fromXml(reader, xmlConfig, valueHolder)
                    reader.endElement()
                } else {
                    if (xmlConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Skips the unknown child with all its nested content, leaving the loop at the
                    // next sibling or at the end of the parent.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (xmlConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Text directly inside this element has no property to go to, so it is dropped
                // when strict mode is off.
                reader.skipTextContent()
            } else {
                // Neither a child nor text remains, so the element's content is exhausted. Closing
                // the element itself is left to the caller.
                break
            }
        }
        // id is the only required value: without an id attribute, the !! throws
        // NullPointerException here, outside any IOException wrapping. The other fields pass
        // through as read. For example, a document with only id="7" and roundId="3" yields roundId
        // 3, currentPeriod 0, isCompleted false and a null state, for which toMatch then returns
        // null.
        return AssociatedMatch(
                id = valueHolder.id!!,
                state = valueHolder.state,
                leagueId = valueHolder.leagueId,
                seasonId = valueHolder.seasonId,
                roundId = valueHolder.roundId,
                roundName = valueHolder.roundName,
                date = valueHolder.date,
                isCompleted = valueHolder.isCompleted,
                currentPeriod = valueHolder.currentPeriod,
                currentMinute = valueHolder.currentMinute,
                approvalId = valueHolder.approvalId,
                approvalName = valueHolder.approvalName,
                sportId = valueHolder.sportId,
                displayKey = valueHolder.displayKey,
                _timeConfirmed = valueHolder._timeConfirmed,
                isFirstLeg = valueHolder.isFirstLeg,
                matchMode = valueHolder.matchMode,
                homeTeam = valueHolder.homeTeam,
                guestTeam = valueHolder.guestTeam,
                results = valueHolder.results

        )
    }

    /**
     * Writes nothing at all for a null value, not even an empty element. A given tagName replaces
     * the default name, so a parent can nest this under its own tag.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: AssociatedMatch?, tagName: String?) {
        if (value != null) {
            if (tagName == null) {
                // The default tag name applies when the caller passes no tagName, as for a
                // top-level object.
                writer.beginElement("associatedMatch")
            } else {
                writer.beginElement(tagName)
            }
            if (value.id != null) {
                try {
                    writer.attribute("id", config.getTypeConverter(
                            String::class.java).write(value.id))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // Nullable attributes are left out when null, which reads back as null because the
            // holder starts each of them at null.
            if (value.state != null) {
                try {
                    writer.attribute("state", config.getTypeConverter(
                            String::class.java).write(value.state))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.leagueId != null) {
                try {
                    writer.attribute("leagueId", config.getTypeConverter(
                            String::class.java).write(value.leagueId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.seasonId != null) {
                try {
                    writer.attribute("seasonId", config.getTypeConverter(
                            String::class.java).write(value.seasonId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // Non-null number and flag attributes are always written, even at their default 0 or
            // false. Reading them back sets the same value the default would have given.
            try {
                writer.attribute("roundId", config.getTypeConverter(
                        Int::class.javaObjectType).write(value.roundId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            if (value.roundName != null) {
                try {
                    writer.attribute("roundName", config.getTypeConverter(
                            String::class.java).write(value.roundName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.date != null) {
                try {
                    writer.attribute("date", config.getTypeConverter(
                            LocalDateTime::class.java).write(value.date))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            try {
                writer.attribute("completed", config.getTypeConverter(
                        Boolean::class.javaObjectType).write(value.isCompleted))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            try {
                writer.attribute("currentPeriod", config.getTypeConverter(
                        Int::class.javaObjectType).write(value.currentPeriod))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            if (value.currentMinute != null) {
                try {
                    writer.attribute("currentMinute", config.getTypeConverter(
                            Int::class.javaObjectType).write(value.currentMinute))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            try {
                writer.attribute("approvalId", config.getTypeConverter(
                        Int::class.javaObjectType).write(value.approvalId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            if (value.approvalName != null) {
                try {
                    writer.attribute("approvalName", config.getTypeConverter(
                            String::class.java).write(value.approvalName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            try {
                writer.attribute("sportId", config.getTypeConverter(
                        Int::class.javaObjectType).write(value.sportId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            // displayKey goes straight to the writer without a converter, mirroring its
            // converter-free read, and is always emitted.
            writer.attribute("displayKey", value.displayKey)
            if (value._timeConfirmed != null) {
                try {
                    writer.attribute("timeConfirmed", config.getTypeConverter(
                            Boolean::class.javaObjectType).write(value._timeConfirmed))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.isFirstLeg != null) {
                try {
                    writer.attribute("firstLeg", config.getTypeConverter(
                            Boolean::class.javaObjectType).write(value.isFirstLeg))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.matchMode != null) {
                try {
                    writer.attribute("matchMode", config.getTypeConverter(
                            Int::class.javaObjectType).write(value.matchMode))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // Children come after every attribute, since attributes must be written while the
            // start tag is open. The tag names passed here equal the childElementBinders keys,
            // which is what lets fromXml route them back.
            if (value.homeTeam != null) {
                config.getTypeAdapter(Team::class.java).toXml(writer, config, value.homeTeam, "homeTeam")
            }
            if (value.guestTeam != null) {
                config.getTypeAdapter(Team::class.java).toXml(writer, config, value.guestTeam, "guestTeam")
            }
            if (value.results != null) {
                config.getTypeAdapter(Results::class.java).toXml(writer, config, value.results, "results")
            }
            // Closes either the associatedMatch element or the element named by tagName.
            writer.endElement()
        }
    }

    /**
     * Mutable mirror of AssociatedMatch whose defaults equal the data class defaults, so an absent
     * attribute ends up as if the constructor default had been used. id is nullable here only
     * until fromXml checks it.
     */
    class ValueHolder {
        var id: String? = null
        var state: String? = null
        var leagueId: String? = null
        var seasonId: String? = null
        /**
         * Primitive fields start at 0 or false, so a parsed match cannot tell an absent roundId,
         * currentPeriod, approvalId or sportId from an explicit 0.
         */
        var roundId: Int = 0
        var roundName: String? = null
        var date: LocalDateTime? = null
        var isCompleted: Boolean = false
        var currentPeriod: Int = 0
        var currentMinute: Int? = null
        var approvalId: Int = 0
        var approvalName: String? = null
        var sportId: Int = 0
        var displayKey: Long = 0
        var _timeConfirmed: Boolean? = null
        var isFirstLeg: Boolean? = null
        var matchMode: Int? = null
        var homeTeam: Team? = null
        var guestTeam: Team? = null
        var results: Results? = null
    }
}
