/*
 * Maps a navigation XML element to and from a Navigation object using TikXml's reader and writer.
 * At construction a name-to-binder map gets one entry, ressortgroup, whose binder hands each such
 * child to the RessortGroup adapter taken from the config and appends the result to a ValueHolder.
 * fromXml first consumes attributes, then loops over child elements and text, routing known tags
 * through the map, and finally builds the immutable Navigation from the holder. toXml walks the
 * same list the other way, writing one child per group inside a single element.
 */
package com.tickaroo.kickerlib.http.navigation

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

@Suppress("RedundantVisibilityModifier", "RemoveRedundantQualifierName")
public open class `Navigation$$TypeAdapter`() : TypeAdapter<Navigation> {

    /**
     * Keyed by exact tag name; HashMap lookups are case-sensitive, so only the lowercase
     * ressortgroup tag reaches the binder.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        childElementBinders.put("ressortgroup", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // The list is created lazily, so a navigation without any ressortgroup child ends
                // with a null list rather than an empty one.
                if (holder.ressortGroups == null) holder.ressortGroups = mutableListOf<RessortGroup>()
                // Groups are appended in document order, so three ressortgroup children yield a
                // list of three in the same order.
                holder.ressortGroups!!.add(config.getTypeAdapter(RessortGroup::class.java).fromXml(reader, config, false))
            }
        } )
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isNullable: Boolean): Navigation {
        val holder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // No attribute is mapped for this element, so every attribute either fails or is
            // skipped; names beginning with xmlns are always skipped, so namespace declarations
            // never raise the error.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name \'" + attributeName + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                // The element must be opened before its name can be read and looked up in the
                // binder map.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders.get(elementName)
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // The binder's nested adapter reads only the child's body and does not close
                    // it, so closing here leaves the reader at the next sibling.
                    reader.endElement()
                }
                else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                else {
                    reader.skipRemainingElement()
                }
            }
            else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element\'s text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                else {
                    reader.skipTextContent()
                }
            }
            else {
                // The loop ends once the reader reports neither a child element nor text content.
                break
            }
        }
        return Navigation(
            ressortGroups = holder.ressortGroups
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Navigation?, elementName: String?) {
        // A null value writes nothing at all, not even an empty element.
        if (value == null) return
        // Without an explicit name the tag written is navigation.
        if (elementName == null) writer.beginElement("navigation") else writer.beginElement(elementName)
        // A null list yields an element with no children; each group is written under
        // ressortgroup, the same key the reader's binder looks up.
        if (value.ressortGroups != null) { for (elementValue in value.ressortGroups) {
            config.getTypeAdapter(RessortGroup::class.java).toXml(writer, config, elementValue, "ressortgroup") }}
        writer.endElement()
    }

    /**
     * Mutable accumulator filled by the binders during parsing, because Navigation is immutable
     * and is built only once parsing ends.
     */
    class ValueHolder() {
        var ressortGroups : MutableList<RessortGroup>? = null
    }
}
