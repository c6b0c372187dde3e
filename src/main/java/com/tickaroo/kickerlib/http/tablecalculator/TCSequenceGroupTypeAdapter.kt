/*
 * Reads and writes TCSequenceGroup XML through tikxml's XmlReader and XmlWriter. Binders are built
 * once in init and keyed by XML name. While fromXml walks the element's attributes and then its
 * children, those binders fill a per-call ValueHolder, which is finally copied into the immutable
 * group. Unmapped attributes, elements and text either raise an IOException or are skipped,
 * depending on exceptionOnUnreadXml. toXml mirrors this, writing attributes before the std
 * children.
 */
package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `TCSequenceGroup$$TypeAdapter`: TypeAdapter<TCSequenceGroup> {

    /**
     * Keyed by attribute name; a name with no entry is treated as unread XML in fromXml.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = mutableMapOf()
    /**
     * Keyed by child tag; only std is mapped, and its binder runs after the reader has already
     * opened that child.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    init {
        // Each attribute binder must consume exactly one attribute value, because fromXml asks for
        // the next attribute name right after calling it.
        attributeBinders["grId"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, annotatedInstance: ValueHolder) {
                try {
                    annotatedInstance.id = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    // Conversion failures other than a missing converter are wrapped, so callers
                    // only see the two declared exception types.
                    throw IOException(e)
                }

            }
        }
        attributeBinders["n"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, annotatedInstance: ValueHolder) {
                try {
                    annotatedInstance.name = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        }
        attributeBinders["sep"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, annotatedInstance: ValueHolder) {
                try {
                    annotatedInstance.separatorAtIndex = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        }
        // Called once per std child, so repeated std elements accumulate in document order.
        childElementBinders["std"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, annotatedInstance: ValueHolder) {
                // The list is created lazily, so a group with no std children keeps items as null
                // rather than an empty list.
                if (annotatedInstance.items == null) {
                    annotatedInstance.items = mutableListOf()
                }
                // Parsing of the item goes to the adapter registered for TCSequenceGroupItem, with
                // isRoot false because this std element is already open.
                annotatedInstance.items?.add(config.getTypeAdapter(TCSequenceGroupItem::class.java).fromXml(reader, config, false))
            }
        }

    }

    @Throws(IOException::class, TypeConverterNotFoundException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isRoot: Boolean): TCSequenceGroup {

        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            val binder = attributeBinders[attribute]

            if (binder != null) {
                binder.fromXml(reader, config, valueHolder)
            } else {
                // Namespace declarations starting with xmlns are tolerated even in strict mode.
                if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.path +
                            " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Skipping the value keeps the reader in step for the next attribute name.
                reader.skipAttributeValue()
            }
        }

        // Children and text may interleave, so the loop runs until the reader reports neither;
        // this adapter does not close its own element, leaving that to the caller.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val element = reader.nextElementName()
                val fieldBinder = childElementBinders[element]

                if (fieldBinder != null) {
                    fieldBinder.fromXml(reader, config, valueHolder)
                    // The binder reads only the child's content, so the child is closed here; the
                    // unmapped branch instead lets skipRemainingElement consume the rest including
                    // its end.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$element> at path '" + reader.path +
                                "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }

                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // A missing grId leaves id at 0, while a missing n makes the !! throw a
        // NullPointerException instead of producing a group.
        return TCSequenceGroup(valueHolder.id,
                valueHolder.name!!,
                valueHolder.separatorAtIndex,
                valueHolder.items)
    }

    @Throws(IOException::class, TypeConverterNotFoundException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, group: TCSequenceGroup?, element: String?) {
        // A null group writes nothing at all, not even an empty element.
        if (group != null) {
            // With no element name given, the tag defaults to gs, matching the @Xml name.
            if (element == null) {
                writer.beginElement("gs")
            } else {
                writer.beginElement(element)
            }

            try {
                writer.attribute("grId", config.getTypeConverter(Int::class.javaObjectType).write(group.id))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }


            if (group.name != null) {
                try {
                    writer.attribute("n", config.getTypeConverter(String::class.java).write(group.name))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }


            // sep is written only when set, so a round trip keeps its absence.
            if (group.separatorAtIndex != null) {
                try {
                    writer.attribute("sep", config.getTypeConverter(String::class.java).write(group.separatorAtIndex))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            // Each item becomes its own std element after all attributes, since attributes must
            // precede child content.
            group.items?.forEach { item -> config.getTypeAdapter(TCSequenceGroupItem::class.java).toXml(writer, config, item, "std") }

            writer.endElement()
        }
    }

    /**
     * Scratch state for a single fromXml call; a fresh one is created per call, so no parse state
     * is kept in the adapter itself.
     */
    class ValueHolder {
        /**
         * Stays 0 when grId is absent, since this Int has no null state.
         */
        var id = 0
        var items: MutableList<TCSequenceGroupItem>? = null
        var name: String? = null
        var separatorAtIndex: String? = null
    }
}
