/*
 * Converts a match XML element to and from a Match by hand, using tikxml's streaming reader and
 * writer. Reading gathers values into a mutable ValueHolder. Attributes go by name to the binders
 * registered in init, and then each child element goes to its binder, which hands off to the Team
 * type adapter. The immutable Match is built only after the whole element has been consumed.
 * Writing goes the other way: open tag, attributes, team children, then the close tag, using the
 * same names the binders read.
 */
package com.tickaroo.kickerlib.http.drawing

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `Match$$TypeAdapter` : TypeAdapter<Match?> {
	/**
	 * Collects values as they arrive in any order. Fields start as null or 0, so an attribute that
	 * never appears keeps that default, and a repeated attribute overwrites the earlier value.
	 */
	class ValueHolder {
		var id: String? = null
		var leagueId: Int = 0
		var seasonId: String? = null
		var roundId: Int = 0
		var roundName: String? = null
		var sportId: Int = 0
		var homeTeam: Team? = null
		var guestTeam: Team? = null
	}
	
	/**
	 * Keyed by the exact attribute name in the XML. It is filled once in init and is only read
	 * afterwards by fromXml.
	 */
	private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = mutableMapOf()
	/**
	 * Keyed by child tag name. A tag not in this map counts as unread XML.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()
	
	init {
		// Each attribute binder converts the current attribute value through the configured
		// converter. A missing converter propagates unchanged, and any other failure, such as an
		// unparseable number, is wrapped in IOException.
		attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.id = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch(e: TypeConverterNotFoundException) {
					throw e
				} catch(e: Exception) {
					throw IOException(e)
				}
			}
		})
		attributeBinders.put("leagueId", object : AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				try {
					// Uses the boxed Integer class as the converter key, and the converted value
					// is unboxed into the Int field.
					holder.leagueId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
				} catch(e: TypeConverterNotFoundException) {
					throw e
				} catch(e: Exception) {
					throw IOException(e)
				}
			}
		})
		attributeBinders.put("seasonId", object : AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.seasonId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch(e: TypeConverterNotFoundException) {
					throw e
				} catch(e: Exception) {
					throw IOException(e)
				}
			}
		})
		attributeBinders.put("roundId", object : AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.roundId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
				} catch(e: TypeConverterNotFoundException) {
					throw e
				} catch(e: Exception) {
					throw IOException(e)
				}
			}
		})
		attributeBinders.put("roundName", object : AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.roundName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch(e: TypeConverterNotFoundException) {
					throw e
				} catch(e: Exception) {
					throw IOException(e)
				}
			}
		})
		attributeBinders.put("sportId", object : AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.sportId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
				} catch(e: TypeConverterNotFoundException) {
					throw e
				} catch(e: Exception) {
					throw IOException(e)
				}
			}
		})
		childElementBinders.put("homeTeam", object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				// Parses the nested element with the Team adapter, with nullable set to false. The
				// enclosing element's close is handled by the endElement call in fromXml.
				holder.homeTeam = config.getTypeAdapter(Team::class.java).fromXml(reader, config, false)
			}
		})
		childElementBinders.put("guestTeam", object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				holder.guestTeam = config.getTypeAdapter(Team::class.java).fromXml(reader, config, false)
			}
		})
	}
	
	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): Match {
		// Example: <match id="7" leagueId="1" sportId="2"><homeTeam .../></match> leaves roundId
		// at 0 and roundName and guestTeam null, which yields Match("7", 1, "0", 0, null, 2, home,
		// null).
		val holder = ValueHolder()
		// Every attribute is drained first, before any child content is touched.
		while(reader.hasAttribute()) {
			val attributeName: String = reader.nextAttributeName()
			val binder: AttributeBinder<ValueHolder>? = attributeBinders.get(attributeName)
			if(binder == null) {
				if(config.exceptionOnUnreadXml()) {
					// Namespace declarations are tolerated even in strict mode.
					if(attributeName.startsWith("xmlns")) {
						reader.skipAttributeValue()
					} else {
						throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					}
				} else {
					reader.skipAttributeValue()
				}
			} else {
				binder.fromXml(reader, config, holder)
			}
		}
		// Runs over the mixed content until the element has neither child elements nor text left.
		while(reader.hasElement() || reader.hasTextContent()) {
			if(reader.hasElement()) {
				// The child's tag is entered here. The binder path closes it with endElement,
				// while skipRemainingElement consumes the rest, including its close.
				reader.beginElement()
				val elementName: String = reader.nextElementName()
				val binder: ChildElementBinder<ValueHolder>? = childElementBinders.get(elementName)
				if(binder == null) {
					if(config.exceptionOnUnreadXml()) {
						throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					} else {
						reader.skipRemainingElement()
					}
				} else {
					binder.fromXml(reader, config, holder)
					reader.endElement()
				}
			} else {
				// Text directly inside match has no field, so it is rejected in strict mode and
				// skipped otherwise.
				if(config.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipTextContent()
				}
			}
		}
		// A missing id or homeTeam makes !! throw a NullPointerException here. A missing seasonId
		// falls back to "0". Absent Int attributes produce 0.
		return Match(holder.id!!, holder.leagueId, holder.seasonId ?: "0", holder.roundId, holder.roundName, holder.sportId, holder.homeTeam!!, holder.guestTeam)
	}
	
	/**
	 * Writes the match as one element. A null value produces no output at all, not even an empty
	 * tag.
	 */
	@Throws(IOException::class)
	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Match?, elementName: String?) {
		if(value == null) {
			return
		}
		// Without a name from the caller, the tag defaults to match.
		if(elementName == null) {
			writer.beginElement("match")
		} else {
			writer.beginElement(elementName)
		}
		// Attributes are written while the start tag is still open, before any child element.
		// String attributes are emitted only when non-null, so a null roundName is left out and
		// reads back as null.
		if(value.id != null) {
			try {
				writer.attribute("id", config.getTypeConverter(String::class.java).write(value.id))
			} catch(e: TypeConverterNotFoundException) {
				throw e
			} catch(e: Exception) {
				throw IOException(e)
			}
		}
		// Int attributes are always written, so a roundId of 0 appears as roundId="0".
		try {
			writer.attribute("leagueId", config.getTypeConverter(Int::class.javaObjectType).write(value.leagueId))
		} catch(e: TypeConverterNotFoundException) {
			throw e
		} catch(e: Exception) {
			throw IOException(e)
		}
		if(value.seasonId != null) {
			try {
				writer.attribute("seasonId", config.getTypeConverter(String::class.java).write(value.seasonId))
			} catch(e: TypeConverterNotFoundException) {
				throw e
			} catch(e: Exception) {
				throw IOException(e)
			}
		}
		try {
			writer.attribute("roundId", config.getTypeConverter(Int::class.javaObjectType).write(value.roundId))
		} catch(e: TypeConverterNotFoundException) {
			throw e
		} catch(e: Exception) {
			throw IOException(e)
		}
		if(value.roundName != null) {
			try {
				writer.attribute("roundName", config.getTypeConverter(String::class.java).write(value.roundName))
			} catch(e: TypeConverterNotFoundException) {
				throw e
			} catch(e: Exception) {
				throw IOException(e)
			}
		}
		try {
			writer.attribute("sportId", config.getTypeConverter(Int::class.javaObjectType).write(value.sportId))
		} catch(e: TypeConverterNotFoundException) {
			throw e
		} catch(e: Exception) {
			throw IOException(e)
		}
		// Teams go out as child elements named homeTeam and guestTeam, the same keys the read
		// binders use. A null guestTeam is left out.
		if(value.homeTeam != null) {
			config.getTypeAdapter(Team::class.java).toXml(writer, config, value.homeTeam, "homeTeam")
		}
		if(value.guestTeam != null) {
			config.getTypeAdapter(Team::class.java).toXml(writer, config, value.guestTeam, "guestTeam")
		}
		// Closes the element opened above, once all children are written.
		writer.endElement()
	}
}
