/*
 * Converts Driver to and from XML for tikxml. Parsing fills a mutable ValueHolder: attribute names
 * are looked up in attributeBinders and child element names in childElementBinders. Each binder
 * converts its value and stores it in the matching holder field, and the holder's fields are then
 * passed positionally to Driver's constructor. Writing walks the same fields the other way:
 * non-null fields become attributes, then team and stats are written, then the three list wrapper
 * elements. Both binder maps are built once in init and shared by every call, while each fromXml
 * call gets a fresh holder.
 */
package com.tickaroo.kickerlib.http.formulaone

import com.tickaroo.kickerlib.http.Team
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

/**
 * Keeps no per-parse state besides the two binder maps, which are only filled in init, so one
 * instance can handle every Driver element it is given.
 */
class `Driver$$TypeAdapter` : TypeAdapter<Driver> {
	/**
	 * Keys are exact, case-sensitive attribute names. A name that is absent here goes to the
	 * unread-XML branch of fromXml.
	 */
	private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
	/**
	 * Keys are child element names. team and stats map to single-object binders. carInfos,
	 * seasonStats and raceStats map to wrapper binders, each carrying its own map for the item
	 * elements inside.
	 */
	private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

	/**
	 * Binders write into the holder they are handed rather than into the adapter, which is what
	 * lets these maps be built once and reused across parses.
	 */
	init {
		// This pattern is shared by every attribute binder below. nextAttributeValue consumes the
		// raw text of the attribute whose name fromXml has just read, and the converter from the
		// config turns that text into the field value.
		attributeBinders["id"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.id = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		// shortName is the last fallback Driver uses for its display name when neither surName nor
		// longName is set.
		attributeBinders["shortName"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.shortName = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		// Driver prefers longName over shortName when it has to split a display name itself.
		attributeBinders["longName"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.longName = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["firstName"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.firstName = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		// When surName is present, Driver pairs it with firstName and ignores longName and
		// shortName for the display name.
		attributeBinders["surName"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.surName = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["iconSmall"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.iconSmall = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["iconBig"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.iconBig = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["iconCredit"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.iconCredit = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		// The three country attributes are read independently. Any of them may be missing while
		// the others are set.
		attributeBinders["countryId"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.countryId = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["countryLongName"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.countryLongName = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["countryIconSmall"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.countryIconSmall = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["rank"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					// Int::class.javaObjectType asks for the converter keyed by java.lang.Integer,
					// the boxed type matching the nullable Int? field. Int::class.java would name
					// primitive int, which is a different key.
					holder.rank = typeConverterConfigFactory.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["won"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.won = typeConverterConfigFactory.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["points"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.points = typeConverterConfigFactory.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		// result is kept as text, so values that are not numbers still parse without error here.
		attributeBinders["result"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.result = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["pitstop"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.pitstop = typeConverterConfigFactory.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["height"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.height = typeConverterConfigFactory.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["weight"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.weight = typeConverterConfigFactory.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["url"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.url = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["number"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.number = typeConverterConfigFactory.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		// wmTitles, wmHistory, firstRace and previousTeams are stored as raw strings. No splitting
		// or number parsing happens in this adapter.
		attributeBinders["wmTitles"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.wmTitles = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["wmHistory"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.wmHistory = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["firstRace"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.firstRace = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["previousTeams"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.previousTeams = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["helmetIconSmall"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.helmetIconSmall = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["birthday"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					// The config needs a converter for LocalDateTime. The text format accepted is
					// decided by that converter, not by this adapter.
					holder.birthday = typeConverterConfigFactory.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		attributeBinders["death"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.death = typeConverterConfigFactory.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}
		// This is the last attribute binder. Attributes with any other name reach the unread-XML
		// branch in fromXml.
		attributeBinders["saison"] = object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.saison = typeConverterConfigFactory.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (ex : TypeConverterNotFoundException) {
					throw ex
				} catch (ex: Exception) {
					throw IOException(ex)
				}

			}
		}

		// Called after fromXml has begun the team element and read its name. Team's adapter reads
		// the content, and fromXml closes the element afterwards with endElement.
		childElementBinders["team"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				holder.team = typeConverterConfigFactory.getTypeAdapter(Team::class.java).fromXml(reader, typeConverterConfigFactory, false)
			}
		}
		childElementBinders["stats"] = object : ChildElementBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
				holder.stats = typeConverterConfigFactory.getTypeAdapter(Stats::class.java).fromXml(reader, typeConverterConfigFactory, false)
			}
		}
		// Handles the carInfos wrapper. The map assigned in init routes each inner carInfo element
		// to the binder that appends to the holder's list.
		childElementBinders["carInfos"] = object : NestedChildElementBinder<ValueHolder>(false) {
			init {
				childElementBinders = HashMap()
				childElementBinders.put("carInfo", object : ChildElementBinder<ValueHolder> {
					override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
						// The list is created on the first item only, so a wrapper with no items
						// leaves carInfos null rather than empty. If the wrapper appears twice,
						// items from both occurrences end up in the same list.
						if (holder.carInfos == null) {
							holder.carInfos = ArrayList()
						}
						// Items are appended in document order, each parsed by F1Info's adapter.
						holder.carInfos!!.add(typeConverterConfigFactory.getTypeAdapter(F1Info::class.java).fromXml(reader, typeConverterConfigFactory, false))
					}
				})
			}
		}
		childElementBinders["seasonStats"] = object : NestedChildElementBinder<ValueHolder>(false) {
			init {
				childElementBinders = HashMap()
				childElementBinders.put("seasonStat", object : ChildElementBinder<ValueHolder> {
					override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
						// Same lazy creation as carInfos: a seasonStats wrapper without seasonStat
						// items gives null in Driver.
						if (holder.seasonStats == null) {
							holder.seasonStats = ArrayList()
						}
						holder.seasonStats!!.add(typeConverterConfigFactory.getTypeAdapter(SeasonStat::class.java).fromXml(reader, typeConverterConfigFactory, false))
					}
				})
			}
		}
		childElementBinders["raceStats"] = object : NestedChildElementBinder<ValueHolder>(false) {
			init {
				childElementBinders = HashMap()
				childElementBinders.put("race", object : ChildElementBinder<ValueHolder> {
					override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, holder: ValueHolder) {
						// raceStats follows the same pattern, with items read by Race's adapter
						// under the tag name race, which differs from the wrapper's own name.
						if (holder.raceStats == null) {
							holder.raceStats = ArrayList()
						}
						holder.raceStats!!.add(typeConverterConfigFactory.getTypeAdapter(Race::class.java).fromXml(reader, typeConverterConfigFactory, false))
					}
				})
			}
		}


	}

	/**
	 * Expects the Driver element to be already begun and its name read, the same way this method
	 * calls nested adapters for its children. Attributes are handled first because the reader
	 * offers an element's attributes before its content. This method does not close the Driver
	 * element; the caller does that.
	 */
	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, typeConverterConfigFactory: TikXmlConfig, isGenericList: Boolean): Driver {
		// A fresh holder per call, so nothing from an earlier parse carries into this Driver.
		val holder = ValueHolder()

		// A repeated attribute name calls its binder again, and the later value overwrites the
		// earlier one.
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			val binder : AttributeBinder<ValueHolder>?

			binder = attributeBinders.get(attributeName)

			if (binder != null) {
				binder.fromXml(reader, typeConverterConfigFactory, holder)
			} else {
				// Attributes whose names start with xmlns, such as namespace declarations, are
				// skipped even when unread XML is configured to raise an error.
				if (typeConverterConfigFactory.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
					throw IOException("Could not map the xml attribute with the name '" + attributeName
						+ "' at path " + reader.getPath()
						+ " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					// Skipping consumes the value, so the next hasAttribute call sees the
					// following attribute.
					reader.skipAttributeValue()
				}
			}
		}

		// Phase two reads children and text in any order until the element has no content left.
		loop@
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()

				val elementName = reader.nextElementName()
				// For list fields, the lookup key is the wrapper's name, not the item's name.
				val binder = childElementBinders[elementName]

				if (binder != null) {
					binder.fromXml(reader, typeConverterConfigFactory, holder)
					// The binder consumed the child's content. endElement closes that child so the
					// loop resumes at its next sibling.
					reader.endElement()
				} else {
					if (typeConverterConfigFactory.exceptionOnUnreadXml()) {
						throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					} else {
						// skipRemainingElement consumes the rest of the unknown element, so no
						// endElement call follows in this branch.
						reader.skipRemainingElement()
					}
				}
			} else if (reader.hasTextContent()) {
				// Text directly inside the driver element has no field to go to.
				if (typeConverterConfigFactory.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipTextContent()
				}
			} else {
				// Neither a child nor text is left, so the Driver element's content is exhausted.
				break@loop
			}
		}

		// Arguments are positional and must follow Driver's constructor order. Anything never seen
		// in the XML stays null. Adding a Driver field needs a holder field, a binder, an argument
		// here and a block in toXml. Driver's constructor also computes splittedDisplayName from
		// these values.
		return Driver(holder.id, holder.shortName, holder.longName, holder.firstName, holder.surName, holder.iconSmall, holder.iconBig, holder.iconCredit, holder.countryId, holder.countryLongName, holder.countryIconSmall, holder.rank, holder.won, holder.points, holder.result, holder.pitstop, holder.height, holder.weight, holder.url, holder.number, holder.wmTitles, holder.wmHistory, holder.firstRace, holder.previousTeams, holder.helmetIconSmall, holder.birthday, holder.death, holder.saison, holder.team, holder.stats, holder.carInfos, holder.seasonStats, holder.raceStats)

	}

	/**
	 * A null Driver produces no output at all. Otherwise the element takes the given name, or
	 * driver when no name is passed.
	 */
	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, typeConverterConfigFactory: TikXmlConfig, value: Driver?, name: String?) {
		if (value == null) {
			return
		}

		if (name == null) {
			writer.beginElement("driver")
		} else {
			writer.beginElement(name)
		}



		// Null fields are left out, so reading the output back yields null for them again. All
		// attribute writes come before the first child element because an attribute belongs to
		// whichever element is currently open.
		if (value.id != null) {
			try {
				// The converter's text is written as the attribute value, with the same rethrow
				// and wrap rule used on the reading side.
				writer.attribute("id", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.id))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.shortName != null) {
			try {
				writer.attribute("shortName", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.shortName))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.longName != null) {
			try {
				writer.attribute("longName", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.longName))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.firstName != null) {
			try {
				writer.attribute("firstName", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.firstName))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.surName != null) {
			try {
				writer.attribute("surName", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.surName))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.iconSmall != null) {
			try {
				writer.attribute("iconSmall", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.iconSmall))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.iconBig != null) {
			try {
				writer.attribute("iconBig", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.iconBig))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.iconCredit != null) {
			try {
				writer.attribute("iconCredit", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.iconCredit))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.countryId != null) {
			try {
				writer.attribute("countryId", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.countryId))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.countryLongName != null) {
			try {
				writer.attribute("countryLongName", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.countryLongName))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.countryIconSmall != null) {
			try {
				writer.attribute("countryIconSmall", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.countryIconSmall))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		// Int fields use the same boxed Integer converter key as the reading side.
		if (value.rank != null) {
			try {
				writer.attribute("rank", typeConverterConfigFactory.getTypeConverter(Int::class.javaObjectType).write(value.rank))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.won != null) {
			try {
				writer.attribute("won", typeConverterConfigFactory.getTypeConverter(Int::class.javaObjectType).write(value.won))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.points != null) {
			try {
				writer.attribute("points", typeConverterConfigFactory.getTypeConverter(Int::class.javaObjectType).write(value.points))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.result != null) {
			try {
				writer.attribute("result", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.result))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.pitstop != null) {
			try {
				writer.attribute("pitstop", typeConverterConfigFactory.getTypeConverter(Int::class.javaObjectType).write(value.pitstop))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.height != null) {
			try {
				writer.attribute("height", typeConverterConfigFactory.getTypeConverter(Int::class.javaObjectType).write(value.height))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.weight != null) {
			try {
				writer.attribute("weight", typeConverterConfigFactory.getTypeConverter(Int::class.javaObjectType).write(value.weight))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.url != null) {
			try {
				writer.attribute("url", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.url))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.number != null) {
			try {
				writer.attribute("number", typeConverterConfigFactory.getTypeConverter(Int::class.javaObjectType).write(value.number))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.wmTitles != null) {
			try {
				writer.attribute("wmTitles", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.wmTitles))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.wmHistory != null) {
			try {
				writer.attribute("wmHistory", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.wmHistory))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.firstRace != null) {
			try {
				writer.attribute("firstRace", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.firstRace))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.previousTeams != null) {
			try {
				writer.attribute("previousTeams", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.previousTeams))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.helmetIconSmall != null) {
			try {
				writer.attribute("helmetIconSmall", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.helmetIconSmall))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		// For dates to survive a round trip, the LocalDateTime converter's write output must be
		// text its read accepts.
		if (value.birthday != null) {
			try {
				writer.attribute("birthday", typeConverterConfigFactory.getTypeConverter(LocalDateTime::class.java).write(value.birthday))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.death != null) {
			try {
				writer.attribute("death", typeConverterConfigFactory.getTypeConverter(LocalDateTime::class.java).write(value.death))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}
		if (value.saison != null) {
			try {
				writer.attribute("saison", typeConverterConfigFactory.getTypeConverter(String::class.java).write(value.saison))
			} catch (ex : TypeConverterNotFoundException) {
				throw ex
			} catch (ex: Exception) {
				throw IOException(ex)
			}

		}

		// Passes team as the element name, the same key childElementBinders uses when reading. A
		// null team writes no element.
		if (value.team != null) {
			typeConverterConfigFactory.getTypeAdapter(Team::class.java).toXml(writer, typeConverterConfigFactory, value.team, "team")
		}
		if (value.stats != null) {
			typeConverterConfigFactory.getTypeAdapter(Stats::class.java).toXml(writer, typeConverterConfigFactory, value.stats, "stats")
		}

		// The wrapper is written even when carInfos is null, producing an empty carInfos element.
		// Reading that back leaves the list null, since no item binder runs.
		writer.beginElement("carInfos")
		if (value.carInfos != null) {
			for (mCarInfos in value.carInfos!!) {
				// Each item is named carInfo, the key the nested binder expects on read.
				typeConverterConfigFactory.getTypeAdapter(F1Info::class.java).toXml(writer, typeConverterConfigFactory, mCarInfos, "carInfo")
			}
		}
		writer.endElement()

		// The seasonStats wrapper is always written in the same way, with items named seasonStat.
		writer.beginElement("seasonStats")
		if (value.seasonStats != null) {
			for (mSeasonStats in value.seasonStats!!) {
				typeConverterConfigFactory.getTypeAdapter(SeasonStat::class.java).toXml(writer, typeConverterConfigFactory, mSeasonStats, "seasonStat")
			}
		}
		writer.endElement()

		// The raceStats wrapper, with items named race, is also written when the list is null.
		writer.beginElement("raceStats")
		if (value.raceStats != null) {
			for (mRaceStats in value.raceStats!!) {
				typeConverterConfigFactory.getTypeAdapter(Race::class.java).toXml(writer, typeConverterConfigFactory, mRaceStats, "race")
			}
		}
		writer.endElement()

		// Closes the element begun at the top of toXml, after all of its attributes and children
		// have been written.
		writer.endElement()
	}

	/**
	 * Mutable collector for one parse. Every field starts null and is only set when the matching
	 * attribute or element occurs. The lists are MutableList so the item binders can append to
	 * them, and they are then handed to Driver as read-only List.
	 */
	class ValueHolder {

		var id: String? = null
		var shortName: String? = null
		var longName: String? = null
		var firstName: String? = null
		var surName: String? = null
		var iconSmall: String? = null
		var iconBig: String? = null
		var iconCredit: String? = null
		var countryId: String? = null
		var countryLongName: String? = null
		var countryIconSmall: String? = null
		var rank: Int? = null
		var won: Int? = null
		var points: Int? = null
		var result: String? = null
		var pitstop: Int? = null
		var height: Int? = null
		var weight: Int? = null
		var url: String? = null
		var number: Int? = null
		var wmTitles: String? = null
		var wmHistory: String? = null
		var firstRace: String? = null
		var previousTeams: String? = null
		var helmetIconSmall: String? = null
		var birthday: LocalDateTime? = null
		var death: LocalDateTime? = null
		var saison: String? = null

		var team: Team? = null
		var stats: Stats? = null
		var carInfos: MutableList<F1Info>? = null
		var seasonStats: MutableList<SeasonStat>? = null
		var raceStats: MutableList<Race>? = null
	}

}
