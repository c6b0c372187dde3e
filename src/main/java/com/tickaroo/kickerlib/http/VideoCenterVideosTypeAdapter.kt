/*
 * Converts between XML and VideoCenterVideos in both directions. Parsing walks the element's
 * attributes, then its child elements and text, collecting each <video> child into a mutable
 * ValueHolder through the binder map. The immutable result is built from the holder only at the
 * end. Writing opens the element, hands each list item to the VideoCenterVideo adapter from the
 * config under the tag "video", and closes it. Unmapped attributes, elements and text either raise
 * IOException or are skipped, depending on exceptionOnUnreadXml.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `VideoCenterVideos$$TypeAdapter` : TypeAdapter<VideoCenterVideos> {


    override fun fromXml(reader: XmlReader?, xmlConfig: TikXmlConfig?, nestedElement: Boolean): VideoCenterVideos? {


        val holder = ValueHolder()
        // No attribute is mapped here. With exceptionOnUnreadXml on, the first attribute whose
        // name does not start with xmlns throws; with it off, every attribute is skipped.
        while (reader!!.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            if (xmlConfig!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { //Ignore all namespace attributes
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader.skipAttributeValue()
            }
        }

        // skipped text content may be followed by further elements
        while (true) {
            while (reader.hasElement()) {
                reader.beginElement() //open element so we can look inside
                val elementName = reader.nextElementName()
                val elementBinder: ChildElementBinder<ValueHolder>? = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, xmlConfig, holder)
                    // The binder reads the child's contents, and endElement then closes the
                    // element opened above before the next hasElement check.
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

        // videoList stays null, not empty, when no <video> child was read, so callers get null for
        // an element without videos.
        return VideoCenterVideos(holder.videoList)
    }

    override fun toXml(writer: XmlWriter?, xmlConfig: TikXmlConfig?, value: VideoCenterVideos?, elementTag: String?) {
        if (value != null) {
            if (elementTag == null) {
                // Without a caller-supplied tag, the element is named videoCenterVideos.
                writer!!.beginElement("videoCenterVideos")
            } else {
                writer!!.beginElement(elementTag)
            }


            if (value.videoList != null) {

                val videoList = value.videoList

                val size = videoList.size

                // For an empty list, 0..-1 is an empty range, so only the empty outer element is
                // written; a null list gives the same output.
                for (i in 0..size - 1) {

                    val videoCenterVideo = videoList[i]

                    val adapter = xmlConfig!!.getTypeAdapter(VideoCenterVideo::class.java)

                    adapter.toXml(writer, xmlConfig!!, videoCenterVideo, "video")
                }
            }

            writer!!.endElement()
        }
    }


    private val childElementBinders = mapOf<String, ChildElementBinder<ValueHolder>>(
            Pair("video", object : ChildElementBinder<ValueHolder> {
                override fun fromXml(reader: XmlReader, xmlConfig: TikXmlConfig, holder: ValueHolder) {
                    if (holder.videoList == null) {
                        // The list is created only on the first <video>, which is what keeps
                        // videoList null when none occur.
                        holder.videoList = mutableListOf<VideoCenterVideo>()
                    }

                    holder.videoList!!.add(xmlConfig.getTypeAdapter(VideoCenterVideo::class.java).fromXml(reader, xmlConfig, false))
                }
            })
    )

    /**
     * Mutable scratch state for one fromXml call; a fresh holder per call keeps separate parses
     * apart.
     */
    class ValueHolder {
        var videoList: MutableList<VideoCenterVideo>? = null
    }
}
