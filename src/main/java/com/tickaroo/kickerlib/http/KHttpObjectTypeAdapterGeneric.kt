/*
 * Reads and writes any KHttpObject by choosing the concrete class from an XML element name, and
 * the element name from the concrete class. fromXml puts the reader on the element that names the
 * type and compares that name against a fixed table of 75 tag names. It then hands the still-open
 * element to the adapter that TikXmlConfig returns for the matching class. toXml walks the same 75
 * types with instance checks and lets that class's own adapter write the value under a default or
 * caller-supplied tag. Neither direction reads or writes fields itself; all field work happens in
 * the per-class adapters obtained from config.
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
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.Optional

/**
 * Holds no fields, so a single instance can serve any number of reads and writes; all context
 * comes from the reader or writer and config passed into each call.
 */
class `KHttpObject$$TypeAdapterGeneric` : TypeAdapter<KHttpObject> {
    /**
     * Returns the parsed subtype, or null when the type cannot be found. beginElement tells which
     * element names the type. When it is false, the caller has already opened the element, and
     * that element's own name decides. When it is true, the reader is on an element whose
     * attributes are dropped and whose first child element names the type. Example: with
     * beginElement true on <item foo="x"><match>…</match></item>, foo is skipped, <match> is
     * opened, and the Match adapter reads it.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, beginElement: Boolean): KHttpObject? {
        // No assignment follows, so this stays null on every path; only the unmatched-element path
        // at the end returns it.
        var resultObject: KHttpObject? = null

        // Forward everything but the element. We will take care of this now.
        val elementName: String
        // Attributes are not touched in this branch, so they are still there for the delegate
        // adapter to read.
        if (!beginElement) {
            // The begin of the element has already been consumed by someone else,
            // but we need it
            elementName = reader.currentElementName
        } else {
            // Skip all attributes, because we don't care about them.
            while (reader.hasAttribute()) {
                // The outer element's attributes are discarded because only its child element
                // decides the type.
                reader.skipAttribute()
            }
            // If at this point we are on an end tag (closing), we know that obviously
            // the element has no children.
            if (!reader.hasElement()) {
                // A wrapper with no child element yields no object. This method does not consume
                // the wrapper's end tag on this path.
                return null
            }
            // Now the begin tag of the element is consumed by us!
            reader.beginElement()
            // Lets find out, what we actually are about to map
            elementName = reader.nextElementName()
        }
        // Tag names are compared with exact, case-sensitive String equality, and all 75 names in
        // the table are distinct. So at most one branch fires, and the order of checks only
        // changes how many comparisons run. Each branch passes beginElement false because the
        // matched element is already open and its name already read. The delegate's result, null
        // included, is returned unchanged.
        if ("season" == elementName) {
            return config.getTypeAdapter(Season::class.java).fromXml(reader, config, false) as Season?
        }
        if ("allTimeTableRename" == elementName) {
            return config.getTypeAdapter(AllTimeTableRename::class.java).fromXml(reader, config, false) as AllTimeTableRename?
        }
        if ("daznVideo" == elementName) {
            return config.getTypeAdapter(DaznVideo::class.java).fromXml(reader, config, false) as DaznVideo?
        }
        if ("sponsoring" == elementName) {
            return config.getTypeAdapter(Sponsoring::class.java).fromXml(reader, config, false) as Sponsoring?
        }
        // league and leagues further down are separate names for separate classes, League and
        // Leagues; neither is matched by the other.
        if ("league" == elementName) {
            return config.getTypeAdapter(League::class.java).fromXml(reader, config, false) as League?
        }
        if ("obtazoBanner" == elementName) {
            return config.getTypeAdapter(ObtazoBanner::class.java).fromXml(reader, config, false) as ObtazoBanner?
        }
        if ("captain" == elementName) {
            return config.getTypeAdapter(Captain::class.java).fromXml(reader, config, false) as Captain?
        }
        // The tag is all lower case while the class is GlobalScore, so an element spelled
        // <globalScore> does not match here and falls through to the unmatched-element handling.
        if ("globalscore" == elementName) {
            return config.getTypeAdapter(GlobalScore::class.java).fromXml(reader, config, false) as GlobalScore?
        }
        if ("delayedMatches" == elementName) {
            return config.getTypeAdapter(DelayedMatches::class.java).fromXml(reader, config, false) as DelayedMatches?
        }
        // The tag keeps the class's spelling, globlScoreEntry, so <globalScoreEntry> would not
        // reach this branch.
        if ("globlScoreEntry" == elementName) {
            return config.getTypeAdapter(GloblScoreEntry::class.java).fromXml(reader, config, false) as GloblScoreEntry?
        }
        if ("internalBanner" == elementName) {
            return config.getTypeAdapter(InternalBanner::class.java).fromXml(reader, config, false) as InternalBanner?
        }
        if ("transfer" == elementName) {
            return config.getTypeAdapter(Transfer::class.java).fromXml(reader, config, false) as Transfer?
        }
        if ("seasonStat" == elementName) {
            return config.getTypeAdapter(SeasonStat::class.java).fromXml(reader, config, false) as SeasonStat?
        }
        if ("slideshow" == elementName) {
            return config.getTypeAdapter(Slideshow::class.java).fromXml(reader, config, false) as Slideshow?
        }
        if ("podcast" == elementName) {
            return config.getTypeAdapter(Podcast::class.java).fromXml(reader, config, false) as Podcast?
        }
        if ("timeline" == elementName) {
            return config.getTypeAdapter(Timeline::class.java).fromXml(reader, config, false) as Timeline?
        }
        if ("documentLinks" == elementName) {
            return config.getTypeAdapter(DocumentLinks::class.java).fromXml(reader, config, false) as DocumentLinks?
        }
        if ("ressortMatch" == elementName) {
            return config.getTypeAdapter(RessortMatch::class.java).fromXml(reader, config, false) as RessortMatch?
        }
        if ("kickerQuote" == elementName) {
            return config.getTypeAdapter(KickerQuote::class.java).fromXml(reader, config, false) as KickerQuote?
        }
        if ("refereeAssi" == elementName) {
            return config.getTypeAdapter(RefereeAssi::class.java).fromXml(reader, config, false) as RefereeAssi?
        }
        if ("taboola" == elementName) {
            return config.getTypeAdapter(Taboola::class.java).fromXml(reader, config, false) as Taboola?
        }
        if ("rankingOverview" == elementName) {
            return config.getTypeAdapter(RankingOverview::class.java).fromXml(reader, config, false) as RankingOverview?
        }
        if ("rankingPlayer" == elementName) {
            return config.getTypeAdapter(RankingPlayer::class.java).fromXml(reader, config, false) as RankingPlayer?
        }
        if ("flex" == elementName) {
            return config.getTypeAdapter(Flex::class.java).fromXml(reader, config, false) as Flex?
        }
        if ("document" == elementName) {
            return config.getTypeAdapter(Document::class.java).fromXml(reader, config, false) as Document?
        }
        if ("spielpaarung" == elementName) {
            return config.getTypeAdapter(Spielpaarung::class.java).fromXml(reader, config, false) as Spielpaarung?
        }
        if ("swipeListElement" == elementName) {
            return config.getTypeAdapter(SwipeListElement::class.java).fromXml(reader, config, false) as SwipeListElement?
        }
        if ("banner" == elementName) {
            return config.getTypeAdapter(Banner::class.java).fromXml(reader, config, false) as Banner?
        }
        // swipeList and swipeListElement are both listed; with exact matching, neither can capture
        // the other regardless of which is checked first.
        if ("swipeList" == elementName) {
            return config.getTypeAdapter(SwipeList::class.java).fromXml(reader, config, false) as SwipeList?
        }
        if ("amaTeamSchedule" == elementName) {
            return config.getTypeAdapter(AmaTeamSchedule::class.java).fromXml(reader, config, false) as AmaTeamSchedule?
        }
        if ("vereinsheimLink" == elementName) {
            return config.getTypeAdapter(VereinsheimLink::class.java).fromXml(reader, config, false) as VereinsheimLink?
        }
        if ("teamHistoryElement" == elementName) {
            return config.getTypeAdapter(TeamHistoryElement::class.java).fromXml(reader, config, false) as TeamHistoryElement?
        }
        if ("moduleQuote" == elementName) {
            return config.getTypeAdapter(ModuleQuote::class.java).fromXml(reader, config, false) as ModuleQuote?
        }
        if ("daznList" == elementName) {
            return config.getTypeAdapter(DaznList::class.java).fromXml(reader, config, false) as DaznList?
        }
        if ("videoList" == elementName) {
            return config.getTypeAdapter(VideoList::class.java).fromXml(reader, config, false) as VideoList?
        }
        if ("event" == elementName) {
            return config.getTypeAdapter(Event::class.java).fromXml(reader, config, false) as Event?
        }
        // Plural counterpart of league; an element <leagues> goes to the Leagues adapter, not to
        // League.
        if ("leagues" == elementName) {
            return config.getTypeAdapter(Leagues::class.java).fromXml(reader, config, false) as Leagues?
        }
        if ("videoCenterVideo" == elementName) {
            return config.getTypeAdapter(VideoCenterVideo::class.java).fromXml(reader, config, false) as VideoCenterVideo?
        }
        if ("topic" == elementName) {
            return config.getTypeAdapter(Topic::class.java).fromXml(reader, config, false) as Topic?
        }
        if ("coach" == elementName) {
            return config.getTypeAdapter(Coach::class.java).fromXml(reader, config, false) as Coach?
        }
        if ("team" == elementName) {
            return config.getTypeAdapter(Team::class.java).fromXml(reader, config, false) as Team?
        }
        if ("matchStat" == elementName) {
            return config.getTypeAdapter(MatchStat::class.java).fromXml(reader, config, false) as MatchStat?
        }
        if ("leagueStats" == elementName) {
            // LeagueStats is not imported and is named with its full package, which pins this
            // branch to the class in the statistics package.
            return config.getTypeAdapter(com.tickaroo.kickerlib.http.statistics.LeagueStats::class.java).fromXml(reader, config, false) as com.tickaroo.kickerlib.http.statistics.LeagueStats?
        }
        if ("nativeMatchdayAd" == elementName) {
            return config.getTypeAdapter(NativeMatchdayAd::class.java).fromXml(reader, config, false) as NativeMatchdayAd?
        }
        if ("apesterUnit" == elementName) {
            return config.getTypeAdapter(ApesterUnit::class.java).fromXml(reader, config, false) as ApesterUnit?
        }
        if ("apesterAd" == elementName) {
            return config.getTypeAdapter(ApesterAd::class.java).fromXml(reader, config, false) as ApesterAd?
        }
        if ("link" == elementName) {
            return config.getTypeAdapter(Link::class.java).fromXml(reader, config, false) as Link?
        }
        if ("legend" == elementName) {
            return config.getTypeAdapter(Legend::class.java).fromXml(reader, config, false) as Legend?
        }
        if ("allTimeTable" == elementName) {
            return config.getTypeAdapter(AllTimeTable::class.java).fromXml(reader, config, false) as AllTimeTable?
        }
        if ("lineupMatch" == elementName) {
            return config.getTypeAdapter(LineupMatch::class.java).fromXml(reader, config, false) as LineupMatch?
        }
        if ("associatedMatch" == elementName) {
            return config.getTypeAdapter(AssociatedMatch::class.java).fromXml(reader, config, false) as AssociatedMatch?
        }
        if ("opta" == elementName) {
            return config.getTypeAdapter(Opta::class.java).fromXml(reader, config, false) as Opta?
        }
        if ("playerOfDay" == elementName) {
            return config.getTypeAdapter(PlayerOfDay::class.java).fromXml(reader, config, false) as PlayerOfDay?
        }
        // The tag has a lower-case o in "of", so <elevenPlayerOfDay> does not match and is handled
        // as an unknown element.
        if ("elevenPlayerofday" == elementName) {
            return config.getTypeAdapter(ElevenPlayerOfDay::class.java).fromXml(reader, config, false) as ElevenPlayerOfDay?
        }
        if ("playerOfTheMatch" == elementName) {
            return config.getTypeAdapter(PlayerOfTheMatch::class.java).fromXml(reader, config, false) as PlayerOfTheMatch?
        }
        if ("tipModule" == elementName) {
            return config.getTypeAdapter(TipModule::class.java).fromXml(reader, config, false) as TipModule?
        }
        if ("match" == elementName) {
            // match is distinct from matchStat, matchTennis, lineupMatch and the other match-like
            // names; only the exact string <match> selects Match.
            return config.getTypeAdapter(Match::class.java).fromXml(reader, config, false) as Match?
        }
        if ("stadium" == elementName) {
            return config.getTypeAdapter(Stadium::class.java).fromXml(reader, config, false) as Stadium?
        }
        if ("state" == elementName) {
            return config.getTypeAdapter(State::class.java).fromXml(reader, config, false) as State?
        }
        if ("level" == elementName) {
            return config.getTypeAdapter(Level::class.java).fromXml(reader, config, false) as Level?
        }
        if ("association" == elementName) {
            return config.getTypeAdapter(Association::class.java).fromXml(reader, config, false) as Association?
        }
        if ("teamtype" == elementName) {
            return config.getTypeAdapter(Teamtype::class.java).fromXml(reader, config, false) as Teamtype?
        }
        if ("image" == elementName) {
            return config.getTypeAdapter(Image::class.java).fromXml(reader, config, false) as Image?
        }
        if ("stat" == elementName) {
            return config.getTypeAdapter(Stat::class.java).fromXml(reader, config, false) as Stat?
        }
        if ("table" == elementName) {
            // table is checked separately from allTimeTable and allTimeTableRename; each tag maps
            // to exactly one class.
            return config.getTypeAdapter(Table::class.java).fromXml(reader, config, false) as Table?
        }
        if ("player" == elementName) {
            // player alone selects Player; playerOfDay, playerOfTheMatch and rankingPlayer each
            // have their own branch.
            return config.getTypeAdapter(Player::class.java).fromXml(reader, config, false) as Player?
        }
        if ("race" == elementName) {
            return config.getTypeAdapter(Race::class.java).fromXml(reader, config, false) as Race?
        }
        if ("ticker" == elementName) {
            return config.getTypeAdapter(Ticker::class.java).fromXml(reader, config, false) as Ticker?
        }
        if ("driver" == elementName) {
            return config.getTypeAdapter(Driver::class.java).fromXml(reader, config, false) as Driver?
        }
        if ("socialmedia" == elementName) {
            // socialmedia is matched in all lower case, unlike the SocialMedia class name.
            return config.getTypeAdapter(SocialMedia::class.java).fromXml(reader, config, false) as SocialMedia?
        }
        if ("kHttpObjects" == elementName) {
            // Only the plural kHttpObjects is listed; an element named <kHttpObject> has no branch
            // and falls through below.
            return config.getTypeAdapter(KHttpObjects::class.java).fromXml(reader, config, false) as KHttpObjects?
        }
        if ("referee" == elementName) {
            return config.getTypeAdapter(Referee::class.java).fromXml(reader, config, false) as Referee?
        }
        if ("tournament" == elementName) {
            // Tournament is named with its full package, so this branch always reads the class
            // from the tennis package.
            return config.getTypeAdapter(com.tickaroo.kickerlib.http.tennis.Tournament::class.java).fromXml(reader, config, false) as com.tickaroo.kickerlib.http.tennis.Tournament?
        }
        if ("matchTennis" == elementName) {
            return config.getTypeAdapter(MatchTennis::class.java).fromXml(reader, config, false) as MatchTennis?
        }
        if ("video" == elementName) {
            return config.getTypeAdapter(Video::class.java).fromXml(reader, config, false) as Video?
        }

        // Reaching this check means none of the 75 names matched. With exceptionOnUnreadXml on, an
        // unknown tag such as <quiz> stops parsing with an IOException that names the tag and the
        // reader path. With it off, the element is skipped so that reading can go on after it.
        if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        // Skip all attributes, because we don't care about them.
        while (reader.hasAttribute()) {
            // On the beginElement true path, these are the attributes of the opened child, since
            // the wrapper's attributes were already skipped above.
            reader.skipAttribute()
        }
        // Skip all children and text
        while (true) {
            // Consumes the unknown element's content in document order. Example: for <quiz
            // a="1">hi<q/>there</quiz>, a was skipped above; then "hi" is skipped, <q/> is opened
            // and skipped, and "there" is skipped. The loop then finds nothing more and stops at
            // </quiz>.
            if (reader.hasElement()) {
                reader.beginElement()
                // Opening the child first and then calling skipRemainingElement consumes the rest
                // of that child, including anything nested inside it, so the next pass sees its
                // next sibling.
                reader.skipRemainingElement()
            } else if (reader.hasTextContent()) {
                reader.skipTextContent()
            } else {
                // Neither a child element nor text is left, so the reader stands at the end tag of
                // the unknown element.
                break
            }
        }
        // Closes the unknown element, whether it was opened by the caller or by beginElement
        // above, so the reader is left after it.
        reader.endElement()

        // Always null here, so an unmatched element yields null rather than an object when
        // exceptionOnUnreadXml is off.
        return resultObject

    }

    /**
     * Writes value through the adapter of the first listed type it is an instance of. A non-null
     * tagNameToOverride replaces the default tag; Optional.ofNullable(x).orElse(d) behaves like x
     * ?: d. Example: a Match with override null is written as <match>, and with override "game" as
     * <game>. A null value fails every is check and ends in the IOException at the bottom.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: KHttpObject?, tagNameToOverride: String?) {
        // Checks run top to bottom with is, so if one listed class extended another, whichever
        // came first would win, and a subclass placed below its superclass would never be reached.
        // The default tag names mirror the names fromXml matches, so an object written without an
        // override carries the tag that maps back to its own class.
        if (value is TeamHistoryElement) {
            config.getTypeAdapter(TeamHistoryElement::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("teamHistoryElement"))
        } else if (value is Spielpaarung) {
            config.getTypeAdapter(Spielpaarung::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("spielpaarung"))
        } else if (value is GloblScoreEntry) {
            config.getTypeAdapter(GloblScoreEntry::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("globlScoreEntry"))
        } else if (value is Stat) {
            config.getTypeAdapter(Stat::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("stat"))
        } else if (value is ModuleQuote) {
            config.getTypeAdapter(ModuleQuote::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("moduleQuote"))
        } else if (value is Match) {
            config.getTypeAdapter(Match::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("match"))
        } else if (value is Referee) {
            config.getTypeAdapter(Referee::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("referee"))
        } else if (value is Document) {
            config.getTypeAdapter(Document::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("document"))
        } else if (value is NativeMatchdayAd) {
            config.getTypeAdapter(NativeMatchdayAd::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("nativeMatchdayAd"))
        } else if (value is SwipeList) {
            config.getTypeAdapter(SwipeList::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("swipeList"))
        } else if (value is AssociatedMatch) {
            config.getTypeAdapter(AssociatedMatch::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("associatedMatch"))
        } else if (value is Driver) {
            config.getTypeAdapter(Driver::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("driver"))
        } else if (value is Teamtype) {
            config.getTypeAdapter(Teamtype::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("teamtype"))
        } else if (value is VideoList) {
            config.getTypeAdapter(VideoList::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("videoList"))
        } else if (value is Taboola) {
            config.getTypeAdapter(Taboola::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("taboola"))
        } else if (value is DaznVideo) {
            config.getTypeAdapter(DaznVideo::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("daznVideo"))
        } else if (value is Event) {
            config.getTypeAdapter(Event::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("event"))
        } else if (value is MatchStat) {
            config.getTypeAdapter(MatchStat::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("matchStat"))
        } else if (value is DaznList) {
            config.getTypeAdapter(DaznList::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("daznList"))
        } else if (value is Captain) {
            config.getTypeAdapter(Captain::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("captain"))
        } else if (value is PlayerOfTheMatch) {
            config.getTypeAdapter(PlayerOfTheMatch::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("playerOfTheMatch"))
        } else if (value is RankingOverview) {
            config.getTypeAdapter(RankingOverview::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("rankingOverview"))
        } else if (value is Level) {
            config.getTypeAdapter(Level::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("level"))
        } else if (value is Coach) {
            config.getTypeAdapter(Coach::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("coach"))
        } else if (value is Timeline) {
            config.getTypeAdapter(Timeline::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("timeline"))
        } else if (value is Transfer) {
            config.getTypeAdapter(Transfer::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("transfer"))
        } else if (value is VideoCenterVideo) {
            config.getTypeAdapter(VideoCenterVideo::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("videoCenterVideo"))
        } else if (value is Flex) {
            config.getTypeAdapter(Flex::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("flex"))
        } else if (value is DocumentLinks) {
            config.getTypeAdapter(DocumentLinks::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("documentLinks"))
        } else if (value is Leagues) {
            config.getTypeAdapter(Leagues::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("leagues"))
        } else if (value is Team) {
            config.getTypeAdapter(Team::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("team"))
        } else if (value is com.tickaroo.kickerlib.http.statistics.LeagueStats) {
            // LeagueStats is named with its full package here as in fromXml, keeping both
            // directions on the same class.
            config.getTypeAdapter(com.tickaroo.kickerlib.http.statistics.LeagueStats::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("leagueStats"))
        } else if (value is Player) {
            config.getTypeAdapter(Player::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("player"))
        } else if (value is Banner) {
            config.getTypeAdapter(Banner::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("banner"))
        } else if (value is LineupMatch) {
            config.getTypeAdapter(LineupMatch::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("lineupMatch"))
        } else if (value is ElevenPlayerOfDay) {
            // The default tag keeps the lower-case o in "of", the same spelling fromXml requires,
            // so the written element reads back as ElevenPlayerOfDay.
            config.getTypeAdapter(ElevenPlayerOfDay::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("elevenPlayerofday"))
        } else if (value is Topic) {
            config.getTypeAdapter(Topic::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("topic"))
        } else if (value is AllTimeTableRename) {
            config.getTypeAdapter(AllTimeTableRename::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("allTimeTableRename"))
        } else if (value is Legend) {
            config.getTypeAdapter(Legend::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("legend"))
        } else if (value is GlobalScore) {
            // Written as all lower case globalscore by default, which is the form fromXml matches
            // for GlobalScore.
            config.getTypeAdapter(GlobalScore::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("globalscore"))
        } else if (value is com.tickaroo.kickerlib.http.tennis.Tournament) {
            // Tournament from the tennis package, named with its full package as in fromXml.
            config.getTypeAdapter(com.tickaroo.kickerlib.http.tennis.Tournament::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("tournament"))
        } else if (value is Race) {
            config.getTypeAdapter(Race::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("race"))
        } else if (value is VereinsheimLink) {
            config.getTypeAdapter(VereinsheimLink::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("vereinsheimLink"))
        } else if (value is SeasonStat) {
            config.getTypeAdapter(SeasonStat::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("seasonStat"))
        } else if (value is State) {
            config.getTypeAdapter(State::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("state"))
        } else if (value is PlayerOfDay) {
            config.getTypeAdapter(PlayerOfDay::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("playerOfDay"))
        } else if (value is ApesterAd) {
            config.getTypeAdapter(ApesterAd::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("apesterAd"))
        } else if (value is KickerQuote) {
            config.getTypeAdapter(KickerQuote::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("kickerQuote"))
        } else if (value is RefereeAssi) {
            config.getTypeAdapter(RefereeAssi::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("refereeAssi"))
        } else if (value is AllTimeTable) {
            config.getTypeAdapter(AllTimeTable::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("allTimeTable"))
        } else if (value is RessortMatch) {
            config.getTypeAdapter(RessortMatch::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("ressortMatch"))
        } else if (value is Image) {
            config.getTypeAdapter(Image::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("image"))
        } else if (value is Link) {
            config.getTypeAdapter(Link::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("link"))
        } else if (value is Association) {
            config.getTypeAdapter(Association::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("association"))
        } else if (value is DelayedMatches) {
            config.getTypeAdapter(DelayedMatches::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("delayedMatches"))
        } else if (value is Table) {
            config.getTypeAdapter(Table::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("table"))
        } else if (value is Podcast) {
            config.getTypeAdapter(Podcast::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("podcast"))
        } else if (value is Sponsoring) {
            config.getTypeAdapter(Sponsoring::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("sponsoring"))
        } else if (value is MatchTennis) {
            config.getTypeAdapter(MatchTennis::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("matchTennis"))
        } else if (value is AmaTeamSchedule) {
            config.getTypeAdapter(AmaTeamSchedule::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("amaTeamSchedule"))
        } else if (value is League) {
            config.getTypeAdapter(League::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("league"))
        } else if (value is Slideshow) {
            config.getTypeAdapter(Slideshow::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("slideshow"))
        } else if (value is Stadium) {
            config.getTypeAdapter(Stadium::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("stadium"))
        } else if (value is SwipeListElement) {
            config.getTypeAdapter(SwipeListElement::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("swipeListElement"))
        } else if (value is SocialMedia) {
            // Default tag socialmedia in lower case, matching the fromXml spelling for
            // SocialMedia.
            config.getTypeAdapter(SocialMedia::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("socialmedia"))
        } else if (value is ObtazoBanner) {
            config.getTypeAdapter(ObtazoBanner::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("obtazoBanner"))
        } else if (value is Ticker) {
            config.getTypeAdapter(Ticker::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("ticker"))
        } else if (value is Season) {
            config.getTypeAdapter(Season::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("season"))
        } else if (value is Video) {
            config.getTypeAdapter(Video::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("video"))
        } else if (value is RankingPlayer) {
            config.getTypeAdapter(RankingPlayer::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("rankingPlayer"))
        } else if (value is InternalBanner) {
            config.getTypeAdapter(InternalBanner::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("internalBanner"))
        } else if (value is KHttpObjects) {
            // KHttpObjects from the socialmedia package is written under the plural kHttpObjects
            // tag unless overridden.
            config.getTypeAdapter(KHttpObjects::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("kHttpObjects"))
        } else if (value is TipModule) {
            config.getTypeAdapter(TipModule::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("tipModule"))
        } else if (value is ApesterUnit) {
            config.getTypeAdapter(ApesterUnit::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("apesterUnit"))
        } else if (value is Opta) {
            config.getTypeAdapter(Opta::class.java).toXml(writer, config, value, Optional.ofNullable(tagNameToOverride).orElse("opta"))
        } else {
            // Reached for null and for any KHttpObject implementation not listed above. String
            // concatenation calls value's toString, or inserts null when value is null.
            throw IOException("Don't know how to write the element of type " + value + " as XML. Most likely you have forgotten to register for this type with @ElementNameMatcher when resolving polymorphism.")
        }
    }

}
