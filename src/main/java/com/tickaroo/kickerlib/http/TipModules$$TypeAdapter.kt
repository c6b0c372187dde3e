/*
 * Reads and writes the XML form of TipModules through the TikXml reader and writer. fromXml
 * rejects or skips attributes, then loops over child elements and looks up each tag in a map
 * filled in init. Every registered tag leads to the same binder, which reads the element with
 * either the TipModule or the KHttpObject adapter and appends it to a ValueHolder list. The list
 * becomes the TipModules constructor argument. toXml reverses this: it picks a tag name from each
 * item's runtime type and hands the item to the KHttpObject adapter, so the tag names on both
 * sides must match for a round trip.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

/**
 * TypeAdapter for class [com.tickaroo.kickerlib.http.TipModules]
 *
 * @see TypeAdapter
 */
class `TipModules$$TypeAdapter` : TypeAdapter<TipModules> {

    /**
     * Mutable collector for a single fromXml call; a fresh one is created per call, so separate
     * parses never share collected items.
     */
    class ValueHolder {

        /**
         * Stays null until the first registered child element is bound, so a TipModules with no
         * matching children gets null rather than an empty list.
         */
        var objects: MutableList<KHttpObject>? = null

    }

    /**
     * Maps a child tag name to the binder that reads it; it is only written during construction in
     * init and only read in fromXml, where a missing key means the tag is unmapped.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()



    /**
     * Single binder instance shared by every registered tag, so all recognised children end up in
     * the one objects list, in document order.
     */
    private val objectsChildElementBinder = object : ChildElementBinder<ValueHolder> {

        // Called after the caller has already run reader.beginElement() and nextElementName(), so
        // it reads only the element's body; the caller then closes the element with endElement().
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            // Lazy creation on the first bound child is what keeps objects null when nothing was
            // bound.
            if (holder.objects == null) {
                holder.objects = ArrayList()
            }
            // Both branches pass false for beginElement because the opening tag is already
            // consumed; for example <module> is read by the TipModule adapter, while <match> or
            // <video> go through the KHttpObject adapter looked up with true.
            val item: KHttpObject? = if(reader.currentElementName=="module"){
                // <module> elements are read with the TipModule type adapter
                config.getTypeAdapter(TipModule::class.java).fromXml(reader, config,false)
            }else{
                // all other elements are read with the KHttpObject type adapter
                config.getTypeAdapter(KHttpObject::class.java, true).fromXml(reader, config,false)
            }
            // A null result from the adapter is dropped instead of added, so the list never holds
            // null entries.
            item?.let { holder.objects?.add(it) }
        }
    }

    /**
     * Registers every child tag this type accepts; the tags must match those chosen in toXml,
     * including odd spellings such as "elevenPlayerofday" and "globlScoreEntry". Because all keys
     * map to the same binder, their order does not matter, and a repeated key would simply
     * overwrite an identical entry.
     */
    init {
        childElementBinders.put("rankingPlayer", objectsChildElementBinder)
        childElementBinders.put("delayedMatches", objectsChildElementBinder)
        childElementBinders.put("apesterUnit", objectsChildElementBinder)
        childElementBinders.put("sponsoring", objectsChildElementBinder)
        childElementBinders.put("legend", objectsChildElementBinder)
        childElementBinders.put("socialmedia", objectsChildElementBinder)
        childElementBinders.put("seasonStat", objectsChildElementBinder)
        childElementBinders.put("referee", objectsChildElementBinder)
        childElementBinders.put("teamtype", objectsChildElementBinder)
        childElementBinders.put("videoCenterVideo", objectsChildElementBinder)
        childElementBinders.put("taboola", objectsChildElementBinder)
        childElementBinders.put("season", objectsChildElementBinder)
        childElementBinders.put("stadium", objectsChildElementBinder)
        childElementBinders.put("state", objectsChildElementBinder)
        childElementBinders.put("kickerQuote", objectsChildElementBinder)
        childElementBinders.put("amaTeamSchedule", objectsChildElementBinder)
        childElementBinders.put("matchStat", objectsChildElementBinder)
        childElementBinders.put("image", objectsChildElementBinder)
        childElementBinders.put("allTimeTable", objectsChildElementBinder)
        childElementBinders.put("globalscore", objectsChildElementBinder)
        childElementBinders.put("leagues", objectsChildElementBinder)
        childElementBinders.put("level", objectsChildElementBinder)
        childElementBinders.put("league", objectsChildElementBinder)
        childElementBinders.put("module", objectsChildElementBinder)
        childElementBinders.put("swipeListElement", objectsChildElementBinder)
        childElementBinders.put("playerOfDay", objectsChildElementBinder)
        childElementBinders.put("kHttpObjects", objectsChildElementBinder)
        childElementBinders.put("documentLinks", objectsChildElementBinder)
        childElementBinders.put("ressortMatch", objectsChildElementBinder)
        childElementBinders.put("apesterAd", objectsChildElementBinder)
        childElementBinders.put("refereeAssi", objectsChildElementBinder)
        childElementBinders.put("transfer", objectsChildElementBinder)
        childElementBinders.put("driver", objectsChildElementBinder)
        childElementBinders.put("topic", objectsChildElementBinder)
        childElementBinders.put("slideshow", objectsChildElementBinder)
        childElementBinders.put("opta", objectsChildElementBinder)
        childElementBinders.put("daznList", objectsChildElementBinder)
        childElementBinders.put("teamHistoryElement", objectsChildElementBinder)
        childElementBinders.put("coach", objectsChildElementBinder)
        childElementBinders.put("document", objectsChildElementBinder)
        childElementBinders.put("link", objectsChildElementBinder)
        childElementBinders.put("association", objectsChildElementBinder)
        childElementBinders.put("vereinsheimLink", objectsChildElementBinder)
        childElementBinders.put("captain", objectsChildElementBinder)
        childElementBinders.put("tournament", objectsChildElementBinder)
        childElementBinders.put("video", objectsChildElementBinder)
        childElementBinders.put("obtazoBanner", objectsChildElementBinder)
        childElementBinders.put("associatedMatch", objectsChildElementBinder)
        childElementBinders.put("swipeList", objectsChildElementBinder)
        childElementBinders.put("flex", objectsChildElementBinder)
        childElementBinders.put("videoList", objectsChildElementBinder)
        childElementBinders.put("nativeMatchdayAd", objectsChildElementBinder)
        childElementBinders.put("podcast", objectsChildElementBinder)
        childElementBinders.put("allTimeTableRename", objectsChildElementBinder)
        childElementBinders.put("event", objectsChildElementBinder)
        childElementBinders.put("table", objectsChildElementBinder)
        childElementBinders.put("spielpaarung", objectsChildElementBinder)
        childElementBinders.put("player", objectsChildElementBinder)
        childElementBinders.put("stat", objectsChildElementBinder)
        childElementBinders.put("ticker", objectsChildElementBinder)
        childElementBinders.put("race", objectsChildElementBinder)
        childElementBinders.put("leagueStats", objectsChildElementBinder)
        childElementBinders.put("playerOfTheMatch", objectsChildElementBinder)
        childElementBinders.put("match", objectsChildElementBinder)
        childElementBinders.put("banner", objectsChildElementBinder)
        childElementBinders.put("team", objectsChildElementBinder)
        childElementBinders.put("rankingOverview", objectsChildElementBinder)
        childElementBinders.put("matchTennis", objectsChildElementBinder)
        childElementBinders.put("daznVideo", objectsChildElementBinder)
        childElementBinders.put("lineupMatch", objectsChildElementBinder)
        childElementBinders.put("moduleQuote", objectsChildElementBinder)
        childElementBinders.put("timeline", objectsChildElementBinder)
        childElementBinders.put("elevenPlayerofday", objectsChildElementBinder)
        childElementBinders.put("globlScoreEntry", objectsChildElementBinder)
        childElementBinders.put("internalBanner", objectsChildElementBinder)

    }

    /**
     * Consumes this element's attributes and children and leaves its closing tag for the caller;
     * it never returns null, and with exceptionOnUnreadXml enabled, any unmapped attribute, tag or
     * text makes it throw IOException.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, beginElement: Boolean): TipModules? {
        val holder = ValueHolder()
        // TipModules has no attribute fields, so every attribute is unread: with
        // exceptionOnUnreadXml on, id="3" throws while xmlns:x="..." is tolerated; otherwise each
        // one is skipped.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.path} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            // The value must be skipped so the reader advances to the next attribute or to the
            // element content.
            reader.skipAttributeValue()
        }

        // Runs while child elements or text remain and stops at the first point where neither is
        // present, which is this element's end.
        loop@ while (true) {
            when {
                reader.hasElement()-> {
                    // The child's opening tag must be consumed before its name can be read and
                    // before the binder reads its body.
                    reader.beginElement()
                    val elementName = reader.nextElementName()
                    // Tag names are matched exactly against the keys added in init, so a tag with
                    // different capitalisation counts as unmapped.
                    val binder = childElementBinders[elementName]
                    if (binder != null) {
                        binder.fromXml(reader, config, holder)
                        // The child is closed only after the binder has read its body; on the skip
                        // path, skipRemainingElement consumes the rest of the child instead.
                        reader.endElement()
                    } else if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.path}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
                // Text between child elements is never mapped, so it either throws or is skipped,
                // depending on the config.
                reader.hasTextContent()-> {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.path} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                }
                else -> break@loop
            }
        }
        // objects is null when no registered child appeared; otherwise it lists the bound items in
        // the order they appeared in the XML.
        return TipModules (holder.objects)
    }

    /**
     * Writes nothing at all when value is null; otherwise it writes one wrapper element named
     * tagName, or "tipModules" when tagName is null.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig , value: TipModules?, tagName: String?) {
        value?.let {
            if(tagName == null) {
                writer.beginElement("tipModules")
            } else {
                writer.beginElement(tagName)
            }

            // A null or empty list still produces the wrapper element, just with no children.
            val objects = value.objects
            if (objects != null) {
                for (item in objects) {
                    // Stays null for an item that matches none of the branches below, and that
                    // null is passed on so the KHttpObject adapter decides the tag.
                    var itemTag: String? = null
                    // A when statement takes the first is-check that matches, so if one listed
                    // class extends another, the subclass must come before its parent for the
                    // right tag to be chosen; for example a TipModule item is written as <module>.
                    when(item) {
                        is com.tickaroo.kickerlib.http.team.TeamHistoryElement -> itemTag = "teamHistoryElement"
                        is com.tickaroo.kickerlib.http.Spielpaarung -> itemTag = "spielpaarung"
                        is com.tickaroo.kickerlib.http.match.GloblScoreEntry -> itemTag = "globlScoreEntry"
                        is com.tickaroo.kickerlib.http.ModuleQuote -> itemTag = "moduleQuote"
                        is com.tickaroo.kickerlib.http.Stat -> itemTag = "stat"
                        is com.tickaroo.kickerlib.http.Match -> itemTag = "match"
                        is com.tickaroo.kickerlib.http.Referee -> itemTag = "referee"
                        is com.tickaroo.kickerlib.http.Document -> itemTag = "document"
                        is com.tickaroo.kickerlib.http.NativeMatchdayAd -> itemTag = "nativeMatchdayAd"
                        is com.tickaroo.kickerlib.http.SwipeList -> itemTag = "swipeList"
                        is com.tickaroo.kickerlib.http.AssociatedMatch -> itemTag = "associatedMatch"
                        is com.tickaroo.kickerlib.http.formulaone.Driver -> itemTag = "driver"
                        is com.tickaroo.kickerlib.http.amateure.Teamtype -> itemTag = "teamtype"
                        is com.tickaroo.kickerlib.http.DaznVideo -> itemTag = "daznVideo"
                        is com.tickaroo.kickerlib.http.VideoList -> itemTag = "videoList"
                        is com.tickaroo.kickerlib.http.Taboola -> itemTag = "taboola"
                        is com.tickaroo.kickerlib.http.Event -> itemTag = "event"
                        is com.tickaroo.kickerlib.http.DaznList -> itemTag = "daznList"
                        is com.tickaroo.kickerlib.http.MatchStat -> itemTag = "matchStat"
                        is com.tickaroo.kickerlib.http.Captain -> itemTag = "captain"
                        is com.tickaroo.kickerlib.http.ranking.RankingOverview -> itemTag = "rankingOverview"
                        is com.tickaroo.kickerlib.http.player.PlayerOfTheMatch -> itemTag = "playerOfTheMatch"
                        is com.tickaroo.kickerlib.http.amateure.Level -> itemTag = "level"
                        is com.tickaroo.kickerlib.http.Timeline -> itemTag = "timeline"
                        is com.tickaroo.kickerlib.http.Coach -> itemTag = "coach"
                        is com.tickaroo.kickerlib.http.transfer.Transfer -> itemTag = "transfer"
                        is com.tickaroo.kickerlib.http.VideoCenterVideo -> itemTag = "videoCenterVideo"
                        is com.tickaroo.kickerlib.http.Flex -> itemTag = "flex"
                        is com.tickaroo.kickerlib.http.DocumentLinks -> itemTag = "documentLinks"
                        is com.tickaroo.kickerlib.http.Leagues -> itemTag = "leagues"
                        is com.tickaroo.kickerlib.http.Team -> itemTag = "team"
                        is com.tickaroo.kickerlib.http.statistics.LeagueStats -> itemTag = "leagueStats"
                        is com.tickaroo.kickerlib.http.Player -> itemTag = "player"
                        is com.tickaroo.kickerlib.http.Banner -> itemTag = "banner"
                        is com.tickaroo.kickerlib.http.LineupMatch -> itemTag = "lineupMatch"
                        is com.tickaroo.kickerlib.http.player.ElevenPlayerOfDay -> itemTag = "elevenPlayerofday"
                        is com.tickaroo.kickerlib.http.AllTimeTableRename -> itemTag = "allTimeTableRename"
                        is com.tickaroo.kickerlib.http.Topic -> itemTag = "topic"
                        is com.tickaroo.kickerlib.http.Legend -> itemTag = "legend"
                        is com.tickaroo.kickerlib.http.match.GlobalScore -> itemTag = "globalscore"
                        is com.tickaroo.kickerlib.http.formulaone.Race -> itemTag = "race"
                        is com.tickaroo.kickerlib.http.tennis.Tournament -> itemTag = "tournament"
                        is com.tickaroo.kickerlib.http.team.VereinsheimLink -> itemTag = "vereinsheimLink"
                        is com.tickaroo.kickerlib.http.SeasonStat -> itemTag = "seasonStat"
                        is com.tickaroo.kickerlib.http.ads.ApesterAd -> itemTag = "apesterAd"
                        is com.tickaroo.kickerlib.http.player.PlayerOfDay -> itemTag = "playerOfDay"
                        is com.tickaroo.kickerlib.http.amateure.State -> itemTag = "state"
                        is com.tickaroo.kickerlib.http.KickerQuote -> itemTag = "kickerQuote"
                        is com.tickaroo.kickerlib.http.RefereeAssi -> itemTag = "refereeAssi"
                        is com.tickaroo.kickerlib.http.AllTimeTable -> itemTag = "allTimeTable"
                        is com.tickaroo.kickerlib.http.RessortMatch -> itemTag = "ressortMatch"
                        is com.tickaroo.kickerlib.http.Link -> itemTag = "link"
                        is com.tickaroo.kickerlib.http.Image -> itemTag = "image"
                        is com.tickaroo.kickerlib.http.amateure.Association -> itemTag = "association"
                        is com.tickaroo.kickerlib.http.match.DelayedMatches -> itemTag = "delayedMatches"
                        is com.tickaroo.kickerlib.http.Table -> itemTag = "table"
                        is com.tickaroo.kickerlib.http.podcast.Podcast -> itemTag = "podcast"
                        is com.tickaroo.kickerlib.http.Sponsoring -> itemTag = "sponsoring"
                        is com.tickaroo.kickerlib.http.tennis.MatchTennis -> itemTag = "matchTennis"
                        is com.tickaroo.kickerlib.http.team.AmaTeamSchedule -> itemTag = "amaTeamSchedule"
                        is com.tickaroo.kickerlib.http.League -> itemTag = "league"
                        is com.tickaroo.kickerlib.http.Slideshow -> itemTag = "slideshow"
                        is com.tickaroo.kickerlib.http.Stadium -> itemTag = "stadium"
                        is com.tickaroo.kickerlib.http.SwipeListElement -> itemTag = "swipeListElement"
                        is com.tickaroo.kickerlib.http.ObtazoBanner -> itemTag = "obtazoBanner"
                        is com.tickaroo.kickerlib.http.socialmedia.SocialMedia -> itemTag = "socialmedia"
                        is com.tickaroo.kickerlib.http.formulaone.Ticker -> itemTag = "ticker"
                        is com.tickaroo.kickerlib.http.Season -> itemTag = "season"
                        is com.tickaroo.kickerlib.http.match.InternalBanner -> itemTag = "internalBanner"
                        is com.tickaroo.kickerlib.http.Video -> itemTag = "video"
                        is com.tickaroo.kickerlib.http.ranking.RankingPlayer -> itemTag = "rankingPlayer"
                        is com.tickaroo.kickerlib.http.socialmedia.KHttpObjects -> itemTag = "kHttpObjects"
                        is com.tickaroo.kickerlib.http.TipModule -> itemTag = "module"
                        is com.tickaroo.kickerlib.http.ads.ApesterUnit -> itemTag = "apesterUnit"
                        is com.tickaroo.kickerlib.http.Opta -> itemTag = "opta"
                    }
                    // Every item, including TipModule, is written through the KHttpObject adapter
                    // looked up with true, with only the tag name varying per item.
                    config.getTypeAdapter(KHttpObject::class.java,true).toXml(writer, config, item, itemTag)
                }
            }

            // Closes the wrapper element opened above, whether or not any items were written.
            writer.endElement()
        }
    }

}
