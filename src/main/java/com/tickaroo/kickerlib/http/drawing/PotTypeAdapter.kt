/*
 * Converts a pot XML element to and from Pot using tikxml's reader and writer. fromXml first
 * drains the element's attributes through attributeBinders, then walks its child elements through
 * childElementBinders. Both fill a mutable ValueHolder that becomes an immutable Pot only at the
 * end. toXml writes the same layout back: the four attributes, then a teams wrapper whose team
 * children are written by the Team adapter from the configuration. Both binder maps are filled
 * once in the init block and only read afterwards.
 */
package com.tickaroo.kickerlib.http.drawing

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `Pot$$TypeAdapter`() : TypeAdapter<Pot> {

    /**
     * Keyed by attribute name; each binder reads one attribute value into the ValueHolder. It is
     * declared before the init block, so the map already exists when init fills it.
     */
    private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    /**
     * Keyed by child tag name; only teams is registered, and its nested binder handles the team
     * entries inside it.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, configuration: TikXmlConfig, isnestedElement: Boolean): Pot {
        // Collects values as they are parsed, because Pot is immutable and its fields arrive one
        // at a time in document order.
        val holder = ValueHolder()

        // Attributes must all be consumed before child elements can be read, so this loop runs
        // first.
        while (reader.hasAttribute()) {
            val attributeName: String? = reader.nextAttributeName()

            val attributeBinder: AttributeBinder<ValueHolder>? = attributeBinders[attributeName]

            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, configuration, holder)
                continue
            }

            // In strict mode an unknown attribute aborts parsing, except namespace declarations
            // starting with xmlns, which are skipped. With strict mode off, any unknown attribute
            // value is skipped.
            if (configuration.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath()
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute?"
                        + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Each pass consumes exactly one child element or one text run; the loop ends when neither
        // is left before the closing tag.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName: String? = reader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, configuration, holder)
                    // Closes the child opened by beginElement above, after the binder has read its
                    // contents.
                    reader.endElement()
                    continue
                }
                if (configuration.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath()
                            + "'" + " to java class. Have you annotated such a field in your java class to map this xml attribute?"
                            + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Skips the unknown child and everything inside it, so the loop resumes at the
                    // next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (configuration.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class."
                            + " Have you annotated such a field in your java class to map the xml element's text content?"
                            + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Absent attributes fall back to the ValueHolder defaults: id and teamCount become 0, name
        // and sortOrder stay null, and teams stays null when no team child was read.
        return Pot(holder.id, holder.name, holder.sortOrder, holder.teamCount, holder.teams)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, configuration: TikXmlConfig, potObj: Pot?, elementName: String?) {
        // A null pot writes nothing, not even an empty element.
        if (potObj != null) {
            // An element name supplied by the caller, such as a list item tag, takes priority over
            // the default pot.
            if (elementName == null) {
                writer.beginElement("pot")
            } else {
                writer.beginElement(elementName)
            }
            // Converter lookup failures pass through unchanged, while any other conversion error
            // is wrapped in an IOException to match the declared throws.
            try {
                writer.attribute("id", configuration.getTypeConverter(Int::class.javaObjectType).write(potObj.id))
            } catch (tnfe: TypeConverterNotFoundException) {
                throw tnfe
            } catch(e : Exception) {
                throw IOException(e)
            }
            // Optional attributes are omitted when null, so reading them back leaves them null
            // again.
            if (potObj.name != null) {
                try {
                    writer.attribute("name", configuration.getTypeConverter(String::class.java).write(potObj.name))
                } catch (tnfe: TypeConverterNotFoundException) {
                    throw tnfe
                } catch(e : Exception) {
                    throw IOException(e)
                }
            }
            if (potObj.sortOrder != null) {
                try {
                    writer.attribute("sortOrder", configuration.getTypeConverter(Int::class.javaObjectType).write(potObj.sortOrder))
                } catch (tnfe: TypeConverterNotFoundException) {
                    throw tnfe
                } catch(e : Exception) {
                    throw IOException(e)
                }
            }
            try {
                writer.attribute("teamCount", configuration.getTypeConverter(Int::class.javaObjectType).write(potObj.teamCount))
            } catch (tnfe: TypeConverterNotFoundException) {
                throw tnfe
            } catch(e : Exception) {
                throw IOException(e)
            }
            // The teams wrapper is written even when the list is null, as an empty element.
            // Reading that back finds no team children, so teams stays null and the round trip
            // keeps null.
            writer.beginElement("teams")
            if (potObj.teams != null) {
                val teams: List<Team> = potObj.teams
                val size: Int = teams.size
                for (i in 0 until size) {
                    val teamsItem: Team = teams[i]
                    // Each entry is serialized by the Team adapter from the configuration under
                    // the tag team, which matches the nested binder registered in init.
                    configuration.getTypeAdapter(Team::class.java).toXml(writer, configuration, teamsItem, "team")
                }
            }
            // The first endElement closes teams, and the second closes the pot element itself.
            writer.endElement()
            writer.endElement()
        }
    }

    /**
     * Mutable scratch state for one fromXml call; a fresh instance per call keeps separate parses
     * independent.
     */
    class ValueHolder() {
        var id: Int = 0
        var name: String? = null
        var sortOrder: Int? = null
        var teamCount: Int = 0
        var teams: MutableList<Team>? = null
    }

    init {

        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, configuration: TikXmlConfig, value: ValueHolder) {
                try {
                    // The converter result is cast to Int. A null result fails the cast, and the
                    // generic catch rethrows that failure as an IOException.
                    value.id = configuration.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (tnfe: TypeConverterNotFoundException) {
                    throw tnfe
                } catch(e : Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("name", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, configuration: TikXmlConfig, value: ValueHolder) {
                try {
                    value.name = configuration.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (tnfe: TypeConverterNotFoundException) {
                    throw tnfe
                } catch(e : Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("sortOrder", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, configuration: TikXmlConfig, value: ValueHolder) {
                try {
                    value.sortOrder = configuration.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (tnfe: TypeConverterNotFoundException) {
                    throw tnfe
                } catch(e : Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("teamCount", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, configuration: TikXmlConfig, value: ValueHolder) {
                try {
                    value.teamCount = configuration.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (tnfe: TypeConverterNotFoundException) {
                    throw tnfe
                } catch(e : Exception) {
                    throw IOException(e)
                }
            }
        })
        // Binds the teams wrapper element, and its own map routes each nested team child. A team
        // tag placed directly under pot is therefore treated as unknown.
        childElementBinders.put("teams", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("team", object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, configuration: TikXmlConfig, value: ValueHolder) {
                        // The list is created lazily on the first team, so an empty wrapper leaves
                        // the field null rather than empty. Example: <teams/> gives teams == null,
                        // while <teams><team .../></teams> gives a one-element list.
                        if (value.teams == null) {
                            value.teams = ArrayList<Team>()
                        }
                        // The Team adapter reads the team element the reader is positioned in, and
                        // its result is appended in document order.
                        value.teams!!.add(configuration.getTypeAdapter(Team::class.java).fromXml(reader, configuration, false) as Team)
                    }
                })
            }
        })
    }
}
