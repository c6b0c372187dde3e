/*
 * Maps a DocumentLinks object to and from XML through the TikXml reader and writer. Reading walks
 * the attributes and child elements of the current element and hands each known child name to a
 * binder registered in init. The binders fill a fresh ValueHolder, whose fields then go into the
 * DocumentLinks constructor. Binders for list fields are nested: each stands for a wrapper element
 * such as <players> and adds one item per inner element such as <player>. Writing emits the same
 * wrapper and item names in a fixed order and delegates each item to the adapter that the config
 * returns for its class.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.catalogue.Sport
import com.tickaroo.kickerlib.http.player.PlayerOfTheMatch
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves this adapter by the "$$TypeAdapter" suffix of the model class name
class `DocumentLinks$$TypeAdapter` : TypeAdapter<DocumentLinks>
{

    /**
     * Binders keyed by the name of a direct child element of the DocumentLinks element. The map is
     * filled once in init and shared by every fromXml call on this adapter, so the binders must
     * hold no per-parse state. A name missing from this map counts as unread XML.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Consumes this element's attributes and content but leaves its closing tag to the caller. The
     * binder branch below follows the same split when it calls endElement after a child's fromXml.
     * Any field whose element never appears stays null in the result.
     */
    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, isList: Boolean): DocumentLinks
    {
        val valueHolder = ValueHolder()

        // No attribute is mapped for DocumentLinks, so each one is either rejected or skipped;
        // xmlns declarations are always skipped, even in strict mode.
        while (reader!!.hasAttribute())
        {
            val attributeName = reader.nextAttributeName()

            if (config!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns"))
            {
                throw IOException("Could not map the xml attribute with the name '"
                        + attributeName
                        + "' at path "
                        + reader.getPath()
                        + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            // Reached only when the attribute is tolerated; its value is consumed and dropped.
            reader.skipAttributeValue()
        }

        // Runs until the reader reports neither a child element nor text, which marks the end of
        // this element's content; each pass handles one child element or one run of text.
        while (true)
        {
            if (reader.hasElement())
            {
                reader.beginElement()
                val elementName = reader.nextElementName()
                // The lookup uses the tag name alone. For example, <players> and <topscorer> reach
                // different binders even though both contain <player> items.
                val elementBinder = childElementBinders!![elementName]

                if (elementBinder != null)
                {
                    // The binder reads the child's content into valueHolder, and for wrapper
                    // elements such as <teams> it also walks the inner <team> elements. endElement
                    // then closes the child before the next pass.
                    elementBinder!!.fromXml(reader, config, valueHolder)
                    reader.endElement()
                    continue
                }
                else
                {
                    // An unknown child element fails the whole parse in strict mode. Otherwise the
                    // element is skipped together with its content, so the next pass starts at the
                    // following sibling.
                    if (config!!.exceptionOnUnreadXml())
                    {
                        throw IOException("Could not map the xml element with the tag name <"
                                + elementName
                                + "> at path '"
                                + reader.getPath()
                                + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    else
                    {
                        reader.skipRemainingElement()
                    }
                }
            }
            else if (reader.hasTextContent())
            {
                // DocumentLinks has no text-content field, so loose text between children is
                // treated like an unknown element: an error in strict mode, discarded otherwise.
                if (config!!.exceptionOnUnreadXml())
                {
                    throw IOException("Could not map the xml element's text content at path '"
                            + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                else
                {
                    reader.skipTextContent()
                }
            }
            else
            {
                // Neither an element nor text is left, so the closing tag of the DocumentLinks
                // element comes next and is left for the caller.
                break
            }
        }

        // Arguments are positional and must follow the DocumentLinks constructor order exactly.
        // Several neighbours share a type: the six top* fields are all Player lists, and teams,
        // teamSchedule and teamLastTen are all Team lists. A swap among them would still compile
        // and silently move data into the wrong field.
        return DocumentLinks(valueHolder.players, valueHolder.teams, valueHolder.coaches, valueHolder.leagues, valueHolder.sports,
                valueHolder.matches, valueHolder.stadiums, valueHolder.referees, valueHolder.playerOfTheMatch, valueHolder.playerOfTheDay,
                valueHolder.topGoalKeeper,
                valueHolder.topDefense,
                valueHolder.topMidfield,
                valueHolder.topOffense,
                valueHolder.topScorer,
                valueHolder.topGoalGetter,
                valueHolder.table,
                valueHolder.teamSchedule,
                valueHolder.teamLastTen)
    }

    /**
     * Writes nothing at all for a null value. Every list field gets its wrapper element even when
     * the list is null, so a null list comes out as an empty wrapper. Reading that back yields
     * null again, because a list is only created when its first item element is seen. An empty
     * list round-trips to null the same way.
     */
    override fun toXml(writer: XmlWriter?, config: TikXmlConfig?, value: DocumentLinks?, elementName: String?)
    {
        if (value != null)
        {
            // Uses the default tag documentLinks when the caller gives no element name; a caller
            // that embeds this object passes its own tag instead.
            if (elementName == null)
            {
                writer!!.beginElement("documentLinks")
            }
            else
            {
                writer!!.beginElement(elementName)
            }

            // Each item name written inside a wrapper must match the key of the inner binder
            // registered in init for that wrapper, or the written XML will not read back into the
            // same field.
            writer.beginElement("players")
            if (value.players != null)
            {
                for (item in value.players!!)
                {
                    config!!.getTypeAdapter(Player::class.java).toXml(writer, config, item, "player")
                }
            }
            writer.endElement()

            writer.beginElement("teams")
            if (value.teams != null)
            {
                for (item in value.teams!!)
                {
                    config!!.getTypeAdapter(Team::class.java).toXml(writer, config, item, "team")
                }
            }
            writer.endElement()

            writer.beginElement("coaches")
            if (value.coaches != null)
            {
                for (item in value.coaches!!)
                {
                    config!!.getTypeAdapter(Coach::class.java).toXml(writer, config, item, "coach")
                }
            }
            writer.endElement()

            writer.beginElement("leagues")
            if (value.leagues != null)
            {
                for (item in value.leagues!!)
                {
                    config!!.getTypeAdapter(League::class.java).toXml(writer, config, item, "league")
                }
            }
            writer.endElement()

            writer.beginElement("sports")
            if (value.sports != null)
            {
                for (item in value.sports!!)
                {
                    config!!.getTypeAdapter(Sport::class.java).toXml(writer, config, item, "sport")
                }
            }
            writer.endElement()

            writer.beginElement("matches")
            if (value.matches != null)
            {
                for (item in value.matches!!)
                {
                    config!!.getTypeAdapter(Match::class.java).toXml(writer, config, item, "match")
                }
            }
            writer.endElement()

            writer.beginElement("stadiums")
            if (value.stadiums != null)
            {
                for (item in value.stadiums!!)
                {
                    config!!.getTypeAdapter(Stadium::class.java).toXml(writer, config, item, "stadium")
                }
            }
            writer.endElement()

            writer.beginElement("referees")
            if (value.referees != null)
            {
                for (item in value.referees!!)
                {
                    config!!.getTypeAdapter(Referee::class.java).toXml(writer, config, item, "referee")
                }
            }
            writer.endElement()

            // The six top* wrappers all reuse the Player adapter with the item tag player, so only
            // the wrapper name tells them apart on reading.
            writer.beginElement("topgoalkeeper")
            if (value.topGoalKeeper != null)
            {
                for (item in value.topGoalKeeper!!)
                {
                    config!!.getTypeAdapter(Player::class.java).toXml(writer, config, item, "player")
                }
            }
            writer.endElement()

            writer.beginElement("topdefense")
            if (value.topDefense != null)
            {
                for (item in value.topDefense!!)
                {
                    config!!.getTypeAdapter(Player::class.java).toXml(writer, config, item, "player")
                }
            }
            writer.endElement()

            writer.beginElement("topmidfield")
            if (value.topMidfield != null)
            {
                for (item in value.topMidfield!!)
                {
                    config!!.getTypeAdapter(Player::class.java).toXml(writer, config, item, "player")
                }
            }
            writer.endElement()

            writer.beginElement("topoffense")
            if (value.topOffense != null)
            {
                for (item in value.topOffense!!)
                {
                    config!!.getTypeAdapter(Player::class.java).toXml(writer, config, item, "player")
                }
            }
            writer.endElement()

            writer.beginElement("topscorer")
            if (value.topScorer != null)
            {
                for (item in value.topScorer!!)
                {
                    config!!.getTypeAdapter(Player::class.java).toXml(writer, config, item, "player")
                }
            }
            writer.endElement()

            writer.beginElement("topgoalgetter")
            if (value.topGoalGetter != null)
            {
                for (item in value.topGoalGetter!!)
                {
                    config!!.getTypeAdapter(Player::class.java).toXml(writer, config, item, "player")
                }
            }
            writer.endElement()


            // teamSchedule and teamLastTen are written after the other lists and before the
            // single-object fields. The order does not matter for reading, because fromXml
            // dispatches by element name, not by position.
            writer.beginElement("teamSchedule")
            if (value.teamSchedule != null)
            {
                for (item in value.teamSchedule!!)
                {
                    config!!.getTypeAdapter(Team::class.java).toXml(writer, config, item, "team")
                }
            }
            writer.endElement()

            writer.beginElement("teamLastTen")
            if (value.teamLastTen != null)
            {
                for (item in value.teamLastTen!!)
                {
                    config!!.getTypeAdapter(Team::class.java).toXml(writer, config, item, "team")
                }
            }
            writer.endElement()

            // Single objects have no wrapper and are left out entirely when null, unlike the lists
            // above; fromXml then leaves the field null.
            if (value.playerOfTheMatch != null)
            {
                config!!.getTypeAdapter(PlayerOfTheMatch::class.java).toXml(writer, config, value.playerOfTheMatch, "playerOfTheMatch")
            }

            if (value.playerOfTheDay != null)
            {
                config!!.getTypeAdapter(PlayerOfTheMatch::class.java).toXml(writer, config, value.playerOfTheDay, "playerOfTheDay")
            }

            if (value.table != null)
            {
                config!!.getTypeAdapter(Table::class.java).toXml(writer, config, value.table, "table")
            }

            // Closes the element opened above, whether it used the default tag or the caller's
            // name.
            writer.endElement()
        }
    }

    /**
     * Registers one binder per child element that fromXml accepts. The wrapper names here must
     * equal those written in toXml, including their exact casing, such as topgoalkeeper versus
     * teamSchedule.
     */
    init
    {
        // Inside each NestedChildElementBinder object, childElementBinders refers to that binder's
        // own inherited map, not to this adapter's map. The assignment in its init therefore only
        // sets which inner tags the wrapper accepts.
        childElementBinders!!["players"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>(
                        "player" to object : ChildElementBinder<ValueHolder>
                        {
                            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                            {
                                // The list is created lazily on the first item, so a <players>
                                // wrapper with no <player> inside leaves players null rather than
                                // empty. A second <players> wrapper in the same document appends
                                // to the existing list instead of replacing it: two wrappers
                                // holding 2 and 3 players give a list of 5.
                                if (holder!!.players == null)
                                {
                                    holder.players = ArrayList()
                                }

                                // Each <player> element is parsed by the Player adapter from
                                // config and appended, which keeps document order.
                                holder.players!!.add(config!!.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                            }
                        }
                )
            }
        }

        childElementBinders!!["teams"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("team" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.teams == null)
                        {
                            holder.teams = ArrayList()
                        }

                        holder.teams!!.add(config!!.getTypeAdapter(Team::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

        childElementBinders!!["coaches"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("coach" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.coaches == null)
                        {
                            holder.coaches = ArrayList()
                        }

                        holder.coaches!!.add(config!!.getTypeAdapter(Coach::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

        childElementBinders!!["leagues"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("league" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.leagues == null)
                        {
                            holder.leagues = ArrayList()
                        }

                        holder.leagues!!.add(config!!.getTypeAdapter(League::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

        childElementBinders!!["sports"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("sport" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.sports == null)
                        {
                            holder.sports = ArrayList()
                        }

                        holder.sports!!.add(config!!.getTypeAdapter(Sport::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

        childElementBinders!!["matches"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("match" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.matches == null)
                        {
                            holder.matches = ArrayList()
                        }

                        holder.matches!!.add(config!!.getTypeAdapter(Match::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

        childElementBinders!!["stadiums"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("stadium" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.stadiums == null)
                        {
                            holder.stadiums = ArrayList()
                        }

                        holder.stadiums!!.add(config!!.getTypeAdapter(Stadium::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

        childElementBinders!!["referees"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("referee" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.referees == null)
                        {
                            holder.referees = ArrayList()
                        }

                        holder.referees!!.add(config!!.getTypeAdapter(Referee::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

        // Bound directly with no wrapper, because the element itself is the PlayerOfTheMatch. If
        // the element appears twice, the later one overwrites the earlier.
        childElementBinders!!["playerOfTheMatch"] = object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
            {
                holder!!.playerOfTheMatch = config!!.getTypeAdapter(PlayerOfTheMatch::class.java).fromXml(reader, config, false)
            }
        }

        // playerOfTheDay is parsed with the PlayerOfTheMatch adapter, matching its declared type;
        // only the tag name differs from playerOfTheMatch.
        childElementBinders!!["playerOfTheDay"] = object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
            {
                holder!!.playerOfTheDay = config!!.getTypeAdapter(PlayerOfTheMatch::class.java).fromXml(reader, config, false)
            }
        }

        // Same lazy-create-and-append pattern as players, but filling topGoalKeeper. The inner tag
        // is player in all six top* wrappers, so the key in the outer map decides which list
        // receives the item.
        childElementBinders!!["topgoalkeeper"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("player" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.topGoalKeeper == null)
                        {
                            holder.topGoalKeeper = ArrayList()
                        }

                        holder.topGoalKeeper!!.add(config!!.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

        childElementBinders!!["topdefense"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("player" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.topDefense == null)
                        {
                            holder.topDefense = ArrayList()
                        }

                        holder.topDefense!!.add(config!!.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

        childElementBinders!!["topmidfield"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("player" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.topMidfield == null)
                        {
                            holder.topMidfield = ArrayList()
                        }

                        holder.topMidfield!!.add(config!!.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

        childElementBinders!!["topoffense"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("player" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.topOffense == null)
                        {
                            holder.topOffense = ArrayList()
                        }

                        holder.topOffense!!.add(config!!.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

        childElementBinders!!["topscorer"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("player" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.topScorer == null)
                        {
                            holder.topScorer = ArrayList()
                        }

                        holder.topScorer!!.add(config!!.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

        childElementBinders!!["topgoalgetter"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("player" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.topGoalGetter == null)
                        {
                            holder.topGoalGetter = ArrayList()
                        }

                        holder.topGoalGetter!!.add(config!!.getTypeAdapter(Player::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

        // table is also unwrapped and single-valued, so a repeated <table> replaces the earlier
        // one.
        childElementBinders!!["table"] = object : ChildElementBinder<ValueHolder>
        {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
            {
                holder!!.table = config!!.getTypeAdapter(Table::class.java).fromXml(reader, config, false)
            }
        }

        // Works like teams, with Team items under the tag team, but fills teamSchedule; the two
        // lists are kept apart only by the wrapper name.
        childElementBinders!!["teamSchedule"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("team" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.teamSchedule == null)
                        {
                            holder.teamSchedule = ArrayList()
                        }

                        holder.teamSchedule!!.add(config!!.getTypeAdapter(Team::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

        // Same as teamSchedule but fills teamLastTen. It is the last binder registered, and the
        // insertion order into the HashMap has no effect on lookup.
        childElementBinders!!["teamLastTen"] = object : NestedChildElementBinder<ValueHolder>(false)
        {
            init
            {
                childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>("team" to object : ChildElementBinder<ValueHolder>
                {
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?)
                    {
                        if (holder!!.teamLastTen == null)
                        {
                            holder.teamLastTen = ArrayList()
                        }

                        holder.teamLastTen!!.add(config!!.getTypeAdapter(Team::class.java).fromXml(reader, config, false))
                    }
                })
            }
        }

    }

    /**
     * Mutable accumulator created fresh by each fromXml call, so state from one parse does not
     * carry into the next. The binders write into it, and the constructor call reads it at the
     * end. Every field starts null and stays null unless its element is seen.
     */
    internal class ValueHolder
    {
        var players: MutableList<Player>? = null
        var teams: MutableList<Team>? = null
        var coaches: MutableList<Coach>? = null
        var leagues: MutableList<League>? = null
        var sports: MutableList<Sport>? = null
        var matches: MutableList<Match>? = null
        var stadiums: MutableList<Stadium>? = null
        var referees: MutableList<Referee>? = null
        // Single-valued fields are assigned rather than appended, so the last matching element
        // wins.
        var playerOfTheMatch: PlayerOfTheMatch? = null
        var playerOfTheDay: PlayerOfTheMatch? = null
        var topGoalKeeper: MutableList<Player>? = null
        var topDefense: MutableList<Player>? = null
        var topMidfield: MutableList<Player>? = null
        var topOffense: MutableList<Player>? = null
        var topScorer: MutableList<Player>? = null
        var topGoalGetter: MutableList<Player>? = null
        var table: Table? = null

        var teamSchedule: MutableList<Team>? = null
        var teamLastTen: MutableList<Team>? = null
    }
}
