/*
 * Converts a videoCategories element to and from VideoCategories, whose only content is a list of
 * videoCategorie children passed through the VideoCategorie adapter. fromXml rejects or skips
 * every attribute and collects the children in a fresh ValueHolder through the single
 * videoCategorie binder. It then builds the result from the holder. toXml writes one
 * videoCategorie child per list entry inside the chosen tag.
 */
package com.tickaroo.kickerlib.http

// TikXml resolves adapters by the name "<class>$$TypeAdapter"
class `VideoCategories$$TypeAdapter` : com.tickaroo.tikxml.typeadapter.TypeAdapter<VideoCategories> {

    override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, nullable: Boolean): VideoCategories {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // No attribute is mapped, so in strict mode any attribute except an xmlns declaration
            // throws, and otherwise each one is skipped.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw java.io.IOException("Could not map the xml attribute with the name '" + attributeName + "' at path "
                        + reader.getPath()
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute?"
                        + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        while(true){
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    // The binder reads the child's content, and endElement then closes that child
                    // before the next sibling is examined.
                    childElementBinder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw java.io.IOException(("Could not map the xml element with the tag name <" + elementName) + "> at path '"
                                + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute?"
                                + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Used instead of endElement, so an unknown child is consumed and reading
                        // continues with its next sibling.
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
        // Here categories may be null: an element without videoCategorie children yields
        // VideoCategories(null), and an empty list that is written out reads back as null.
        return VideoCategories(holder.categories)
    }

    /**
     * A null value writes nothing; the tag defaults to videoCategories when no elementName is
     * given.
     */
    override fun toXml(writer: com.tickaroo.tikxml.XmlWriter, config: com.tickaroo.tikxml.TikXmlConfig, value: VideoCategories?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("videoCategories")
            } else {
                writer.beginElement(elementName)
            }
            // A null list still produces the element, only without children.
            if (value.categories != null) {
                for (categorie in value.categories) {
                    val videoCategorieTypeAdapter = config.getTypeAdapter(VideoCategorie::class.java)
                    videoCategorieTypeAdapter.toXml(writer, config, categorie, "videoCategorie")
                }
            }
            writer.endElement()
        }
    }

    private val childElementBinders: HashMap<String, com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>>

    init {
        childElementBinders = HashMap()

        childElementBinders.put("videoCategorie", object : com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder> {

            override fun fromXml(reader: com.tickaroo.tikxml.XmlReader, config: com.tickaroo.tikxml.TikXmlConfig, holder: ValueHolder?) {
                val typeAdapter = config.getTypeAdapter(VideoCategorie::class.java)
                // The list is created on the first videoCategorie child and appended to for each
                // later one, so the order of the document is kept.
                if (holder!!.categories == null) {
                    holder!!.categories = java.util.ArrayList<VideoCategorie>()
                }
                holder!!.categories!!.add(typeAdapter.fromXml(reader, config, false))
            }
        })
    }

    /**
     * Scratch state for a single fromXml call, starting with categories null.
     */
    class ValueHolder {
        var categories: MutableList<VideoCategorie>? = null
    }

}
