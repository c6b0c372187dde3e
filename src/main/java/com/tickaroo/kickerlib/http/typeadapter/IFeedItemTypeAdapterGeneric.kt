/*
 * Resolves the polymorphic IFeedItem by XML tag name in both directions. fromXml takes the name of
 * the current element, or of the root's first child when called at the root, fetches the matching
 * concrete adapter from the TikXml config and delegates with isRoot false. toXml checks the
 * runtime class and delegates to the matching adapter. By default it uses the same tag names that
 * reading recognises, so a written item reads back as its own type. Unknown tags either fail or
 * are skipped to yield null when reading; unknown types always fail when writing.
 */
package com.tickaroo.kickerlib.http.typeadapter

import com.tickaroo.kickerlib.http.Banner
import com.tickaroo.kickerlib.http.Coach
import com.tickaroo.kickerlib.http.Document
import com.tickaroo.kickerlib.http.Event
import com.tickaroo.kickerlib.http.Flex
import com.tickaroo.kickerlib.http.History
import com.tickaroo.kickerlib.http.HistorySeason
import com.tickaroo.kickerlib.http.KickerQuote
import com.tickaroo.kickerlib.http.League
import com.tickaroo.kickerlib.http.Legend
import com.tickaroo.kickerlib.http.Match
import com.tickaroo.kickerlib.http.ModuleQuote
import com.tickaroo.kickerlib.http.Opta
import com.tickaroo.kickerlib.http.Picture
import com.tickaroo.kickerlib.http.Player
import com.tickaroo.kickerlib.http.Season
import com.tickaroo.kickerlib.http.Seasons
import com.tickaroo.kickerlib.http.Stat
import com.tickaroo.kickerlib.http.Taboola
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.kickerlib.http.TipModule
import com.tickaroo.kickerlib.http.formulaone.Driver
import com.tickaroo.kickerlib.http.formulaone.Race
import com.tickaroo.kickerlib.http.match.GlobalScore
import com.tickaroo.kickerlib.http.match.GloblScoreEntry
import com.tickaroo.kickerlib.http.match.InternalBanner
import com.tickaroo.kickerlib.http.player.ElevenPlayerOfDay
import com.tickaroo.kickerlib.http.podcast.Podcast
import com.tickaroo.kickerlib.http.socialmedia.SocialMedia
import com.tickaroo.kickerlib.http.team.TeamHistoryStatistics
import com.tickaroo.kickerlib.http.team.TeamsTeam
import com.tickaroo.kickerlib.http.tennis.MatchTennis
import com.tickaroo.kickerlib.http.transfer.Transfer
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Type Adapter for the TikXml library to convert xml to kotlin and back
 */
class `IFeedItem$$TypeAdapterGeneric` : TypeAdapter<IFeedItem> {

    /**
     * For a root call the reader sits on the document's root element. Its attributes are discarded
     * and its first child element becomes the item, so a root with no child element yields null.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isRoot: Boolean): IFeedItem? {
        var elementName: String
        if (isRoot) {
            while (reader.hasAttribute()) {
                reader.skipAttribute()
            }
            // beginElement has to come before nextElementName; the child then stays open for the
            // concrete adapter to read.
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
            } else {
                return null
            }
        } else {
            // In a nested call the parent adapter has already opened the element, so only its name
            // is read here.
            elementName = reader.getCurrentElementName()
        }
        // Tag names match exactly and case-sensitively: <globalscore> reaches the GlobalScore
        // branch, but <globalScore> falls to else. Each branch hands the open element to its
        // concrete adapter, which consumes the content.
        return when (elementName) {
            "season" -> return config.getTypeAdapter(Season::class.java).fromXml(reader, config, false)
            "picture" -> return config.getTypeAdapter(Picture::class.java).fromXml(reader, config, false)
            "league" -> return config.getTypeAdapter(League::class.java).fromXml(reader, config, false)
            "globalscore" -> return config.getTypeAdapter(GlobalScore::class.java).fromXml(reader, config, false)
            "globlScoreEntry" -> return config.getTypeAdapter(GloblScoreEntry::class.java).fromXml(reader, config, false)
            "internalBanner" -> return config.getTypeAdapter(InternalBanner::class.java).fromXml(reader, config, false)
            "transfer" -> return config.getTypeAdapter(Transfer::class.java).fromXml(reader, config, false)
            "podcast" -> return config.getTypeAdapter(Podcast::class.java).fromXml(reader, config, false)
            "kickerQuote" -> return config.getTypeAdapter(KickerQuote::class.java).fromXml(reader, config, false)
            "seasons" -> return config.getTypeAdapter(Seasons::class.java).fromXml(reader, config, false)
            "history" -> return config.getTypeAdapter(History::class.java).fromXml(reader, config, false)
            "taboola" -> return config.getTypeAdapter(Taboola::class.java).fromXml(reader, config, false)
            "flex" -> return config.getTypeAdapter(Flex::class.java).fromXml(reader, config, false)
            "document" -> return config.getTypeAdapter(Document::class.java).fromXml(reader, config, false)
            "banner" -> return config.getTypeAdapter(Banner::class.java).fromXml(reader, config, false)
            "historySeason" -> return config.getTypeAdapter(HistorySeason::class.java).fromXml(reader, config, false)
            "teamsTeam" -> return config.getTypeAdapter(TeamsTeam::class.java).fromXml(reader, config, false)
            "teamHistoryStatistics" -> return config.getTypeAdapter(TeamHistoryStatistics::class.java).fromXml(reader, config, false)
            "moduleQuote" -> return config.getTypeAdapter(ModuleQuote::class.java).fromXml(reader, config, false)
            "event" -> return config.getTypeAdapter(Event::class.java).fromXml(reader, config, false)
            "coach" -> return config.getTypeAdapter(Coach::class.java).fromXml(reader, config, false)
            "team" -> return config.getTypeAdapter(Team::class.java).fromXml(reader, config, false)
            "legend" -> return config.getTypeAdapter(Legend::class.java).fromXml(reader, config, false)
            "opta" -> return config.getTypeAdapter(Opta::class.java).fromXml(reader, config, false)
            "elevenPlayerofday" -> return config.getTypeAdapter(ElevenPlayerOfDay::class.java).fromXml(reader, config, false)
            "tipModule" -> return config.getTypeAdapter(TipModule::class.java).fromXml(reader, config, false)
            "match" -> return config.getTypeAdapter(Match::class.java).fromXml(reader, config, false)
            "stat" -> return config.getTypeAdapter(Stat::class.java).fromXml(reader, config, false)
            "player" -> return config.getTypeAdapter(Player::class.java).fromXml(reader, config, false)
            "race" -> return config.getTypeAdapter(Race::class.java).fromXml(reader, config, false)
            "driver" -> return config.getTypeAdapter(Driver::class.java).fromXml(reader, config, false)
            "socialmedia" -> return config.getTypeAdapter(SocialMedia::class.java).fromXml(reader, config, false)
            "matchTennis" -> return config.getTypeAdapter(MatchTennis::class.java).fromXml(reader, config, false)
            else -> {
                // Strict mode rejects any tag that is not listed above.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path '" +
                                    reader.getPath() + "' to java class. Have you annotated such a field in your java class to map " +
                                    "this xml attribute? Otherwise you can turn this error message off with " +
                                    "TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Lenient mode consumes the unknown element completely: first its attributes,
                    // then every child element and text run until none remain.
                    while (reader.hasAttribute()) {
                        reader.skipAttribute()
                    }
                    while (true) {
                        if (reader.hasElement()) {
                            reader.beginElement()
                            // Opening a child and then skipping the rest discards that nested
                            // child with everything inside it.
                            reader.skipRemainingElement()
                        } else if (reader.hasTextContent()) {
                            reader.skipTextContent()
                        } else {
                            break
                        }
                    }
                    // Unlike the known branches, this path closes the element itself and returns
                    // null, so the unknown tag produces no item.
                    reader.endElement()
                    return null
                }
            }
        }
    }

    /**
     * Branches are tested top to bottom and the first matching is check wins, so if one listed
     * class is a subtype of another, the subtype must stay above its supertype. An explicit
     * elementName overrides the default tag. With null, a Match is written as <match>, which
     * fromXml maps back to the Match adapter.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: IFeedItem?, elementName: String?) {
        when (value) {
            is Picture -> config.getTypeAdapter(Picture::class.java).toXml(writer, config, value, elementName ?: "picture")
            is TeamHistoryStatistics -> config.getTypeAdapter(TeamHistoryStatistics::class.java).toXml(writer, config, value, elementName ?: "teamHistoryStatistics")
            is History -> config.getTypeAdapter(History::class.java).toXml(writer, config, value, elementName ?: "history")
            is TeamsTeam -> config.getTypeAdapter(TeamsTeam::class.java).toXml(writer, config, value, elementName ?: "teamsTeam")
            is HistorySeason -> config.getTypeAdapter(HistorySeason::class.java).toXml(writer, config, value, elementName ?: "historySeason")
            is Seasons -> config.getTypeAdapter(Seasons::class.java).toXml(writer, config, value, elementName ?: "seasons")
            is ElevenPlayerOfDay -> config.getTypeAdapter(ElevenPlayerOfDay::class.java).toXml(writer, config, value, elementName ?: "elevenPlayerofday")
            is MatchTennis -> config.getTypeAdapter(MatchTennis::class.java).toXml(writer, config, value, elementName ?: "matchTennis")
            is Legend -> config.getTypeAdapter(Legend::class.java).toXml(writer, config, value, elementName ?: "legend")
            is GloblScoreEntry -> config.getTypeAdapter(GloblScoreEntry::class.java).toXml(writer, config, value, elementName ?: "globlScoreEntry")
            is GlobalScore -> config.getTypeAdapter(GlobalScore::class.java).toXml(writer, config, value, elementName ?: "globalscore")
            is League -> config.getTypeAdapter(League::class.java).toXml(writer, config, value, elementName ?: "league")
            is Race -> config.getTypeAdapter(Race::class.java).toXml(writer, config, value, elementName ?: "race")
            is Stat -> config.getTypeAdapter(Stat::class.java).toXml(writer, config, value, elementName ?: "stat")
            is ModuleQuote -> config.getTypeAdapter(ModuleQuote::class.java).toXml(writer, config, value, elementName ?: "moduleQuote")
            is Coach -> config.getTypeAdapter(Coach::class.java).toXml(writer, config, value, elementName ?: "coach")
            is Match -> config.getTypeAdapter(Match::class.java).toXml(writer, config, value, elementName ?: "match")
            is KickerQuote -> config.getTypeAdapter(KickerQuote::class.java).toXml(writer, config, value, elementName ?: "kickerQuote")
            is Transfer -> config.getTypeAdapter(Transfer::class.java).toXml(writer, config, value, elementName ?: "transfer")
            is SocialMedia -> config.getTypeAdapter(SocialMedia::class.java).toXml(writer, config, value, elementName ?: "socialmedia")
            is Flex -> config.getTypeAdapter(Flex::class.java).toXml(writer, config, value, elementName ?: "flex")
            is Document -> config.getTypeAdapter(Document::class.java).toXml(writer, config, value, elementName ?: "document")
            is Team -> config.getTypeAdapter(Team::class.java).toXml(writer, config, value, elementName ?: "team")
            is Season -> config.getTypeAdapter(Season::class.java).toXml(writer, config, value, elementName ?: "season")
            is InternalBanner -> config.getTypeAdapter(InternalBanner::class.java).toXml(writer, config, value, elementName ?: "internalBanner")
            is TipModule -> config.getTypeAdapter(TipModule::class.java).toXml(writer, config, value, elementName ?: "tipModule")
            is Driver -> config.getTypeAdapter(Driver::class.java).toXml(writer, config, value, elementName ?: "driver")
            is Player -> config.getTypeAdapter(Player::class.java).toXml(writer, config, value, elementName ?: "player")
            is Opta -> config.getTypeAdapter(Opta::class.java).toXml(writer, config, value, elementName ?: "opta")
            is Banner -> config.getTypeAdapter(Banner::class.java).toXml(writer, config, value, elementName ?: "banner")
            is Taboola -> config.getTypeAdapter(Taboola::class.java).toXml(writer, config, value, elementName ?: "taboola")
            is Event -> config.getTypeAdapter(Event::class.java).toXml(writer, config, value, elementName ?: "event")
            is Podcast -> config.getTypeAdapter(Podcast::class.java).toXml(writer, config, value, elementName ?: "podcast")
            else -> {
                // Reached for any class without a branch and also for a null value, since null
                // matches no is check. Unlike the Tournaments adapter, a null item therefore
                // raises an IOException instead of writing nothing.
                throw IOException("Don't know how to write the element of type " + value + " as XML. " +
                        "Most likely you have forgotten to register for this type with @ElementNameMatcher " +
                        "when resolving polymorphism.")
            }
        }
    }
}
