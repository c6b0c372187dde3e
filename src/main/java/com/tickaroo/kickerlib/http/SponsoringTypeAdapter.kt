/*
 * Reads and writes the XML form of Sponsoring. fromXml first handles attributes, then loops over
 * the child elements, sends each known tag through childElementBinders into a mutable ValueHolder,
 * and builds the immutable Sponsoring at the end. The only top-level binder handles the "sponsors"
 * wrapper, and its nested map turns each inner "sponsor" element into a Sponsor using the adapter
 * that config returns. toXml writes the same nesting in reverse.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `Sponsoring$$TypeAdapter` : TypeAdapter<Sponsoring> {
    /**
     * Maps a direct child tag name to the binder that fills the holder; tags missing from the map
     * are treated as unread XML.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["sponsors"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                // Runs once per "sponsor" element inside the wrapper, so the sponsors keep their
                // document order.
                childElementBinders["sponsor"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // The list is created lazily, so a "sponsors" wrapper with no "sponsor"
                        // children leaves sponsors null rather than empty.
                        if (holder.sponsors == null) {
                            holder.sponsors = mutableListOf()
                        }
                        holder.sponsors!!.add(config.getTypeAdapter(Sponsor::class.java).fromXml(reader, config, false))
                    }
                }
            }
        }
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): Sponsoring {
        var holder = ValueHolder()

        // All attributes must be consumed before child elements can be read; names starting with
        // "xmlns" are skipped even in strict mode.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            
            if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Stops only when neither a child element nor text content remains at this level.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, holder)
                    // Closes the child element after its binder has read that element's content.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    
                    // Skips the whole unknown element, including any nested children.
                    reader.skipRemainingElement()
                }
            } else {
                if (!reader.hasTextContent()) {
                    break
                }
                
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            }
        }

        // For example, a sponsors element holding two sponsor elements yields a Sponsoring with a
        // two-item list.
        return Sponsoring(sponsors = holder.sponsors)
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Sponsoring?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("sponsoring")
            } else {
                writer.beginElement(elementName)
            }

            // The wrapper is always written, so a null sponsors list produces an empty sponsors
            // element.
            writer.beginElement("sponsors")

            value.sponsors?.let {
                for (item in it) {
                    val typeAdapter = config.getTypeAdapter(Sponsor::class.java)
                    typeAdapter.toXml(writer, config, item, "sponsor")
                }
            }

            writer.endElement()

            writer.endElement()
        }
    }

    class ValueHolder {
        var sponsors: MutableList<Sponsor>? = null
    }
}
