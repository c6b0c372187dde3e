/*
 * Converts Player objects to and from XML using the TikXml streaming reader and writer. Reading
 * handles the attributes first and then the child elements. Each name is looked up in one of two
 * binder maps that the init block fills once, and the matching binder stores its value in a fresh
 * ValueHolder. When the element is exhausted, that holder becomes a Player through one positional
 * constructor call. Nested objects and lists go to whatever type adapters TikXmlConfig returns, so
 * this adapter only decides which name feeds which field. Writing walks the Player's properties in
 * a fixed order, emitting scalars as attributes and then the single children and list wrappers.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.statistics.LeagueStats
import com.tickaroo.kickerlib.http.ads.ApesterAd
import com.tickaroo.kickerlib.http.ads.ApesterUnit
import com.tickaroo.kickerlib.http.amateure.Association
import com.tickaroo.kickerlib.http.amateure.Level
import com.tickaroo.kickerlib.http.amateure.State
import com.tickaroo.kickerlib.http.amateure.Teamtype
import com.tickaroo.kickerlib.http.formulaone.Driver
import com.tickaroo.kickerlib.http.formulaone.Race
import com.tickaroo.kickerlib.http.formulaone.Ticker
import com.tickaroo.kickerlib.http.match.DelayedMatches
import com.tickaroo.kickerlib.http.match.GlobalScore
import com.tickaroo.kickerlib.http.match.GloblScoreEntry
import com.tickaroo.kickerlib.http.match.InternalBanner
import com.tickaroo.kickerlib.http.player.ElevenPlayerOfDay
import com.tickaroo.kickerlib.http.player.PlayerOfDay
import com.tickaroo.kickerlib.http.player.PlayerOfTheMatch
import com.tickaroo.kickerlib.http.player.PlayerRanking
import com.tickaroo.kickerlib.http.player.PlayerRankingCategory
import com.tickaroo.kickerlib.http.podcast.Podcast
import com.tickaroo.kickerlib.http.ranking.RankingOverview
import com.tickaroo.kickerlib.http.ranking.RankingPlayer
import com.tickaroo.kickerlib.http.socialmedia.KHttpObjects
import com.tickaroo.kickerlib.http.socialmedia.SocialMedia
import com.tickaroo.kickerlib.http.team.AmaTeamSchedule
import com.tickaroo.kickerlib.http.team.TeamHistoryElement
import com.tickaroo.kickerlib.http.team.VereinsheimLink
import com.tickaroo.kickerlib.http.tennis.MatchTennis
import com.tickaroo.kickerlib.http.transfer.Transfer
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import org.threeten.bp.LocalDateTime

/**
 * Keeps no per-parse state of its own. The two binder maps and the news binder are built once per
 * adapter instance and reused by every fromXml call, while each call gets its own ValueHolder.
 * toXml touches none of these fields and reads straight from the Player it is given.
 */
class `Player$$TypeAdapter` : TypeAdapter<Player> {

    /**
     * Keyed by the exact attribute name, case sensitive. For example "squadPositionId" and
     * "squadPositionID" are separate keys that fill an Int field and a String field. Only init
     * fills this map, and fromXml only reads it. An attribute whose name has no entry is skipped
     * or rejected, depending on the config.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Keyed by the tag names of the player element's direct children. Wrapper tags such as
     * "lsstats" map to nested binders that carry their own inner map for the repeated item tag. So
     * an item tag like "lsnation" is recognised only inside its wrapper, not directly under the
     * player element.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
    /**
     * Reads the children of a news element into holder.newsList. Unlike the other lists, these
     * items have mixed types, so each child is routed by its own tag. A match tag goes to the
     * RessortMatch adapter, and every other tag goes to the adapter the config returns for
     * KHttpObject when asked with the extra true argument.
     */
    private val newsListChildElementBinder: ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {

        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            // The list is created lazily when the first news element arrives. A player with no
            // news element therefore ends up with a null newsList. A news element that is present
            // but empty produces an empty list, because this branch runs before the loop finds no
            // children.
            if (holder.newsList == null) {
                holder.newsList = ArrayList()
            }
            run {
                // The reader is already inside the news element when this runs: the outer fromXml
                // called beginElement and nextElementName before invoking this binder, and it
                // closes the news element itself afterwards.
                while (reader.hasElement()) {
                    reader.beginElement()
                    // The tag read here picks the adapter. For example, <match ...> is handed to
                    // the RessortMatch adapter and <video ...> to the KHttpObject adapter. Both
                    // are called with isList false, and the result is upcast to KHttpObject so it
                    // fits the shared list.
                    val `object`: KHttpObject? = if (reader.nextElementName() == "match") config.getTypeAdapter(RessortMatch::class.java).fromXml(reader, config, false) as RessortMatch? else config.getTypeAdapter(KHttpObject::class.java, true).fromXml(
                            reader, config, false
                    ) as KHttpObject?
                    if (`object` != null) {
                        // The non-null assertion relies on the lazy creation at the top of this
                        // same call. Nothing else assigns newsList between that check and this
                        // add.
                        holder.newsList!!.add(`object`)
                        // Closes the child entered by beginElement above, leaving the reader
                        // positioned before the next sibling inside news. The nested adapter
                        // itself does not close the element it read.
                        reader.endElement()
                    }
                    if (!reader.hasElement()) break
                }
            }
        }
    }

    /**
     * Builds a Player from the element the reader is currently positioned on; isList is never read
     * here. Attributes and children are gathered into the holder first, and the Player is
     * constructed only at the end, so binders can run in whatever order the XML presents names. If
     * an attribute or single-valued child appears twice, the later value overwrites the earlier
     * one, while list items keep accumulating.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isList: Boolean): Player {
        // A new holder per call keeps separate parses independent, even though the binder maps are
        // shared by every call on this adapter instance.
        val holder = ValueHolder()
        run {
            // Shared by the attribute loop and the element loop below, and reassigned before each
            // lookup, so its value only ever reflects the most recent name read.
            var name: String
            // Read the attributes
            while (reader.hasAttribute()) {
                // Each iteration consumes the attribute's value in exactly one of the two branches
                // below: a binder calls nextAttributeValue, or skipAttributeValue discards it.
                // That keeps the reader aligned with the next attribute name.
                name = reader.nextAttributeName()
                // The lookup is case sensitive, so squadPositionID="x" reaches the String binder
                // and squadPositionId="3" reaches the Int binder, never the other.
                val binder = attributeBinders[name]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                } else {
                    // With exceptionOnUnreadXml on, an unknown attribute aborts the parse with an
                    // IOException naming the attribute and the reader path. Names starting with
                    // "xmlns" are exempt, so namespace declarations such as xmlns:foo never count
                    // as unread. With the option off, the value is skipped and parsing continues.
                    if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Skipping consumes the value so the next hasAttribute check sees the
                    // following attribute, not the leftover value of this one.
                    reader.skipAttributeValue()
                }
            }
            // Read child elements and skip text content until neither is left
            while (true) {
                // Child elements and text can be interleaved, so the loop keeps checking both
                // until neither is left. The break in the last branch is the only normal way out.
                if (reader.hasElement()) {
                    reader.beginElement()
                    // After beginElement enters the child, this reads its tag. For example <stats>
                    // finds the single stats binder, and <lsstats> finds the nested binder that in
                    // turn handles the <lsnation> items.
                    name = reader.nextElementName()
                    val binder = childElementBinders[name]
                    if (binder != null) {
                        // The binder reads the child's content and stops at its end. The
                        // endElement that follows then closes the child. Binders therefore must
                        // not close the element themselves, or the reader would close one level
                        // too many.
                        binder.fromXml(reader, config, holder)
                        reader.endElement()
                    } else {
                        // Element names get no xmlns exemption, unlike attributes. With
                        // exceptionOnUnreadXml on, any unmapped tag, for example an unknown <foo>,
                        // fails the whole parse.
                        if (config.exceptionOnUnreadXml()) {
                            throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                        }
                        // This branch calls no endElement; skipRemainingElement is relied on to
                        // consume the rest of the unknown child, subtree included.
                        reader.skipRemainingElement()
                    }
                } else if (reader.hasTextContent()) {
                    // Player has no field for text content, so any bare text directly inside the
                    // player element either raises an IOException or is skipped, depending on
                    // exceptionOnUnreadXml.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipTextContent()
                } else {
                    // Reached once the current level holds no more children or text. This method
                    // does not close the player element; as with the nested adapters it calls,
                    // closing is left to the caller.
                    break
                }
            }
        }

        // The arguments bind by position, so this list must follow the Player constructor's
        // parameter order exactly. Many neighbours share a type, such as the long run of Int?
        // counts, so a swapped pair would still compile but silently exchange values. Fields never
        // seen in the XML keep their ValueHolder defaults: null for most, and false for
        // socialmedia and isGoalkeeper.
        return Player(holder.id, holder.shortName, holder.longName, holder.firstName, holder.surName, holder.name, holder.iconSmall, holder.iconBig, holder.iconCredit, holder.teamId, holder.teamShortName, holder.teamLongName, holder.teamIconSmall, holder.teamIconBig, holder.teamToken, holder.teamColor, holder.birthday, holder.death, holder.countryId, holder.countryLongName, holder.countryIcon, holder.countryIconSmall, holder.countryId2, holder.countryLongName2, holder.countryIcon2, holder.number, holder.points, holder.squadPositionId, holder.squadPositionID, holder.squadPosition, holder.city, holder.substitude, holder.missedInfo, holder.grade, holder.actions, holder.position, holder.weight, holder.height, holder.teamMemberSince, holder.teamContractUntil, holder.shirtNumber, holder.ranking, holder.seasonId, holder.captain, holder.count, holder.count_BL, holder.count_BL2, holder.gender, holder.lastSeason, holder.stats, holder.nationalStats, holder.leagueStats, holder.team,
                holder.distance, holder.games, holder.goals, holder.rank, holder.rank2, holder.red, holder.yellowRed, holder.yellow, holder.assists, holder.sum, holder.gamesRated, holder.averageRate, holder.penalties, holder.missedPenalties, holder.toZero, holder.teamHistory, holder.seasonStats, holder.todaysEleven, holder.playerOfDay, holder.minutes, holder.startingLineUp, holder.ins, holder.outs, holder.goalsAgainst, holder.savesQuote, holder.hasNews, holder.rankings, holder.history, holder.penaltiesTried, holder.penaltiesScored, holder.penaltiesMissed, holder.penaltiesSaved, holder.newsList, holder.seeding, holder.socialmedia, holder.playerRankings, holder.playerRankingCategories, holder.inMinute, holder.isGoalkeeper, holder.taboola)
    }

    /**
     * Writes the value as one element, attributes first and child elements after. A null value
     * writes nothing, not even an empty tag. A non-null tagName replaces the default tag "player",
     * which lets a parent write a Player under its own child name.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Player?, tagName: String?) {

        if (value == null) {
            return
        }

        // Example: tagName null gives <player ...>, while tagName "x" gives <x ...> with the same
        // attributes and children.
        if (tagName == null) {
            writer.beginElement("player")
        } else {
            writer.beginElement(tagName)
        }

        // Write Attributes
        run {
            // Every attribute follows this pattern. Null values are omitted, and the value becomes
            // text through the converter registered in config for its type. A missing converter
            // propagates unchanged as TypeConverterNotFoundException, while any other exception
            // from the converter or writer is wrapped in an IOException, matching the reading
            // binders.
            if (value.id != null) {
                try {
                    // Attributes belong to the start tag that beginElement just opened, so they
                    // must all be written before any child element. That is why this first block
                    // holds every attribute and the second block holds every child.
                    writer.attribute("id", config.getTypeConverter(String::class.java).write(value.id))
                } catch (e: TypeConverterNotFoundException) {
                    // This catch must stay ahead of the general Exception clause. Reordering them
                    // would turn a missing-converter error into a plain IOException.
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.shortName != null) {
                try {
                    // Even plain strings pass through the String converter from config rather than
                    // being written directly, so a config that registers its own String converter
                    // changes how every text attribute is written.
                    writer.attribute("shortName", config.getTypeConverter(String::class.java).write(value.shortName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.longName != null) {
                try {
                    writer.attribute("longName", config.getTypeConverter(String::class.java).write(value.longName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.firstName != null) {
                try {
                    writer.attribute("firstName", config.getTypeConverter(String::class.java).write(value.firstName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.surName != null) {
                try {
                    writer.attribute("surName", config.getTypeConverter(String::class.java).write(value.surName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.name != null) {
                try {
                    writer.attribute("name", config.getTypeConverter(String::class.java).write(value.name))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.iconSmall != null) {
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
            if (value.iconCredit != null) {
                try {
                    writer.attribute("iconCredit", config.getTypeConverter(String::class.java).write(value.iconCredit))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.teamId != null) {
                try {
                    writer.attribute("teamId", config.getTypeConverter(String::class.java).write(value.teamId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.teamShortName != null) {
                try {
                    // The team* attributes are plain strings on the player element itself,
                    // separate from the full team child written near the end. Both can appear on
                    // the same element.
                    writer.attribute("teamShortName", config.getTypeConverter(String::class.java).write(value.teamShortName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.teamLongName != null) {
                try {
                    writer.attribute("teamLongName", config.getTypeConverter(String::class.java).write(value.teamLongName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.teamIconSmall != null) {
                try {
                    writer.attribute("teamIconSmall", config.getTypeConverter(String::class.java).write(value.teamIconSmall))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.teamIconBig != null) {
                try {
                    writer.attribute("teamIconBig", config.getTypeConverter(String::class.java).write(value.teamIconBig))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.teamToken != null) {
                try {
                    writer.attribute("teamToken", config.getTypeConverter(String::class.java).write(value.teamToken))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.teamColor != null) {
                try {
                    writer.attribute("teamColor", config.getTypeConverter(String::class.java).write(value.teamColor))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // birthday, death and teamContractUntil go through the LocalDateTime converter, so
            // their text form depends entirely on what the config registers. If no converter is
            // registered for LocalDateTime, writing a Player with a birthday throws
            // TypeConverterNotFoundException.
            if (value.birthday != null) {
                try {
                    writer.attribute("birthday", config.getTypeConverter(LocalDateTime::class.java).write(value.birthday))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.death != null) {
                try {
                    writer.attribute("death", config.getTypeConverter(LocalDateTime::class.java).write(value.death))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.countryId != null) {
                try {
                    writer.attribute("countryId", config.getTypeConverter(String::class.java).write(value.countryId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.countryLongName != null) {
                try {
                    writer.attribute("countryLongName", config.getTypeConverter(String::class.java).write(value.countryLongName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.countryIcon != null) {
                try {
                    writer.attribute("countryIcon", config.getTypeConverter(String::class.java).write(value.countryIcon))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.countryIconSmall != null) {
                try {
                    writer.attribute("countryIconSmall", config.getTypeConverter(String::class.java).write(value.countryIconSmall))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.countryId2 != null) {
                try {
                    writer.attribute("countryId2", config.getTypeConverter(String::class.java).write(value.countryId2))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.countryLongName2 != null) {
                try {
                    writer.attribute("countryLongName2", config.getTypeConverter(String::class.java).write(value.countryLongName2))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.countryIcon2 != null) {
                try {
                    writer.attribute("countryIcon2", config.getTypeConverter(String::class.java).write(value.countryIcon2))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // Numeric converters are looked up with Int::class.javaObjectType, the boxed Integer
            // class. Int::class.java would be the primitive int class, a different key in the
            // converter lookup.
            if (value.number != null) {
                try {
                    writer.attribute("number", config.getTypeConverter(Int::class.javaObjectType).write(value.number))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.points != null) {
                try {
                    writer.attribute("points", config.getTypeConverter(Int::class.javaObjectType).write(value.points))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // squadPositionId here is an Int written under that exact name. squadPositionID in the
            // next block is a String under the name with the capital D, and both are emitted when
            // both are set.
            if (value.squadPositionId != null) {
                try {
                    writer.attribute("squadPositionId", config.getTypeConverter(Int::class.javaObjectType).write(value.squadPositionId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.squadPositionID != null) {
                try {
                    writer.attribute("squadPositionID", config.getTypeConverter(String::class.java).write(value.squadPositionID))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.squadPosition != null) {
                try {
                    writer.attribute("squadPosition", config.getTypeConverter(String::class.java).write(value.squadPosition))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.city != null) {
                try {
                    writer.attribute("city", config.getTypeConverter(String::class.java).write(value.city))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.substitude != null) {
                try {
                    writer.attribute("substitude", config.getTypeConverter(String::class.java).write(value.substitude))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.missedInfo != null) {
                try {
                    writer.attribute("missedInfo", config.getTypeConverter(String::class.java).write(value.missedInfo))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.grade != null) {
                try {
                    writer.attribute("grade", config.getTypeConverter(String::class.java).write(value.grade))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.actions != null) {
                try {
                    writer.attribute("actions", config.getTypeConverter(String::class.java).write(value.actions))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.position != null) {
                try {
                    writer.attribute("position", config.getTypeConverter(Int::class.javaObjectType).write(value.position))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.weight != null) {
                try {
                    writer.attribute("weight", config.getTypeConverter(Int::class.javaObjectType).write(value.weight))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.height != null) {
                try {
                    writer.attribute("height", config.getTypeConverter(Int::class.javaObjectType).write(value.height))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.teamMemberSince != null) {
                try {
                    // teamMemberSince is written as a plain String, while the neighbouring
                    // teamContractUntil uses the LocalDateTime converter. The two date-like fields
                    // therefore round-trip differently.
                    writer.attribute("teamMemberSince", config.getTypeConverter(String::class.java).write(value.teamMemberSince))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.teamContractUntil != null) {
                try {
                    writer.attribute("teamContractUntil", config.getTypeConverter(LocalDateTime::class.java).write(value.teamContractUntil))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.shirtNumber != null) {
                try {
                    writer.attribute("shirtNumber", config.getTypeConverter(Int::class.javaObjectType).write(value.shirtNumber))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.ranking != null) {
                try {
                    writer.attribute("ranking", config.getTypeConverter(Int::class.javaObjectType).write(value.ranking))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.seasonId != null) {
                try {
                    writer.attribute("seasonId", config.getTypeConverter(String::class.java).write(value.seasonId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.captain != null) {
                try {
                    // captain, hasNews, rankings and history use the boxed Boolean converter and
                    // are skipped when null, so false and absent stay distinguishable, unlike
                    // socialmedia and isGoalkeeper further down.
                    writer.attribute("captain", config.getTypeConverter(Boolean::class.javaObjectType).write(value.captain))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.count != null) {
                try {
                    writer.attribute("count", config.getTypeConverter(Int::class.javaObjectType).write(value.count))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.count_BL != null) {
                try {
                    writer.attribute("count_BL", config.getTypeConverter(Int::class.javaObjectType).write(value.count_BL))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.count_BL2 != null) {
                try {
                    writer.attribute("count_BL2", config.getTypeConverter(Int::class.javaObjectType).write(value.count_BL2))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.gender != null) {
                try {
                    writer.attribute("gender", config.getTypeConverter(String::class.java).write(value.gender))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.lastSeason != null) {
                try {
                    writer.attribute("lastSeason", config.getTypeConverter(String::class.java).write(value.lastSeason))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.distance != null) {
                try {
                    // distance and averageRate are the only Double attributes; their text form
                    // comes from the Double converter in config.
                    writer.attribute("distance", config.getTypeConverter(Double::class.javaObjectType).write(value.distance))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.games != null) {
                try {
                    // games is written under the name "spiele", the same key its binder uses, so a
                    // round trip keeps the value. From here through playerOfDay, most XML names
                    // differ from the Kotlin property names, and each pair must be kept identical
                    // on both sides.
                    writer.attribute("spiele", config.getTypeConverter(Int::class.javaObjectType).write(value.games))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.goals != null) {
                try {
                    writer.attribute("tore", config.getTypeConverter(Int::class.javaObjectType).write(value.goals))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.rank != null) {
                try {
                    // rank is written as "platz" and rank2 as "rank", so the attribute literally
                    // named rank carries rank2. For example, rank = 3 and rank2 = 5 give platz="3"
                    // rank="5", and reading that back restores the same two fields.
                    writer.attribute("platz", config.getTypeConverter(Int::class.javaObjectType).write(value.rank))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.rank2 != null) {
                try {
                    writer.attribute("rank", config.getTypeConverter(Int::class.javaObjectType).write(value.rank2))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.red != null) {
                try {
                    writer.attribute("rot", config.getTypeConverter(Int::class.javaObjectType).write(value.red))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.yellowRed != null) {
                try {
                    writer.attribute("gelbrot", config.getTypeConverter(Int::class.javaObjectType).write(value.yellowRed))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.yellow != null) {
                try {
                    writer.attribute("gelb", config.getTypeConverter(Int::class.javaObjectType).write(value.yellow))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.assists != null) {
                try {
                    writer.attribute("assists", config.getTypeConverter(Int::class.javaObjectType).write(value.assists))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.sum != null) {
                try {
                    writer.attribute("summe", config.getTypeConverter(Int::class.javaObjectType).write(value.sum))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.gamesRated != null) {
                try {
                    writer.attribute("spielebenotet", config.getTypeConverter(Int::class.javaObjectType).write(value.gamesRated))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.averageRate != null) {
                try {
                    writer.attribute("notenschnitt", config.getTypeConverter(Double::class.javaObjectType).write(value.averageRate))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.penalties != null) {
                try {
                    // penalties is written as "elfmeter", while penaltiesTried further down uses
                    // the name "penalties". Likewise missedPenalties goes to "elfmeterVerschossen"
                    // and penaltiesMissed to "missedPenalties". Renaming either side of a pair
                    // requires the matching binder key in init to change as well.
                    writer.attribute("elfmeter", config.getTypeConverter(Int::class.javaObjectType).write(value.penalties))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.missedPenalties != null) {
                try {
                    writer.attribute("elfmeterVerschossen", config.getTypeConverter(Int::class.javaObjectType).write(value.missedPenalties))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.toZero != null) {
                try {
                    writer.attribute("zuNull", config.getTypeConverter(Int::class.javaObjectType).write(value.toZero))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.todaysEleven != null) {
                try {
                    writer.attribute("elfdestages", config.getTypeConverter(Int::class.javaObjectType).write(value.todaysEleven))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.playerOfDay != null) {
                try {
                    writer.attribute("manndestages", config.getTypeConverter(Int::class.javaObjectType).write(value.playerOfDay))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.minutes != null) {
                try {
                    writer.attribute("minutes", config.getTypeConverter(Int::class.javaObjectType).write(value.minutes))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.startingLineUp != null) {
                try {
                    writer.attribute("startingLineUp", config.getTypeConverter(Int::class.javaObjectType).write(value.startingLineUp))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.ins != null) {
                try {
                    writer.attribute("ins", config.getTypeConverter(Int::class.javaObjectType).write(value.ins))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.outs != null) {
                try {
                    writer.attribute("outs", config.getTypeConverter(Int::class.javaObjectType).write(value.outs))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.goalsAgainst != null) {
                try {
                    writer.attribute("goalsAgainst", config.getTypeConverter(Int::class.javaObjectType).write(value.goalsAgainst))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.savesQuote != null) {
                try {
                    writer.attribute("savesQuote", config.getTypeConverter(String::class.java).write(value.savesQuote))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.hasNews != null) {
                try {
                    writer.attribute("hasNews", config.getTypeConverter(Boolean::class.javaObjectType).write(value.hasNews))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.rankings != null) {
                try {
                    writer.attribute("rankings", config.getTypeConverter(Boolean::class.javaObjectType).write(value.rankings))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.history != null) {
                try {
                    writer.attribute("history", config.getTypeConverter(Boolean::class.javaObjectType).write(value.history))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.penaltiesTried != null) {
                try {
                    // The XML name "penalties" belongs to penaltiesTried, not to the property
                    // called penalties. For example, penalties = 2 and penaltiesTried = 4 write
                    // elfmeter="2" penalties="4".
                    writer.attribute("penalties", config.getTypeConverter(Int::class.javaObjectType).write(value.penaltiesTried))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.penaltiesScored != null) {
                try {
                    writer.attribute("scoredPenalties", config.getTypeConverter(Int::class.javaObjectType).write(value.penaltiesScored))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.penaltiesMissed != null) {
                try {
                    // The XML name "missedPenalties" carries penaltiesMissed; the property called
                    // missedPenalties is written as "elfmeterVerschossen" above.
                    writer.attribute("missedPenalties", config.getTypeConverter(Int::class.javaObjectType).write(value.penaltiesMissed))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.penaltiesSaved != null) {
                try {
                    writer.attribute("savedPenalties", config.getTypeConverter(Int::class.javaObjectType).write(value.penaltiesSaved))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (value.seeding != null) {
                try {
                    writer.attribute("seeding", config.getTypeConverter(String::class.java).write(value.seeding))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            try {
                // socialmedia is written without a null check, so every written player carries
                // this attribute. A Player read from XML without it gets false from the holder and
                // is then written back with an explicit false value.
                writer.attribute("socialmedia", config.getTypeConverter(Boolean::class.javaObjectType).write(value.socialmedia))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            if (value.inMinute != null) {
                try {
                    writer.attribute("inMinute", config.getTypeConverter(Int::class.javaObjectType).write(value.inMinute))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            try {
                // Like socialmedia, isGoalkeeper is always written, so its false default shows up
                // in the output even when the source XML never mentioned it.
                writer.attribute("isGoalkeeper", config.getTypeConverter(Boolean::class.javaObjectType).write(value.isGoalkeeper))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        // End Attributes
        run {
            // stats, and team and taboola at the end, are single optional children. They are
            // written only when set, through the adapter registered for their type, and their
            // fixed tag names match the childElementBinders keys.
            if (value.stats != null) {
                config.getTypeAdapter(Stats::class.java).toXml(writer, config, value.stats, "stats")
            }
            // Each list wrapper from lsstats to playerRankingCategories is always opened and
            // closed, even when its list is null. A player with no national stats still gets an
            // empty lsstats element. Reading that back enters the nested binder but never its item
            // binder, so nationalStats becomes null again rather than an empty list.
            writer.beginElement("lsstats")
            if (value.nationalStats != null) {
                for (stats in value.nationalStats!!) {
                    // Items go under "lsnation", the inner key of the lsstats nested binder, so
                    // they are found again on reading.
                    config.getTypeAdapter(NationalStats::class.java).toXml(writer, config, stats, "lsnation")
                }
            }
            writer.endElement()
            writer.beginElement("leagueStatElements")
            if (value.leagueStats != null) {
                for (stats in value.leagueStats!!) {
                    // The LeagueStats used here is the imported statistics type, matching the type
                    // of the nested binder that reads leagueStatElement items back.
                    config.getTypeAdapter(LeagueStats::class.java).toXml(writer, config, stats, "leagueStatElement")
                }
            }
            writer.endElement()
            writer.beginElement("teamHistory")
            if (value.teamHistory != null) {
                for (element in value.teamHistory!!) {
                    // Items use "teamHistoryElement", the inner key registered under the
                    // teamHistory wrapper.
                    config.getTypeAdapter(TeamHistoryElement::class.java).toXml(writer, config, element, "teamHistoryElement")
                }
            }
            writer.endElement()
            writer.beginElement("seasonStats")
            if (value.seasonStats != null) {
                for (stat in value.seasonStats!!) {
                    // Items use "seasonStat", the inner key registered under the seasonStats
                    // wrapper.
                    config.getTypeAdapter(SeasonStat::class.java).toXml(writer, config, stat, "seasonStat")
                }
            }
            writer.endElement()
            writer.beginElement("news")
            if (value.newsList != null) {
                for (`object` in value.newsList!!) {
                    // Picks each news item's tag from its runtime class by the first matching is
                    // check. A class that is a subtype of an earlier-listed type therefore gets
                    // the earlier tag. RessortMatch maps to "match", the one tag the reading
                    // binder sends to the RessortMatch adapter; every other tag is read back
                    // through the KHttpObject adapter. A class missing from the chain yields a
                    // null tag, which is passed on unchanged.
                    val tag: String? = if (`object` is TeamHistoryElement) "teamHistoryElement" else if (`object` is Spielpaarung) "spielpaarung" else if (`object` is GloblScoreEntry) "globlScoreEntry" else if (`object` is ModuleQuote) "moduleQuote" else if (`object` is Stat) "stat" else if (`object` is Referee) "referee" else if (`object` is Document) "document" else if (`object` is NativeMatchdayAd) "nativeMatchdayAd" else if (`object` is SwipeList) "swipeList" else if (`object` is AssociatedMatch) "associatedMatch" else if (`object` is Driver) "driver" else if (`object` is Teamtype) "teamtype" else if (`object` is DaznVideo) "daznVideo" else if (`object` is VideoList) "videoList" else if (`object` is Taboola) "taboola" else if (`object` is Event) "event" else if (`object` is DaznList) "daznList" else if (`object` is MatchStat) "matchStat" else if (`object` is Captain) "captain" else if (`object` is RankingOverview) "rankingOverview" else if (`object` is PlayerOfTheMatch) "playerOfTheMatch" else if (`object` is Level) "level" else if (`object` is Timeline) "timeline" else if (`object` is Coach) "coach" else if (`object` is Transfer) "transfer" else if (`object` is VideoCenterVideo) "videoCenterVideo" else if (`object` is Flex) "flex" else if (`object` is DocumentLinks) "documentLinks" else if (`object` is Leagues) "leagues" else if (`object` is Team) "team" else if (`object` is com.tickaroo.kickerlib.http.statistics.LeagueStats) "leagueStats" else if (`object` is Player) "player" else if (`object` is Banner) "banner" else if (`object` is LineupMatch) "lineupMatch" else if (`object` is ElevenPlayerOfDay) "elevenPlayerofday" else if (`object` is AllTimeTableRename) "allTimeTableRename" else if (`object` is Topic) "topic" else if (`object` is Legend) "legend" else if (`object` is GlobalScore) "globalscore" else if (`object` is Race) "race" else if (`object` is com.tickaroo.kickerlib.http.tennis.Tournament) "tournament" else if (`object` is VereinsheimLink) "vereinsheimLink" else if (`object` is SeasonStat) "seasonStat" else if (`object` is ApesterAd) "apesterAd" else if (`object` is PlayerOfDay) "playerOfDay" else if (`object` is State) "state" else if (`object` is KickerQuote) "kickerQuote" else if (`object` is RefereeAssi) "refereeAssi" else if (`object` is AllTimeTable) "allTimeTable" else if (`object` is RessortMatch) "match" else if (`object` is Link) "link" else if (`object` is Image) "image" else if (`object` is Association) "association" else if (`object` is DelayedMatches) "delayedMatches" else if (`object` is Table) "table" else if (`object` is Podcast) "podcast" else if (`object` is Sponsoring) "sponsoring" else if (`object` is MatchTennis) "matchTennis" else if (`object` is AmaTeamSchedule) "amaTeamSchedule" else if (`object` is League) "league" else if (`object` is Slideshow) "slideshow" else if (`object` is Stadium) "stadium" else if (`object` is SwipeListElement) "swipeListElement" else if (`object` is ObtazoBanner) "obtazoBanner" else if (`object` is SocialMedia) "socialmedia" else if (`object` is Ticker) "ticker" else if (`object` is Season) "season" else if (`object` is InternalBanner) "internalBanner" else if (`object` is Video) "video" else if (`object` is RankingPlayer) "rankingPlayer" else if (`object` is TipModule) "tipModule" else if (`object` is KHttpObjects) "kHttpObjects" else if (`object` is ApesterUnit) "apesterUnit" else if (`object` is Opta) "opta" else null
                    // Every item, RessortMatch included, is written through the adapter the config
                    // returns for KHttpObject with the true argument, whereas reading gives match
                    // its own RessortMatch adapter.
                    config.getTypeAdapter(KHttpObject::class.java, true).toXml(writer, config, `object`, tag)
                }
            }
            writer.endElement()
            writer.beginElement("playerRankings")
            if (value.playerRankings != null) {
                for (ranking in value.playerRankings!!) {
                    // Items use "playerRanking", the inner key registered under the playerRankings
                    // wrapper.
                    config.getTypeAdapter(PlayerRanking::class.java).toXml(writer, config, ranking, "playerRanking")
                }
            }
            writer.endElement()
            writer.beginElement("playerRankingCategories")
            if (value.playerRankingCategories != null) {
                for (category in value.playerRankingCategories!!) {
                    // Categories are written as "rankingCategory", not "playerRankingCategory",
                    // because that is the inner key the playerRankingCategories nested binder
                    // looks up.
                    config.getTypeAdapter(PlayerRankingCategory::class.java).toXml(writer, config, category, "rankingCategory")
                }
            }
            writer.endElement()
            // team and taboola come after all the list wrappers. When reading, element order does
            // not matter, because every child is dispatched by name.
            if (value.team != null) {
                config.getTypeAdapter(Team::class.java).toXml(writer, config, value.team, "team")
            }
            if (value.taboola != null) {
                config.getTypeAdapter(Taboola::class.java).toXml(writer, config, value.taboola, "taboola")
            }
        }

        // Closes the element opened at the top, whether it used the default tag or tagName. Every
        // child written above has already closed its own element, so this closes the player
        // element and nothing else.
        writer.endElement()

    }

    /**
     * Mutable scratch object that binders fill while the element is read. It is needed because
     * Player is built in a single constructor call only after every attribute and child has been
     * seen. Scalars default to null, so an absent attribute stays distinguishable from one that is
     * present. Lists stay null until their first item arrives.
     */
    private class ValueHolder {
        var id: String? = null
        var shortName: String? = null
        var longName: String? = null
        var firstName: String? = null
        var surName: String? = null
        var name: String? = null
        var iconSmall: String? = null
        var iconBig: String? = null
        var iconCredit: String? = null
        var teamId: String? = null
        var teamShortName: String? = null
        var teamLongName: String? = null
        var teamIconSmall: String? = null
        var teamIconBig: String? = null
        var teamToken: String? = null
        var teamColor: String? = null
        /**
         * Filled by the LocalDateTime converter, as are death and teamContractUntil. With no such
         * converter in the config, the first birthday attribute read throws
         * TypeConverterNotFoundException.
         */
        var birthday: LocalDateTime? = null
        var death: LocalDateTime? = null
        var countryId: String? = null
        var countryLongName: String? = null
        var countryIcon: String? = null
        var countryIconSmall: String? = null
        var countryId2: String? = null
        var countryLongName2: String? = null
        var countryIcon2: String? = null
        var number: Int? = null
        var points: Int? = null
        /**
         * Filled only from the attribute "squadPositionId". The String field below is filled from
         * "squadPositionID", the name with the capital D.
         */
        var squadPositionId: Int? = null
        var squadPositionID: String? = null
        var squadPosition: String? = null
        var city: String? = null
        var substitude: String? = null
        var missedInfo: String? = null
        var grade: String? = null
        var actions: String? = null
        var position: Int? = null
        var weight: Int? = null
        var height: Int? = null
        var teamMemberSince: String? = null
        var teamContractUntil: LocalDateTime? = null
        var shirtNumber: Int? = null
        var ranking: Int? = null
        var seasonId: String? = null
        var captain: Boolean? = null
        var count: Int? = null
        var count_BL: Int? = null
        var count_BL2: Int? = null
        var gender: String? = null
        var lastSeason: String? = null
        /**
         * Set by the stats child binder. A second stats element would replace this value rather
         * than merge with it.
         */
        var stats: Stats? = null
        /**
         * Created by the lsnation item binder on the first item. It stays null when lsstats is
         * absent or empty.
         */
        var nationalStats: MutableList<NationalStats>? = null
        var leagueStats: MutableList<LeagueStats>? = null
        /**
         * Set from the team child element, independent of the teamId and teamShortName attributes
         * above.
         */
        var team: Team? = null
        var distance: Double? = null
        /**
         * Filled from the attribute "spiele". goals comes from "tore" in the same way.
         */
        var games: Int? = null
        var goals: Int? = null
        /**
         * rank is filled from "platz", while rank2 below is filled from the attribute named
         * "rank".
         */
        var rank: Int? = null
        var rank2: Int? = null
        var red: Int? = null
        var yellowRed: Int? = null
        var yellow: Int? = null
        var assists: Int? = null
        var sum: Int? = null
        var gamesRated: Int? = null
        var averageRate: Double? = null
        /**
         * Filled from "elfmeter". The attribute named "penalties" goes to penaltiesTried instead.
         */
        var penalties: Int? = null
        /**
         * Filled from "elfmeterVerschossen". The attribute named "missedPenalties" goes to
         * penaltiesMissed instead.
         */
        var missedPenalties: Int? = null
        var toZero: Int? = null
        var teamHistory: MutableList<TeamHistoryElement>? = null
        var seasonStats: MutableList<SeasonStat>? = null
        var todaysEleven: Int? = null
        var playerOfDay: Int? = null
        var minutes: Int? = null
        var startingLineUp: Int? = null
        var ins: Int? = null
        var outs: Int? = null
        var goalsAgainst: Int? = null
        var savesQuote: String? = null
        var hasNews: Boolean? = null
        var rankings: Boolean? = null
        var history: Boolean? = null
        /**
         * Filled from the attribute "penalties".
         */
        var penaltiesTried: Int? = null
        var penaltiesScored: Int? = null
        var penaltiesMissed: Int? = null
        var penaltiesSaved: Int? = null
        /**
         * Holds news items of mixed types, filled by newsListChildElementBinder. It stays null
         * when no news element is present.
         */
        var newsList: MutableList<KHttpObject>? = null
        var seeding: String? = null
        /**
         * Non-null with a false default, so a Player always receives a value. Only a socialmedia
         * attribute can change it.
         */
        var socialmedia = false
        var playerRankings: MutableList<PlayerRanking>? = null
        var playerRankingCategories: MutableList<PlayerRankingCategory>? = null
        var inMinute: Int? = null
        /**
         * Same default-false rule as socialmedia: without an isGoalkeeper attribute the Player
         * gets false.
         */
        var isGoalkeeper = false
        var taboola: Taboola? = null
    }

    /**
     * Runs after the property initializers above, because Kotlin executes initializers and init
     * blocks in declaration order. That guarantees both maps exist and newsListChildElementBinder
     * is set before they are filled here. Reading a new Player field needs an entry here, a
     * ValueHolder field and a constructor argument in fromXml. Writing it needs a block in toXml.
     */
    init {
        attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    // Each attribute binder reads the raw text with nextAttributeValue and passes
                    // it to the converter for the field's type, then casts the result to the
                    // nullable field type. The parameters are nullable, so the non-null assertions
                    // turn a null reader, config or holder into an exception that the generic
                    // catch below rewraps.
                    holder!!.id = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    // Rethrown unchanged so that a config missing a converter stays recognisable
                    // by its own type. It has to precede the Exception clause, which would
                    // otherwise catch it first.
                    throw e
                } catch (e: Exception) {
                    // Any other failure, for example a converter throwing on number="abc", becomes
                    // an IOException with the original exception as its cause, the same type
                    // fromXml raises for unread XML.
                    throw IOException(e)
                }
            }
        }
        attributeBinders["shortName"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.shortName = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["longName"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.longName = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["firstName"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.firstName = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["surName"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.surName = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["name"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.name = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["iconSmall"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.iconSmall = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["iconBig"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.iconBig = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["iconCredit"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.iconCredit = config!!.getTypeConverter(
                            String::class.java
                    ).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["teamId"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.teamId = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["teamShortName"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.teamShortName = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["teamLongName"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.teamLongName = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["teamIconSmall"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.teamIconSmall = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["teamIconBig"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.teamIconBig = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["teamToken"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.teamToken = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["teamColor"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.teamColor = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["birthday"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    // The value is parsed by whichever LocalDateTime converter the config holds;
                    // this binder adds no format of its own.
                    holder!!.birthday = config!!.getTypeConverter(LocalDateTime::class.java).read(reader!!.nextAttributeValue()) as LocalDateTime?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["death"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.death = config!!.getTypeConverter(LocalDateTime::class.java).read(reader!!.nextAttributeValue()) as LocalDateTime?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["countryId"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.countryId = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["countryLongName"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.countryLongName = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["countryIcon"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.countryIcon = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["countryIconSmall"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.countryIconSmall = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["countryId2"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.countryId2 = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["countryLongName2"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.countryLongName2 = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["countryIcon2"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.countryIcon2 = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["number"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    // Looks up the boxed Integer converter, like every Int field here. The cast to
                    // Int? accepts a null result from the converter.
                    holder!!.number = config!!.getTypeConverter(
                            Int::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["points"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.points = config!!.getTypeConverter(
                            Int::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["squadPositionId"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.squadPositionId = config!!.getTypeConverter(
                            Int::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Same name as the squadPositionId entry except for the capital D. Because the lookup is
        // case sensitive, each spelling keeps its own binder and field type.
        attributeBinders["squadPositionID"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.squadPositionID = config!!.getTypeConverter(
                            String::class.java
                    ).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["squadPosition"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.squadPosition = config!!.getTypeConverter(
                            String::class.java
                    ).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["city"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.city = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["substitude"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.substitude = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["missedInfo"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.missedInfo = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["grade"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.grade = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["actions"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.actions = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["position"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.position = config!!.getTypeConverter(Int::class.javaObjectType).read(
                            reader!!.nextAttributeValue()
                    ) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["weight"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.weight = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["height"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.height = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["teamMemberSince"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.teamMemberSince = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["teamContractUntil"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.teamContractUntil = config!!.getTypeConverter(LocalDateTime::class.java).read(reader!!.nextAttributeValue()) as LocalDateTime?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["shirtNumber"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.shirtNumber = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["ranking"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.ranking = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["seasonId"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.seasonId = config!!.getTypeConverter(
                            String::class.java
                    ).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["captain"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    // Boolean fields use the boxed Boolean converter. The cast to Boolean? keeps a
                    // null result as null rather than turning it into false.
                    holder!!.captain = config!!.getTypeConverter(Boolean::class.javaObjectType).read(
                            reader!!.nextAttributeValue()
                    ) as Boolean?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["count"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.count = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["count_BL"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.count_BL = config!!.getTypeConverter(
                            Int::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["count_BL2"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.count_BL2 = config!!.getTypeConverter(Int::class.javaObjectType).read(
                            reader!!.nextAttributeValue()
                    ) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["gender"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.gender = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["lastSeason"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.lastSeason = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["distance"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.distance = config!!.getTypeConverter(
                            Double::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Double?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Key "spiele" feeds holder.games. The key must equal the attribute name toXml writes for
        // games, or values would be dropped on a round trip.
        attributeBinders["spiele"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.games = config!!.getTypeConverter(
                            Int::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["tore"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.goals = config!!.getTypeConverter(
                            Int::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Key "platz" feeds holder.rank. The "rank" entry below feeds rank2, so the two are never
        // mixed up by name.
        attributeBinders["platz"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.rank = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // An attribute literally named rank fills rank2. For example rank="5" leaves holder.rank
        // untouched and sets rank2 to 5.
        attributeBinders["rank"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.rank2 = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["rot"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.red = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["gelbrot"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.yellowRed = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["gelb"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.yellow = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["assists"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.assists = config!!.getTypeConverter(
                            Int::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["summe"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.sum = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["spielebenotet"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.gamesRated = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["notenschnitt"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.averageRate = config!!.getTypeConverter(
                            Double::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Double?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Key "elfmeter" feeds holder.penalties, the counterpart of the "elfmeter" name written in
        // toXml.
        attributeBinders["elfmeter"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.penalties = config!!.getTypeConverter(
                            Int::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // Key "elfmeterVerschossen" feeds holder.missedPenalties.
        attributeBinders["elfmeterVerschossen"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.missedPenalties = config!!.getTypeConverter(
                            Int::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["zuNull"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.toZero = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["elfdestages"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.todaysEleven = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["manndestages"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.playerOfDay = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["minutes"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.minutes = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["startingLineUp"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.startingLineUp = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["ins"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.ins = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["outs"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.outs = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["goalsAgainst"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.goalsAgainst = config!!.getTypeConverter(Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["savesQuote"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.savesQuote = config!!.getTypeConverter(
                            String::class.java
                    ).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["hasNews"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.hasNews = config!!.getTypeConverter(Boolean::class.javaObjectType).read(reader!!.nextAttributeValue()) as Boolean?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["rankings"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.rankings = config!!.getTypeConverter(Boolean::class.javaObjectType).read(reader!!.nextAttributeValue()) as Boolean?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["history"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.history = config!!.getTypeConverter(Boolean::class.javaObjectType).read(reader!!.nextAttributeValue()) as Boolean?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // The key "penalties" feeds penaltiesTried, not holder.penalties, which has its own
        // "elfmeter" entry above.
        attributeBinders["penalties"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.penaltiesTried = config!!.getTypeConverter(
                            Int::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["scoredPenalties"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.penaltiesScored = config!!.getTypeConverter(
                            Int::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        // The key "missedPenalties" feeds penaltiesMissed; holder.missedPenalties is filled from
        // "elfmeterVerschossen".
        attributeBinders["missedPenalties"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.penaltiesMissed = config!!.getTypeConverter(
                            Int::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["savedPenalties"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.penaltiesSaved = config!!.getTypeConverter(
                            Int::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["seeding"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.seeding = config!!.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["socialmedia"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    // No cast here, and the target is non-null. The converter result goes straight
                    // into the false-initialised Boolean field, so only a present attribute can
                    // set it to true.
                    holder!!.socialmedia = config!!.getTypeConverter(
                            Boolean::class.javaObjectType
                    ).read(reader!!.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["inMinute"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    holder!!.inMinute = config!!.getTypeConverter(
                            Int::class.javaObjectType
                    ).read(reader!!.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["isGoalkeeper"] = object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig?, holder: ValueHolder?) {
                try {
                    // Same direct assignment as socialmedia. The false default stays unless an
                    // isGoalkeeper attribute is read.
                    holder!!.isGoalkeeper = config!!.getTypeConverter(
                            Boolean::class.javaObjectType
                    ).read(reader!!.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        childElementBinders["stats"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // The Stats adapter reads the stats element's content. The outer loop has already
                // entered the element and closes it after this returns.
                holder.stats = config.getTypeAdapter(Stats::class.java).fromXml(
                        reader, config, false
                ) as Stats?
            }
        }
        // A wrapper binder: it walks the children of lsstats and looks each tag up in its own
        // inner map, so only lsnation items are bound, each appended to nationalStats.
        childElementBinders["lsstats"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Inside this object expression, childElementBinders resolves to the nested
                // binder's inherited member, not the adapter's map of the same name. Entries added
                // below therefore land in the inner map and are invisible to the top-level lookup
                // in fromXml.
                childElementBinders = HashMap()
                childElementBinders["lsnation"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // Lazy creation on the first item, the same pattern every list binder here
                        // follows.
                        if (holder.nationalStats == null) {
                            holder.nationalStats = ArrayList()
                        }
                        // The cast is to non-null NationalStats. A null result from the adapter
                        // makes the cast throw, and nothing in this binder wraps that failure in
                        // an IOException.
                        holder.nationalStats!!.add(
                                config.getTypeAdapter(NationalStats::class.java).fromXml(
                                        reader, config, false
                                ) as NationalStats
                        )
                    }
                }
            }
        }
        // Wrapper for league statistics. Only leagueStatElement children are bound, each appended
        // to leagueStats as the imported statistics LeagueStats type.
        childElementBinders["leagueStatElements"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["leagueStatElement"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.leagueStats == null) {
                            holder.leagueStats = ArrayList()
                        }
                        holder.leagueStats!!.add(
                                config.getTypeAdapter(LeagueStats::class.java).fromXml(
                                        reader, config, false
                                ) as LeagueStats
                        )
                    }
                }
            }
        }
        // Single team child delegated to the Team adapter. A repeated team element replaces the
        // earlier value.
        childElementBinders["team"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.team = config.getTypeAdapter(Team::class.java).fromXml(
                        reader, config, false
                ) as Team?
            }
        }
        // Wrapper whose teamHistoryElement children are appended, in document order, to
        // teamHistory.
        childElementBinders["teamHistory"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["teamHistoryElement"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.teamHistory == null) {
                            holder.teamHistory = ArrayList()
                        }
                        holder.teamHistory!!.add(
                                config.getTypeAdapter(TeamHistoryElement::class.java).fromXml(
                                        reader, config, false
                                ) as TeamHistoryElement
                        )
                    }
                }
            }
        }
        // Wrapper whose seasonStat children are appended to seasonStats. The list stays null if
        // the wrapper is empty.
        childElementBinders["seasonStats"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["seasonStat"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.seasonStats == null) {
                            holder.seasonStats = ArrayList()
                        }
                        holder.seasonStats!!.add(
                                config.getTypeAdapter(SeasonStat::class.java).fromXml(
                                        reader, config, false
                                ) as SeasonStat
                        )
                    }
                }
            }
        }
        // Reuses the binder defined as a field at the top. It is a plain ChildElementBinder rather
        // than a nested one, because its items have mixed types and are routed to different
        // adapters inside its own loop.
        childElementBinders["news"] = newsListChildElementBinder
        // Wrapper whose playerRanking children are appended to playerRankings through the
        // PlayerRanking adapter.
        childElementBinders["playerRankings"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["playerRanking"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.playerRankings == null) {
                            holder.playerRankings = ArrayList()
                        }
                        holder.playerRankings!!.add(
                                config.getTypeAdapter(PlayerRanking::class.java).fromXml(
                                        reader, config, false
                                ) as PlayerRanking
                        )
                    }
                }
            }
        }
        // The wrapper tag is playerRankingCategories, but the items inside it must be tagged
        // rankingCategory, the only inner key registered here.
        childElementBinders["playerRankingCategories"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["rankingCategory"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.playerRankingCategories == null) {
                            holder.playerRankingCategories = ArrayList()
                        }
                        holder.playerRankingCategories!!.add(
                                config.getTypeAdapter(PlayerRankingCategory::class.java).fromXml(
                                        reader, config, false
                                ) as PlayerRankingCategory
                        )
                    }
                }
            }
        }
        // Single taboola child delegated to the Taboola adapter. Like stats and team, it is stored
        // as-is and may stay null.
        childElementBinders["taboola"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.taboola = config.getTypeAdapter(Taboola::class.java).fromXml(
                        reader, config, false
                ) as Taboola?
            }
        }
    }
}
