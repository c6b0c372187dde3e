/*
 * Reads and writes TeamsTeam objects as XML through the tikxml XmlReader and XmlWriter. Parsing
 * first routes each attribute to a binder found by name in a map, then routes each child element
 * the same way. The binders fill a mutable ValueHolder, and the immutable TeamsTeam is built only
 * once the element has no children or text left. Writing emits the non-null attributes, then a
 * "leagues" wrapper; each item in it gets a tag picked by its runtime type and is written by the
 * IFeedItem adapter taken from the config. Both binder maps are filled once in init and only read
 * afterwards.
 */
package com.tickaroo.kickerlib.http.team

import com.tickaroo.kickerlib.http.typeadapter.IFeedItem
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Each fromXml call creates its own ValueHolder, so no parse state is kept in the adapter between
 * calls.
 */
class `TeamsTeam$$TypeAdapter` : TypeAdapter<TeamsTeam> {

    /**
     * Keyed by the exact XML attribute name. A name with no entry falls through to the
     * unread-attribute handling in fromXml.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Keyed by child tag name; init registers only "leagues".
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Runs after fromXml has begun the <leagues> element and read its name. It reads each nested
     * element through the config's IFeedItem adapter and appends it to items. Because the list is
     * created only when still null, a second <leagues> child appends to the same list instead of
     * replacing it.
     */
    private val itemsChildElementBinder: ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

            if (valueHolder.items == null) {
                valueHolder.items = ArrayList()
            }

            do {
                var element = config.getTypeAdapter(IFeedItem::class.java, true).fromXml(reader, config, true)

                // A null result is neither added nor followed by endElement.
                if (element != null) {
                    valueHolder.items!!.add(element)
                    // Closes the item's element, so hasElement next looks for a sibling inside
                    // <leagues>.
                    reader.endElement()
                }
            } while (reader.hasElement())
        }
    }

    init {
        // Like teamType, id must appear in the XML, because fromXml applies !! to it when building
        // TeamsTeam and throws NullPointerException if it is missing.
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                // The raw attribute text goes through the config's String converter. A
                // TypeConverterNotFoundException is rethrown with its own type, and any other
                // converter failure is wrapped in IOException to fit the declared throws. The five
                // binders below repeat this pattern for their fields.
                try {
                    valueHolder.id = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("shortName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.shortName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("longName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.longName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("iconSmall", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.iconSmall = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("iconBig", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.iconBig = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // The second required attribute: a missing teamType also ends in NullPointerException at
        // construction.
        attributeBinders.put("teamType", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.teamType = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        // This binder reads the contents of <leagues>, not the items as direct children of the
        // team element.
        childElementBinders.put("leagues", itemsChildElementBinder)
    }

    /**
     * Expects the reader to be inside the team element with its attributes still unread. The
     * caller begins the element, and the end of the element is left to the caller too.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isRoot: Boolean): TeamsTeam {
        val valueHolder = ValueHolder()

        // Every attribute must be either bound or skipped before child elements can be read.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, valueHolder)
            } else {
                // Attributes starting with xmlns are exempt, so namespace declarations never fail
                // in strict mode. For example, an unknown attribute "color" throws when
                // exceptionOnUnreadXml is true and is skipped when it is false.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException(
                            "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. "
                                    + "Have you annotated such a field in your java class to map this xml attribute? "
                                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Consumes the unread value so the next nextAttributeName moves on to the
                // following attribute.
                reader.skipAttributeValue()
            }
        }

        // Loops until the element has neither child nor text. It leaves only through the return or
        // an exception.
        do {
            if (reader.hasElement()) {
                // The child is begun before its name can be read. After a known child's binder
                // finishes, endElement closes it.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. "
                                + "Have you annotated such a field in your java class to map this xml attribute? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Consumes the rest of the unknown child, so the loop continues at its next
                    // sibling.
                    reader.skipRemainingElement()
                }
            } else {
                // Text directly inside the team element has no field to map to. In strict mode it
                // throws; otherwise it is skipped.
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. "
                                + "Have you annotated such a field in your java class to map the xml element's text content? "
                                + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    // Reached when no child and no text remain. Optional fields stay null if
                    // absent, and items stays null when no <leagues> child was seen.
                    return TeamsTeam(
                            valueHolder.id!!,
                            valueHolder.shortName,
                            valueHolder.longName,
                            valueHolder.iconSmall,
                            valueHolder.iconBig,
                            valueHolder.teamType!!,
                            valueHolder.items
                    )
                }
            }
        } while (true)
    }

    /**
     * Writes nothing for a null value. Otherwise it opens one element, writes the attributes, and
     * nests the items in <leagues>.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: TeamsTeam?, elementName: String?) {
        var elementName: String? = elementName
        if (value == null) {
            return
        }

        // A caller that passes no name gets "teamsTeam", the same tag the item loop below uses for
        // nested TeamsTeam items.
        if (elementName == null) {
            elementName = "teamsTeam"
        }
        writer.beginElement(elementName!!)

        // id and teamType are non-null properties, so their checks always pass. The other
        // attributes are left out when null, and fromXml then leaves those fields null.
        if (value.id != null) {
            try {
                writer.attribute("id", config.getTypeConverter(String::class.java).write(value.id))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if(value.shortName != null) {
            try {
                writer.attribute("shortName", config.getTypeConverter(String::class.java).write(value.shortName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }

        if(value.longName!= null) {
            try {
                writer.attribute("longName", config.getTypeConverter(String::class.java).write(value.longName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }

        if(value.iconSmall != null) {
            try {
                writer.attribute("iconSmall", config.getTypeConverter(String::class.java).write(value.iconSmall))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }

        if (value.iconBig != null) {
            try {
                writer.attribute("iconBig", config.getTypeConverter(String::class.java).write(value.iconBig))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }


        if (value.teamType != null) {
            try {
                writer.attribute("teamType", config.getTypeConverter(String::class.java).write(value.teamType))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
        }

        // The wrapper is written even when items is null, so output always contains a possibly
        // empty <leagues> element.
        writer.beginElement("leagues")
        if (value.items != null) {
            for (element in value.items!!) {

                // The first matching is-check wins. For example, a League item is written as
                // <league> inside <leagues>. A type matching none of the checks gets a null tag,
                // which leaves its element name to the IFeedItem adapter.
                var tag = if (element is com.tickaroo.kickerlib.http.player.ElevenPlayerOfDay) {
                    "elevenPlayerofday"
                } else if (element is com.tickaroo.kickerlib.http.Picture) {
                    "picture"
                } else if (element is com.tickaroo.kickerlib.http.Legend) {
                    "legend"
                } else if (element is com.tickaroo.kickerlib.http.match.GloblScoreEntry) {
                    "globlScoreEntry"
                } else if (element is com.tickaroo.kickerlib.http.match.GlobalScore) {
                    "globalscore"
                } else if (element is com.tickaroo.kickerlib.http.ModuleQuote) {
                    "moduleQuote"
                } else if (element is com.tickaroo.kickerlib.http.formulaone.Race) {
                    "race"
                } else if (element is com.tickaroo.kickerlib.http.Stat) {
                    "stat"
                } else if (element is com.tickaroo.kickerlib.http.Match) {
                    "match"
                } else if (element is com.tickaroo.kickerlib.http.KickerQuote) {
                    "kickerQuote"
                } else if (element is com.tickaroo.kickerlib.http.Document) {
                    "document"
                } else if (element is com.tickaroo.kickerlib.http.team.TeamHistoryStatistics) {
                    "teamHistoryStatistics"
                } else if (element is com.tickaroo.kickerlib.http.History) {
                    "history"
                } else if (element is com.tickaroo.kickerlib.http.formulaone.Driver) {
                    "driver"
                } else if (element is com.tickaroo.kickerlib.http.team.TeamsTeam) {
                    "teamsTeam"
                } else if (element is com.tickaroo.kickerlib.http.Taboola) {
                    "taboola"
                } else if (element is com.tickaroo.kickerlib.http.Event) {
                    "event"
                } else if (element is com.tickaroo.kickerlib.http.podcast.Podcast) {
                    "podcast"
                } else if (element is com.tickaroo.kickerlib.http.tennis.MatchTennis) {
                    "matchTennis"
                } else if (element is com.tickaroo.kickerlib.http.League) {
                    "league"
                } else if (element is com.tickaroo.kickerlib.http.HistorySeason) {
                    "historySeason"
                } else if (element is com.tickaroo.kickerlib.http.Coach) {
                    "coach"
                } else if (element is com.tickaroo.kickerlib.http.transfer.Transfer) {
                    "transfer"
                } else if ( element is com.tickaroo.kickerlib.http.Seasons) {
                    "seasons"
                } else if (element is com.tickaroo.kickerlib.http.socialmedia.SocialMedia) {
                    "socialmedia"
                } else if (element is com.tickaroo.kickerlib.http.Flex) {
                    "flex"
                } else if (element is com.tickaroo.kickerlib.http.Team) {
                    "team"
                } else if (element is com.tickaroo.kickerlib.http.Season) {
                    "season"
                } else if (element is com.tickaroo.kickerlib.http.match.InternalBanner) {
                    "internalBanner"
                } else if (element is com.tickaroo.kickerlib.http.TipModule) {
                    "tipModule"
                } else if (element is com.tickaroo.kickerlib.http.Player) {
                    "player"
                } else if (element is com.tickaroo.kickerlib.http.Opta) {
                    "opta"
                } else if (element is com.tickaroo.kickerlib.http.Banner) {
                    "banner"
                } else {
                    null
                }

                config.getTypeAdapter(IFeedItem::class.java, true).toXml(writer, config, element, tag)
            }
        }
        // Closes <leagues>; the next call closes the team element opened above, matching the
        // nesting order.
        writer.endElement()
        writer.endElement()
    }


    /**
     * Collects parsed values in whatever order attributes and children arrive, because TeamsTeam's
     * properties are read-only and set only by its constructor. Every field is nullable so a
     * missing value can be detected before construction.
     */
    class ValueHolder {
        var id: String? = null
        var shortName: String? = null
        var longName: String? = null
        var iconSmall: String? = null
        var iconBig: String? = null
        var teamType: String? = null
        var items: MutableList<IFeedItem>? = null
    }
}
