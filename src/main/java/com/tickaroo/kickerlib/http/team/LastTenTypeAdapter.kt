/*
 * Converts LastTen to and from XML. Reading fills a private ValueHolder through two maps:
 * attribute binders parse win, draw and lost with the config's Int type converter, and
 * child-element binders handle the matches and streak wrappers, handing their match and
 * streakMatch children to the Match and StreakMatch adapters and appending the results. The data
 * class is built once the element's content is exhausted. Writing emits the three counts as
 * attributes, then a matches and a streak wrapper, both always present, with one child per list
 * entry.
 */
package com.tickaroo.kickerlib.http.team

import com.tickaroo.kickerlib.http.Match
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `LastTen$$TypeAdapter` : TypeAdapter<LastTen> {

  /**
   * Counts default to 0, so a missing win, draw or lost attribute yields 0 rather than an error;
   * lists stay null until a first child is read.
   */
  private class ValueHolder {
    var win: Int = 0
    var draw: Int = 0
    var lost: Int = 0
    var matches: MutableList<Match>? = null
    var streak: MutableList<StreakMatch>? = null
  }

  /**
   * Keyed by attribute name on the lastTen element; each binder consumes the attribute value
   * itself.
   */
  private val attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

  init {
    attributeBinders["win"] = object : AttributeBinder<ValueHolder> {

      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        // Parses through the converter registered for boxed Integer; e.g. win="7" stores 7.
        try {
          holder.win = config.getTypeConverter(Int::class.javaObjectType)
              .read(reader.nextAttributeValue())
        } catch (exception: TypeConverterNotFoundException) {
          // A missing converter propagates unchanged instead of being wrapped as an I/O error.
          throw exception
        } catch (exception: Exception) {
          // Any other exception the converter throws is wrapped, so callers only need to handle
          // IOException.
          throw IOException(exception)
        }

      }
    }
    attributeBinders["draw"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.draw = config.getTypeConverter(Int::class.javaObjectType)
              .read(reader.nextAttributeValue())
        } catch (exception: TypeConverterNotFoundException) {
          throw exception
        } catch (exception: Exception) {
          throw IOException(exception)
        }

      }
    }
    attributeBinders["lost"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.lost = config.getTypeConverter(Int::class.javaObjectType)
              .read(reader.nextAttributeValue())
        } catch (exception: TypeConverterNotFoundException) {
          throw exception
        } catch (exception: Exception) {
          throw IOException(exception)
        }

      }
    }
    // Handles the matches wrapper; its inner map routes each nested match child to the Match
    // adapter.
    childElementBinders["matches"] =
      object : NestedChildElementBinder<ValueHolder>(false) {
        init {
          childElementBinders = mutableMapOf()
          childElementBinders!!["match"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(
              reader: XmlReader,
              config: TikXmlConfig,
              holder: ValueHolder?
            ) {
              // Created on the first match, so an empty matches wrapper leaves the list null.
              if (holder!!.matches == null) {
                holder.matches = ArrayList()
              }
              holder.matches?.add(
                  config.getTypeAdapter(Match::class.java)
                      .fromXml(reader, config, false)
              )
            }
          }
        }
      }
    // Same pattern for the streak wrapper, whose children are named streakMatch and read by the
    // StreakMatch adapter.
    childElementBinders["streak"] =
      object : NestedChildElementBinder<ValueHolder>(false) {
        init {
          childElementBinders = mutableMapOf()
          childElementBinders!!["streakMatch"] = object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder?) {
              if (holder!!.streak == null) {
                holder.streak = ArrayList()
              }
              holder.streak?.add(config.getTypeAdapter(StreakMatch::class.java)
                  .fromXml(reader, config, false))
            }
          }
        }
      }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, config: TikXmlConfig, isAttribute: Boolean): LastTen? {
    val holder = ValueHolder()

    // Attributes are looked up by name: a known one is parsed by its binder, an unknown one fails
    // when exceptionOnUnreadXml is on unless it starts with xmlns, and is skipped otherwise.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      val binder = attributeBinders[attributeName]
      if (binder != null) {
        binder.fromXml(reader, config, holder)
      } else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
            "Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have" +
                " you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this " +
                "error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
        )
      } else {
        reader.skipAttributeValue()
      }
    }

    // Consumes the children and text of the element the caller opened; breaks when neither remains
    // and leaves closing the element to the caller.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val childElementName = reader.nextElementName()
        val childBinder = childElementBinders[childElementName]
        if (childBinder != null) {
          childBinder.fromXml(reader, config, holder)
          reader.endElement()
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw IOException(
                "Could not map the xml element with the tag name <" + childElementName + "> at " +
                    "path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map" +
                    " this xml attribute? Otherwise you can turn this error message off with TikXml.Builder" +
                    "().exceptionOnUnreadXml(false).build()."
            )
          }
          // Skips the unknown child and its whole subtree when unread XML is tolerated.
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw IOException(
              "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated " +
                  "such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with " +
                  "TikXml.Builder().exceptionOnUnreadXml(false).build()."
          )
        }
        reader.skipTextContent()
      } else {
        break
      }
    }

    // Because the lists are created only once, repeated matches or streak wrappers append to the
    // same list instead of replacing it.
    return LastTen(holder.win, holder.draw, holder.lost, holder.matches, holder.streak)
  }

  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: LastTen?, elementName: String?) {
    // A null value writes nothing.
    if (value != null) {
      if (elementName == null) {
        writer.beginElement("lastTen")
      } else {
        writer.beginElement(elementName)
      }

      // Each count uses the same Int converter as reading, with the same handling: a missing
      // converter propagates as is, anything else becomes an IOException.
      try {
        writer.attribute(
            "win",
            config.getTypeConverter(Int::class.javaObjectType).write(value.win)
        )
      } catch (exception: TypeConverterNotFoundException) {
        throw exception
      } catch (exception: Exception) {
        throw IOException(exception)
      }

      try {
        writer.attribute(
            "draw",
            config.getTypeConverter(Int::class.javaObjectType).write(value.draw)
        )
      } catch (exception: TypeConverterNotFoundException) {
        throw exception
      } catch (exception: Exception) {
        throw IOException(exception)
      }

      try {
        writer.attribute(
            "lost",
            config.getTypeConverter(Int::class.javaObjectType).write(value.lost)
        )
      } catch (exception: TypeConverterNotFoundException) {
        throw exception
      } catch (exception: Exception) {
        throw IOException(exception)
      }

      // Always written, so a null list becomes an empty matches element, which fromXml reads back
      // as null.
      writer.beginElement("matches")
      if (value.matches != null) {
        val size = value.matches.size
        for (index in 0 until size) {
          val `object` = value.matches[index]
          config.getTypeAdapter(Match::class.java).toXml(writer, config, `object`, "match")
        }
      }
      writer.endElement()

      // Entries are written as streakMatch children, the name the streak binder expects when
      // reading.
      writer.beginElement("streak")
      if (value.streak != null) {
        val size = value.streak.size
        for (index in 0 until size) {
          val `object` = value.streak[index]
          config.getTypeAdapter(StreakMatch::class.java).toXml(writer, config, `object`, "streakMatch")
        }
      }
      writer.endElement()
      // Closes the lastTen element, or the caller-supplied name, opened at the start.
      writer.endElement()
    }
  }
}
