/*
 * Converts Coach to and from XML through the TikXml TypeAdapter interface. The constructor fills
 * two name-keyed maps of binders once, and every fromXml call reuses them. Reading streams each
 * attribute into a mutable ValueHolder, then walks the child elements, handing team and
 * teamHistory to other type adapters, and finally builds the immutable Coach in one constructor
 * call. Writing goes the other way: non-null fields become attributes on the start tag, followed
 * by the team element and a teamHistory wrapper. Attributes are handled before children in both
 * directions because they belong to the start tag.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.team.TeamHistoryElement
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
 * Holds no per-parse state, since each fromXml call creates its own ValueHolder. The binder maps
 * are filled once in init and only read afterwards.
 */
class `Coach$$TypeAdapter` : TypeAdapter<Coach> {
  /**
   * Mutable mirror of Coach's fields, filled as attributes and elements arrive in whatever order
   * the XML has them. Every field starts null, so anything absent from the XML reaches Coach as
   * null, including dateFrom and dateTo, which have no defaults in Coach. teamHistory is a
   * MutableList so that elements can be appended one at a time.
   */
  class ValueHolder {
    var id: String? = null
    var shortName: String? = null
    var longName: String? = null
    var firstName: String? = null
    var surName: String? = null
    var name: String? = null
    var iconSmall: String? = null
    var iconCredit: String? = null
    var iconBig: String? = null
    var birthday: LocalDateTime? = null
    var trainer: String? = null
    var coachSince: LocalDateTime? = null
    var teamMemberSince: LocalDateTime? = null
    var coachContractUntil: LocalDateTime? = null
    var countryId: String? = null
    var countryId2: String? = null
    var countryLongName: String? = null
    var countryLongName2: String? = null
    var gender: String? = null
    var actions: String? = null
    var dateFrom: LocalDateTime? = null
    var dateTo: LocalDateTime? = null
    var death: LocalDateTime? = null
    var team: Team? = null
    var teamHistory: MutableList<TeamHistoryElement>? = null
  }

  /**
   * Maps an exact, case-sensitive attribute name to the binder that converts and stores its value.
   * Names not present here are treated as unread attributes by fromXml.
   */
  private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>>

  /**
   * Maps a child element name to its binder. Only team and teamHistory are registered, so any
   * other child element goes down the unread-element path in fromXml.
   */
  private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

  /**
   * Each entry reads the current attribute value through the String or LocalDateTime converter
   * registered in config and stores the result in the matching ValueHolder field. If the same
   * attribute appears twice, its binder runs twice and the later value wins.
   */
  init {
    this.attributeBinders = HashMap()
    this.childElementBinders = HashMap()
    // A TypeConverterNotFoundException is rethrown unchanged so that a missing converter stays
    // distinguishable. Any other failure, for example a conversion error on a malformed value, is
    // wrapped in IOException, which keeps to the declared @Throws.
    this.attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.id = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["shortName"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.shortName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["longName"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.longName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["firstName"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.firstName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["surName"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.surName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["name"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.name = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["iconSmall"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.iconSmall = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["iconCredit"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.iconCredit = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["iconBig"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.iconBig = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["birthday"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          // Date attributes depend on a LocalDateTime converter being registered in config;
          // without one the lookup fails and the first catch passes the exception through
          // unwrapped. The same applies to coachSince, teamMemberSince, coachContractUntil,
          // dateFrom, dateTo and death.
          instance.birthday = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["trainer"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          // trainer is a var in Coach, but it is read here exactly like the val fields.
          instance.trainer = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["coachSince"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.coachSince = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["teamMemberSince"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.teamMemberSince = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["coachContractUntil"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.coachContractUntil = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["countryId"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.countryId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["countryId2"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.countryId2 = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["countryLongName"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.countryLongName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["countryLongName2"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.countryLongName2 = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["gender"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.gender = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["actions"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.actions = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["dateFrom"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.dateFrom = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["dateTo"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.dateTo = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    this.attributeBinders["death"] = object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        try {
          instance.death = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
    }
    // Runs after fromXml has called beginElement and read the name "team", so Team's adapter
    // starts inside that element. fromXml calls endElement once this returns.
    this.childElementBinders["team"] = object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
        instance.team = config.getTypeAdapter(Team::class.java).fromXml(reader, config, false)
      }
    }
    // teamHistory is a wrapper element, matching @Path("teamHistory") in Coach. Its children are
    // dispatched through the inner map declared below, not through the outer childElementBinders.
    this.childElementBinders["teamHistory"] = object : NestedChildElementBinder<ValueHolder>(false) {

      init {
        this.childElementBinders = HashMap()
        // The key "teamHistoryElement" must equal the tag name that toXml writes for each entry;
        // otherwise written histories would not read back.
        this.childElementBinders["teamHistoryElement"] = object : ChildElementBinder<ValueHolder> {
          @Throws(IOException::class)
          override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
            // The list is created on the first entry only. An absent wrapper, or an empty
            // <teamHistory/>, therefore leaves teamHistory null rather than empty.
            if (instance.teamHistory == null) {
              instance.teamHistory = ArrayList()
            }
            // Entries are appended in document order, so the list keeps the order the XML gave.
            instance.teamHistory!!.add(config.getTypeAdapter(TeamHistoryElement::class.java).fromXml(reader, config, false))
          }
        }
      }
    }
  }

  /**
   * Expects the reader to be positioned on the coach element's attributes. It consumes that
   * element's attributes and child content, and the caller is left to close the element.
   */
  @Throws(IOException::class, TypeConverterNotFoundException::class)
  override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): Coach {
    // A fresh holder per call keeps separate parses from sharing any values.
    val instance = ValueHolder()
    // Each pass reads one attribute name and must then consume its value: either a binder reads
    // it, or skipAttributeValue discards it. If neither happened, the next name read would be out
    // of step.
    while (reader.hasAttribute()) {
      val attributeName = reader.nextAttributeName()
      val attributeBinder = attributeBinders[attributeName]
      if (attributeBinder != null) {
        attributeBinder.fromXml(reader, config, instance)
      } else if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
        // Unknown attributes are skipped when exceptionOnUnreadXml is off. Namespace declarations
        // starting with "xmlns" are skipped even when it is on, so a namespaced document does not
        // fail on them.
        reader.skipAttributeValue()
      } else {
        // Reached only when exceptionOnUnreadXml is on and the attribute is neither bound nor a
        // namespace declaration. The message includes the reader path to locate it.
        throw IOException("Could not map the xml attribute with the name '$attributeName' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      }
    }
    // Loops until the reader reports neither a child element nor text content, which marks the end
    // of this element's content.
    while (true) {
      if (reader.hasElement()) {
        // The element is opened before its name is read, so every binder works from inside the
        // child element.
        reader.beginElement()
        val elementName = reader.nextElementName()
        val childElementBinder = childElementBinders[elementName]
        if (childElementBinder != null) {
          childElementBinder.fromXml(reader, config, instance)
          // Closes the child that the binder just read. The unknown-element branch instead uses
          // skipRemainingElement to consume the rest of the element.
          reader.endElement()
        } else if (!config.exceptionOnUnreadXml()) {
          // With exceptionOnUnreadXml off, an unknown child element is skipped whole, including
          // anything nested in it.
          reader.skipRemainingElement()
        } else {
          throw IOException("Could not map the xml element with the tag name <$elementName> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
      } else if (reader.hasTextContent()) {
        if (!config.exceptionOnUnreadXml()) {
          // Coach has no field for text content, so any text is either skipped or rejected,
          // depending on exceptionOnUnreadXml.
          reader.skipTextContent()
        } else {
          throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
        }
      } else {
        // The break is the loop's only normal exit; the other branches either consume input or
        // throw.
        break
      }
    }
    // Arguments are positional and must follow Coach's parameter order, which puts team and
    // teamHistory before death, unlike ValueHolder's field order. Swapping two arguments of the
    // same type, such as dateFrom and dateTo, would still compile but would silently exchange the
    // values.
    return Coach(
        instance.id,
        instance.shortName,
        instance.longName,
        instance.firstName,
        instance.surName,
        instance.name,
        instance.iconSmall,
        instance.iconCredit,
        instance.iconBig,
        instance.birthday,
        instance.trainer,
        instance.coachSince,
        instance.teamMemberSince,
        instance.coachContractUntil,
        instance.countryId,
        instance.countryId2,
        instance.countryLongName,
        instance.countryLongName2,
        instance.gender,
        instance.actions,
        instance.dateFrom,
        instance.dateTo,
        instance.team,
        instance.teamHistory,
        instance.death
    )
  }

  /**
   * A null value writes nothing at all, not even an empty element. Otherwise it writes one element
   * whose attributes are the non-null fields, followed by the team child and the teamHistory
   * wrapper.
   */
  @Throws(IOException::class, TypeConverterNotFoundException::class)
  override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Coach?, tagName: String?) {
    if (value != null) {
      // A null tagName falls back to "coach". A caller-supplied tag name, as used for nested
      // objects, takes precedence.
      if (tagName == null) {
        writer.beginElement("coach")
      } else {
        writer.beginElement(tagName)
      }
      // Null fields are left out instead of being written as empty attributes, so reading the
      // output back gives null for them again. For example, an id of "7" becomes id="7" through
      // the String converter. Errors are rethrown or wrapped the same way as when reading.
      if (value.id != null) {
        try {
          writer.attribute("id", config.getTypeConverter(String::class.java).write(value.id))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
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
      if (value.firstName != null) {
        try {
          writer.attribute("firstName", config.getTypeConverter(String::class.java).write(value.firstName))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
      if (value.surName != null) {
        try {
          writer.attribute("surName", config.getTypeConverter(String::class.java).write(value.surName))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
      if (value.name != null) {
        try {
          writer.attribute("name", config.getTypeConverter(String::class.java).write(value.name))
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
      if (value.iconCredit != null) {
        try {
          writer.attribute("iconCredit", config.getTypeConverter(String::class.java).write(value.iconCredit))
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
      if (value.birthday != null) {
        try {
          writer.attribute("birthday", config.getTypeConverter(LocalDateTime::class.java).write(value.birthday))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
      if (value.trainer != null) {
        try {
          writer.attribute("trainer", config.getTypeConverter(String::class.java).write(value.trainer))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
      if (value.coachSince != null) {
        try {
          writer.attribute("coachSince", config.getTypeConverter(LocalDateTime::class.java).write(value.coachSince))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
      if (value.teamMemberSince != null) {
        try {
          writer.attribute("teamMemberSince", config.getTypeConverter(LocalDateTime::class.java).write(value.teamMemberSince))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
      if (value.coachContractUntil != null) {
        try {
          writer.attribute("coachContractUntil", config.getTypeConverter(LocalDateTime::class.java).write(value.coachContractUntil))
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
      if (value.countryId2 != null) {
        try {
          writer.attribute("countryId2", config.getTypeConverter(String::class.java).write(value.countryId2))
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
      if (value.countryLongName2 != null) {
        try {
          writer.attribute("countryLongName2", config.getTypeConverter(String::class.java).write(value.countryLongName2))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
      if (value.gender != null) {
        try {
          writer.attribute("gender", config.getTypeConverter(String::class.java).write(value.gender))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
      if (value.actions != null) {
        try {
          writer.attribute("actions", config.getTypeConverter(String::class.java).write(value.actions))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
      if (value.dateFrom != null) {
        try {
          writer.attribute("dateFrom", config.getTypeConverter(LocalDateTime::class.java).write(value.dateFrom))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
      if (value.dateTo != null) {
        try {
          writer.attribute("dateTo", config.getTypeConverter(LocalDateTime::class.java).write(value.dateTo))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
      if (value.death != null) {
        try {
          writer.attribute("death", config.getTypeConverter(LocalDateTime::class.java).write(value.death))
        } catch (e: TypeConverterNotFoundException) {
          throw e
        } catch (e: Exception) {
          throw IOException(e)
        }

      }
      // The team is written under the tag "team" through Team's own adapter, which is the name the
      // reader's binder looks up. A null team omits the element.
      if (value.team != null) {
        config.getTypeAdapter(Team::class.java).toXml(writer, config, value.team, "team")
      }
      // The wrapper is written even when teamHistory is null, so a null history becomes an empty
      // <teamHistory/>. That empty wrapper reads back as null again.
      writer.beginElement("teamHistory")
      if (value.teamHistory != null) {
        // Copying the property into a local gives a non-null list for the indexed loop below.
        val teamHistory: List<TeamHistoryElement> = value.teamHistory
        val size = teamHistory.size
        // Writes each entry in list order under "teamHistoryElement", the same key the inner read
        // binder expects.
        for (i in 0 until size) {
          config.getTypeAdapter(TeamHistoryElement::class.java).toXml(writer, config, teamHistory[i], "teamHistoryElement")
        }
      }
      // Closes the teamHistory wrapper; it must come before the next endElement, or the entries
      // would end up outside the wrapper.
      writer.endElement()
      // Closes the coach element that was opened with either "coach" or tagName.
      writer.endElement()
    }
  }
}
