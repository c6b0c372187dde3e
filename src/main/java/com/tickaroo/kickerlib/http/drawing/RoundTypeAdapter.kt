/*
 * Converts a round XML element to and from Round with the same two-phase parse as
 * Pot$$TypeAdapter. Attributes go through attributeBinders, then child elements through
 * childElementBinders, and both fill a mutable ValueHolder. Only name and id are read as
 * attributes. Match entries arrive under a matches wrapper, and the Match adapter from the
 * configuration parses each one. toXml emits that same layout, so its output can be read back by
 * fromXml.
 */
package com.tickaroo.kickerlib.http.drawing

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `Round$$TypeAdapter`() : TypeAdapter<Round> {

    /**
     * Holds the name and id binders, both registered in init.
     */
    private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, configuration: TikXmlConfig, isnestedElement: Boolean): Round {
        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName: String? = reader.nextAttributeName()

            val attributeBinder: AttributeBinder<ValueHolder>? = attributeBinders[attributeName]

            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, configuration, holder)
                continue
            }

            // Unknown attributes other than xmlns declarations raise an error only when
            // exceptionOnUnreadXml is set; otherwise their values are skipped.
            if (configuration.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath()
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute?"
                        + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // Each pass consumes one child element or one text run; the loop ends when neither remains
        // before the closing tag.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val tagName: String? = reader.nextElementName()
                val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[tagName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, configuration, holder)
                    reader.endElement()
                    continue
                }
                if (configuration.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + tagName + "> at path '" + reader.getPath()
                            + "'" + " to java class. Have you annotated such a field in your java class to map this xml attribute?"
                            + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Round maps no text content, so any text directly inside the element is either an
                // error or skipped, depending on the same strict setting.
                if (configuration.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class."
                            + " Have you annotated such a field in your java class to map the xml element's text content?"
                            + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // name has no default, so a round element without a name attribute fails here with a
        // NullPointerException. A missing id becomes 0, and missing matches stay null.
        return Round(holder.name!!, holder.id, holder.matches)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, configuration: TikXmlConfig, roundObj: Round?, elementName: String?) {
        if (roundObj != null) {
            if (elementName == null) {
                writer.beginElement("round")
            } else {
                writer.beginElement(elementName)
            }
            if (roundObj.name != null) {
                try {
                    writer.attribute("name", configuration.getTypeConverter(String::class.java).write(roundObj.name))
                } catch (tnfe: TypeConverterNotFoundException) {
                    throw tnfe
                } catch(e : Exception) {
                    throw IOException(e)
                }
            }
            // The id goes through the writer's Long overload directly instead of a type converter,
            // matching how the id binder reads it with nextAttributeValueAsLong.
            writer.attribute("id", roundObj.id as Long)
            // The matches wrapper is always written, and it is empty when the list is null.
            writer.beginElement("matches")
            if (roundObj.matches != null) {
                val matches: List<Match> = roundObj.matches
                val size: Int = matches.size
                for (i in 0 until size) {
                    val matchesItem: Match = matches[i]
                    // Each match is written under the tag match, the same tag the nested binder in
                    // init expects.
                    configuration.getTypeAdapter(Match::class.java).toXml(writer, configuration, matchesItem, "match")
                }
            }
            // Closes matches first, then the round element.
            writer.endElement()
            writer.endElement()
        }
    }

    /**
     * Per-call scratch values; name is nullable here because it is only known after its attribute
     * has been read.
     */
    class ValueHolder() {
        var name: String? = null
        var id: Long = 0
        var matches: MutableList<Match>? = null
    }

    init {

        attributeBinders.put("name", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, configuration: TikXmlConfig, value: ValueHolder) {
                try {
                    value.name = configuration.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (tnfe: TypeConverterNotFoundException) {
                    throw tnfe
                } catch(e : Exception) {
                    throw IOException(e)
                }
            }
        })
        // Reads the id straight from the reader as a long with no converter, so whatever the
        // reader throws for a malformed value is not wrapped into an IOException here.
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, configuration: TikXmlConfig, value: ValueHolder) {
                value.id = reader.nextAttributeValueAsLong()
            }
        })
        // Binds the matches wrapper; inside it, only match children are bound, and each one is
        // appended to the list.
        childElementBinders.put("matches", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("match", object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, configuration: TikXmlConfig, value: ValueHolder) {
                        // Lazy creation keeps matches null for an empty wrapper. For example,
                        // <matches/> yields null, and two match children yield a two-element list
                        // in document order.
                        if (value.matches == null) {
                            value.matches = ArrayList<Match>()
                        }
                        value.matches!!.add(configuration.getTypeAdapter(Match::class.java).fromXml(reader, configuration, false) as Match)
                    }
                })
            }
        })
    }
}
