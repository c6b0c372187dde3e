/*
 * Resolves TCSequenceItem polymorphism by element tag: gs, ms and ls are handed to the group,
 * match and league adapters, and writing dispatches on the runtime type instead. As root, the
 * adapter first discards the root's attributes and opens its first child element; otherwise the
 * caller has already opened the element. Unknown tags throw in strict mode or are consumed and
 * yield null.
 */
package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `TCSequenceItem$$TypeAdapterGeneric` : TypeAdapter<TCSequenceItem> {

    @Throws(IOException::class, TypeConverterNotFoundException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isRoot: Boolean): TCSequenceItem? {
        // Getting the element
        var element: String?
        if (isRoot) {
            // Root attributes carry no item data and are discarded.
            while (reader.hasAttribute()) {
                reader.skipAttribute()
            }
            // A root with no child element yields no item.
            if (!reader.hasElement()) {
                return null
            }

            reader.beginElement()
            element = reader.nextElementName()
        } else {
            // Not root: the caller already began the element, so only its name is taken from the
            // reader.
            element = reader.currentElementName
        }

        var instance: TCSequenceItem? = null
        if (element == "gs") {
            instance = config.getTypeAdapter(TCSequenceGroup::class.java).fromXml(reader, config, false)
        } else if (element == "ms") {
            instance = config.getTypeAdapter(TCSequenceMatch::class.java).fromXml(reader, config, false)
        } else if (element == "ls") {
            instance = config.getTypeAdapter(TCSequenceLeague::class.java).fromXml(reader, config, false)
        } else if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <$element> at path '" + reader.path +
                    "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                    "Otherwise you can turn this error message off with " +
                    "TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
            // skip all attributes, elements and text
            while (reader.hasAttribute()) reader.skipAttribute()
            // Each nested child is opened and consumed whole by skipRemainingElement, with text
            // skipped in between, until the content is exhausted; instance stays null.
            while (reader.hasElement() || reader.hasTextContent()) {
                if (reader.hasTextContent()) {
                    reader.skipTextContent()
                    continue
                }
                reader.beginElement()
                reader.skipRemainingElement()
            }
            // As root, closes the unknown element so the reader sits after it; otherwise the caller closes it.
            if (isRoot) reader.endElement()
        }
        return instance
    }

    @Throws(IOException::class, TypeConverterNotFoundException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: TCSequenceItem?, element: String?) {
        // A given element name overrides the type's default tag; any other TCSequenceItem
        // implementation throws instead of being written.
        when (value) {
            is TCSequenceGroup -> config.getTypeAdapter(TCSequenceGroup::class.java).toXml(writer, config, value, element ?: "gs")
            is TCSequenceLeague -> config.getTypeAdapter(TCSequenceLeague::class.java).toXml(writer, config, value, element ?: "ls")
            is TCSequenceMatch -> config.getTypeAdapter(TCSequenceMatch::class.java).toXml(writer, config, value, element ?: "ms")
            else -> throw IOException(("Don't know how to write the element of type " + value + " as XML. Most likely you have forgotten " +
                    "to register for this type with @ElementNameMatcher when resolving polymorphism."))
        }
    }
}
