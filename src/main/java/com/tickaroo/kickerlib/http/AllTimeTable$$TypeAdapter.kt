/*
 * Reads and writes AllTimeTable objects as XML for TikXml. fromXml gathers values into a mutable
 * ValueHolder: attributes go through attributeBinders and child elements through
 * childElementBinders, each keyed by name. The immutable AllTimeTable is built from the holder
 * only after the element's content has been consumed. The binder maps are filled once in init.
 * toXml works the other way: it writes non-null fields as attributes and the team list inside a
 * teams wrapper, handing each Team to the adapter that the config returns.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `AllTimeTable$$TypeAdapter` : TypeAdapter<AllTimeTable> {
    /**
     * Holds the four constructor arguments while parsing; each field stays null when its attribute
     * or element is absent.
     */
    class ValueHolder {
        var leagueId: String? = null
        var longName: String? = null
        var sort: Int? = null
        var teams: kotlin.collections.MutableList<Team>? = null
    }

    /**
     * Keyed by exact attribute name; any name missing here is treated as unread XML.
     */
    private val attributeBinders: kotlin.collections.MutableMap<String, AttributeBinder<ValueHolder>> =
            kotlin.collections.HashMap()
    private val childElementBinders: kotlin.collections.MutableMap<String, ChildElementBinder<ValueHolder>> =
            kotlin.collections.HashMap()

    init {
        // Each attribute binder reads the current attribute's string with the config's converter
        // for the field type. A missing converter is rethrown unchanged; any other failure is
        // wrapped in IOException.
        this.attributeBinders.put("leagueId", object : AttributeBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                    try {
                        valueHolder.leagueId = config.getTypeConverter(kotlin.String::class.java).read(reader.nextAttributeValue())
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }
                }
            })
        this.attributeBinders.put("longName", object : AttributeBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                    try {
                        valueHolder.longName = config.getTypeConverter(kotlin.String::class.java).read(reader.nextAttributeValue())
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }
                }
            })
        this.attributeBinders.put("sort", object : AttributeBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                    try {
                        // javaObjectType asks for the boxed Integer converter, matching the
                        // nullable Int field; a value such as sort="x" fails here and surfaces as
                        // IOException.
                        valueHolder.sort = config.getTypeConverter(kotlin.Int::class.javaObjectType).read(reader.nextAttributeValue())
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }
                }
            })
        // The teams element is only a wrapper: its own nested map handles the team children inside
        // it, matching @Path("teams") on the model.
        this.childElementBinders.put("teams", object : NestedChildElementBinder<ValueHolder>(false) {

            init {
                this.childElementBinders = kotlin.collections.HashMap()
                this.childElementBinders.put("team", object : ChildElementBinder<ValueHolder> {
                        override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                            // The list is created on the first team, so a teams wrapper with no
                            // team children leaves teams null rather than empty.
                            if (valueHolder.teams == null) {
                                valueHolder.teams = kotlin.collections.ArrayList()
                            }
                            // Each team is parsed by Team's own adapter with nullable false, and
                            // the list keeps document order.
                            valueHolder.teams!!.add(config.getTypeAdapter(Team::class.java).fromXml(reader, config, false))
                        }
                    })
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): AllTimeTable {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = this.attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, valueHolder)
                continue
            } else {
                // Namespace declarations (names starting with xmlns) are skipped silently even
                // when unread XML should raise an error.
                if (config.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                    throw IOException ("Could not map the xml attribute with the name \'" + attributeName + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipAttributeValue()
            }
        }
        // Loops until no child element or text remains. Elements are handled in the inner loop and
        // stray text is skipped before checking again. The first pass that finds neither returns
        // the result.
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = this.childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // Closes the child after its binder has read the content, so the reader is
                    // positioned for the next sibling.
                    reader.endElement()
                    continue
                }
                if (config.exceptionOnUnreadXml()) {
                    throw IOException ("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // With exceptions off, an unmapped element and everything inside it is discarded.
                reader.skipRemainingElement()
            }
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException ("Could not map the xml element\'s text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
                continue
            }
            return AllTimeTable(
                    leagueId = valueHolder.leagueId,
                    longName = valueHolder.longName,
                    sort = valueHolder.sort,
                    teams = valueHolder.teams
            )
        }
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: AllTimeTable?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {
            // Without a caller-supplied name the element is called allTimeTable; each Team is
            // written the same way under the name team.
            if (elementName == null) {
                writer.beginElement("allTimeTable")
            } else {
                writer.beginElement(elementName)
            }
            if (value.leagueId != null) {
                try {
                    writer.attribute("leagueId", config.getTypeConverter(kotlin.String::class.java).write(value.leagueId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.longName != null) {
                try {
                    writer.attribute("longName", config.getTypeConverter(kotlin.String::class.java).write(value.longName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.sort != null) {
                try {
                    writer.attribute("sort", config.getTypeConverter(kotlin.Int::class.javaObjectType).write(value.sort))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // The teams wrapper is always written, so a null or empty list produces an empty teams
            // element, which reads back as teams null.
            writer.beginElement("teams")
            if (value.teams != null) {
                var i = 0
                val size = value.teams!!.size
                while (i < size) {
                    val item = value.teams!!.get(i)
                    config.getTypeAdapter(Team::class.java).toXml(writer, config, item, "team")
                    i++
                }
            }
            // The two endElement calls close teams first, then the outer element.
            writer.endElement()
            writer.endElement()
        }
    }
}
