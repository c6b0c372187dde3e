/*
 * Maps a race XML element to an immutable Race and back using TikXml. Reading goes through two
 * lookup tables built once in the constructor. Attribute names map to binders that convert the
 * text with a converter from the config and store it in a mutable ValueHolder. Child element names
 * map to binders that delegate to the Driver or Session adapters. After all attributes and
 * children are consumed, the holder's values go in one call to the Race constructor, while writing
 * walks the Race fields in a fixed order: attributes first, then drivers, then the sessions and
 * preseason wrapper elements.
 */
package com.tickaroo.kickerlib.http.formulaone

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import org.threeten.bp.LocalDateTime
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

/**
 * TypeAdapter for reading and writing {@link Race} objects from and to Xml.
 */
class `Race$$TypeAdapter` : TypeAdapter<Race> {
  /**
   * Keyed by the XML attribute name, not the Kotlin property name; for example the key runden
   * fills rounds. Entries are added only in the init block and fromXml only reads them.
   */
  private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

  /**
   * Keyed by direct child tag name. The sessions and preseason entries are nested binders with
   * their own map for the tags inside them, so session, winner, pole and fastest are recognised
   * only inside those wrappers.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Each attribute binder follows the same pattern: nextAttributeValue consumes the current
   * attribute's value, the converter in the config for the target type parses it, and the result
   * is stored on the holder. A missing converter surfaces as TypeConverterNotFoundException
   * unchanged. Any other failure, such as a number that does not parse, is wrapped in an
   * IOException.
   */
  init {
    attributeBinders.put("id", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           // The holder is not null here because fromXml always passes its own ValueHolder. The
           // boxed Integer class is requested, so the converter lookup uses java.lang.Integer
           // rather than the primitive int.
           writable!!.id = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("shortName", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.shortName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("longName", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.longName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("location", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.location = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    // Needs a LocalDateTime converter in the config; without one, reading any race that carries a
    // date attribute fails with TypeConverterNotFoundException, even though the property is
    // nullable.
    attributeBinders.put("date", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.date = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("iconSmall", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.iconSmall = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("iconBig", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.iconBig = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("countryId", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.countryId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("countryLongName", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.countryLongName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("countryIconSmall", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.countryIconSmall = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("currentSessionId", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.currentSessionId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    // Parsed with the Boolean converter, so which spellings count as true or false is decided by
    // that converter.
    attributeBinders.put("aktuell", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.aktuell = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("rank", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.rank = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("points", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.points = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("result", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.result = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("wmRank", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.wmRank = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("wmPoints", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.wmPoints = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("wmFirst", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.wmFirst = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("wmSecond", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.wmSecond = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("wmThird", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.wmThird = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("season", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.season = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    // The XML name differs from the property: runden fills rounds, and toXml writes rounds back
    // under runden, so both places must change together if the attribute is renamed.
    attributeBinders.put("runden", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.rounds = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    // rundenlaenge, and below it renndistanz and kurven, are kept as raw strings, unlike rounds,
    // so any units or formatting in the attribute pass through unparsed.
    attributeBinders.put("rundenlaenge", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.roundLength = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("renndistanz", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.raceLength = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    attributeBinders.put("kurven", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.corners = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    // internet fills url.
    attributeBinders.put("internet", object: AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
         try {
           writable!!.url = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
         } catch (e: TypeConverterNotFoundException) {
           throw e
         } catch (e: Exception) {
           throw IOException(e)
         }
      }
    })

    // Driver elements sit directly under race, and each one is read by the Driver adapter taken
    // from the config.
    childElementBinders.put("driver", object: ChildElementBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
      // The list is created on the first driver only, so a race with no driver children keeps
      // drivers null rather than an empty list; two driver children give a list of size 2 in
      // document order.
      if(writable!!.drivers == null) {
        writable.drivers = ArrayList()
      }
      // The Driver adapter reads that driver's attributes and children; the race child loop then
      // closes the driver element with endElement.
      writable.drivers!!.add(config.getTypeAdapter(Driver::class.java).fromXml(reader, config, false))
      }
    })

        // Handles the sessions wrapper. The outer child loop has already entered it, and this
        // nested binder dispatches the wrapper's own children through its inner map, appending
        // each session to the same holder.
        childElementBinders.put("sessions", object: NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Inside this object the name resolves to the field inherited from
                // NestedChildElementBinder, not the adapter's map, so session is registered only
                // for children of sessions.
                childElementBinders = HashMap()

                childElementBinders.put("session", object: ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
                        // Same lazy creation as drivers: a sessions wrapper with no session
                        // children leaves sessions null.
                        if (writable!!.sessions == null) {
                            writable.sessions = ArrayList()
                        }
                        writable.sessions!!.add(config.getTypeAdapter(Session::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })

        // preseason holds three single drivers. Each tag sets one property, so a repeated winner
        // tag keeps only the last one read.
        childElementBinders.put("preseason", object: NestedChildElementBinder<ValueHolder>(false) {
            init {

                // Again the inherited map, giving preseason its own tag table separate from the
                // race level.
                childElementBinders = HashMap()

                childElementBinders.put("winner", object: ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
                        writable!!.lastWinner = config.getTypeAdapter(Driver::class.java).fromXml(reader, config, false)
                    }
                })

                childElementBinders.put("pole", object: ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
                        writable!!.lastPole = config.getTypeAdapter(Driver::class.java).fromXml(reader, config, false)
                    }
                })

                childElementBinders.put("fastest", object: ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, writable: ValueHolder?) {
                        writable!!.lastFastest = config.getTypeAdapter(Driver::class.java).fromXml(reader, config, false)
                    }
                })
            }
        })
    }

  /**
   * Expects the reader positioned just after the start of the race element, with its attributes
   * still unread. Attributes are consumed first, then child elements and text until neither
   * remains. The closing tag is left to the caller, just as this method itself calls endElement
   * after a child binder returns.
   */
  override fun fromXml(reader: XmlReader, config: TikXmlConfig, explicitCall: Boolean): Race  {

    // A fresh holder per call, so values from one race never carry over into the next.
    val holder = ValueHolder()

    // Every branch consumes the attribute's value, through the binder or skipAttributeValue,
    // before the next name is read.
    while (reader.hasAttribute()) {

      val attributeName = reader.nextAttributeName()
      val binder = attributeBinders.get(attributeName)
      if (binder != null) {
        binder.fromXml(reader, config, holder)
        continue
      } else {
        // Namespace declarations such as xmlns or xmlns:x are always skipped. Other unknown
        // attributes throw only when exceptionOnUnreadXml is enabled; otherwise their value is
        // dropped.
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipAttributeValue()
        }
      }
    }

    // Runs until the reader reports neither another child element nor text content at this level.
    while (true) {

      if (reader.hasElement()) {

        // beginElement must come before nextElementName. After a known binder returns, endElement
        // closes that child so the next iteration starts at the sibling level.
        reader.beginElement()
        val elementName = reader.nextElementName()
        val binder = childElementBinders.get(elementName)
        if (binder != null) {
          binder.fromXml(reader, config, holder)
          reader.endElement()
        } else {
          // An unknown child, for example a track tag, throws when exceptionOnUnreadXml is set;
          // otherwise skipRemainingElement discards it.
          if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipRemainingElement()
          }
        }
      } else if (reader.hasTextContent()) {
        // No property takes the element's text, so text directly inside race is either an error or
        // skipped, depending on exceptionOnUnreadXml.
        if (config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        break
      }
    }

    // Properties never seen in the XML stay at the holder defaults: null for every nullable field
    // and 0 for id. A race without an id attribute is therefore built with id 0 rather than
    // failing. Argument order must match the Race constructor exactly.
    return Race(holder.id,holder.shortName,holder.longName,holder.location,holder.date,holder.iconSmall,holder.iconBig,holder.countryId,holder.countryLongName,holder.countryIconSmall,holder.currentSessionId,holder.aktuell,holder.rank,holder.points,holder.result,holder.wmRank,holder.wmPoints,holder.wmFirst,holder.wmSecond,holder.wmThird,holder.season,holder.rounds,holder.roundLength,holder.raceLength,holder.corners,holder.url,holder.drivers,holder.sessions,holder.lastWinner,holder.lastPole,holder.lastFastest)
  }

  /**
   * A null value writes nothing at all, not even an empty element. elementName lets a parent
   * choose the tag; when it is null the tag is race.
   */
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Race?, elementName: String?) {
    if(value != null) {
      if (elementName == null) {
        writer.beginElement("race")
      } else {
        writer.beginElement(elementName)
      }
      // All attributes are written before any child element, because once a child element starts,
      // the race start tag is closed and attributes can no longer be added to it.
      try {
        // id is written with no null check because it is non-nullable, so every written race has
        // an id attribute, including id 0.
        writer.attribute("id", config.getTypeConverter(Int::class.javaObjectType).write(value.id))
      } catch (e: TypeConverterNotFoundException) {
      throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
      // Nullable attributes are written only when set, so a Race read from XML without shortName
      // is written back without it too.
      if (value.shortName != null) {
        try {
          writer.attribute("shortName", config.getTypeConverter(String::class.java).write(value.shortName))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.longName != null) {
        try {
          writer.attribute("longName", config.getTypeConverter(String::class.java).write(value.longName))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.location != null) {
        try {
          writer.attribute("location", config.getTypeConverter(String::class.java).write(value.location))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.date != null) {
        try {
          writer.attribute("date", config.getTypeConverter(LocalDateTime::class.java).write(value.date))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.iconSmall != null) {
        try {
          writer.attribute("iconSmall", config.getTypeConverter(String::class.java).write(value.iconSmall))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.iconBig != null) {
        try {
          writer.attribute("iconBig", config.getTypeConverter(String::class.java).write(value.iconBig))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.countryId != null) {
        try {
          writer.attribute("countryId", config.getTypeConverter(String::class.java).write(value.countryId))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.countryLongName != null) {
        try {
          writer.attribute("countryLongName", config.getTypeConverter(String::class.java).write(value.countryLongName))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.countryIconSmall != null) {
        try {
          writer.attribute("countryIconSmall", config.getTypeConverter(String::class.java).write(value.countryIconSmall))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.currentSessionId != null) {
        try {
          writer.attribute("currentSessionId", config.getTypeConverter(Int::class.javaObjectType).write(value.currentSessionId))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.aktuell != null) {
        try {
          writer.attribute("aktuell", config.getTypeConverter(Boolean::class.javaObjectType).write(value.aktuell))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.rank != null) {
        try {
          writer.attribute("rank", config.getTypeConverter(Int::class.javaObjectType).write(value.rank))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.points != null) {
        try {
          writer.attribute("points", config.getTypeConverter(Int::class.javaObjectType).write(value.points))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.result != null) {
        try {
          writer.attribute("result", config.getTypeConverter(String::class.java).write(value.result))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.wmRank != null) {
        try {
          writer.attribute("wmRank", config.getTypeConverter(Int::class.javaObjectType).write(value.wmRank))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.wmPoints != null) {
        try {
          writer.attribute("wmPoints", config.getTypeConverter(Int::class.javaObjectType).write(value.wmPoints))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.wmFirst != null) {
        try {
          writer.attribute("wmFirst", config.getTypeConverter(Int::class.javaObjectType).write(value.wmFirst))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.wmSecond != null) {
        try {
          writer.attribute("wmSecond", config.getTypeConverter(Int::class.javaObjectType).write(value.wmSecond))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.wmThird != null) {
        try {
          writer.attribute("wmThird", config.getTypeConverter(Int::class.javaObjectType).write(value.wmThird))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.season != null) {
        try {
          writer.attribute("season", config.getTypeConverter(String::class.java).write(value.season))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      // Written under runden, the same name its binder reads.
      if (value.rounds != null) {
        try {
          writer.attribute("runden", config.getTypeConverter(Int::class.javaObjectType).write(value.rounds))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.roundLength != null) {
        try {
          writer.attribute("rundenlaenge", config.getTypeConverter(String::class.java).write(value.roundLength))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.raceLength != null) {
        try {
          writer.attribute("renndistanz", config.getTypeConverter(String::class.java).write(value.raceLength))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.corners != null) {
        try {
          writer.attribute("kurven", config.getTypeConverter(String::class.java).write(value.corners))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      if (value.url != null) {
        try {
          writer.attribute("internet", config.getTypeConverter(String::class.java).write(value.url))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
      // Drivers are written directly under race as driver elements, with no wrapper, mirroring how
      // they are read.
      if (value.drivers != null) {
          val driversSize = value.drivers!!.size
        // With an empty list the range 0..-1 is empty and nothing is written; with three drivers i
        // runs 0, 1, 2.
        for (i in 0..driversSize-1) {
            config.getTypeAdapter(Driver::class.java).toXml(writer, config, value.drivers!![i],"driver")
        }
      }
      // The sessions wrapper is written even when sessions is null, producing an empty sessions
      // element. Reading that back leaves sessions null again, because no session child is seen.
      writer.beginElement("sessions")
      if (value.sessions != null) {
          val sessionsSize = value.sessions!!.size
        for (i in 0..sessionsSize-1) {
            config.getTypeAdapter(Session::class.java).toXml(writer, config, value.sessions!![i],"session")
        }
      }
      writer.endElement()
        // Likewise preseason is always written, empty when all three drivers are null; each driver
        // that is present goes inside it under its own tag name.
        writer.beginElement("preseason")
        if (value.lastWinner != null) {
            config.getTypeAdapter(Driver::class.java).toXml(writer, config, value.lastWinner,"winner")
        }
        if (value.lastPole != null) {
            config.getTypeAdapter(Driver::class.java).toXml(writer, config, value.lastPole,"pole")
        }
        if (value.lastFastest != null) {
            config.getTypeAdapter(Driver::class.java).toXml(writer, config, value.lastFastest,"fastest")
        }
        writer.endElement()
      // Closes the race element opened at the top. The sessions and preseason endElement calls
      // before it must stay paired with their beginElement calls, or the nesting shifts.
      writer.endElement()
    }
  }

  /**
   * Mutable object that collects values while reading, because Race takes everything through its
   * constructor.
   */
  internal class ValueHolder () {
    /**
     * Defaults to 0, not null, since Race.id is a non-nullable Int; it stays 0 when the id
     * attribute is missing.
     */
    var id: Int = 0
    var shortName: String? = null
    var longName: String? = null
    var location: String? = null
    var date: LocalDateTime? = null
    var iconSmall: String? = null
    var iconBig: String? = null
    var countryId: String? = null
    var countryLongName: String? = null
    var countryIconSmall: String? = null
    var currentSessionId: Int? = null
    var aktuell: Boolean? = null
    var rank: Int? = null
    var points: Int? = null
    var result: String? = null
    var wmRank: Int? = null
    var wmPoints: Int? = null
    var wmFirst: Int? = null
    var wmSecond: Int? = null
    var wmThird: Int? = null
    var season: String? = null
    var rounds: Int? = null
    var roundLength: String? = null
    var raceLength: String? = null
    var corners: String? = null
    var url: String? = null
      /**
       * Lists are mutable here so the binders can append to them; Race receives them as List.
       */
      var drivers: MutableList<Driver>? = null
      var sessions: MutableList<Session>? = null
      var lastWinner: Driver? = null
      var lastPole: Driver? = null
      var lastFastest: Driver? = null
  }
}
