/*
 * Reads and writes Marginal objects for TikXml by walking the reader and writer directly. Parsing
 * rejects or skips every attribute and collects each marginalbox child, in document order, into a
 * ValueHolder list. It builds the Marginal once the element's content is exhausted. Writing emits
 * one marginalbox element per list entry in list order, so a written Marginal reads back with the
 * same boxes in the same order.
 */
package com.tickaroo.kickerlib.http.marginal

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

// TikXml locates this adapter by its generated name.
public class `Marginal$$TypeAdapter` : TypeAdapter<Marginal> {

    /**
     * Holds the boxes gathered during one fromXml call; the list stays null until the first
     * marginalbox is seen.
     */
    public class ValueHolder {

        public var marginalBoxes: MutableList<MarginalBox>? = null
    }

    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Repeated marginalbox tags append rather than overwrite; for example, three boxes in the
        // XML give a three-element list in the same order.
        childElementBinders.put("marginalbox", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig,
                                 holder: ValueHolder) {
                if (holder.marginalBoxes == null) {
                    holder.marginalBoxes = ArrayList<MarginalBox>()
                }
                // The result is cast to non-null MarginalBox, so a null from the box adapter fails
                // here instead of adding a null entry.
                holder.marginalBoxes!!.add(config.getTypeAdapter(MarginalBox::class.java).fromXml(reader,
                        config, false) as MarginalBox)
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, typeCanBeNull: Boolean): Marginal? {
        val holder = ValueHolder()
        // Marginal maps no attributes, so each attribute is an error unless its name starts with
        // xmlns; otherwise it is skipped to move the reader on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml()) {
                if (!attributeName.startsWith("xmlns")) {
                    throw IOException(
                            "Could not map the xml attribute with the name '" + attributeName + "'"
                                    + " at path " + reader.path + " to java class."
                                    + " Have you annotated such a field in your java class to map this xml attribute?"
                                    + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {

                reader.beginElement()
                val elementName = reader.nextElementName()

                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, holder)
                    // Closed here to balance the beginElement above; on the unknown path,
                    // skipRemainingElement consumes the end itself.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                                "Could not map the xml element with the tag name <" + elementName + ">"
                                        + " at path '" + reader.path + "'"
                                        + " to java class. Have you annotated such a field in your java class to map this xml attribute?"
                                        + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path
                                    + " to java class. Have you annotated such a field in your java class to map the xml element's text content?"
                                    + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")

                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // With no marginalbox children, the field is null, not an empty list.
        return Marginal(holder.marginalBoxes)

    }

    /**
     * A null marginal writes nothing; otherwise the element is named elementName, or marginal by
     * default.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, marginal: Marginal?,
                       elementName: String?) {
        if (marginal == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("marginal")
        } else {
            writer.beginElement(elementName)
        }
        if (marginal.marginalBoxes != null) {
            val marginalBoxes = marginal.marginalBoxes
            if (marginalBoxes != null) {
                val size = marginalBoxes.size
                // The index loop over the captured size writes every box under the marginalbox
                // tag, the same tag the parser binds.
                run { var i = 0
                    while (i < size) {
                        val marginalBox = marginalBoxes[i]
                        config.getTypeAdapter(MarginalBox::class.java).toXml(writer, config, marginalBox,
                                "marginalbox")
                        i++
                    }
                }
            }
        }
        // Closes the marginal element; a null list still yields an empty element.
        writer.endElement()
    }
}
