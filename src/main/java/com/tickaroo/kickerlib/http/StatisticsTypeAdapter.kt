/*
 * Converts between a statistics XML element and a Statistics object whose only content is a list
 * of stat children. Reading accepts no attributes of its own; it passes each direct stat child to
 * the adapter the config supplies for Stat and collects the results in a per-call ValueHolder.
 * Writing emits every Stat as a stat element directly inside the outer element, with no wrapper,
 * which matches the shape fromXml reads. The stat binder map is built once in init and shared by
 * every call.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class `Statistics$$TypeAdapter` : TypeAdapter<Statistics> {


    /**
     * Collects the parsed values until the [Statistics] is created.
     */
    private class ValueHolder {
        /**
         * Stays null until the first stat element is read, so a statistics element with no stat
         * children yields null stats.
         */
        var stats: MutableList<Stat>? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Only stat is registered, so any other child element is an error in strict mode and is
        // skipped otherwise.
        childElementBinders.put("stat", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, value: ValueHolder) {
                if (value.stats == null) value.stats = ArrayList<Stat>()
                // The reader is already inside the stat element here, so the Stat adapter reads
                // that element's attributes and content. The caller's endElement closes it
                // afterwards.
                value.stats!!.add(typeConverterProvider.getTypeAdapter(Stat::class.java).fromXml(reader, typeConverterProvider, false))
            }
        })
    }

    override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, isRequired: Boolean): Statistics {
        var value = ValueHolder()
        var attributeName: String

        // No attribute is mapped. With exceptionOnUnreadXml on, the first attribute whose name
        // does not start with xmlns throws; every other attribute is skipped.
        while (reader.hasAttribute()) {
            attributeName = reader.nextAttributeName()
            if (typeConverterProvider.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue();
                continue
            }
        }

        var elementName: String

        while (true) {

            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                val binder = childElementBinders.get(elementName)
                if (binder != null) {
                    binder.fromXml(reader, typeConverterProvider, value)
                    reader.endElement()
                } else if (typeConverterProvider.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }

            } else if (reader.hasTextContent()) {
                if (typeConverterProvider.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // The list holds the Stat objects in document order, and its absence is passed through as
        // null.
        return Statistics(value.stats);
    }

    /**
     * A null value writes nothing, and a null elementName falls back to the tag statistics.
     */
    override fun toXml(writer: XmlWriter, typeConverterProvider: TikXmlConfig, value: Statistics?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("statistics")
            } else {
                writer.beginElement(elementName)
            }

            // A null or empty list produces an empty statistics element, which fromXml reads back
            // as null, so null and empty lists cannot be told apart after a round trip.
            if (value.stats != null) {
                for (`object` in value.stats!!) {
                    typeConverterProvider.getTypeAdapter(Stat::class.java).toXml(writer, typeConverterProvider, `object`, "stat")
                }
            }

            writer.endElement()
        }
    }

}
