/*
 * Reads and writes Artikelbox XML for TikXml. The root element has no attribute table, only child
 * binders: a two-level nested binder for the ueberschrift/text path that sets the headline, and a
 * binder for each <artikel> that delegates to the Artikel adapter in config. fromXml fills a
 * ValueHolder and builds the data class at the end; toXml writes the same structure back.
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
import java.util.ArrayList
import java.util.HashMap

// TikXml looks this adapter up by the name "<class>$$TypeAdapter"
class `Artikelbox$$TypeAdapter` : TypeAdapter<Artikelbox> {

    /**
     * Keyed by direct child tag. The headline path and the articles are the only entries, so any
     * other child counts as unread XML.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * The headline is converted in both directions by this one StringConverter instance rather
     * than by a converter looked up in config.
     */
    private val stringConverter = StringConverter()

    /**
     * Setting up binders for attributes and child elements
     */
    init {
        // The two nested levels mirror the path ueberschrift/text, and only the html attribute of
        // the inner element is bound; nothing else at those levels is registered.
        childElementBinders.put("ueberschrift", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap()
                this.childElementBinders.put("text", object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        this.attributeBinders = HashMap()
                        this.attributeBinders.put("html", object : AttributeBinder<ValueHolder> {
                            @Throws(IOException::class)
                            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                                try {
                                    holder.headline = stringConverter.read(reader.nextAttributeValue())
                                } catch (e: TypeConverterNotFoundException) {
                                    throw e
                                } catch (ioException: Exception) {
                                    throw IOException(ioException)
                                }
                            }
                        })
                    }
                })
            }
        })

        // <artikel> elements sit directly under the root with no wrapper. The list is created on
        // the first one, so a box without articles keeps articles null.
        childElementBinders.put("artikel", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                if (holder.articles == null) {
                    holder.articles = ArrayList<Artikelbox.Artikel>()
                }

                // Each article is parsed by the adapter that config holds for Artikelbox.Artikel,
                // so the reading of title and url happens there.
                holder.articles!!.add(config.getTypeAdapter(Artikelbox.Artikel::class.java).fromXml(reader, config, false) as Artikelbox.Artikel)
            }
        })
    }

    /**
     * The root maps no attributes, so each one either throws (when config asks for it and the name
     * does not start with xmlns) or is skipped. Example: html="Top" on the inner text element plus
     * two <artikel> children gives a headline read from "Top" through StringConverter and two
     * articles.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): Artikelbox {
        val holder = ValueHolder()

        // read attributes
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // read child elements and text content
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementTagName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementTagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    // Closes the child only after its binder has read it; unknown children are
                    // skipped whole instead.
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
        val artikelbox = Artikelbox(
            holder.headline,
            holder.articles
        )

        return artikelbox
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, artikelbox: Artikelbox?, elementName: String?) {
        if (artikelbox == null) {
            return
        }

        if (elementName == null) {
            writer.beginElement("artikelbox")
        } else {
            writer.beginElement(elementName)
        }

        // The ueberschrift and text wrappers are always written, so a null headline produces an
        // empty <text> that reads back as a null headline.
        writer.beginElement("ueberschrift")
        writer.beginElement("text")

        // write attributes
        if (artikelbox.headline != null) {
            try {
                writer.attribute("html", stringConverter
                        .write(artikelbox.headline))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (ioException: Exception) {
                throw IOException(ioException)
            }

        }

        // These two calls close text and then ueberschrift, before the articles are written as
        // their siblings.
        writer.endElement()
        writer.endElement()

        // Articles go straight under the root, each named artikel to match the reader's binder; a
        // null or empty list writes nothing.
        if (artikelbox.articles != null) {
            val articles = artikelbox.articles
            val size = articles.size

            for (i in 0..size - 1) {
                val artikel = articles[i]
                config.getTypeAdapter(Artikelbox.Artikel::class.java).toXml(writer, config, artikel, "artikel")
            }
        }

        // finish creating element
        writer.endElement()
    }

    /**
     * Per-call accumulator filled by the binders; a field stays null when its XML is absent.
     */
    internal class ValueHolder {

        var headline: String? = null
        var articles: MutableList<Artikelbox.Artikel>? = null

    }

}
