/*
 * Reads and writes ListElement as XML with a streaming adapter. The constructor builds a tree of
 * binders that mirrors the model's label/text path: label, then text, then the html attribute.
 * fromXml first reads the element's attributes, then walks its children and hands each known child
 * to its binder, which fills a mutable ValueHolder. The immutable ListElement is built only once
 * the element is fully read, and toXml writes the same nesting back out.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.converter.StringConverter
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

class `ListElement$$TypeAdapter` : TypeAdapter<ListElement> {

    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    private val stringConverter = StringConverter()

    /**
     * Scratch state for one parse. label stays null until a label/text html attribute is read.
     */
    class ValueHolder {
        var label: String? = null
    }

    init {

        childElementBinders.put("label", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Inside the anonymous binder, this name resolves to the binder's own inherited
                // map, not the adapter's private field. That is why text is registered one level
                // below label.
                childElementBinders = HashMap()
                childElementBinders.put("text", object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        attributeBinders = HashMap()
                        attributeBinders.put("html", object : AttributeBinder<ValueHolder> {
                            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                                try {
                                    holder.label = stringConverter.read(reader.nextAttributeValue())
                                } catch (e: TypeConverterNotFoundException) {
                                    // A missing converter is rethrown unchanged. Every other
                                    // conversion error is wrapped in IOException, which matches
                                    // fromXml's declared exception.
                                    throw e
                                } catch (e: Exception) {
                                    throw IOException(e)
                                }

                            }
                        })
                    }
                })
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isChild: Boolean): ListElement {
        var attributeName: String
        var elementName: String
        val holder = ValueHolder()

        // Try and parse attributes
        while (reader.hasAttribute()) {
            // ListElement maps no attributes, so every attribute here is unmapped. Under
            // exceptionOnUnreadXml, <ListElem id="3"> throws, but names starting with xmlns are
            // always skipped.
            attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName
                        + "' at path " + reader.getPath()
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }// Ignore attribute if not found during unmarshalling

        // parse elements
        while (true) {
            // The loop ends when neither a child element nor text content remains, which is the
            // close of this element.
            if (reader.hasElement()) {
                reader.beginElement()

                elementName = reader.nextElementName()
                val binder = childElementBinders.get(elementName)
                if (binder != null) {
                    // The binder consumes the label subtree, and endElement then closes label
                    // itself. This returns the reader to ListElem level for the next iteration.
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }// Unknown elements are ignored

        // If no label/text html attribute was seen, label is still null and !! throws
        // NullPointerException.
        return ListElement(holder.label!!)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, element: ListElement?, name: String?) {
        // A null element writes nothing. A non-null name replaces the default tag, which is how
        // the list adapter writes items as listelem.
        if (element != null) {
            if (name == null) {
                writer.beginElement("ListElem")
            } else {
                writer.beginElement(name)
            }
            // Writes the nesting fromXml expects, for example <ListElem><label><text
            // html="A"/></label></ListElem>.
            writer.beginElement("label")
            writer.beginElement("text")
            if (element!!.label != null) {
                try {
                    writer.attribute("html", stringConverter.write(element!!.label))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // These close text, label and the outer element, in that order. Dropping one would
            // leave the output unbalanced.
            writer.endElement()
            writer.endElement()
            writer.endElement()
        }
    }
}
