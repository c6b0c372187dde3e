/*
 * Converts PlayerRanking to and from XML with the TikXml reader and writer. fromXml fills a
 * mutable ValueHolder. It routes attributes by name through attributeBinders, then child elements
 * through childElementBinders. In that map, the teams and seasonStats entries are nested binders
 * that gather inner elements into lists. Nested types go to the adapters registered in
 * TikXmlConfig. toXml writes the same fields back, attributes first, and both binder maps are
 * filled once in init and only read afterwards.
 */
package com.tickaroo.kickerlib.http.player

import com.tickaroo.kickerlib.http.SeasonStat
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `PlayerRanking$$TypeAdapter` : TypeAdapter<PlayerRanking> {
    /**
     * Mutable scratch copy of PlayerRanking's fields, filled one binder call at a time because the
     * data class needs every value at once in its constructor.
     */
    class ValueHolder {
        var title: String? = null
        var positionId: Int? = null
        var teams: MutableList<Team>? = null
        var seasonStats: MutableList<SeasonStat>? = null
        var rankingCategory: PlayerRankingCategory? = null
        var rankingDescription: PlayerRankingDescription? = null
    }

    /**
     * Keyed by XML attribute name; a name with no entry counts as unread XML and is handled in
     * fromXml.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Keyed by child tag name; the key "description" feeds the rankingDescription field.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        attributeBinders["title"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                // Reads the pending attribute's raw text and converts it with the String converter
                // from the config.
                try {
                    val value = config.getTypeConverter(String::class.java)
                        .read(reader.nextAttributeValue())
                    holder.title = value
                } catch (t2: TypeConverterNotFoundException) {
                    // A missing converter is rethrown unchanged; it is caught before the generic
                    // Exception clause so it is not wrapped into an IOException like other
                    // conversion failures.
                    throw t2
                } catch (t2: Exception) {
                    throw IOException(t2)
                }
            }
        }

        attributeBinders["positionId"] = object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                try {
                    // javaObjectType gives the boxed Integer class, so the lookup matches a
                    // converter registered for Integer rather than the primitive int.
                    val value = config.getTypeConverter(Int::class.javaObjectType)
                        .read(reader.nextAttributeValue())
                    holder.positionId = value
                } catch (t2: TypeConverterNotFoundException) {
                    throw t2
                } catch (t2: Exception) {
                    throw IOException(t2)
                }
            }
        }

        // Handles the <teams> wrapper declared by @Path("teams"); the nested binder's own map is
        // consulted for the elements inside it.
        childElementBinders["teams"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["team"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class, TypeConverterNotFoundException::class)
                    override fun fromXml(
                        reader: XmlReader,
                        config: TikXmlConfig,
                        holder: ValueHolder
                    ) {
                        // The list is created on the first team, so a wrapper with no team
                        // children leaves teams null, not empty.
                        if (holder.teams == null) {
                            holder.teams = ArrayList()
                        }
                        // Each team is parsed by the Team adapter from the config and appended in
                        // document order.
                        holder.teams?.add(config.getTypeAdapter(Team::class.java).fromXml(reader, config, false))
                    }
                }
            }
        }
        // Same wrapper pattern as teams: <seasonStats> holds <seasonStat> children, with the list
        // created lazily.
        childElementBinders["seasonStats"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["seasonStat"] = object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class, TypeConverterNotFoundException::class)
                    override fun fromXml(
                        reader: XmlReader,
                        config: TikXmlConfig,
                        holder: ValueHolder
                    ) {
                        if (holder.seasonStats == null) {
                            holder.seasonStats = ArrayList()
                        }
                        holder.seasonStats?.add(config.getTypeAdapter(SeasonStat::class.java).fromXml(reader, config, false))
                    }
                }
            }
        }

        childElementBinders["rankingCategory"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                // A repeated <rankingCategory> element overwrites the earlier value, so only the
                // last one is kept.
                holder.rankingCategory = config.getTypeAdapter(PlayerRankingCategory::class.java)
                    .fromXml(reader, config, false)
            }
        }

        childElementBinders["description"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                // As with rankingCategory, a later <description> replaces an earlier one.
                holder.rankingDescription = config.getTypeAdapter(PlayerRankingDescription::class.java)
                    .fromXml(reader, config, false)
            }
        }
    }

    @Throws(IOException::class)
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
        eager: Boolean
    ): PlayerRanking {
        // A fresh holder per call keeps parse state out of the adapter, so the binder maps can be
        // reused across calls.
        val holder = ValueHolder()
        // All attributes are consumed before the loop below looks at child elements or text.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
            } else {
                // In strict mode an unknown attribute fails the parse, except namespace
                // declarations whose names start with xmlns; otherwise its value is skipped so the
                // reader moves on.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" +
                        attributeName + "' at path " + reader.getPath() + " to java class. " +
                        "Have you annotated such a field in your java class to map this xml " +
                        "attribute? Otherwise you can turn this error message off with " +
                        "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }
        }
        // Consumes child content until neither an element nor text remains at this level.
        while (true) {
            if (reader.hasElement()) {
                // For a known tag the element is opened, its binder reads the content, and
                // endElement closes it; e.g. <rankingCategory> goes to its binder, then control
                // returns to this loop.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val binder =
                    childElementBinders[elementName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" +
                            elementName + "> at path '" + reader.getPath() + "' to java class. Have" +
                            " you annotated such a field in your java class to map this xml " +
                            "attribute? Otherwise you can turn this error message off with " +
                            "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // Unknown elements in lenient mode are skipped with skipRemainingElement
                        // instead of endElement.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // PlayerRanking has no text-content field, so any text directly inside this
                // element is either an error or skipped.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Fields absent from the XML arrive as null, matching the nullable constructor parameters.
        return PlayerRanking(
            holder.title,
            holder.positionId,
            holder.teams,
            holder.seasonStats,
            holder.rankingCategory,
            holder.rankingDescription
        )
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: PlayerRanking?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("playerRanking")
            } else {
                writer.beginElement(elementName)
            }
            // Attributes are written before any child element since they belong to the start tag;
            // null attributes are omitted.
            if (value.title != null) {
                try {
                    val converted = config.getTypeConverter(String::class.java).write(value.title)
                    writer.attribute("title", converted)
                } catch (t2: TypeConverterNotFoundException) {
                    throw t2
                } catch (t2: Exception) {
                    throw IOException(t2)
                }
            }
            if (value.positionId != null) {
                try {
                    val converted = config.getTypeConverter(Int::class.javaObjectType).write(value.positionId)
                    writer.attribute("positionId", converted)
                } catch (t2: TypeConverterNotFoundException) {
                    throw t2
                } catch (t2: Exception) {
                    throw IOException(t2)
                }
            }
            // The <teams> wrapper is always written, so null and empty lists both produce an empty
            // wrapper, which fromXml reads back as null teams.
            writer.beginElement("teams")
            value.teams?.forEach { team ->
                config.getTypeAdapter(Team::class.java).toXml(writer, config, team, "team")
            }
            writer.endElement()

            // Same for seasonStats; each entry becomes a <seasonStat> element inside the wrapper.
            writer.beginElement("seasonStats")
            value.seasonStats?.forEach { seasonStat ->
                config.getTypeAdapter(SeasonStat::class.java).toXml(writer, config, seasonStat, "seasonStat")
            }
            writer.endElement()
            // Single optional children are written only when present, using the tag names the
            // reader expects, including description for rankingDescription.
            if (value.rankingCategory != null) {
                config.getTypeAdapter(PlayerRankingCategory::class.java)
                    .toXml(writer, config, value.rankingCategory, "rankingCategory")
            }
            if (value.rankingDescription != null) {
                config.getTypeAdapter(PlayerRankingDescription::class.java)
                    .toXml(writer, config, value.rankingDescription, "description")
            }
            // Closes the element opened at the top, after all its children.
            writer.endElement()
        }
    }
}
