/*
 * Converts PlayerOfDay to and from XML for TikXml, field by field, with explicit code. The init
 * block fills two lookup tables, one keyed by attribute name and one by child element name; each
 * binder reads one value into a mutable ValueHolder. fromXml consumes every attribute, then loops
 * over child elements and text until none remain, and finally builds the immutable PlayerOfDay
 * from the holder. toXml writes the reverse: the start tag, each non-null attribute, the nested
 * objects through their own adapters, then the end tag. Unmapped XML either throws or is skipped,
 * depending on config.exceptionOnUnreadXml().
 */
package com.tickaroo.kickerlib.http.player

import com.tickaroo.kickerlib.http.Legend
import com.tickaroo.kickerlib.http.Taboola
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap

// TikXml looks this adapter up by the name "<ClassName>$$TypeAdapter"
class `PlayerOfDay$$TypeAdapter` : TypeAdapter<PlayerOfDay> {
    /**
     * Keys are the XML attribute names, not the property names, so "anzahl" is the key that fills
     * count. The map is only filled in init and is afterwards only read.
     */
    private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    /**
     * Keys are child tag names. An element whose name is absent here counts as unread XML in
     * fromXml.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    init {
        // Every attribute binder follows this shape. It looks up the converter for the field's
        // class on each call, then converts the value of the attribute whose name the reader has
        // just returned. A missing converter is rethrown unchanged, so a configuration error stays
        // distinguishable from bad data; any other failure is wrapped in IOException.
        attributeBinders.put("playerId", (object :AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    value.playerId = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    // Rethrown as is, because the broader Exception clause below would otherwise
                    // wrap it.
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }}))

        attributeBinders.put("playerLongName", (object :AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    value.playerLongName = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }}))

        attributeBinders.put("playerShortName", (object :AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    value.playerShortName = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }}))

        attributeBinders.put("squadPosition", (object :AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    value.squadPosition = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }}))

        attributeBinders.put("playerIconSmall", (object :AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    value.playerIconSmall = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }}))

        attributeBinders.put("teamId", (object :AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    value.teamId = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }}))

        attributeBinders.put("teamLongName", (object :AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    value.teamLongName = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }}))

        attributeBinders.put("teamShortName", (object :AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    value.teamShortName = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }}))

        attributeBinders.put("teamIconSmall", (object :AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    value.teamIconSmall = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }}))

        attributeBinders.put("teamIconBig", (object :AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    value.teamIconBig = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }}))

        attributeBinders.put("text", (object :AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(String::class.java)
                    value.text = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }}))

        // The XML name "anzahl" differs from the property name count. javaObjectType asks for the
        // converter of java.lang.Integer rather than primitive int, matching the nullable Int?
        // field. Whatever the converter throws for a non-numeric value surfaces as IOException.
        attributeBinders.put("anzahl", (object :AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    val converter = config.getTypeConverter(Int::class.javaObjectType)
                    value.count = converter.read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }}))


        // Child binders delegate to the adapter registered for the nested type. They are called
        // after fromXml has already run beginElement and nextElementName; fromXml calls endElement
        // once the binder returns. Each binder passes false as isNullable.
        childElementBinders.put("team", (object :ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                  value.team = config.getTypeAdapter(Team::class.java).fromXml(reader, config, false)
            }}))
            
        childElementBinders.put("taboola", (object :ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                  value.taboola = config.getTypeAdapter(Taboola::class.java).fromXml(reader, config, false)
            }}))
            
        childElementBinders.put("legend", (object :ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                  value.legend = config.getTypeAdapter(Legend::class.java).fromXml(reader, config, false)
            }}))
    }

    /**
     * Gives back a new PlayerOfDay even when the element has no attributes or children, in which
     * case every field is null. Exceptions from the binders propagate out, so no partial object is
     * returned.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isNullable: Boolean): PlayerOfDay? {
        // A fresh holder per call keeps parses independent, so one adapter instance can serve many
        // elements.
        val value = ValueHolder()
        // Attributes are drained first. The reader exposes the current element's attributes before
        // any of its child content.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders.get(attributeName)
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, value)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute " + "with " + "the " + "name " + "'" + attributeName + "'" + " at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // The value must still be consumed, so that the next hasAttribute and
                // nextAttributeName move on to the following attribute.
                reader.skipAttributeValue()
            }
        }
        // Runs until neither a child element nor text is pending. The break leaves the reader at
        // the end of this element, for the caller to close.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders.get(elementName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, value)
                    // Only the mapped branch calls endElement. The unknown-element branch relies
                    // on skipRemainingElement to consume the rest of that element.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. " + "Have you annotated such a field in your java class to map this xml attribute? Otherwise " + "you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // The class maps no text content, so any text directly inside this element is
                // unread XML.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content " + "at path '" + reader.getPath() + " to java class." + " " + "Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent() // if there is any text content this will be skipped, otherwise nothing will happen
                }
            } else {
                break
            }
        }
        // Constructing PlayerOfDay runs its init block here. For example, if only playerShortName
        // was read, playerLongOrShortName becomes that short name.
        return PlayerOfDay(
                    value.playerId, 
                    value.playerLongName, 
                    value.playerShortName, 
                    value.squadPosition, 
                    value.playerIconSmall, 
                    value.teamId, 
                    value.teamLongName, 
                    value.teamShortName, 
                    value.teamIconSmall, 
                    value.teamIconBig, 
                    value.text, 
                    value.count, 
                    value.team,
                    value.taboola,
                    value.legend)
    }

    /**
     * Mutable accumulator, needed because PlayerOfDay takes all fields at once as vals while the
     * XML delivers them one at a time in any order. Everything starts null, so an attribute or
     * element that never appears stays null. A repeated one overwrites the earlier value.
     */
    class ValueHolder {
        var playerId: String?= null
        var playerLongName: String?= null
        var playerShortName: String?= null
        var squadPosition: String?= null
        var playerIconSmall: String?= null
        var teamId: String?= null
        var teamLongName: String?= null
        var teamShortName: String?= null
        var teamIconSmall: String?= null
        var teamIconBig: String?= null
        var text: String?= null
        var count: Int?= null
        var team: Team?= null
        var taboola: Taboola?= null
        var legend: Legend?= null
    }

    /**
     * A null value writes nothing, not even an empty element. When elementName is given, it
     * overrides the default tag, as the nested adapters are called below with "team", "taboola"
     * and "legend".
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: PlayerOfDay?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("playerOfDay") // use default name for tag
            } else {
                writer.beginElement(elementName) // use delivered name for the tag
            }

            // Null attributes are omitted rather than written empty, so reading the output back
            // yields null for them again. Every attribute is written under the same name its
            // reading binder is keyed by.
            val playerId  = value.playerId 
            if (playerId != null) {
                try {
                    // The converter lookup and the exception handling match the attribute binders
                    // used for reading.
                    val converter = config.getTypeConverter(String::class.java) 
                    writer.attribute("playerId", converter.write(playerId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            val playerLongName  = value.playerLongName 
            if (playerLongName != null) {
                try {
                    val converter = config.getTypeConverter(String::class.java) 
                    writer.attribute("playerLongName", converter.write(playerLongName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            val playerShortName  = value.playerShortName 
            if (playerShortName != null) {
                try {
                    val converter = config.getTypeConverter(String::class.java) 
                    writer.attribute("playerShortName", converter.write(playerShortName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            val squadPosition  = value.squadPosition 
            if (squadPosition != null) {
                try {
                    val converter = config.getTypeConverter(String::class.java) 
                    writer.attribute("squadPosition", converter.write(squadPosition))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            val playerIconSmall  = value.playerIconSmall 
            if (playerIconSmall != null) {
                try {
                    val converter = config.getTypeConverter(String::class.java) 
                    writer.attribute("playerIconSmall", converter.write(playerIconSmall))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            val teamId  = value.teamId 
            if (teamId != null) {
                try {
                    val converter = config.getTypeConverter(String::class.java) 
                    writer.attribute("teamId", converter.write(teamId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            val teamLongName  = value.teamLongName 
            if (teamLongName != null) {
                try {
                    val converter = config.getTypeConverter(String::class.java) 
                    writer.attribute("teamLongName", converter.write(teamLongName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            val teamShortName  = value.teamShortName 
            if (teamShortName != null) {
                try {
                    val converter = config.getTypeConverter(String::class.java) 
                    writer.attribute("teamShortName", converter.write(teamShortName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            val teamIconSmall  = value.teamIconSmall 
            if (teamIconSmall != null) {
                try {
                    val converter = config.getTypeConverter(String::class.java) 
                    writer.attribute("teamIconSmall", converter.write(teamIconSmall))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            val teamIconBig  = value.teamIconBig 
            if (teamIconBig != null) {
                try {
                    val converter = config.getTypeConverter(String::class.java) 
                    writer.attribute("teamIconBig", converter.write(teamIconBig))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            val text  = value.text 
            if (text != null) {
                try {
                    val converter = config.getTypeConverter(String::class.java) 
                    writer.attribute("text", converter.write(text))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // Written under "anzahl", the key the reader binds to count, so the value round-trips.
            // It is converted with the same Integer converter used when reading.
            val count  = value.count 
            if (count != null) {
                try {
                    val converter = config.getTypeConverter(Int::class.javaObjectType) 
                    writer.attribute("anzahl", converter.write(count))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            
            // Nested objects are written only after every attribute, since a streaming writer can
            // add attributes only while the start tag is still open. Null children are simply left
            // out.
            val team = value.team 
            if (team != null) {
                // The tag name passed here matches the child binder key "team", so fromXml maps
                // the element back to this field.
                config.getTypeAdapter(Team::class.java).toXml(writer, config, team, "team")
            }
            
            val taboola = value.taboola 
            if (taboola != null) {
                config.getTypeAdapter(Taboola::class.java).toXml(writer, config, taboola, "taboola")
            }
            
            val legend = value.legend 
            if (legend != null) {
                config.getTypeAdapter(Legend::class.java).toXml(writer, config, legend, "legend")
            }
            // Closes the element opened above. It sits inside the non-null branch, so it pairs
            // with exactly one beginElement.
            writer.endElement()
        }
    }
}
