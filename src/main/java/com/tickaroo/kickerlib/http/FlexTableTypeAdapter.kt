/*
 * Converts a flexTable XML element to a FlexTable and back. fromXml reads attributes first, then
 * child elements, and sends each name to a binder from the maps built in the init block. The
 * binders write into a mutable ValueHolder, which becomes the immutable FlexTable only after the
 * element is fully consumed. Nested binders descend ueberschrift/text for the header and table for
 * the tr rows, and each row is read by the TableRow adapter the config returns. toXml writes the
 * same structure in a fixed order, so reader and writer must keep the same element and attribute
 * names.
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

class `FlexTable$$TypeAdapter` : TypeAdapter<FlexTable> {

    /**
     * Keyed by attribute name of the outer element; a name missing here either throws or is
     * skipped, depending on exceptionOnUnreadXml.
     */
    private var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap<String, AttributeBinder<ValueHolder>>()
    /**
     * Keyed by direct child element name; only ueberschrift and table are mapped, and anything
     * else falls under the unread-XML rule in fromXml.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()
    /**
     * One instance, shared by reading and writing of the html header value.
     */
    private var typeConverter1: StringConverter = StringConverter()
    init {
        // A second zeilen attribute overwrites the first; a missing one leaves rows at the
        // ValueHolder default of 0.
        attributeBinders.put("zeilen", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // A missing converter is rethrown unchanged so callers can tell it apart; any
                // other exception the Int converter throws is wrapped in an IOException.
                try {
                    value.rows = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch(converterNotFound: TypeConverterNotFoundException) {
                    throw converterNotFound
                } catch(exception: Exception) {
                    throw IOException(exception)
                }
            }
        })
        attributeBinders.put("spalten", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.columns = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch(converterNotFound: TypeConverterNotFoundException) {
                    throw converterNotFound
                } catch(exception: Exception) {
                    throw IOException(exception)
                }
            }
        })
        // Only the html attribute under ueberschrift/text feeds tableHeader, so it stays null when
        // no such attribute is read.
        childElementBinders.put("ueberschrift", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("text", object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        this.attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
                        this.attributeBinders.put("html", object : AttributeBinder<ValueHolder> {
                            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                                try {
                                    value.tableHeader = typeConverter1.read(reader.nextAttributeValue())
                                } catch(converterNotFound: TypeConverterNotFoundException) {
                                    throw converterNotFound
                                } catch(exception: Exception) {
                                    throw IOException(exception)
                                }
                            }
                        })
                    }
                })
            }
        })

        childElementBinders.put("table", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("tr", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // The list is created lazily, so no tr children, or no table element at
                        // all, yields null rather than an empty list; tr elements from repeated
                        // table wrappers append to the same list.
                        if (value.tableRows == null) {
                            value.tableRows = ArrayList<TableRow>()
                        }
                        // The row adapter is looked up from the config on every tr, so rows are
                        // parsed by whatever TableRow adapter is registered.
                        value.tableRows!!.add(config.getTypeAdapter(TableRow::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig, firstEvent: Boolean): FlexTable {
        val value: ValueHolder = ValueHolder()
        // All attributes of the element are drained here, before the child loop starts.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders.get(attributeName)
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, value)
            } else {
                // Namespace declarations with the xmlns prefix are skipped even in strict mode, so
                // they never raise the unmapped-attribute error.
                if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }
        }
        // Each pass consumes one child element or one text run; the loop ends when neither
        // remains.
        while (true) {
            val hasElement = reader.hasElement()
            if (hasElement) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders.get(elementName)

                // A matched binder reads inside the child and endElement then closes it; an
                // unmatched child is skipped whole by skipRemainingElement, with no separate
                // endElement.
                if (childElementBinder != null) {
                    childElementBinder!!.fromXml(reader, config, value)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else {
                if(reader.hasTextContent()) {        // reads text content of the element itself (<foo>content</foo>
                    // FlexTable has no text-content field, so text directly inside the element is
                    // either rejected or skipped.
                    if(config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }

        }
        // Fields never seen keep their ValueHolder defaults: rows and columns 0, header and rows
        // null. For <flexTable zeilen="3" spalten="2"/> this gives FlexTable(3, 2, null, null).
        return FlexTable(value.rows, value.columns, value.tableHeader, value.tableRows)
    }

    /**
     * A null value writes nothing; a null elementName falls back to flexTable.
     */
    override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, value: FlexTable?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer!!.beginElement("flexTable")
            } else {
                writer!!.beginElement(elementName)
            }
            try {
                // Both Int attributes are written for every non-null value, so a default 0 from
                // reading is written back as 0.
                writer.attribute("zeilen", config!!.getTypeConverter(Int::class.javaObjectType).write(value.rows))
            } catch(converterNotFound: TypeConverterNotFoundException) {
                throw converterNotFound
            } catch(exception: Exception) {
                throw IOException(exception)
            }
            try {
                writer.attribute("spalten", config!!.getTypeConverter(Int::class.javaObjectType).write(value.columns))
            } catch(converterNotFound: TypeConverterNotFoundException) {
                throw converterNotFound
            } catch(exception: Exception) {
                throw IOException(exception)
            }

            // The ueberschrift/text wrapper is written even when tableHeader is null, as an empty
            // element, and reading it back yields a null header again.
            writer.beginElement("ueberschrift")
            writer.beginElement("text")
            if (value.tableHeader != null) {
                try {
                    writer.attribute("html", typeConverter1.write(value.tableHeader))
                } catch(converterNotFound: TypeConverterNotFoundException) {
                    throw converterNotFound
                } catch(exception: Exception) {
                    throw IOException(exception)
                }
            }
            writer.endElement()
            writer.endElement()

            // The table element is likewise always written; a null or empty row list produces an
            // empty table, which reads back as null tableRows.
            writer.beginElement("table")

            if (value.tableRows != null) {
                for (tableRow in value.tableRows) {
                    config!!.getTypeAdapter(TableRow::class.java).toXml(writer, config, tableRow, "tr")
                }
            }
            writer.endElement()

            writer.endElement()
        }
    }

    /**
     * Mutable scratch state for the fields. A fresh instance is made for each fromXml call, so
     * parses never share partial state.
     */
    internal class ValueHolder {

        var rows: Int = 0

        var columns: Int = 0

        var tableHeader: String? = null

        var tableRows: MutableList<TableRow>? = null

    }
}
