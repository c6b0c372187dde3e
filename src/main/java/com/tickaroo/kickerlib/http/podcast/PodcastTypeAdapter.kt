/*
 * Converts between the Podcast class and XML for the TikXml library. Reading first walks the
 * current element's attributes and looks each name up in a map of binders; each binder writes one
 * field into a mutable ValueHolder. It then walks the child elements through a second map, and
 * only at the end builds the immutable Podcast from the holder. Writing goes the other way: it
 * emits attributes from the Podcast's fields, then an imgVariants wrapper whose entries are
 * written by the ImgVariant adapter that the config supplies. Both binder maps are filled once in
 * init and are only read after that.
 */
package com.tickaroo.kickerlib.http.podcast

import com.tickaroo.kickerlib.http.ImgVariant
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

/**
 * One instance can serve many reads. Per-read state lives in a fresh ValueHolder created in
 * fromXml, and the binder maps are not changed after init.
 */
class `Podcast$$TypeAdapter` : TypeAdapter<Podcast> {

    /**
     * Keyed by the attribute name exactly as it appears in the XML. An attribute with no entry
     * here counts as unread in fromXml.
     */
    private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()

    /**
     * Keyed by child tag name. Only imgVariants is registered, so any other child element counts
     * as unread.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Each converter-based binder rethrows TypeConverterNotFoundException unchanged, which
        // keeps a missing converter registration distinguishable. Every other failure, such as a
        // parse error from the converter, is wrapped in an IOException.
        attributeBinders["date"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    // The text is parsed by whatever LocalDateTime converter the config has
                    // registered, so the accepted format depends on that converter.
                    valueHolder.date = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue()) as LocalDateTime?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["duration"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    // The cast to non-null Int fails if the converter returns null, and that
                    // failure is wrapped in an IOException like any other. The same holds for
                    // every other Int attribute except dokId.
                    valueHolder.duration = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["teaser"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.teaser = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["title"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["imageModul"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.imageModul = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["imageModulWidth"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.imageModulWidth = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["imageModulHeight"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.imageModulHeight = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["imageModulTop"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.imageModulTop = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["imageModulTopWidth"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.imageModulTopWidth = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["imageModulTopHeight"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.imageModulTopHeight = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["type"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.type = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // Read straight from the reader as a long, with no type converter, so no try block
                // wraps its failures.
                valueHolder.id = reader.nextAttributeValueAsLong()
            }
        }
        attributeBinders["url"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    // url is cast to non-null String, so a converter that yields null ends in an
                    // IOException rather than a null field.
                    valueHolder.url = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["dokId"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    // dokId is the only Int attribute cast to a nullable type. A null from the
                    // converter is kept, and the field stays null when the attribute is absent.
                    valueHolder.dokId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Handles the imgVariants wrapper element. The nested binder looks up the wrapper's own
        // children in the map set below, so each imgVariant tag inside the wrapper is dispatched
        // to the inner binder.
        childElementBinders["imgVariants"] = object : NestedChildElementBinder<ValueHolder>(false) {

            init {
                childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                childElementBinders["imgVariant"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        // The list is created only on the first imgVariant. As a result, both a
                        // missing wrapper and an empty one leave imgVariants null rather than an
                        // empty list.
                        if (valueHolder.imgVariants == null) {
                            valueHolder.imgVariants = ArrayList()
                        }
                        // Each entry is parsed by the ImgVariant adapter the config holds and
                        // appended in document order. The cast fails if that adapter returns some
                        // other type.
                        valueHolder.imgVariants!!.add(config.getTypeAdapter(ImgVariant::class.java).fromXml(reader, config, false) as ImgVariant)
                    }
                }
            }
        }
    }

    /**
     * The reader must be positioned on the podcast element's attributes when this is called. The
     * attribute loop has to run before the element loop, because attributes come from the start
     * tag.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isNested: Boolean): Podcast {
        // A fresh holder per call means any field absent from the XML keeps the holder's default:
        // 0 for the Int and Long fields, null for the rest.
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, valueHolder)
            } else {
                // Attributes starting with xmlns are namespace declarations, and they are skipped
                // even when unread XML should raise an error. For example, an unknown attribute
                // foo throws, while xmlns:foo is skipped.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName
                            + "' at path "
                            + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // The value must still be consumed so the reader can move on to the next
                    // attribute name.
                    reader.skipAttributeValue()
                }
            }
        }
        // Loops until the element has neither another child element nor text content, that is,
        // until its end is reached. Closing the podcast element itself is left to the caller.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, valueHolder)
                    // The binder reads the child's contents, but the matching endElement happens
                    // here, pairing with the beginElement above so the reader stays balanced.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <"
                                + elementName
                                + "> at path '"
                                + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // skipRemainingElement consumes the rest of the unknown child, including
                        // its closing, so no endElement call follows in this branch.
                        reader.skipRemainingElement()
                    }
                }
            } else {
                // Text directly inside the podcast element has no target field, so it is handled
                // the same way as an unknown child.
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" +
                                reader.getPath() +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }
        }
        // Arguments follow the Podcast constructor order. url!! throws a NullPointerException, not
        // an IOException, when the XML had no url attribute, so url is required on read.
        return Podcast(
                valueHolder.date,
                valueHolder.duration,
                valueHolder.teaser,
                valueHolder.title,

                valueHolder.imageModul,
                valueHolder.imageModulWidth,
                valueHolder.imageModulHeight,

                valueHolder.imageModulTop,
                valueHolder.imageModulTopWidth,
                valueHolder.imageModulTopHeight,

                valueHolder.type,
                valueHolder.id,
                valueHolder.url!!,
                valueHolder.imgVariants,
                valueHolder.dokId

        )
    }

    /**
     * Writes nothing when value is null. Otherwise it writes one element named elementName, or
     * podcast when no name is given.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Podcast?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("podcast")
            } else {
                writer.beginElement(elementName)
            }

            // Nullable attributes are omitted when null, so reading the output back restores null
            // for them.
            if (value.date != null) {
                try {
                    writer.attribute("date", config.getTypeConverter(LocalDateTime::class.java).write(value.date))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // Non-null Int fields are always written, even when they hold 0. A podcast read
            // without them therefore writes them back as 0.
            try {
                writer.attribute("duration", config.getTypeConverter(Int::class.javaObjectType).write(value.duration))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            if (value.teaser != null) {
                try {
                    writer.attribute("teaser", config.getTypeConverter(String::class.java).write(value.teaser))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.title != null) {
                try {
                    writer.attribute("title", config.getTypeConverter(String::class.java).write(value.title))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.imageModul != null) {
                try {
                    writer.attribute("imageModul", config.getTypeConverter(String::class.java).write(value.imageModul))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            try {
                writer.attribute("imageModulWidth", config.getTypeConverter(Int::class.javaObjectType).write(value.imageModulWidth))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            try {
                writer.attribute("imageModulHeight", config.getTypeConverter(Int::class.javaObjectType).write(value.imageModulHeight))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            if (value.imageModulTop != null) {
                try {
                    writer.attribute("imageModulTop", config.getTypeConverter(String::class.java).write(value.imageModulTop))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            try {
                writer.attribute("imageModulTopWidth", config.getTypeConverter(Int::class.javaObjectType).write(value.imageModulTopWidth))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            try {
                writer.attribute("imageModulTopHeight", config.getTypeConverter(Int::class.javaObjectType).write(value.imageModulTopHeight))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            try {
                writer.attribute("type", config.getTypeConverter(Int::class.javaObjectType).write(value.type))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            // id goes through the writer's own long overload without a converter, matching the
            // direct long read in fromXml.
            writer.attribute("id", value.id)
            if (value.url != null) {
                try {
                    writer.attribute("url", config.getTypeConverter(String::class.java).write(value.url))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.dokId != null) {
                try {
                    writer.attribute("dokId", config.getTypeConverter(Int::class.javaObjectType).write(value.dokId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // The imgVariants wrapper is written even when the list is null, which produces an
            // empty element. Reading that back gives a null list, because no imgVariant child is
            // seen.
            writer.beginElement("imgVariants")
            if (value.imgVariants != null) {
                val imgVariants = value.imgVariants
                for (i in imgVariants!!.indices) {
                    val aImgVariants = imgVariants[i]
                    // Each entry is written as an imgVariant element by the config's ImgVariant
                    // adapter, using the same tag the read side dispatches on.
                    config.getTypeAdapter(ImgVariant::class.java).toXml(writer, config, aImgVariants, "imgVariant")
                }
            }
            writer.endElement()
            // The first endElement closes imgVariants, and this one closes the podcast element
            // opened above.
            writer.endElement()
        }
    }

    /**
     * Mutable scratch state for a single fromXml call. Its defaults decide what Podcast receives
     * for absent attributes.
     */
    class ValueHolder {
        var date: LocalDateTime? = null
        var duration: Int = 0
        var teaser: String? = null
        var title: String? = null
        var imageModul: String? = null
        var imageModulWidth: Int = 0
        var imageModulHeight: Int = 0
        var imageModulTop: String? = null
        var imageModulTopWidth: Int = 0
        var imageModulTopHeight: Int = 0
        var type: Int = 0
        var id: Long = 0
        var url: String? = null
        var imgVariants: MutableList<ImgVariant>? = null
        var dokId: Int? = null
    }

}
