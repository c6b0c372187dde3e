/*
 * Reads and writes the Sports root element through the tikxml reader and writer. fromXml first
 * walks the element's attributes and then its children. Each <sport> child goes to the binder
 * registered in init, which collects the items in a ValueHolder; the immutable Sports is built
 * from that holder once all children are read. toXml goes the other way: it opens the root tag and
 * hands each list item to the Sport adapter taken from the same config. Both directions rely on
 * config.getTypeAdapter supplying an adapter for Sport.
 */
package com.tickaroo.kickerlib.http.sports

import com.tickaroo.kickerlib.http.catalogue.Sport
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `Sports$$TypeAdapter` : TypeAdapter<Sports> {
    /**
     * Maps a child tag name to the binder that consumes it. Only "sport" is registered, so any
     * other child counts as unread XML.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders.put("sport", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // The list is created on the first <sport>, and each later child is appended in
                // document order, so two <sport> children give a two-item list.
                if (holder.sports == null) {
                    holder.sports = ArrayList()
                }

                holder.sports!!.add(config.getTypeAdapter(Sport::class.java).fromXml(reader,
                        config, false) as Sport)
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nested: Boolean): Sports {
        var value: Sports
        val holder: ValueHolder = ValueHolder()
        // Attributes must be consumed before the children are read. Names starting with xmlns are
        // skipped even in strict mode, so namespace declarations never fail the parse.
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Loops until the element has neither a child nor text left. Stray text throws in strict
        // mode and is skipped otherwise.
        while (true) {
            if (!reader.hasElement()) {
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            } else {
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                var binder: ChildElementBinder<ValueHolder>? = if (childElementBinders == null) null else childElementBinders!!.get(elementName)
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // The binder reads only the child's content, so the child is closed here. The
                    // skip branch below consumes the whole element itself and does not call
                    // endElement.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            }
        }
        // With no <sport> child, holder.sports is still null and an empty list is used in its
        // place.
        value = Sports(holder.sports ?: ArrayList())
        return value
    }



    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, sports: Sports?, elementName: String?) {
        // A null value writes nothing at all, not even an empty tag.
        if (sports != null) {
            if (elementName == null) {
                writer.beginElement("sports")
            } else {
                writer.beginElement(elementName)
            }
            if (sports.sports != null) {
                val sportList: List<Sport> = sports.sports
                val sportListLength: Int = sportList.size
                // For an empty list the range 0..-1 is empty, so only the bare root tag is
                // written.
                for (i in 0..sportListLength - 1) {
                    val sport: Sport? = sportList.get(i)
                    config.getTypeAdapter(Sport::class.java).toXml(writer, config, sport, "sport")
                }
            }
            writer.endElement()
        }
    }

    class ValueHolder {
        var sports: MutableList<Sport>? = null
    }
}
