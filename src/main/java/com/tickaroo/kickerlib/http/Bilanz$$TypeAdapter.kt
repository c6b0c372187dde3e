/*
 * Converts a `bilanz` XML element to and from a Bilanz through the tikxml reader and writer.
 * Construction fills two lookup tables keyed by attribute name and by direct child tag name.
 * fromXml walks the attributes, then the child elements, and hands each name to its binder, which
 * stores the decoded value in a fresh ValueHolder; only at the end is the Bilanz built from that
 * holder. Wrapper elements such as table/teamStats are handled by nested binders that each keep
 * their own tag map, and every list item is decoded by the adapter that config returns for its
 * class. toXml writes the same tree back in a fixed order and always emits each wrapper element,
 * even when its list is null.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import com.tickaroo.kickerlib.http.statistics.LeagueStats
import java.io.IOException

class `Bilanz$$TypeAdapter` : TypeAdapter<Bilanz> {

    /**
     * Only "fansBackgroundImage" is registered here, so any other attribute on the bilanz element
     * falls through to the unread-XML branch in fromXml.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>>
    /**
     * Keys are the direct children of bilanz only. The tags inside each wrapper are looked up in
     * the wrapper binder's own map, not in this one.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {
        attributeBinders = mutableMapOf()
        childElementBinders = mutableMapOf()

        // The raw attribute text goes through the String converter from config.
        // TypeConverterNotFoundException is rethrown unchanged so a missing converter stays
        // distinguishable. Any other converter failure is wrapped in IOException to match the
        // declared throws.
        attributeBinders.put("fansBackgroundImage",
                object : AttributeBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        try {
                            valueHolder.fansBackgroundImage = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                })

        // The table element holds two wrappers, teamStats and allTimeTables. This binder only
        // routes into them, so <table><teamStats><leagueStats/></teamStats></table> ends in the
        // leagueStats binder below.
        childElementBinders.put("table",
                object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        // Inside the object expression, this name resolves to the anonymous
                        // NestedChildElementBinder's own map, not the adapter's field of the same
                        // name. Each nesting level therefore owns a separate tag table.
                        childElementBinders = HashMap()
                        childElementBinders.put("teamStats",
                                object : NestedChildElementBinder<ValueHolder>(false) {
                                    init {
                                        childElementBinders = HashMap()
                                        childElementBinders.put("leagueStats",
                                                object : ChildElementBinder<ValueHolder> {

                                                    @Throws(IOException::class)
                                                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                                                        // The list is created on the first item. A wrapper
                                                        // that has no children leaves the field null rather
                                                        // than an empty list, and Bilanz then receives null.
                                                        if (valueHolder.teamStats == null) {
                                                            valueHolder.teamStats = mutableListOf()
                                                        }

                                                        // Each leagueStats element is appended in document
                                                        // order. Its content is read entirely by the
                                                        // LeagueStats adapter, which returns the finished
                                                        // object.
                                                        valueHolder.teamStats!!.add(config.getTypeAdapter(LeagueStats::class.java).fromXml(reader, config, false))
                                                    }
                                                })
                                    }
                                })

                        childElementBinders.put("allTimeTables",
                                object : NestedChildElementBinder<ValueHolder>(false) {
                                    init {
                                        childElementBinders = HashMap()
                                        childElementBinders.put("allTimeTable",
                                                object : ChildElementBinder<ValueHolder> {

                                                    @Throws(IOException::class)
                                                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                                                        if (valueHolder.allTimeTables == null) {
                                                            valueHolder.allTimeTables = mutableListOf()
                                                        }

                                                        // The pattern matches teamStats: the allTimeTables
                                                        // list is created on the first allTimeTable item and
                                                        // filled in document order.
                                                        valueHolder.allTimeTables!!.add(config.getTypeAdapter(AllTimeTable::class.java).fromXml(reader, config, false))
                                                    }
                                                })
                                    }
                                })
                    }
                })

        // Repeated titles children inside alltitles become Titles objects, collected in order.
        childElementBinders.put("alltitles",
                object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        childElementBinders = HashMap()
                        childElementBinders.put("titles",
                                object : ChildElementBinder<ValueHolder> {

                                    @Throws(IOException::class)
                                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                                        if (valueHolder.alltitles == null) {
                                            valueHolder.alltitles = mutableListOf()
                                        }

                                        valueHolder.alltitles!!.add(config.getTypeAdapter(Titles::class.java).fromXml(reader, config, false))
                                    }
                                })
                    }
                })

        // goals, cards and games all use the child tag "player", but each wrapper has its own map.
        // The enclosing wrapper therefore decides the target list; for example,
        // <cards><player/></cards> adds to cards, never to goals.
        childElementBinders.put("goals",
                object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        childElementBinders = HashMap()
                        childElementBinders.put("player",
                                object : ChildElementBinder<ValueHolder> {

                                    @Throws(IOException::class)
                                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                                        if (valueHolder.goals == null) {
                                            valueHolder.goals = mutableListOf()
                                        }

                                        valueHolder.goals!!.add(config.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                                    }
                                })
                    }
                })

        childElementBinders.put("cards",
                object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        childElementBinders = HashMap()
                        childElementBinders.put("player",
                                object : ChildElementBinder<ValueHolder> {

                                    @Throws(IOException::class)
                                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                                        if (valueHolder.cards == null) {
                                            valueHolder.cards = mutableListOf()
                                        }

                                        valueHolder.cards!!.add(config.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                                    }
                                })
                    }
                })

        childElementBinders.put("games",
                object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        childElementBinders = HashMap()
                        childElementBinders.put("player",
                                object : ChildElementBinder<ValueHolder> {

                                    @Throws(IOException::class)
                                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                                        if (valueHolder.games == null) {
                                            valueHolder.games = mutableListOf()
                                        }

                                        valueHolder.games!!.add(config.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                                    }
                                })
                    }
                })

        // The four match wrappers (homeWins, awayWins, homeLosts, awayLosts) share the child tag
        // "match". As with the player lists, the wrapper alone selects which list receives the
        // Match.
        childElementBinders.put("homeWins",
                object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        childElementBinders = HashMap()
                        childElementBinders.put("match",
                                object : ChildElementBinder<ValueHolder> {

                                    @Throws(IOException::class)
                                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                                        if (valueHolder.homeWins == null) {
                                            valueHolder.homeWins = mutableListOf()
                                        }

                                        valueHolder.homeWins!!.add(config.getTypeAdapter(Match::class.java).fromXml(reader, config, false))
                                    }
                                })
                    }
                })

        childElementBinders.put("awayWins",
                object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        childElementBinders = HashMap()
                        childElementBinders.put("match",
                                object : ChildElementBinder<ValueHolder> {

                                    @Throws(IOException::class)
                                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                                        if (valueHolder.awayWins == null) {
                                            valueHolder.awayWins = mutableListOf()
                                        }

                                        valueHolder.awayWins!!.add(config.getTypeAdapter(Match::class.java).fromXml(reader, config, false))
                                    }
                                })
                    }
                })

        childElementBinders.put("homeLosts",
                object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        childElementBinders = HashMap()
                        childElementBinders.put("match",
                                object : ChildElementBinder<ValueHolder> {

                                    @Throws(IOException::class)
                                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                                        if (valueHolder.homeLosts == null) {
                                            valueHolder.homeLosts = mutableListOf()
                                        }

                                        valueHolder.homeLosts!!.add(config.getTypeAdapter(Match::class.java).fromXml(reader, config, false))
                                    }
                                })
                    }
                })

        childElementBinders.put("awayLosts",
                object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        childElementBinders = HashMap()
                        childElementBinders.put("match",
                                object : ChildElementBinder<ValueHolder> {

                                    @Throws(IOException::class)
                                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                                        if (valueHolder.awayLosts == null) {
                                            valueHolder.awayLosts = mutableListOf()
                                        }

                                        valueHolder.awayLosts!!.add(config.getTypeAdapter(Match::class.java).fromXml(reader, config, false))
                                    }
                                })
                    }
                })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, beginElementAlreadyConsumed: Boolean): Bilanz {
        // Values are collected in a mutable holder because Bilanz takes everything through its
        // constructor, while attributes and child elements arrive one at a time and in any order.
        val value = ValueHolder()

        // Attributes are consumed first; the loop below handles only child elements and text.
        while (reader.hasAttribute()) {
            val name = reader.nextAttributeName()
            val attributeBinder = attributeBinders[name]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, value)
            } else if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + name +"'" +
                        " at path "+reader.getPath()+" to java class. Have you annotated such a " +
                        "field in your java class to map this xml attribute? Otherwise you can " +
                        "turn this error message off with TikXml.Builder()." +
                        "exceptionOnUnreadXml(false).build()." );
            } else {
                // The unread value must still be consumed so the next nextAttributeName call
                // starts at the following attribute.
                reader.skipAttributeValue()
            }
        }

        // Child elements and text content may alternate; keep reading until neither is left.
        while (true) {
            if (reader.hasElement()) {
                // The element is opened before its name is read, so the binder starts inside the
                // child element.
                reader.beginElement()
                val name = reader.nextElementName()
                val childElementBinder = childElementBinders[name]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, value)
                    // endElement runs only on the matched path. The unknown-element path uses
                    // skipRemainingElement instead and does not call endElement.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + name +">" +
                            " at path '"+reader.getPath()+"' to java class. Have you annotated such a " +
                            "field in your java class to map this xml attribute? Otherwise you can " +
                            "turn this error message off with TikXml.Builder()." +
                            "exceptionOnUnreadXml(false).build()." )
                } else {
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Bilanz maps no text content, so text directly inside bilanz either throws or is
                // skipped, depending on the same config flag.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '"
                            +reader.getPath()+" to java class. Have you annotated such a field in your" +
                            " java class to map the xml element's text content? Otherwise you can turn" +
                            " this error message off with TikXml.Builder().exceptionOnUnreadXml" +
                            "(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // The loop ends when neither a child element nor text is left, which happens at
                // bilanz's closing tag. Closing that element is left to the caller.
                break
            }
        }

        // Fields whose wrapper or items never appeared stay null. The filled MutableLists are
        // passed on as List values.
        return Bilanz(
                value.fansBackgroundImage,
                value.teamStats,
                value.allTimeTables,
                value.alltitles,
                value.goals,
                value.cards,
                value.games,
                value.homeWins,
                value.awayWins,
                value.homeLosts,
                value.awayLosts
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Bilanz?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }

        // Without a caller-supplied name the tag defaults to "bilanz", which matches the root name
        // this adapter writes for itself.
        if (elementName == null) {
            writer.beginElement("bilanz")
        } else {
            writer.beginElement(elementName)
        }

        // The attribute is omitted when null. It is written before any beginElement call because
        // attributes belong to the start tag that is still open.
        if (value.fansBackgroundImage != null) {
            try {
                writer.attribute("fansBackgroundImage",
                        config.getTypeConverter(String::class.java).write(value.fansBackgroundImage))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        // The table wrapper and both inner wrappers are written even when the lists are null. A
        // Bilanz with all lists null becomes <table><teamStats/><allTimeTables/></table> followed
        // by the other empty wrappers. Reading that back yields null lists again, because the read
        // side creates a list only when an item appears.
        writer.beginElement("table")

        writer.beginElement("teamStats")

        if (value.teamStats != null) {
            value.teamStats!!.forEach { currentvalue ->
                config.getTypeAdapter(LeagueStats::class.java).toXml(writer, config, currentvalue, "leagueStats")
            }
        }

        // This closes teamStats. Every beginElement must be paired with exactly one endElement in
        // nested order, or later wrappers would end up inside the wrong parent.
        writer.endElement()

        writer.beginElement("allTimeTables")

        if (value.allTimeTables != null) {
            value.allTimeTables!!.forEach { currentvalue ->
                config.getTypeAdapter(AllTimeTable::class.java).toXml(writer, config, currentvalue, "allTimeTable")
            }
        }

        writer.endElement()

        // This closes table, so that alltitles and the wrappers after it are siblings of table
        // rather than its children.
        writer.endElement()

        writer.beginElement("alltitles")

        if (value.alltitles != null) {
            value.alltitles!!.forEach { currentvalue ->
                config.getTypeAdapter(Titles::class.java).toXml(writer, config, currentvalue, "titles")
            }
        }

        writer.endElement()

        // goals, cards and games each write their items as "player". On reading, only the
        // surrounding wrapper tells them apart, so the wrapper names here must match the binder
        // keys in init.
        writer.beginElement("goals")

        if (value.goals != null) {
            value.goals!!.forEach { currentvalue ->
                config.getTypeAdapter(Player::class.java).toXml(writer, config, currentvalue, "player")
            }
        }

        writer.endElement()

        writer.beginElement("cards")

        if (value.cards != null) {
            value.cards!!.forEach { currentvalue ->
                config.getTypeAdapter(Player::class.java).toXml(writer, config, currentvalue, "player")
            }
        }

        writer.endElement()

        writer.beginElement("games")

        if (value.games != null) {
            value.games!!.forEach { currentvalue ->
                config.getTypeAdapter(Player::class.java).toXml(writer, config, currentvalue, "player")
            }
        }

        writer.endElement()

        // The four match lists are written in this order with the item tag "match", mirroring the
        // homeWins, awayWins, homeLosts and awayLosts binders.
        writer.beginElement("homeWins")

        if (value.homeWins != null) {
            value.homeWins!!.forEach { currentvalue ->
                config.getTypeAdapter(Match::class.java).toXml(writer, config, currentvalue, "match")
            }
        }

        writer.endElement()

        writer.beginElement("awayWins")

        if (value.awayWins != null) {
            value.awayWins!!.forEach { currentvalue ->
                config.getTypeAdapter(Match::class.java).toXml(writer, config, currentvalue, "match")
            }
        }

        writer.endElement()

        writer.beginElement("homeLosts")

        if (value.homeLosts != null) {
            value.homeLosts!!.forEach { currentvalue ->
                config.getTypeAdapter(Match::class.java).toXml(writer, config, currentvalue, "match")
            }
        }

        writer.endElement()

        writer.beginElement("awayLosts")

        if (value.awayLosts != null) {
            value.awayLosts!!.forEach { currentvalue ->
                config.getTypeAdapter(Match::class.java).toXml(writer, config, currentvalue, "match")
            }
        }

        writer.endElement()

        // This closes the bilanz element opened at the start of toXml.
        writer.endElement()
    }

    /**
     * Scratch state created anew for each fromXml call and discarded once the Bilanz is built.
     * Nullable fields let an absent element stay null instead of becoming an empty list.
     */
    class ValueHolder {
        var fansBackgroundImage: String? = null
        var teamStats: MutableList<LeagueStats>? = null
        var allTimeTables: MutableList<AllTimeTable>? = null
        var alltitles: MutableList<Titles>? = null
        var goals: MutableList<Player>? = null
        var cards: MutableList<Player>? = null
        var games: MutableList<Player>? = null
        var homeWins: MutableList<Match>? = null
        var awayWins: MutableList<Match>? = null
        var homeLosts: MutableList<Match>? = null
        var awayLosts: MutableList<Match>? = null
    }
}
