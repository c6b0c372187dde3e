/*
 * Maps a RankingInfo XML element to and from the immutable RankingInfo class through the TikXml
 * reader and writer. fromXml first reads the start tag's attributes through attributeBinders. It
 * then walks the child content, handing the rankingSeasons and rankingElements wrappers to nested
 * binders that collect their inner items. Every value is staged in a ValueHolder and becomes a
 * RankingInfo only once the element's content is exhausted. toXml goes the other way: it opens the
 * element, writes the non-null attributes, then always emits both wrappers, delegating each item
 * to the RankingSeason or RankingElement adapter from the config.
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
 * Type Adapter for [com.tickaroo.kickerlib.http.ranking.RankingInfo]
 */
class `RankingInfo$$TypeAdapter` : TypeAdapter<RankingInfo> {

	/**
	 * Keyed by attribute name; filled once in init and only read afterwards, so the same maps
	 * serve every fromXml call on this adapter.
	 */
	private var attributeBinders:MutableMap<String,AttributeBinder<ValueHolder>> = HashMap()
	/**
	 * Keyed by direct child tag name; only the two wrapper tags are registered here, while the
	 * item tags live in each nested binder's own map.
	 */
	private var childElementBinders:MutableMap<String,ChildElementBinder<ValueHolder>> = HashMap()

	init {
		attributeBinders.put("title", object :AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader:XmlReader, config:TikXmlConfig, instance:ValueHolder) {
				try {
					// TypeConverterNotFoundException is rethrown unchanged; any other exception
					// from reading or converting the value is wrapped in IOException, the type
					// fromXml declares.
					instance.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (e:TypeConverterNotFoundException) {
					throw e
				} catch (e: Exception){
					throw IOException(e)
				}
			}
		})
		attributeBinders.put("leagueId", object :AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader:XmlReader, config:TikXmlConfig, instance:ValueHolder) {
				try {
					instance.leagueId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (e:TypeConverterNotFoundException) {
					throw e
				} catch (e: Exception){
					throw IOException(e)
				}
			}
		})
		attributeBinders.put("seasonId", object :AttributeBinder<ValueHolder> {
			@Throws(IOException::class)
			override fun fromXml(reader:XmlReader, config:TikXmlConfig, instance:ValueHolder) {
				try {
					instance.seasonId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (e:TypeConverterNotFoundException) {
					throw e
				} catch (e: Exception){
					throw IOException(e)
				}
			}
		})
                 // The local childElementBinders below shadows this adapter's field, so the put on
                 // it registers rankingSeason in the nested binder's own map, not in the top-level
                 // one.
                 childElementBinders.put("rankingSeasons", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders = childElementBinders
                childElementBinders.put("rankingSeason", object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                        // The list is created on the first rankingSeason seen, and each later item
                        // is appended in document order; three rankingSeason children give a list
                        // of three.
                        if (instance.seasons == null) {
                            instance.seasons = ArrayList<RankingSeason>()
                        }
                        // The item is parsed by the RankingSeason adapter looked up from the
                        // config, with skipRoot passed as false.
                        instance.seasons!!.add(config.getTypeAdapter(RankingSeason::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
                 childElementBinders.put("rankingElements", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                this.childElementBinders = childElementBinders
                childElementBinders.put("rankingElement", object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, instance: ValueHolder) {
                        if (instance.rankings == null) {
                            instance.rankings = ArrayList<RankingElement>()
                        }
                        instance.rankings!!.add(config.getTypeAdapter(RankingElement::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
	}

	@Throws(IOException::class)
	override fun fromXml(reader:XmlReader, config:TikXmlConfig, skipRoot:Boolean):RankingInfo {
		// A fresh holder per call, so no value from an earlier parse carries into this one.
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
				// Skipping the value moves the reader on, so the next nextAttributeName returns
				// the following attribute.
				reader.skipAttributeValue()
			}
		}
		var childBinder:ChildElementBinder<ValueHolder>?
		while (true) {
			if (reader.hasElement()) {
				// A known child is opened here, handed to its binder, then closed with endElement;
				// an unknown one goes to skipRemainingElement instead, and endElement is not
				// called for it.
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
				// Text directly inside rankingInfo maps to no field, so it is rejected or skipped
				// like an unknown element.
				if (config.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			} else {
				// Neither an element nor text remains, so the element's content is exhausted and
				// the loop ends.
				break
			}
		}
		// Throws NullPointerException when title is missing. Lists with no rankingSeason or
		// rankingElement child read become empty. leagueId and seasonId may stay null.
		return RankingInfo(holder.title!!, holder.leagueId, holder.seasonId, holder.seasons ?: ArrayList<RankingSeason>(), holder.rankings ?: ArrayList<RankingElement>())
	}

	@Throws(IOException::class)
	override fun toXml(writer:XmlWriter, config:TikXmlConfig, value:RankingInfo?, tag:String?) {
	    // A null value writes nothing, not even an empty tag.
	    if (value != null) {
	        // Without a tag from the caller the element is named rankingInfo; item adapters below
	        // get rankingSeason and rankingElement, the same names the nested binders read.
	        if (tag == null) {
	            writer.beginElement("rankingInfo")
	        } else {
	            writer.beginElement(tag)
	        }
	        // Attributes go out before any child element begins; a null leagueId or seasonId is
	        // left out, and reading it back leaves that field null again.
	        if (value.title != null) {
	            try {
	                writer.attribute("title", config.getTypeConverter(String::class.java).write(value.title!!))
	            } catch (e:TypeConverterNotFoundException) {
	                throw e
	            } catch (e: Exception){
	                throw IOException(e)
	            }
	        }
	        if (value.leagueId != null) {
	            try {
	                writer.attribute("leagueId", config.getTypeConverter(String::class.java).write(value.leagueId!!))
	            } catch (e:TypeConverterNotFoundException) {
	                throw e
	            } catch (e: Exception){
	                throw IOException(e)
	            }
	        }
	        if (value.seasonId != null) {
	            try {
	                writer.attribute("seasonId", config.getTypeConverter(String::class.java).write(value.seasonId!!))
	            } catch (e:TypeConverterNotFoundException) {
	                throw e
	            } catch (e: Exception){
	                throw IOException(e)
	            }
	        }
	        // Both wrappers are written even for empty lists; an empty seasons list produces a
	        // rankingSeasons element with no children, which reads back as an empty list.
	        writer.beginElement("rankingSeasons")
	        if (value.seasons != null) {
	            for (item in value.seasons) {
	                config.getTypeAdapter(RankingSeason::class.java).toXml(writer, config, item, "rankingSeason")
	            }
	        }
	        writer.endElement()
	        writer.beginElement("rankingElements")
	        if (value.rankings != null) {
	            for (item in value.rankings) {
	                config.getTypeAdapter(RankingElement::class.java).toXml(writer, config, item, "rankingElement")
	            }
	        }
	        writer.endElement()
	        // Closes the root element; the three beginElement calls above are matched by these
	        // three endElement calls.
	        writer.endElement()
	    }
	}

	/**
	 * Mutable staging area: binders fill it in whatever order the XML presents the fields, and
	 * fromXml builds the immutable RankingInfo from it at the end.
	 */
	internal class ValueHolder {
		var title:String? = null
		var leagueId:String? = null
		var seasonId:String? = null
		var seasons:MutableList<RankingSeason>? = null
		var rankings:MutableList<RankingElement>? = null
	}
}
