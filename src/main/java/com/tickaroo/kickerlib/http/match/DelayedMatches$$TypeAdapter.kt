/*
 * Converts between the XML form of DelayedMatches and the data class, as a TikXml type adapter.
 * Reading gathers state in a ValueHolder. Attributes and text content are rejected or skipped.
 * Each child element whose tag is registered in childElementBinders is decoded by the shared
 * KHttpObject adapter and appended to one list, which finally becomes the items of a new
 * DelayedMatches. Writing goes the other way: it chooses a tag name for each item from its runtime
 * type and hands the item to the same KHttpObject adapter. Reading and writing share no state
 * beyond the binder map filled in init.
 */
package com.tickaroo.kickerlib.http.match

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
import com.tickaroo.kickerlib.http.Match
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
import com.tickaroo.kickerlib.http.player.ElevenPlayerOfDay
import com.tickaroo.kickerlib.http.player.PlayerOfDay
import com.tickaroo.kickerlib.http.player.PlayerOfTheMatch
import com.tickaroo.kickerlib.http.podcast.Podcast
import com.tickaroo.kickerlib.http.ranking.RankingOverview
import com.tickaroo.kickerlib.http.ranking.RankingPlayer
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
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Holds no per-call state: each fromXml call builds its own ValueHolder, and the binder map is
 * only written during construction, so one instance can serve repeated reads and writes.
 */
class `DelayedMatches$$TypeAdapter` : TypeAdapter<DelayedMatches> {
  /**
   * Maps an XML child tag name to the binder that consumes it; lookups are exact and
   * case-sensitive, so a tag spelled differently from its key here is treated as unmapped.
   */
  private val childElementBinders: HashMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * The single binder behind every registered tag: whichever tag name matched, the child is
   * decoded through the KHttpObject adapter rather than a tag-specific one, and the result is
   * appended in document order.
   */
  private val itemsChildElementBinder = object : ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, configuration: TikXmlConfig, valueHolder: ValueHolder) {
      // The list is created lazily on the first mapped child, so a delayedMatches element with no
      // mapped children yields items == null rather than an empty list.
      if (valueHolder.items == null) {
        valueHolder.items = ArrayList<KHttpObject>()
      }
      // The reader is already inside the child element, begun by fromXml below; isList is false
      // because each child element stands for one object, not a list.
      val result = configuration.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).fromXml(reader, configuration, false)
      // A null result is dropped, so the list only ever holds decoded objects; the !! relies on
      // the list having been created just above.
      if (result != null) valueHolder.items!!.add(result)
    }

  }

  /**
   * Registers the accepted child tags. All of them share itemsChildElementBinder, so their order
   * here doesn't matter and registering a tag twice just overwrites it with the same binder. To
   * accept another tag, add it here and add a matching branch in toXml, so that what is written
   * can be read back.
   */
  init {
    childElementBinders["rankingPlayer"] = itemsChildElementBinder
    // Allows nested delayedMatches children; toXml writes a nested DelayedMatches item under this
    // same tag.
    childElementBinders["delayedMatches"] = itemsChildElementBinder
    childElementBinders["apesterUnit"] = itemsChildElementBinder
    childElementBinders["sponsoring"] = itemsChildElementBinder
    childElementBinders["legend"] = itemsChildElementBinder
    childElementBinders["socialmedia"] = itemsChildElementBinder
    childElementBinders["seasonStat"] = itemsChildElementBinder
    childElementBinders["referee"] = itemsChildElementBinder
    childElementBinders["teamtype"] = itemsChildElementBinder
    childElementBinders["videoCenterVideo"] = itemsChildElementBinder
    childElementBinders["taboola"] = itemsChildElementBinder
    childElementBinders["season"] = itemsChildElementBinder
    childElementBinders["stadium"] = itemsChildElementBinder
    childElementBinders["state"] = itemsChildElementBinder
    childElementBinders["kickerQuote"] = itemsChildElementBinder
    childElementBinders["amaTeamSchedule"] = itemsChildElementBinder
    childElementBinders["matchStat"] = itemsChildElementBinder
    childElementBinders["image"] = itemsChildElementBinder
    childElementBinders["allTimeTable"] = itemsChildElementBinder
    // All lowercase, matching the tag toXml writes for GlobalScore.
    childElementBinders["globalscore"] = itemsChildElementBinder
    childElementBinders["leagues"] = itemsChildElementBinder
    childElementBinders["level"] = itemsChildElementBinder
    childElementBinders["league"] = itemsChildElementBinder
    childElementBinders["swipeListElement"] = itemsChildElementBinder
    childElementBinders["playerOfDay"] = itemsChildElementBinder
    childElementBinders["kHttpObjects"] = itemsChildElementBinder
    childElementBinders["documentLinks"] = itemsChildElementBinder
    childElementBinders["tipModule"] = itemsChildElementBinder
    childElementBinders["ressortMatch"] = itemsChildElementBinder
    childElementBinders["apesterAd"] = itemsChildElementBinder
    childElementBinders["refereeAssi"] = itemsChildElementBinder
    childElementBinders["transfer"] = itemsChildElementBinder
    childElementBinders["driver"] = itemsChildElementBinder
    childElementBinders["topic"] = itemsChildElementBinder
    childElementBinders["slideshow"] = itemsChildElementBinder
    childElementBinders["opta"] = itemsChildElementBinder
    childElementBinders["daznList"] = itemsChildElementBinder
    childElementBinders["teamHistoryElement"] = itemsChildElementBinder
    childElementBinders["coach"] = itemsChildElementBinder
    childElementBinders["document"] = itemsChildElementBinder
    childElementBinders["link"] = itemsChildElementBinder
    childElementBinders["association"] = itemsChildElementBinder
    childElementBinders["vereinsheimLink"] = itemsChildElementBinder
    childElementBinders["captain"] = itemsChildElementBinder
    childElementBinders["tournament"] = itemsChildElementBinder
    childElementBinders["video"] = itemsChildElementBinder
    childElementBinders["obtazoBanner"] = itemsChildElementBinder
    childElementBinders["associatedMatch"] = itemsChildElementBinder
    childElementBinders["swipeList"] = itemsChildElementBinder
    childElementBinders["flex"] = itemsChildElementBinder
    childElementBinders["videoList"] = itemsChildElementBinder
    childElementBinders["nativeMatchdayAd"] = itemsChildElementBinder
    childElementBinders["podcast"] = itemsChildElementBinder
    childElementBinders["allTimeTableRename"] = itemsChildElementBinder
    childElementBinders["event"] = itemsChildElementBinder
    childElementBinders["table"] = itemsChildElementBinder
    childElementBinders["spielpaarung"] = itemsChildElementBinder
    childElementBinders["player"] = itemsChildElementBinder
    childElementBinders["stat"] = itemsChildElementBinder
    childElementBinders["ticker"] = itemsChildElementBinder
    childElementBinders["race"] = itemsChildElementBinder
    childElementBinders["leagueStats"] = itemsChildElementBinder
    childElementBinders["playerOfTheMatch"] = itemsChildElementBinder
    childElementBinders["match"] = itemsChildElementBinder
    childElementBinders["banner"] = itemsChildElementBinder
    childElementBinders["team"] = itemsChildElementBinder
    childElementBinders["rankingOverview"] = itemsChildElementBinder
    childElementBinders["matchTennis"] = itemsChildElementBinder
    childElementBinders["daznVideo"] = itemsChildElementBinder
    childElementBinders["lineupMatch"] = itemsChildElementBinder
    childElementBinders["moduleQuote"] = itemsChildElementBinder
    childElementBinders["timeline"] = itemsChildElementBinder
    // Spelled with a lowercase "of", matching the name toXml writes for ElevenPlayerOfDay;
    // changing one side alone breaks reading back what was written.
    childElementBinders["elevenPlayerofday"] = itemsChildElementBinder
    childElementBinders["globlScoreEntry"] = itemsChildElementBinder
    childElementBinders["internalBanner"] = itemsChildElementBinder
  }

  /**
   * Reads attributes first and then child content, until the reader reports neither a child
   * element nor text. Example with exceptionOnUnreadXml off: <delayedMatches
   * id="1"><match/><foo/></delayedMatches> skips id, adds the decoded match, skips <foo> and
   * returns DelayedMatches([match]). With it on, the id attribute already throws.
   */
  override fun fromXml(reader: XmlReader, configuration: TikXmlConfig, isList: Boolean): DelayedMatches {
    // Collects items while parsing, because DelayedMatches takes its list only through the
    // constructor.
    val valueHolder = ValueHolder()

    // DelayedMatches maps no attributes, so every attribute is either rejected or skipped.
    while (reader.hasAttribute()) {
      val name = reader.nextAttributeName()
      // Namespace declarations (names starting with xmlns) are never an error, even in strict
      // mode.
      if (configuration.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '" + name + "' at path " +
            reader.getPath() + " to java class. Have you annotated such a field in " +
            "your java class to map this xml attribute? Otherwise you can turn this " +
            "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
        // Consumes the value so the reader can move on to the next attribute or to the element's
        // content.
        reader.skipAttributeValue()
    }

    // The loop ends only when the reader reports no further child element and no text, which is
    // the end of this element's content.
    var isAtEnd = false
    while(!isAtEnd) {
      when {
        reader.hasElement() -> {
          // The child element is begun before its name is read; the binder then reads that child's
          // attributes and content.
          reader.beginElement()
          val elementName = reader.nextElementName()
          // An unknown tag name gives null here and falls through to the else branch.
          val childElementBinder = childElementBinders[elementName]
          if (childElementBinder != null) {
            childElementBinder.fromXml(reader, configuration, valueHolder)
            // Closes the child after the binder has read its content, so the next iteration starts
            // at the following sibling.
            reader.endElement()
          } else {
            // Strict mode fails on any child tag missing from childElementBinders; the message
            // includes the reader path to locate it.
            if (configuration.exceptionOnUnreadXml()) {
              throw IOException(("Could not map the xml element with the tag name <" + elementName
                  + "> at path '" + reader.getPath()) + "' to java class. Have you annotated such a field in " +
                    "your java class to map this xml attribute? Otherwise you can turn this " +
                    "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // Lenient mode discards the whole unknown child, including its nested content, and
                // keeps parsing.
                reader.skipRemainingElement()
            }
          }
        }
        // Text directly inside delayedMatches, outside any child element, has no field to go to.
        reader.hasTextContent() -> {
          if (configuration.exceptionOnUnreadXml()) {
            // Strict mode refuses any stray text instead of silently dropping it.
            throw IOException("Could not map the xml element's text content at path '" + reader.getPath() +
                " to java class. Have you annotated such a field in " +
                "your java class to map the xml element's text content? Otherwise you can turn this " +
                "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
              reader.skipTextContent()
          }
        }
        else -> isAtEnd = true
      }
    }
    // items is null if no mapped child was found; otherwise it holds the decoded objects in
    // document order.
    return DelayedMatches(valueHolder.items)
  }

  /**
   * Writes nothing at all for a null value. The element name defaults to delayedMatches when the
   * caller passes none, and each item is written as a child element by the KHttpObject adapter.
   */
  override fun toXml(writer: XmlWriter, configuration: TikXmlConfig, value: DelayedMatches?, elementName: String?) {
    if (value != null) {
      if (elementName == null) { writer.beginElement("delayedMatches") } else { writer.beginElement(elementName) }

      // A null items list produces an empty delayedMatches element with no children.
      if (value.items != null) {
        for (item in value.items) {

          // Picks the child tag from the item's runtime type. The checks run top to bottom and the
          // first match wins, so if one listed type is a subtype of another, its check has to come
          // before its supertype's. The names mirror the keys registered in init, which lets
          // fromXml read the output back.
          var typeAdapterElementName: String? = null
          if (item is TeamHistoryElement) {
            typeAdapterElementName = "teamHistoryElement"
          } else if (item is Spielpaarung) {
            typeAdapterElementName = "spielpaarung"
          } else if (item is GloblScoreEntry) {
            typeAdapterElementName = "globlScoreEntry"
          } else if (item is ModuleQuote) {
            typeAdapterElementName = "moduleQuote"
          } else if (item is Stat) {
            typeAdapterElementName = "stat"
          } else if (item is Match) {
            typeAdapterElementName = "match"
          } else if (item is Referee) {
            typeAdapterElementName = "referee"
          } else if (item is Document) {
            typeAdapterElementName = "document"
          } else if (item is NativeMatchdayAd) {
            typeAdapterElementName = "nativeMatchdayAd"
          } else if (item is SwipeList) {
            typeAdapterElementName = "swipeList"
          } else if (item is AssociatedMatch) {
            typeAdapterElementName = "associatedMatch"
          } else if (item is Driver) {
            typeAdapterElementName = "driver"
          } else if (item is Teamtype) {
            typeAdapterElementName = "teamtype"
          } else if (item is DaznVideo) {
            typeAdapterElementName = "daznVideo"
          } else if (item is VideoList) {
            typeAdapterElementName = "videoList"
          } else if (item is Taboola) {
            typeAdapterElementName = "taboola"
          } else if (item is Event) {
            typeAdapterElementName = "event"
          } else if (item is DaznList) {
            typeAdapterElementName = "daznList"
          } else if (item is MatchStat) {
            typeAdapterElementName = "matchStat"
          } else if (item is Captain) {
            typeAdapterElementName = "captain"
          } else if (item is RankingOverview) {
            typeAdapterElementName = "rankingOverview"
          } else if (item is PlayerOfTheMatch) {
            typeAdapterElementName = "playerOfTheMatch"
          } else if (item is Level) {
            typeAdapterElementName = "level"
          } else if (item is Timeline) {
            typeAdapterElementName = "timeline"
          } else if (item is Coach) {
            typeAdapterElementName = "coach"
          } else if (item is Transfer) {
            typeAdapterElementName = "transfer"
          } else if (item is VideoCenterVideo) {
            typeAdapterElementName = "videoCenterVideo"
          } else if (item is Flex) {
            typeAdapterElementName = "flex"
          } else if (item is DocumentLinks) {
            typeAdapterElementName = "documentLinks"
          } else if (item is Leagues) {
            typeAdapterElementName = "leagues"
          } else if (item is Team) {
            typeAdapterElementName = "team"
          } else if (item is LeagueStats) {
            typeAdapterElementName = "leagueStats"
          } else if (item is Player) {
            typeAdapterElementName = "player"
          } else if (item is Banner) {
            typeAdapterElementName = "banner"
          } else if (item is LineupMatch) {
            typeAdapterElementName = "lineupMatch"
          } else if (item is ElevenPlayerOfDay) {
            typeAdapterElementName = "elevenPlayerofday"
          } else if (item is AllTimeTableRename) {
            typeAdapterElementName = "allTimeTableRename"
          } else if (item is Topic) {
            typeAdapterElementName = "topic"
          } else if (item is Legend) {
            typeAdapterElementName = "legend"
          } else if (item is GlobalScore) {
            typeAdapterElementName = "globalscore"
          } else if (item is Race) {
            typeAdapterElementName = "race"
          } else if (item is Tournament) {
            typeAdapterElementName = "tournament"
          } else if (item is VereinsheimLink) {
            typeAdapterElementName = "vereinsheimLink"
          } else if (item is SeasonStat) {
            typeAdapterElementName = "seasonStat"
          } else if (item is ApesterAd) {
            typeAdapterElementName = "apesterAd"
          } else if (item is PlayerOfDay) {
            typeAdapterElementName = "playerOfDay"
          } else if (item is State) {
            typeAdapterElementName = "state"
          } else if (item is KickerQuote) {
            typeAdapterElementName = "kickerQuote"
          } else if (item is RefereeAssi) {
            typeAdapterElementName = "refereeAssi"
          } else if (item is AllTimeTable) {
            typeAdapterElementName = "allTimeTable"
          } else if (item is RessortMatch) {
            typeAdapterElementName = "ressortMatch"
          } else if (item is Link) {
            typeAdapterElementName = "link"
          } else if (item is Image) {
            typeAdapterElementName = "image"
          } else if (item is Association) {
            typeAdapterElementName = "association"
          } else if (item is DelayedMatches) {
            typeAdapterElementName = "delayedMatches"
          } else if (item is Table) {
            typeAdapterElementName = "table"
          } else if (item is Podcast) {
            typeAdapterElementName = "podcast"
          } else if (item is Sponsoring) {
            typeAdapterElementName = "sponsoring"
          } else if (item is MatchTennis) {
            typeAdapterElementName = "matchTennis"
          } else if (item is AmaTeamSchedule) {
            typeAdapterElementName = "amaTeamSchedule"
          } else if (item is League) {
            typeAdapterElementName = "league"
          } else if (item is Slideshow) {
            typeAdapterElementName = "slideshow"
          } else if (item is Stadium) {
            typeAdapterElementName = "stadium"
          } else if (item is SwipeListElement) {
            typeAdapterElementName = "swipeListElement"
          } else if (item is ObtazoBanner) {
            typeAdapterElementName = "obtazoBanner"
          } else if (item is SocialMedia) {
            typeAdapterElementName = "socialmedia"
          } else if (item is Ticker) {
            typeAdapterElementName = "ticker"
          } else if (item is Season) {
            typeAdapterElementName = "season"
          } else if (item is InternalBanner) {
            typeAdapterElementName = "internalBanner"
          } else if (item is Video) {
            typeAdapterElementName = "video"
          } else if (item is RankingPlayer) {
            typeAdapterElementName = "rankingPlayer"
          } else if (item is TipModule) {
            typeAdapterElementName = "tipModule"
          } else if (item is KHttpObjects) {
            typeAdapterElementName = "kHttpObjects"
          } else if (item is ApesterUnit) {
            typeAdapterElementName = "apesterUnit"
          } else if (item is Opta) {
            typeAdapterElementName = "opta"
          }

          // If no branch matched, typeAdapterElementName is still null here, and the choice of tag
          // is left to the KHttpObject adapter.
          configuration.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(writer, configuration, item, typeAdapterElementName)
        }
      }

      // Closes the element opened above. It runs only in the non-null branch, so begin and end
      // stay paired.
      writer.endElement()
    }
  }

  /**
   * Mutable scratch state for one fromXml call: the binders fill it, and fromXml copies its items
   * into the result.
   */
  internal class ValueHolder {
    var items: MutableList<KHttpObject>? = null
  }
}
