/*
 * Converts Timeline objects to and from XML for TikXml, recursing into itself for nested sections.
 * fromXml sends each attribute name to an attribute binder and each child tag to a child binder,
 * all registered once in init. Results collect in a fresh ValueHolder that becomes the Timeline at
 * the end. Sections sit under a timelineSections wrapper: a nested binder handles the wrapper and
 * passes each inner timelineSection back to this adapter through the config. toXml writes id and
 * title as attributes, then the wrapper with its sections, then swipeList and sponsoring. In
 * strict mode, unmapped attributes, tags or text throw an IOException; otherwise they are skipped.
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
import java.util.HashMap

// TikXml resolves adapters by the name "<Class>$$TypeAdapter".
class `Timeline$$TypeAdapter` : TypeAdapter<Timeline> {
    /**
     * Each field starts null and is set only if the matching attribute or child appears.
     */
    internal class ValueHolder {
        var id: Int? = null
        var title: String? = null
        var sections: MutableList<Timeline>? = null
        var swipeList: SwipeList? = null
        var sponsoring: Sponsoring? = null
    }

    /**
     * Attribute binders are keyed by attribute name (id, title), child binders by tag name.
     */
    private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    @Throws(TypeConverterNotFoundException::class, IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): Timeline? {
        val valueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val key = reader.nextAttributeName()
            // A miss means Timeline has no field for this attribute.
            val attributeBinder = attributeBinders[key]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, valueHolder)
            } else {
                // Namespace declarations, whose names start with xmlns, are allowed even in strict
                // mode.
                if (config.exceptionOnUnreadXml() && !key.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '$key' at path "
                                + reader.getPath()
                                + " to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with "
                                + "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                // Consumes the unread value before the next attribute name is requested.
                reader.skipAttributeValue()
            }
        }
        // Repeated swipeList or sponsoring children overwrite earlier ones, while repeated
        // sections append.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val localName = reader.nextElementName()
                val childElementBinder = childElementBinders[localName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    // Closes the child opened above once its binder has read it.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <$localName> at path '" + reader.getPath() + "' to java class. "
                                    + "Have you annotated such a field in your java class to map this xml attribute? "
                                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. "
                                + "Have you annotated such a field in your java class to map the xml element's text content? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // Anything missing stays null; for example, an element with only a title attribute yields
        // a Timeline whose id, sections, swipeList and sponsoring are null.
        return Timeline(
            valueHolder.id,
            valueHolder.title,
            valueHolder.sections,
            valueHolder.swipeList,
            valueHolder.sponsoring
        )
    }

    @Throws(TypeConverterNotFoundException::class, IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        timeline: Timeline?,
        elementName: String?
    ) {
        if (timeline == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("timeline")
        } else {
            writer.beginElement(elementName)
        }
        // An absent value produces no attribute at all, rather than an empty one.
        if (timeline.id != null) {
            // A failed converter lookup propagates unchanged; any other converter error is wrapped
            // as IOException to match the declared throws.
            try {
                writer.attribute(
                    "id",
                    config.getTypeConverter(Int::class.javaObjectType).write(timeline.id!!)
                )
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        if (timeline.title != null) {
            try {
                writer.attribute(
                    "title",
                    config.getTypeConverter(String::class.java).write(timeline.title!!)
                )
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }
        // The wrapper is written even when sections is null. Reading it back with no
        // timelineSection children still leaves sections null.
        writer.beginElement("timelineSections")
        if (timeline.sections != null) {
            for (i in timeline.sections!!.indices) {
                // Each section goes through the Timeline adapter from the config, so nesting can
                // go to any depth, under the tag the nested binder expects.
                config.getTypeAdapter(Timeline::class.java)
                    .toXml(writer, config, timeline.sections!![i], "timelineSection")
            }
        }
        writer.endElement()
        // Skipped when null, so no empty element appears.
        if (timeline.swipeList != null) {
            config.getTypeAdapter(SwipeList::class.java)
                .toXml(writer, config, timeline.swipeList, "swipeList")
        }
        if (timeline.sponsoring != null) {
            config.getTypeAdapter(Sponsoring::class.java).toXml(
                writer,
                config,
                timeline.sponsoring,
                "sponsoring"
            )
        }
        writer.endElement()
    }

    init {
        // Looks up the converter by the boxed Integer class, the same key toXml uses for writing.
        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            @Throws(TypeConverterNotFoundException::class, IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                try {
                    valueHolder.id =
                        config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Same pattern as id, using the String converter.
        attributeBinders["title"] = object : AttributeBinder<ValueHolder> {
            @Throws(TypeConverterNotFoundException::class, IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                try {
                    valueHolder.title = config.getTypeConverter(String::class.java)
                        .read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // The wrapper maps to no field itself; its inner binder map handles the timelineSection
        // children inside it.
        childElementBinders["timelineSections"] = object : NestedChildElementBinder<ValueHolder>(
            false
        ) {
            init {
                // The inner map is filled here in init, before any parse can look up a
                // timelineSection in it.
                childElementBinders = HashMap()
                childElementBinders!!["timelineSection"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(
                        reader: XmlReader,
                        config: TikXmlConfig,
                        holder: ValueHolder
                    ) {
                        // The list is created on the first timelineSection, so an empty wrapper
                        // leaves sections null.
                        if (holder.sections == null) {
                            holder.sections = ArrayList()
                        }
                        // Parses the whole child Timeline recursively through the adapter lookup,
                        // with nullable set to false.
                        holder.sections!!.add(
                            config.getTypeAdapter(Timeline::class.java)
                                .fromXml(reader, config, false)
                        )
                    }
                }
            }
        }
        // Replaces any earlier swipeList value.
        childElementBinders["swipeList"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.swipeList = config.getTypeAdapter(SwipeList::class.java)
                    .fromXml(reader, config, false)
            }
        }
        // Replaces any earlier sponsoring value.
        childElementBinders["sponsoring"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.sponsoring = config.getTypeAdapter(Sponsoring::class.java)
                    .fromXml(reader, config, false)
            }
        }
    }
}
