/*
 * Reads and writes a Zwischenueberschrift whose only value, text, lives in the html attribute of a
 * nested ueberschrift/text element. fromXml walks the root element's attributes and children and
 * hands each known child tag to a binder built in init. Those binders descend one level at a time
 * to the html attribute, which goes through a shared StringConverter. toXml writes the same
 * three-level structure back in reverse. The config's exceptionOnUnreadXml flag decides whether
 * anything left unmapped throws or is skipped.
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

/**
 * TypeAdapater to map xml elements to the Zwischenueberschrift object
 */
class `Zwischenueberschrift$$TypeAdapter` : TypeAdapter<Zwischenueberschrift> {

    /**
     * Keyed by the tag name of a direct child of the root element. Only "ueberschrift" is
     * registered, so in strict mode any other child tag makes fromXml throw.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<Zwischenueberschrift>>

    /**
     * One converter instance, shared by the html attribute binder when reading and by toXml when
     * writing.
     */
    private val typeConverter1: com.tickaroo.kickerlib.http.converter.StringConverter

    init {

        childElementBinders = HashMap()
        typeConverter1 = com.tickaroo.kickerlib.http.converter.StringConverter()
        // The nested binders mirror the path ueberschrift/text. Only the html attribute of text
        // sets the field, so a document without it leaves text unset.
        childElementBinders["ueberschrift"] = object : NestedChildElementBinder<Zwischenueberschrift>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["text"] = object : NestedChildElementBinder<Zwischenueberschrift>(false) {
                    init {
                        attributeBinders = HashMap()
                        attributeBinders["html"] = object : AttributeBinder<Zwischenueberschrift> {
                            override fun fromXml(reader: XmlReader, config: TikXmlConfig, zwischenueberschrift: Zwischenueberschrift) {
                                try {
                                    // If the converter returns null, the !! throws, the generic
                                    // catch below wraps that in an IOException, and text stays
                                    // unset.
                                    zwischenueberschrift.text = typeConverter1.read(reader.nextAttributeValue())!!
                                } catch (e: TypeConverterNotFoundException) {
                                    // Rethrown as it is, so a missing converter is not hidden
                                    // inside an IOException.
                                    throw e
                                } catch (e: Exception) {
                                    throw IOException(e)
                                }

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * @throws IOException
     * @throws TypeConverterNotFoundException
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nested: Boolean): Zwischenueberschrift {
        val zwischenueberschrift = Zwischenueberschrift()

        // Attributes on the root element itself map to nothing here. Each one is either rejected
        // or skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations are exempt even in strict mode. For example, xmlns:x="…" is
            // skipped, while id="3" throws.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " +
                        reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        // Runs until the root element has no more children or text. Element and text content may
        // interleave in any order.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, zwischenueberschrift)
                    // The binder reads only the element's content, so the element must be closed
                    // here before the next sibling is read.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" +
                                reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Consumes the unknown element's whole subtree, so the loop resumes at its
                    // next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" +
                            reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // Nothing is left inside the root element. Its end tag is left for the caller to
                // consume.
                return zwischenueberschrift
            }
        }
    }

    /**
     * @throws IOException
     * @throws TypeConverterNotFoundException
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, zwischenueberschrift: Zwischenueberschrift?, tagName: String?) {
        // A null object writes nothing at all, not even an empty element.
        if (zwischenueberschrift == null) {
            return
        }

        // The caller's tag name takes precedence over the default root tag.
        if (tagName == null) {
            writer.beginElement("zwischenueberschrift")
        } else {
            writer.beginElement(tagName)
        }

        // Both wrapper elements are written even when text is unset. An unset value therefore
        // still yields an empty <text/> element inside <ueberschrift>.
        writer.beginElement("ueberschrift")
        writer.beginElement("text")

        // text is lateinit, so its getter throws while it is unset
        val text = try {
            zwischenueberschrift.text
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (text != null) {
            try {
                writer.attribute("html", typeConverter1.write(text))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        // The elements are closed in reverse order of opening: text, then ueberschrift, then the
        // root.
        writer.endElement()
        writer.endElement()
        writer.endElement()
    }
}
