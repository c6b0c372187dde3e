/*
 * Reads and writes Tournaments for TikXml by hand. Parsing first drains the element's attributes,
 * then walks its child elements and text, passing each known name to a binder from the two maps
 * filled in init. The binders fill a mutable ValueHolder, and the immutable Tournaments is built
 * from it only after the whole element is consumed. Writing emits the start tag, the optional
 * title attribute, each tournament through the Tournament adapter, then the end tag. Unknown
 * attributes, children and text either raise an IOException or are skipped, depending on
 * config.exceptionOnUnreadXml().
 */
package com.tickaroo.kickerlib.http.tennis

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Type Adapter for the TikXml library to convert xml to kotlin and back
 */
class `Tournaments$$TypeAdapter` : TypeAdapter<Tournaments> {
    /**
     * Binders keyed by attribute name; fromXml looks up each attribute here, so any name missing
     * from this map counts as unread XML.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Binders keyed by child element name; only tournament is registered, so every other child is
     * treated as unread.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders["title"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // The value goes through the configured String converter; a missing converter
                // propagates unchanged, while any other failure is wrapped in an IOException so
                // callers see one exception type.
                try {
                    holder.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Parses one <tournament> child with isRoot false, so the Tournament adapter reads the
        // element that fromXml has already opened.
        childElementBinders["tournament"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader,
                                 config: TikXmlConfig,
                                 holder: ValueHolder) {
                // The list is created lazily: with no tournament children the field stays null
                // rather than empty, and with two children it holds two items in document order.
                if (holder.tournament == null) {
                    holder.tournament = ArrayList()
                }
                holder.tournament?.add(config.getTypeAdapter(Tournament::class.java).fromXml(reader, config, false))
            }

        }
    }

    /**
     * The caller must have opened the element. Attributes are consumed first, since they belong to
     * the start tag and come before any child or text.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isRoot: Boolean): Tournaments {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
                continue
            }
            // Names beginning with xmlns are namespace declarations and never trigger the error,
            // so a document carrying them still parses in strict mode.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path "
                        + reader.getPath()
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute?"
                        + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // Skipping the value is what moves the reader on to the next attribute, so the loop
            // cannot end without it.
            reader.skipAttributeValue()
        }

        // Runs until neither a child element nor text remains, which marks the end of this
        // element's content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, holder)
                    // Closes the child that was opened above, after its binder has read the
                    // child's content.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" +
                            reader.getPath() + "' to java class. Have you annotated such a field in your java class to map " +
                            "this xml attribute? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Lenient mode discards the unmapped child together with everything inside it.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() +
                            " to java class. Have you annotated such a field in your java class to map " + "the xml element's text content? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // Stray text directly inside tournaments is dropped in lenient mode.
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // Fields that were never set pass through as null, so a missing title or no tournament
        // children give null fields.
        return Tournaments(title = holder.title, tournament = holder.tournament)
    }

    /**
     * A null value writes nothing at all; a null elementName falls back to the tag tournaments.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Tournaments?, elementName: String?) {
        if (value == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("tournaments")
        } else {
            writer.beginElement(elementName)
        }
        // The attribute is written right after the start tag and before any child, as an XML start
        // tag requires; a null title is left out rather than written as an empty value.
        if (value.title != null) {
            try {
                writer.attribute("title", config.getTypeConverter(String::class.java).write(value.title))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        if (value.tournament != null) {
            val list: List<Tournament> = value.tournament!!
            val size = list.size
            // Each entry is written as a <tournament> child through the Tournament adapter, in
            // list order, matching the name the reading side binds.
            for (i in 0 until size) {
                val item = list[i]
                config.getTypeAdapter(Tournament::class.java).toXml(writer, config, item, "tournament")
            }
        }
        writer.endElement()
    }

    /**
     * Mutable scratch state for a single fromXml call; each call creates a fresh holder, so parses
     * do not share values.
     */
    class ValueHolder {
        var title: String? = null
        var tournament: MutableList<Tournament>? = null
    }

}
