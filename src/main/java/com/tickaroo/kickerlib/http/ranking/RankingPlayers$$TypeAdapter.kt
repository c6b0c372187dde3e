/*
 * Reads and writes RankingPlayers as XML for TikXml: a rankingId attribute plus <player> items
 * inside a <players> wrapper element. Parsing fills a mutable ValueHolder through two lookup
 * tables built once in init. One table is keyed by attribute name and one by child element name.
 * The immutable data class is built from the holder only at the end. Each <player> is handed to
 * the adapter the config returns for RankingPlayer, and writing produces the same shape.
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

// TikXml resolves adapters by the "<class name>$$TypeAdapter" naming convention
class `RankingPlayers$$TypeAdapter` : TypeAdapter<RankingPlayers> {

    /**
     * Mutable accumulator for a single parse, needed because RankingPlayers has read-only
     * properties that are passed to its constructor only after the whole element is consumed.
     */
    class ValueHolder {
        var rankingId: String? = null
        var players: MutableList<RankingPlayer>? = null
    }

    /**
     * Filled once in init and only read afterwards. A lookup miss returns null, which fromXml
     * treats as unread XML.
     */
    private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        attributeBinders["rankingId"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, typeConverters: TikXmlConfig, objectInProgress: ValueHolder) {
                // The raw attribute text goes through the config's String converter. A missing
                // converter is rethrown unchanged, while any other converter failure is wrapped as
                // IOException to match the declared throws.
                try {
                    objectInProgress.rankingId = typeConverters.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        }
        // The <players> wrapper has no field of its own; its nested binder dispatches the
        // wrapper's children through this inner map, so <player> is the only child bound here.
        childElementBinders["players"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["player"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, objectInProgress: ValueHolder) {
                        // The list is created on the first <player>, so an input of <players/>
                        // with no items leaves players null rather than empty, giving
                        // RankingPlayers(id, null).
                        if (objectInProgress.players == null) {
                            objectInProgress.players = ArrayList<RankingPlayer>()
                        }
                        val adapter = config.getTypeAdapter<RankingPlayer>(RankingPlayer::class.java)
                        objectInProgress.players!!.add(adapter.fromXml(reader, config, false))
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, readTagName: Boolean): RankingPlayers {
        val objectInProgress = ValueHolder()
        var attributeBinder: AttributeBinder<ValueHolder>? = null
        var childElementBinder: ChildElementBinder<ValueHolder>? = null
        var attributeName: String
        // Attributes are drained before the element loop starts. An unknown one throws only when
        // exceptionOnUnreadXml is on and its name does not begin with xmlns; otherwise its value
        // is skipped so the reader moves past it.
        while (reader.hasAttribute()) {
            attributeName = reader.nextAttributeName()
            attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, objectInProgress)
            } else {
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipAttributeValue()
            }
        }
        var elementName: String
        // Loops until neither an element nor text remains. A matched binder consumes the element's
        // content and endElement closes it, while an unmatched element is skipped whole, as is
        // stray text, each throwing first if exceptionOnUnreadXml is set.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, objectInProgress)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // Either argument is null when its attribute or its items never appeared.
        return RankingPlayers(objectInProgress.rankingId, objectInProgress.players)
    }

    /**
     * A null value writes nothing. Without an explicit elementName the root tag defaults to
     * rankingPlayers.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: RankingPlayers?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("rankingPlayers")
            } else {
                writer.beginElement(elementName)
            }
            if (value.rankingId != null) {
                try {
                    writer.attribute("rankingId", config.getTypeConverter(String::class.java).write(value.rankingId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // The wrapper is written even when players is null, producing an empty element that
            // reads back as null players.
            writer.beginElement("players")
            if (value.players != null) {
                for (player in value.players!!) {
                    val adapter = config.getTypeAdapter<RankingPlayer>(RankingPlayer::class.java)
                    adapter.toXml(writer, config, player, "player")
                }
            }
            // The first endElement closes <players> and the second closes the root, matching the
            // two beginElement calls in reverse.
            writer.endElement()
            writer.endElement()
        }
    }
}
