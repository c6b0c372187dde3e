/*
 * Reads and writes TCBlockGroup XML for TikXml through binders kept in maps keyed by XML name.
 * Construction fills two maps: attribute binders for "id" and "n", and child binders for the
 * wrapper elements "stds" and "mas", each with an inner map for its repeated "std" or "ma"
 * children. fromXml first drains the attributes and then loops over the child elements. Every
 * binder writes into one fresh ValueHolder, which becomes the data class at the end. toXml emits
 * the same names in the same layout and hands each standing and match to its own type adapter.
 */
package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `TCBlockGroup$$TypeAdapter` : TypeAdapter<TCBlockGroup> {

    //region TIKXML TYPE ADAPTER IMPLEMENATION
    class ValueHolder {
        var id: Int = 0
        var name: String? = null
        var standings: MutableList<TCStanding>? = null
        var matches: MutableList<TCBlockGroupMatch>? = null
    }

    /**
     * Keyed by XML attribute name; a name missing here counts as unread XML.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Keyed by the wrapper element names that sit directly under the group element.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, holder: ValueHolder) {
                try {
                    // The converter is looked up for the boxed Integer class, so it must be
                    // registered for java.lang.Integer; for id="7" the stored value is 7.
                    holder.id = (typeConverterProvider.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()));
                } catch (e: TypeConverterNotFoundException) {
                    // A missing converter passes through unchanged, while any other failure, such
                    // as a non-numeric id, is wrapped so the caller sees an IOException.
                    throw e;
                } catch (e: Exception) {
                    throw IOException(e);
                }
            }
        })

        attributeBinders.put("n", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.name = (typeConverterProvider.getTypeConverter(String::class.java).read(reader.nextAttributeValue()));
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw IOException(e);
                }
            }
        })

        // The inner map routes each <std> found inside <stds>, so <stds><std/><std/></stds> adds
        // two standings to one list, in document order.
        childElementBinders.put("stds", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>();
                childElementBinders.put("std", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, holder: ValueHolder) {
                        // The list is created on the first "std" child. With no such child it
                        // stays null, and the build at the end uses an empty list.
                        if (holder.standings == null) {
                            holder.standings = ArrayList<TCStanding>();
                        }

                        // Each standing is delegated to the TCStanding adapter, which is fetched
                        // from the config on every call.
                        holder.standings?.add(typeConverterProvider.getTypeAdapter<TCStanding>(TCStanding::class.java).fromXml(reader, typeConverterProvider, false));
                    }
                })
            }
        })

        // Same pattern as "stds": each <ma> inside <mas> is appended to the matches list, which is
        // created on the first one.
        childElementBinders.put("mas", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>();
                childElementBinders.put("ma", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, holder: ValueHolder) {
                        if (holder.matches == null) {
                            holder.matches = ArrayList<TCBlockGroupMatch>();
                        }

                        holder.matches?.add(typeConverterProvider.getTypeAdapter<TCBlockGroupMatch>(TCBlockGroupMatch::class.java).fromXml(reader, typeConverterProvider, false));
                    }
                })
            }
        })
    }

    override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, isElementOpen: Boolean): TCBlockGroup {
        val holder = ValueHolder();

        // All attributes are drained before the element loop below moves the reader into the
        // children.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName();

            if (attributeBinders.containsKey(attributeName)) {
                attributeBinders.get(attributeName)?.fromXml(reader, typeConverterProvider, holder);
            } else {
                // When exceptionOnUnreadXml is on, an unknown attribute is an error, but namespace
                // declarations starting with "xmlns" are still skipped.
                if (typeConverterProvider.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    reader.skipAttributeValue();
                }
            }
        }

        // Loops until the reader reports neither a child element nor text, that is, until the
        // group's content is used up.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement();
                val elementName = reader.nextElementName();

                if (childElementBinders.containsKey(elementName)) {
                    childElementBinders.get(elementName)?.fromXml(reader, typeConverterProvider, holder);
                    // Closes the child opened by beginElement above, after its binder has read
                    // everything inside it.
                    reader.endElement();
                } else {
                    if (typeConverterProvider.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    } else {
                        // In lenient mode the unknown child is discarded together with its
                        // content, so no endElement call follows here.
                        reader.skipRemainingElement();
                    }
                }
            } else if (reader.hasTextContent()) {
                if (typeConverterProvider.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    // In lenient mode, stray text between the children is dropped.
                    reader.skipTextContent();
                }
            } else {
                break;
            }
        }

        // Throws NullPointerException if "n" was absent. A "stds" or "mas" with no child yields an
        // empty list. A missing "id" yields 0.
        return TCBlockGroup(holder.id, holder.name!!, holder.standings ?: ArrayList(), holder.matches ?: ArrayList());
    }

    override fun toXml(writer: XmlWriter, typeConverterProvider: TikXmlConfig, value: TCBlockGroup?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return;
        }
        if (elementName == null) {
            // Falls back to "tCBlockGroup" when the caller gives no element name.
            writer.beginElement("tCBlockGroup");
        } else {
            writer.beginElement(elementName);
        }

        try {
            writer.attribute("id", typeConverterProvider.getTypeConverter(Int::class.javaObjectType).write(value.id))
        } catch (e: TypeConverterNotFoundException) {
            throw e;
        } catch (e: Exception) {
            throw IOException(e);
        }

        if (value.name != null) {
            try {
                writer.attribute("n", typeConverterProvider.getTypeConverter(String::class.java).write(value.name))
            } catch (e: TypeConverterNotFoundException) {
                throw e;
            } catch (e: Exception) {
                throw IOException(e);
            }
        }

        // The "stds" and "mas" wrappers are written even for empty lists, and the reader turns an
        // empty wrapper back into an empty list.
        writer.beginElement("stds");
        if (value.standings != null) {
            for (std in value.standings) {
                // Each standing is written as a "std" child by the TCStanding adapter.
                typeConverterProvider.getTypeAdapter<TCStanding>(TCStanding::class.java).toXml(writer, typeConverterProvider, std, "std");
            }
        }
        writer.endElement();

        writer.beginElement("mas");
        if (value.matches != null) {
            for (ma in value.matches) {
                typeConverterProvider.getTypeAdapter<TCBlockGroupMatch>(TCBlockGroupMatch::class.java).toXml(writer, typeConverterProvider, ma, "ma");
            }
        }
        writer.endElement();

        // Closes the group element opened at the start.
        writer.endElement();
    }
    //endregion

}
