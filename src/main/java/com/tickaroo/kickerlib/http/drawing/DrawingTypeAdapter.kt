/*
 * Converts a Drawing to and from XML through the TikXml reader and writer. On reading, fromXml
 * fills a mutable ValueHolder by sending each attribute name to an AttributeBinder and each child
 * element to a ChildElementBinder, both taken from two maps built once in init, and then builds
 * the immutable Drawing from the holder. The five list fields come from wrapper elements such as
 * <pots>, whose item elements are parsed by the item type's own adapter, looked up in the config.
 * On writing, toXml emits the attributes, skipping null ones, and then always writes all five
 * wrapper elements in a fixed order. Values are converted by converters from the config, looked up
 * by Java class, and converter failures other than a missing converter reach callers as
 * IOException.
 */
package com.tickaroo.kickerlib.http.drawing

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import org.threeten.bp.LocalDateTime

/**
 * After init the only state is the two lookup maps, which are filled once and only read
 * afterwards; per-parse state lives in a ValueHolder local to each fromXml call.
 */
class `Drawing$$TypeAdapter` : TypeAdapter<Drawing> {
  /**
   * Keyed by the exact XML attribute name; fromXml rejects or skips a name with no entry here,
   * depending on exceptionOnUnreadXml.
   */
  private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
  /**
   * Keyed by the wrapper element name such as pots; the item element names such as pot live in
   * each nested binder's own inner map.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()
  /**
   * Every binder receives the reader, config and holder as parameters and holds no per-parse data,
   * so these instances can be reused across parses.
   */
  init {
    // Int::class.javaObjectType looks up the converter registered for java.lang.Integer rather
    // than the primitive int class; the result is unboxed into holder.id.
    attributeBinders["id"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        // Reads the value that belongs to the attribute name fromXml consumed just before
        // dispatching here, and the converter turns that string into the field's type.
        try {
          holder.id = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    // As with the other non-null String fields, a missing leagueId attribute leaves the holder
    // value null, and the final Drawing construction then fails at its !! check.
    attributeBinders["leagueId"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.leagueId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    attributeBinders["seasonId"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.seasonId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    // iconSmall and iconBig are optional, so an absent attribute leaves null;
    // Drawing.iconBigOrSmall resolves the pair by preferring iconBig.
    attributeBinders["iconSmall"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.iconSmall = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    attributeBinders["iconBig"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.iconBig = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    attributeBinders["roundId"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.roundId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    attributeBinders["name"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.name = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    attributeBinders["drawingDescription"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.drawingDescription = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    // date, from and to need a converter registered for LocalDateTime in the TikXmlConfig; without
    // one, the first such attribute throws TypeConverterNotFoundException.
    attributeBinders["date"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.date = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    attributeBinders["city"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.city = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    attributeBinders["from"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.from = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    attributeBinders["to"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.to = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    // Boolean::class.javaObjectType looks up the converter by java.lang.Boolean, and because the
    // field is nullable, an absent attribute stays null rather than becoming false.
    attributeBinders["groupsJN"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.groupsJN = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    attributeBinders["matchesJN"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.matchesJN = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    attributeBinders["statusId"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.statusId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    attributeBinders["statusName"] = object:AttributeBinder<ValueHolder>{
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
        try {
          holder.statusName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }
      }
    }
    // Handles the <pots> wrapper; the inner map registered in its init decides which child
    // elements of the wrapper become list entries.
    childElementBinders["pots"] = object:NestedChildElementBinder<ValueHolder>(false){
      init {
        // Inside this object expression the name resolves to the nested binder's inherited
        // childElementBinders field, not to the adapter's own map of the same name, which is
        // shadowed here.
        childElementBinders = HashMap()
        childElementBinders["pot"] = object:ChildElementBinder<ValueHolder>{
          @Throws(IOException::class)
          override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            // The list is created only when the first <pot> arrives, so a <pots> wrapper with no
            // <pot> children leaves holder.pots null, and the Drawing gets null instead of an
            // empty list.
            if (holder.pots == null) {
              holder.pots = ArrayList()
            }
            // Each <pot> is handed to the Pot adapter from the config, with isRoot false because
            // the element is nested inside the drawing.
            holder.pots!!.add(config.getTypeAdapter(Pot::class.java).fromXml(reader, config, false))
          }
        }
      }
    }
    // groups, rounds, comments and drawlogs follow the same pattern as pots, each with its own
    // wrapper and item tag names and its own holder list.
    childElementBinders["groups"] = object:NestedChildElementBinder<ValueHolder>(false){
      init {
        childElementBinders = HashMap()
        childElementBinders["group"] = object:ChildElementBinder<ValueHolder>{
          @Throws(IOException::class)
          override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            if (holder.groups == null) {
              holder.groups = ArrayList()
            }
            holder.groups!!.add(config.getTypeAdapter(Group::class.java).fromXml(reader, config, false))
          }
        }
      }
    }
    childElementBinders["rounds"] = object:NestedChildElementBinder<ValueHolder>(false){
      init {
        childElementBinders = HashMap()
        childElementBinders["round"] = object:ChildElementBinder<ValueHolder>{
          @Throws(IOException::class)
          override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            if (holder.rounds == null) {
              holder.rounds = ArrayList()
            }
            holder.rounds!!.add(config.getTypeAdapter(Round::class.java).fromXml(reader, config, false))
          }
        }
      }
    }
    childElementBinders["comments"] = object:NestedChildElementBinder<ValueHolder>(false){
      init {
        childElementBinders = HashMap()
        childElementBinders["comment"] = object:ChildElementBinder<ValueHolder>{
          @Throws(IOException::class)
          override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            if (holder.comments == null) {
              holder.comments = ArrayList()
            }
            holder.comments!!.add(config.getTypeAdapter(Comment::class.java).fromXml(reader, config, false))
          }
        }
      }
    }
    childElementBinders["drawlogs"] = object:NestedChildElementBinder<ValueHolder>(false){
      init {
        childElementBinders = HashMap()
        childElementBinders["drawlog"] = object:ChildElementBinder<ValueHolder>{
          @Throws(IOException::class)
          override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            if (holder.drawlogs == null) {
              holder.drawlogs = ArrayList()
            }
            holder.drawlogs!!.add(config.getTypeAdapter(Drawlog::class.java).fromXml(reader, config, false))
          }
        }
      }
    }
  }
  /**
   * All attributes are consumed before the content loop, in the order the reader delivers them for
   * the start tag, and unknown names in either phase are handled according to
   * exceptionOnUnreadXml.
   */
  @Throws(IOException::class)
  override fun fromXml(reader: XmlReader, config: TikXmlConfig, isRoot: Boolean): Drawing {
    // A fresh holder for each call keeps each parse independent; any field not present in the XML
    // keeps the holder's default of 0 or null.
    val holder: ValueHolder = ValueHolder()
    while (reader.hasAttribute()) {
      val attributeName: String = reader.nextAttributeName()
      // The lookup is an exact, case-sensitive match; for example, an attribute named ID would not
      // reach the id binder.
      val binder: AttributeBinder<ValueHolder>? = attributeBinders[attributeName]
      if (binder != null) {
        binder.fromXml(reader, config, holder)
      } else {
        // Attributes whose names start with xmlns are XML namespace declarations and are skipped
        // even in strict mode, so a namespaced document does not fail here.
        if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
          throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        } else {
          // The value must still be consumed so the loop can move on to the next attribute name.
          reader.skipAttributeValue()
        }
      }
    }
    // Runs until neither a child element nor text content remains; apart from an exception, the
    // break below is the only way out.
    while (true) {
      if (reader.hasElement()) {
        // Each child is entered before its name is read; a mapped child is closed with endElement
        // after its binder runs, while an unmapped one goes through skipRemainingElement instead.
        reader.beginElement()
        val elementName: String = reader.nextElementName()
        val binder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
        if (binder != null) {
          binder.fromXml(reader, config, holder)
          reader.endElement()
        } else {
          // Unlike the attribute phase, there is no xmlns exemption here, so in strict mode any
          // tag name without a binder fails.
          if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipRemainingElement()
          }
        }
      } else {
        // Text placed directly inside the drawing element has no field to map to, so it is treated
        // like an unmapped element.
        if (reader.hasTextContent()) {
          if (config.exceptionOnUnreadXml()) {
            throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
          } else {
            reader.skipTextContent()
          }
        } else {
          // Reached when the content is exhausted; this method never calls endElement for the
          // drawing element itself.
          break
        }
      }
    }
    // The arguments are positional and must follow Drawing's constructor order. leagueId,
    // seasonId, name and drawingDescription are asserted non-null with !!, so a document missing
    // any of them throws NullPointerException here instead of IOException.
    return Drawing(holder.id, holder.leagueId!!, holder.seasonId!!, holder.iconSmall, holder.iconBig, holder.roundId, holder.name!!, holder.drawingDescription!!, holder.date, holder.city, holder.from, holder.to, holder.groupsJN, holder.matchesJN, holder.statusId, holder.statusName, holder.pots, holder.groups, holder.rounds, holder.comments, holder.drawlogs)
  }
  /**
   * Writes one element, tagged with elementName when a parent adapter supplies one, or with
   * drawing when elementName is null.
   */
  @Throws(IOException::class)
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, drawing: Drawing?, elementName: String?) {
    // A null drawing writes nothing at all, not even an empty element.
    if (drawing == null) {
      return
    }
    if (elementName == null) {
      writer.beginElement("drawing")
    } else {
      writer.beginElement(elementName)
    }
    try {
      // id, roundId and statusId are written unconditionally because an Int field always holds a
      // value.
      writer.attribute("id", config.getTypeConverter(Int::class.javaObjectType).write(drawing.id))
    } catch (e: TypeConverterNotFoundException) {
      throw e
    } catch (e: Exception) {
      throw IOException(e)
    }
    // Each optional attribute is written only when it is non-null, so on reading, fromXml finds it
    // absent and restores null.
    if (drawing.leagueId != null) {
      try {
        writer.attribute("leagueId", config.getTypeConverter(String::class.java).write(drawing.leagueId))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }
    if (drawing.seasonId != null) {
      try {
        writer.attribute("seasonId", config.getTypeConverter(String::class.java).write(drawing.seasonId))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }
    if (drawing.iconSmall != null) {
      try {
        writer.attribute("iconSmall", config.getTypeConverter(String::class.java).write(drawing.iconSmall))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }
    if (drawing.iconBig != null) {
      try {
        writer.attribute("iconBig", config.getTypeConverter(String::class.java).write(drawing.iconBig))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }
    try {
      writer.attribute("roundId", config.getTypeConverter(Int::class.javaObjectType).write(drawing.roundId))
    } catch (e: TypeConverterNotFoundException) {
      throw e
    } catch (e: Exception) {
      throw IOException(e)
    }
    if (drawing.name != null) {
      try {
        writer.attribute("name", config.getTypeConverter(String::class.java).write(drawing.name))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }
    if (drawing.drawingDescription != null) {
      try {
        writer.attribute("drawingDescription", config.getTypeConverter(String::class.java).write(drawing.drawingDescription))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }
    if (drawing.date != null) {
      try {
        writer.attribute("date", config.getTypeConverter(LocalDateTime::class.java).write(drawing.date))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }
    if (drawing.city != null) {
      try {
        writer.attribute("city", config.getTypeConverter(String::class.java).write(drawing.city))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }
    if (drawing.from != null) {
      try {
        writer.attribute("from", config.getTypeConverter(LocalDateTime::class.java).write(drawing.from))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }
    if (drawing.to != null) {
      try {
        writer.attribute("to", config.getTypeConverter(LocalDateTime::class.java).write(drawing.to))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }
    if (drawing.groupsJN != null) {
      try {
        writer.attribute("groupsJN", config.getTypeConverter(Boolean::class.javaObjectType).write(drawing.groupsJN))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }
    if (drawing.matchesJN != null) {
      try {
        writer.attribute("matchesJN", config.getTypeConverter(Boolean::class.javaObjectType).write(drawing.matchesJN))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }
    try {
      writer.attribute("statusId", config.getTypeConverter(Int::class.javaObjectType).write(drawing.statusId))
    } catch (e: TypeConverterNotFoundException) {
      throw e
    } catch (e: Exception) {
      throw IOException(e)
    }
    if (drawing.statusName != null) {
      try {
        writer.attribute("statusName", config.getTypeConverter(String::class.java).write(drawing.statusName))
      } catch (e: TypeConverterNotFoundException) {
        throw e
      } catch (e: Exception) {
        throw IOException(e)
      }
    }
    // The wrapper elements are written even for null lists. An empty or null pots list becomes an
    // empty <pots> element, which fromXml reads back as null.
    writer.beginElement("pots")
    if (drawing.pots != null) {
      for (pot: Pot in drawing.pots) {
        // Each item is written under the tag pot, the same name the nested binder in init expects,
        // so what is written can be read back by fromXml.
        config.getTypeAdapter(Pot::class.java).toXml(writer, config, pot, "pot")
      }
    }
    writer.endElement()
    writer.beginElement("groups")
    if (drawing.groups != null) {
      for (group: Group in drawing.groups) {
        config.getTypeAdapter(Group::class.java).toXml(writer, config, group, "group")
      }
    }
    writer.endElement()
    writer.beginElement("rounds")
    if (drawing.rounds != null) {
      for (round: Round in drawing.rounds) {
        config.getTypeAdapter(Round::class.java).toXml(writer, config, round, "round")
      }
    }
    writer.endElement()
    writer.beginElement("comments")
    if (drawing.comments != null) {
      for (comment: Comment in drawing.comments) {
        config.getTypeAdapter(Comment::class.java).toXml(writer, config, comment, "comment")
      }
    }
    writer.endElement()
    writer.beginElement("drawlogs")
    if (drawing.drawlogs != null) {
      for (drawlog: Drawlog in drawing.drawlogs) {
        config.getTypeAdapter(Drawlog::class.java).toXml(writer, config, drawlog, "drawlog")
      }
    }
    writer.endElement()
    // Closes the drawing element opened at the top; every beginElement above has one matching
    // endElement, which keeps the writer's nesting balanced.
    writer.endElement()
  }
  /**
   * Mutable scratch object that the binders fill during a single fromXml call; it is discarded
   * once the Drawing is built.
   */
  class ValueHolder {
    /**
     * Int fields default to 0 rather than null, so after parsing, a missing id, roundId or
     * statusId cannot be told apart from an explicit 0.
     */
    var id: Int = 0
    /**
     * The non-null Drawing String fields are nullable here because attributes may arrive in any
     * order or not at all; non-null is enforced only when the Drawing is built.
     */
    var leagueId: String? = null
    var seasonId: String? = null
    var iconSmall: String? = null
    var iconBig: String? = null
    var roundId: Int = 0
    var name: String? = null
    var drawingDescription: String? = null
    var date: LocalDateTime? = null
    var city: String? = null
    var from: LocalDateTime? = null
    var to: LocalDateTime? = null
    var groupsJN: Boolean? = null
    var matchesJN: Boolean? = null
    var statusId: Int = 0
    var statusName: String? = null
    /**
     * The list fields stay null until the first item element arrives; the nested binders create
     * them and append to them.
     */
    var pots: MutableList<Pot>? = null
    var groups: MutableList<Group>? = null
    var rounds: MutableList<Round>? = null
    var comments: MutableList<Comment>? = null
    var drawlogs: MutableList<Drawlog>? = null
  }
}
