/*
 * Converts between XML and StatisticsGroup objects. fromXml skips or rejects attributes, then
 * looks up each child element's name in childElementBinders, and the matching binder stores the
 * parsed value in a fresh ValueHolder. That holder becomes a StatisticsGroup once the element has
 * no more content. toXml works in reverse and hands each team, player, taboola and legend to the
 * type adapter that config returns for its class. The binder map is filled once in init and is
 * only read after that.
 */
package com.tickaroo.kickerlib.http.statistics

import com.tickaroo.kickerlib.http.Legend
import com.tickaroo.kickerlib.http.Player
import com.tickaroo.kickerlib.http.Taboola
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `StatisticsGroup$$TypeAdapter` : TypeAdapter<StatisticsGroup> {


    /**
     * Maps the name of a direct child element to the binder that parses it. Names missing from
     * this map fall through to the unread-XML handling in fromXml.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // <teams> is a wrapper. Its nested binder gets its own map, reassigned here, so only
        // <team> children inside it are parsed, and each one is appended to teams. Two <teams>
        // wrappers append to the same list, because the list is created only while it is still
        // null.
        childElementBinders.put("teams", object:  NestedChildElementBinder<ValueHolder>(false) {

            init { childElementBinders = HashMap()

                childElementBinders.put("team", object: ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                        if ( valueHolder.teams == null) {
                            valueHolder.teams = ArrayList()
                        }

                        valueHolder.teams!!.add(config.getTypeAdapter(Team::class.java).fromXml(reader, config, false))
                    }
                })
            }

        })

        // Follows the same pattern as teams: each <player> inside <players> is appended to
        // players.
        childElementBinders.put("players", object:  NestedChildElementBinder<ValueHolder>(false) {

            init { childElementBinders = HashMap()

                childElementBinders.put("player", object: ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                        if ( valueHolder.players == null) {
                            valueHolder.players = ArrayList()
                        }

                        valueHolder.players!!.add(config.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                    }
                })
            }

        })

        // A single child element, so a second <taboola> or <legend> replaces the value read before
        // it.
        childElementBinders.put("taboola", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.taboola = config.getTypeAdapter(Taboola::class.java).fromXml(reader, config, false)
            }
        })
        childElementBinders.put("legend", object: ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                valueHolder.legend = config.getTypeAdapter(Legend::class.java).fromXml(reader, config, false)
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isRoot: Boolean): StatisticsGroup {



        val valueHolder = ValueHolder()


        // No attribute is mapped for this type, so every attribute is skipped or rejected. xmlns
        // declarations are always skipped. Any other attribute throws only when
        // exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                reader.skipAttributeValue()
                continue
            }

            throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path "
                    + reader.getPath() + " to java class. Have you annotated such a field in your " + "java class to map this xml attribute? Otherwise "
                    + "you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }

        // Reads child content until the reader reports neither an element nor text, which marks
        // the end of this element's content.
        while (true) {
            if (reader.hasElement()) {

                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)

                    // The binder has consumed the child's content, and this call closes the child
                    // so the next iteration starts at its sibling. The skip branch needs no such
                    // call because skipRemainingElement consumes the element up to its end.
                    reader.endElement()

                } else {

                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath()
                                + "' to java class." + " Have you annotated such a field in your java class to map this xml attribute?" + " Otherwise " +
                                "you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise "
                            + "you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // teams and players must each have received at least one child. A missing or childless
        // <teams> or <players> leaves the list null, and the !! then throws a NullPointerException
        // rather than an IOException. taboola and legend stay null when absent.
        return StatisticsGroup(
                valueHolder.teams!!,
                valueHolder.players!!,
                valueHolder.taboola,
                valueHolder.legend)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: StatisticsGroup?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return}

        if (elementName == null) {
            writer.beginElement("statisticsGroup")
        } else {
            writer.beginElement(elementName)
        }
        // The <teams> and <players> wrappers are written even for empty lists, and always in this
        // order. For two teams and no players, the output is <teams> holding two <team> children
        // followed by an empty <players>, with taboola and legend left out when they are null.
        writer.beginElement("teams")
        if (value.teams != null) {
            for (childAdapterValue in value.teams) {
                config.getTypeAdapter(Team::class.java).toXml(writer, config, childAdapterValue, "team")
            }
        }
        writer.endElement()

        writer.beginElement("players")
        if (value.players != null) {
            for (childAdapterValue in value.players) {
                config.getTypeAdapter(Player::class.java).toXml(writer, config, childAdapterValue, "player")
            }
        }
        writer.endElement()

        if (value.taboola != null) {
            config.getTypeAdapter(Taboola::class.java).toXml(writer, config, value.taboola, "taboola")
        }
        if (value.legend != null) {
            config.getTypeAdapter(Legend::class.java).toXml(writer, config, value.legend, "legend")
        }
        writer.endElement()
    }



    /**
     * Mutable accumulator for a single fromXml call. Every field starts as null, and each list is
     * created when its first child arrives.
     */
    class ValueHolder {
        var teams: MutableList<Team>? = null
        var players: MutableList<Player>? = null
        var taboola: Taboola? = null
        var legend: Legend? = null
    }
}
