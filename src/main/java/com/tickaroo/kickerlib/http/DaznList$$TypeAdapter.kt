/*
 * Converts between XML and DaznList for TikXml. Reading dispatches each attribute by name to
 * attributeBinders, then each child element to childElementBinders, filling a mutable ValueHolder
 * whose fields finally go into the DaznList constructor. The videos binder hands every daznVideo
 * child to the DaznVideo adapter taken from the config. Writing emits the same names: attributes
 * first, then the videos wrapper and its items.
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
import org.threeten.bp.LocalDateTime

// TikXml finds this adapter by its class name
open class `DaznList$$TypeAdapter` : TypeAdapter<DaznList> {
    /**
     * Keyed by exact, case-sensitive attribute name, so the XML must spell linkurl in lower case
     * but showTrackUrl in camel case; any other name falls to the unread-XML handling in fromXml.
     */
    private var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Holds only the videos wrapper at this level; daznVideo elements are looked up one level
     * down, in the nested binder's own map.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Each binder reads the current attribute value through the converter registered for the
        // field's type and stores it in the holder; a repeated attribute overwrites the earlier
        // value.
        attributeBinders["title"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.title =
                        config.getTypeConverter(String::class.java)
                            .read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    // Rethrown unchanged so a missing converter stays distinct from a value that
                    // failed to convert, which the next catch wraps in IOException; every binder
                    // and toXml repeat this pattern.
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["date"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.date =
                        config.getTypeConverter(LocalDateTime::class.java)
                            .read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["linkurl"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.linkUrl =
                        config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["showTrackUrl"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.showTrackUrl =
                        config.getTypeConverter(String::class.java)
                            .read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Matches the videos wrapper element; daznVideo items are read only inside it, so a
        // daznVideo directly under the root counts as unmapped.
        childElementBinders["videos"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Assigns the nested binder's own map, not the adapter's field of the same name,
                // because the anonymous object's member shadows the outer one.
                childElementBinders = HashMap()
                childElementBinders["daznVideo"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        reader: XmlReader,
                        config: TikXmlConfig,
                        holder: ValueHolder
                    ) {
                        // The list is created on the first item only, so a missing or empty videos
                        // element leaves daznVideos null rather than empty.
                        if (holder.daznVideos == null) {
                            holder.daznVideos = ArrayList()
                        }
                        // Items are appended, so repeated daznVideo elements accumulate in
                        // document order.
                        holder.daznVideos!!.add(
                            config.getTypeAdapter(DaznVideo::class.java).fromXml(
                                reader,
                                config,
                                false
                            )
                        )
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
        readAsAttribute: Boolean
    ): DaznList {
        // Fields the XML never mentions stay null and reach the constructor as null.
        val holder = ValueHolder()
        var attributeBinder: AttributeBinder<ValueHolder>?
        var childElementBinder: ChildElementBinder<ValueHolder>?
        var attributeName: String?
        var elementName: String?
        while (reader.hasAttribute()) {
            attributeName = reader.nextAttributeName()
            attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                // Thrown only in strict mode and only for names without an xmlns prefix, so
                // namespace declarations are always tolerated.
                throw IOException(
                    "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class." +
                            " Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this" +
                            " error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            } else {
                // Skipping consumes the value so the reader can move on to the next attribute
                // name.
                reader.skipAttributeValue()
            }
        }
        // Elements and text may interleave, so this loop alternates between draining child
        // elements and handling text, returning only when neither remains; in lenient mode,
        // videos, text, videos reads both videos elements and skips the text.
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    // The binder reads only the element's content, so its closing tag is consumed
                    // here; the skip branch consumes the whole remaining element itself.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class." +
                                " Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error" +
                                " message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipRemainingElement()
                }
            }
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class." +
                                " Have you annotated such a field in your java class to map the xml element's text content?" +
                                " Otherwise you can turn this error message off with" +
                                " TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Reached once no child elements or text remain; the holder's values go to the
                // constructor in declaration order.
                return DaznList(
                    holder.title,
                    holder.date,
                    holder.linkUrl,
                    holder.showTrackUrl,
                    holder.daznVideos
                )
            }
        }
    }

    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: DaznList?,
        elementName: String?
    ) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {
            // Without a name from the caller the tag is daznList; a parent adapter can pass its
            // own tag name instead.
            if (elementName == null) {
                writer.beginElement("daznList")
            } else {
                writer.beginElement(elementName)
            }
            // Null attributes are omitted, matching the reader, which leaves absent attributes
            // null.
            if (value.title != null) {
                try {
                    writer.attribute(
                        "title",
                        config.getTypeConverter(String::class.java).write(value.title)
                    )
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.date != null) {
                try {
                    writer.attribute(
                        "date",
                        config.getTypeConverter(LocalDateTime::class.java).write(value.date)
                    )
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.linkUrl != null) {
                try {
                    writer.attribute(
                        "linkurl",
                        config.getTypeConverter(String::class.java).write(value.linkUrl)
                    )
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.showTrackUrl != null) {
                try {
                    writer.attribute(
                        "showTrackUrl",
                        config.getTypeConverter(String::class.java).write(value.showTrackUrl)
                    )
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // The wrapper is always written, even when daznVideos is null, so null serializes as
            // an empty videos element that reads back as null.
            writer.beginElement("videos")
            if (value.daznVideos != null) {
                val iterator = value.daznVideos!!.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // Each item is written under the tag daznVideo, the same name the nested
                    // reader binder matches.
                    config.getTypeAdapter(DaznVideo::class.java).toXml(
                        writer,
                        config,
                        item,
                        "daznVideo"
                    )
                }
            }
            // Closes videos first, then the root element; dropping or swapping either call would
            // misnest the output.
            writer.endElement()
            writer.endElement()
        }
    }

    /**
     * Collects values during parsing because DaznList takes all its fields at once in its
     * constructor.
     */
    class ValueHolder {
        var title: String? = null
        var date: LocalDateTime? = null
        var linkUrl: String? = null
        var showTrackUrl: String? = null
        var daznVideos: MutableList<DaznVideo>? = null
    }

}
