/*
 * Reads and writes the "seq" element for TikXml, mapping three child tags into one list of
 * TCSequenceItem. One shared binder serves "gs", "ms" and "ls" and asks the config for the
 * TCSequenceItem adapter with the extra true flag, which leaves the concrete item type to that
 * adapter. toXml uses the same lookup and picks each tag from the item's class. Unlike the other
 * adapters here, fromXml applies no empty-list default, so a sequence without such children keeps
 * a null list.
 */
package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `TCSequence$$TypeAdapter` : TypeAdapter<TCSequence> {

    //region TIKXML TYPE ADAPTER IMPLEMENATION
    class ValueHolder {
        var items: MutableList<TCSequenceItem>? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    /**
     * One binder instance is registered under all three item tags, so every item lands in the same
     * list in document order.
     */
    private val itemsChildElementBinder: ChildElementBinder<ValueHolder>

    init {
        itemsChildElementBinder = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, holder: ValueHolder) {
                if (holder.items == null) {
                    holder.items = ArrayList<TCSequenceItem>();
                }
                // For <seq><gs/><ms/></seq> this runs twice, once per child, in that order.
                val items = typeConverterProvider.getTypeAdapter<TCSequenceItem>(TCSequenceItem::class.java, true).fromXml(reader, typeConverterProvider, false);

                // A null result is dropped, but the list already exists, so a seq whose items all
                // parse to null ends with an empty list rather than null.
                items?.let {
                    holder.items?.add(items);
                }
            }
        }

        childElementBinders.put("ms", itemsChildElementBinder);
        childElementBinders.put("ls", itemsChildElementBinder);
        childElementBinders.put("gs", itemsChildElementBinder);
    }

    override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, isElementOpen: Boolean): TCSequence {
        var holder: ValueHolder = ValueHolder();

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName();

            // The seq element maps no attributes; any non-xmlns attribute fails in strict mode and
            // is skipped otherwise.
            if (typeConverterProvider.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                reader.skipAttributeValue();
            }
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                val elementName = reader.nextElementName();

                if (childElementBinders.containsKey(elementName)) {
                    childElementBinders.get(elementName)?.fromXml(reader, typeConverterProvider, holder);
                    // Closes the item element opened above once the item adapter has read it.
                    reader.endElement();
                } else {
                    if (typeConverterProvider.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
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

        // Passes null through when no "gs", "ms" or "ls" child appeared.
        return TCSequence(holder.items);
    }

    override fun toXml(writer: XmlWriter, typeConverterProvider: TikXmlConfig, value: TCSequence?, elementName: String?) {
        if (value == null) {
            return;
        }
        if (elementName == null) {
            writer.beginElement("seq");
        } else {
            writer.beginElement(elementName);
        }

        // A null item list writes an empty seq element.
        if (value.items != null) {
            for (item in value.items) {
                var itemName: String? = null;
                // Maps the item's class back to its tag, using the same names declared on
                // TCSequence, so written output reads back into the same types.
                if (item is TCSequenceGroup) {
                    itemName = "gs";
                } else if (item is TCSequenceLeague) {
                    itemName = "ls";
                } else if (item is TCSequenceMatch) {
                    itemName = "ms";
                }
                typeConverterProvider.getTypeAdapter<TCSequenceItem>(TCSequenceItem::class.java, true).toXml(writer, typeConverterProvider, item, itemName);
            }
        }

        writer.endElement();
    }
    //endregion
}
