/*
 * Converts AllTimeTableRename to and from XML for TikXml. The init block fills two lookup tables,
 * one keyed by attribute name and one by child tag, and their binders store parsed values in a
 * mutable ValueHolder. fromXml walks the current element's attributes and then its children,
 * sending each name through those tables, and builds the immutable data class only after the
 * element's content runs out. toXml works the other way: it writes non-null fields as attributes
 * and the teams inside a <teams> wrapper, using the same names the reader expects.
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
import java.util.ArrayList
import java.util.HashMap

// TikXml looks this adapter up by the name "<class>$$TypeAdapter"
class `AllTimeTableRename$$TypeAdapter` : TypeAdapter<AllTimeTableRename> {

    /**
     * Holds a binder for each attribute name; any attribute name missing from this map counts as
     * unread XML in fromXml.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>>
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    /**
     * Setting up binders for attributes and child elements
     */
    init {
        attributeBinders = HashMap()
        childElementBinders = HashMap()
        // Each attribute binder reads the raw value with the converter that config holds for the
        // target type. A missing converter is rethrown unchanged, and any other failure, such as a
        // value the converter cannot parse, is wrapped in IOException.
        attributeBinders.put("leagueId", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.leagueId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (ioException: Exception) {
                    throw IOException(ioException)
                }

            }
        })
        attributeBinders.put("longName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.longName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (ioException: Exception) {
                    throw IOException(ioException)
                }

            }
        })
        attributeBinders.put("name", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.name = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (ioException: Exception) {
                    throw IOException(ioException)
                }

            }
        })
        attributeBinders.put("text", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.text = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (ioException: Exception) {
                    throw IOException(ioException)
                }

            }
        })
        // The boxed Integer class is used for the lookup because converters are keyed by Java
        // class and the field is nullable. For example, sort="3" sets sort to 3, while a
        // non-numeric value surfaces as a wrapped IOException.
        attributeBinders.put("sort", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.sort = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (ioException: Exception) {
                    throw IOException(ioException)
                }

            }
        })

        // <teams> is only a wrapper: its nested binder has no attributes of its own and passes
        // each inner <team> element to the binder registered below.
        childElementBinders.put("teams", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap()
                this.childElementBinders.put("team", object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // The list is created on the first <team>, so a missing or empty <teams>
                        // element leaves teams null rather than an empty list.
                        if (holder.teams == null) {
                            holder.teams = ArrayList<Team>()
                        }

                        // Each team is parsed by the adapter that config holds for Team, called
                        // with nullable false; the !! holds because the list was set just above.
                        holder.teams!!.add(config.getTypeAdapter(Team::class.java).fromXml(reader, config, false) as Team)
                    }
                })
            }
        })

    }

    /**
     * Reads an element whose begin and end are handled by the caller, while each child is opened
     * and closed here. Example: leagueId="1" sort="3" with a <teams> wrapper holding two <team>
     * elements yields leagueId "1", sort 3 and a two-item list, with longName, name and text null.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): AllTimeTableRename {
        val holder = ValueHolder()

        // read attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attributeName]
            // Unknown attributes throw only when config asks for that, and names starting with
            // xmlns never throw. Otherwise the value is skipped so the reader moves on to the next
            // attribute.
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // read child elements and text content
        while (true) {
            // The loop stops at the first point where the reader sees neither a child element nor
            // text, which is the end of this element's content.
            if (reader.hasElement()) {
                reader.beginElement()
                val elementTagName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementTagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    // endElement closes the child only after its binder has consumed it; an
                    // unknown child is skipped whole instead, without this call.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementTagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // create object
        val allTimeTableRename = AllTimeTableRename(
            holder.leagueId,
            holder.longName,
            holder.name,
            holder.text,
            holder.sort,
            holder.teams
            )

        return allTimeTableRename
    }

    /**
     * A null object writes nothing. A null elementName falls back to the tag allTimeTableRename.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, allTimeTableRename: AllTimeTableRename?, elementName: String?) {
        if (allTimeTableRename == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("allTimeTableRename")
        } else {
            writer.beginElement(elementName)
        }

        // write attributes
        if (allTimeTableRename.leagueId != null) {
            // Null fields are left out rather than written as empty attributes, so reading the
            // output back gives null again; converter errors are handled as in reading.
            try {
                writer.attribute("leagueId", config.getTypeConverter(String::class.java)
                        .write(allTimeTableRename.leagueId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (ioException: Exception) {
                throw IOException(ioException)
            }

        }

        if (allTimeTableRename.longName != null) {
            try {
                writer.attribute("longName", config.getTypeConverter(String::class.java)
                        .write(allTimeTableRename.longName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (ioException: Exception) {
                throw IOException(ioException)
            }

        }

        if (allTimeTableRename.name != null) {
            try {
                writer.attribute("name", config.getTypeConverter(String::class.java)
                        .write(allTimeTableRename.name))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (ioException: Exception) {
                throw IOException(ioException)
            }

        }

        if (allTimeTableRename.text != null) {
            try {
                writer.attribute("text", config.getTypeConverter(String::class.java)
                        .write(allTimeTableRename.text))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (ioException: Exception) {
                throw IOException(ioException)
            }

        }

        if (allTimeTableRename.sort != null) {
            try {
                writer.attribute("sort", config.getTypeConverter(Int::class.javaObjectType)
                        .write(allTimeTableRename.sort))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (ioException: Exception) {
                throw IOException(ioException)
            }

        }

        // write child elements
        writer.beginElement("teams")
        // The <teams> wrapper opened just above is written even when teams is null, giving an
        // empty element that reads back as null because no <team> appears.
        if (allTimeTableRename.teams != null) {
            val teams = allTimeTableRename.teams!!
            val size = teams.size

            // With size 0 the range 0..-1 is empty and nothing is written. Each entry uses the tag
            // team, the same key the reader's nested binder expects.
            for (i in 0..size - 1) {
                val team = teams[i]
                config.getTypeAdapter(Team::class.java).toXml(writer, config, team, "team")
            }
        }

        // This call closes <teams> and the next closes the outer element, so the count and order
        // of the two calls must match the begins above.
        writer.endElement()

        // finish creating element
        writer.endElement()
    }

    /**
     * Scratch state for one fromXml call. Binders fill it in whatever order the XML supplies
     * values, the data class is built from it at the end, and any field never seen stays null.
     */
    internal class ValueHolder {

        var leagueId: String? = null
        var longName: String? = null
        var name: String? = null
        var text: String? = null
        var sort: Int? = null
        var teams: MutableList<Team>? = null

    }

}
