/*
 * Converts SeasonStat to and from XML through the tikxml TypeAdapter interface. On read, fromXml
 * fills a mutable ValueHolder by looking up each XML attribute name in attributeBinders and each
 * child element tag in childElementBinders. Once the element's content is exhausted, it copies the
 * holder into an immutable SeasonStat. Both maps are filled once in the init block, so attributes
 * are handled in whatever order they appear. On write, toXml emits one attribute per non-null
 * scalar field, then a matchStats wrapper, and hands each MatchStat to the adapter the config
 * returns for that class.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TypeAdapter for reading and writing [SeasonStat] as XML.
 */
public class `SeasonStat$$TypeAdapter` : TypeAdapter<SeasonStat> {

  /**
   * Keyed by the exact XML attribute name, not the Kotlin property name. The entry for toZero is
   * stored under "zuNull", so renaming that attribute means changing both this key and the name
   * written in toXml.
   */
  private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = mutableMapOf()

  /**
   * Holds only the "matchStats" wrapper tag. MatchStat entries are registered in the nested
   * binder's own map, so a bare <matchStat> directly under this element is looked up here, finds
   * nothing, and is treated as unknown.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

  /**
   * Runs once per adapter instance, before any fromXml call uses the maps. Each attribute binder
   * reads the pending value with nextAttributeValue and converts it with the converter the config
   * holds for the field's type. For Int, Double and Boolean, the boxed javaObjectType classes are
   * the lookup keys.
   */
  init {
    attributeBinders.put("leagueId", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        // A missing converter is rethrown unchanged, so it reaches the caller as its own type
        // rather than as an IOException. Any other failure, such as a converter throwing on the
        // text, is wrapped in an IOException with the original as its cause. The specific catch
        // must stay before the general one, or it would be wrapped too.
        try {
          // A repeated attribute with the same name simply overwrites the earlier value in the
          // holder.
          holder.leagueId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("leagueLongName", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.leagueLongName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("seasonId", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.seasonId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("matches", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.matches = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("gradedMatches", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.gradedMatches = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("grade", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.grade = config.getTypeConverter(Double::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("goals", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.goals = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("penalties", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.penalties = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("assists", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.assists = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("scoring", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.scoring = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("subIn", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.subIn = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("subOut", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.subOut = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("red", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.red = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("yellowred", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.yellowred = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("yellow", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.yellow = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("assistsJn", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          // The Boolean converter taken from the config decides which texts are accepted. If it
          // throws on a value, the catch below turns that into an IOException.
          holder.assistsJn = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    attributeBinders.put("savesQuote", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.savesQuote = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    // The XML name "zuNull" fills the toZero property. This is the only binder whose key differs
    // from the property it sets.
    attributeBinders.put("zuNull", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.toZero = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (ex : TypeConverterNotFoundException) {
          throw ex
        } catch (ex: Exception) {
          throw IOException(ex)
        }
      }
    })
    // Handles the <matchStats> wrapper. Its own childElementBinders map, separate from the outer
    // one, routes each nested <matchStat> child to the MatchStat adapter.
    childElementBinders.put("matchStats", object : NestedChildElementBinder<ValueHolder>(false) {
      init {
        childElementBinders = HashMap()
        childElementBinders.put("matchStat", object : ChildElementBinder<ValueHolder> {
          override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            // The list is created on the first matchStat, so an absent or empty <matchStats>
            // wrapper leaves matchStats null rather than an empty list.
            if (holder.matchStats == null) {
              holder.matchStats = mutableListOf()
            }
            // Entries are appended in document order, duplicates included. isRoot is passed as
            // false because the MatchStat is read from inside this element.
            holder.matchStats!!.add(config.getTypeAdapter(MatchStat::class.java)
            .fromXml(reader, config, false))
          }
        })
      }
    })
  }

  /**
   * Reads one SeasonStat from the element the reader is positioned in: attributes first, then
   * child content until none is left. Any field with no matching attribute stays null, because
   * ValueHolder starts every property at null.
   */
  override fun fromXml(reader: XmlReader, config: TikXmlConfig, isRoot: Boolean): SeasonStat {
    val holder = ValueHolder()

    // Every attribute value must be consumed, either by a binder or by skipAttributeValue.
    // Otherwise the next nextAttributeName call would not see the following attribute.
    while (reader.hasAttribute()) {
      val nextAttributeName = reader.nextAttributeName()
      val binder = attributeBinders.get(nextAttributeName)
      if (binder != null) {
        binder.fromXml(reader, config, holder)
      } else {
        // When exceptionOnUnreadXml is on, an unknown attribute aborts parsing, except for names
        // beginning with xmlns, which are skipped either way. When it is off, unknown attributes
        // are dropped without notice.
        if (config.exceptionOnUnreadXml() && !nextAttributeName.startsWith("xmlns")) {
          throw IOException("Could not map the xml attribute with the name '" + nextAttributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipAttributeValue()
        }
      }
    }
    // Handles mixed content, one child element or one text run per iteration. The loop ends only
    // when the reader reports neither, meaning this element's content is exhausted. Closing the
    // element itself is left to the caller.
    while (true) {
      if (reader.hasElement()) {
        // beginElement must come before nextElementName. A matched binder then reads the child's
        // content and endElement closes it, while skipRemainingElement consumes an unknown child
        // through its end in a single call.
        reader.beginElement()
        val nextElementTag = reader.nextElementName()
        val binder =
            childElementBinders.get(nextElementTag)
        if (binder != null) {
          binder.fromXml(reader, config, holder)
          reader.endElement()
        } else {
          // Unlike attributes, unknown child elements get no xmlns exemption.
          if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + nextElementTag + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        // SeasonStat maps no text content, so any text between children either aborts parsing when
        // exceptionOnUnreadXml is on or is skipped.
        if (config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }
    // The holder's mutable list reference is handed to the data class, where it is typed as a
    // read-only List.
    return SeasonStat(
        leagueId = holder.leagueId,
        leagueLongName = holder.leagueLongName,
        seasonId = holder.seasonId,
        matches = holder.matches,
        gradedMatches = holder.gradedMatches,
        grade = holder.grade,
        goals = holder.goals,
        penalties = holder.penalties,
        assists = holder.assists,
        scoring = holder.scoring,
        subIn = holder.subIn,
        subOut = holder.subOut,
        red = holder.red,
        yellowred = holder.yellowred,
        yellow = holder.yellow,
        assistsJn = holder.assistsJn,
        savesQuote = holder.savesQuote,
        toZero = holder.toZero,
        matchStats = holder.matchStats
    )
  }

  /**
   * Writes nothing at all for a null value, so no empty element appears. Otherwise the element is
   * named "seasonStat" when the caller passes no name.
   */
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: SeasonStat?, elementName: String?) {
    if (value == null) {
      return
    }
    if (elementName == null) {
      writer.beginElement("seasonStat")
    } else {
      writer.beginElement(elementName)
    }
    // Each scalar is written as an attribute only when it is non-null, so null fields read back as
    // null through fromXml. Converter errors follow the same rethrow-or-wrap rule as in the read
    // binders.
    if (value.leagueId != null) {
      try {
        writer.attribute("leagueId", config.getTypeConverter(String::class.java).write(value.leagueId))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.leagueLongName != null) {
      try {
        writer.attribute("leagueLongName", config.getTypeConverter(String::class.java).write(value.leagueLongName))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.seasonId != null) {
      try {
        writer.attribute("seasonId", config.getTypeConverter(String::class.java).write(value.seasonId))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.matches != null) {
      try {
        writer.attribute("matches", config.getTypeConverter(Int::class.javaObjectType).write(value.matches))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.gradedMatches != null) {
      try {
        writer.attribute("gradedMatches", config.getTypeConverter(Int::class.javaObjectType).write(value.gradedMatches))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.grade != null) {
      try {
        writer.attribute("grade", config.getTypeConverter(Double::class.javaObjectType).write(value.grade))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.goals != null) {
      try {
        writer.attribute("goals", config.getTypeConverter(Int::class.javaObjectType).write(value.goals))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.penalties != null) {
      try {
        writer.attribute("penalties", config.getTypeConverter(String::class.java).write(value.penalties))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.assists != null) {
      try {
        writer.attribute("assists", config.getTypeConverter(Int::class.javaObjectType).write(value.assists))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.scoring != null) {
      try {
        writer.attribute("scoring", config.getTypeConverter(Int::class.javaObjectType).write(value.scoring))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.subIn != null) {
      try {
        writer.attribute("subIn", config.getTypeConverter(Int::class.javaObjectType).write(value.subIn))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.subOut != null) {
      try {
        writer.attribute("subOut", config.getTypeConverter(Int::class.javaObjectType).write(value.subOut))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.red != null) {
      try {
        writer.attribute("red", config.getTypeConverter(Int::class.javaObjectType).write(value.red))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.yellowred != null) {
      try {
        writer.attribute("yellowred", config.getTypeConverter(Int::class.javaObjectType).write(value.yellowred))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.yellow != null) {
      try {
        writer.attribute("yellow", config.getTypeConverter(Int::class.javaObjectType).write(value.yellow))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.assistsJn != null) {
      try {
        writer.attribute("assistsJn", config.getTypeConverter(Boolean::class.javaObjectType).write(value.assistsJn))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.savesQuote != null) {
      try {
        writer.attribute("savesQuote", config.getTypeConverter(String::class.java).write(value.savesQuote))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    if (value.toZero != null) {
      try {
        // Written under "zuNull" to match the read key, so toZero survives a round trip.
        writer.attribute("zuNull", config.getTypeConverter(Int::class.javaObjectType).write(value.toZero))
      } catch (ex : TypeConverterNotFoundException) {
        throw ex
      } catch (ex: Exception) {
        throw IOException(ex)
      }
    }
    // The <matchStats> wrapper is written even when matchStats is null, giving an empty wrapper.
    // Reading that back yields null again, because the list is only created on the first
    // <matchStat>.
    writer.beginElement("matchStats")
    // Each entry goes through the MatchStat adapter with the element name "matchStat", which is
    // the tag the nested read binder expects.
    value.matchStats?.forEach { entry ->
      config.getTypeAdapter(MatchStat::class.java).toXml(writer, config, entry, "matchStat")
    }
    // Closes the wrapper before the outer element. The two endElement calls must match the two
    // beginElement calls in reverse order.
    writer.endElement()

    writer.endElement()
  }

  /**
   * Scratch state for one fromXml call. A fresh instance is created per read, so separate reads
   * through the same adapter never share these fields. The binders assign these property names,
   * not the XML names.
   */
  class ValueHolder {
    var leagueId: String? = null
    var leagueLongName: String? = null
    var seasonId: String? = null
    var matches: Int? = null
    var gradedMatches: Int? = null
    var grade: Double? = null
    var goals: Int? = null
    var penalties: String? = null
    var assists: Int? = null
    var scoring: Int? = null
    var subIn: Int? = null
    var subOut: Int? = null
    var red: Int? = null
    var yellowred: Int? = null
    var yellow: Int? = null
    var assistsJn: Boolean? = null
    var savesQuote: String? = null
    var toZero: Int? = null
    /**
     * Kept mutable so the nested binder can append to it. SeasonStat exposes it as a read-only
     * List.
     */
    var matchStats: MutableList<MatchStat>? = null
  }
}
