/*
 * Converts KickerQuote to and from XML with a tikxml reader and writer. The init block fills two
 * lookup maps once: attribute binders keyed by attribute name, and child element binders keyed by
 * tag name, where the imgVariants binder routes nested imgVariant elements to the ImgVariant
 * adapter. fromXml creates a fresh ValueHolder and lets the matching binders write into it, first
 * for the attributes and then for the child elements. It builds the quote from the holder at the
 * end. toXml writes the same attribute and element names back, and config.exceptionOnUnreadXml()
 * decides whether unmapped attributes, elements and text raise an IOException or are skipped.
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
import java.util.ArrayList
import java.util.HashMap

/**
 * Holds no per-parse state: the binder maps are built in init and only read afterwards, while each
 * fromXml call gets its own ValueHolder.
 */
class `KickerQuote$$TypeAdapter` : TypeAdapter<KickerQuote> {

    /**
     * Maps an XML attribute name such as "title" to the binder that reads its value into the
     * matching ValueHolder field; filled in init and looked up by name in fromXml.
     */
    private var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Maps a child tag name to its binder; only "imgVariants" is put here, and fromXml reports or
     * skips any tag with no entry.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Binds the <imgVariant> children found inside the <imgVariants> wrapper element
        val nestedChildElementBinder0 = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                val nestedChildElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
                nestedChildElementBinders.put("imgVariant", object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // The list is created only when the first imgVariant child arrives, so an
                        // empty or missing imgVariants wrapper leaves imgVariants null rather than
                        // an empty list.
                        if (holder.imgVariants == null) {
                            holder.imgVariants = ArrayList()
                        }
                        // Each child is parsed by the ImgVariant adapter taken from config and
                        // appended, so the list keeps document order.
                        holder.imgVariants?.add(config.getTypeAdapter(ImgVariant::class.java).fromXml(reader, config, false))
                    }

                })
                // The inner map replaces this binder's childElementBinders, so inside the
                // imgVariants wrapper only imgVariant tags have a binder.
                this.childElementBinders = nestedChildElementBinders
            }
        }

        // Every attribute binder follows this pattern: nextAttributeValue consumes the value and
        // the String converter from config reads it. A missing converter's
        // TypeConverterNotFoundException passes through unchanged, and any other exception is
        // wrapped in an IOException.
        this.attributeBinders.put("title", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // html is required like title; if the attribute is absent the holder field stays null and
        // the !! in fromXml throws.
        this.attributeBinders.put("html", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.html = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // author and the five binders after it fill nullable fields, so an absent attribute simply
        // leaves null in the result.
        this.attributeBinders.put("author", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.author = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("authorSubtitle", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.authorSubtitle = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("image", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.image = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("imageCredit", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.imageCredit = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("linkUrl", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.linkUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("linkTitle", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.linkTitle = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // Registered under the wrapper tag, not under imgVariant, so fromXml hands the whole
        // imgVariants element to the nested binder.
        this.childElementBinders.put("imgVariants", nestedChildElementBinder0)
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nested: Boolean): KickerQuote {
        // A new holder per call keeps one parse's partial values out of the next.
        val holder = ValueHolder()
        // Attributes are handled before any child element; each name is looked up in
        // attributeBinders and the found binder consumes the value.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = this.attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
            } else {
                // Namespace declarations such as xmlns or xmlns:x are tolerated even when
                // exceptionOnUnreadXml is on, because startsWith matches both forms.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // The value must still be consumed so the reader moves on to the next attribute
                // name.
                reader.skipAttributeValue()
            }
        }

        // Alternates between child elements and text until neither is left. For example, with
        // exceptionOnUnreadXml off, an element whose content is the text "hi" followed by an
        // imgVariants child first finds no element, skips the text, loops again, then binds
        // imgVariants and returns.
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement()
                val tagName = reader.nextElementName()
                val childElementBinder = this.childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    // The binder reads the element's content and endElement closes the tag opened
                    // by beginElement; an unmapped element in lenient mode is consumed whole by
                    // skipRemainingElement instead.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            }

            if (!reader.hasTextContent()) {
                // Returns once no element or text remains; a missing title or html makes !! throw
                // a NullPointerException, while absent optional fields pass through as null.
                return KickerQuote(holder.title!!, holder.html!!, holder.author, holder.authorSubtitle, holder.image, holder.imageCredit, holder.linkUrl, holder.linkTitle, holder.imgVariants)
            }
            if (config.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // Lenient mode drops the text and loops again, since more child elements may follow
            // it.
            reader.skipTextContent()
        }
    }

    /**
     * A null value writes nothing; otherwise this writes one element named elementName, or
     * kickerQuote when elementName is null, holding the attributes and the imgVariants wrapper.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: KickerQuote?, elementName: String?) {
        val _value = value ?: return
        if (elementName == null) {
            writer.beginElement("kickerQuote")
        } else {
            writer.beginElement(elementName)
        }

        // Attributes go out in a fixed order, and each null optional field is left out rather than
        // written as an empty value.
        if (_value.title != null) {
            try {
                writer.attribute("title", config.getTypeConverter(String::class.java).write(_value.title))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (_value.html != null) {
            try {
                writer.attribute("html", config.getTypeConverter(String::class.java).write(_value.html))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (_value.author != null) {
            try {
                writer.attribute("author", config.getTypeConverter(String::class.java).write(_value.author))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (_value.authorSubtitle != null) {
            try {
                writer.attribute("authorSubtitle", config.getTypeConverter(String::class.java).write(_value.authorSubtitle))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (_value.image != null) {
            try {
                writer.attribute("image", config.getTypeConverter(String::class.java).write(_value.image))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (_value.imageCredit != null) {
            try {
                writer.attribute("imageCredit", config.getTypeConverter(String::class.java).write(_value.imageCredit))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (_value.linkUrl != null) {
            try {
                writer.attribute("linkUrl", config.getTypeConverter(String::class.java).write(_value.linkUrl))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (_value.linkTitle != null) {
            try {
                writer.attribute("linkTitle", config.getTypeConverter(String::class.java).write(_value.linkTitle))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        // The wrapper is written even when imgVariants is null or empty. Read back by fromXml,
        // such an empty wrapper gives null again, because the list is created only for an
        // imgVariant child.
        writer.beginElement("imgVariants")
        if (_value.imgVariants != null) {
            val imgVariants = _value.imgVariants
            val size = imgVariants!!.size

            for (i in 0 until size) {
                val imgVariant = imgVariants[i]
                // Each item uses the tag imgVariant, the one name the nested binder in init
                // accepts.
                config.getTypeAdapter(ImgVariant::class.java).toXml(writer, config, imgVariant, "imgVariant")
            }
        }
        writer.endElement()

        // Closes the outer element begun at the top; the two endElement calls pair with the two
        // beginElement calls in reverse order.
        writer.endElement()
    }

    /**
     * Collects values while parsing, since attributes and children arrive one at a time and
     * KickerQuote's constructor needs them all at once. Every field starts null, so fromXml passes
     * null for anything never set.
     */
    internal class ValueHolder {
        var author: String? = null
        var authorSubtitle: String? = null
        var html: String? = null
        var image: String? = null
        var imageCredit: String? = null
        var imgVariants: MutableList<ImgVariant>? = null
        var linkTitle: String? = null
        var linkUrl: String? = null
        var title: String? = null

        constructor() {}
    }
}
