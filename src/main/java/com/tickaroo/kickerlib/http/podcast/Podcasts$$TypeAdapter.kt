/*
 * Maps the podcasts XML element to an immutable Podcasts object and back, using the TikXml reader
 * and writer. Reading fills a fresh ValueHolder. Attributes come first and are routed by name to
 * the binders registered in init. Child elements come next and go to the podcast binder, which
 * hands each entry to the Podcast adapter taken from the config. Unknown attributes, elements and
 * text content either raise an IOException or are skipped, as config.exceptionOnUnreadXml()
 * decides. Writing follows the same order: open the element, emit the non-null attributes, write
 * each list entry as a podcast child, then close the element.
 */
package com.tickaroo.kickerlib.http.podcast

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * The binder maps are filled once per adapter instance and only read afterwards, so parsing state
 * lives only in the ValueHolder created by each fromXml call.
 */
class `Podcasts$$TypeAdapter` : TypeAdapter<Podcasts> {
    /**
     * Keys are the exact attribute names as they appear in the XML, compared case-sensitively, so
     * "iTunesUrl" does not match "itunesurl"; a name missing here falls through to the
     * unread-attribute handling in fromXml.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = mutableMapOf<String, AttributeBinder<ValueHolder>>()
    /**
     * Holds only "podcast"; any other child tag name is treated as unread XML by fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // Each String binder reads the current attribute value and passes it through the
        // configured String converter, so a custom converter registered in TikXmlConfig changes
        // every string attribute at once.
        attributeBinders["title"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    valueHolder.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    // TypeConverterNotFoundException is rethrown unchanged so a missing converter
                    // stays distinguishable, while any other failure, including a failed cast, is
                    // wrapped in an IOException to match the declared contract.
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["header"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    valueHolder.header = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["teaser"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    valueHolder.teaser = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["imageModul"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    valueHolder.imageModul = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // The Int converter is looked up by the boxed Integer class; if it returns null, the
        // non-null cast to Int throws, and the catch below turns that into an IOException.
        attributeBinders["imageModulWidth"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    valueHolder.imageModulWidth = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["imageModulHeight"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    valueHolder.imageModulHeight = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["spotifyUrl"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    valueHolder.spotifyUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["deezerUrl"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    valueHolder.deezerUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["audioNowUrl"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    valueHolder.audioNowUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["iTunesUrl"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    valueHolder.iTunesUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["googleUrl"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    valueHolder.googleUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["tuneInUrl"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    valueHolder.tuneInUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Each podcast child element adds one entry, so repeated elements accumulate in document
        // order rather than replacing each other.
        childElementBinders["podcast"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // The list is created lazily, so a podcasts element without any podcast children
                // yields null, not an empty list.
                if (valueHolder.podcasts == null) {
                    valueHolder.podcasts = mutableListOf()
                }
                // The nested adapter is called with isChildElement false and reads from the
                // element already opened by fromXml below, which also closes it with endElement
                // after this returns.
                @Suppress("UNCHECKED_CAST")
                valueHolder.podcasts!!.add(config.getTypeAdapter(Podcast::class.java).fromXml(reader, config, false) as Podcast)
            }
        }
    }

    /**
     * Expects the reader to be positioned just after the opening tag, where attributes can still
     * be read. It returns once the element holds no more child elements or text.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isChildElement: Boolean): Podcasts {
        // A new holder per call keeps successive or nested parses independent; fields never set
        // stay null, or 0 for the two sizes.
        val valueHolder = ValueHolder()
        // Attributes must be drained before any child element is touched, because the reader
        // exposes them only while it is still on the opening tag.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, valueHolder)
            } else {
                // Namespace declarations such as xmlns or xmlns:foo never raise an error, since
                // startsWith("xmlns") matches both, even when strict mode is on.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class." +
                            " Have you annotated such a field in your java class to map this xml attribute?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // The value must still be consumed so that the next hasAttribute call advances to
                // the following attribute.
                reader.skipAttributeValue()
            }
        }
        // Alternates between child elements and text until neither is left; only the else branch
        // leaves the loop.
        while (true) {
            if (reader.hasElement()) {
                // beginElement has to come before nextElementName; every path through this branch
                // then consumes the whole child element, by endElement or by skipRemainingElement.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class." +
                                " Have you annotated such a field in your java class to map this xml attribute?" +
                                " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Skips the unknown element together with all of its nested content, so
                    // unknown subtrees do not disturb later siblings.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside podcasts has no target field, so it is handled exactly like
                // an unknown element.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class." +
                            " Have you annotated such a field in your java class to map the xml element's text content?" +
                            " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // Missing width or height reaches the constructor as 0, which imageVariants treats
                // as an unknown size and maps to a ratio of 1.0; for example, width 0 and height
                // 300 give 1.0, not 0.0.
                return Podcasts(valueHolder.title, valueHolder.header, valueHolder.teaser, valueHolder.imageModul, valueHolder.imageModulWidth, valueHolder.imageModulHeight,
                        valueHolder.spotifyUrl, valueHolder.deezerUrl, valueHolder.audioNowUrl, valueHolder.iTunesUrl, valueHolder.googleUrl, valueHolder.tuneInUrl, valueHolder.podcasts)
            }
        }
    }

    /**
     * A null value writes nothing at all, not even an empty element.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Podcasts?, elementName: String?) {
        if (value != null) {
            // A null elementName means this is the root call, so the default tag "podcasts" is
            // used; a parent adapter passes its own tag name instead.
            if (elementName == null) {
                writer.beginElement("podcasts")
            } else {
                writer.beginElement(elementName)
            }
            // String attributes are written only when non-null, so after a read and write round
            // trip an absent attribute stays absent.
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
            // Width and height are always written because they are non-null Ints, so an object
            // parsed without these attributes is written back with both set to the converter's
            // output for 0.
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
            if (value.spotifyUrl != null) {
                try {
                    writer.attribute("spotifyUrl", config.getTypeConverter(String::class.java).write(value.spotifyUrl))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.deezerUrl != null) {
                try {
                    writer.attribute("deezerUrl", config.getTypeConverter(String::class.java).write(value.deezerUrl))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.audioNowUrl != null) {
                try {
                    writer.attribute("audioNowUrl", config.getTypeConverter(String::class.java).write(value.audioNowUrl))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.iTunesUrl != null) {
                try {
                    writer.attribute("iTunesUrl", config.getTypeConverter(String::class.java).write(value.iTunesUrl))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.googleUrl != null) {
                try {
                    writer.attribute("googleUrl", config.getTypeConverter(String::class.java).write(value.googleUrl))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.tuneInUrl != null) {
                try {
                    writer.attribute("tuneInUrl", config.getTypeConverter(String::class.java).write(value.tuneInUrl))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // All attributes are written before this point because the writer can add attributes
            // only while the opening tag is still open; child elements must follow them.
            if (value.podcasts != null) {
                val podcastList = value.podcasts!!
                var size = 0
                val length = podcastList.size
                // Index-based iteration writes every entry in list order, each under the tag
                // "podcast" so the read binder matches it again; an empty list writes no children,
                // the same as null.
                while (size < length) {
                    val item = podcastList[size]
                    config.getTypeAdapter(Podcast::class.java).toXml(writer, config, item, "podcast")
                    size++
                }
            }
            // Closes the element opened above, whether it was "podcasts" or the caller's
            // elementName.
            writer.endElement()
        }
    }

    /**
     * Mutable scratch space for one parse. The Podcasts constructor runs only after every
     * attribute and child has been read, because the data class properties cannot change
     * afterwards.
     */
    private class ValueHolder {
        var title: String? = null
        var header: String? = null
        var teaser: String? = null
        var imageModul: String? = null
        /**
         * Defaults to 0 rather than null because the target property is a non-null Int; 0 also
         * marks the size as unknown in imageVariants.
         */
        internal var imageModulWidth: Int = 0
        internal var imageModulHeight: Int = 0
        var spotifyUrl: String? = null
        var deezerUrl: String? = null
        var audioNowUrl: String? = null
        var iTunesUrl: String? = null
        var googleUrl: String? = null
        var tuneInUrl: String? = null
        /**
         * Stays null until the first podcast child arrives; the same list is then passed as-is
         * into the Podcasts constructor.
         */
        var podcasts: MutableList<Podcast>? = null
    }
}
