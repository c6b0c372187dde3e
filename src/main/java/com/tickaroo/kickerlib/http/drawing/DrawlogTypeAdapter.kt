/*
 * Converts Drawlog objects to and from XML under TikXml's TypeAdapter contract. fromXml creates a
 * ValueHolder for each call. It routes every attribute through attributeBinders and every child
 * tag through childElementBinders, then builds the Drawlog once the element has no content left.
 * The binders run the config's type converters for attribute strings and the config's Team adapter
 * for the team child, so those must be registered in the TikXmlConfig. toXml mirrors this: it
 * writes the non-null attributes, then the team child, then closes the element.
 */
package com.tickaroo.kickerlib.http.drawing

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

public class `Drawlog$$TypeAdapter` : TypeAdapter<com.tickaroo.kickerlib.http.drawing.Drawlog> {
  /**
   * Every field starts as null so the parser can tell an absent attribute from a present one. For
   * the optional fields, null passes straight into Drawlog; for time and team, it makes
   * construction fail.
   */
  public class ValueHolder {
    public var groupId: Int? = null

    public var groupName: String? = null

    public var matchId: String? = null

    public var team: com.tickaroo.kickerlib.http.drawing.Team? = null

    public var time: org.threeten.bp.LocalDateTime? = null
  }

  /**
   * Holds four binders, for time, groupId, groupName and matchId, keyed by exact attribute name.
   */
  private val attributeBinders: MutableMap<kotlin.String, AttributeBinder<ValueHolder>> =
      java.util.HashMap()

  /**
   * Only the team tag is mapped; any other child tag goes to the unmapped-element branch in
   * fromXml.
   */
  private val childElementBinders: MutableMap<kotlin.String, ChildElementBinder<ValueHolder>> =
      java.util.HashMap()

  init {
    attributeBinders.put("time", object : AttributeBinder<ValueHolder> {
      override public fun fromXml(
        reader: XmlReader?,
        config: TikXmlConfig?,
        holder: ValueHolder?
      ) {
        // A missing LocalDateTime converter propagates unchanged so the caller can see which type
        // has none. A parse failure inside the converter is wrapped in an IOException.
        try {
          holder!!.time = config!!.getTypeConverter(org.threeten.bp.LocalDateTime::class.java).read(reader!!.nextAttributeValue()) as org.threeten.bp.LocalDateTime?
        } catch (typeConverterNotFoundExcpetion: TypeConverterNotFoundException) {
          throw typeConverterNotFoundExcpetion
        } catch (e: Exception) {
          throw java.io.IOException(e)
        }
      }
    })
    attributeBinders.put("groupId", object : AttributeBinder<ValueHolder> {
      override public fun fromXml(
        reader: XmlReader?,
        config: TikXmlConfig?,
        holder: ValueHolder?
      ) {
        try {
          // The boxed Int converter is used so the result can be cast to Int?. For example,
          // groupId="3" stores 3, while an absent attribute leaves the field null.
          holder!!.groupId = config!!.getTypeConverter(kotlin.Int::class.javaObjectType).read(reader!!.nextAttributeValue()) as kotlin.Int?
        } catch (typeConverterNotFoundExcpetion: TypeConverterNotFoundException) {
          throw typeConverterNotFoundExcpetion
        } catch (e: Exception) {
          throw java.io.IOException(e)
        }
      }
    })
    attributeBinders.put("groupName", object : AttributeBinder<ValueHolder> {
      override public fun fromXml(
        reader: XmlReader?,
        config: TikXmlConfig?,
        holder: ValueHolder?
      ) {
        try {
          holder!!.groupName = config!!.getTypeConverter(kotlin.String::class.java).read(reader!!.nextAttributeValue()) as kotlin.String?
        } catch (typeConverterNotFoundExcpetion: TypeConverterNotFoundException) {
          throw typeConverterNotFoundExcpetion
        } catch (e: Exception) {
          throw java.io.IOException(e)
        }
      }
    })
    attributeBinders.put("matchId", object : AttributeBinder<ValueHolder> {
      override public fun fromXml(
        reader: XmlReader?,
        config: TikXmlConfig?,
        holder: ValueHolder?
      ) {
        try {
          holder!!.matchId = config!!.getTypeConverter(kotlin.String::class.java).read(reader!!.nextAttributeValue()) as kotlin.String?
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
        // The reader is already inside the team element, since fromXml called beginElement and
        // nextElementName first. A repeated team tag replaces the earlier value.
        holder!!.team = config!!.getTypeAdapter(com.tickaroo.kickerlib.http.drawing.Team::class.java).fromXml(reader!!, config, false) as com.tickaroo.kickerlib.http.drawing.Team?
      }
    })
  }

  public override fun fromXml(
    reader: XmlReader,
    config: TikXmlConfig,
    ignoreRootElement: Boolean
  ): com.tickaroo.kickerlib.http.drawing.Drawlog {
    // A fresh holder keeps each parse separate while the binder maps are shared by all of them.
    var holder: ValueHolder = ValueHolder()
    // Attributes must be drained before child elements, because the reader exposes them only while
    // positioned on the opening tag.
    while (reader.hasAttribute()) {
      var name: kotlin.String = reader.nextAttributeName()
      var binder: com.tickaroo.tikxml.typeadapter.AttributeBinder<ValueHolder>? = attributeBinders.get(name)
      if (binder != null) {
        binder.fromXml(reader, config, holder)
      } else {
        // xmlns-prefixed names are never treated as unread data. Other unknown attributes throw
        // only when exceptionOnUnreadXml is set and are skipped otherwise.
        if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
          throw java.io.IOException("Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          reader.skipAttributeValue()
        }
      }
    }
    while (true) {
      if (reader.hasElement()) {
        reader.beginElement()
        var name: kotlin.String = reader.nextElementName()
        var binder: com.tickaroo.tikxml.typeadapter.ChildElementBinder<ValueHolder>? = childElementBinders.get(name)
        if (binder != null) {
          binder.fromXml(reader, config, holder)
          // Paired with the beginElement above, and only for mapped children; unknown ones are
          // skipped to their end instead.
          reader.endElement()
        } else {
          if (config.exceptionOnUnreadXml()) {
            throw java.io.IOException("Could not map the xml element with the tag name <" + name + "> at path '" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipRemainingElement()
          }
        }
      } else if (!reader.hasTextContent()) {
        // Reached only when neither a child nor text remains. time and team are required, so a
        // drawlog with time and groupName but no team child fails here with a NullPointerException
        // from team!!.
        return com.tickaroo.kickerlib.http.drawing.Drawlog(holder.time!!, holder.groupId, holder.groupName, holder.matchId, holder.team!!)
      } else {
        // Stray text inside drawlog cannot be stored, so strict mode rejects it and lenient mode
        // drops it.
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
    value: com.tickaroo.kickerlib.http.drawing.Drawlog?,
    elementName: kotlin.String?
  ) {
    // Writing a null Drawlog emits nothing, so callers can pass optional values without a check.
    if (value == null) {
      return
    }
    // The default tag is drawlog, and callers may supply another tag when nesting it.
    if (elementName == null) {
      writer.beginElement("drawlog")
    } else {
      writer.beginElement(elementName)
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
    // Optional attributes are written only when non-null. A Drawlog parsed without groupId is
    // therefore written back without that attribute rather than with an empty value.
    if (value.groupId != null) {
      try {
        writer.attribute("groupId", config.getTypeConverter(kotlin.Int::class.javaObjectType).write(value.groupId))
      } catch (typeConverterNotFoundExcpetion: TypeConverterNotFoundException) {
        throw typeConverterNotFoundExcpetion
      } catch (e: Exception) {
        throw java.io.IOException(e)
      }
    }
    if (value.groupName != null) {
      try {
        writer.attribute("groupName", config.getTypeConverter(kotlin.String::class.java).write(value.groupName))
      } catch (typeConverterNotFoundExcpetion: TypeConverterNotFoundException) {
        throw typeConverterNotFoundExcpetion
      } catch (e: Exception) {
        throw java.io.IOException(e)
      }
    }
    if (value.matchId != null) {
      try {
        writer.attribute("matchId", config.getTypeConverter(kotlin.String::class.java).write(value.matchId))
      } catch (typeConverterNotFoundExcpetion: TypeConverterNotFoundException) {
        throw typeConverterNotFoundExcpetion
      } catch (e: Exception) {
        throw java.io.IOException(e)
      }
    }
    // Comes after every attribute write because attributes cannot follow child content. The Team
    // adapter writes the child under the tag team.
    if (value.team != null) {
      config.getTypeAdapter(com.tickaroo.kickerlib.http.drawing.Team::class.java).toXml(writer, config, value.team, "team")
    }
    // Closes whichever element beginElement opened above.
    writer.endElement()
  }
}
