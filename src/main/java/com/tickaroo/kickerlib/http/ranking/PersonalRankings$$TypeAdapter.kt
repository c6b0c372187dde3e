/*
 * Maps a PersonalRankings object to and from XML through the tikxml reader and writer. fromXml
 * gathers values into a fresh ValueHolder. Attributes are sent by name through attributeBinders,
 * then child elements through childElementBinders, and only at the end is the immutable
 * PersonalRankings built from the holder. toXml writes the same shape: the id and shareUrl
 * attributes, an <objects> wrapper whose children are named after their runtime type, and a
 * <rankingCategories> wrapper with one <rankingCategory> per Ranking. Both binder maps are filled
 * once in the init block and shared by every call, while per-call state lives only in the
 * ValueHolder.
 */
package com.tickaroo.kickerlib.http.ranking

import com.tickaroo.kickerlib.http.AllTimeTable
import com.tickaroo.kickerlib.http.AllTimeTableRename
import com.tickaroo.kickerlib.http.AssociatedMatch
import com.tickaroo.kickerlib.http.Banner
import com.tickaroo.kickerlib.http.Captain
import com.tickaroo.kickerlib.http.Coach
import com.tickaroo.kickerlib.http.DaznList
import com.tickaroo.kickerlib.http.DaznVideo
import com.tickaroo.kickerlib.http.Document
import com.tickaroo.kickerlib.http.DocumentLinks
import com.tickaroo.kickerlib.http.Event
import com.tickaroo.kickerlib.http.Flex
import com.tickaroo.kickerlib.http.Image
import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.KickerQuote
import com.tickaroo.kickerlib.http.League
import com.tickaroo.kickerlib.http.Leagues
import com.tickaroo.kickerlib.http.Legend
import com.tickaroo.kickerlib.http.LineupMatch
import com.tickaroo.kickerlib.http.Link
import com.tickaroo.kickerlib.http.MatchStat
import com.tickaroo.kickerlib.http.ModuleQuote
import com.tickaroo.kickerlib.http.NativeMatchdayAd
import com.tickaroo.kickerlib.http.ObtazoBanner
import com.tickaroo.kickerlib.http.Opta
import com.tickaroo.kickerlib.http.Player
import com.tickaroo.kickerlib.http.Referee
import com.tickaroo.kickerlib.http.RefereeAssi
import com.tickaroo.kickerlib.http.RessortMatch
import com.tickaroo.kickerlib.http.Season
import com.tickaroo.kickerlib.http.SeasonStat
import com.tickaroo.kickerlib.http.Slideshow
import com.tickaroo.kickerlib.http.Spielpaarung
import com.tickaroo.kickerlib.http.Sponsoring
import com.tickaroo.kickerlib.http.Stadium
import com.tickaroo.kickerlib.http.Stat
import com.tickaroo.kickerlib.http.SwipeList
import com.tickaroo.kickerlib.http.SwipeListElement
import com.tickaroo.kickerlib.http.Table
import com.tickaroo.kickerlib.http.Taboola
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.kickerlib.http.Timeline
import com.tickaroo.kickerlib.http.TipModule
import com.tickaroo.kickerlib.http.Topic
import com.tickaroo.kickerlib.http.Video
import com.tickaroo.kickerlib.http.VideoCenterVideo
import com.tickaroo.kickerlib.http.VideoList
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
import com.tickaroo.kickerlib.http.socialmedia.KHttpObjects
import com.tickaroo.kickerlib.http.socialmedia.SocialMedia
import com.tickaroo.kickerlib.http.statistics.LeagueStats
import com.tickaroo.kickerlib.http.team.AmaTeamSchedule
import com.tickaroo.kickerlib.http.team.TeamHistoryElement
import com.tickaroo.kickerlib.http.team.VereinsheimLink
import com.tickaroo.kickerlib.http.tennis.MatchTennis
import com.tickaroo.kickerlib.http.tennis.Tournament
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
import java.util.ArrayList
import java.util.HashMap

class `PersonalRankings$$TypeAdapter` : TypeAdapter<PersonalRankings> {

    /**
     * The reader must already be inside the opening tag of this element, because the method reads
     * its attributes first and never begins or ends the element itself, which leaves closing it to
     * the caller. The typeHierarchy flag is not read here.
     */
    override fun fromXml(reader: XmlReader?, config: TikXmlConfig, typeHierarchy: Boolean): PersonalRankings {
        // A new holder per call keeps separate parses from sharing partially filled values, since
        // the binder maps themselves are shared adapter state.
        val value: ValueHolder = ValueHolder()

        // Read all  attributes
        while (reader!!.hasAttribute()) {
            // Attributes must all be consumed before child elements are read, so this loop runs to
            // exhaustion before the element loop below starts.
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders.get(attributeName)
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, value)
            } else {
                // Attributes starting with "xmlns" are namespace declarations and are skipped
                // silently even in strict mode; any other unknown attribute throws only when
                // exceptionOnUnreadXml is on.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Skipping the value is required to move the reader on to the next attribute;
                // otherwise hasAttribute would keep seeing the same one.
                reader.skipAttributeValue()
            }
        }

        // Read all child elements and text content
        while (true) {
            // Each pass handles either one child element or one run of text. When neither is left,
            // the content of this element is exhausted and the loop breaks.
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                // Only "objects" and "rankingCategories" are registered at this level, so, for
                // example, a bare <rankingCategory> directly under the root counts as unknown.
                val childElementBinder = childElementBinders.get(childElementName)
                if (childElementBinder != null) {
                    // The binder consumes the child's content, and endElement then closes that
                    // child so the next pass sees its following sibling.
                    childElementBinder.fromXml(reader, config, value)
                    reader.endElement()
                } else   if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" +
                            reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // In lenient mode the unmapped child is skipped instead of bound, and its
                    // content never reaches the holder.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside the root element has no target field, so strict mode
                // rejects it and lenient mode discards it.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }
        // Fields whose attribute or element never appeared stay null. For example, a document
        // without an <objects> element yields objects == null, not an empty list.
        return PersonalRankings(value.id, value.shareUrl, value.objects, value.rankings)
    }

    override fun toXml(writer: XmlWriter?, config: TikXmlConfig, personalRankings: PersonalRankings?, elementName: String?) {
        // A null object writes nothing at all, not even an empty element.
        if (personalRankings == null) {
            return
        }
        var elementName = elementName

        if (elementName == null) {
            // Callers that pass no name get the default root tag "personalRankings".
            elementName = "personalRankings"
        }
        writer!!.beginElement(elementName)
        // Each attribute is written only when its value is non-null. A missing converter is
        // rethrown unchanged, while any other converter failure is wrapped in an IOException.
        if (personalRankings.id != null) {
            try {
                writer.attribute("id", config.getTypeConverter(String::class.java).write(personalRankings.id))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (personalRankings.shareUrl != null) {
            try {
                writer.attribute("shareUrl", config.getTypeConverter(String::class.java).write(personalRankings.shareUrl))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        // The <objects> wrapper is written even when the list is null. Reading that output back
        // creates an empty list, because the objects binder creates its list as soon as the
        // wrapper is present, so a null objects round-trips as an empty list.
        writer.beginElement("objects")
        if (personalRankings.objects != null) {
            for(kHttpObject in personalRankings.objects){
                // Stays null for unknown subtypes so the adapter picks its own element name
                var childElementName:String? = null
                // The checks run in order and the first match wins, so a class that is also an
                // instance of a type tested earlier gets the earlier name. A few names differ from
                // their class: Transfer is "transferTeaser", Topic is "newstopic" and RessortMatch
                // is "match", the same three names that the objects binder reads with dedicated
                // adapters.
                if (kHttpObject is TeamHistoryElement) {
                    childElementName ="teamHistoryElement"
                }else if (kHttpObject is Spielpaarung) {
                    childElementName ="spielpaarung"
                }else if (kHttpObject is GloblScoreEntry) {
                    childElementName ="globlScoreEntry"
                }else if (kHttpObject is ModuleQuote) {
                    childElementName ="moduleQuote"
                }else if (kHttpObject is Stat) {
                    childElementName ="stat"
                }else if (kHttpObject is Referee) {
                    childElementName ="referee"
                }else if (kHttpObject is Document) {
                    childElementName ="document"
                }else if (kHttpObject is NativeMatchdayAd) {
                    childElementName ="nativeMatchdayAd"
                }else if (kHttpObject is SwipeList) {
                    childElementName ="swipeList"
                }else if (kHttpObject is AssociatedMatch) {
                    childElementName ="associatedMatch"
                }else if (kHttpObject is Driver) {
                    childElementName ="driver"
                }else if (kHttpObject is Teamtype) {
                    childElementName ="teamtype"
                }else if (kHttpObject is DaznVideo) {
                    childElementName ="daznVideo"
                }else if (kHttpObject is VideoList) {
                    childElementName ="videoList"
                }else if (kHttpObject is Taboola) {
                    childElementName ="taboola"
                }else if (kHttpObject is Event) {
                    childElementName ="event"
                }else if (kHttpObject is DaznList) {
                    childElementName ="daznList"
                }else if (kHttpObject is MatchStat) {
                    childElementName ="matchStat"
                }else if (kHttpObject is Captain) {
                    childElementName ="captain"
                }else if (kHttpObject is RankingOverview) {
                    childElementName ="rankingOverview"
                }else if (kHttpObject is PlayerOfTheMatch) {
                    childElementName ="playerOfTheMatch"
                }else if (kHttpObject is Level) {
                    childElementName ="level"
                }else if (kHttpObject is Timeline) {
                    childElementName ="timeline"
                }else if (kHttpObject is Coach) {
                    childElementName ="coach"
                }else if (kHttpObject is Transfer) {
                    childElementName ="transferTeaser"
                }else if (kHttpObject is VideoCenterVideo) {
                    childElementName ="videoCenterVideo"
                }else if (kHttpObject is Flex) {
                    childElementName ="flex"
                }else if (kHttpObject is DocumentLinks) {
                    childElementName ="documentLinks"
                }else if (kHttpObject is Leagues) {
                    childElementName ="leagues"
                }else if (kHttpObject is Team) {
                    childElementName ="team"
                }else if (kHttpObject is LeagueStats) {
                    childElementName ="leagueStats"
                }else if (kHttpObject is Player) {
                    childElementName ="player"
                }else if (kHttpObject is Banner) {
                    childElementName ="banner"
                }else if (kHttpObject is LineupMatch) {
                    childElementName ="lineupMatch"
                }else if (kHttpObject is ElevenPlayerOfDay) {
                    // The element name is written with a lowercase "d" exactly as shown, and
                    // readers must match that spelling.
                    childElementName ="elevenPlayerofday"
                }else if (kHttpObject is AllTimeTableRename) {
                    childElementName ="allTimeTableRename"
                }else if (kHttpObject is Topic) {
                    childElementName ="newstopic"
                }else if (kHttpObject is Legend) {
                    childElementName ="legend"
                }else if (kHttpObject is GlobalScore) {
                    childElementName ="globalscore"
                }else if (kHttpObject is Race) {
                    childElementName ="race"
                }else if (kHttpObject is Tournament) {
                    childElementName ="tournament"
                }else if (kHttpObject is VereinsheimLink) {
                    childElementName ="vereinsheimLink"
                }else if (kHttpObject is SeasonStat) {
                    childElementName ="seasonStat"
                }else if (kHttpObject is ApesterAd) {
                    childElementName ="apesterAd"
                }else if (kHttpObject is PlayerOfDay) {
                    childElementName ="playerOfDay"
                }else if (kHttpObject is State) {
                    childElementName ="state"
                }else if (kHttpObject is KickerQuote) {
                    childElementName ="kickerQuote"
                }else if (kHttpObject is RefereeAssi) {
                    childElementName ="refereeAssi"
                }else if (kHttpObject is AllTimeTable) {
                    childElementName ="allTimeTable"
                }else if (kHttpObject is RessortMatch) {
                    childElementName ="match"
                }else if (kHttpObject is Link) {
                    childElementName ="link"
                }else if (kHttpObject is Image) {
                    childElementName ="image"
                }else if (kHttpObject is Association) {
                    childElementName ="association"
                }else if (kHttpObject is DelayedMatches) {
                    childElementName ="delayedMatches"
                }else if (kHttpObject is Table) {
                    childElementName ="table"
                }else if (kHttpObject is Podcast) {
                    childElementName ="podcast"
                }else if (kHttpObject is Sponsoring) {
                    childElementName ="sponsoring"
                }else if (kHttpObject is MatchTennis) {
                    childElementName ="matchTennis"
                }else if (kHttpObject is AmaTeamSchedule) {
                    childElementName ="amaTeamSchedule"
                }else if (kHttpObject is League) {
                    childElementName ="league"
                }else if (kHttpObject is Slideshow) {
                    childElementName ="slideshow"
                }else if (kHttpObject is Stadium) {
                    childElementName ="stadium"
                }else if (kHttpObject is SwipeListElement) {
                    childElementName ="swipeListElement"
                }else if (kHttpObject is ObtazoBanner) {
                    childElementName ="obtazoBanner"
                }else if (kHttpObject is SocialMedia) {
                    childElementName ="socialmedia"
                }else if (kHttpObject is Ticker) {
                    childElementName ="ticker"
                }else if (kHttpObject is Season) {
                    childElementName ="season"
                }else if (kHttpObject is InternalBanner) {
                    childElementName ="internalBanner"
                }else if (kHttpObject is Video) {
                    childElementName ="video"
                }else if (kHttpObject is RankingPlayer) {
                    childElementName ="rankingPlayer"
                }else if (kHttpObject is TipModule) {
                    childElementName ="tipModule"
                }else if (kHttpObject is KHttpObjects) {
                    childElementName ="kHttpObjects"
                }else if (kHttpObject is ApesterUnit) {
                    childElementName ="apesterUnit"
                }else if (kHttpObject is Opta) {
                    childElementName ="opta"
                }



                // The polymorphic KHttpObject adapter (second argument true) writes each item,
                // using childElementName as the tag, or its own choice when the name is still
                // null.
                config.getTypeAdapter(KHttpObject::class.java, true).toXml(writer, config, kHttpObject, childElementName)
            }
        }

        // Closes <objects>, which is always open at this point because the wrapper is begun
        // whether or not the list is null.
        writer.endElement()
        // Like <objects>, this wrapper is always written. An empty wrapper reads back as rankings
        // == null, because the nested binder creates its list only when a <rankingCategory>
        // appears.
        writer.beginElement("rankingCategories")
        if (personalRankings.rankings != null) {
            val rankings = personalRankings.rankings
            val size = rankings.size

            for (index in 0 until size) {
                val ranking = rankings.get(index)
                // Every Ranking is written under the fixed tag "rankingCategory", which is the
                // only name the nested reader binder accepts inside the wrapper.
                config.getTypeAdapter(Ranking::class.java).toXml(writer, config, ranking, "rankingCategory")
            }
        }

        // The first endElement closes <rankingCategories> and the second closes the root element
        // begun above, so the begin and end calls stay paired.
        writer.endElement()
        writer.endElement()
    }

    /**
     * Keyed by attribute name and filled in init; fromXml looks up each attribute here.
     */
    private var attributeBinders : MutableMap<String, AttributeBinder<ValueHolder>>  = HashMap()
    /**
     * Top-level child binders keyed by element name, holding the "objects" and "rankingCategories"
     * entries added in init.
     */
    private var childElementBinders = HashMap< String,  ChildElementBinder<ValueHolder> >()

    /**
     * Declared as a property before the init block so that it is already initialized when init
     * registers it, because property initializers and init blocks run in textual order.
     */
    private var objectsChildElementBinder = object: ChildElementBinder<ValueHolder> {
        @Throws(IOException::class)
        override fun fromXml(reader: XmlReader?, config: TikXmlConfig, value: ValueHolder) {
            // The list is created as soon as the <objects> element is seen, before any child is
            // checked. An empty <objects/> therefore yields an empty list, and a second <objects>
            // element appends to the same list.
            if (value.objects == null) {
                value.objects = ArrayList()
            }

            // Each child is opened here and its name read before the matching adapter parses its
            // content.
            while (reader!!.hasElement()) {
                reader.beginElement()
                val name = reader.nextElementName()
                var obj: KHttpObject?

                if (name == "newstopic") {
                    obj = config.getTypeAdapter(Topic::class.java).fromXml(reader, config, false)
                } else if (name == "transferTeaser") {
                    obj = config.getTypeAdapter(Transfer::class.java).fromXml(reader, config, false)
                } else if (name == "match") {
                    obj = config.getTypeAdapter(RessortMatch::class.java).fromXml(reader, config, false)
                } else {
                    obj = config.getTypeAdapter(KHttpObject::class.java, true).fromXml(reader, config, false)
                }

                if (obj != null) {
                    // Each parsed item is appended in document order, and the child element is
                    // then closed so the loop can move to its next sibling.
                    value.objects!!.add(obj)
                    reader.endElement()
                }

                if (!reader.hasElement()) {
                    break
                }
            }

        }
    }

    /**
     * Registers the binders once per adapter instance. Every fromXml call on this instance reuses
     * them.
     */
    init {
        attributeBinders.put("id",  object: AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig, value: ValueHolder) {
                try {
                    // The attribute value passes through the configured String converter, so a
                    // custom converter can change what ends up in id.
                    value.id = config.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        }
        );
        attributeBinders.put("shareUrl",  object: AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader?, config: TikXmlConfig, value: ValueHolder) {
                try {
                    // The shareUrl attribute is handled the same way as id: converter lookup
                    // failures pass through, and other failures become IOExceptions.
                    value.shareUrl = config.getTypeConverter(String::class.java).read(reader!!.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })


        childElementBinders.put("objects", objectsChildElementBinder)
        // The nested binder handles the children of <rankingCategories> through its own map. The
        // map assigned inside this init block belongs to the nested binder, not to the adapter's
        // top-level map.
        childElementBinders.put("rankingCategories",  object: NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Binders for the elements nested inside <rankingCategories>
                childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                childElementBinders.put("rankingCategory", object: ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader?, config: TikXmlConfig, value: ValueHolder) {
                        // The list is created lazily on the first <rankingCategory>. An empty
                        // <rankingCategories/> therefore leaves rankings null, while one child
                        // gives a one-element list.
                        if (value.rankings == null) {
                            value.rankings = ArrayList()
                        }

                        // Each <rankingCategory> is parsed by the Ranking adapter and appended in
                        // document order.
                        value.rankings!!.add(config.getTypeAdapter(Ranking::class.java).fromXml(reader, config, false))
                    }
                }
                )
            }
        })
    }

    /**
     * The mutable holder that binders write into while parsing. All fields start null and are
     * copied into the immutable PersonalRankings once reading ends, and a repeated attribute
     * simply overwrites the earlier value.
     */
    class ValueHolder {
        var id: String? = null
        var shareUrl: String? = null
        var objects: MutableList<KHttpObject>? = null
        var rankings: MutableList<Ranking>? = null

    }
}
