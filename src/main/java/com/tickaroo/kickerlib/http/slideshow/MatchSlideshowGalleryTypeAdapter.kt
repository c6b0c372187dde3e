/*
 * Converts MatchSlideshowGallery to and from XML by hand for TikXml. Each known attribute name or
 * child tag is bound to a small binder object that writes into a mutable ValueHolder. The parse
 * method then builds the immutable data class once the element is fully read. Reading consumes all
 * attributes of the current element first and then its child elements and text. Anything not bound
 * either raises an IOException or is skipped, depending on exceptionOnUnreadXml. Writing produces
 * the same layout with the team and image wrapper elements.
 */
package com.tickaroo.kickerlib.http.slideshow

import com.tickaroo.kickerlib.http.Taboola
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves this adapter by the "$$TypeAdapter" name suffix
class `MatchSlideshowGallery$$TypeAdapter` : TypeAdapter<MatchSlideshowGallery> {
    /**
     * Both maps are filled once in init and only read afterwards. Per-parse state lives in the
     * ValueHolder passed to each binder, so the binders keep no state between calls.
     */
    private var childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    private var attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()

    init {
        // Unlike the other attributes, id is read straight from the reader rather than through a
        // type converter, so it is not inside the try/catch that wraps failures in IOException.
        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, value: ValueHolder) {
                value.id = (reader.nextAttributeValueAsLong())
            }
        }
        attributeBinders["leagueId"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, value: ValueHolder) {
                // A TypeConverterNotFoundException is rethrown as-is so a missing converter stays
                // distinguishable. Any other converter failure is wrapped in IOException, which
                // keeps within the declared @Throws types.
                try {
                    value.leagueId = (typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue()))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["seasonId"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, value: ValueHolder) {
                try {
                    value.seasonId = (typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue()))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["roundId"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, value: ValueHolder) {
                try {
                    // Converters are looked up by class, so the boxed Integer class is requested.
                    // Its result is then stored in the plain Int field.
                    value.roundId = (typeConverters.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // The <homeTeam> element carries no field of its own. Its inner binder map reads only the
        // longName attribute, so <homeTeam longName="X"/> sets homeTeam to "X".
        childElementBinders["homeTeam"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Inside the anonymous object this name resolves to the nested binder's own map,
                // not the adapter's field of the same name. Each nested binder therefore gets a
                // separate lookup table.
                attributeBinders = HashMap()
                attributeBinders["longName"] = object : AttributeBinder<ValueHolder> {
                    @Throws(IOException::class, TypeConverterNotFoundException::class)
                    override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, value: ValueHolder) {
                        try {
                            value.homeTeam = (typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue()))
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
            }
        }
        // Mirrors homeTeam. An empty <guestTeam/> or a missing element leaves guestTeam null.
        childElementBinders["guestTeam"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                attributeBinders = HashMap()
                attributeBinders["longName"] = object : AttributeBinder<ValueHolder> {
                    @Throws(IOException::class, TypeConverterNotFoundException::class)
                    override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, value: ValueHolder) {
                        try {
                            value.guestTeam = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
            }
        }
        // <images> is only a wrapper. Each <image> inside it is parsed by the
        // SlideshowGalleryImage adapter and appended in document order.
        childElementBinders["images"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["image"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class, TypeConverterNotFoundException::class)
                    override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, value: ValueHolder) {
                        // The list is created on the first <image>, so value.images stays null
                        // both when <images> is absent and when it is empty.
                        if (value.images == null) {
                            value.images = ArrayList()
                        }
                        value.images!!.add(typeConverters.getTypeAdapter(SlideshowGalleryImage::class.java).fromXml(reader, typeConverters, false))
                    }
                }
            }
        }
        // Taboola is parsed by its own adapter. If <taboola> appears more than once, the last one
        // overwrites the earlier value.
        childElementBinders["taboola"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, value: ValueHolder) {
                value.taboola = typeConverters.getTypeAdapter(Taboola::class.java).fromXml(reader, typeConverters, false)
            }
        }
    }

    @Throws(IOException::class, TypeConverterNotFoundException::class)
    override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, beginElementAlreadyCalled: Boolean): MatchSlideshowGallery {
        // Attributes and child elements may arrive in any order, so values are collected here and
        // the data class is built only after the whole element has been read.
        val value = ValueHolder()

        var name: String

        // Attributes of the current element come before its content in the stream, so this loop
        // must finish before any child element is read.
        while (reader.hasAttribute()) {
            name = reader.nextAttributeName()
            val attributeBinder = attributeBinders[name]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, typeConverters, value)
            } else {
                // Attributes whose names start with xmlns are skipped even when unread XML should
                // raise an error, so namespace declarations never fail a parse.
                if (typeConverters.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + name +
                            "' at path " + reader.getPath() +
                            " to java class. Have you annotated such a field in your java class to map this xml" +
                            " attribute? Otherwise you can turn this error message off with" +
                            " TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }
        }
        // The loop stops only when the current element has neither another child element nor text
        // content left, which is the end of this gallery's content.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                name = reader.nextElementName()
                val childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, typeConverters, value)
                    // endElement is called only after a bound child, because the binder reads just
                    // that child's contents. For an unbound child, skipRemainingElement consumes
                    // the rest of the element instead.
                    reader.endElement()
                } else {
                    if (typeConverters.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + name +
                                "> at path '" + reader.getPath() +
                                "' to java class. Have you annotated such a field in your java class to" +
                                " map this xml attribute? Otherwise you can turn this error message" +
                                " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else {
                // The gallery element's own text is never mapped. It throws or is skipped under
                // the same exceptionOnUnreadXml setting as unknown tags.
                if (reader.hasTextContent()) {
                    if (typeConverters.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.getPath() +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text" +
                                " content? Otherwise you can turn this error message" + " off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }
        }

        // leagueId and seasonId are asserted non-null, so a missing attribute throws a
        // NullPointerException. A document without any <image> gives an empty list. A missing id
        // or roundId stays 0.
        return MatchSlideshowGallery(value.id, value.leagueId!!, value.seasonId!!, value.roundId, value.homeTeam, value.guestTeam, value.images ?: ArrayList(), value.taboola)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, typeConverters: TikXmlConfig, value: MatchSlideshowGallery?, tagName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {
            if (tagName == null) {
                // Without a caller-supplied tag name, the element is written as
                // <matchSlideshowGallery>.
                writer.beginElement("matchSlideshowGallery")
            } else {
                writer.beginElement(tagName)
            }
            writer.attribute("id", value.id.toLong())
            if (value.leagueId != null) {
                try {
                    writer.attribute("leagueId", typeConverters.getTypeConverter(String::class.java).write(value.leagueId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.seasonId != null) {
                try {
                    writer.attribute("seasonId", typeConverters.getTypeConverter(String::class.java).write(value.seasonId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            // roundId is a non-null Int, so the attribute is always written, including the value
            // 0.
            try {
                writer.attribute("roundId", typeConverters.getTypeConverter(Int::class.javaObjectType).write(value.roundId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            // <homeTeam> is always written. When homeTeam is null it stays empty, which the reader
            // turns back into null, so a null survives a round trip.
            writer.beginElement("homeTeam")
            if (value.homeTeam != null) {
                try {
                    writer.attribute("longName", typeConverters.getTypeConverter(String::class.java).write(value.homeTeam))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            writer.endElement()
            writer.beginElement("guestTeam")
            if (value.guestTeam != null) {
                try {
                    writer.attribute("longName", typeConverters.getTypeConverter(String::class.java).write(value.guestTeam))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            writer.endElement()
            // The <images> wrapper is always written. An empty list gives an empty <images/>,
            // which the reader returns as an empty list again.
            writer.beginElement("images")
            if (value.images != null) {
                for (nestedValue in value.images!!) {
                    typeConverters.getTypeAdapter(SlideshowGalleryImage::class.java).toXml(writer, typeConverters, nestedValue, "image")
                }
            }
            writer.endElement()
            // Taboola is written only when present, under the fixed tag name taboola.
            if (value.taboola != null) {
                typeConverters.getTypeAdapter(Taboola::class.java).toXml(writer, typeConverters, value.taboola, "taboola")
            }
            // This closes the outer element opened with either the default or the caller's tag
            // name.
            writer.endElement()
        }
    }

    /**
     * One instance is created per fromXml call and shared by every binder in that call. Nullable
     * fields mark values not yet seen, which the final constructor call resolves.
     */
    class ValueHolder {
        internal var id: Long = 0L
        internal var leagueId: String? = null
        internal var seasonId: String? = null
        internal var roundId: Int = 0
        internal var homeTeam: String? = null
        internal var guestTeam: String? = null
        internal var images: MutableList<SlideshowGalleryImage>? = null
        internal var taboola: Taboola? = null
    }
}
