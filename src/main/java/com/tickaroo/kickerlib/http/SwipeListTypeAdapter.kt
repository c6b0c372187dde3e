/*
 * Converts SwipeList to and from XML with the TikXml reader and writer. Reading looks up each
 * attribute and child element name in two name-keyed binder maps built once in init, and each
 * binder fills a fresh ValueHolder; the immutable SwipeList is built from the holder only after
 * the element's content ends. Writing uses the same names: the non-null attributes, then an
 * objects wrapper holding one swipeListElement per entry. Nested SwipeListElement values go
 * through whatever adapter the config supplies for that class, in both directions.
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

class `SwipeList$$TypeAdapter` : TypeAdapter<SwipeList> {

    /**
     * Maps an attribute name to the binder that parses its value into the holder; any name missing
     * here counts as unread XML in fromXml.
     */
    private val attributeBinders : MutableMap<String, AttributeBinder<`SwipeList$$TypeAdapter`.ValueHolder>> = mutableMapOf()

    /**
     * Top-level child binders keyed by element name; only objects is registered, and it carries
     * its own map for the list items.
     */
    private val childElementBinders : MutableMap<String, ChildElementBinder<`SwipeList$$TypeAdapter`.ValueHolder>> = mutableMapOf()


    init {
        attributeBinders.put("id", object : AttributeBinder<`SwipeList$$TypeAdapter`.ValueHolder> {

            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `SwipeList$$TypeAdapter`.ValueHolder) {
                try {
                    // Uses the boxed Integer converter (javaObjectType) to match the nullable Int
                    // field; a missing converter is rethrown unchanged, while any other failure,
                    // such as a non-numeric value, is wrapped in IOException, as for title and
                    // buttonTitle.
                    holder.id = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("title", object : AttributeBinder<`SwipeList$$TypeAdapter`.ValueHolder> {

            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `SwipeList$$TypeAdapter`.ValueHolder) {
                try {
                    holder.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("buttonTitle", object : AttributeBinder<`SwipeList$$TypeAdapter`.ValueHolder> {

            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `SwipeList$$TypeAdapter`.ValueHolder) {
                try {
                    holder.buttonTitle = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })

        // Treats objects as a wrapper: its inner map is keyed by the item tag, so only
        // swipeListElement children inside objects reach the list.
        childElementBinders.put("objects", object: NestedChildElementBinder<`SwipeList$$TypeAdapter`.ValueHolder>(false) {init {
            childElementBinders = HashMap<String, ChildElementBinder<`SwipeList$$TypeAdapter`.ValueHolder>>()
            childElementBinders.put("swipeListElement", object: ChildElementBinder<`SwipeList$$TypeAdapter`.ValueHolder> {

                override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: `SwipeList$$TypeAdapter`.ValueHolder) {

                    // The list is created on the first item, so a missing or empty objects tag
                    // leaves objects null rather than empty; two swipeListElement children give a
                    // list of size 2, in document order.
                    if (holder.objects == null) {
                        holder.objects = mutableListOf()
                    }
                    holder.objects!!.add(config.getTypeAdapter(SwipeListElement::class.java).fromXml(reader, config, false))
                }
            })
        }})
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): SwipeList {

        // A new holder for each call, so the binder maps shared across calls keep no parse state.
        val valueHolder = ValueHolder()

        // Attributes are consumed first, while the reader is still on this element's opening tag
        // and before any child is entered.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, valueHolder)
            } else {
                // Attributes starting with xmlns are namespace declarations and are skipped even
                // in strict mode; any other unknown attribute throws when exceptionOnUnreadXml is
                // on.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }
        }

        // Walks this element's content until neither a child element nor text remains, which ends
        // the element the caller opened.
        loop@ while (true) {
            when {
                reader.hasElement() -> {

                    reader.beginElement()
                    val elementName = reader.nextElementName()
                    val binder = childElementBinders[elementName]
                    if (binder != null) {
                        binder.fromXml(reader, config, valueHolder)
                        // Closes the child opened by beginElement above, after its binder has read
                        // the content.
                        reader.endElement()
                    } else {
                        if(config.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        } else {
                            reader.skipRemainingElement()
                        }
                    }

                }
                // Text directly inside this element has no field, so strict mode throws and
                // lenient mode skips it.
                reader.hasTextContent() -> {
                    if(config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> {
                    break@loop
                }
            }
        }

        // Fields never seen stay null: a tag with only a title attribute yields SwipeList(null,
        // title, null, null).
        return SwipeList(valueHolder.id, valueHolder.title, valueHolder.buttonTitle, valueHolder.objects)
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, swipeList: SwipeList?, elementName: String?) {

        // A null value writes nothing, not even an empty element.
        if (swipeList != null) {

            // The caller may rename the outer tag; without a name it defaults to swipeList.
            if (elementName == null) {
                writer.beginElement("swipeList")
            } else {
                writer.beginElement(elementName)
            }

            // Attributes are written only when non-null, so null fields are omitted and read back
            // as null.
            if (swipeList.id != null) {
                try {
                    writer.attribute("id", config.getTypeConverter(Int::class.javaObjectType).write(swipeList.id))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (swipeList.title != null) {
                try {
                    writer.attribute("title", config.getTypeConverter(String::class.java).write(swipeList.title))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (swipeList.buttonTitle != null) {
                try {
                    writer.attribute("buttonTitle", config.getTypeConverter(String::class.java).write(swipeList.buttonTitle))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // The objects wrapper is written even for a null or empty list; reading that back
            // gives null objects, since the list is only created once an item is found.
            writer.beginElement("objects")

            swipeList.objects?.let {
                it.forEach {
                    // Each entry uses the swipeListElement tag that the reader's nested binder
                    // expects.
                    config.getTypeAdapter(SwipeListElement::class.java).toXml(writer, config, it, "swipeListElement")
                }
            }

            // Closes objects; the next call closes the outer element, pairing with the two
            // beginElement calls.
            writer.endElement()

            writer.endElement()

        }

    }

    /**
     * Mutable fields for one fromXml call; each starts null, so anything absent from the XML stays
     * null in the result.
     */
    internal class ValueHolder {
        var id: Int? = null
        var title: String? = null
        var buttonTitle: String? = null
        var objects: MutableList<SwipeListElement>? = null
    }
}
