/*
 * Reads and writes Liveblog instances as XML for TikXml. On reading, fromXml fills a mutable
 * ValueHolder. It skips or rejects attributes, then looks up each child element by name in
 * childElementBinders. That map's only entry, registered in init, routes <objects> to a binder
 * that parses each nested element into a KHttpObject and appends it. The finished holder becomes
 * an immutable Liveblog. On writing, toXml opens the root and an <objects> wrapper, picks a tag
 * for each item by checking its runtime type, and hands the item to the KHttpObject adapter.
 */
package com.tickaroo.kickerlib.http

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
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * The only fields are the binder table and its binder, built once per instance; each fromXml call
 * creates its own ValueHolder, so per-parse state lives only there.
 */
class `Liveblog$$TypeAdapter` : TypeAdapter<Liveblog> {

        /**
         * Maps a child tag name to the binder that consumes it; fromXml treats any name absent
         * from this map as unread XML.
         */
        private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
        /**
         * Consumes the children of <objects>. Only "transferTeaser" and "match" get dedicated
         * adapters here, and every other tag is resolved through the KHttpObject adapter.
         */
        private val objectsChildElementBinder = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // The list is created on first entry. A Liveblog with no <objects> element
                // therefore keeps objects == null, while an empty <objects/> yields an empty list.
                // A second <objects> element appends to the same list instead of replacing it.
                if (holder.objects == null) {
                    holder.objects = ArrayList()
                }
                // Loops over sibling elements inside <objects> until none remain; each pass opens
                // one element and reads its name before an adapter is chosen.
                while (reader.hasElement()) {
                    reader.beginElement()
                    val elementName = reader.nextElementName()
                    // Example: <match> is parsed by the RessortMatch adapter and <transferTeaser>
                    // by the Transfer adapter, while <video> falls to the else branch. The
                    // nullable argument is false in all three branches.
                    val tempValue: KHttpObject? = when (elementName) {
                        "transferTeaser" -> config.getTypeAdapter(Transfer::class.java).fromXml(reader, config, false)
                        "match" -> config.getTypeAdapter(RessortMatch::class.java).fromXml(reader, config, false)
                        else -> config.getTypeAdapter(KHttpObject::class.java, true).fromXml(reader, config, false)
                    }
                    // Appending the value and closing its element both happen only when the
                    // adapter returned a non-null result.
                    if (tempValue != null) {
                        holder.objects?.add(tempValue)
                        reader.endElement()
                    }
                }
            }
        }
        /**
         * Root attributes and root text are never mapped, and child elements go through the binder
         * table. With exceptionOnUnreadXml on, anything unmapped throws IOException; otherwise it
         * is skipped.
         */
        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): Liveblog {
            val holder = ValueHolder()
            while (reader.hasAttribute()) {
                val attributeName = reader.nextAttributeName()
                // Names starting with xmlns are exempt, so namespace declarations never throw.
                // Example with a strict config: xmlns:k is skipped, while id throws. The !!
                // assumes the reader yields a name whenever hasAttribute() was true.
                if (config.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // The value is consumed even though the name is ignored, so the reader advances to
                // the next attribute.
                reader.skipAttributeValue()
            }
            // Runs until the root holds neither another child element nor text; each branch either
            // consumes content or throws, so every pass makes progress.
            while (true) {
                if (reader.hasElement()) {
                    reader.beginElement()
                    val elementName = reader.nextElementName()
                    // Lookup is by exact tag name. Only "objects" is registered, so any other
                    // child of the root is unread XML.
                    val binder = childElementBinders[elementName]
                    if (binder != null) {
                        binder.fromXml(reader, config, holder)
                        // The binder reads the children, and closing <objects> here returns the
                        // loop to the root's level before the next lookup.
                        reader.endElement()
                        continue
                    }
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Discards the unknown element's remaining content so the loop resumes with
                    // the next sibling.
                    reader.skipRemainingElement()
                } else {
                    // With no child element and no text left, the end of the root's content has
                    // been reached.
                    if (!reader.hasTextContent()) {
                        break
                    }
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Text directly inside the root is dropped when the config is not strict.
                    reader.skipTextContent()
                }
            }
            // holder.objects is passed as is, so the returned Liveblog holds the list built during
            // parsing; it is null when no <objects> element appeared.
            return Liveblog(holder.objects)
        }

        /**
         * This block runs after the two properties above, because Kotlin initialises properties
         * and init blocks in declaration order, so the binder is already set when registered.
         */
        init {
            childElementBinders["objects"] = objectsChildElementBinder
        }

        /**
         * Mutable accumulator for the immutable Liveblog's fields while child elements arrive one
         * at a time.
         */
        class ValueHolder {
            var objects: MutableList<KHttpObject>? = null
        }


    /**
     * Writes nothing for a null value. Otherwise the output is <liveblog>, or the caller's element
     * name, wrapping a single <objects>. A null list still produces an empty <objects>, which
     * fromXml reads back as an empty list rather than null.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Liveblog?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("liveblog")
            } else {
                writer.beginElement(elementName)
            }
            // The wrapper is written unconditionally, matching the @Path("objects") layout that
            // the reading binder expects.
            writer.beginElement("objects")
            if (value.objects != null) {
                val objects = value.objects
                for (j in objects!!.indices) {
                    // Stays null when none of the checks below matches, and is then passed as the
                    // element name to the KHttpObject adapter.
                    var tempElementName: String? = null
                    // The first matching check wins, so if one listed class extends another,
                    // branch order decides which tag is written. Most tags are the class name with
                    // a lowercase first letter. Exceptions include Transfer -> transferTeaser and
                    // RessortMatch -> match, the two names fromXml dispatches on, plus GlobalScore
                    // -> globalscore, SocialMedia -> socialmedia and ElevenPlayerOfDay ->
                    // elevenPlayerofday.
                    if (objects[j] is TeamHistoryElement) {
                        tempElementName = "teamHistoryElement"
                    } else if (objects[j] is Spielpaarung) {
                        tempElementName = "spielpaarung"
                    } else if (objects[j] is GloblScoreEntry) {
                        tempElementName = "globlScoreEntry"
                    } else if (objects[j] is ModuleQuote) {
                        tempElementName = "moduleQuote"
                    } else if (objects[j] is Stat) {
                        tempElementName = "stat"
                    } else if (objects[j] is Referee) {
                        tempElementName = "referee"
                    } else if (objects[j] is Document) {
                        tempElementName = "document"
                    } else if (objects[j] is NativeMatchdayAd) {
                        tempElementName = "nativeMatchdayAd"
                    } else if (objects[j] is SwipeList) {
                        tempElementName = "swipeList"
                    } else if (objects[j] is AssociatedMatch) {
                        tempElementName = "associatedMatch"
                    } else if (objects[j] is Driver) {
                        tempElementName = "driver"
                    } else if (objects[j] is Teamtype) {
                        tempElementName = "teamtype"
                    } else if (objects[j] is DaznVideo) {
                        tempElementName = "daznVideo"
                    } else if (objects[j] is VideoList) {
                        tempElementName = "videoList"
                    } else if (objects[j] is Taboola) {
                        tempElementName = "taboola"
                    } else if (objects[j] is Event) {
                        tempElementName = "event"
                    } else if (objects[j] is DaznList) {
                        tempElementName = "daznList"
                    } else if (objects[j] is MatchStat) {
                        tempElementName = "matchStat"
                    } else if (objects[j] is Captain) {
                        tempElementName = "captain"
                    } else if (objects[j] is RankingOverview) {
                        tempElementName = "rankingOverview"
                    } else if (objects[j] is PlayerOfTheMatch) {
                        tempElementName = "playerOfTheMatch"
                    } else if (objects[j] is Level) {
                        tempElementName = "level"
                    } else if (objects[j] is Timeline) {
                        tempElementName = "timeline"
                    } else if (objects[j] is Coach) {
                        tempElementName = "coach"
                    } else if (objects[j] is Transfer) {
                        tempElementName = "transferTeaser"
                    } else if (objects[j] is VideoCenterVideo) {
                        tempElementName = "videoCenterVideo"
                    } else if (objects[j] is Flex) {
                        tempElementName = "flex"
                    } else if (objects[j] is DocumentLinks) {
                        tempElementName = "documentLinks"
                    } else if (objects[j] is Leagues) {
                        tempElementName = "leagues"
                    } else if (objects[j] is Team) {
                        tempElementName = "team"
                    } else if (objects[j] is com.tickaroo.kickerlib.http.statistics.LeagueStats) {
                        tempElementName = "leagueStats"
                    } else if (objects[j] is Player) {
                        tempElementName = "player"
                    } else if (objects[j] is Banner) {
                        tempElementName = "banner"
                    } else if (objects[j] is LineupMatch) {
                        tempElementName = "lineupMatch"
                    } else if (objects[j] is ElevenPlayerOfDay) {
                        tempElementName = "elevenPlayerofday"
                    } else if (objects[j] is AllTimeTableRename) {
                        tempElementName = "allTimeTableRename"
                    } else if (objects[j] is Topic) {
                        tempElementName = "topic"
                    } else if (objects[j] is Legend) {
                        tempElementName = "legend"
                    } else if (objects[j] is GlobalScore) {
                        tempElementName = "globalscore"
                    } else if (objects[j] is Race) {
                        tempElementName = "race"
                    } else if (objects[j] is com.tickaroo.kickerlib.http.tennis.Tournament) {
                        tempElementName = "tournament"
                    } else if (objects[j] is VereinsheimLink) {
                        tempElementName = "vereinsheimLink"
                    } else if (objects[j] is SeasonStat) {
                        tempElementName = "seasonStat"
                    } else if (objects[j] is ApesterAd) {
                        tempElementName = "apesterAd"
                    } else if (objects[j] is PlayerOfDay) {
                        tempElementName = "playerOfDay"
                    } else if (objects[j] is State) {
                        tempElementName = "state"
                    } else if (objects[j] is KickerQuote) {
                        tempElementName = "kickerQuote"
                    } else if (objects[j] is RefereeAssi) {
                        tempElementName = "refereeAssi"
                    } else if (objects[j] is AllTimeTable) {
                        tempElementName = "allTimeTable"
                    } else if (objects[j] is RessortMatch) {
                        tempElementName = "match"
                    } else if (objects[j] is Link) {
                        tempElementName = "link"
                    } else if (objects[j] is Image) {
                        tempElementName = "image"
                    } else if (objects[j] is Association) {
                        tempElementName = "association"
                    } else if (objects[j] is DelayedMatches) {
                        tempElementName = "delayedMatches"
                    } else if (objects[j] is Table) {
                        tempElementName = "table"
                    } else if (objects[j] is Podcast) {
                        tempElementName = "podcast"
                    } else if (objects[j] is Sponsoring) {
                        tempElementName = "sponsoring"
                    } else if (objects[j] is MatchTennis) {
                        tempElementName = "matchTennis"
                    } else if (objects[j] is AmaTeamSchedule) {
                        tempElementName = "amaTeamSchedule"
                    } else if (objects[j] is League) {
                        tempElementName = "league"
                    } else if (objects[j] is Slideshow) {
                        tempElementName = "slideshow"
                    } else if (objects[j] is Stadium) {
                        tempElementName = "stadium"
                    } else if (objects[j] is SwipeListElement) {
                        tempElementName = "swipeListElement"
                    } else if (objects[j] is ObtazoBanner) {
                        tempElementName = "obtazoBanner"
                    } else if (objects[j] is SocialMedia) {
                        tempElementName = "socialmedia"
                    } else if (objects[j] is Ticker) {
                        tempElementName = "ticker"
                    } else if (objects[j] is Season) {
                        tempElementName = "season"
                    } else if (objects[j] is InternalBanner) {
                        tempElementName = "internalBanner"
                    } else if (objects[j] is Video) {
                        tempElementName = "video"
                    } else if (objects[j] is RankingPlayer) {
                        tempElementName = "rankingPlayer"
                    } else if (objects[j] is TipModule) {
                        tempElementName = "tipModule"
                    } else if (objects[j] is KHttpObjects) {
                        tempElementName = "kHttpObjects"
                    } else if (objects[j] is ApesterUnit) {
                        tempElementName = "apesterUnit"
                    } else if (objects[j] is Opta) {
                        tempElementName = "opta"
                    }
                    // Every item, including Transfer and RessortMatch, is serialised through the
                    // KHttpObject adapter with the tag chosen above, although fromXml reads those
                    // two through their own adapters.
                    config.getTypeAdapter(KHttpObject::class.java, true).toXml(writer, config, objects[j], tempElementName)
                }
            }
            // Closes <objects> first, then the root element, mirroring the order of the two
            // beginElement calls above.
            writer.endElement()
            writer.endElement()
        }

    }

}
