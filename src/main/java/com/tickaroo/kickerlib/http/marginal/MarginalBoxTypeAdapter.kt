/*
 * Reads and writes MarginalBox XML with TikXml's streaming reader and writer. Parsing looks up
 * each attribute name and child element name in two binder maps filled in the initializer, and the
 * binders store converted values into a mutable ValueHolder. Once the element's content is used
 * up, the holder is copied into the immutable MarginalBox. Writing walks the same fields in a
 * fixed order: non-null attributes first, then the optional action element, then an objects
 * wrapper whose children are tagged by their runtime type and handed to the KHttpObject adapter.
 */
package com.tickaroo.kickerlib.http.marginal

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
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * The binder maps are filled only during construction and only read afterwards, and every fromXml
 * call makes its own ValueHolder, so one instance can serve many parses.
 */
class `MarginalBox$$TypeAdapter` : TypeAdapter<MarginalBox> {

  /**
   * Keyed by the exact XML attribute name, so matching is case-sensitive: 'titletype' finds a
   * binder but 'titleType' would not.
   */
  private val attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()
  /**
   * Only 'action' and 'objects' are registered; any other child element name goes to the
   * unread-XML handling in fromXml.
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()
  /**
   * Runs after fromXml has entered the objects element and read its name; fromXml calls endElement
   * for the wrapper once this returns.
   */
  private val objectsChildElementBinder: ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig,  unboxedValue: ValueHolder) { 
      // Because the list is created here, a box without an objects element keeps objects null,
      // while a second objects element appends to the list made by the first instead of replacing
      // it.
      if(unboxedValue.objects == null) { 
        unboxedValue.objects = mutableListOf()
      }
      // The body runs once before hasElement is checked; each pass asks the KHttpObject adapter
      // for one child, so <objects><match/><video/></objects> takes two passes and yields a
      // two-item list.
      do {
        val objectsElement: KHttpObject? = config.getTypeAdapter(KHttpObject::class.java, true)
            .fromXml(reader, config, true )
        // Only a non-null result is appended and has its child element closed here; a null result
        // adds nothing and no endElement is issued for it in this loop.
        if (objectsElement != null) {
            unboxedValue.objects!!.add(objectsElement)
            reader.endElement()
        }
      } while (reader.hasElement())
    }
  }

/**
 * Fills both maps at construction, so every binder is in place before fromXml can look one up.
 */
init {
  // Each attribute binder reads the pending attribute value, runs it through the config's
  // converter for the target type and stores the result on the holder. A missing converter
  // propagates as TypeConverterNotFoundException, and any other failure is wrapped in IOException.
  attributeBinders.put("title", object : AttributeBinder<ValueHolder> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, unboxedValue: ValueHolder) {
      try {
        unboxedValue.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
      } catch (e : TypeConverterNotFoundException) {
        throw e
      } catch (e : Exception) {
        throw IOException(e)
      }
    }
  })

  // Registered as 'titletype' to match @Attribute(name = "titletype") on MarginalBox, although the
  // holder field is titleType.
  attributeBinders.put("titletype", object : AttributeBinder<ValueHolder> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, unboxedValue: ValueHolder) {
      try {
        unboxedValue.titleType = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
      } catch (e : TypeConverterNotFoundException) {
        throw e
      } catch (e : Exception) {
        throw IOException(e)
      }
    }
  })

  attributeBinders.put("type", object : AttributeBinder<ValueHolder> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, unboxedValue: ValueHolder) {
      try {
        unboxedValue.type = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
      } catch (e : TypeConverterNotFoundException) {
        throw e
      } catch (e : Exception) {
        throw IOException(e)
      }
    }
  })

  attributeBinders.put("teaser", object : AttributeBinder<ValueHolder> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, unboxedValue: ValueHolder) {
      try {
        unboxedValue.teaser = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
      } catch (e : TypeConverterNotFoundException) {
        throw e
      } catch (e : Exception) {
        throw IOException(e)
      }
    }
  })

  attributeBinders.put("bottomTeaser", object : AttributeBinder<ValueHolder> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, unboxedValue: ValueHolder) {
      try {
        unboxedValue.bottomTeaser = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
      } catch (e : TypeConverterNotFoundException) {
        throw e
      } catch (e : Exception) {
        throw IOException(e)
      }
    }
  })

  attributeBinders.put("leagueId", object : AttributeBinder<ValueHolder> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, unboxedValue: ValueHolder) {
      try {
        unboxedValue.leagueId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
      } catch (e : TypeConverterNotFoundException) {
        throw e
      } catch (e : Exception) {
        throw IOException(e)
      }
    }
  })

  attributeBinders.put("seasonId", object : AttributeBinder<ValueHolder> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, unboxedValue: ValueHolder) {
      try {
        unboxedValue.seasonId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
      } catch (e : TypeConverterNotFoundException) {
        throw e
      } catch (e : Exception) {
        throw IOException(e)
      }
    }
  })

  attributeBinders.put("roundId", object : AttributeBinder<ValueHolder> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, unboxedValue: ValueHolder) {
      try {
        // Int::class.javaObjectType requests the converter for boxed java.lang.Integer, because
        // Int::class.java is the primitive int class. A value such as "12" is stored as 12; if the
        // converter throws on text such as "12a", that surfaces as IOException.
        unboxedValue.roundId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
      } catch (e : TypeConverterNotFoundException) {
        throw e
      } catch (e : Exception) {
        throw IOException(e)
      }
    }
  })

  attributeBinders.put("sportId", object : AttributeBinder<ValueHolder> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, unboxedValue: ValueHolder) {
      try {
        unboxedValue.sportId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
      } catch (e : TypeConverterNotFoundException) {
        throw e
      } catch (e : Exception) {
        throw IOException(e)
      }
    }
  })

  childElementBinders.put("action", object : ChildElementBinder<ValueHolder> {
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, unboxedValue: ValueHolder) { 
      // Passes typeNullable false; the Action adapter parses the element's content, and the
      // endElement call in fromXml then closes the action element.
      unboxedValue.action = config.getTypeAdapter(Action::class.java).fromXml(reader, config, false )
    }
  })

  childElementBinders.put("objects", objectsChildElementBinder)
}

  /**
   * Expects the reader to sit on the box element with its attributes still unread. It consumes
   * attributes first, then child elements and text, and stops at the end of the content without
   * calling endElement for the box itself.
   */
  @Throws(IOException::class)  
  override fun fromXml(reader: XmlReader, config: TikXmlConfig, typeNullable: Boolean ): MarginalBox {
    // Attributes and elements that never appear leave their holder fields null.
    val marginalBox0 = ValueHolder()
    while(reader.hasAttribute()) {
      val attribute = reader.nextAttributeName()
      val binder = attributeBinders.get(attribute)
      if(binder != null) {
        binder.fromXml(reader, config, marginalBox0)
      } else {
        // Names starting with "xmlns" are namespace declarations and never raise the unread-XML
        // error, so xmlns:x="..." is skipped even when exceptionOnUnreadXml is on.
        if(config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
          throw IOException("Could not map the xml attribute with the name '" + attribute + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          // Skipping consumes the value, so the next nextAttributeName call reads the following
          // attribute and not this value.
          reader.skipAttributeValue()
        }
      }
    }
    // Consumes the box's content until neither a child element nor text remains.
    while (true) {
      if(reader.hasElement()) {
        // beginElement enters the child so that nextElementName can return its tag for the map
        // lookup.
        reader.beginElement()
        val element = reader.nextElementName()
        val binder = childElementBinders.get(element)
        if(binder != null) {
          binder.fromXml(reader, config, marginalBox0)
          // Closes the child only after its binder has consumed its content; for objects, this
          // closes the wrapper after all of its items.
          reader.endElement()
        } else {
          if(config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + element + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // skipRemainingElement discards the unknown child, and no endElement call follows in
            // this branch.
            reader.skipRemainingElement()
          }
        }
      } else if(reader.hasTextContent()) {
        // Text placed directly inside the box, outside any child, has no field to go to; it throws
        // or is skipped under the same setting as unknown elements.
        if(config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        // No element and no text means the box's content is finished.
        break
      }
    }
    // Copies the holder into the data class by position, so this argument order must match
    // MarginalBox's constructor. Swapping leagueId and seasonId would still compile, because both
    // are String?, but would silently exchange their values.
    return MarginalBox(
      marginalBox0.title,
      marginalBox0.titleType,
      marginalBox0.type,
      marginalBox0.teaser,
      marginalBox0.bottomTeaser,
      marginalBox0.leagueId,
      marginalBox0.seasonId,
      marginalBox0.roundId,
      marginalBox0.sportId,
      marginalBox0.action,
      marginalBox0.objects
    )
  }

  /**
   * Writes nothing for a null value. Otherwise it writes one element holding the non-null
   * attributes, the optional action and an objects wrapper, and the two endElement calls at the
   * end close them.
   */
  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: MarginalBox?, tagName: String? ) {
  if(value == null) {
    return
  }
  // A tagName given by the caller takes precedence; without one, the element is named
  // "marginalBox".
  if(tagName == null) {
    writer.beginElement("marginalBox")
  } else {
    writer.beginElement(tagName)
  }
  // Null attributes are left out rather than written empty, so a box read without a title is
  // written back without one.
  if(value.title != null) {
    try {
      // Uses the same converter lookup and exception wrapping as the reading binders: a missing
      // converter propagates unchanged, and other failures become IOException.
      writer.attribute("title", config.getTypeConverter(String::class.java).write(value.title!!) )
    } catch (e: TypeConverterNotFoundException) {
     throw e;
    } catch (e: Exception) {
      throw IOException(e)
    }
  }
  if(value.titleType != null) {
    try {
      writer.attribute("titletype", config.getTypeConverter(String::class.java).write(value.titleType!!) )
    } catch (e: TypeConverterNotFoundException) {
     throw e;
    } catch (e: Exception) {
      throw IOException(e)
    }
  }
  if(value.type != null) {
    try {
      writer.attribute("type", config.getTypeConverter(String::class.java).write(value.type!!) )
    } catch (e: TypeConverterNotFoundException) {
     throw e;
    } catch (e: Exception) {
      throw IOException(e)
    }
  }
  if(value.teaser != null) {
    try {
      writer.attribute("teaser", config.getTypeConverter(String::class.java).write(value.teaser!!) )
    } catch (e: TypeConverterNotFoundException) {
     throw e;
    } catch (e: Exception) {
      throw IOException(e)
    }
  }
  if(value.bottomTeaser != null) {
    try {
      writer.attribute("bottomTeaser", config.getTypeConverter(String::class.java).write(value.bottomTeaser!!) )
    } catch (e: TypeConverterNotFoundException) {
     throw e;
    } catch (e: Exception) {
      throw IOException(e)
    }
  }
  if(value.leagueId != null) {
    try {
      writer.attribute("leagueId", config.getTypeConverter(String::class.java).write(value.leagueId!!) )
    } catch (e: TypeConverterNotFoundException) {
     throw e;
    } catch (e: Exception) {
      throw IOException(e)
    }
  }
  if(value.seasonId != null) {
    try {
      writer.attribute("seasonId", config.getTypeConverter(String::class.java).write(value.seasonId!!) )
    } catch (e: TypeConverterNotFoundException) {
     throw e;
    } catch (e: Exception) {
      throw IOException(e)
    }
  }
  // Numbers go through the boxed Integer converter, the same one the read side uses for roundId
  // and sportId.
  if(value.roundId != null) {
    try {
      writer.attribute("roundId", config.getTypeConverter(Int::class.javaObjectType).write(value.roundId!!) )
    } catch (e: TypeConverterNotFoundException) {
     throw e;
    } catch (e: Exception) {
      throw IOException(e)
    }
  }
  if(value.sportId != null) {
    try {
      writer.attribute("sportId", config.getTypeConverter(Int::class.javaObjectType).write(value.sportId!!) )
    } catch (e: TypeConverterNotFoundException) {
     throw e;
    } catch (e: Exception) {
      throw IOException(e)
    }
  }
  // The child is tagged "action", the name the read side registers, so it reads back into the
  // action field.
  if(value.action != null) {
    config.getTypeAdapter(Action::class.java).toXml(writer, config, value.action, "action" )
  }
  // The wrapper is always written, so a null or empty objects list still produces an empty objects
  // element.
  writer.beginElement("objects")
  // Items are written in list order, each as its own child of the wrapper.
  value.objects?.forEach{
    // Chooses the child tag from the runtime type. Branches are tested top to bottom and the first
    // match wins, so if one listed type extends another, its place in this list decides its tag. A
    // Match yields "match", and SocialMedia yields "socialmedia", the name MarginalBox's matcher
    // expects when reading.
    val childTagName: String? = when (it) {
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
      is LeagueStats -> "leagueStats"
      is Player -> "player"
      is Banner -> "banner"
      is LineupMatch -> "lineupMatch"
      is ElevenPlayerOfDay -> "elevenPlayerofday"
      is AllTimeTableRename -> "allTimeTableRename"
      is Topic -> "topic"
      is Legend -> "legend"
      is GlobalScore -> "globalscore"
      is Race -> "race"
      is Tournament -> "tournament"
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
    // A type that is not listed gets a null tag, which leaves the choice of tag to the KHttpObject
    // adapter fetched with the true flag.
    config.getTypeAdapter(KHttpObject::class.java, true).toXml(writer, config, it, childTagName)
  }
  // Closes the objects wrapper.
  writer.endElement()
  // Closes the box element opened under "marginalBox" or under tagName.
  writer.endElement()
  }

  // Collects parsed values until the immutable MarginalBox can be constructed.
  class ValueHolder {
    /**
     * All fields are nullable and start as null, so anything absent from the XML ends up null in
     * MarginalBox.
     */
    var action: Action? = null
    var bottomTeaser: String? = null
    var leagueId: String? = null
    /**
     * Stays null until the first objects element is read; after that, later objects elements
     * append to this same list, and the reference is passed to MarginalBox without copying.
     */
    var objects: MutableList<KHttpObject>? = null
    var roundId: Int? = null
    var seasonId: String? = null
    var sportId: Int? = null
    var teaser: String? = null
    var title: String? = null
    var titleType: String? = null
    var type: String? = null
  }
}
