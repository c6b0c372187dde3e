/*
 * Converts between a season XML element and a Season object. While reading, fromXml first walks
 * the element's attributes and then its child elements. Each one is dispatched by name to a binder
 * that fills a mutable ValueHolder, and the immutable Season is only built at the end. The leagues
 * wrapper is handled by a nested binder whose own map handles the league children. Each League is
 * delegated to the League adapter registered in the config. toXml writes the same attributes and
 * the same wrapper and child names back, so its output can be read again by fromXml.
 */
package com.tickaroo.kickerlib.http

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
 * The binder maps are filled once in init and only read afterwards, while each fromXml call
 * creates its own ValueHolder, so one instance of this adapter can serve repeated parses.
 */
public class `Season$$TypeAdapter` : TypeAdapter<Season> {
	
	 /**
	  * Staging area that collects values in whatever order they appear. Numeric fields start at 0,
	  * so a missing attribute reaches Season as 0. id stays null here until the final constructor
	  * call checks it.
	  */
	 private class ValueHolder {public var id:String?= null
	 public var saison:String?= null
	 public var currentRoundId:Int= 0
	 public var displayKey:Long= 0
	 public var displayKey2:Long= 0
	 public var table:Int= 0
	 public var winnerId:String?= null
	 public var winnerLongName:String?= null
	 public var leagues:MutableList<League>?= null
	}
	
	 /**
	  * Keyed by the exact attribute name. fromXml looks each attribute up here, and names that are
	  * not found go to the unread-attribute handling.
	  */
	 private val attributeBinders:MutableMap<String,AttributeBinder<ValueHolder>> = mutableMapOf<String,AttributeBinder<ValueHolder>>()
	
	 /**
	  * Only the leagues wrapper is registered here; other child element names count as unread XML.
	  */
	 private val childElementBinders:MutableMap<String,ChildElementBinder<ValueHolder>> = mutableMapOf<String,ChildElementBinder<ValueHolder>>()
	
	 init {
		  // Reads the value through the String converter in the config. A missing converter is
		  // rethrown unchanged, and any other failure is wrapped in IOException so callers see a
		  // single exception type.
		  attributeBinders.put("id",object : AttributeBinder<ValueHolder> {
                @Throws(IOException::class)
                 override fun fromXml(reader:XmlReader,  typeConverters:TikXmlConfig,  holder:ValueHolder) {
                    try {
                        holder.id = typeConverters.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                    } catch (e:TypeConverterNotFoundException) {
                        throw e
                    } catch (e:Exception) {
                        throw IOException(e)
                    }
                }
            })
	
		  attributeBinders.put("saison",object : AttributeBinder<ValueHolder> {
                @Throws(IOException::class)
                 override fun fromXml(reader:XmlReader,  typeConverters:TikXmlConfig,  holder:ValueHolder) {
                    try {
                        holder.saison = typeConverters.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                    } catch (e:TypeConverterNotFoundException) {
                        throw e
                    } catch (e:Exception) {
                        throw IOException(e)
                    }
                }
            })
	
		  // Int::class.javaObjectType is the boxed Integer class, so the Int converter must be
		  // registered under that class, not the primitive one.
		  attributeBinders.put("currentRoundId",object : AttributeBinder<ValueHolder> {
                @Throws(IOException::class)
                 override fun fromXml(reader:XmlReader,  typeConverters:TikXmlConfig,  holder:ValueHolder) {
                    try {
                        holder.currentRoundId = typeConverters.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                    } catch (e:TypeConverterNotFoundException) {
                        throw e
                    } catch (e:Exception) {
                        throw IOException(e)
                    }
                }
            })
	
		  // Parsed by the reader itself as a long with no converter and no wrapping, so whatever
		  // the reader throws on bad input passes through as is.
		  attributeBinders.put("displayKey",object : AttributeBinder<ValueHolder> {
                @Throws(IOException::class)
                 override fun fromXml(reader:XmlReader,  typeConverters:TikXmlConfig,  holder:ValueHolder) {
                            holder.displayKey = reader.nextAttributeValueAsLong()
                }
            })
	
		  attributeBinders.put("displayKey2",object : AttributeBinder<ValueHolder> {
                @Throws(IOException::class)
                 override fun fromXml(reader:XmlReader,  typeConverters:TikXmlConfig,  holder:ValueHolder) {
                            holder.displayKey2 = reader.nextAttributeValueAsLong()
                }
            })
	
		  // This value later drives hasTable and hasTableStats in Season.
		  attributeBinders.put("table",object : AttributeBinder<ValueHolder> {
                @Throws(IOException::class)
                 override fun fromXml(reader:XmlReader,  typeConverters:TikXmlConfig,  holder:ValueHolder) {
                    try {
                        holder.table = typeConverters.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                    } catch (e:TypeConverterNotFoundException) {
                        throw e
                    } catch (e:Exception) {
                        throw IOException(e)
                    }
                }
            })
	
		  attributeBinders.put("winnerId",object : AttributeBinder<ValueHolder> {
                @Throws(IOException::class)
                 override fun fromXml(reader:XmlReader,  typeConverters:TikXmlConfig,  holder:ValueHolder) {
                    try {
                        holder.winnerId = typeConverters.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                    } catch (e:TypeConverterNotFoundException) {
                        throw e
                    } catch (e:Exception) {
                        throw IOException(e)
                    }
                }
            })
	
		  attributeBinders.put("winnerLongName",object : AttributeBinder<ValueHolder> {
                @Throws(IOException::class)
                 override fun fromXml(reader:XmlReader,  typeConverters:TikXmlConfig,  holder:ValueHolder) {
                    try {
                        holder.winnerLongName = typeConverters.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                    } catch (e:TypeConverterNotFoundException) {
                        throw e
                    } catch (e:Exception) {
                        throw IOException(e)
                    }
                }
            })
	
		  // <leagues> wraps the <league> children
		  childElementBinders.put("leagues",object : NestedChildElementBinder<ValueHolder>(false) {
        		 // The nested binder keeps its own name map, and only league elements inside the
        		 // wrapper are bound.
        		 init {
        				  this.childElementBinders = HashMap()
        				  this.childElementBinders.put("league",object : ChildElementBinder<ValueHolder> {
        		                @Throws(IOException::class)
        		                 override fun fromXml(reader:XmlReader,  typeConverters:TikXmlConfig,  holder:ValueHolder) {
        		                    // The list is created on the first league, so leagues stays
        		                    // null when the wrapper is absent or has no league children.
        		                    if (holder.leagues == null) {
        		                        holder.leagues = mutableListOf<League>()
        		                    }
        		                    // Each league is parsed by the League adapter taken from the
        		                    // config, with the reader positioned inside that league
        		                    // element.
        		                    holder.leagues!!.add(typeConverters.getTypeAdapter<League>(League::class.java).fromXml(reader, typeConverters, false))
        		                }
        		            })
        				
             }

        }) 
	}
	
	/**
	 * Attributes must be consumed before any child element, so the attribute loop has to run
	 * first.
	 */
	@Throws(IOException::class)
	override fun fromXml(reader:XmlReader,  typeConverters:TikXmlConfig,  isElement:Boolean):Season {
		  val holder:ValueHolder = ValueHolder()
		  
		  var xmlAttribute:String? = null
		  // Each attribute name is read, then its value is either consumed by a binder or skipped,
		  // so the reader always moves on to the next attribute.
		  while (reader.hasAttribute()){
		    	xmlAttribute = reader.nextAttributeName()
				val attributeBinder:AttributeBinder<ValueHolder>? = attributeBinders.get(xmlAttribute)
				if (attributeBinder != null) {
				   attributeBinder.fromXml(reader,  typeConverters, holder)
				   continue
				}
				
				// Unknown attributes throw only when exceptionOnUnreadXml is on. Names starting
				// with xmlns are always skipped silently, so namespace declarations never cause an
				// error.
				if (typeConverters.exceptionOnUnreadXml() && !xmlAttribute.startsWith("xmlns")) {
				   throw IOException("Could not map the xml attribute with the name '" + xmlAttribute + "' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				
				reader.skipAttributeValue()
					
		  }
		
		  var childElementName:String? = null
		  // Loops until the element has neither child elements nor text left.
		  while (true) {
				if (reader.hasElement()){
					reader.beginElement()
					
					childElementName = reader.nextElementName()
					val childElementBinder:ChildElementBinder<ValueHolder>? = childElementBinders.get(childElementName)
					if (childElementBinder != null) {
						childElementBinder.fromXml(reader,  typeConverters, holder)
						// Closes the child element opened by beginElement above, after the binder
						// has read its contents.
						reader.endElement()
						continue
					}
					
					if (typeConverters.exceptionOnUnreadXml()){
					    throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '"+reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					}
					
					// An unmapped child element is skipped together with all of its nested
					// content.
					reader.skipRemainingElement()
				}else if (reader.hasTextContent()){
				    	
						if (typeConverters.exceptionOnUnreadXml()){
		    			   throw IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
						}
						// Text directly inside season has no field, so it is skipped unless
						// exceptionOnUnreadXml makes it an error.
						reader.skipTextContent()
				}else{
					break
				}
			}
		// If the id attribute is missing, holder.id!! throws NullPointerException rather than
		// IOException. Missing numeric attributes arrive as 0, for example table 0 makes hasTable
		// false.
		val season:Season = Season(holder.id!!, 
				holder.saison, 
				holder.currentRoundId, 
				holder.displayKey, holder.displayKey2, 
				holder.table, 
				holder.winnerId, 
				holder.winnerLongName, 
				holder.leagues)
				
		  return season
	}
	
	/**
	 * A null season writes nothing. Otherwise the element is named season unless the caller passes
	 * another name.
	 */
	@Throws(IOException::class)
	override fun toXml(writer:XmlWriter,  typeConverters:TikXmlConfig,  season:Season?, elementName:String?) {
		 if (season != null){
		    	if (elementName == null){
		    		writer.beginElement("season")
		    	} else {
		    		writer.beginElement(elementName)
		    	}
		    	
		    	if (season.id != null) {
		    		try {
		        		writer.attribute("id",typeConverters.getTypeConverter<String>(String::class.java).write(season.id))
		    		} catch (e:TypeConverterNotFoundException) {
		    			throw e
		    		} catch (e:Exception) {
		    			throw IOException(e)
		    		}
		    	}
		    	
		    	// Nullable attributes are left out entirely when null, so reading them back yields
		    	// null again.
		    	if (season.saison != null) {
		    		try {
		        		writer.attribute("saison",typeConverters.getTypeConverter<String>(String::class.java).write(season.saison))
		    		} catch (e:TypeConverterNotFoundException) {
		    			throw e
		    		} catch (e:Exception) {
		    			throw IOException(e)
		    		}
		    	}
		    	
		    	// Numeric attributes are always written, even when 0.
		    	try {
		        		writer.attribute("currentRoundId",typeConverters.getTypeConverter<Int>(Int::class.javaObjectType).write(season.currentRoundId))
		    	} catch (e:TypeConverterNotFoundException) {
		    			throw e
		    	} catch (e:Exception) {
		    			throw IOException(e)
		    	}
		    			    	// Long values are written directly, matching the converter-free
		    			    	// read in the displayKey binders.
		    			    	writer.attribute("displayKey",season.displayKey)
		    			    	writer.attribute("displayKey2",season.displayKey2)
		    			    	try {
		        		writer.attribute("table",typeConverters.getTypeConverter<Int>(Int::class.javaObjectType).write(season.table))
		    	} catch (e:TypeConverterNotFoundException) {
		    			throw e
		    	} catch (e:Exception) {
		    			throw IOException(e)
		    	}
		    	
		    	if (season.winnerId != null) {
		    		try {
		        		writer.attribute("winnerId",typeConverters.getTypeConverter<String>(String::class.java).write(season.winnerId))
		    		} catch (e:TypeConverterNotFoundException) {
		    			throw e
		    		} catch (e:Exception) {
		    			throw IOException(e)
		    		}
		    	}
		    	
		    	if (season.winnerLongName != null) {
		    		try {
		        		writer.attribute("winnerLongName",typeConverters.getTypeConverter<String>(String::class.java).write(season.winnerLongName))
		    		} catch (e:TypeConverterNotFoundException) {
		    			throw e
		    		} catch (e:Exception) {
		    			throw IOException(e)
		    		}
		    	}
		       
		       // The wrapper is written even when leagues is null, producing an empty leagues
		       // element. Reading that back leaves leagues null, because the list is only created
		       // on the first league.
		       writer.beginElement("leagues")
		       if (season.leagues != null) {
		      for ( league in season.leagues){
		           // Each entry is written as a league element, the same name the nested binder
		           // expects when reading.
		           typeConverters.getTypeAdapter<League>(League::class.java).toXml(writer, typeConverters, league, "league")
		           
		             }
		       }
		       // The first endElement closes leagues and the second closes the season element.
		       writer.endElement()
		    	writer.endElement()
		 }
	}
	
}
