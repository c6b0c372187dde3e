/*
 * Converts a Pushes value to and from XML with the TikXml reader and writer. Reading collects each
 * <newPush> child into a ValueHolder through the binder registered in init, hands each item to the
 * Push type adapter, and builds Pushes once the element's content ends. Writing emits one
 * <newPush> per list entry inside an element named by the caller, or "pushes" if no name is given.
 */
package com.tickaroo.kickerlib.http.push

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

public class `Pushes$$TypeAdapter` : TypeAdapter<Pushes> {
  /**
   * Keyed by child tag name and filled once in init, so lookups in fromXml can only match
   * "newPush".
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

  public override fun fromXml(
    reader: XmlReader,
    configuration: TikXmlConfig,
    isElementNullable: Boolean
  ): Pushes {
    val valueHolder: ValueHolder = ValueHolder()
    // Attributes are read before any child content, and xmlns declarations are skipped even when
    // unread XML should fail.
    while (reader.hasAttribute()) {
      val attrName: String = reader.nextAttributeName()
      if (configuration.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
        throw IOException("Could not map the xml attribute with the name '$attrName' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }

      reader.skipAttributeValue()
    }

    // Loops until the reader reports neither a child element nor text, which ends this element's
    // content.
    while (true) {
      when {
        reader.hasElement() -> {
          reader.beginElement()
          val tagName: String = reader.nextElementName()
          val childElementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[tagName]
          if (childElementBinder != null) {
            childElementBinder.fromXml(reader, configuration, valueHolder)
            // Only the bound path calls endElement here, while the unknown-tag path relies on
            // skipRemainingElement instead.
            reader.endElement()
          } else {
            if (configuration.exceptionOnUnreadXml()) {
              throw IOException("Could not map the xml element with the tag name <$tagName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            reader.skipRemainingElement()
          }
        }
        reader.hasTextContent() -> if (configuration.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
        else -> break
      }
    }

    // If no <newPush> appeared, an empty list is used.
    return Pushes(valueHolder.pushes ?: mutableListOf())
  }

  public override fun toXml(
    writer: XmlWriter,
    configuration: TikXmlConfig,
    `value`: Pushes?,
    elementName: String?
  ): Unit {
    // A null value writes nothing at all, not even an empty element.
    if (`value` !== null) {
      if (elementName === null) {
        writer.beginElement("pushes")
      } else {
        writer.beginElement(elementName)
      }

      // Each entry is written under the fixed tag "newPush", the same name the reading side binds.
      `value`.pushes?.let { pushes: List<Push> ->
        for (push: Push in pushes) {
          configuration.getTypeAdapter<com.tickaroo.kickerlib.http.push.Push>(Push::class.java).toXml(writer, configuration, push, "newPush")
        }
      }

      writer.endElement()
    }
  }

  public class ValueHolder {
    /**
     * Stays null until the first <newPush> is bound, and fromXml turns a remaining null into an
     * empty list.
     */
    public var pushes: MutableList<Push>? = null
  }

  init {
    childElementBinders["newPush"] = object : ChildElementBinder<ValueHolder> {
      public override fun fromXml(
        reader: XmlReader,
        configuration: TikXmlConfig,
        `value`: ValueHolder
      ): Unit {
        // The list is created on first use, so repeated <newPush> tags append to one list in
        // document order.
        if (`value`.pushes === null) {
          `value`.pushes = mutableListOf()
        }

        `value`.pushes!!.add(configuration.getTypeAdapter<com.tickaroo.kickerlib.http.push.Push>(Push::class.java).fromXml(reader, configuration, false))
      }
    }
  }
}
