/*
 * Reads a history XML element into a History and writes one back. It maps no attributes. fromXml
 * sends each child element by name to a binder built in init, the binders fill a mutable
 * ValueHolder, and the History is built only after the element ends, when league, picture, table
 * and historyStatistics must all have appeared. Single children go to the config's adapters for
 * their types, while torjaeger and coaches are wrappers whose player and coach children are
 * collected into lists. toXml writes children in a fixed order, whatever order they were read in.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.team.TeamHistoryStatistics
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `History$$TypeAdapter` : TypeAdapter<History> {

    /**
     * Maps direct child names to binders; History has no attribute binders, so every attribute
     * falls under the unread-XML rule.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()
    init {
        // Single-valued children overwrite: if league appears twice, the second one wins.
        childElementBinders.put("league", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Each child is parsed by the adapter the config holds for its type, with the
                // reader positioned inside that child.
                value.league = config.getTypeAdapter(League::class.java).fromXml(reader, config, false)
            }
        })
        childElementBinders.put("picture", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                value.picture = config.getTypeAdapter(Picture::class.java).fromXml(reader, config, false)
            }
        })
        childElementBinders.put("table", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                value.table = config.getTypeAdapter(Table::class.java).fromXml(reader, config, false)
            }
        })
        childElementBinders.put("tournament", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // tournament and team may be absent, in which case ValueHolder keeps them null.
                value.tournament = config.getTypeAdapter(Tournament::class.java).fromXml(reader, config, false)
            }
        })
        childElementBinders.put("team", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                value.team = config.getTypeAdapter(Team::class.java).fromXml(reader, config, false)
            }
        })
        // The element name historyStatistics feeds the statistics field and matches the name toXml
        // writes.
        childElementBinders.put("historyStatistics", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                value.statistics = config.getTypeAdapter(TeamHistoryStatistics::class.java).fromXml(reader, config, false)
            }
        })
        childElementBinders.put("torjaeger", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("player", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // The list is created on the first player, so two torjaeger wrappers with
                        // 2 and 3 players give one list of 5; no player at all leaves torjaeger
                        // null.
                        if (value.torjaeger == null) {
                            value.torjaeger = ArrayList<Player>()
                        }
                        value.torjaeger!!.add(config.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })

        childElementBinders.put("coaches", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders.put("coach", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // Same lazy creation as torjaeger, for coach entries under coaches.
                        if (value.coaches == null) {
                            value.coaches = ArrayList<Coach>()
                        }
                        value.coaches!!.add(config.getTypeAdapter(Coach::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig, firstEvent: Boolean): History {
        val value: ValueHolder = ValueHolder()
        // Every attribute is unmapped here: in strict mode any non-xmlns attribute throws,
        // otherwise each is skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if(config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '${attributeName}' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        // Consumes children one at a time until neither an element nor text remains, so child
        // order in the input does not matter.
        while (true) {
            val hasElement = reader.hasElement()
            if (hasElement) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders.get(elementName)

                // After a matched binder, endElement closes the child; unmatched children are
                // skipped whole instead.
                if (childElementBinder != null) {
                    childElementBinder!!.fromXml(reader, config, value)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else {
                if(reader.hasTextContent()) {        // reads text content of the element itself (<foo>content</foo>
                    // Text directly inside history has no field, so it is rejected or skipped.
                    if(config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }

        }
        // The !! on league, picture, table and statistics throws a NullPointerException if the
        // input lacked that child; tournament, team and both lists may stay null.
        return History(value.league!!, value.picture!!, value.table!!, value.tournament, value.team, value.statistics!!, value.torjaeger, value.coaches)
    }

    /**
     * A null value writes nothing; a null elementName defaults to history.
     */
    override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, value: History?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer!!.beginElement("history")
            } else {
                writer!!.beginElement(elementName)
            }
            // Each child is written under the name the reader binds it to, so output read back by
            // fromXml reaches the same fields.
            if (value.league != null) {
                config!!.getTypeAdapter(League::class.java).toXml(writer, config, value.league!!, "league")
            }
            if (value.picture != null) {
                config!!.getTypeAdapter(Picture::class.java).toXml(writer, config, value.picture!!, "picture")
            }
            if (value.table != null) {
                config!!.getTypeAdapter(Table::class.java).toXml(writer, config, value.table!!, "table")
            }
            if (value.tournament != null) {
                config!!.getTypeAdapter(Tournament::class.java).toXml(writer, config, value.tournament!!, "tournament")
            }
            if (value.team != null) {
                config!!.getTypeAdapter(Team::class.java).toXml(writer, config, value.team!!, "team")
            }
            if (value.statistics != null) {
                config!!.getTypeAdapter(TeamHistoryStatistics::class.java).toXml(writer, config, value.statistics!!, "historyStatistics")
            }
            // The torjaeger and coaches wrappers are always written, empty when the list is null
            // or empty; reading such an empty wrapper back gives null, not an empty list.
            writer.beginElement("torjaeger")
            if (value.torjaeger != null) {
                for (player in value.torjaeger) {
                    config!!.getTypeAdapter(Player::class.java).toXml(writer, config, player, "player")
                }
            }
            writer.endElement()
            writer.beginElement("coaches")
            if (value.coaches != null) {
                for (coach in value.coaches) {
                    config!!.getTypeAdapter(Coach::class.java).toXml(writer, config, coach, "coach")
                }
            }
            writer.endElement()
            writer.endElement()
        }
    }

    /**
     * Per-call accumulator; its fields are nullable because children arrive in any order and may
     * be absent until the final build in fromXml.
     */
    internal class ValueHolder {

        var league: League? = null

        var picture: Picture? = null

        var table: Table? = null

        var tournament: Tournament? = null

        var team: Team? = null

        var statistics: TeamHistoryStatistics? = null

        var torjaeger: MutableList<Player>? = null

        var coaches: MutableList<Coach>? = null

    }
}
