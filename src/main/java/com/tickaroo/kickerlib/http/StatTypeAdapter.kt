/*
 * Converts between a stat XML element and a Stat through hand-written tikxml binding. Reading
 * fills a fresh ValueHolder: first the attributes, each routed by name through attributeBinders,
 * then the child elements, routed through childElementBinders. The teams, players and matches
 * wrappers pass each inner team, player or match element to the adapter the config supplies for
 * that type, and the holder then becomes the Stat. Writing goes the other way: it emits the
 * non-null attributes and then the three wrappers. Both binder maps are filled once in init and
 * shared by every call, while each read gets its own holder.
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
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

/**
 * The caller opens the element before calling fromXml and closes it afterwards, as the Statistics
 * adapter does around each stat child. fromXml itself only consumes attributes and content.
 */
class `Stat$$TypeAdapter` : TypeAdapter<Stat> {


    /**
     * Collects the parsed values until the [Stat] is created.
     */
    private class ValueHolder {
        /**
         * Every field starts null and stays null unless a matching attribute or child element is
         * read, so absent data reaches Stat as null.
         */
        var type: String? = null
        var name: String? = null
        var leagueId: String? = null
        var seasonId: String? = null
        var caption: String? = null
        /**
         * These lists are mutable so the child binders can append one entry per element as the
         * elements arrive, in document order.
         */
        var teams: MutableList<Team>? = null
        var players: MutableList<Player>? = null
        var matches: MutableList<Match>? = null
        var sort: Int? = null
    }

    /**
     * Keyed by exact attribute name. Lookups are case-sensitive, so an attribute named Type or
     * sortOrder counts as unknown.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Keyed by wrapper element name; only teams, players and matches are registered at this level.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders.put("type", object: AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, value: ValueHolder) {
                try {
                    // Reads the raw attribute text through the String converter configured in
                    // TikXmlConfig. A missing converter is rethrown unchanged, and any other
                    // failure is wrapped in IOException, so callers see a single I/O error type.
                    value.type = typeConverterProvider.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("name", object: AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, value: ValueHolder) {
                try {
                    value.name = typeConverterProvider.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("leagueId", object: AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, value: ValueHolder) {
                try {
                    value.leagueId = typeConverterProvider.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("seasonId", object: AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, value: ValueHolder) {
                try {
                    value.seasonId = typeConverterProvider.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("caption", object: AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, value: ValueHolder) {
                try {
                    value.caption = typeConverterProvider.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("sort", object: AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, value: ValueHolder) {
                try {
                    // Int::class.javaObjectType asks for the converter registered for the boxed
                    // java.lang.Integer, which matches the nullable sort field. For sort="3" the
                    // field becomes 3, while a converter error on text such as "abc" ends up as an
                    // IOException.
                    value.sort = typeConverterProvider.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })


        // NestedChildElementBinder holds its own childElementBinders map, assigned in the init
        // block below, for the elements inside the teams wrapper. Only team is registered there.
        childElementBinders.put("teams", object: NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("team", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, value: ValueHolder) {
                        // The list is created on the first team, so a missing or empty teams
                        // wrapper leaves teams null rather than an empty list.
                        if (value.teams == null) value.teams = ArrayList<Team>()
                        // Each team is parsed by the Team adapter from the config, with isRequired
                        // set to false, and appended in document order.
                        value.teams!!.add(typeConverterProvider.getTypeAdapter(Team::class.java).fromXml(reader, typeConverterProvider, false))
                    }
                })
            }
        })


        childElementBinders.put("players", object: NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("player", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, value: ValueHolder) {
                        // Same lazy creation as for teams: players stays null until the first
                        // player element arrives.
                        if (value.players == null) value.players = ArrayList<Player>()
                        value.players!!.add(typeConverterProvider.getTypeAdapter(Player::class.java).fromXml(reader, typeConverterProvider, false))
                    }
                })
            }
        })


        childElementBinders.put("matches", object: NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders.put("match", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, typeConverterProvider: TikXmlConfig, value: ValueHolder) {
                        // Matches likewise stays null until the first match element, and each
                        // match is parsed by the Match adapter.
                        if (value.matches == null) value.matches = ArrayList<Match>()
                        value.matches!!.add(typeConverterProvider.getTypeAdapter(Match::class.java).fromXml(reader, typeConverterProvider, false))
                    }
                })
            }
        })

    }


    /**
     * Runs in two phases on the same reader. It reads all attributes of the current element first,
     * then its content, until the reader reports neither a child element nor text.
     */
    override fun fromXml(reader: XmlReader?, typeConverterProvider: TikXmlConfig, isRequired: Boolean): Stat {
        var value = ValueHolder()
        var attributeName: String

        while (reader!!.hasAttribute()) {
            attributeName = reader.nextAttributeName()
            // An attribute without a binder throws when exceptionOnUnreadXml is on, unless its
            // name starts with xmlns; otherwise its value is skipped so the reader moves on. For
            // example, xmlns:k is always skipped, while foo="1" throws in strict mode.
            val binder: AttributeBinder<ValueHolder> = attributeBinders.get(attributeName) ?: if (typeConverterProvider.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue();
                continue
            }

            // The binder consumes the attribute value itself, so the loop can ask for the next
            // name right afterwards.
            binder.fromXml(reader, typeConverterProvider, value)
        }

        var elementName: String

        // Each pass handles one child element or one run of text. The break below is the only
        // normal exit, reached when the element has no more content.
        while (true) {

            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                val binder = childElementBinders.get(elementName)
                if (binder != null) {
                    // A known wrapper is parsed by its binder and then closed with endElement,
                    // which keeps the reader aligned for the next sibling.
                    binder.fromXml(reader, typeConverterProvider, value)
                    reader.endElement()
                } else if (typeConverterProvider.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // skipRemainingElement consumes the unknown element including its end, which
                    // is why no endElement follows in this branch.
                    reader.skipRemainingElement()
                }

            } else if (reader.hasTextContent()) {
                // Text directly inside stat has no field, so it fails in strict mode and is
                // skipped otherwise.
                if (typeConverterProvider.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // The lists are handed over as the holder's ArrayLists. Any attribute or wrapper that
        // never appeared arrives as null.
        return Stat(value.type,
                value.name,
                value.leagueId,
                value.seasonId,
                value.caption,
                value.teams,
                value.players,
                value.matches,
                value.sort
        )
    }


    /**
     * A null value writes nothing at all, and a null elementName falls back to the tag stat.
     */
    override fun toXml(writer: XmlWriter?, typeConverterProvider: TikXmlConfig, value: Stat?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer!!.beginElement("stat")
            } else {
                writer!!.beginElement(elementName)
            }

            // Each attribute is written only when it is non-null, so a Stat with every attribute
            // null produces a bare start tag. All attributes are written before the first child
            // element because they belong to the start tag.
            if (value.type != null) {
                try {
                    writer!!.attribute("type", typeConverterProvider.getTypeConverter(String::class.java).write(value.type))
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.name != null) {
                try {
                    writer!!.attribute("name", typeConverterProvider.getTypeConverter(String::class.java).write(value.name))
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.leagueId != null) {
                try {
                    writer!!.attribute("leagueId", typeConverterProvider.getTypeConverter(String::class.java).write(value.leagueId))
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.seasonId != null) {
                try {
                    writer!!.attribute("seasonId", typeConverterProvider.getTypeConverter(String::class.java).write(value.seasonId))
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.caption != null) {
                try {
                    writer!!.attribute("caption", typeConverterProvider.getTypeConverter(String::class.java).write(value.caption))
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.sort != null) {
                try {
                    writer!!.attribute("sort", typeConverterProvider.getTypeConverter(Int::class.javaObjectType).write(value.sort))
                } catch(e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }


            // The three wrappers are written even when their list is null, so null and empty lists
            // both come out as an empty teams element, which fromXml reads back as null.
            writer!!.beginElement("teams")
            if (value.teams != null) {
                for (`object` in value.teams!!) {
                    // Each entry is delegated to the Team adapter under the tag team, the same
                    // name the nested binder expects when reading.
                    typeConverterProvider.getTypeAdapter(Team::class.java).toXml(writer, typeConverterProvider, `object`, "team")
                }
            }
            writer.endElement()

            writer!!.beginElement("players")
            if (value.players != null) {
                for (`object` in value.players!!) {
                    typeConverterProvider.getTypeAdapter(Player::class.java).toXml(writer, typeConverterProvider, `object`, "player")
                }
            }
            writer.endElement()

            writer!!.beginElement("matches")
            if (value.matches != null) {
                for (`object` in value.matches!!) {
                    typeConverterProvider.getTypeAdapter(Match::class.java).toXml(writer, typeConverterProvider, `object`, "match")
                }
            }
            writer.endElement()

            // Closes the element opened above as stat or as elementName.
            writer.endElement()
        }
    }

}
