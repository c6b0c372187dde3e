/*
 * Converts between a seasons XML element and a Seasons object. fromXml maps no attributes at all.
 * It dispatches every season child element to a binder that appends a HistorySeason parsed by the
 * adapter from the config, and the Seasons object is built once all children are read. toXml
 * writes each entry back as a season element.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

public class `Seasons$$TypeAdapter` : TypeAdapter<Seasons> {
	
	 /**
	  * Collects the parsed entries. It stays null until the first season child appears.
	  */
	 private class ValueHolder {public var seasons:MutableList<HistorySeason>?= null
	}
	
	 private val childElementBinders:MutableMap<String,ChildElementBinder<ValueHolder>> = mutableMapOf<String,ChildElementBinder<ValueHolder>>()
	
	 init {
		  
		  // The list is created on the first season element, and later ones are appended in
		  // document order.
		  childElementBinders.put("season",object : ChildElementBinder<ValueHolder> {
                @Throws(IOException::class)
                 override fun fromXml(reader:XmlReader,  typeConverters:TikXmlConfig,  holder:ValueHolder) {
                    if (holder.seasons == null) {
                        holder.seasons = mutableListOf<HistorySeason>()
                    }
                    // Parsing each entry is delegated to the HistorySeason adapter registered in
                    // the config.
                    holder.seasons!!.add(typeConverters.getTypeAdapter<HistorySeason>(HistorySeason::class.java).fromXml(reader, typeConverters, false))
                }
            })
	}
	
	@Throws(IOException::class)
	override fun fromXml(reader:XmlReader,  typeConverters:TikXmlConfig,  isElement:Boolean):Seasons {
		  val holder:ValueHolder = ValueHolder()
		  
		  var xmlAttribute:String? = null
		  while (reader.hasAttribute()){
		    	xmlAttribute = reader.nextAttributeName()
				
				
				// No attribute has a binder, so every attribute either throws, when
				// exceptionOnUnreadXml is on and the name does not start with xmlns, or is
				// skipped.
				if (typeConverters.exceptionOnUnreadXml() && !xmlAttribute.startsWith("xmlns")) {
				   throw IOException("Could not map the xml attribute with the name '" + xmlAttribute + "' at path "+reader.getPath()+" to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				
				reader.skipAttributeValue()
					
		  }
		
		  var childElementName:String? = null
		  while (true) {
				if (reader.hasElement()){
					reader.beginElement()
					
					childElementName = reader.nextElementName()
					val childElementBinder:ChildElementBinder<ValueHolder>? = childElementBinders.get(childElementName)
					if (childElementBinder != null) {
						childElementBinder.fromXml(reader,  typeConverters, holder)
						// Closes the season element opened above after its binder has read it.
						reader.endElement()
						continue
					}
					
					if (typeConverters.exceptionOnUnreadXml()){
					    throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '"+reader.getPath()+"' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					}
					
					// Unknown children are skipped with all their nested content.
					reader.skipRemainingElement()
				}else if (reader.hasTextContent()){
				    	
						if (typeConverters.exceptionOnUnreadXml()){
		    			   throw IOException("Could not map the xml element's text content at path '"+reader.getPath()+" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
						}
						reader.skipTextContent()
				}else{
					break
				}
			}
		// seasons is null, not empty, when no season child was found.
		val seasons:Seasons = Seasons(holder.seasons)
				
		  return seasons
	}
	
	@Throws(IOException::class)
	override fun toXml(writer:XmlWriter,  typeConverters:TikXmlConfig,  seasons:Seasons?, elementName:String?) {
		 // A null argument writes nothing. Otherwise the element is named seasons unless the
		 // caller passes another name.
		 if (seasons != null){
		    	if (elementName == null){
		    		writer.beginElement("seasons")
		    	} else {
		    		writer.beginElement(elementName)
		    	}
		    	
		       // A null list yields an empty element, which reads back as null.
		       if (seasons.seasons != null) {
		      for ( season in seasons.seasons){
		           // Each entry is written under the name season, the same name the reading binder
		           // expects.
		           typeConverters.getTypeAdapter<HistorySeason>(HistorySeason::class.java).toXml(writer, typeConverters, season, "season")
		           
		             }
		       }
		    	writer.endElement()
		 }
	}
	
}
