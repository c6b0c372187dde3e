/*
 * Reads and writes StatisticMatches, whose match list sits one level down inside a <matches>
 * wrapper element. The adapter's own map knows only <matches>. The nested binder registered for
 * that tag carries a second map, which handles the <match> children and appends each one to the
 * shared ValueHolder. toXml mirrors this: it opens the root tag and the wrapper, writes the items,
 * then closes both.
 */
package com.tickaroo.kickerlib.http.statistics

import com.tickaroo.kickerlib.http.Match
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `StatisticMatches$$TypeAdapter` : TypeAdapter<StatisticMatches> {
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // <matches> wraps the <match> children
        childElementBinders.put("matches", object : com.tickaroo.tikxml.typeadapter.NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Inside the anonymous object this name resolves to the nested binder's own map,
                // not the adapter's, so <match> is recognised only within <matches>.
                childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

                childElementBinders.put("match", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // The list is created on the first <match>. If <matches> is empty or
                        // missing, the list stays null and StatisticMatches gets null rather than
                        // an empty list.
                        if (holder.matches == null) {
                            holder.matches = java.util.ArrayList()
                        }

                        holder.matches!!.add(config.getTypeAdapter(Match::class.java).fromXml(reader, config, false) as Match)
                    }
                })
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nested: Boolean): StatisticMatches {
        var value: StatisticMatches
        val holder: ValueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw java.io.IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Stops once no child element or text remains. Only <matches> is accepted at this level;
        // <match> directly under the root counts as unread XML.
        while (true) {
            if (!reader.hasElement()) {
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw java.io.IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            } else {
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                var binder: ChildElementBinder<ValueHolder>? = if (childElementBinders == null) null else childElementBinders!!.get(elementName)
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // Closes the <matches> wrapper after the nested binder has read its children.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw java.io.IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            }
        }
        value = StatisticMatches(holder.matches)
        return value
    }



    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, statisticMatches: StatisticMatches?, elementName: String?) {
        if (statisticMatches != null) {
            if (elementName == null) {
                writer.beginElement("statisticMatches")
            } else {
                writer.beginElement(elementName)
            }
            // The wrapper is always written, so a null list gives an empty <matches/>, which
            // fromXml reads back as null.
            writer.beginElement("matches")


            if (statisticMatches.matches != null) {
                val matchList: List<Match> = statisticMatches.matches
                val matchListLength: Int = matchList!!.size
                // For two matches this writes
                // <statisticMatches><matches><match>…</match><match>…</match></matches></statisticMatches>,
                // with each <match> body written by the Match adapter.
                for (i in 0..matchListLength - 1) {
                    val match: Match? = matchList.get(i)
                    config.getTypeAdapter(Match::class.java).toXml(writer, config, match, "match")
                }
            }
            // The first endElement closes <matches> and the second closes the root tag. Dropping
            // either one would leave the written document unbalanced.
            writer.endElement()
            writer.endElement()
        }
    }

    class ValueHolder {
        var matches: MutableList<Match>? = null
    }
}
