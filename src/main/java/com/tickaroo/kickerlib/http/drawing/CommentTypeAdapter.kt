/*
 * Converts Comment objects to and from XML under TikXml's TypeAdapter contract. Reading creates a
 * fresh ValueHolder for each call. Each attribute name is looked up in attributeBinders and each
 * child tag in childElementBinders, and the Comment is built only once the element has no more
 * children or text. Both binder maps are filled once in init and only read afterwards, so one
 * adapter instance can serve repeated parses. Writing runs the other way: attributes first, then
 * the team child through the Team adapter taken from the config.
 */
package com.tickaroo.kickerlib.http.drawing

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

public class `Comment$$TypeAdapter` : TypeAdapter<com.tickaroo.kickerlib.http.drawing.Comment> {
  /**
   * Scratch storage filled during parsing, because attributes and children arrive in document
   * order but Comment's constructor needs every value at once. id starts at 0, so a comment
   * without an id attribute parses with id 0; the other fields stay null until their binder runs.
   */
  public class ValueHolder {
    public var id: Int = 0

    public var team: com.tickaroo.kickerlib.http.drawing.Team? = null

    public var text: String? = null

    public var time: org.threeten.bp.LocalDateTime? = null
  }

  /**
   * Keyed by the exact attribute name; init registers three binders: id, text and time.
   */
  private val attributeBinders: MutableMap<kotlin.String, AttributeBinder<ValueHolder>> =
      java.util.HashMap()

  /**
   * Keyed by the child tag name; init registers only team.
   */
  private val childElementBinders: MutableMap<kotlin.String, ChildElementBinder<ValueHolder>> =
      java.util.HashMap()

  init {
    attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
      override public fun fromXml(
        reader: XmlReader?,
        config: TikXmlConfig?,
        holder: ValueHolder?
      ) {
        // The config's Int converter turns the raw attribute string into a number. A missing
        // converter is rethrown unchanged, while any other failure, such as a non-numeric value,
        // is wrapped in an IOException so callers see a single I/O failure type.
        try {
          holder!!.id = config!!.getTypeConverter(kotlin.Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as kotlin.Int
        } catch (typeConverterNotFoundExcpetion: TypeConverterNotFoundException) {
          throw typeConverterNotFoundExcpetion
        } catch (e: Exception) {
          throw java.io.IOException(e)
        }
      }
    })
    attributeBinders.put("text", object : AttributeBinder<ValueHolder> {
      override public fun fromXml(
        reader: XmlReader?,
        config: TikXmlConfig?,
        holder: ValueHolder?
      ) {
        try {
          holder!!.text = config!!.getTypeConverter(kotlin.String::class.java).read(reader!!.nextAttributeValue()) as kotlin.String?
        } catch (typeConverterNotFoundExcpetion: TypeConverterNotFoundException) {
          throw typeConverterNotFoundExcpetion
        } catch (e: Exception) {
          throw java.io.IOException(e)
        }
      }
    })
    attributeBinders.put("time", object : AttributeBinder<ValueHolder> {
      override public fun fromXml(
        reader: XmlReader?,
        config: TikXmlConfig?,
        holder: ValueHolder?
      ) {
        try {
          holder!!.time = config!!.getTypeConverter(org.threeten.bp.LocalDateTime::class.java).read(reader!!.nextAttributeValue()) as org.threeten.bp.LocalDateTime?
        } catch (typeConverterNotFoundExcpetion: TypeConverterNotFoundException) {
          throw typeConverterNotFoundExcpetion
        } catch (e: Exception) {
          throw java.io.IOException(e)
        }
      }
    })
    childElementBinders.put("team", object : ChildElementBinder<ValueHolder> {
      override public fun fromXml(
        reader: XmlReader?,
        config: TikXmlConfig?,
        holder: ValueHolder?
      ) {
        // By the time this runs, fromXml has already called beginElement and nextElementName, and
        // it calls endElement after this returns. If a second team element appears, it overwrites
        // the first.
        holder!!.team = config!!.getTypeAdapter(com.tickaroo.kickerlib.http.drawing.Team::class.java).fromXml(reader!!, config, false) as com.tickaroo.kickerlib.http.drawing.Team?
      }
    })
  }

  public override fun fromXml(
    reader: XmlReader,
    config: TikXmlConfig,
    ignoreRootElement: Boolean
  ): com.tickaroo.kickerlib.http.drawing.Comment {
    // A new holder per call keeps parses independent even though the binder maps are shared.
    var holder: ValueHolder = ValueHolder()
    // All attributes of the element are consumed before any child element is examined.
    while (reader.hasAttribute()) {
      var name: kotlin.String = reader.nextAttributeName()
      var binder: com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>? = attributeBinders.get(name)
      if (binder != null) {
        binder.fromXml(reader, config, holder)
      } else {
        // Names starting with xmlns are namespace declarations and are always skipped. Any other
        // unmapped attribute either aborts with an IOException or is skipped, depending on
        // exceptionOnUnreadXml.
        if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
          throw java.io.IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipAttributeValue()
        }
      }
    }
    // Repeats until the element holds neither a further child nor text, which is the only way this
    // loop returns.
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        var name: kotlin.String = reader.nextElementName()
        var binder: com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>? = childElementBinders.get(name)
        if (binder != null) {
          binder.fromXml(reader, config, holder)
          reader.endElement()
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw java.io.IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            // Used instead of endElement for unmapped children.
            reader.skipRemainingElement()
          }
        }
      } else if (!reader.hasTextContent()) {
        // text and time are required, so if either attribute was absent, the !! fails with a
        // NullPointerException; team may stay null. Example: id="7" text="Goal" with no time
        // attribute raises that exception instead of returning a Comment.
        return com.tickaroo.kickerlib.http.drawing.Comment(holder.id, holder.text!!, holder.time!!, holder.team)
      } else {
        // Text directly inside the comment element has no field to receive it, so it is either an
        // error or skipped.
        if (config.exceptionOnUnreadXml()) {
          throw java.io.IOException("Could not map the xml element\'s text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipTextContent()
        }
      }
    }
  }

  public override fun toXml(
    writer: XmlWriter,
    config: TikXmlConfig,
    value: com.tickaroo.kickerlib.http.drawing.Comment?,
    elementName: kotlin.String?
  ) {
    // A null comment writes nothing at all, not even an empty element.
    if (value == null) {
      return
    }
    // A caller nesting the comment under its own tag passes that name; otherwise the tag is
    // comment.
    if (elementName == null) {
      writer.beginElement("comment")
    } else {
      writer.beginElement(elementName)
    }
    try {
      // id is written unconditionally because it is a non-null Int.
      writer.attribute("id", config.getTypeConverter(kotlin.Int::class.javaObjectType).write(value.id))
    } catch (typeConverterNotFoundExcpetion: TypeConverterNotFoundException) {
      throw typeConverterNotFoundExcpetion
    } catch (e: Exception) {
      throw java.io.IOException(e)
    }
    if (value.text != null) {
      try {
        writer.attribute("text", config.getTypeConverter(kotlin.String::class.java).write(value.text))
      } catch (typeConverterNotFoundExcpetion: TypeConverterNotFoundException) {
        throw typeConverterNotFoundExcpetion
      } catch (e: Exception) {
        throw java.io.IOException(e)
      }
    }
    if (value.time != null) {
      try {
        writer.attribute("time", config.getTypeConverter(org.threeten.bp.LocalDateTime::class.java).write(value.time))
      } catch (typeConverterNotFoundExcpetion: TypeConverterNotFoundException) {
        throw typeConverterNotFoundExcpetion
      } catch (e: Exception) {
        throw java.io.IOException(e)
      }
    }
    // The team element is written after all attributes because an element's attributes must be
    // emitted before its child content. A null team produces no team element.
    if (value.team != null) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.drawing.Team::class.java).toXml(writer, config, value.team, "team")
    }
    // Closes the element opened above, whichever name it was given.
    writer.endElement()
  }
}
