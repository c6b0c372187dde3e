/*
 * Converts between XML and VideoList. Parsing routes each attribute through attributeBinders
 * (title, orderBy) and each child element through childElementBinders. There, the <videos> wrapper
 * has a nested binder that collects its <video> children. All values accumulate in a ValueHolder,
 * and the data class is built once the element is exhausted. Writing mirrors this: attributes
 * first, then a <videos> wrapper holding one element per list item, written by the Video adapter
 * from the config. String and Int values pass through converters looked up in the config, and
 * converter failures other than TypeConverterNotFoundException are wrapped in IOException.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverter
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `VideoList$$TypeAdapter` : TypeAdapter<VideoList> {


    override fun fromXml(reader: XmlReader?, xmlConfig: TikXmlConfig?, nestedElement: Boolean): VideoList? {


        val holder = ValueHolder()
        // A known attribute is converted into the holder. An unknown one throws only if
        // exceptionOnUnreadXml is on and its name does not start with xmlns; otherwise it is
        // skipped.
        while (reader!!.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, xmlConfig!!, holder)
            } else if (xmlConfig!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { //Ignore all namespace attributes
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // skipped text content may be followed by further elements
        while (true) {
            // Only <videos> is mapped at this level, so a <video> placed directly under the outer
            // element is unknown here and is rejected or skipped.
            while (reader.hasElement()) {
                reader.beginElement() //open element so we can look inside
                val elementName = reader.nextElementName()
                val elementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, xmlConfig, holder)
                    reader.endElement()
                } else if (xmlConfig!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                }

            }

            if (reader.hasTextContent()) {
                if (xmlConfig!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // A missing title attribute gives a null title, while a missing orderBy
        // gives 0.
        return VideoList(holder.title, holder.orderBy, holder.videos)
    }

    override fun toXml(writer: XmlWriter?, xmlConfig: TikXmlConfig?, value: VideoList?, elementTag: String?) {
        if (value != null) {
            if (elementTag == null) {
                // Default tag when the caller supplies none.
                writer!!.beginElement("videoList")
            } else {
                writer!!.beginElement(elementTag)
            }

            // title is written only when non-null, which matches reading back a null title from a
            // document without the attribute.
            if (value.title != null) {
                try {
                    @Suppress("UNCHECKED_CAST")
                    val converter = xmlConfig!!.getTypeConverter(String::class.java) as TypeConverter<String>
                    writer.attribute("title", converter.write(value.title))
                } catch (e: TypeConverterNotFoundException) {
                    throw e //Specified in a way, that it can be caught as TypeConverterNotFoundException
                } catch (e: Exception) { //Just wrap all converter exceptions into an ioexception
                    throw IOException(e)
                }

            }

            // orderBy is non-null, so it is always written, even at the default 0. Converters are
            // looked up by the boxed Integer class, hence javaObjectType.
            try {
                @Suppress("UNCHECKED_CAST")
                val converter = xmlConfig!!.getTypeConverter(Int::class.javaObjectType) as TypeConverter<Int>
                writer.attribute("orderBy", converter.write(value.orderBy))
            } catch (e: TypeConverterNotFoundException) {
                throw e //Specified in a way, that it can be caught as TypeConverterNotFoundException
            } catch (e: Exception) { //Just wrap all converter exceptions into an ioexception
                throw IOException(e)
            }


            // Both attributes are written before this call, so they belong to the outer element
            // and not to <videos>. The wrapper is written even for a null list, giving an empty
            // <videos> element.
            writer.beginElement("videos")

            if (value.videos != null) {

                val videoList = value.videos

                val size = videoList.size

                for (i in 0..size - 1) {

                    val video = videoList[i]

                    val adapter = xmlConfig!!.getTypeAdapter(Video::class.java)

                    adapter.toXml(writer, xmlConfig!!, video, "video")
                }
            }

            // Closes <videos>; the next call closes the outer element.
            writer.endElement()

            writer.endElement()
        }
    }


    /**
     * Each binder reads the current attribute value through a config converter and stores it in
     * the holder. A config with no String or Integer converter therefore fails here with
     * TypeConverterNotFoundException.
     */
    private val attributeBinders = mapOf<String, AttributeBinder<ValueHolder>>(
            Pair("title", object : AttributeBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, holder: ValueHolder) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val converter = xmlConfig.getTypeConverter(String::class.java) as TypeConverter<String>
                        holder.title = converter.read(reader.nextAttributeValue())
                    } catch (e: TypeConverterNotFoundException) {
                        throw e //Specified in a way, that it can be caught as TypeConverterNotFoundException
                    } catch (e: Exception) { //Just wrap all converter exceptions into an ioexception
                        throw IOException(e)
                    }

                }
            }),
            Pair("orderBy", object : AttributeBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, holder: ValueHolder) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        val converter = xmlConfig.getTypeConverter(Int::class.javaObjectType) as TypeConverter<Int>
                        // If the converter returns null, storing it into the non-null Int throws,
                        // and the general catch below rethrows that as IOException.
                        holder.orderBy = converter.read(reader.nextAttributeValue())
                    } catch (e: TypeConverterNotFoundException) {
                        throw e //Specified in a way, that it can be caught as TypeConverterNotFoundException
                    } catch (e: Exception) { //Just wrap all converter exceptions into an ioexception
                        throw IOException(e)
                    }

                }
            })
    )

    private val childElementBinders = mapOf<String, ChildElementBinder<ValueHolder>>(
            Pair("videos", object : NestedChildElementBinder<ValueHolder>(false) {

                init {
                    childElementBinders = HashMap()
                    childElementBinders.put("video", object : ChildElementBinder<ValueHolder> {
                        override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, holder: ValueHolder) {
                            // The list is created only on the first <video>, so videos is null
                            // both when <videos> is missing and when it has no <video> children.
                            if (holder.videos == null) {
                                holder.videos = ArrayList<Video>()
                            }

                            holder.videos!!.add(xmlConfig.getTypeAdapter(Video::class.java).fromXml(reader, xmlConfig, false))
                        }
                    })
                }

            })
    )

    /**
     * Mutable scratch state for one parse. It is needed because VideoList's properties are
     * read-only and all three are passed to its constructor at once.
     */
    class ValueHolder {
        var title: String? = null
        var orderBy: Int = 0
        var videos: MutableList<Video>? = null
    }
}
