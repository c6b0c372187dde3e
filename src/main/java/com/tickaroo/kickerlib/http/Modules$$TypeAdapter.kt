/*
 * Maps a modules XML element to a Modules value and back. Reading handles the attributes first,
 * then the child elements. What it finds goes into a fresh ValueHolder through binders looked up
 * by name. The Modules value is built only once the reader reports no further element and no text.
 * Writing always emits resId, emits contentUrl only when it is set, and then hands each item to
 * the adapter the config returns for Module, as a module element.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `Modules$$TypeAdapter` : TypeAdapter<Modules> {
	/**
	 * Keyed by the attribute name exactly as it appears in the XML. A name with no entry counts as
	 * unread and is skipped or rejected in fromXml.
	 */
	private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = hashMapOf()
	/**
	 * Keyed by child tag name. Only module has an entry, so any other child element is unread.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = hashMapOf()

	init {
		// Fills ressortId through the config's Integer converter. For example, resId="12" stores
		// 12, and a value that is not a number fails inside read.
		attributeBinders.put("resId", object : AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				try {
					valueHolder.ressortId = config.getTypeConverter(Int::class.javaObjectType).read(
						reader.nextAttributeValue()
					)
				} catch (e: TypeConverterNotFoundException) {
					// A missing converter is rethrown unchanged rather than wrapped. Any other
					// failure, such as a malformed number, becomes an IOException.
					throw e
				} catch (e: Exception) {
					throw IOException(e)
				}
			}
		})
		attributeBinders.put("contentUrl", object : AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				try {
					valueHolder.contentUrl = config.getTypeConverter(String::class.java).read(
						reader.nextAttributeValue()
					)
				} catch (e: TypeConverterNotFoundException) {
					throw e
				} catch (e: Exception) {
					throw IOException(e)
				}
			}
		})
		// Runs once per module child. The list is created on the first call, and later children
		// are appended, so document order is kept.
		childElementBinders.put("module", object : ChildElementBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
				if (valueHolder.modules == null) {
					valueHolder.modules = ArrayList()
				}
				valueHolder.modules!!.add(
					config.getTypeAdapter(
						Module::class.java
					).fromXml(reader, config, false)
				)
			}
		})
	}

	@Throws(IOException::class)
	override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): Modules {
		// Starts with ressortId 0, contentUrl null and modules null. A field whose attribute or
		// child is absent keeps this value, so a missing resId reads as 0.
		val valueHolder = ValueHolder()
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			val binder = attributeBinders.get(attributeName)
			if (binder != null) {
				binder.fromXml(reader, config, valueHolder)
			} else {
				if (config.exceptionOnUnreadXml()) {
					// Names starting with xmlns are XML namespace declarations. They are skipped
					// even in strict mode, so only other unknown names throw.
					if (!attributeName.startsWith("xmlns")) {
						throw IOException(
							"Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
									"Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
						)
					} else {
						reader.skipAttributeValue()
					}
				} else {
					reader.skipAttributeValue()
				}
			}
		}
		// Leaves only through the return below or an exception. It stops once the reader sees
		// neither a child element nor text content.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val elementName = reader.nextElementName()
				val childElementBinder = childElementBinders.get(elementName)
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, config, valueHolder)
					// The binder reads only the child's content. This endElement closes the
					// element opened by beginElement above.
					reader.endElement()
				} else {
					if (config.exceptionOnUnreadXml()) {
						throw IOException(
							"Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. " +
									"Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
						)
					} else {
						// In lenient mode an unknown child is skipped whole, including its nested
						// elements, and reading goes on with the next sibling.
						reader.skipRemainingElement()
					}
				}
			} else {
				if (reader.hasTextContent()) {
					if (config.exceptionOnUnreadXml()) {
						throw IOException(
							"Could not map the xml element's text content at path '" + reader.path +
									" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
						)
					} else {
						// Stray text inside modules is dropped in lenient mode. In strict mode it
						// aborts the read.
						reader.skipTextContent()
					}
				} else {
					// Without any <module> child, modules is still null and an empty list is
					// used instead.
					return Modules(
						valueHolder.ressortId,
						valueHolder.contentUrl,
						valueHolder.modules ?: ArrayList()
					)
				}
			}
		}
	}

	@Throws(IOException::class)
	override fun toXml(
		writer: XmlWriter,
		config: TikXmlConfig,
		value: Modules?,
		elementName: String?
	) {
		if (value != null) {
			if (elementName == null) {
				// When the caller gives no name, the element is written as modules.
				writer.beginElement("modules")
			} else {
				writer.beginElement(elementName)
			}

			try {
				// ressortId is a non-null Int, so resId is written on every call. A value whose
				// resId was never set is written as resId="0".
				writer.attribute(
					"resId",
					config.getTypeConverter(Int::class.javaObjectType).write(value.ressortId)
				)
			} catch (e: TypeConverterNotFoundException) {
				throw e
			} catch (e: Exception) {
				throw IOException(e)
			}

			// A null contentUrl produces no attribute at all, not an empty one.
			if (value.contentUrl != null) {
				try {
					writer.attribute(
						"contentUrl",
						config.getTypeConverter(String::class.java).write(value.contentUrl)
					)
				} catch (e: TypeConverterNotFoundException) {
					throw e
				} catch (e: Exception) {
					throw IOException(e)
				}
			}

			if (value.modules != null) {
				val modules = value.modules
				val modulesSize = modules!!.size
				for (i in 0 until modulesSize) {
					val module = modules.get(i)
					// Each item becomes its own module element, the same tag name the reader
					// binds. A Modules read back therefore keeps all items in order.
					config.getTypeAdapter(Module::class.java).toXml(writer, config, module, "module")
				}
			}
			// Closes the element opened at the start. It is reached only when value is non-null,
			// so a null value writes nothing.
			writer.endElement()
		}
	}

	/**
	 * Scratch state for a single fromXml call. A new one is made on every call, so the adapter
	 * itself keeps no state between reads.
	 */
	class ValueHolder {
		var ressortId: Int = 0
		var contentUrl: String? = null
		var modules: MutableList<Module>? = null
	}
}
