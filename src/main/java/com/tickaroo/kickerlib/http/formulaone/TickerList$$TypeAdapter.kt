/*
 * Reads and writes a list element whose only mapped content is a sequence of <ticker> children,
 * each handled by the config's Ticker adapter. fromXml skips or rejects every attribute, collects
 * tickers into the holder in document order, and builds the immutable TickerList at the end. toXml
 * writes each list entry back as a <ticker> child.
 */
package com.tickaroo.kickerlib.http.formulaone

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `TickerList$$TypeAdapter` : TypeAdapter<TickerList> {


    /**
     * Only "ticker" is registered, so any other child is rejected or skipped.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders["ticker"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                // The list is created on the first <ticker>, so an element without tickers yields
                // null rather than an empty list. Three <ticker> children give a list of size 3,
                // in document order.
                if (holder.tickerList == null) {
                    holder.tickerList = mutableListOf<Ticker>()
                }
                holder.tickerList!!.add(typeAdapterConfig.getTypeAdapter(Ticker::class.java).fromXml(reader, typeAdapterConfig, false))
            }
        }
    }

    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, isAttribute: Boolean): TickerList {
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()


            // No attribute is mapped, so strict mode rejects every attribute except xmlns
            // declarations.
            if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName +
                        "' at path " + reader.path + " to java class. Have you annotated such a field " +
                        "in your java class to map this xml attribute? " +
                        "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val elementBinder = childElementBinders.get(elementName)

                if (elementBinder != null) {
                    elementBinder.fromXml(reader, typeAdapterConfig, holder)
                    reader.endElement()
                } else {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName +
                                "> at path '" + reader.path + "' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java " +
                            "class to map the xml element's text content? Otherwise you can turn this error " +
                            "message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // The list is null when no <ticker> child was seen.
        return TickerList(holder.tickerList)
    }

    override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: TickerList?, inAttribute: String?) {
        if (value != null) {
            if (inAttribute == null) {
                writer.beginElement("tickerList")
            } else {
                writer.beginElement(inAttribute)
            }

            // A null list and an empty list both produce an element with no children, and both
            // read back as null.
            if (value.tickerList != null) {
                val count = value.tickerList!!.size

                for (i in 0 until count) {
                    val element = value.tickerList!![i]
                    // Written under "ticker", the same key the reader dispatches on.
                    typeAdapterConfig.getTypeAdapter(Ticker::class.java).toXml(writer, typeAdapterConfig, element, "ticker")
                }
            }

            writer.endElement()
        }
    }

    class ValueHolder {
        var tickerList: MutableList<Ticker>? = null
    }

}
