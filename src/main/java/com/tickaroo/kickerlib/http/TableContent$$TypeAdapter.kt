/*
 * Reads an element's text into a TableContent and writes it back as text content. fromXml skips
 * attributes and child elements, or throws on them when exceptionOnUnreadXml is on. It joins every
 * run of text it meets into one string.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

open class `TableContent$$TypeAdapter` : TypeAdapter<TableContent> {

	override fun fromXml(reader: XmlReader, config: TikXmlConfig, typeIsNullable: Boolean): TableContent {
		val holder = ValueHolder()
		// Text can arrive in several runs split by skipped child elements; in lenient mode
		// <t>a<b/>c</t> becomes "ac".
		val textContentBuilder = StringBuilder()
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			}
			reader.skipAttributeValue()
		}
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val elementName = reader.nextElementName()
				if (config.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipRemainingElement()
			} else if (reader.hasTextContent()) {
				textContentBuilder.append(reader.nextTextContent())
			} else {
				break
			}
		}
		// An element with no text yields an empty string rather than null, so the lateinit field
		// is always set before it is read.
		holder.text = textContentBuilder.toString()
		return TableContent(holder.text)
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: TableContent?, tagName: String?) {
		if (value != null) {
			// With no caller-supplied tag name the element is written as tableContent.
			val actualTagName = tagName ?: "tableContent"
			writer.beginElement(actualTagName)
			if (value.text != null) {
				try {
					writer.textContent(config.getTypeConverter(String::class.java).write(value.text))
				} catch (e: TypeConverterNotFoundException) {
					throw e
				} catch (e: Exception) {
					throw IOException(e)
				}

			}
			writer.endElement()
		}
	}

	class ValueHolder {

		/**
		 * Assigned in fromXml just before the TableContent is built.
		 */
		lateinit var text: String
	}


}
