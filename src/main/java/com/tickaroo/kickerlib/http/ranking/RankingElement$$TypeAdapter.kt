/*
 * Converts between XML and RankingElement objects for TikXml. fromXml reads the attributes into a
 * ValueHolder through a name-keyed binder map, then reads child elements through a second map
 * whose only key is player. That child is handed to the Player adapter from the config, and the
 * RankingElement is built at the end. toXml writes the same names back: the optional attributes
 * only when they are set, enabled always, and player as a nested element.
 */
package com.tickaroo.kickerlib.http.ranking

import com.tickaroo.kickerlib.http.Player
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `RankingElement$$TypeAdapter` : TypeAdapter<RankingElement> {
    /**
     * Parsed values for one fromXml call. enabled starts false, so a missing enabled attribute
     * reads as false, while rankingVotingEnabled stays null when absent.
     */
    class ValueHolder {
        var name: String? = null
        var id: String? = null
        var coordinate: String? = null
        var enabled: Boolean = false
        var rankingVotingEnabled: Boolean? = null
        var player: Player? = null
    }
    private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        attributeBinders.put("name", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    // A missing String converter propagates as TypeConverterNotFoundException, and
                    // any other conversion failure is wrapped in IOException.
                    val value = config?.getTypeConverter(String::class.java)?.read(reader?.nextAttributeValue()) as String?
                    holder?.name = value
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
        attributeBinders.put("coordinate", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    val value = config?.getTypeConverter(String::class.java)?.read(reader?.nextAttributeValue()) as String?
                    holder?.coordinate = value
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch(e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("enabled", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    // The cast to non-null Boolean fails when the conversion yields null, and that
                    // failure surfaces as IOException from the catch below.
                    val value = config?.getTypeConverter(Boolean::class.javaObjectType)?.read(reader?.nextAttributeValue()) as Boolean
                    holder?.enabled = value
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch(e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("rankingVotingEnabled", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    // This uses the same Boolean converter as enabled but a nullable cast, so a
                    // null conversion result is stored as null.
                    val value = config?.getTypeConverter(Boolean::class.javaObjectType)?.read(reader?.nextAttributeValue()) as Boolean?
                    holder?.rankingVotingEnabled = value
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch(e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // This is the only recognised child. If player appears more than once, each occurrence
        // overwrites the previous one and the last one wins.
        childElementBinders.put("player", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                // With a null config the safe calls yield null, so player stays unset instead of
                // throwing.
                holder?.player = config?.getTypeAdapter<Player>(Player::class.java)?.fromXml(reader, config, false)
            }
        })
    }


    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, nullable: Boolean): RankingElement {
        val holder = ValueHolder()
        // Attributes come before child content. reader must be non-null because of the !!, which
        // also lets later calls use reader directly.
        while (reader?.hasAttribute()!!) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders.get(attributeName)
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
            } else {
                // Names starting with xmlns are skipped even when unread XML is configured to
                // fail.
                if (config?.exceptionOnUnreadXml() == true && !attributeName.startsWith("xmlns")) {
                    val msg = "Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    throw IOException(msg)
                }
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (reader.hasElement()) {
                // The child is opened before its name is read. A matched binder reads the inside
                // and endElement closes it, while an unmatched child is skipped as a whole.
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
                // Stray text between children fails in strict mode and is discarded otherwise;
                // when neither element nor text remains, the loop stops and the caller closes the
                // element.
                if (reader.hasTextContent()) {
                    if (config?.exceptionOnUnreadXml() == true) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }
                    reader.skipTextContent()
                } else {
                    break
                }
            }
        }
        // Only id is required, and !! throws NullPointerException when it is absent. An element
        // carrying only id="7" gives null name, coordinate, rankingVotingEnabled and player, with
        // enabled false.
        return RankingElement(holder.name, holder.id!!, holder.coordinate, holder.enabled, holder.rankingVotingEnabled, holder.player)
    }

    /**
     * s overrides the element name and null falls back to rankingElement; a null rankingElement
     * writes nothing.
     */
    override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, rankingElement: RankingElement?, s: String?) {
        if (rankingElement != null) {
            if (s == null) {
                writer?.beginElement("rankingElement")
            } else {
                writer?.beginElement(s)
            }
            // Null attributes are left out of the output, and on reading they come back as null.
            if (rankingElement.name != null) {
                try {
                    writer?.attribute("name", config?.getTypeConverter(String::class.java)?.write(rankingElement.name))
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch(e: Exception) {
                    throw IOException(e)
                }

            }
            if (rankingElement.id != null) {
                try {
                    writer?.attribute("id", config?.getTypeConverter(String::class.java)?.write(rankingElement.id))
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch(e: Exception) {
                    throw IOException(e)
                }

            }
            if (rankingElement.coordinate != null) {
                try {
                    writer?.attribute("coordinate", config?.getTypeConverter(String::class.java)?.write(rankingElement.coordinate))
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch(e: Exception) {
                    throw IOException(e)
                }

            }
            // enabled is a non-null Boolean with no null check, so it is always written, false
            // included.
            try {
                writer?.attribute("enabled", config?.getTypeConverter(Boolean::class.javaObjectType)?.write(rankingElement.enabled))
            } catch(e: TypeConverterNotFoundException) {
                throw e
            } catch(e: Exception) {
                throw IOException(e)
            }

            if (rankingElement.rankingVotingEnabled != null) {
                try {
                    writer?.attribute("rankingVotingEnabled", config?.getTypeConverter(Boolean::class.javaObjectType)?.write(rankingElement.rankingVotingEnabled))
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch(e: Exception) {
                    throw IOException(e)
                }

            }
            // The element is written as player, the key the read side binds, and only when it is
            // present.
            if (rankingElement.player != null) {
                config?.getTypeAdapter<Player>(Player::class.java)?.toXml(writer, config, rankingElement.player, "player");
            }

            // Closes the element opened above; unlike Ranking, there is no wrapper to close first.
            writer?.endElement()
        }
    }
}
