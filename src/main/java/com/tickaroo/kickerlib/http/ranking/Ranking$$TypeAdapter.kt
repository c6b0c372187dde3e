/*
 * Converts between XML and Ranking objects for the TikXml library, in both directions. Reading
 * collects values into a mutable ValueHolder through binder maps keyed by attribute or element
 * name, which are built once in init, and builds the immutable Ranking only at the end. Player
 * entries sit inside a players wrapper, so a nested binder with its own map handles them and hands
 * each entry to the RankingPlayer adapter taken from the config. Writing follows the same layout:
 * attributes first, then the wrapper with one player element per list item.
 */
package com.tickaroo.kickerlib.http.ranking

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `Ranking$$TypeAdapter` : TypeAdapter<Ranking> {
    /**
     * Scratch state for one fromXml call; each field starts null and is set only when the matching
     * attribute or element appears.
     */
    class ValueHolder {
        var title: String? = null
        var id: String? = null
        var rankingElements: MutableList<RankingPlayer>? = null
    }
    private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        attributeBinders.put("title", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                // A missing String converter propagates unchanged as
                // TypeConverterNotFoundException, while any other conversion failure is wrapped in
                // IOException.
                try {
                    val value = config?.getTypeConverter(String::class.java)?.read(reader?.nextAttributeValue()) as String?
                    holder?.title = value
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch(e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    val value = config?.getTypeConverter(String::class.java)?.read(reader?.nextAttributeValue()) as String?
                    holder?.id = value
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch(e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // Matches the players wrapper; the nested binder walks that wrapper's children and
        // dispatches them through its own inner map, so player entries are recognised only inside
        // players.
        childElementBinders.put("players", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Sets the nested binder's own map, which shadows the adapter's field of the same
                // name inside this object.
                childElementBinders = HashMap();
                childElementBinders.put("player", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                        // The list is created on the first player, so a document without any
                        // player leaves rankingElements null rather than empty.
                        if (holder?.rankingElements == null) {
                            holder?.rankingElements = java.util.ArrayList<RankingPlayer>();
                        }
                        // Each player is parsed by the RankingPlayer adapter and appended in
                        // document order; config must be non-null here or the !! throws.
                        holder?.rankingElements?.add(config!!.getTypeAdapter<RankingPlayer>(RankingPlayer::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
    }


    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, nullable: Boolean): Ranking {
        val holder = ValueHolder()
        // reader must be non-null, since the !! throws otherwise; this also lets the rest of the
        // method use reader directly. Every attribute is consumed before any child content.
        while (reader?.hasAttribute()!!) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders.get(attributeName)
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
            } else {
                // Namespace declarations beginning with xmlns are skipped silently even when
                // unread XML is configured to fail.
                if (config?.exceptionOnUnreadXml() == true && !attributeName.startsWith("xmlns")) {
                    val msg = "Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    throw IOException(msg)
                }
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                // The child has to be opened before its name can be read; endElement closes a
                // matched child once its binder is done, and skipRemainingElement consumes an
                // unmatched one.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders.get(elementName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    if (config?.exceptionOnUnreadXml() == true) {
                        val msg = "Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        throw IOException(msg)
                    }
                    reader.skipRemainingElement()
                }
            } else {
                if (reader.hasTextContent()) {
                    if (config?.exceptionOnUnreadXml() == true) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }
                    reader.skipTextContent()
                } else {
                    // No child element and no text left means this element's content is exhausted;
                    // closing the element itself is left to the caller.
                    break
                }
            }
        }
        // title and id are required: if either attribute was absent, !! throws
        // NullPointerException instead of building a Ranking.
        return Ranking(holder.title!!, holder.id!!, holder.rankingElements)
    }

    /**
     * s overrides the element name and null falls back to ranking, so passing standings writes a
     * standings element with the same content.
     */
    override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, ranking: Ranking?, s: String?) {
        if (ranking != null) {
            if (s == null) {
                writer?.beginElement("ranking")
            } else {
                writer?.beginElement(s)
            }
            if (ranking.title != null) {
                try {
                    writer?.attribute("title", config?.getTypeConverter(String::class.java)?.write(ranking.title))
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch(e: Exception) {
                    throw IOException(e)
                }

            }
            if (ranking.id != null) {
                try {
                    writer?.attribute("id", config?.getTypeConverter(String::class.java)?.write(ranking.id))
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch(e: Exception) {
                    throw IOException(e)
                }

            }

            // The players wrapper is written even when the list is null, which then leaves an
            // empty players element.
            writer?.beginElement("players");

            if (ranking.rankingElements != null) {
                val cnt = ranking.rankingElements.size;
                // For cnt 3 the range is 0..2, while for an empty list 0..-1 is empty and the body
                // never runs. Items are written as player, the key the reader binds.
                for (i in 0..cnt - 1) {
                    val value = ranking.rankingElements.get(i)
                    config?.getTypeAdapter<RankingPlayer>(RankingPlayer::class.java)?.toXml(writer, config, value, "player");
                }
            }

            // Closes players first, then the outer element.
            writer?.endElement()

            writer?.endElement()
        }
    }
}
