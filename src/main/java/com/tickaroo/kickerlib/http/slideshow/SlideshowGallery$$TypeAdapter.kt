/*
 * Converts between the slideshow XML element and the immutable SlideshowGallery model for TikXml.
 * The constructor fills two lookup tables, one keyed by attribute name and one by child tag name.
 * fromXml streams the element's attributes, then its children, through those tables into a mutable
 * ValueHolder, and builds the model only once the element's content is used up. Nested binders map
 * the wrapper paths images and links/leagues, so list items sit two or three levels below
 * slideshow. toXml goes the other way: it emits attributes first, then the same wrapper structure,
 * and hands image, league and taboola content to their own adapters looked up in the TikXmlConfig.
 */
package com.tickaroo.kickerlib.http.slideshow

import com.tickaroo.kickerlib.http.League
import com.tickaroo.kickerlib.http.Taboola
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
 * TikXml type adapter for [SlideshowGallery].
 */
@Suppress("WARNINGS")
class `SlideshowGallery$$TypeAdapter` : TypeAdapter<SlideshowGallery> {
  /**
   * Maps each recognised attribute name to the code that stores its value in the ValueHolder;
   * fromXml skips or rejects any name not in this map.
   */
  private var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

  /**
   * Holds binders for direct children only: images, links and taboola are looked up here, while
   * image, leagues and league are registered inside the wrapper binders.
   */
  private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

  init {
    attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(xmlReader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
        // id is read straight as a long with no type converter, so a missing id attribute leaves
        // the holder's default of 0.
        holder.id = xmlReader.nextAttributeValueAsLong()
      }
    })

    attributeBinders.put("ressortId", object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(xmlReader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
        try {
          // The converter is fetched from the config on each read. A missing converter is rethrown
          // unchanged as TypeConverterNotFoundException, while any failure inside read is wrapped
          // into IOException.
          val converter = typeConverter.getTypeConverter<Int>(Int::class.javaObjectType)
          holder.ressortId = converter.read(xmlReader.nextAttributeValue())
        } catch(e: TypeConverterNotFoundException) {
          throw e
        } catch(e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("ressortName", object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(xmlReader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
        try {
          // ressortName, title, partner and linkUrl all follow this same String converter pattern;
          // only the target holder field differs.
          val converter = typeConverter.getTypeConverter<String>(String::class.java)
          holder.ressortName = converter.read(xmlReader.nextAttributeValue())
        } catch(e: TypeConverterNotFoundException) {
          throw e
        } catch(e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("title", object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(xmlReader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
        try {
          val converter = typeConverter.getTypeConverter<String>(String::class.java)
          holder.title = converter.read(xmlReader.nextAttributeValue())
        } catch(e: TypeConverterNotFoundException) {
          throw e
        } catch(e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("partner", object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(xmlReader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
        try {
          val converter = typeConverter.getTypeConverter<String>(String::class.java)
          holder.partner = converter.read(xmlReader.nextAttributeValue())
        } catch(e: TypeConverterNotFoundException) {
          throw e
        } catch(e: Exception) {
          throw IOException(e)
        }
      }
    })

    attributeBinders.put("linkUrl", object : AttributeBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(xmlReader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
        try {
          val converter = typeConverter.getTypeConverter<String>(String::class.java)
          holder.linkUrl = converter.read(xmlReader.nextAttributeValue())
        } catch(e: TypeConverterNotFoundException) {
          throw e
        } catch(e: Exception) {
          throw IOException(e)
        }
      }
    })

    // Handles <images><image/>...</images>: the wrapper carries no data of its own, and each inner
    // image element goes to the binder registered below.
    childElementBinders.put("images", object : NestedChildElementBinder<ValueHolder>(false) {
      init {
        childElementBinders = HashMap()

        childElementBinders.put("image", object : ChildElementBinder<ValueHolder> {
          @Throws(IOException::class)
          override fun fromXml(xmlReader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
            // The list is created on the first image, so an <images> wrapper with no image
            // children leaves holder.images null, and fromXml needs it non-null to build the
            // model.
            if (holder.images == null) {
              holder.images =  ArrayList()
            }
            // Parses the current element with the SlideshowGalleryImage adapter and appends it, so
            // images keep document order.
            holder.images!!.add(typeConverter.getTypeAdapter<SlideshowGalleryImage>(SlideshowGalleryImage::class.java).fromXml(xmlReader, typeConverter, false))
          }
        })

      }
    })

    // Two wrapper levels, links and then leagues, lead to the league items, matching
    // @Path("links/leagues") on the model.
    childElementBinders.put("links", object : NestedChildElementBinder<ValueHolder>(false) {
      init {
        childElementBinders = HashMap()

        childElementBinders.put("leagues", object : NestedChildElementBinder<ValueHolder>(false) {
          init {
            childElementBinders = HashMap()

            childElementBinders.put("league", object : ChildElementBinder<ValueHolder> {
              @Throws(IOException::class)
              override fun fromXml(xmlReader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
                // Unlike images, leagues may stay null: if no league elements appear, the model
                // receives a null list.
                if (holder.leagues == null) {
                  holder.leagues =  ArrayList()
                }
                holder.leagues!!.add(typeConverter.getTypeAdapter<League>(League::class.java).fromXml(xmlReader, typeConverter, false))
              }
            })

          }
        })

      }
    })

    childElementBinders.put("taboola", object : ChildElementBinder<ValueHolder> {
      @Throws(IOException::class)
      override fun fromXml(xmlReader: XmlReader, typeConverter: TikXmlConfig, holder: ValueHolder) {
        // Each taboola element replaces the previous value, so only the last one is kept.
        holder.taboola = typeConverter.getTypeAdapter<Taboola>(Taboola::class.java).fromXml(xmlReader, typeConverter, false)
      }
    })

  }

  @Throws(IOException::class)
  override fun fromXml(xmlReader: XmlReader, typeConverter: TikXmlConfig, isStartTag: Boolean): SlideshowGallery {

    // Parsed values collect here first because the model's constructor needs every value at once,
    // while the XML delivers them in any order.
    var valueHolder: ValueHolder = ValueHolder()

    // All attributes are drained before the child loop starts; each known name consumes its value
    // through its binder.
    while(xmlReader.hasAttribute()) {
      val attributeName = xmlReader.nextAttributeName()
      val attrBinder = attributeBinders.get(attributeName)

      if (attrBinder != null) {
        attrBinder.fromXml(xmlReader, typeConverter, valueHolder)
      } else if(typeConverter.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
        // Namespace declarations are never reported as unmapped attributes
        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path "
         + xmlReader.getPath()
         + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
      } else {
        // An unknown attribute is skipped when exceptionOnUnreadXml is off, or when its name
        // starts with xmlns. Skipping consumes the value so the next name can be read.
        xmlReader.skipAttributeValue()
      }
    }

    // Repeats until neither a child element nor text remains, that is, until this element's own
    // content is exhausted.
    while (true) {
      if (xmlReader.hasElement()) {
        xmlReader.beginElement()
        val elementName = xmlReader.nextElementName()
        val childElementBinder = childElementBinders.get(elementName)
        if (childElementBinder != null) {
          // The binder reads the child's content, then endElement closes the child opened by
          // beginElement, keeping begin and end balanced.
          childElementBinder.fromXml(xmlReader, typeConverter, valueHolder)
          xmlReader.endElement()
        } else if (typeConverter.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + xmlReader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // Discards the rest of the unmapped child in place of the binder and endElement pair.
          xmlReader.skipRemainingElement()
        }
      } else if (xmlReader.hasTextContent()) {
        if (typeConverter.exceptionOnUnreadXml()) {
          throw IOException("Could not map the xml element's text content at path '" + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
        } else {
          // Text directly inside slideshow has no field to go to, so it is either reported or
          // discarded.
          xmlReader.skipTextContent()
        }
      } else {
        break
      }
    }

    // title and images are non-null in the model, so the !! requires both to have been filled. For
    // example, <slideshow id="3" title="T"> with one image inside <images> yields ressortId 0, and
    // leagues and taboola null.
    val instance: SlideshowGallery = SlideshowGallery(valueHolder.id, valueHolder.ressortId, valueHolder.ressortName, valueHolder.title!!, valueHolder.partner, valueHolder.linkUrl, valueHolder.images!!, valueHolder.leagues, valueHolder.taboola)

    return instance
  }

  @Throws(IOException::class)
  override fun toXml(xmlWriter: XmlWriter, typeConverter: TikXmlConfig, value: SlideshowGallery?, tagName: String?) {
    // A null value writes nothing, not even an empty tag. The default tag name slideshow matches
    // the @Xml name on the model.
    value?.let {
        if (tagName != null) xmlWriter.beginElement(tagName) else xmlWriter.beginElement("slideshow")

        // id and ressortId are primitives and are always written; the nullable String attributes
        // below are written only when present.
        xmlWriter.attribute("id", value.id)

        try {
        val typeConverter = typeConverter.getTypeConverter<Int>(Int::class.javaObjectType)
        xmlWriter.attribute("ressortId", typeConverter.write(value.ressortId))
        } catch(e: TypeConverterNotFoundException) {
          throw e
        } catch(e: Exception) {
          throw IOException(e)
        }

        if (value.ressortName != null) {
        try {
        val typeConverter = typeConverter.getTypeConverter<String>(String::class.java)
        xmlWriter.attribute("ressortName", typeConverter.write(value.ressortName))
        } catch(e: TypeConverterNotFoundException) {
          throw e
        } catch(e: Exception) {
          throw IOException(e)
        }
        }

        if (value.title != null) {
        try {
        val typeConverter = typeConverter.getTypeConverter<String>(String::class.java)
        xmlWriter.attribute("title", typeConverter.write(value.title))
        } catch(e: TypeConverterNotFoundException) {
          throw e
        } catch(e: Exception) {
          throw IOException(e)
        }
        }

        if (value.partner != null) {
        try {
        val typeConverter = typeConverter.getTypeConverter<String>(String::class.java)
        xmlWriter.attribute("partner", typeConverter.write(value.partner))
        } catch(e: TypeConverterNotFoundException) {
          throw e
        } catch(e: Exception) {
          throw IOException(e)
        }
        }

        if (value.linkUrl != null) {
        try {
        val typeConverter = typeConverter.getTypeConverter<String>(String::class.java)
        xmlWriter.attribute("linkUrl", typeConverter.write(value.linkUrl))
        } catch(e: TypeConverterNotFoundException) {
          throw e
        } catch(e: Exception) {
          throw IOException(e)
        }
        }

        // The images wrapper is always emitted, even for an empty list, mirroring the path used
        // when reading.
        xmlWriter.beginElement("images")
        for (entry in value.images) {
          typeConverter.getTypeAdapter<SlideshowGalleryImage>(SlideshowGalleryImage::class.java).toXml(xmlWriter, typeConverter, entry, "image")
        }
        xmlWriter.endElement()

        xmlWriter.beginElement("links")
        // The links and leagues wrappers are written even when leagues is null, which produces an
        // empty pair of nested elements.
        xmlWriter.beginElement("leagues")
        if (value.leagues != null) {
          for (entry in value.leagues) {
            typeConverter.getTypeAdapter<League>(League::class.java).toXml(xmlWriter, typeConverter, entry, "league")
          }
        }
        xmlWriter.endElement()
        xmlWriter.endElement()

        if (value.taboola != null) {
          typeConverter.getTypeAdapter<Taboola>(Taboola::class.java).toXml(xmlWriter, typeConverter, value.taboola, "taboola")
         }

        // Closes the element opened at the start; together with the two endElement calls above,
        // this closes every wrapper in reverse order of opening.
        xmlWriter.endElement()
    }
  }

  /**
   * [ValueHolder] for [SlideshowGallery]
   */
  class ValueHolder() {
    /**
     * These defaults stand when an attribute or element is absent: 0 for id and ressortId, and
     * null for the rest.
     */
    var id: Long = 0
    var ressortId: Int = 0
    var ressortName: String? = null
    var title: String? = null
    var partner: String? = null
    var linkUrl: String? = null
    var images: MutableList<SlideshowGalleryImage>? = null
    var leagues: MutableList<League>? = null
    var taboola: Taboola? = null
  }    
}
