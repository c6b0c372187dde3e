/*
 * Converts a preview XML element to and from the Preview data class with TikXml. The element holds
 * a homeTeam and a guestTeam element, each with an info attribute and a players list of player
 * elements. TypeAdapter builds a tree of binders once, keyed by tag and attribute name. fromXml
 * walks the reader and hands each known child to its binder, which fills a ValueHolder that
 * becomes the Preview at the end. toXml writes the same nesting back and passes each player to the
 * Player adapter from the config.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import java.io.IOException

/**
 * A team list stays null, not empty, when no player element was read for it, and an info string is
 * null when its attribute is absent.
 */
@Xml
data class Preview(

        @Element(typesByElement = [ElementNameMatcher(type = Player::class)])
        @Path(value = "homeTeam/players")
        val homeTeam: List<Player>?,

        @Element(typesByElement = [ElementNameMatcher(type = Player::class)])
        @Path("guestTeam/players")
        val guestTeam: List<Player>?,

        @Attribute(name = "info")
        @Path(value = "homeTeam")
        val homeTeamInfo: String?,
        @Attribute(name = "info")
        @Path(value = "guestTeam")
        val guestTeamInfo: String?
) {

    /**
     * Holds no per-document state apart from the binder maps built in init, so one instance can
     * read and write many documents.
     */
    class TypeAdapter : com.tickaroo.tikxml.typeadapter.TypeAdapter<Preview> {

        /**
         * A new holder is made for each fromXml call, and every binder in the tree writes into
         * that same holder.
         */
        data class ValueHolder(
                var homeTeam: MutableList<Player>? = null,
                var homeTeamInfo: String? = null,
                var guestTeam: MutableList<Player>? = null,
                var guestTeamInfo: String? = null
        )

        /**
         * Keys are the tag names of the root's direct children, and any child whose name is not a
         * key counts as unmapped in fromXml.
         */
        private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

        init {
            /**
             * Reads the homeTeam element: its info attribute through attributeBinders and its
             * players child through the nested childElementBinders set up below.
             */
            childElementBinders["homeTeam"] = object : NestedChildElementBinder<ValueHolder>(false) {
                init {
                    attributeBinders = HashMap()
                    attributeBinders["info"] = object : AttributeBinder<ValueHolder> {
                        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                            try {
                                // The attribute value is read as a raw string and passed through
                                // the String converter registered in the config.
                                holder.homeTeamInfo = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                            } catch (e: TypeConverterNotFoundException) {
                                // A missing converter is rethrown as it is, while any other
                                // failure is wrapped so callers only have to handle IOException.
                                throw e
                            } catch (e: Exception) {
                                throw IOException(e)
                            }
                        }
                    }
                    childElementBinders = HashMap()
                    childElementBinders["players"] = object : NestedChildElementBinder<ValueHolder>(false) {
                        init {
                            childElementBinders = HashMap()
                            childElementBinders["player"] = object : ChildElementBinder<ValueHolder> {
                                override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                                    // The list is created on the first player, so a homeTeam with
                                    // an empty players element still leaves homeTeam null.
                                    if (holder.homeTeam == null) {
                                        holder.homeTeam = mutableListOf()
                                    }
                                    // Each player subtree is read by the Player adapter from the
                                    // config, with isNested passed as false.
                                    holder.homeTeam!!.add(config.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                                }
                            }
                        }
                    }
                }
            }

            /**
             * Same structure as the homeTeam binder, but it fills guestTeamInfo and guestTeam.
             */
            childElementBinders["guestTeam"] = object : NestedChildElementBinder<ValueHolder>(false) {
                init {
                    attributeBinders = HashMap()
                    attributeBinders["info"] = object : AttributeBinder<ValueHolder> {
                        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                            try {
                                holder.guestTeamInfo = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                            } catch (e: TypeConverterNotFoundException) {
                                throw e
                            } catch (e: Exception) {
                                throw IOException(e)
                            }
                        }
                    }
                    childElementBinders = HashMap()
                    childElementBinders["players"] = object : NestedChildElementBinder<ValueHolder>(false) {
                        init {
                            childElementBinders = HashMap()
                            childElementBinders["player"] = object : ChildElementBinder<ValueHolder> {
                                override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                                    if (holder.guestTeam == null) {
                                        holder.guestTeam = mutableListOf()
                                    }
                                    holder.guestTeam!!.add(config.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * The reader is positioned inside the root element. This method reads that element's
         * attributes and content, and the caller closes the element.
         */
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, isNested: Boolean): Preview {
            val holder = ValueHolder()

            while (reader.hasAttribute()) {
                val attributeName = reader.nextAttributeName()
                // Attributes whose names start with xmlns are skipped without error even when
                // exceptionOnUnreadXml is set.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipAttributeValue()
            }

            // The loop ends once neither a child element nor text content remains in the current
            // element.
            while (true) {
                if (reader.hasElement()) {
                    reader.beginElement()
                    val elementName = reader.nextElementName()
                    val binder = childElementBinders[elementName]
                    if (binder != null) {
                        binder.fromXml(reader, config, holder)
                        // The binder has used up the child's attributes and content, so the child
                        // element is closed here before the next sibling is read.
                        reader.endElement()
                    } else {
                        if (config.exceptionOnUnreadXml()) throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        // Skips the whole unknown subtree, including any nested children.
                        reader.skipRemainingElement()
                    }
                } else if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")

                    reader.skipTextContent()
                } else {
                    break
                }
            }

            // Argument order follows the constructor: homeTeam, guestTeam, homeTeamInfo,
            // guestTeamInfo.
            return Preview(holder.homeTeam, holder.guestTeam, holder.homeTeamInfo, holder.guestTeamInfo)
        }

        /**
         * A null value writes nothing. Otherwise the root tag is elementName, or preview when
         * elementName is null.
         */
        override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Preview?, elementName: String?) {

            if (value != null) {
                if (elementName == null) {
                    writer.beginElement("preview")
                } else {
                    writer.beginElement(elementName)
                }
                // homeTeam and players are written even when the list is null. For example,
                // Preview(null, null, null, null) gives a preview element with two empty team
                // elements, each holding an empty players element, and reading that back gives
                // null lists again.
                writer.beginElement("homeTeam")
                if (value.homeTeamInfo != null) {
                    try {
                        // The info attribute has to be written before any child element is opened,
                        // which is why it comes straight after beginElement.
                        writer.attribute("info", config.getTypeConverter(String::class.java).write(value.homeTeamInfo))
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }
                }

                writer.beginElement("players")
                value.homeTeam?.forEach { player ->
                    config.getTypeAdapter(Player::class.java).toXml(writer, config, player, "player")
                }
                // The first call closes players and the second closes homeTeam.
                writer.endElement()
                writer.endElement()
                writer.beginElement("guestTeam")
                if (value.guestTeamInfo != null) {
                    try {
                        writer.attribute("info", config.getTypeConverter(String::class.java).write(value.guestTeamInfo))
                    } catch (e: TypeConverterNotFoundException) {
                        throw e
                    } catch (e: Exception) {
                        throw IOException(e)
                    }
                }
                writer.beginElement("players")
                value.guestTeam?.forEach { match ->
                    config.getTypeAdapter(Player::class.java).toXml(writer, config, match, "player")

                }
                writer.endElement()
                writer.endElement()
                // Closes the root element opened above.
                writer.endElement()
            }
        }

    }

}
