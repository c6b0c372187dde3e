/*
 * Converts PlayerOfTheMatch to and from XML through the TikXml reader and writer. Reading fills a
 * fresh mutable ValueHolder. Each attribute name is looked up in attributeBinders and each child
 * element name in childElementBinders. A matching binder converts the raw text through the
 * config's type converter, or through Team's own adapter for team, and stores the result in the
 * holder. When no attributes, elements or text remain, the holder's fields go to the constructor
 * in one call. Writing goes the other way: each non-null scalar becomes an attribute, then team is
 * written as a nested element.
 */
package com.tickaroo.kickerlib.http.player

import com.tickaroo.kickerlib.http.Team
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `PlayerOfTheMatch$$TypeAdapter` :
    TypeAdapter<PlayerOfTheMatch> {
    /**
     * Keyed by exact, case-sensitive attribute name. A name not present here, such as
     * "ShirtNumber" instead of "shirtNumber", is treated as unread XML.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Holds only the "team" key, so every other child element takes the unknown-element path in
     * fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    /**
     * The caller must already have begun this element and read its name, and it closes the element
     * afterwards. The nested team binder relies on the same contract, with the child loop below
     * opening and closing around it.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, ignoreOuterTag: Boolean): PlayerOfTheMatch {
        // A new holder per call keeps values from an earlier parse out of this one; the binder
        // maps are the only state shared across calls.
        val valueHolder =
            ValueHolder()
        // All attributes are consumed before any child content. If an attribute name repeats, its
        // binder runs again and the later value overwrites the earlier.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val tikAttributeBinder =
                attributeBinders[attributeName]
            if (tikAttributeBinder != null) {
                tikAttributeBinder.fromXml(reader, config, valueHolder)
            } else {
                // Names starting with "xmlns" are exempt, so namespace declarations such as
                // xmlns:k never fail parsing, even in strict mode.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // The value is skipped even when unmapped, so the next nextAttributeName call
                // lands on the following attribute.
                reader.skipAttributeValue()
            }
        }
        // Children and text are consumed in document order until neither remains. The break then
        // leaves the reader at the end of this element for the caller to close.
        while (true) {
            if (reader.hasElement()) {
                // The element is opened before its name is read. The binder path closes it with
                // endElement, while the unknown path lets skipRemainingElement consume the rest of
                // it.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val tikXmlChildElementBinder =
                    childElementBinders[elementName]
                if (tikXmlChildElementBinder != null) {
                    // If <team> appears twice, the binder runs twice and the last one read is
                    // kept.
                    tikXmlChildElementBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
                continue
            }
            // No field maps text content, so text such as <playerOfTheMatch>abc</playerOfTheMatch>
            // throws in strict mode and is otherwise skipped.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
                continue
            }
            break
        }
        // The !! throws NullPointerException when the playerLongName attribute was absent or
        // converted to null, which makes it the one required attribute. Every other missing
        // attribute stays null, including grade, because grade is passed explicitly and its
        // constructor default is not used.
        return PlayerOfTheMatch(
            valueHolder.playerId,
            valueHolder.teamId,
            valueHolder.grade,
            valueHolder.playerLongName!!,
            valueHolder.playerIconSmall,
            valueHolder.teamLongName,
            valueHolder.text,
            valueHolder.gender,
            valueHolder.firstName,
            valueHolder.surName,
            valueHolder.team,
            valueHolder.shirtNumber
        )
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: PlayerOfTheMatch?, tagName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (value == null) {
            return
        }
        // Without a tag name the element is written as "playerOfTheMatch". The nested team is
        // written with the tag "team", which is the key the child binder reads back.
        if (tagName == null) {
            writer.beginElement("playerOfTheMatch")
        } else {
            writer.beginElement(tagName)
        }
        // Each attribute follows the same rule: it is written only when non-null, so a missing
        // attribute reads back as null. TypeConverterNotFoundException is caught first so it
        // propagates unchanged; any other converter exception is wrapped in IOException.
        if (value.playerId != null) {
            try {
                writer.attribute("playerId", config.getTypeConverter(String::class.java).write(value.playerId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        if (value.teamId != null) {
            try {
                writer.attribute("teamId", config.getTypeConverter(String::class.java).write(value.teamId))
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
        if (value.playerLongName != null) {
            try {
                writer.attribute(
                    "playerLongName",
                    config.getTypeConverter(String::class.java).write(value.playerLongName)
                )
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        if (value.playerIconSmall != null) {
            try {
                writer.attribute(
                    "playerIconSmall",
                    config.getTypeConverter(String::class.java).write(value.playerIconSmall)
                )
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        if (value.teamLongName != null) {
            try {
                writer.attribute(
                    "teamLongName",
                    config.getTypeConverter(String::class.java).write(value.teamLongName)
                )
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        if (value.text != null) {
            try {
                writer.attribute("text", config.getTypeConverter(String::class.java).write(value.text))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        if (value.gender != null) {
            try {
                writer.attribute("gender", config.getTypeConverter(String::class.java).write(value.gender))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        if (value.firstName != null) {
            try {
                writer.attribute("firstName", config.getTypeConverter(String::class.java).write(value.firstName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        if (value.surName != null) {
            try {
                writer.attribute("surName", config.getTypeConverter(String::class.java).write(value.surName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        if (value.shirtNumber != null) {
            try {
                writer.attribute(
                    "shirtNumber",
                    config.getTypeConverter(Int::class.javaObjectType).write(value.shirtNumber)
                )
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        // Team is written last because XML attributes must all be written before any child element
        // of the open tag.
        if (value.team != null) {
            config
                .getTypeAdapter(Team::class.java)
                .toXml(writer, config, value.team, "team")
        }
        // This closes the one element opened above for any non-null value.
        writer.endElement()
    }

    /**
     * PlayerOfTheMatch has only val properties and needs every argument at once, while attributes
     * arrive in any order. This mutable buffer collects them first, and it starts with all fields
     * null so absent input stays null.
     */
    class ValueHolder internal constructor() {
        var playerId: String? = null
        var teamId: String? = null
        var grade: String? = null
        var playerLongName: String? = null
        var playerIconSmall: String? = null
        var teamLongName: String? = null
        var text: String? = null
        var gender: String? = null
        var firstName: String? = null
        var surName: String? = null
        var shirtNumber: Int? = null
        var team: Team? = null
    }

    /**
     * This block sits after the two map properties on purpose. Kotlin runs initializers in
     * declaration order, so moving it above them would touch maps that are not yet created.
     */
    init {
        // Each attribute binder reads exactly one value with nextAttributeValue, converts it with
        // the config's String converter and assigns it. For example, playerId="123" stores the
        // String "123".
        attributeBinders["playerId"] = object : AttributeBinder<ValueHolder> {
            // TypeConverterNotFoundException passes through untouched. Any other failure, such as
            // the reader failing on the value, is wrapped in IOException to match the declared
            // throws.
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.playerId = config.getTypeConverter(
                        String::class.java
                    )
                        .read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["teamId"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.teamId = config.getTypeConverter(
                        String::class.java
                    )
                        .read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["grade"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.grade = config.getTypeConverter(
                        String::class.java
                    )
                        .read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // This binder is the only source of playerLongName. Without it, the !! in fromXml would
        // throw on every parse.
        attributeBinders["playerLongName"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.playerLongName = config.getTypeConverter(
                        String::class.java
                    ).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["playerIconSmall"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.playerIconSmall = config.getTypeConverter(
                        String::class.java
                    ).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["teamLongName"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.teamLongName = config.getTypeConverter(
                        String::class.java
                    ).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["text"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.text = config.getTypeConverter(
                        String::class.java
                    )
                        .read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // The raw gender text is stored as-is. isMale on the built object compares it exactly
        // against "male", so "Male" yields false.
        attributeBinders["gender"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.gender = config.getTypeConverter(
                        String::class.java
                    ).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["firstName"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.firstName = config.getTypeConverter(
                        String::class.java
                    )
                        .read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["surName"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.surName = config.getTypeConverter(
                        String::class.java
                    ).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // The converter turns text such as "10" into Integer 10. If the converter throws on a
        // value, for example a non-numeric one, that exception surfaces as IOException.
        attributeBinders["shirtNumber"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.shirtNumber = config.getTypeConverter(
                        Int::class.javaObjectType
                    )
                        .read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // The outer loop has already begun the <team> element and read its name when this runs.
        // Team's adapter then reads the element's content, and the outer loop closes it with
        // endElement afterwards.
        childElementBinders["team"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                value: ValueHolder
            ) {
                // The Team adapter is fetched from the config on each call rather than stored, so
                // the one registered in that config is always used.
                value.team = config.getTypeAdapter(
                    Team::class.java
                )
                    .fromXml(
                        reader,
                        config,
                        false
                    )
            }
        }
    }
}
