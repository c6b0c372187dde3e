package com.tickaroo.kickerlib.http.typeadapter

import com.tickaroo.kickerlib.http.Banner
import com.tickaroo.kickerlib.http.Document
import com.tickaroo.kickerlib.http.Event
import com.tickaroo.kickerlib.http.Flex
import com.tickaroo.kickerlib.http.Legend
import com.tickaroo.kickerlib.http.League
import com.tickaroo.kickerlib.http.Match
import com.tickaroo.kickerlib.http.Opta
import com.tickaroo.kickerlib.http.Player
import com.tickaroo.kickerlib.http.Season
import com.tickaroo.kickerlib.http.Stat
import com.tickaroo.kickerlib.http.Taboola
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.kickerlib.http.formulaone.Driver
import com.tickaroo.kickerlib.http.formulaone.Race
import com.tickaroo.kickerlib.http.match.InternalBanner
import com.tickaroo.kickerlib.http.player.ElevenPlayerOfDay
import com.tickaroo.kickerlib.http.podcast.Podcast
import com.tickaroo.kickerlib.http.socialmedia.SocialMedia
import com.tickaroo.kickerlib.http.transfer.Transfer
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter

class FeedItemsTypeAdapter : TypeAdapter<FeedItems> {

    @Suppress("UNCHECKED_CAST")
    private val feedItemFromXmlFactory: Map<String, (XmlReader, TikXmlConfig) -> IFeedItem> =
        mapOf(
            "banner" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Banner>(Banner::class.java)
                        .fromXml(xmlReader, config, false) as IFeedItem
                },
            "internalBanner" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<InternalBanner>(InternalBanner::class.java)
                        .fromXml(xmlReader, config, false) as IFeedItem
                },
            "match" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Match>(Match::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "team" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Team>(Team::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "transfer" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Transfer>(Transfer::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "socialmedia" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<SocialMedia>(SocialMedia::class.java)
                        .fromXml(xmlReader, config, false) as IFeedItem
                },
            "season" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Season>(Season::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "stat" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Stat>(Stat::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "flex" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Flex>(Flex::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "event" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Event>(Event::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "league" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<League>(League::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "elevenPlayerofday" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<ElevenPlayerOfDay>(ElevenPlayerOfDay::class.java)
                        .fromXml(xmlReader, config, false) as IFeedItem
                },
            "document" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Document>(Document::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "delayedMatches" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<FeedItems>(FeedItems::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "opta" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Opta>(Opta::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "podcast" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Podcast>(Podcast::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "taboola" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Taboola>(Taboola::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "player" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Player>(Player::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "driver" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Driver>(Driver::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "race" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Race>(Race::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
            "legend" to
                { xmlReader: XmlReader, config: TikXmlConfig ->
                    config.getTypeAdapter<Legend>(Legend::class.java).fromXml(xmlReader, config, false)
                        as IFeedItem
                },
        )

    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
        isGenericList: Boolean
    ): FeedItems {

        val feedItems = mutableListOf<IFeedItem>()

        while (reader.hasAttribute()) {
            reader.nextAttributeName() // attributes are ignored
            reader.nextAttributeValue()
        }

        while (reader.hasElement()) {
            reader.beginElement()
            val elementName = reader.nextElementName()
            feedItemFromXmlFactory[elementName]?.also {
                feedItems += it.invoke(reader, config)
                reader.endElement()
            } ?: reader.skipRemainingElement()
        }

        return FeedItems(feedItems)
    }

    override fun toXml(writer: XmlWriter, config: TikXmlConfig, item: FeedItems, name: String) {
        // writing feed items is not supported
    }
}
