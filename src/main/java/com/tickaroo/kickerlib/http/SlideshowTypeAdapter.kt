/*
 * Reads and writes Slideshow objects for the TikXml library. In fromXml, attribute values are
 * collected into a mutable ValueHolder through per-name binders registered in init. Children of
 * the imgVariants and images wrappers go through nested binders, and the Slideshow is built only
 * once the whole element is consumed. toXml walks the same fields the other way, omitting null
 * attributes but always emitting id, advertorial and both wrapper elements. Dates, strings, ints
 * and booleans pass through type converters looked up on the TikXmlConfig, so the config has to
 * provide one for each of these types.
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
import org.threeten.bp.LocalDateTime
import java.io.IOException

/**
 * The binder maps are filled once per adapter instance in init and only read afterwards, while
 * each fromXml call works on its own fresh ValueHolder.
 */
class `Slideshow$$TypeAdapter` : TypeAdapter<Slideshow> {
    /**
     * Mutable scratch copy of every Slideshow constructor argument, filled field by field while
     * parsing because the data class can only be built once all values are known; these defaults
     * become the result for anything absent in the XML.
     */
    class ValueHolder {
        /**
         * Stays 0 when the id attribute is missing; no error is raised for that.
         */
        var id: Long = 0
        var date: LocalDateTime? = null
        var title: String? = null
        var header: String? = null
        var teaser: String? = null
        var imageModul: String? = null
        var imageModulWidth: Int? = null
        var imageModulHeight: Int? = null
        var imageText: String? = null
        var ressortTitle: String? = null
        var ressortId: Int? = null
        var liveblog: String? = null
        var imgVariants: MutableList<ImgVariant>? = null
        var images: Image? = null
        /**
         * Matches the data class default, so a slideshow without an advertorial attribute reads as
         * false.
         */
        var advertorial: Boolean = false
    }

    /**
     * Keyed by exact attribute name; any attribute not in this map is handled as unread XML in
     * fromXml.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Keyed by direct child tag name; only the wrappers imgVariants and images are registered
     * here, while their inner tags live in each nested binder's own map.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // The id is read straight from the reader as a long, bypassing the type converters and the
        // IOException wrapping that the other attributes use.
        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.id = reader.nextAttributeValueAsLong()
            }
        }
        // The date text goes to the configured LocalDateTime converter;
        // TypeConverterNotFoundException propagates unchanged, while any other exception, such as
        // one thrown by the converter, is wrapped in IOException, and every converter-based binder
        // below repeats this pattern.
        attributeBinders["date"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.date = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue()) as LocalDateTime?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["title"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["header"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.header = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["teaser"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.teaser = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["imageModul"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.imageModul = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["imageModulWidth"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // Int::class.javaObjectType looks up the boxed Integer converter, matching the
                    // nullable Int? field; imageModulHeight and ressortId use the same lookup.
                    holder.imageModulWidth = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["imageModulHeight"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.imageModulHeight = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["imageText"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.imageText = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["ressortTitle"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.ressortTitle = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["ressortId"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.ressortId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["liveblog"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.liveblog = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["advertorial"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // The result is cast to non-null Boolean, so a converter that returns null
                    // ends in a cast exception, which the catch below turns into IOException.
                    holder.advertorial = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Handles the <imgVariants> wrapper; the childElementBinders assigned inside belongs to
        // this nested binder, not the outer adapter, and dispatches the <imgVariant> children.
        childElementBinders["imgVariants"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["imgVariant"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // The list is created only on the first <imgVariant>, so a missing or
                        // empty wrapper leaves imgVariants null; e.g. a Slideshow written with an
                        // empty list produces an empty <imgVariants> that reads back as null.
                        if (holder.imgVariants == null) {
                            holder.imgVariants = ArrayList()
                        }
                        // Each child is parsed by the ImgVariant adapter from the config and
                        // appended in document order.
                        holder.imgVariants!!.add(config.getTypeAdapter(ImgVariant::class.java).fromXml(reader, config, false) as ImgVariant)
                    }
                }
            }
        }
        childElementBinders["images"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["image"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // Each <image> inside <images> overwrites the previous one, so with
                        // several children only the last is kept.
                        holder.images = config.getTypeAdapter(Image::class.java).fromXml(reader, config, false) as Image?
                    }
                }
            }
        }
    }

    /**
     * Consumes the current element in two passes, first all its attributes and then its child
     * content, and builds the Slideshow at the end; the isRoot flag is not consulted here.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isRoot: Boolean): Slideshow {
        val holder = ValueHolder()
        // Loop over attributes
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            // Every branch below must consume the attribute value, either through a binder or by
            // skipping, to keep the reader in step before the next hasAttribute check.
            val childElementBinder = attributeBinders[name]
            if (childElementBinder != null) {
                childElementBinder.fromXml(reader, config, holder)
            } else {
                // Names starting with xmlns are skipped even in strict mode; e.g. xmlns:k is
                // skipped while an unknown attribute foo throws when exceptionOnUnreadXml is on.
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }
        }
        // Loop over the elements
        while (true) {
            // The loop repeats until neither a child element nor text content remains inside this
            // element.
            if (reader.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()

                val childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    // The wrapper is closed only after the nested binder has read its children;
                    // without this call the reader would still be inside <imgVariants> or
                    // <images>.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // In lenient mode the whole unknown child is skipped instead of failing.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Loop over the elements text content -> hasTextContent
                if (config.exceptionOnUnreadXml()) {
                    // Slideshow maps no text content, so any text directly inside the element is
                    // either an error or skipped, depending on exceptionOnUnreadXml.
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Nothing mapped is left, so element parsing ends here.
                break
            }
        }
        // Arguments are passed by position and several neighbours share types (String?, Int?), so
        // this order has to match the Slideshow constructor exactly or values would land in the
        // wrong fields without a compile error.
        return Slideshow(holder.id, holder.date, holder.title, holder.header, holder.teaser, holder.imageModul, holder.imageModulWidth, holder.imageModulHeight, holder.imageText, holder.ressortTitle, holder.ressortId, holder.liveblog, holder.imgVariants, holder.images, holder.advertorial)
    }

    /**
     * Writes the slideshow as one element; a null value writes nothing at all.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Slideshow?, elementName: String?) {
        if (value != null) {
            // Without an explicit name the element is called slideshow; callers nesting it can
            // pass their own tag name.
            if (elementName == null) {
                writer.beginElement("slideshow")
            } else {
                writer.beginElement(elementName)
            }

            // id has no null case and is always written, even when it is still the default 0.
            writer.attribute("id", value.id)
            // Nullable attributes are written only when set, so a null field is absent from the
            // output and reads back as null.
            if (value.date != null) {
                try {
                    writer.attribute("date", config.getTypeConverter(LocalDateTime::class.java).write(value.date))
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
            if (value.header != null) {
                try {
                    writer.attribute("header", config.getTypeConverter(String::class.java).write(value.header))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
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
            if (value.imageModul != null) {
                try {
                    writer.attribute("imageModul", config.getTypeConverter(String::class.java).write(value.imageModul))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // Width, height and ressortId go through the boxed Integer converter, the same one the
            // read side uses.
            if (value.imageModulWidth != null) {
                try {
                    writer.attribute("imageModulWidth", config.getTypeConverter(Int::class.javaObjectType).write(value.imageModulWidth))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.imageModulHeight != null) {
                try {
                    writer.attribute("imageModulHeight", config.getTypeConverter(Int::class.javaObjectType).write(value.imageModulHeight))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.imageText != null) {
                try {
                    writer.attribute("imageText", config.getTypeConverter(String::class.java).write(value.imageText))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.ressortTitle != null) {
                try {
                    writer.attribute("ressortTitle", config.getTypeConverter(String::class.java).write(value.ressortTitle))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.ressortId != null) {
                try {
                    writer.attribute("ressortId", config.getTypeConverter(Int::class.javaObjectType).write(value.ressortId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.liveblog != null) {
                try {
                    writer.attribute("liveblog", config.getTypeConverter(String::class.java).write(value.liveblog))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // advertorial is written unconditionally, including when it is false.
            try {
                writer.attribute("advertorial", config.getTypeConverter(Boolean::class.javaObjectType).write(value.advertorial))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            // The wrapper is opened even when imgVariants is null, so the output always contains
            // an <imgVariants> element, possibly empty.
            writer.beginElement("imgVariants")

            if (value.imgVariants != null) {
                for (imgVariant in value.imgVariants!!) {
                    // Each item is written under the tag imgVariant, the name the read side's
                    // nested binder looks for.
                    config.getTypeAdapter(ImgVariant::class.java).toXml(writer, config, imgVariant, "imgVariant")
                }
            }
            writer.endElement()
            // Likewise the images wrapper is always written, with one <image> child only when
            // images is set.
            writer.beginElement("images")

            if (value.images != null) {
                config.getTypeAdapter(Image::class.java).toXml(writer, config, value.images, "image")
            }
            writer.endElement()

            // Closes the slideshow element opened at the top; both wrapper endElement calls must
            // come before it so the nesting stays balanced.
            writer.endElement()
        }
    }
}
