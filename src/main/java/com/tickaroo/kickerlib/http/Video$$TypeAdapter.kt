/*
 * Converts Video objects to and from XML for the TikXml library. Construction fills two lookup
 * tables, one keyed by attribute name and one by child element name, and each entry is a small
 * binder that reads one value into a mutable ValueHolder. fromXml first drains every attribute of
 * the current element through the attribute table, then walks child elements and text until none
 * remain, and finally copies the holder into the Video constructor. toXml runs the other way: it
 * writes the start tag and all attributes, then the optional match element and an imgVariants
 * wrapper, and closes the element. Value conversion is delegated to converters and adapters
 * registered in TikXmlConfig.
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
 * Each fromXml call allocates its own ValueHolder, so the only state kept between calls is the two
 * binder tables filled once in init.
 */
class `Video$$TypeAdapter` : TypeAdapter<Video> {

    /**
     * Mutable staging area for one element being read. Fields start at Kotlin defaults, so an
     * absent numeric attribute ends up as 0 and an absent flag as false, while nullable fields
     * stay null until a binder sets them.
     */
    internal class ValueHolder {
        var id: Long = 0
        var date: LocalDateTime? = null
        var title: String? = null
        var teaser: String? = null
        var imageModul: String? = null
        var imagePreview: String? = null
        var imageModulWidth: Int = 0
        var imageModulHeight: Int = 0
        var imageWidth: Int = 0
        var imageHeight: Int = 0
        var imageTeamNews: String? = null
        var width: Int = 0
        var height: Int = 0
        var typId: Int = 0
        var typName: String? = null
        var ressortId: Int = 0
        var ressortTitle: String? = null
        var hlsUrl: String? = null
        var url: String? = null
        var categoryName: String? = null
        var leagueId: Int = 0
        var topic: String? = null
        var adsAllowed: Boolean = false
        var addPar: String? = null
        var prerollAlias: String? = null
        var webPlayer: String? = null
        var liveblog: String? = null
        /**
         * Unlike the other Int fields, duration is nullable, so a missing attribute or a converter
         * returning null can be told apart from 0.
         */
        var duration: Int? = null
        var match: Match? = null
        /**
         * Created only when the first imgVariant child arrives; it stays null when no such child
         * is read.
         */
        var imgVariants: MutableList<ImgVariant>? = null
        var livestream: Boolean? = null
        var adKeywords: String? = null
        var advertorial: Boolean = false
    }

    /**
     * Keyed by the exact attribute name as it appears in the XML. A name that is not a key here is
     * handled by the unknown-attribute branch of fromXml.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = mutableMapOf()
    /**
     * Keyed by child element name. Only match and imgVariants are registered, so any other child
     * element goes to the unknown-element branch of fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    /**
     * Every binder reads the current attribute or element from the reader and writes into the
     * ValueHolder passed in, which keeps the binders free of per-parse state. If one attribute
     * name appears twice on an element, the later binder call overwrites the earlier value.
     */
    init {
        // id bypasses the converter registry and lets the reader parse the raw value as a Long
        // directly.
        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                value.id = reader.nextAttributeValueAsLong()
            }
        }

        // Needs a LocalDateTime converter registered in the TikXmlConfig. Without one,
        // getTypeConverter throws TypeConverterNotFoundException, which escapes unwrapped through
        // the first catch.
        attributeBinders["date"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.date = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    // Any other failure, for instance a converter that rejects the text, is
                    // wrapped in IOException, so fromXml reports conversion problems with a single
                    // exception type.
                    throw IOException(e)
                }
            }
        }

        // title arrives through the String converter like the other text attributes. Nothing here
        // requires it, but the final Video construction in fromXml does.
        attributeBinders["title"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["teaser"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.teaser = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["imageModul"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.imageModul = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["imagePreview"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.imagePreview = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // The non-null assertion sits inside the try. If the Int converter returns null for this
        // attribute, the resulting NullPointerException is caught below and surfaces as an
        // IOException instead of leaving 0 in the field. The other non-null Int and Boolean
        // binders follow the same pattern.
        attributeBinders["imageModulWidth"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.imageModulWidth = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())!!
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["imageModulHeight"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.imageModulHeight = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())!!
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["imageWidth"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.imageWidth = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())!!
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["imageHeight"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.imageHeight = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())!!
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["imageTeamNews"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.imageTeamNews = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["width"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.width = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())!!
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["height"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.height = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())!!
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["typId"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.typId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())!!
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["typName"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.typName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["ressortId"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.ressortId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())!!
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["ressortTitle"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.ressortTitle = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["hlsUrl"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.hlsUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["url"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.url = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["categoryName"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.categoryName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["leagueId"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.leagueId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())!!
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["topic"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.topic = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // adsAllowed goes through the boxed Boolean converter. Which attribute texts count as true
        // or false is decided by that converter, not here.
        attributeBinders["adsAllowed"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.adsAllowed = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())!!
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["addPar"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.addPar = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["prerollAlias"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.prerollAlias = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["webPlayer"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.webPlayer = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["liveblog"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.liveblog = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // There is no non-null assertion here: a null from the converter is stored as is, matching
        // the nullable duration parameter of Video.
        attributeBinders["duration"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.duration = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // Uses the same nullable handling as duration, so livestream keeps null when the attribute
        // is absent or the converter yields null.
        attributeBinders["livestream"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.livestream = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        attributeBinders["adKeywords"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.adKeywords = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // advertorial is non-null in ValueHolder and defaults to false there. Video therefore
        // receives an explicit false when the attribute is missing, rather than relying on its own
        // constructor default.
        attributeBinders["advertorial"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.advertorial = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())!!
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        // Hands the whole match child to the Match type adapter. A second match child replaces the
        // first, since the field is simply reassigned.
        childElementBinders["match"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                value.match = config.getTypeAdapter(Match::class.java).fromXml(reader, config, false)
            }
        }



        // imgVariants is a wrapper element. The nested binder has its own table for the wrapper's
        // children, so every imgVariant inside the wrapper lands in one list.
        childElementBinders["imgVariants"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                val map = HashMap<String, ChildElementBinder<ValueHolder>>()
                map["imgVariant"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // Lazy creation keeps imgVariants null when the wrapper is absent or has
                        // no imgVariant children. A second wrapper element appends to the same
                        // list instead of replacing it.
                        if (value.imgVariants == null) {
                            value.imgVariants = ArrayList()
                        }

                        // Each imgVariant is parsed by the ImgVariant adapter and appended in
                        // document order, so two children yield a list of size 2 in the order they
                        // appeared.
                        value.imgVariants!!.add(config.getTypeAdapter(ImgVariant::class.java).fromXml(reader, config, false))
                    }
                }

                // The wrapper's own children are looked up in this table, which maps only
                // imgVariant.
                this.childElementBinders = map
            }

        }


    }

    /**
     * Reads one video element: first its attributes, then its child elements and text, in a loop
     * that ends when neither remains. It does not check the element's own tag name. It returns a
     * new Video, or throws IOException on conversion failures and, when exceptionOnUnreadXml is
     * on, on any unmapped attribute, element or text.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isStartTag: Boolean): Video {
        // A fresh holder is created per call, so nothing from a previous parse leaks into this
        // one.
        val value = ValueHolder()

        // Each iteration either reads the value through a binder, throws, or skips the value, so
        // every attribute is handled exactly once.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, value)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // Reached for unmapped attributes when strict mode is off, and for any xmlns
                // attribute; the value is discarded.
                reader.skipAttributeValue()
            }
        }


        // Loops until the current element has no more child elements or text; only then does
        // control reach the return below.
        while (true) {
            if (reader.hasElement()) {
                // The child element is opened before its name is read and before a binder or skip
                // consumes it.
                reader.beginElement()

                val elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, value)
                    // After the binder has read the child's content, endElement closes that child,
                    // so the next iteration starts at the following sibling.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <${elementName}> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // The whole unmapped child, including any nested content, is discarded.
                    reader.skipRemainingElement()
                }
                continue
            }

            // Text directly inside the video element has no field to map to, so it is either
            // rejected in strict mode or skipped.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
                continue
            }

            // date and title must have been set by their attribute binders; the non-null
            // assertions throw NullPointerException when either attribute was absent. All other
            // values pass through as collected: unset numbers as 0, unset flags as false and unset
            // nullable fields as null.
            return Video(value.id, value.date!!, value.title!!, value.teaser, value.imageModul, value.imagePreview, value.imageModulWidth, value.imageModulHeight, value.imageWidth, value.imageHeight, value.imageTeamNews, value.width, value.height, value.typId, value.typName, value.ressortId, value.ressortTitle, value.hlsUrl, value.url, value.categoryName, value.leagueId, value.topic, value.adsAllowed, value.addPar, value.prerollAlias, value.webPlayer, value.liveblog, value.duration, value.match, value.imgVariants, value.livestream, value.adKeywords, value.advertorial)
        }
    }

    /**
     * Writes value as one element: start tag, attributes in a fixed order, then children, then the
     * closing tag. All attributes are written before any child element because they belong in the
     * start tag. Nullable attributes are written only when set, while non-null numbers and flags
     * are always written, including 0 and false.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Video?, elementTag: String?) {
        // A null Video produces no output at all, not even an empty element.
        if (value == null) {
            return
        }


        // elementTag lets the caller pick the tag, and null falls back to video. fromXml never
        // checks the tag name, so either form reads back the same way.
        if (elementTag == null) {
            writer.beginElement("video")
        } else {
            writer.beginElement(elementTag)
        }



        // id is written through the writer's own long overload, mirroring nextAttributeValueAsLong
        // on the read side, with no converter involved.
        writer.attribute("id", value.id)



        // Video declares date and title non-null, so these checks pass for any constructed Video
        // and both attributes are always written. For a round trip, the LocalDateTime converter's
        // output must be readable by the same converter in fromXml.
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

        // Optional strings follow this pattern: omitted when null, otherwise passed through the
        // String converter and written.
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

        if (value.imagePreview != null) {
            try {
                writer.attribute("imagePreview", config.getTypeConverter(String::class.java).write(value.imagePreview))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        // Numeric fields are written unconditionally, so a width of 0 still appears as an
        // imageModulWidth attribute. Reading it back gives 0, the same result as if the attribute
        // were absent.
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


        try {
            writer.attribute("imageWidth", config.getTypeConverter(Int::class.javaObjectType).write(value.imageWidth))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)
        }


        try {
            writer.attribute("imageHeight", config.getTypeConverter(Int::class.javaObjectType).write(value.imageHeight))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)
        }


        if (value.imageTeamNews != null) {
            try {
                writer.attribute("imageTeamNews", config.getTypeConverter(String::class.java).write(value.imageTeamNews))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        try {
            writer.attribute("width", config.getTypeConverter(Int::class.javaObjectType).write(value.width))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)
        }


        try {
            writer.attribute("height", config.getTypeConverter(Int::class.javaObjectType).write(value.height))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)
        }


        try {
            writer.attribute("typId", config.getTypeConverter(Int::class.javaObjectType).write(value.typId))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)
        }


        if (value.typName != null) {
            try {
                writer.attribute("typName", config.getTypeConverter(String::class.java).write(value.typName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        try {
            writer.attribute("ressortId", config.getTypeConverter(Int::class.javaObjectType).write(value.ressortId))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)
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

        if (value.hlsUrl != null) {
            try {
                writer.attribute("hlsUrl", config.getTypeConverter(String::class.java).write(value.hlsUrl))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.url != null) {
            try {
                writer.attribute("url", config.getTypeConverter(String::class.java).write(value.url))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.categoryName != null) {
            try {
                writer.attribute("categoryName", config.getTypeConverter(String::class.java).write(value.categoryName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        try {
            writer.attribute("leagueId", config.getTypeConverter(Int::class.javaObjectType).write(value.leagueId))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)
        }


        if (value.topic != null) {
            try {
                writer.attribute("topic", config.getTypeConverter(String::class.java).write(value.topic))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        try {
            writer.attribute("adsAllowed", config.getTypeConverter(Boolean::class.javaObjectType).write(value.adsAllowed))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)
        }


        if (value.addPar != null) {
            try {
                writer.attribute("addPar", config.getTypeConverter(String::class.java).write(value.addPar))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.prerollAlias != null) {
            try {
                writer.attribute("prerollAlias", config.getTypeConverter(String::class.java).write(value.prerollAlias))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.webPlayer != null) {
            try {
                writer.attribute("webPlayer", config.getTypeConverter(String::class.java).write(value.webPlayer))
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

        // duration is nullable, so it is written only when set; reading the output back then
        // yields null again instead of 0.
        if (value.duration != null) {
            try {
                writer.attribute("duration", config.getTypeConverter(Int::class.javaObjectType).write(value.duration!!))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        // The same applies to livestream: it is left out of the output when null, which keeps null
        // distinct from false on a round trip.
        if (value.livestream != null) {
            try {
                writer.attribute("livestream", config.getTypeConverter(Boolean::class.javaObjectType).write(value.livestream!!))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.adKeywords != null) {
            try {
                writer.attribute("adKeywords", config.getTypeConverter(String::class.java).write(value.adKeywords))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        // advertorial is always written, so false appears explicitly even when it came from the
        // default.
        try {
            writer.attribute("advertorial", config.getTypeConverter(Boolean::class.javaObjectType).write(value.advertorial))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)
        }




        // Child elements come after the last attribute. match is delegated to the Match adapter
        // under the tag name match, which is the key fromXml registers for it.
        if (value.match != null) {
            config.getTypeAdapter(Match::class.java).toXml(writer, config, value.match, "match")
        }

        // The imgVariants wrapper is written even when the list is null or empty. Read back, an
        // empty wrapper leaves imgVariants null, because the list is created only when an
        // imgVariant child is seen.
        writer.beginElement("imgVariants")

        if (value.imgVariants != null) {
            // Each entry is written as an imgVariant child, the tag that the nested binder on the
            // read side expects.
            for (imgVariant in value.imgVariants!!) {
                config.getTypeAdapter(ImgVariant::class.java).toXml(writer, config, imgVariant, "imgVariant")
            }
        }

        // This closes imgVariants; the following endElement closes the element opened at the start
        // with elementTag or video.
        writer.endElement()

        writer.endElement()
    }

}
