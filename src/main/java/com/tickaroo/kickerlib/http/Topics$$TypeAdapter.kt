/*
 * Converts a topics element to and from a Topics object, whose only data is a list of kickertopic
 * children, each handled by the Topic adapter. fromXml has no attribute binders, so every
 * attribute either throws or is skipped. A fresh ValueHolder then collects the children through
 * the kickertopic binder and is turned into a Topics. toXml does the reverse, writing one
 * kickertopic child per list entry inside the chosen tag.
 */
package com.tickaroo.kickerlib.http

// TikXml resolves adapters by the name "<class>$$TypeAdapter"
class `Topics$$TypeAdapter` : com.tickaroo.tikxml.typeadapter.TypeAdapter<Topics> {

    override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, nullable: Boolean): Topics {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // With no attribute mapped, any attribute other than an xmlns declaration throws in
            // strict mode, and in lenient mode each one is skipped.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw java.io.IOException("Could not map the xml attribute with the name '" + attributeName + "' at path "
                        + reader.getPath()
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute?"
                        + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Children are read until neither an element nor text is left; kickertopic tags go to
        // their binder, and other tags are rejected in strict mode or skipped otherwise.
        while(true){
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw java.io.IOException(("Could not map the xml element with the tag name <" + elementName) + "> at path '"
                                + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute?"
                                + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    // If an xml element has text content and no @TextXML annotation is avaliable we throw an exception
                    throw java.io.IOException(("Could not map the xml element's text content at path '" + reader.getPath()) + " to java class. Have you annotated such a field in your java class to map the xml element's text content?"
                            + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break;
            }
        }
        // A topics element with no kickertopic child leaves holder.topics null, so the !! throws a
        // NullPointerException rather than returning an empty list; two children give a Topics
        // with a two-item list.
        return Topics(holder.topics!!)
    }

    /**
     * A null value writes nothing; otherwise the tag is elementName or, when that is null, topics.
     */
    override fun toXml(writer: com.tickaroo.tikxml.XmlWriter, config: com.tickaroo.tikxml.TikXmlConfig, value: Topics?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("topics")
            } else {
                writer.beginElement(elementName)
            }
            if (value.topics != null) {
                for (topic in value.topics) {
                    // Each topic is written under kickertopic, the tag the binder below reads, so
                    // the written output parses back in the same order.
                    val topicTypeAdapter = config.getTypeAdapter(Topic::class.java)
                    topicTypeAdapter.toXml(writer, config, topic, "kickertopic")
                }
            }
            writer.endElement()
        }
    }

    /**
     * Shared by all fromXml calls on this adapter and built once in init.
     */
    private val childElementBinders: HashMap<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>>

    init {
        childElementBinders = HashMap()

        childElementBinders.put("kickertopic", object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder?) {
                val typeAdapter = config.getTypeAdapter(Topic::class.java)
                // The list is created on the first kickertopic and appended to for each later one,
                // keeping document order.
                if (holder!!.topics == null) {
                    holder!!.topics = java.util.ArrayList<Topic>()
                }
                holder!!.topics!!.add(typeAdapter.fromXml(reader, config, false))
            }
        })
    }

    class ValueHolder {
        var topics: MutableList<Topic>? = null
    }

}
