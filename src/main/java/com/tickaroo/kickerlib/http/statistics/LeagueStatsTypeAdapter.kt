/*
 * Converts a LeagueStats element to and from XML; the element holds optional <team>, <league> and
 * <tableStats> children. During fromXml each recognised child goes to its binder from init, which
 * parses it with the matching adapter from config and stores it in a ValueHolder. The data class
 * is built only after every child has been read, so the children may come in any order. toXml
 * writes each non-null property as a child, in the fixed order team, league, tableStats, inside
 * one root tag.
 */
package com.tickaroo.kickerlib.http.statistics

import com.tickaroo.kickerlib.http.League
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `LeagueStats$$TypeAdapter` : TypeAdapter<LeagueStats> {
    /**
     * Keys are the exact child tag names and the lookup is case sensitive, so <Team> would not
     * match and would count as unread XML.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        childElementBinders.put("team", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // This is a plain assignment, so if <team> repeats, the last one read replaces the
                // earlier ones. The same holds for the other two binders.
                holder.team = config.getTypeAdapter(Team::class.java).fromXml(reader,
                        config, false) as Team
            }
        })
        childElementBinders.put("league", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.league = config.getTypeAdapter(League::class.java).fromXml(reader,
                        config, false) as League
            }
        })
        childElementBinders.put("tableStats", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.tableStats = config.getTypeAdapter(TableStats::class.java).fromXml(reader,
                        config, false) as TableStats
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nested: Boolean): LeagueStats {
        var value: LeagueStats
        val holder: ValueHolder = ValueHolder()
        // Attributes come before children. Any attribute not starting with xmlns fails the parse
        // in strict mode, because no field maps one.
        while (reader.hasAttribute()) {
            val attributeName: String = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }
        while (true) {
            if (!reader.hasElement()) {
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            } else {
                reader.beginElement()
                val elementName: String = reader.nextElementName()
                // Each child is dispatched by its tag name. For example, <league> reaches the
                // second binder and fills holder.league.
                var binder: ChildElementBinder<ValueHolder>? = if (childElementBinders == null) null else childElementBinders!!.get(elementName)
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // Closes the child the binder has just read. In lenient mode an unmatched
                    // child is instead consumed whole by skipRemainingElement.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }
            }
        }
        // A child missing from the input leaves its holder field null, so an element with only
        // <league> yields LeagueStats(null, league, null).
        value = LeagueStats(holder.team,
                holder.league,
                holder.tableStats)
        return value
    }



    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, leagueStats: LeagueStats?, elementName: String?) {
        // A null object writes nothing, and a missing elementName falls back to the tag
        // leagueStats.
        if (leagueStats != null) {
            if (elementName == null) {
                writer.beginElement("leagueStats")
            } else {
                writer.beginElement(elementName)
            }
            // Null properties are left out rather than written as empty tags, which matches how
            // fromXml turns an absent child back into null.
            if (leagueStats.team != null) {
                config.getTypeAdapter(Team::class.java).toXml(writer, config, leagueStats.team, "team")
            }
            if (leagueStats.league != null) {
                config.getTypeAdapter(League::class.java).toXml(writer, config, leagueStats.league, "league")
            }
            if (leagueStats.tableStats != null) {
                config.getTypeAdapter(TableStats::class.java).toXml(writer, config, leagueStats.tableStats, "tableStats")
            }
            writer.endElement()
        }
    }

    /**
     * Mutable state for one fromXml call. A fresh instance is created for each call, so separate
     * parses do not share values.
     */
    class ValueHolder {
        var league: League? = null
        var tableStats: TableStats? = null
        var team: Team? = null
    }
}
