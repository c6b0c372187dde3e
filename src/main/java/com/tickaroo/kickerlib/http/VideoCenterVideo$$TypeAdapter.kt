/*
 * Converts XML elements to and from VideoCenterVideo objects for the TikXml library. Reading
 * happens in two passes. First every attribute name is looked up in a binder map filled once in
 * the constructor, and the matching binder writes the parsed value into a fresh mutable
 * ValueHolder. Then child elements are read, where only "match" is mapped, and it is handed to the
 * Match adapter. When no child element or text is left, the holder is turned into the immutable
 * model. Writing goes the other way: the element is opened, attributes are written in a fixed
 * order, the nested match follows, and the element is closed. Type converters are fetched from
 * TikXmlConfig on every call, so that config must have converters for String, Integer, Boolean and
 * LocalDateTime.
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
import java.util.HashMap
import org.threeten.bp.LocalDateTime

/**
 * The only state kept between calls is the two binder maps, and they are changed only during
 * construction. Each fromXml call works on its own ValueHolder, so calls in a row do not see each
 * other's values.
 */
class `VideoCenterVideo$$TypeAdapter`:TypeAdapter<VideoCenterVideo> {

    /**
     * Keys are the exact attribute names as they appear in the XML, and the HashMap lookup is
     * case-sensitive. An attribute whose name is not a key is either rejected or skipped by
     * fromXml, depending on the config.
     */
    private val attributeBinders:MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * This map has a single entry, "match". Every other child element goes down the unmapped
     * branch in fromXml.
     */
    private val childElementBinders:MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Each attribute binder reads the current attribute's value exactly once. The unmapped branch
     * in fromXml skips the value instead. Because of this, every path leaves the reader ready for
     * the next nextAttributeName call, and a new binder must keep that rule.
     */
    init {
        attributeBinders.put("id", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                // The id is parsed by the reader itself, not through a config converter. This
                // binder has no try block, so whatever the reader throws for a bad value reaches
                // the caller unwrapped.
                value.id = reader.nextAttributeValueAsLong()
            }
        })
        attributeBinders.put("title", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    // This shape is repeated for every converted attribute. A missing converter
                    // registration is rethrown unchanged, so it stays distinct from data errors.
                    // Any other exception thrown during conversion is wrapped in an IOException.
                    // The cast to String? lets a converter return null.
                    value.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    // Without this clause, the more general Exception clause below would catch a
                    // TypeConverterNotFoundException and hide it inside an IOException.
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("date", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    // The date text format is decided entirely by whatever LocalDateTime converter
                    // the config holds. Parse failures from that converter come out of this binder
                    // as IOException.
                    value.date = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue()) as LocalDateTime?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("teaser", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.teaser = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("imagePreview", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.imagePreview = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("imageWidth", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    // The cast is to non-null Int. If the converter returns null, the cast throws
                    // inside the try and comes out as an IOException. Compare width, which casts
                    // to Int? and accepts null.
                    value.imageWidth = config.getTypeConverter(Integer::class.java).read(reader.nextAttributeValue()) as Int
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("imageHeight", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    // Uses the same non-null cast as imageWidth. If the attribute is absent, the
                    // holder keeps its default of 0.
                    value.imageHeight = config.getTypeConverter(Integer::class.java).read(reader.nextAttributeValue()) as Int
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("url", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.url = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("hlsUrl", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.hlsUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("width", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    // Nullable cast, so a null converter result is stored as null instead of
                    // failing.
                    value.width = config.getTypeConverter(Integer::class.java).read(reader.nextAttributeValue()) as Int?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("height", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.height = config.getTypeConverter(Integer::class.java).read(reader.nextAttributeValue()) as Int?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("categoryName", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.categoryName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("ressortId", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    // Stored as a nullable integer. The leagueId attribute below, by contrast, is
                    // kept as a String.
                    value.ressortId = config.getTypeConverter(Integer::class.java).read(reader.nextAttributeValue()) as Int?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("leagueId", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    // Read through the String converter, so its text is kept exactly as the
                    // converter returns it and is not parsed as a number.
                    value.leagueId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("topic", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.topic = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("adsAllowed", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    // Boolean::class.javaObjectType selects the boxed java.lang.Boolean class for
                    // the converter lookup, not the primitive boolean class. The non-null cast
                    // turns a null converter result into an IOException.
                    value.adsAllowed = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("addPar", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.addPar = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("addHDPar", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.addHDPar = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("prerollAlias", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.prerollAlias = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("partner", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.partner = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("webPlayer", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.webPlayer = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("livestream", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    // Uses the same boxed Boolean converter as adsAllowed, but with a nullable
                    // cast, so livestream can end up null while adsAllowed cannot.
                    value.livestream = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("androidPreroll", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.androidPreroll = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("shareUrl", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.shareUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("androidPrerollV2", object:AttributeBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {
                try {
                    value.androidPrerollV2 = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
        })
        // The only child-element binder. It runs after fromXml has called beginElement and read
        // the tag name. fromXml calls endElement once this binder returns.
        childElementBinders.put("match", object:ChildElementBinder<ValueHolder> {
             public override fun fromXml(reader:XmlReader, config:TikXmlConfig, value:ValueHolder) {

                // isPartOfList is false because the child is a single element. The Match adapter
                // reads that element's attributes and content, and the closing tag is left for the
                // caller's endElement.
                value.match = config.getTypeAdapter(Match::class.java).fromXml(reader, config, false)
            }
        })
    }

    /**
     * Builds one VideoCenterVideo from the element the reader is currently on. Attributes are read
     * first, then child content. The element's own closing tag is not consumed here; that is left
     * to the caller, the same way this method ends the match child after its adapter returns.
     */
    public override fun fromXml(reader: XmlReader, config: TikXmlConfig, isPartOfList: Boolean): VideoCenterVideo {
        // Stays null until the final branch assigns it. The loop can only be left through the
        // break right after that assignment or by an exception, so the closing !! cannot meet
        // null.
        var resp : VideoCenterVideo?= null
        // The holder's defaults are what the model gets for absent attributes: 0 for id and the
        // image sizes, false for adsAllowed, and null for the rest.
        val vh : ValueHolder = ValueHolder()
        while (reader.hasAttribute()) {
            val attribute = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attribute]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, vh)

            } else {
                // Attributes whose names start with "xmlns" are skipped even in strict mode. For
                // example, with exceptionOnUnreadXml on, an unknown attribute "duration" throws,
                // while "xmlns:x" is skipped without error.
                if (config.exceptionOnUnreadXml() && !attribute.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '$attribute' at path ${reader.getPath()} to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }
        }
        var tagName: String? = null
        // Each pass handles one child element or one text run. The loop exits only when the reader
        // reports neither, which is where the element's content ends.
        while (true) {
            if (reader.hasElement()) {
                // beginElement has to come before nextElementName so that the child's name can be
                // read.
                reader.beginElement()
                // fetch children!
                tagName = reader.nextElementName()
                val elementBinder = childElementBinders[tagName]

                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, vh)
                    // Only the mapped branch calls endElement. The unmapped branch calls
                    // skipRemainingElement instead.
                    reader.endElement()
                } else {
                    // Unlike the attribute check, there is no xmlns exemption for elements. Any
                    // unknown child tag throws when strict mode is on.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <${tagName}> at path '${reader.getPath()}' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else {
                // Text sitting directly inside this element cannot be mapped. It either raises an
                // error or is dropped, depending on the config.
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '${reader.getPath()} to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // This is currently not supported, because we cannot map text content to a model class.
                    reader.skipTextContent()
                } else {
                    // title, date and topic are unwrapped with !!. If any of them was absent, or
                    // its converter gave null, a NullPointerException is thrown here. It is not
                    // wrapped in an IOException. For example, id="5" title="A" topic="B" with no
                    // date fails here, while id, title, date and topic with no imageWidth gives
                    // imageWidth 0.
                    resp = VideoCenterVideo(
                            id =  vh.id,
                            title =  vh.title!!,
                            date =  vh.date!!,
                            teaser =  vh.teaser,
                            imagePreview =  vh.imagePreview,
                            imageWidth =  vh.imageWidth,
                            imageHeight =  vh.imageHeight,
                            url =  vh.url,
                            hlsUrl =  vh.hlsUrl,
                            width =  vh.width,
                            height =  vh.height,
                            categoryName =  vh.categoryName,
                            ressortId =  vh.ressortId,
                            leagueId =  vh.leagueId,
                            topic =  vh.topic!!,
                            adsAllowed =  vh.adsAllowed,
                            addPar =  vh.addPar,
                            addHDPar =  vh.addHDPar,
                            prerollAlias =  vh.prerollAlias,
                            partner =  vh.partner,
                            match =  vh.match,
                            webPlayer =  vh.webPlayer,
                            livestream =  vh.livestream,
                            androidPreroll =  vh.androidPreroll,
                            shareUrl =  vh.shareUrl,
                            androidPrerollV2 =  vh.androidPrerollV2)
                    break
                }
            }
        }
        return resp!!
    }

    /**
     * A null value writes nothing at all, not even an empty element. The attribute order below is
     * fixed and does not depend on input order.
     */
    public override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: VideoCenterVideo?, elementName:String?) {
        val instance = value
        if(instance != null) {
            if(elementName == null){
                // This default name is used when the caller passes no element name, for example
                // when this object is the root being written.
                writer.beginElement("videoCenterVideo")
            }else{
                writer.beginElement(elementName)
            }
            // Written directly from the Long with no converter, and with no null guard, so id is
            // always present in the output.
            writer.attribute("id", instance.id)
            // A guarded attribute is left out completely when its value is null. Reading the
            // output back then leaves the holder's default of null for that field.
            if(instance.title != null) {
                try {
                    writer.attribute("title", config.getTypeConverter(String::class.java).write(instance.title))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.date != null) {
                try {
                    // This is the same LocalDateTime class as the import, so writing and reading
                    // use the same registered converter.
                    writer.attribute("date", config.getTypeConverter(org.threeten.bp.LocalDateTime::class.java).write(instance.date))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.teaser != null) {
                try {
                    writer.attribute("teaser", config.getTypeConverter(String::class.java).write(instance.teaser))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.imagePreview != null) {
                try {
                    writer.attribute("imagePreview", config.getTypeConverter(String::class.java).write(instance.imagePreview))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            // imageWidth is not guarded and is always written. An object read without imageWidth
            // has 0, and that 0 is written back through the Integer converter.
            try {
                // Int::class.javaObjectType is java.lang.Integer, the same class that the reading
                // binders pass as Integer::class.java. Both directions therefore share one
                // converter.
                writer.attribute("imageWidth", config.getTypeConverter(Int::class.javaObjectType).write(instance.imageWidth))
            }catch(e:TypeConverterNotFoundException) {
                throw e
            } catch(e:Exception) {
                throw IOException(e)
            }
            try {
                writer.attribute("imageHeight", config.getTypeConverter(Int::class.javaObjectType).write(instance.imageHeight))
            }catch(e:TypeConverterNotFoundException) {
                throw e
            } catch(e:Exception) {
                throw IOException(e)
            }
            if(instance.url != null) {
                try {
                    writer.attribute("url", config.getTypeConverter(String::class.java).write(instance.url))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.hlsUrl != null) {
                try {
                    writer.attribute("hlsUrl", config.getTypeConverter(String::class.java).write(instance.hlsUrl))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.width != null) {
                try {
                    writer.attribute("width", config.getTypeConverter(Int::class.javaObjectType).write(instance.width))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.height != null) {
                try {
                    writer.attribute("height", config.getTypeConverter(Int::class.javaObjectType).write(instance.height))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.categoryName != null) {
                try {
                    writer.attribute("categoryName", config.getTypeConverter(String::class.java).write(instance.categoryName))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.ressortId != null) {
                try {
                    writer.attribute("ressortId", config.getTypeConverter(Int::class.javaObjectType).write(instance.ressortId))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.leagueId != null) {
                try {
                    writer.attribute("leagueId", config.getTypeConverter(String::class.java).write(instance.leagueId))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.topic != null) {
                try {
                    writer.attribute("topic", config.getTypeConverter(String::class.java).write(instance.topic))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            // Always written, like the image sizes, so a default false read from missing input
            // comes out as an explicit attribute.
            try {
                writer.attribute("adsAllowed", config.getTypeConverter(Boolean::class.javaObjectType).write(instance.adsAllowed))
            }catch(e:TypeConverterNotFoundException) {
                throw e
            } catch(e:Exception) {
                throw IOException(e)
            }
            if(instance.addPar != null) {
                try {
                    writer.attribute("addPar", config.getTypeConverter(String::class.java).write(instance.addPar))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.addHDPar != null) {
                try {
                    writer.attribute("addHDPar", config.getTypeConverter(String::class.java).write(instance.addHDPar))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.prerollAlias != null) {
                try {
                    writer.attribute("prerollAlias", config.getTypeConverter(String::class.java).write(instance.prerollAlias))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.partner != null) {
                try {
                    writer.attribute("partner", config.getTypeConverter(String::class.java).write(instance.partner))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.webPlayer != null) {
                try {
                    writer.attribute("webPlayer", config.getTypeConverter(String::class.java).write(instance.webPlayer))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            // livestream is written only when non-null. That keeps the difference from adsAllowed,
            // which is always written.
            if(instance.livestream != null) {
                try {
                    writer.attribute("livestream", config.getTypeConverter(Boolean::class.javaObjectType).write(instance.livestream))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.androidPreroll != null) {
                try {
                    writer.attribute("androidPreroll", config.getTypeConverter(String::class.java).write(instance.androidPreroll))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.shareUrl != null) {
                try {
                    writer.attribute("shareUrl", config.getTypeConverter(String::class.java).write(instance.shareUrl))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            if(instance.androidPrerollV2 != null) {
                try {
                    writer.attribute("androidPrerollV2", config.getTypeConverter(String::class.java).write(instance.androidPrerollV2))
                }catch(e:TypeConverterNotFoundException) {
                    throw e
                } catch(e:Exception) {
                    throw IOException(e)
                }
            }
            // The nested element is written after every attribute call. It is named "match" so
            // that fromXml's child binder finds it when reading back.
            if(instance.match != null) {
                config.getTypeAdapter(Match::class.java).toXml(writer, config, instance.match, "match")
            }
            // Reached only inside the non-null branch, so this call always pairs with the
            // beginElement above.
            writer.endElement()
        }
    }

    /**
     * A mutable copy of the model in which every reference field is nullable. This lets attributes
     * arrive in any order or not at all. The required-value checks are put off until the model is
     * built at the end of fromXml.
     */
    public class ValueHolder() {
        /**
         * Stays 0 if the id attribute is missing.
         */
        public var id:Long = 0
        public var title:String? = null
        public var date:LocalDateTime? = null
        public var teaser:String? = null
        public var imagePreview:String? = null
        /**
         * imageWidth and imageHeight fall back to 0 because the model types them as non-null Int.
         */
        public var imageWidth:Int = 0
        public var imageHeight:Int = 0
        public var url:String? = null
        public var hlsUrl:String? = null
        public var width:Int? = null
        public var height:Int? = null
        public var categoryName:String? = null
        public var ressortId:Int? = null
        public var leagueId:String? = null
        public var topic:String? = null
        /**
         * Falls back to false when the adsAllowed attribute is missing.
         */
        public var adsAllowed:Boolean = false
        public var addPar:String? = null
        public var addHDPar:String? = null
        public var prerollAlias:String? = null
        public var partner:String? = null
        /**
         * Set only by the "match" child binder, never from an attribute.
         */
        public var match:Match? = null
        public var webPlayer:String? = null
        public var livestream:Boolean? = null
        public var androidPreroll:String? = null
        public var shareUrl:String? = null
        public var androidPrerollV2:String? = null
    }
}
