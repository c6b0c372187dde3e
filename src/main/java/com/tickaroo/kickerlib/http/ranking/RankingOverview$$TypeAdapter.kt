/*
 * Maps a RankingOverview XML element to and from the immutable RankingOverview class with the
 * TikXml reader and writer. fromXml reads the title, type and rankingId attributes through
 * attributeBinders. It then walks the children, where a nested binder collects the rankingElement
 * items inside the rankingElements wrapper. Values are gathered in a ValueHolder and turned into a
 * RankingOverview at the end. toXml writes the same attributes, always including type, and then
 * the wrapper with each item delegated to the RankingElement adapter.
 */
package com.tickaroo.kickerlib.http.ranking

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Type Adapter for [com.tickaroo.kickerlib.http.ranking.RankingOverview]
 */
class `RankingOverview$$TypeAdapter` : TypeAdapter<RankingOverview> {

	private var attributeBinders:MutableMap<String,AttributeBinder<ValueHolder>> = HashMap()
	private var childElementBinders:MutableMap<String,ChildElementBinder<ValueHolder>> = HashMap()

	init {
		attributeBinders.put("title", object :AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader:XmlReader, config:TikXmlConfig, instance:ValueHolder) {
				try {
					instance.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (e:TypeConverterNotFoundException) {
					throw e
				} catch (e: Exception){
					throw IOException(e)
				}
			}
		})
		// The boxed Int converter parses type; if it throws while parsing, for example on a
		// non-numeric value, the exception reaches the caller wrapped in IOException.
		attributeBinders.put("type", object :AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader:XmlReader, config:TikXmlConfig, instance:ValueHolder) {
				try {
					instance.type = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
				} catch (e:TypeConverterNotFoundException) {
					throw e
				} catch (e: Exception){
					throw IOException(e)
				}
			}
		})
		attributeBinders.put("rankingId", object :AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader:XmlReader, config:TikXmlConfig, instance:ValueHolder) {
				try {
					instance.rankingId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (e:TypeConverterNotFoundException) {
					throw e
				} catch (e: Exception){
					throw IOException(e)
				}
			}
		})
                 // The local map below shadows the adapter's field, so rankingElement is
                 // registered only inside this nested binder.
                 childElementBinders.put("rankingElements", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders = childElementBinders
                childElementBinders.put("rankingElement", object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                        // Created on the first rankingElement seen; each later item is appended in
                        // document order.
                        if (instance.rankingElements == null) {
                            instance.rankingElements = ArrayList<RankingElement>()
                        }
                        instance.rankingElements!!.add(config.getTypeAdapter(RankingElement::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
	}

	@Throws(IOException::class)
	override fun fromXml(reader:XmlReader, config:TikXmlConfig, skipRoot:Boolean):RankingOverview {
		val holder = ValueHolder()
		var binder:AttributeBinder<ValueHolder>?
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			binder = attributeBinders.get(attributeName)
			if (binder != null) {
				binder.fromXml(reader, config, holder)
			} else if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
				throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
			} else {
				reader.skipAttributeValue()
			}
		}
		var childBinder:ChildElementBinder<ValueHolder>?
		while (true) {
			if (reader.hasElement()) {
				// Matched children are closed here after their binder runs; unmatched ones are
				// consumed by skipRemainingElement, so endElement is not called for them.
				reader.beginElement()
				val elementName = reader.nextElementName()
				childBinder = childElementBinders.get(elementName)
				if (childBinder != null) {
					childBinder.fromXml(reader, config, holder)
					reader.endElement()
				} else if (config.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				} else {
					reader.skipRemainingElement()
				}
			} else if (reader.hasTextContent()) {
				// Stray text inside rankingOverview has no field; it either fails the parse or is
				// skipped.
				if (config.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			} else {
				// No element or text is left, so the element's content has been fully read.
				break
			}
		}
		// A missing type attribute yields 0 rather than an error. A missing title throws
		// NullPointerException; no rankingElement child yields an empty list.
		return RankingOverview(holder.title!!, holder.type, holder.rankingId, holder.rankingElements ?: ArrayList<RankingElement>())
	}

	@Throws(IOException::class)
	override fun toXml(writer:XmlWriter, config:TikXmlConfig, value:RankingOverview?, tag:String?) {
	    // Null writes nothing; otherwise the element takes the caller's tag or defaults to
	    // rankingOverview.
	    if (value != null) {
	        if (tag == null) {
	            writer.beginElement("rankingOverview")
	        } else {
	            writer.beginElement(tag)
	        }
	        if (value.title != null) {
	            try {
	                writer.attribute("title", config.getTypeConverter(String::class.java).write(value.title!!))
	            } catch (e:TypeConverterNotFoundException) {
	                throw e
	            } catch (e: Exception){
	                throw IOException(e)
	            }
	        }
	        // type is a non-null Int, so it is written without a null check; an overview parsed
	        // without a type attribute is written back with type 0.
	        try {
	            writer.attribute("type", config.getTypeConverter(Int::class.javaObjectType).write(value.type))
	        } catch (e:TypeConverterNotFoundException) {
	            throw e
	        } catch (e: Exception){
	            throw IOException(e)
	        }
	        if (value.rankingId != null) {
	            try {
	                writer.attribute("rankingId", config.getTypeConverter(String::class.java).write(value.rankingId!!))
	            } catch (e:TypeConverterNotFoundException) {
	                throw e
	            } catch (e: Exception){
	                throw IOException(e)
	            }
	        }
	        // The wrapper is written even when the list is empty, and reading it back yields an
	        // empty list.
	        writer.beginElement("rankingElements")
	        if (value.rankingElements != null) {
	            for (item in value.rankingElements) {
	                config.getTypeAdapter(RankingElement::class.java).toXml(writer, config, item, "rankingElement")
	            }
	        }
	        writer.endElement()
	        writer.endElement()
	    }
	}

	/**
	 * Staging area for fromXml; type starts at 0 as a plain Int while the other fields start as
	 * null.
	 */
	internal class ValueHolder {
		var title:String? = null
		var type:Int = 0
		var rankingId:String? = null
		var rankingElements:MutableList<RankingElement>? = null
	}
}
