/*
 * Reads and writes Ressort trees as XML through TikXml. Reading fills a mutable ValueHolder:
 * attribute binders, keyed by attribute name, set single fields, and the binder for the
 * subressorts wrapper collects each nested subressort by asking the config for the Ressort adapter
 * again, so the tree is parsed recursively. After the element's attributes and children are
 * consumed, the holder's values are copied into an immutable Ressort. Writing runs the other way,
 * emitting each non-null field as an attribute and the children under a subressorts wrapper. The
 * binder maps are filled once in init and are only read afterwards.
 */
package com.tickaroo.kickerlib.http.navigation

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
 * TikXml looks this adapter up by its class name, so the name must stay `Ressort$$TypeAdapter`.
 */
class `Ressort$$TypeAdapter` : TypeAdapter<Ressort> {
  /**
   * Scratch state for one fromXml call. Every field starts null, so an attribute absent from the
   * XML ends up null in the resulting Ressort, and subRessorts is only created when the first
   * subressort child arrives.
   */
  class ValueHolder {
    @JvmField var title: String? = null
    @JvmField var ressortId: Int? = null
    @JvmField var leagueId: String? = null
    @JvmField var sportId: Int? = null
    @JvmField var iconSmall: String? = null
    @JvmField var iconSmallDark: String? = null
    @JvmField var ivw: String? = null
    @JvmField var ivwMenu: String? = null
    @JvmField var type: String? = null
    @JvmField var currentRoundId: Int? = null
    @JvmField var tag: String? = null
    @JvmField var adKeywords: String? = null
    @JvmField var obtazoLeagueId: String? = null
    @JvmField var subRessorts: MutableList<Ressort>? = null
  }

  /**
   * Keyed by the exact attribute name, so lookups are case-sensitive: an attribute spelled with
   * different casing is treated as unmapped in fromXml.
   */
  private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

  /**
   * Holds only the subressorts wrapper; the inner subressort elements are dispatched by that
   * wrapper binder's own map.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  /**
   * Registers one binder per attribute. Each binder passes the raw attribute text to the config's
   * converter for the field's type.
   */
  init {
    attributeBinders.put("title", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
        try {
          value.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          // Rethrown unchanged so that a missing converter stays distinguishable; without this
          // catch, the broader catch below would wrap it too.
          throw e
        } catch (e: Exception) {
          // Any other failure, such as a converter rejecting the text, surfaces as an IOException
          // with the original exception as its cause, which aborts the whole parse.
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("ressortId", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
        try {
          // Int::class.javaObjectType asks for the converter of the boxed Integer type, which
          // matches the nullable Int? field; for example ressortId="12" is stored as 12 by a
          // decimal converter.
          value.ressortId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("leagueId", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
        try {
          value.leagueId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("sportId", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
        try {
          // Uses the same boxed Integer conversion as ressortId, so a non-numeric sportId fails
          // the parse rather than being left null.
          value.sportId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("iconSmall", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
        try {
          value.iconSmall = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("iconSmallDark", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
        try {
          value.iconSmallDark = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("ivw", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
        try {
          value.ivw = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("ivwMenu", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
        try {
          value.ivwMenu = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("type", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
        try {
          value.type = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("currentRoundId", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
        try {
          // Also converted as a boxed Integer; like the other numeric attributes, a malformed
          // value raises an IOException instead of being skipped.
          value.currentRoundId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("tag", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
        try {
          value.tag = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("adKeywords", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
        try {
          value.adKeywords = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("obtazoLeagueId", object : AttributeBinder<ValueHolder> {
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
        try {
          value.obtazoLeagueId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    })

    // The wrapper element has no field of its own. Its binder keeps a separate map for the
    // elements allowed inside it.
    childElementBinders.put("subressorts", object : NestedChildElementBinder<ValueHolder>(false) {
      init {
        // This assigns the nested binder's own childElementBinders, not the adapter's read-only
        // map of the same name, so subressort is recognised only inside subressorts.
        childElementBinders = HashMap()
        childElementBinders.put("subressort", object : ChildElementBinder<ValueHolder> {
          override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
            // Appends one child per subressort element and creates the list on first use. The
            // child is parsed by the Ressort adapter taken from the config, which recurses into
            // its own subressorts; for example, two subressort elements give a list of two entries
            // in document order.
            value.subRessorts = (if (value.subRessorts == null) ArrayList() else value.subRessorts)!!.apply { add(config.getTypeAdapter(Ressort::class.java).fromXml(reader, config, false)) }
          }
        })
      }
    })
  }

  /**
   * Expects the reader to be positioned just inside an already opened element, because it begins
   * by consuming attributes. The caller closes the element afterwards, as the child handling below
   * does with beginElement and endElement.
   */
  override fun fromXml(reader: XmlReader, config: TikXmlConfig, isFromList: Boolean): Ressort {
    val valueHolder = ValueHolder()
    // All attributes have to be drained before any child content can be read, so this loop runs
    // first.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      val attributeBinder: AttributeBinder<ValueHolder>? = attributeBinders.get(attributeName)
      if (attributeBinder != null) {
        attributeBinder.fromXml(reader, config, valueHolder)
      } else {
        // An unknown attribute throws only when exceptionOnUnreadXml is on, and names starting
        // with xmlns never throw. When no exception is thrown, the value is skipped so the reader
        // can advance to the next attribute.
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        reader.skipAttributeValue()
      }
    }

    // Consumes the element's content until neither a child element nor text is left.
    while (true) {
        if (reader.hasElement()) {
            reader.beginElement()
            val childElementName = reader.nextElementName()
            // subressorts is the only mapped child name; any other child counts as unread XML.
            val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders.get(childElementName)
            if (childElementBinder != null) {
                childElementBinder.fromXml(reader, config, valueHolder)
                // Pairs with the beginElement call above, so the reader moves past this child
                // before the next loop pass.
                reader.endElement()
            } else {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <$childElementName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                };
                // When exceptions are off, the unmapped child is skipped so that parsing can
                // continue with its siblings.
                reader.skipRemainingElement();
            }
        } else if (reader.hasTextContent()) {
            // Ressort has no field for text content, so any text found here is unread XML and is
            // handled like an unknown element.
            if (config.exceptionOnUnreadXml()) {
                throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipTextContent()
        } else {
            break
        }
    }

    // subRessorts stays null when no subressort element was seen, even if an empty subressorts
    // wrapper was present.
    return Ressort(
            valueHolder.title,
            valueHolder.ressortId,
            valueHolder.leagueId,
            valueHolder.sportId,
            valueHolder.iconSmall,
            valueHolder.iconSmallDark,
            valueHolder.ivw,
            valueHolder.ivwMenu,
            valueHolder.type,
            valueHolder.currentRoundId,
            valueHolder.tag,
            valueHolder.adKeywords,
            valueHolder.obtazoLeagueId,
            valueHolder.subRessorts
    )
  }

  /**
   * A null value writes nothing, not even an empty element.
   */
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Ressort?, tagName: String?) {
    if (value == null) {
      return
    }

    // Falls back to the tag ressort when the caller gives none; nested children are written with
    // the tag subressort instead.
    if (tagName == null) {
      writer.beginElement("ressort")
    } else {
      writer.beginElement(tagName)
    }
    // A null field is left out entirely rather than written as an empty attribute, so reading the
    // output back restores it as null. Conversion errors follow the same rethrow-or-wrap rule as
    // reading.
    if (value.title != null) {
      try {
        writer.attribute("title", config.getTypeConverter(String::class.java).write(value.title))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }

    if (value.ressortId != null) {
      try {
        // The boxed Integer converter turns ressortId back into attribute text, mirroring the read
        // side.
        writer.attribute("ressortId", config.getTypeConverter(Int::class.javaObjectType).write(value.ressortId))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }

    if (value.leagueId != null) {
      try {
        writer.attribute("leagueId", config.getTypeConverter(String::class.java).write(value.leagueId))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }

    if (value.sportId != null) {
      try {
        writer.attribute("sportId", config.getTypeConverter(Int::class.javaObjectType).write(value.sportId))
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

    if (value.iconSmallDark != null) {
      try {
        writer.attribute("iconSmallDark", config.getTypeConverter(String::class.java).write(value.iconSmallDark))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }

    if (value.ivw != null) {
      try {
        writer.attribute("ivw", config.getTypeConverter(String::class.java).write(value.ivw))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }

    if (value.ivwMenu != null) {
      try {
        writer.attribute("ivwMenu", config.getTypeConverter(String::class.java).write(value.ivwMenu))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }

    if (value.type != null) {
      try {
        writer.attribute("type", config.getTypeConverter(String::class.java).write(value.type))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }

    if (value.currentRoundId != null) {
      try {
        writer.attribute("currentRoundId", config.getTypeConverter(Int::class.javaObjectType).write(value.currentRoundId))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }

    if (value.tag != null) {
      try {
        writer.attribute("tag", config.getTypeConverter(String::class.java).write(value.tag))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }

    if (value.adKeywords != null) {
      try {
        writer.attribute("adKeywords", config.getTypeConverter(String::class.java).write(value.adKeywords))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }

    if (value.obtazoLeagueId != null) {
      try {
        writer.attribute("obtazoLeagueId", config.getTypeConverter(String::class.java).write(value.obtazoLeagueId))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }

    // The wrapper is written on every call, even when subRessorts is null, so a leaf entry gets an
    // empty <subressorts> element. Reading that back still yields a null list.
    writer.beginElement("subressorts")
    if (value.subRessorts != null) {
      val subRessorts = value.subRessorts
      val subRessortsSize = subRessorts!!.size
      // Indexed loop over the list's size. Each child goes through the config's Ressort adapter
      // under the tag subressort, which recurses into that child's own children.
      for (k in 0 until subRessortsSize) {
        val subRessort = subRessorts!!.get(k)
        config.getTypeAdapter(Ressort::class.java).toXml(writer, config, subRessort, "subressort")
      }
    }
    // The first endElement closes subressorts and the second closes the element opened at the top.
    // Reversing or dropping either one would leave the output unbalanced.
    writer.endElement()
    writer.endElement()
  }
}
