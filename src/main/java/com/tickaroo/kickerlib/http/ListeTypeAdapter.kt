/*
 * Reads and writes Liste as XML through a streaming adapter whose binders are built once in the
 * constructor. The attribute binder handles nummeriert. The child binders handle the nested
 * ueberschrift/text headline and each listelem, which is delegated to the ListElement adapter
 * taken from the config. fromXml fills a ValueHolder as it streams attributes and then children,
 * and builds Liste only at the end. toXml writes the attribute, then the headline, then the items.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.converter.StringConverter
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

class `Liste$$TypeAdapter` : TypeAdapter<Liste> {

    /**
     * Only nummeriert is mapped, so any other attribute counts as unread.
     */
    private val attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
    private val stringConverter = StringConverter()

    /**
     * A fresh holder is used for each fromXml call. A field left null means the matching XML was
     * absent.
     */
    class ValueHolder {
        var numbered: Boolean? = null
        var headline: String? = null
        var listElements: MutableList<ListElement>? = null
    }

    init {

        attributeBinders["nummeriert"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // Uses whatever converter the config registers for boxed Boolean. If none is
                    // registered, TypeConverterNotFoundException propagates.
                    holder.numbered = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        childElementBinders["ueberschrift"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // This resolves to the nested binder's inherited map, so text sits beneath
                // ueberschrift rather than at top level.
                childElementBinders = HashMap()
                childElementBinders.put("text", object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        attributeBinders = HashMap()
                        attributeBinders.put("html", object : AttributeBinder<ValueHolder> {
                            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                                try {
                                    holder.headline = stringConverter.read(reader.nextAttributeValue())
                                } catch (e: TypeConverterNotFoundException) {
                                    throw e
                                } catch (e: Exception) {
                                    throw IOException(e)
                                }

                            }
                        })
                    }
                })
            }
        }

        childElementBinders["listelem"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // The list is created on the first listelem. A Liste without items therefore keeps
                // listElements null, not empty.
                if (holder.listElements == null) {
                    holder.listElements = mutableListOf<ListElement>()
                }

                // Items are appended in document order. After this returns, the outer loop's
                // endElement closes the listelem tag.
                holder.listElements!!.add(config.getTypeAdapter(ListElement::class.java).fromXml(reader, config, false))
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isChild: Boolean): Liste? {
        var attributeName: String
        var elementName: String
        val holder = ValueHolder()

        // Try and parse attributes
        while (reader.hasAttribute()) {
            attributeName = reader.nextAttributeName()
            // Known attributes go to their binder first. Only unknown names reach the strict
            // check, where xmlns names are still exempt.
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(("Could not map the xml attribute with the name '" + attributeName
                        + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                        + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."))
            } else {
                reader.skipAttributeValue()
            }

        }// Ignore attribute if not found during unmarshalling

        // parse elements
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                elementName = reader.nextElementName()
                val binder = childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }// Unknown elements are ignored

        // A missing headline makes !! throw NullPointerException, while numbered and listElements
        // may stay null. Although the return type is nullable, this path either returns a value or
        // throws.
        return Liste(holder.numbered, holder.headline!!, holder.listElements)

    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, liste: Liste?, name: String?) {
        // A null liste writes nothing. Without a name, the tag defaults to liste.
        if (liste != null) {
            if (name == null) {
                writer.beginElement("liste")
            } else {
                writer.beginElement(name)
            }
            // Attributes are written before any child begins, because they belong to the open
            // start tag. A null numbered omits nummeriert.
            if (liste!!.numbered != null) {
                try {
                    writer.attribute("nummeriert", config.getTypeConverter(Boolean::class.javaObjectType).write(liste!!.numbered))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            writer.beginElement("ueberschrift")
            writer.beginElement("text")
            if (liste!!.headline != null) {
                try {
                    writer.attribute("html", stringConverter.write(liste!!.headline))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            writer.endElement()
            writer.endElement()
            // Items use the listelem tag the reader expects. On a round trip, null and empty lists
            // both write no items and both read back as null.
            if (liste!!.listElements != null) {
                for (element in liste!!.listElements!!) {
                    config.getTypeAdapter(ListElement::class.java).toXml(writer, config, element, "listelem")
                }
            }
            writer.endElement()
        }
    }
}
