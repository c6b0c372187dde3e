/*
 * Converts AmaTeamSchedule to and from XML with TikXml. Reading fills a private ValueHolder
 * through child-element binders keyed by tag name: lastTen goes to the LastTen adapter, and each
 * match inside a nextMatches wrapper goes to the Match adapter and is appended. The immutable data
 * class is built only once the element's content runs out. Writing mirrors this, emitting lastTen
 * when present and then a nextMatches wrapper holding one match element per entry.
 */
package com.tickaroo.kickerlib.http.team

import com.tickaroo.kickerlib.http.Match
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException

class `AmaTeamSchedule$$TypeAdapter` : TypeAdapter<AmaTeamSchedule?> {

  /**
   * Scratch state for one fromXml call; a fresh holder is made per call, so binders never carry
   * values from one parse into the next.
   */
  private class ValueHolder {
    var lastTen: LastTen? = null
    var nextMatches: MutableList<Match>? = null
  }

  /**
   * Keyed by the child tag found directly under the schedule element; tags missing here are
   * rejected or skipped in fromXml.
   */
  private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder?>?>()

  init {
    childElementBinders["lastTen"] = object : ChildElementBinder<ValueHolder?> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder?) {
        holder!!.lastTen = config.getTypeAdapter(LastTen::class.java)
            .fromXml(reader, config, false)
      }
    }
    // Handles the nextMatches wrapper; its own inner map routes each nested match child, so
    // matches are read one level below the schedule element.
    childElementBinders["nextMatches"] = object : NestedChildElementBinder<ValueHolder?>(false) {
      init {
        childElementBinders = mutableMapOf()
        childElementBinders!!["match"] = object : ChildElementBinder<ValueHolder?> {
          @Throws(IOException::class)
          override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder?) {
            // The list is created on the first match, so a nextMatches wrapper with no match
            // children leaves nextMatches null rather than empty.
            if (holder!!.nextMatches == null) {
              holder.nextMatches = ArrayList()
            }
            holder.nextMatches!!.add(config.getTypeAdapter(Match::class.java)
                .fromXml(reader, config, false))
          }
        }
      }
    }
  }

  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, config: TikXmlConfig, isAttribute: Boolean): AmaTeamSchedule? {
    val holder = ValueHolder()

    // No attributes are mapped here, so every attribute is rejected or skipped; names starting
    // with xmlns are skipped even when exceptionOnUnreadXml is on.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        throw IOException(
            "Could not map the xml attribute with the name '" + attributeName
                + "' at path " + reader.getPath() + " to java class. " +
                "Have you annotated such a field in your java class to map this xml attribute?" +
                " Otherwise you can turn this error message off with TikXml.Builder()" +
                ".exceptionOnUnreadXml(false).build()."
        )
      }
      reader.skipAttributeValue()
    }

    // The caller has already opened this element; the loop consumes children and text until
    // neither remains, then returns without closing it.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        val childElementName = reader.nextElementName()
        val childBinder = childElementBinders[childElementName]
        if (childBinder != null) {
          childBinder.fromXml(reader, config, holder)
          // Closes the child the binder just read, leaving the reader at the next sibling.
          reader.endElement()
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw IOException(
                "Could not map the xml element with the tag name <" + childElementName + "> " +
                    "at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute?" +
                    " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false)" +
                    ".build()."
            )
          }
          reader.skipRemainingElement()
        }
      } else if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw IOException(
              "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content?" +
                  " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
          )
        }
        reader.skipTextContent()
      } else {
        return AmaTeamSchedule(holder.lastTen, holder.nextMatches)
      }
    }
  }

  @Throws(IOException::class)
  override fun toXml(
    writer: XmlWriter,
    config: TikXmlConfig,
    value: AmaTeamSchedule?,
    elementName: String?
  ) {
    // A null value writes nothing, not even an empty element.
    if (value != null) {
      if (elementName == null) {
        writer.beginElement("amaTeamSchedule")
      } else {
        writer.beginElement(elementName)
      }

      if (value.lastTen != null) {
        config.getTypeAdapter(LastTen::class.java)
            .toXml(writer, config, value.lastTen, "lastTen")
      }

      // The wrapper is written even for a null list, so null comes out as an empty nextMatches
      // element, which fromXml reads back as null.
      writer.beginElement("nextMatches")
      if (value.nextMatches != null) {
        val size = value.nextMatches!!.size
        for (index in 0 until size) {
          val `object` = value.nextMatches.get(index)
          config.getTypeAdapter(Match::class.java).toXml(writer, config, `object`, "match")
        }
      }
      writer.endElement()
      writer.endElement()
    }
  }
}
