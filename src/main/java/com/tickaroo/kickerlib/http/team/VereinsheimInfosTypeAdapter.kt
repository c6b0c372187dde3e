/*
 * Reads and writes VereinsheimInfos as XML with the TikXml reader and writer. Parsing fills a
 * mutable ValueHolder through two name-keyed binder maps set up once in init, one for attributes
 * and one for the single document child element. Only after all input is read does it build the
 * immutable data class. Writing emits the element, then its attributes, then the nested document
 * through the Document adapter taken from the config.
 */
package com.tickaroo.kickerlib.http.team

import com.tickaroo.kickerlib.http.Document
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Type Adapter for VereinsheimInfos class
 */
public class `VereinsheimInfos$$TypeAdapter` : TypeAdapter<VereinsheimInfos> {
  /**
   * Maps each XML attribute name to the binder that converts its value and stores it in the
   * holder; a name not in this map is handled as unread XML by fromXml.
   */
  private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

  /**
   * Only one child element, document, is mapped; any other tag name falls to the unread-element
   * branch of fromXml.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    // Boolean::class.javaObjectType asks the config for the converter registered for the boxed
    // java.lang.Boolean, not the primitive class. A missing converter is rethrown unchanged so
    // callers can tell it apart, while any other failure from reading or converting, such as a
    // malformed value, is wrapped in IOException.
    attributeBinders.put("hasApp", object : AttributeBinder<ValueHolder> {
      public override fun fromXml(reader: XmlReader, config: TikXmlConfig, `object`: ValueHolder) {
        try {
          `object`.hasApp = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    })
    // Each String binder follows the same pattern: read the raw attribute value, pass it through
    // the String converter from the config and overwrite the holder field, so a repeated attribute
    // keeps the last value.
    attributeBinders.put("androidPackage", object : AttributeBinder<ValueHolder> {
      public override fun fromXml(reader: XmlReader, config: TikXmlConfig, `object`: ValueHolder) {
        try {
          `object`.androidPackage = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    })
    attributeBinders.put("color1Name", object : AttributeBinder<ValueHolder> {
          public override fun fromXml(reader: XmlReader, config: TikXmlConfig, `object`: ValueHolder) {
              try {
                  `object`.color1Name = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
              } catch (e: TypeConverterNotFoundException) {
                  throw e
              } catch (e: Exception) {
                  throw IOException(e)
              }

          }
    })
    attributeBinders.put("color1Value", object : AttributeBinder<ValueHolder> {
      public override fun fromXml(reader: XmlReader, config: TikXmlConfig, `object`: ValueHolder) {
        try {
          `object`.color1Value = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    })
    attributeBinders.put("color2Name", object : AttributeBinder<ValueHolder> {
      public override fun fromXml(reader: XmlReader, config: TikXmlConfig, `object`: ValueHolder) {
        try {
          `object`.color2Name = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    })
    attributeBinders.put("color2Value", object : AttributeBinder<ValueHolder> {
      public override fun fromXml(reader: XmlReader, config: TikXmlConfig, `object`: ValueHolder) {
        try {
          `object`.color2Value = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    })
    // The map key is the XML name, not the property name; toXml writes infosUrl back under
    // infosUrlAndroid, so a round trip keeps the value.
    attributeBinders.put("infosUrlAndroid", object : AttributeBinder<ValueHolder> {
      public override fun fromXml(reader: XmlReader, config: TikXmlConfig, `object`: ValueHolder) {
        try {
          `object`.infosUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    })
    attributeBinders.put("orderUrl", object : AttributeBinder<ValueHolder> {
      public override fun fromXml(reader: XmlReader, config: TikXmlConfig, `object`: ValueHolder) {
        try {
          `object`.orderUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    })
    attributeBinders.put("contactUrl", object : AttributeBinder<ValueHolder> {
      public override fun fromXml(reader: XmlReader, config: TikXmlConfig, `object`: ValueHolder) {
        try {
          `object`.contactUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    })
    attributeBinders.put("landingpageUrl", object : AttributeBinder<ValueHolder> {
      public override fun fromXml(reader: XmlReader, config: TikXmlConfig, `object`: ValueHolder) {
        try {
          `object`.landingpageUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    })

    // root is false because document is nested; the Document adapter reads the element's content,
    // and fromXml calls endElement after this binder returns. A second document element replaces
    // the first.
    childElementBinders.put("document", object : ChildElementBinder<ValueHolder> {
      public override fun fromXml(reader: XmlReader, config: TikXmlConfig, `object`: ValueHolder) {
        `object`.document = config.getTypeAdapter(Document::class.java).fromXml(reader, config, false)
      }
    })
  }

  /**
   * Expects the reader to be inside this element with its start already consumed; it reads
   * attributes first, then children and text, and leaves closing the element to the caller, as
   * this class does for document. Missing attributes keep the holder defaults.
   */
  public override fun fromXml(reader: XmlReader, config: TikXmlConfig, root: Boolean): VereinsheimInfos {
    val holder = ValueHolder()

    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()

      val attributeBinder = attributeBinders[attributeName]

      if (attributeBinder != null) {
        attributeBinder.fromXml(reader, config, holder)
      } else {
        // Attributes whose names start with xmlns are namespace declarations and never raise an
        // error, even in strict mode.
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
        // The value must be consumed even when ignored, otherwise the next nextAttributeName call
        // would not be positioned on a name.
        reader.skipAttributeValue()
      }
    }

    // Child elements may follow skipped text content, so keep reading until neither is left
    while (true) {
      while (reader.hasElement()) {
        reader.beginElement()

        val elementName = reader.nextElementName()
        val childElementBinder = childElementBinders[elementName]

        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, holder)
          // The binder only reads content, so the matching endElement happens here; the skip
          // branch below does not call it.
          reader.endElement()
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          }
          // In lenient mode the unknown element's remaining content is skipped and reading goes on
          // with the next sibling.
          reader.skipRemainingElement()
        }
      }

      // No property takes text content, so strict mode rejects any text found here.
      if (reader.hasTextContent()) {
        if (config.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      } else {
        // The loop ends only when the reader reports neither another element nor text, which is
        // the end of this element's content.
        break
      }
    }

    // Built once after all input is read, so the order of attributes and elements in the XML does
    // not matter. Example: an element with only color1Name="x" yields hasApp false, color1Name "x"
    // and every other field null.
    return VereinsheimInfos(
      hasApp = holder.hasApp,
      androidPackage = holder.androidPackage,
      color1Name = holder.color1Name,
      color1Value = holder.color1Value,
      color2Name = holder.color2Name,
      color2Value = holder.color2Value,
      infosUrl = holder.infosUrl,
      orderUrl = holder.orderUrl,
      contactUrl = holder.contactUrl,
      document = holder.document,
      landingpageUrl = holder.landingpageUrl
    )

  }

  /**
   * A null value writes nothing, not even an empty element. Without a tagName the element is named
   * vereinsheimInfos.
   */
  public override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: VereinsheimInfos?, tagName: String?) {
    if (value != null) {
      if (tagName == null) {
        writer.beginElement("vereinsheimInfos")
      } else {
        writer.beginElement(tagName)
      }

      try {
        // hasApp is non-nullable, so its converted string is written every time, even when false.
        writer.attribute("hasApp", config.getTypeConverter(Boolean::class.javaObjectType).write(value.hasApp))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }

      // Null optional properties are left out, so reading the output back restores them as null
      // through the holder defaults.
      if (value.androidPackage != null) {
        try {
          writer.attribute("androidPackage", config.getTypeConverter(String::class.java).write(value.androidPackage))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }

      if (value.color1Name != null) {
        try {
          writer.attribute("color1Name", config.getTypeConverter(String::class.java).write(value.color1Name))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }

      if (value.color1Value != null) {
        try {
          writer.attribute("color1Value", config.getTypeConverter(String::class.java).write(value.color1Value))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }

      if (value.color2Name != null) {
        try {
          writer.attribute("color2Name", config.getTypeConverter(String::class.java).write(value.color2Name))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }

      if (value.color2Value != null) {
        try {
          writer.attribute("color2Value", config.getTypeConverter(String::class.java).write(value.color2Value))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }

      if (value.infosUrl != null) {
        try {
          writer.attribute("infosUrlAndroid", config.getTypeConverter(String::class.java).write(value.infosUrl))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }

      if (value.orderUrl != null) {
        try {
          writer.attribute("orderUrl", config.getTypeConverter(String::class.java).write(value.orderUrl))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }

      if (value.contactUrl != null) {
        try {
          writer.attribute("contactUrl", config.getTypeConverter(String::class.java).write(value.contactUrl))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }

      if (value.landingpageUrl != null) {
        try {
          writer.attribute("landingpageUrl", config.getTypeConverter(String::class.java).write(value.landingpageUrl))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }

      // The child comes after all attributes, because an element's attributes have to be written
      // before its content; it is always named document, matching the child binder key.
      if (value.document != null) {
        config.getTypeAdapter(Document::class.java).toXml(writer, config, value.document, "document")
      }

      // Closes the element opened above whether or not document was written.
      writer.endElement()
    }

  }

  /**
   * Mutable scratch state for one fromXml call; each call makes a fresh instance, so the adapter
   * keeps no state between parses. Defaults stand for absent XML: false for hasApp and null for
   * the rest.
   */
  class ValueHolder {
    var hasApp: Boolean = false

    var androidPackage: String? = null

    var color1Name: String? = null

    var color1Value: String? = null

    var color2Name: String? = null

    var color2Value: String? = null

    var infosUrl: String? = null

    var orderUrl: String? = null

    var contactUrl: String? = null

    var document: Document? = null

    var landingpageUrl: String? = null
  }


}
