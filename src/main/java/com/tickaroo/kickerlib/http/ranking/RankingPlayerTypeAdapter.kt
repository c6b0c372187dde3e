/*
 * Converts RankingPlayer to and from XML for TikXml by registering one binder per mapped attribute
 * and one nested binder for the <teams> wrapper. Reading fills a mutable ValueHolder: attributes
 * are consumed first through the attribute binder map, then child elements and text are dispatched
 * through the child binder map, and only at the end is the immutable RankingPlayer built from the
 * holder. Writing uses the same names, emitting the non-null attributes and then a <teams> element
 * holding one <team> per list entry, each handled by the RankingTeam adapter from the config. Both
 * binder maps are built once in init and only read afterwards.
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
import java.util.ArrayList
import java.util.HashMap

/**
 * All per-parse state lives in a fresh ValueHolder, so the binder maps built here stay unchanged
 * across repeated fromXml calls.
 */
class `RankingPlayer$$TypeAdapter` : TypeAdapter<RankingPlayer> {

    /**
     * Scratch space for one parse: RankingPlayer needs every value in its constructor, but
     * attributes and children arrive one at a time and in any order. A repeated attribute
     * overwrites the earlier value, while repeated <team> elements append in document order.
     */
    class ValueHolder {
        var id: String? = null
        var firstName: String? = null
        var surName: String? = null
        var iconSmall: String? = null
        var rank: String? = null
        var direction: String? = null
        var positionShort: String? = null
        var positionRank: String? = null
        var teams: MutableList<RankingTeam>? = null
    }

    /**
     * Keyed by the exact attribute name in the XML; fromXml treats any name not found here as
     * unread XML.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>>
    /**
     * Keyed by child tag name at this level; only "teams" is registered, and its nested binder
     * keeps its own map for the <team> children.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {
        attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
        // Every attribute binder follows one pattern: read the pending value with
        // nextAttributeValue, convert it with the String TypeConverter from the config, and store
        // it in the holder field of the same name.
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // A missing converter propagates unchanged as TypeConverterNotFoundException,
                // while any other failure from reading or converting is wrapped in an IOException
                // that keeps the original as its cause.
                try {
                    holder.id = config.getTypeConverter(String::class.java as Class<String>).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("firstName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.firstName = config.getTypeConverter(String::class.java as Class<String>).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("surName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.surName = config.getTypeConverter(String::class.java as Class<String>).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("iconSmall", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.iconSmall = config.getTypeConverter(String::class.java as Class<String>).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("rank", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.rank = config.getTypeConverter(String::class.java as Class<String>).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("direction", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.direction = config.getTypeConverter(String::class.java as Class<String>).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("positionShort", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.positionShort = config.getTypeConverter(String::class.java as Class<String>).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("positionRank", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.positionRank = config.getTypeConverter(String::class.java as Class<String>).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
        // The <teams> element holds no data of its own, so this binder only routes its <team>
        // children. Inside this anonymous object, childElementBinders resolves to the nested
        // binder's own map rather than the outer val, because the object's inherited member is the
        // nearer receiver.
        childElementBinders.put("teams", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("team", object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // The list is created on the first <team>, so a <teams> element with no
                        // <team> children leaves teams null rather than empty.
                        if (holder.teams == null) {
                            holder.teams = ArrayList<RankingTeam>()
                        }
                        // Each <team> is parsed by the RankingTeam adapter from the config with
                        // nullable false and appended in document order.
                        holder.teams!!.add(config.getTypeAdapter(RankingTeam::class.java as Class<RankingTeam>).fromXml(reader, config, false))
                    }
                })
            }
        })
    }

    /**
     * Starts with hasAttribute, so the reader must already be past this element's name. It never
     * closes the element itself; the loop below stops once no child or text remains.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): RankingPlayer {

        val holder = ValueHolder()

        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()

            // Unknown names fall through to the branches below, and every branch reads or skips
            // the value so the reader can move on to the next attribute.
            val attributeBinder = attributeBinders[attribute]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
            } else if (config.exceptionOnUnreadXml()) {
                // Namespace declarations such as xmlns or xmlns:xsi are skipped silently, even
                // when unread XML is otherwise an error.
                if (!attribute.startsWith("xmlns")) {
                    throw IOException(
                            "Could not map the xml attribute with the name '" + attribute + "' at path "
                                    + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder()"
                                    + ".exceptionOnUnreadXml(false)" + ".build().")
                }
                reader.skipAttributeValue()
            } else {
                // Lenient mode drops the unmapped attribute without error.
                reader.skipAttributeValue()
            }
        }

        // Runs until the reader reports neither a child element nor text, which marks the end of
        // this element's content; elements and text may come in any order.
        while (true) {
            if (reader.hasElement()) {
                // The start tag is consumed and its name read here, so a binder gets the reader
                // positioned at the child's attributes.
                reader.beginElement()
                val path = reader.nextElementName()


                val elementBinder = childElementBinders[path]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, holder)
                    // Closes the child opened by beginElement above, once its binder has read it.
                    reader.endElement()
                } else {
                    // Strict mode fails on the first unmapped child, for example any tag other
                    // than <teams> at this level.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                                "Could not map the xml element with the tag name <" + path + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your "
                                        + "java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // skipRemainingElement is used here in place of endElement, so nothing
                        // else closes this child.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Direct text inside the player element maps to no field, so it either fails in
                // strict mode or is skipped.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a "
                            + "field in your java class to map the xml element's text content? "
                            + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }



        // Any attribute or team not seen keeps its null default, except id: if the id attribute
        // was absent, holder.id!! throws a NullPointerException and no RankingPlayer is built.
        return RankingPlayer(holder.id!!, holder.firstName, holder.surName, holder.iconSmall, holder.rank, holder.direction, holder.positionShort, holder.positionRank,
                holder.teams)
    }

    /**
     * Writes the player as one element named rootElement, or rankingPlayer when rootElement is
     * null, using the same attribute and element names that the read binders look up.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, `object`: RankingPlayer?, rootElement: String?) {
        // A null object produces no output at all, not even an empty element.
        if (`object` != null) {

            // Begin root element
            if (rootElement == null) {
                writer.beginElement("rankingPlayer")
            } else {
                writer.beginElement(rootElement)
            }


            // Write attributes
            if (`object`!!.id != null) {
                // Each attribute is converted with the String TypeConverter and written only when
                // non-null, so an absent value is written as a missing attribute and reads back as
                // null.
                try {
                    writer.attribute("id", config.getTypeConverter(String::class.java as Class<String>).write(`object`.id))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (`object`.firstName != null) {
                try {
                    writer.attribute("firstName", config.getTypeConverter(String::class.java as Class<String>).write(`object`.firstName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (`object`.surName != null) {
                try {
                    writer.attribute("surName", config.getTypeConverter(String::class.java as Class<String>).write(`object`.surName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (`object`.iconSmall != null) {
                try {
                    writer.attribute("iconSmall", config.getTypeConverter(String::class.java as Class<String>).write(`object`.iconSmall))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (`object`.rank != null) {
                try {
                    writer.attribute("rank", config.getTypeConverter(String::class.java as Class<String>).write(`object`.rank))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (`object`.direction != null) {
                try {
                    writer.attribute("direction", config.getTypeConverter(String::class.java as Class<String>).write(`object`.direction))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (`object`.positionShort != null) {
                try {
                    writer.attribute("positionShort", config.getTypeConverter(String::class.java as Class<String>).write(`object`.positionShort))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (`object`.positionRank != null) {
                try {
                    writer.attribute("positionRank", config.getTypeConverter(String::class.java as Class<String>).write(`object`.positionRank))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            // Begin teams
            writer.beginElement("teams")
            // The <teams> wrapper is always written, so a null list and an empty list both give an
            // empty <teams> element; reading that back yields null, since the list is only created
            // on the first <team>.
            if (`object`!!.teams != null) {
                val size = `object`!!.teams!!.size
                // For an empty list, size is 0 and the range 0..-1 is empty, so no <team> is
                // written; for three teams, i runs 0, 1, 2.
                for (i in 0..size - 1) {
                    val childItem = `object`!!.teams!!.get(i)
                    // Each entry is written by the RankingTeam adapter under the element name
                    // team, which matches the key the nested read binder dispatches on.
                    config.getTypeAdapter(RankingTeam::class.java as Class<RankingTeam>).toXml(writer, config, childItem, "team")
                }
            }
            // End teams
            writer.endElement()
            // End root element
            writer.endElement()
        }
    }
}
