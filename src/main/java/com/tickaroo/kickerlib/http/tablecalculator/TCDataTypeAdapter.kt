/*
 * Reads and writes the root "data" element for TikXml. Its only mapped content is repeated "bl"
 * children placed directly under "data" with no wrapper. Each one is handed to the TCBlock adapter
 * and collected into one list. No attributes are mapped, so when exceptionOnUnreadXml is on, any
 * attribute other than an xmlns declaration makes fromXml fail.
 */
package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `TCData$$TypeAdapter` : TypeAdapter<TCData> {

    //region TIKXML TYPE ADAPTER IMPLEMENATION
    class ValueHolder {
        var blocks: MutableList<TCBlock>? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // For <data><bl/><bl/><bl/></data> this binder runs three times and adds three blocks in
        // document order.
        childElementBinders.put("bl", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, holder: ValueHolder) {
                // The list is created on the first "bl" child. Without one it stays null, and the
                // build at the end uses an empty list.
                if (holder.blocks == null) {
                    holder.blocks = ArrayList<TCBlock>();
                }

                holder.blocks?.add(typeConverterProvider.getTypeAdapter<TCBlock>(TCBlock::class.java).fromXml(reader, typeConverterProvider, false));
            }
        })
    }

    override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, isElementOpen: Boolean): TCData {
        val holder = ValueHolder();

        // There are no attribute binders here, so each attribute is either an error in strict mode
        // or skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName();

            if (typeConverterProvider.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }

        // Reads children until neither an element nor text remains inside data.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                val elementName: String = reader.nextElementName();

                if (childElementBinders.containsKey(elementName)) {
                    childElementBinders.get(elementName)?.fromXml(reader, typeConverterProvider, holder);
                    // Closes the "bl" element opened by beginElement, after the TCBlock adapter
                    // has read its content.
                    reader.endElement();
                } else {
                    if (typeConverterProvider.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        // In lenient mode an unknown child is discarded whole; no endElement
                        // follows, because the skip consumes the element.
                        reader.skipRemainingElement();
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeConverterProvider.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipTextContent();
                }
            } else {
                break;
            }
        }

        // Uses an empty list when "data" had no "bl" child.
        return TCData(holder.blocks ?: ArrayList<TCBlock>());
    }

    override fun toXml(writer: XmlWriter, typeConverterProvider: TikXmlConfig, value: TCData?, elementName: String?) {
        if (value == null) {
            return;
        }
        if (elementName == null) {
            // Writes the root as "data" unless the caller supplies another name.
            writer.beginElement("data");
        } else {
            writer.beginElement(elementName);
        }

        if (value.blocks != null) {
            // Each block is written as a "bl" child straight under the root, in the same layout
            // fromXml reads.
            for (bl in value.blocks) {
                typeConverterProvider.getTypeAdapter<TCBlock>(TCBlock::class.java).toXml(writer, typeConverterProvider, bl, "bl");
            }
        }

        writer.endElement();
    }
    //endregion
}
