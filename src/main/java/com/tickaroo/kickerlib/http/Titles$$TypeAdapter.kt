/*
 * Reads and writes Titles objects as XML through TikXml's reader and writer. On reading, fromXml
 * first consumes the element's attributes, sending id, info and count to the binders in
 * attributeBinders. It then walks the child elements and hands each title child to a binder that
 * parses it with the Title adapter. All values collect in a fresh ValueHolder, which becomes a
 * Titles at the end; unmapped attributes, elements or text either throw IOException or are
 * skipped, depending on config.exceptionOnUnreadXml(). On writing, toXml emits the non-null
 * attributes and then one title child per list entry.
 */
package com.tickaroo.kickerlib.http

// TikXml resolves adapters by the name "<class>$$TypeAdapter"
class `Titles$$TypeAdapter` : com.tickaroo.tikxml.typeadapter.TypeAdapter<Titles> {

    override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, nullable: Boolean): Titles {
        // A new holder for each call keeps values parsed from one document out of the next, while
        // the binder maps are shared by every call on this adapter.
        val holder = ValueHolder()
        // Attributes of the current element are consumed before its children, and the loop ends
        // once hasAttribute() reports none left.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
            } else {
                // Namespace declarations such as xmlns or xmlns:foo are skipped even in strict
                // mode, so only other unknown attribute names throw.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw java.io.IOException(("Could not map the xml attribute with the name '" + attributeName) + "' at path "
                            + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map this xml attribute?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }
        }
        // Reads the children until the reader reports neither a child element nor text, leaving
        // the end of this element for the caller to consume.
        while(true){
            if (reader.hasElement()) {
                // beginElement opens the child before its name is read, and the matching
                // endElement below closes it only after the binder has read its content.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw java.io.IOException(("Could not map the xml element with the tag name <"
                                + elementName)
                                + "> at path '" + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // skipRemainingElement takes the place of endElement here, so an unknown
                        // child is consumed and the loop moves on to the next sibling.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    // If an xml element has text content and no @TextXML annotation is avaliable we throw an exception
                    throw java.io.IOException(("Could not map the xml element's text content at path '" + reader.getPath()) + " to java class. Have you annotated such a field in your java class to map the xml element's text content?" + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode stray text, such as text placed between title children, is
                    // dropped.
                    reader.skipTextContent()
                }
            } else {
                break;
            }
        }
        // Any value absent from the XML stays null, and with no title children titles is null
        // rather than an empty list, so <titles id="3"/> yields a Titles whose info, count and
        // titles are all null.
        return Titles(holder.id, holder.info, holder.count, holder.titles)
    }

    /**
     * A null value writes nothing at all; elementName lets a parent choose the tag, and without
     * one the element is named titles.
     */
    override fun toXml(writer: com.tickaroo.tikxml.XmlWriter, config: com.tickaroo.tikxml.TikXmlConfig, value: Titles?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("titles")
            } else {
                writer.beginElement(elementName)
            }
            // Each attribute is written only when it is non-null, so attributes absent on reading
            // stay absent on writing.
            if (value.id != null) {
                val idTypeConverter = config.getTypeConverter(Int::class.javaObjectType)
                try {
                    writer.attribute("id", idTypeConverter.write(value.id!!))
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw java.io.IOException(e)
                }

            }
            if (value.info != null) {
                val infoTypeConverter = config.getTypeConverter(String::class.java)
                try {
                    writer.attribute("info", infoTypeConverter.write(value.info!!))
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw java.io.IOException(e)
                }

            }
            if (value.count != null) {
                val countTypeConverter = config.getTypeConverter(Int::class.javaObjectType)
                try {
                    writer.attribute("count", countTypeConverter.write(value.count!!))
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw java.io.IOException(e)
                }

            }
            // Each entry is written as its own title element through the Title adapter, the same
            // tag the title binder reads back; an empty list writes no children and so reads back
            // as null.
            if (value.titles != null) {
                for (title in value.titles) {
                    val titleTypeAdapter = config.getTypeAdapter(Title::class.java)
                    titleTypeAdapter.toXml(writer, config, title, "title")
                }
            }
            // Closes the element opened above, so it must come after all attributes and children.
            writer.endElement()
        }
    }

    /**
     * Maps an attribute or tag name to the code that parses it into the holder; the maps are
     * filled once in init and only read afterwards.
     */
    private val attributeBinders: HashMap<String, com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>>
    private val childElementBinders: HashMap<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>>

    init {
        attributeBinders = HashMap()
        childElementBinders = HashMap()

        // The id and count binders turn the attribute text into the Int stored in the holder
        // through the config's Int converter, and any failure other than a missing converter
        // becomes an IOException.
        attributeBinders.put("id", object : com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder> {

            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder?) {
                val typeConverter = config.getTypeConverter(Int::class.javaObjectType)
                try {
                    holder!!.id = typeConverter.read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw java.io.IOException(e)
                }

            }
        })

        attributeBinders.put("info", object : com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder> {

            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder?) {
                val typeConverter = config.getTypeConverter(String::class.java)
                try {
                    holder!!.info = typeConverter.read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw java.io.IOException(e)
                }

            }
        })

        attributeBinders.put("count", object : com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder> {

            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder?) {
                val typeConverter = config.getTypeConverter(Int::class.javaObjectType)
                try {
                    holder!!.count = typeConverter.read(reader.nextAttributeValue())
                } catch (e: com.tickaroo.tikxml.TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw java.io.IOException(e)
                }

            }
        })

        // The list is created on the first title child and each later one is appended in document
        // order, so three title children give a list of three.
        childElementBinders.put("title", object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder?) {
                val typeAdapter = config.getTypeAdapter(Title::class.java)
                if (holder!!.titles == null) {
                    holder!!.titles = java.util.ArrayList<Title>()
                }
                holder!!.titles!!.add(typeAdapter.fromXml(reader, config, false))
            }
        })
    }

    /**
     * Scratch state for one fromXml call; every field starts null and stays null unless the
     * matching attribute or child appears.
     */
    class ValueHolder {
        var count: Int? = null
        var id: Int? = null
        var info: String? = null
        var titles: MutableList<Title>? = null
    }

}
