/*
 * Converts a ressort group element to and from RessortGroup. Two maps filled once per adapter
 * route the title and ivw attributes and ressort child elements to binders that write into a
 * shared ValueHolder; attribute text passes through the config's String type converter, and each
 * ressort child is parsed by the Ressort adapter from the config. fromXml runs the attribute pass
 * before the child pass, then builds the RessortGroup from the holder. toXml mirrors this order,
 * writing attributes first and then one ressort child per list entry.
 */
package com.tickaroo.kickerlib.http.navigation

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

@Suppress("RedundantVisibilityModifier", "RemoveRedundantQualifierName")
public open class `RessortGroup$$TypeAdapter`() : TypeAdapter<RessortGroup> {

    /**
     * Each attribute binder reads the current attribute's value itself, so the parsing loop must
     * not also skip it.
     */
    private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        attributeBinders.put("title", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // A missing converter propagates unchanged as TypeConverterNotFoundException,
                // while any other failure during reading or conversion is wrapped in an
                // IOException so callers see one checked type.
                try {
                    holder.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())

                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        } )

        // Same read and error-wrapping pattern as title, storing the converted value into ivw.
        attributeBinders.put("ivw", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.ivw = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())

                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        } )

        childElementBinders.put("ressort", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Created on the first ressort child; with no ressort children the list stays
                // null.
                if (holder.ressorts == null) holder.ressorts = mutableListOf<Ressort>()
                holder.ressorts!!.add(config.getTypeAdapter(Ressort::class.java).fromXml(reader, config, false))
            }
        } )
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isNullable: Boolean): RessortGroup {
        val holder = ValueHolder()
        // Attributes are all handled before any child element; if the reader reports the same
        // attribute twice, the later value overwrites the earlier one.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders.get(attributeName)
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
            }
            else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name \'" + attributeName + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder = childElementBinders.get(elementName)
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // Closes the ressort element the binder parsed, leaving the reader at the next
                    // sibling.
                    reader.endElement()
                }
                else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode the rest of an unknown child is discarded, including any
                    // nested content.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element\'s text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // All three fields are required: a group missing title or ivw, or with no ressort child,
        // makes the !! throw instead of returning; for example a group element carrying only title
        // and ivw attributes throws on ressorts.
        return RessortGroup(
            title = holder.title!!,
            ivw = holder.ivw!!,
            ressorts = holder.ressorts!!
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: RessortGroup?, elementName: String?) {
        // A null group writes nothing.
        if (value == null) return
        // The default tag is ressortGroup, but the Navigation adapter always passes ressortgroup.
        if (elementName == null) writer.beginElement("ressortGroup") else writer.beginElement(elementName)
        if (value.title != null) {
            try {
                // Converter errors are handled as on read: a missing converter propagates, other
                // exceptions become IOException.
                writer.attribute("title", config.getTypeConverter(String::class.java).write(value.title))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (ignore: Exception) {
                throw IOException(ignore)
            }
        }
        if (value.ivw != null) {
            try {
                writer.attribute("ivw", config.getTypeConverter(String::class.java).write(value.ivw))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (ignore: Exception) {
                throw IOException(ignore)
            }
        }
        // Each ressort is written under the ressort tag, the same key the reader's binder looks
        // up.
        if (value.ressorts != null) { for (elementValue in value.ressorts) {
            config.getTypeAdapter(Ressort::class.java).toXml(writer, config, elementValue, "ressort") }}
        writer.endElement()
    }

    /**
     * Values are nullable while parsing; each field stays null until its attribute or first child
     * is seen.
     */
    class ValueHolder() {
        var ivw : String? = null
        var ressorts : MutableList<Ressort>? = null
        var title : String? = null
    }
}
