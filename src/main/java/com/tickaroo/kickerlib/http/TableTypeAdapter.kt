/*
 * Reads and writes Table objects as XML for the tikxml library, mapping each attribute and child
 * element to a field by name. Construction fills two lookup tables of binders, one keyed by
 * attribute name and one by child element name. fromXml walks the attributes of the current
 * element, then its children, and hands each name to its binder, which stores the converted value
 * in a fresh ValueHolder. The immutable Table is built from the holder only after the whole
 * element has been consumed. toXml works the other way, writing non-null attributes first and then
 * the teams, statistics and taboola children.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.typeadapter.FeedItems
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Keeps no per-parse state besides the binder maps, which are filled once in init and only read
 * afterwards, so one instance serves repeated fromXml and toXml calls.
 */
public class `Table$$TypeAdapter` : TypeAdapter<Table> {

    /**
     * Keyed by the exact XML attribute name; a lookup miss in fromXml means the attribute is not
     * mapped to any Table field.
     */
    private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    /**
     * Keyed by child element name; the statistics entry is a nested binder with its own map for
     * the stat children.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    /**
     * Mutable scratch space filled by the binders during one fromXml call, because Table's
     * constructor needs every value at once. All fields start as null, so a missing attribute
     * yields null in Table even where Table declares a default such as id = 0 or isLive = false.
     */
    class ValueHolder {
        var id: Int? = null
        var leagueId: String? = null
        var name: String? = null
        var seasonId: String? = null
        var roundId: Int? = null
        var isLive: Boolean? = null
        var line1: Int? = null
        var line2: Int? = null
        var line3: Int? = null
        var line4: Int? = null
        var line5: Int? = null
        var line6: Int? = null
        var line7: Int? = null
        var line8: Int? = null
        var line9: Int? = null
        var line10: Int? = null
        var text: String? = null
        var feedItems: FeedItems? = null
        var statistics: MutableList<Stat>? = null
        var taboola: Taboola? = null
    }

    /**
     * Registers one binder per mapped name. Each attribute binder reads the raw attribute value
     * and converts it with the type converter that the config holds for the field's type.
     */
    init {
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    // Int::class.javaObjectType selects the boxed Integer class rather than
                    // primitive int, so the converter lookup matches the nullable field type.
                    values.id = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    // A missing converter is a configuration problem, so it is rethrown unchanged
                    // and callers can tell it apart from bad data.
                    throw e
                } catch (e: Exception) {
                    // Any other failure, such as a value the Int converter cannot parse, is
                    // wrapped so the parse reports only IOException, as fromXml declares.
                    throw IOException(e)
                }

            }
        })
        // String fields also go through a converter, so a String converter registered in the
        // config applies here too.
        attributeBinders.put("leagueId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.leagueId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("name", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.name = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("seasonId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.seasonId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("roundId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.roundId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // isLive uses the boxed Boolean converter; which text it accepts as true or false depends
        // on the converter in the config.
        attributeBinders.put("isLive", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.isLive = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // line1 to line10 follow the same Int pattern; each fills only its own slot, and
        // Table.lineIndexes later drops the ones left null.
        attributeBinders.put("line1", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.line1 = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("line2", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.line2 = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("line3", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.line3 = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("line4", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.line4 = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("line5", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.line5 = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("line6", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.line6 = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("line7", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.line7 = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("line8", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.line8 = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("line9", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.line9 = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("line10", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.line10 = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("text", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                try {
                    values.text = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // The reader is inside teams when this runs; the FeedItems adapter consumes its content
        // but not its end tag, which fromXml closes with endElement. A second teams element
        // replaces the first.
        childElementBinders.put("teams", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                values.feedItems = config.getTypeAdapter(FeedItems::class.java).fromXml(reader, config, false)
            }
        })
        // statistics has no field of its own. The nested binder only looks inside it and routes
        // each stat child through its own binder map, and every child writes into the same
        // ValueHolder.
        childElementBinders.put("statistics", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap()
                this.childElementBinders.put("stat", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                        // The list is created on the first stat, so a statistics element with no
                        // stat children leaves statistics null rather than empty.
                        if (values.statistics == null) {
                            values.statistics = ArrayList()
                        }

                        // Stats are appended in document order: three stat children give a list of
                        // size 3 in that same order.
                        values.statistics!!.add(config.getTypeAdapter(Stat::class.java).fromXml(reader, config, false))

                    }
                })
            }
        })
        // Like teams, the taboola element is consumed by its own adapter, and a repeated taboola
        // element overwrites the earlier value.
        childElementBinders.put("taboola", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, values: ValueHolder) {
                values.taboola = config.getTypeAdapter(Taboola::class.java).fromXml(reader, config, false)
            }
        })
    }

    /**
     * Expects the reader to sit just after the opening table tag with its attributes still unread.
     * It consumes the attributes and children but leaves the closing tag to the caller, and it
     * never returns null.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): Table? {

        // A new holder per call keeps values from one parsed table out of the next.
        val values = ValueHolder()

        // Attributes have to be read before any child element; this loop ends once the reader
        // reports no further attribute.
        while (reader.hasAttribute()) {
            val attrName = reader.nextAttributeName()
            val binder = attributeBinders[attrName]
            if (binder != null) {
                binder.fromXml(reader, config, values)
            } else {
                // Could not map Attribute to variable
                if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                    // Unknown attributes fail only when the config asks for it, and names starting
                    // with xmlns are always exempt, so namespace declarations never raise this
                    // error.
                    throw IOException(
                            "Could not map the xml attribute with the name '" + attrName + "' at path " + reader.path + " to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // The value still has to be consumed so that the reader advances to the next
                    // attribute.
                    reader.skipAttributeValue()
                }
            }
        }

        // Handles children in document order and checks on each pass for either a child element or
        // text, until the reader reports neither.
        while (true) {
            if (reader.hasElement()) {
                // beginElement enters the child so its name and content can be read. Every branch
                // below has to leave the reader past that child's end tag, either through
                // endElement after a binder or through skipRemainingElement.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, values)
                    reader.endElement()
                } else {
                    // Could not map element to variable
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                                "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Skips the unknown child together with everything nested in it, so the
                        // loop resumes at its next sibling.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Table maps no text content, so text placed directly inside the table element
                // raises an error or is skipped, depending on the same setting.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Only the table's own end tag is left, and the caller closes it.
                break
            }
        }

        // Arguments are positional and must stay in the order of Table's constructor parameters.
        // Adding or reordering a Table field needs the same change here and in ValueHolder.
        return Table(
                values.id,
                values.leagueId,
                values.name,
                values.seasonId,
                values.roundId,
                values.isLive,
                values.line1,
                values.line2,
                values.line3,
                values.line4,
                values.line5,
                values.line6,
                values.line7,
                values.line8,
                values.line9,
                values.line10,
                values.text,
                values.feedItems,
                values.statistics,
                values.taboola)
    }

    /**
     * Writes nothing at all for a null value, not even an empty element.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Table?,
                       elementName: String?) {
        if (value == null) return
        // A null elementName falls back to table, so a top-level write and a write as a named
        // child share this code.
        if (elementName == null) {
            writer.beginElement("table")
        } else {
            writer.beginElement(elementName)
        }

        // Each attribute is written only when it is non-null, so an absent value reads back as
        // null.
        if (value.id != null) {
            try {
                writer.attribute("id", config.getTypeConverter(Int::class.javaObjectType).write(value.id))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.leagueId != null) {
            try {
                writer.attribute("leagueId",
                        config.getTypeConverter(String::class.java).write(value.leagueId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.name != null) {
            try {
                writer.attribute("name", config.getTypeConverter(String::class.java).write(value.name))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.seasonId != null) {
            try {
                writer.attribute("seasonId",
                        config.getTypeConverter(String::class.java).write(value.seasonId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.roundId != null) {
            try {
                writer.attribute("roundId",
                        config.getTypeConverter(Int::class.javaObjectType).write(value.roundId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.isLive != null) {
            try {
                writer.attribute("isLive",
                        config.getTypeConverter(Boolean::class.javaObjectType).write(value.isLive))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.line1 != null) {
            try {
                writer.attribute("line1",
                        config.getTypeConverter(Int::class.javaObjectType).write(value.line1))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.line2 != null) {
            try {
                writer.attribute("line2",
                        config.getTypeConverter(Int::class.javaObjectType).write(value.line2))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.line3 != null) {
            try {
                writer.attribute("line3",
                        config.getTypeConverter(Int::class.javaObjectType).write(value.line3))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.line4 != null) {
            try {
                writer.attribute("line4",
                        config.getTypeConverter(Int::class.javaObjectType).write(value.line4))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.line5 != null) {
            try {
                writer.attribute("line5",
                        config.getTypeConverter(Int::class.javaObjectType).write(value.line5))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.line6 != null) {
            try {
                writer.attribute("line6",
                        config.getTypeConverter(Int::class.javaObjectType).write(value.line6))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.line7 != null) {
            try {
                writer.attribute("line7",
                        config.getTypeConverter(Int::class.javaObjectType).write(value.line7))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.line8 != null) {
            try {
                writer.attribute("line8",
                        config.getTypeConverter(Int::class.javaObjectType).write(value.line8))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.line9 != null) {
            try {
                writer.attribute("line9",
                        config.getTypeConverter(Int::class.javaObjectType).write(value.line9))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.line10 != null) {
            try {
                writer.attribute("line10",
                        config.getTypeConverter(Int::class.javaObjectType).write(value.line10))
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

        // feedItems is written as a teams child, the name that the teams binder expects when
        // reading.
        if (value.feedItems != null) {
            config.getTypeAdapter(FeedItems::class.java).toXml(writer, config, value.feedItems,
                    "teams")
        }

        // The statistics wrapper is opened in every case, so a Table with null or empty statistics
        // still gets an empty statistics element. Reading that back yields null statistics,
        // because the list is created only on the first stat.
        writer.beginElement("statistics")
        value.statistics?.apply {
            if (value.statistics != null) {
                val count = this.size
                // 0..count - 1 is an empty range when count is 0. With 2 stats it visits indexes 0
                // and 1 and writes each as a stat element in list order.
                for (i in 0..count - 1) {
                    val statistics = this[i]
                    config.getTypeAdapter(Stat::class.java).toXml(writer, config, statistics, "stat")
                }
            }
        }
        // Closes statistics. taboola is written after it, so the output child order is teams,
        // statistics, taboola.
        writer.endElement()

        if (value.taboola != null) {
            config.getTypeAdapter(Taboola::class.java).toXml(writer, config, value.taboola, "taboola")
        }

        // Closes the table element, or the element the caller named, opened at the start.
        writer.endElement()
    }
}
