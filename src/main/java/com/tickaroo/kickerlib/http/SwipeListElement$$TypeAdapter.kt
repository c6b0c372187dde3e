/*
 * Maps SwipeListElement to and from XML with TikXml. fromXml reads the current element's
 * attributes, then its children and text. It routes each one by name, through two maps filled in
 * the constructor, into a mutable ValueHolder, and builds the immutable object only at the end.
 * Each of the three scalar attributes has its own converter-based binder. Every accepted child tag
 * shares one binder, which hands the child to the polymorphic KHttpObject adapter. toXml goes the
 * other way and must stay in step with the child names accepted here.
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
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

/**
 * Reads and writes [SwipeListElement] from and to XML.
 */
class `SwipeListElement$$TypeAdapter`:TypeAdapter<SwipeListElement> {
  /**
   * Reads all attributes first, then child elements and text until neither is left. For example,
   * with sectionId="3" and one <match> child, holder.sectionId and holder.element are set, while
   * year and isMilestone stay null.
   */
  override fun fromXml(reader: XmlReader, config: TikXmlConfig, isElementStart:Boolean):SwipeListElement {
    // A fresh holder for each call, so no parsed values carry over from an earlier document.
    var holder:ValueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val nextAttributeName: String = reader.nextAttributeName()
      val nextAttributeBinder = attributeBinders[nextAttributeName]
      if(nextAttributeBinder != null){
        nextAttributeBinder.fromXml(reader, config, holder)
      } else {
        // Names starting with xmlns are skipped even in strict mode, so namespace declarations
        // never trigger the exception.
        if(config.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")){
          throw IOException("Could not map the xml attribute with the name '" + nextAttributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          // Read xml attribute value to skip it
          reader.skipAttributeValue()
        }
      }
    }
    // Handles mixed content in any order and stops at the first point where neither a child
    // element nor text is present.
    while(true){
      if(reader.hasElement()){
        reader.beginElement()
        val elementName:String = reader.nextElementName()
        // Every accepted tag maps to the same binder, so the name only decides read or reject. If
        // several known children occur, each one overwrites holder.element and the last one wins.
        val elementNameBinder = childElementBinders[elementName]
        if(elementNameBinder != null) {
          elementNameBinder.fromXml(reader, config, holder)
        // endElement runs only on the bound path; the skip branch uses skipRemainingElement
        // instead.
        reader.endElement()
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
          reader.skipRemainingElement()
          }
        }
      } else {
        // Direct text has no field here, so it is rejected or skipped like an unknown child.
        if (reader.hasTextContent()) {
          if(config.exceptionOnUnreadXml()){
            throw IOException("Could not map the xml element's text content at path '" + reader.getPath()+ " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
          reader.skipTextContent()
          }
        } else {
          break
        }
      }
    }
    // Anything that never appeared in the XML stays null in the result.
    return SwipeListElement(
          year = holder.year,
          sectionId = holder.sectionId,
          isMilestone = holder.isMilestone,
          element = holder.element)
  }

  /**
   * A null object writes nothing. Otherwise the element is opened with the caller's elementName,
   * or swipeListElement when none is given. Non-null attributes are written, then the child, then
   * the element is closed.
   */
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, html: SwipeListElement?, elementName:String?) {
    if(html == null) {
      return
    }
    if(elementName == null) {
      writer.beginElement("swipeListElement")
    } else {
      writer.beginElement(elementName)
    }
    // Attributes are written before the child because they belong to the start tag. A null value
    // omits the attribute entirely.
    if(html.year != null){
      try {
        writer.attribute("year",  config.getTypeConverter(String::class.java).write( html.year))
      } catch (e:TypeConverterNotFoundException){
        throw  e
      } catch (e:Exception){
        throw  IOException(e)
      }
    }
    if(html.sectionId != null){
      try {
        // javaObjectType looks up the boxed java.lang.Integer converter, and likewise
        // java.lang.Boolean below, not the primitive ones.
        writer.attribute("sectionId",  config.getTypeConverter(Int::class.javaObjectType).write( html.sectionId))
      } catch (e:TypeConverterNotFoundException){
        throw  e
      } catch (e:Exception){
        throw  IOException(e)
      }
    }
    if(html.isMilestone != null){
      try {
        writer.attribute("isMilestone",  config.getTypeConverter(Boolean::class.javaObjectType).write( html.isMilestone))
      } catch (e:TypeConverterNotFoundException){
        throw  e
      } catch (e:Exception){
        throw  IOException(e)
      }
    }
    if(html.element != null){
      // The runtime type picks the tag name, and the first matching branch wins. Some names, such
      // as elevenPlayerofday, globalscore and socialmedia, must match the childElementBinders keys
      // exactly for output to read back. A type not listed here yields null.
      val usedElementName = when(html.element) {
      is TeamHistoryElement -> "teamHistoryElement"
      is Spielpaarung -> "spielpaarung"
      is GloblScoreEntry -> "globlScoreEntry"
      is ModuleQuote -> "moduleQuote"
      is Stat -> "stat"
      is Match -> "match"
      is Referee -> "referee"
      is Document -> "document"
      is NativeMatchdayAd -> "nativeMatchdayAd"
      is SwipeList -> "swipeList"
      is AssociatedMatch -> "associatedMatch"
      is Driver -> "driver"
      is Teamtype -> "teamtype"
      is DaznVideo -> "daznVideo"
      is VideoList -> "videoList"
      is Taboola -> "taboola"
      is Event -> "event"
      is DaznList -> "daznList"
      is MatchStat -> "matchStat"
      is Captain -> "captain"
      is RankingOverview -> "rankingOverview"
      is PlayerOfTheMatch -> "playerOfTheMatch"
      is Level -> "level"
      is Timeline -> "timeline"
      is Coach -> "coach"
      is Transfer -> "transfer"
      is VideoCenterVideo -> "videoCenterVideo"
      is Flex -> "flex"
      is DocumentLinks -> "documentLinks"
      is Leagues -> "leagues"
      is Team -> "team"
      is com.tickaroo.kickerlib.http.statistics.LeagueStats -> "leagueStats"
      is Player -> "player"
      is Banner -> "banner"
      is LineupMatch -> "lineupMatch"
      is ElevenPlayerOfDay -> "elevenPlayerofday"
      is AllTimeTableRename -> "allTimeTableRename"
      is Topic -> "topic"
      is Legend -> "legend"
      is GlobalScore -> "globalscore"
      is Race -> "race"
      is com.tickaroo.kickerlib.http.tennis.Tournament -> "tournament"
      is VereinsheimLink -> "vereinsheimLink"
      is SeasonStat -> "seasonStat"
      is ApesterAd -> "apesterAd"
      is PlayerOfDay -> "playerOfDay"
      is State -> "state"
      is KickerQuote -> "kickerQuote"
      is RefereeAssi -> "refereeAssi"
      is AllTimeTable -> "allTimeTable"
      is RessortMatch -> "ressortMatch"
      is Link -> "link"
      is Image -> "image"
      is Association -> "association"
      is DelayedMatches -> "delayedMatches"
      is Table -> "table"
      is Podcast -> "podcast"
      is Sponsoring -> "sponsoring"
      is MatchTennis -> "matchTennis"
      is AmaTeamSchedule -> "amaTeamSchedule"
      is League -> "league"
      is Slideshow -> "slideshow"
      is Stadium -> "stadium"
      is SwipeListElement -> "swipeListElement"
      is ObtazoBanner -> "obtazoBanner"
      is SocialMedia -> "socialmedia"
      is Ticker -> "ticker"
      is Season -> "season"
      is InternalBanner -> "internalBanner"
      is Video -> "video"
      is RankingPlayer -> "rankingPlayer"
      is TipModule -> "tipModule"
      is KHttpObjects -> "kHttpObjects"
      is ApesterUnit -> "apesterUnit"
      is Opta -> "opta"
      else -> null
      }
      // Writes the child through the same KHttpObject adapter that the reading side uses, under
      // the chosen name.
      config.getTypeAdapter(KHttpObject::class.java, true).toXml(writer, config, html.element, usedElementName)
    }
    // Closes the element opened above, whether or not a child was written.
    writer.endElement()
  }

  /**
   * Mutable accumulator that the binders fill during one fromXml call; each field stays null until
   * its binder runs.
   */
  class ValueHolder {
    
    var year:String? = null
    var sectionId:Int? = null
    var isMilestone:Boolean? = null
    var element:KHttpObject? = null
  }

  /**
   * Keyed by exact, case-sensitive attribute names; names not in the map fall into the
   * unread-attribute handling in fromXml.
   */
  private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

  /**
   * Filled once in the constructor and only looked up afterwards.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Kotlin runs property initializers, including kHttpObjectChildElementBinder below, before this
   * secondary constructor's body, so the shared binder is already set when it is stored.
   */
  constructor()  {
    attributeBinders["year"] = object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
        try {
          // fromXml has already called nextAttributeName, so nextAttributeValue here returns this
          // attribute's raw value.
          value.year  = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e:TypeConverterNotFoundException){
          throw  e
        } catch (e:Exception){
          throw  IOException(e)
        }
      }
    }
    attributeBinders["sectionId"] = object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
        try {
          // Uses the same boxed-type lookup as toXml, so one converter serves both directions.
          value.sectionId  = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (e:TypeConverterNotFoundException){
          throw  e
        } catch (e:Exception){
          throw  IOException(e)
        }
      }
    }
    attributeBinders["isMilestone"] = object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
        try {
          value.isMilestone  = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (e:TypeConverterNotFoundException){
          throw  e
        } catch (e:Exception){
          throw  IOException(e)
        }
      }
    }
    // Each name here has a matching branch in the toXml when block. A new KHttpObject type needs
    // an entry in both places, or it can be written but not read back.
    childElementBinders["rankingPlayer"] = kHttpObjectChildElementBinder
    childElementBinders["delayedMatches"] = kHttpObjectChildElementBinder
    childElementBinders["apesterUnit"] = kHttpObjectChildElementBinder
    childElementBinders["sponsoring"] = kHttpObjectChildElementBinder
    childElementBinders["legend"] = kHttpObjectChildElementBinder
    childElementBinders["socialmedia"] = kHttpObjectChildElementBinder
    childElementBinders["seasonStat"] = kHttpObjectChildElementBinder
    childElementBinders["referee"] = kHttpObjectChildElementBinder
    childElementBinders["teamtype"] = kHttpObjectChildElementBinder
    childElementBinders["videoCenterVideo"] = kHttpObjectChildElementBinder
    childElementBinders["taboola"] = kHttpObjectChildElementBinder
    childElementBinders["season"] = kHttpObjectChildElementBinder
    childElementBinders["stadium"] = kHttpObjectChildElementBinder
    childElementBinders["state"] = kHttpObjectChildElementBinder
    childElementBinders["kickerQuote"] = kHttpObjectChildElementBinder
    childElementBinders["amaTeamSchedule"] = kHttpObjectChildElementBinder
    childElementBinders["matchStat"] = kHttpObjectChildElementBinder
    childElementBinders["image"] = kHttpObjectChildElementBinder
    childElementBinders["allTimeTable"] = kHttpObjectChildElementBinder
    childElementBinders["globalscore"] = kHttpObjectChildElementBinder
    childElementBinders["leagues"] = kHttpObjectChildElementBinder
    childElementBinders["level"] = kHttpObjectChildElementBinder
    childElementBinders["league"] = kHttpObjectChildElementBinder
    childElementBinders["swipeListElement"] = kHttpObjectChildElementBinder
    childElementBinders["playerOfDay"] = kHttpObjectChildElementBinder
    childElementBinders["kHttpObjects"] = kHttpObjectChildElementBinder
    childElementBinders["documentLinks"] = kHttpObjectChildElementBinder
    childElementBinders["tipModule"] = kHttpObjectChildElementBinder
    childElementBinders["ressortMatch"] = kHttpObjectChildElementBinder
    childElementBinders["apesterAd"] = kHttpObjectChildElementBinder
    childElementBinders["refereeAssi"] = kHttpObjectChildElementBinder
    childElementBinders["transfer"] = kHttpObjectChildElementBinder
    childElementBinders["driver"] = kHttpObjectChildElementBinder
    childElementBinders["topic"] = kHttpObjectChildElementBinder
    childElementBinders["slideshow"] = kHttpObjectChildElementBinder
    childElementBinders["opta"] = kHttpObjectChildElementBinder
    childElementBinders["daznList"] = kHttpObjectChildElementBinder
    childElementBinders["teamHistoryElement"] = kHttpObjectChildElementBinder
    childElementBinders["coach"] = kHttpObjectChildElementBinder
    childElementBinders["document"] = kHttpObjectChildElementBinder
    childElementBinders["link"] = kHttpObjectChildElementBinder
    childElementBinders["association"] = kHttpObjectChildElementBinder
    childElementBinders["vereinsheimLink"] = kHttpObjectChildElementBinder
    childElementBinders["captain"] = kHttpObjectChildElementBinder
    childElementBinders["tournament"] = kHttpObjectChildElementBinder
    childElementBinders["video"] = kHttpObjectChildElementBinder
    childElementBinders["obtazoBanner"] = kHttpObjectChildElementBinder
    childElementBinders["associatedMatch"] = kHttpObjectChildElementBinder
    childElementBinders["swipeList"] = kHttpObjectChildElementBinder
    childElementBinders["flex"] = kHttpObjectChildElementBinder
    childElementBinders["videoList"] = kHttpObjectChildElementBinder
    childElementBinders["nativeMatchdayAd"] = kHttpObjectChildElementBinder
    childElementBinders["podcast"] = kHttpObjectChildElementBinder
    childElementBinders["allTimeTableRename"] = kHttpObjectChildElementBinder
    childElementBinders["event"] = kHttpObjectChildElementBinder
    childElementBinders["table"] = kHttpObjectChildElementBinder
    childElementBinders["spielpaarung"] = kHttpObjectChildElementBinder
    childElementBinders["player"] = kHttpObjectChildElementBinder
    childElementBinders["stat"] = kHttpObjectChildElementBinder
    childElementBinders["ticker"] = kHttpObjectChildElementBinder
    childElementBinders["race"] = kHttpObjectChildElementBinder
    childElementBinders["leagueStats"] = kHttpObjectChildElementBinder
    childElementBinders["playerOfTheMatch"] = kHttpObjectChildElementBinder
    childElementBinders["match"] = kHttpObjectChildElementBinder
    childElementBinders["banner"] = kHttpObjectChildElementBinder
    childElementBinders["team"] = kHttpObjectChildElementBinder
    childElementBinders["rankingOverview"] = kHttpObjectChildElementBinder
    childElementBinders["matchTennis"] = kHttpObjectChildElementBinder
    childElementBinders["daznVideo"] = kHttpObjectChildElementBinder
    childElementBinders["lineupMatch"] = kHttpObjectChildElementBinder
    childElementBinders["moduleQuote"] = kHttpObjectChildElementBinder
    childElementBinders["timeline"] = kHttpObjectChildElementBinder
    childElementBinders["elevenPlayerofday"] = kHttpObjectChildElementBinder
    childElementBinders["globlScoreEntry"] = kHttpObjectChildElementBinder
    childElementBinders["internalBanner"] = kHttpObjectChildElementBinder
  }

  /**
   * One instance serves every child tag; it writes into whichever holder it is given and keeps no
   * parsed data itself.
   */
  private val kHttpObjectChildElementBinder: ChildElementBinder<ValueHolder> =
  object: ChildElementBinder<ValueHolder> {
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
      // Passes false for isElementStart because fromXml has already called beginElement and
      // nextElementName for this child.
      value.element =  config.getTypeAdapter(KHttpObject::class.java, true).fromXml(reader, config, false)
    }
  }
}
