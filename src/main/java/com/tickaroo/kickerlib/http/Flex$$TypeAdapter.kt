/*
 * Converts between a Flex and its XML element through TikXml's XmlReader and XmlWriter. For
 * parsing, the constructor fills two lookup maps: one attribute binder and a set of child-element
 * binders keyed by tag name. fromXml sends each attribute and each child tag through those maps
 * into a mutable holder, and only at the end builds the immutable Flex. Two entries, artikelbild
 * and absatz, are nested binders whose own inner maps reach Bild and Text one level deeper. toXml
 * writes the same shape back: the typ attribute, both wrapper elements, then each non-null child
 * through the adapter the config supplies for its type.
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

class `Flex$$TypeAdapter` : TypeAdapter<Flex> {
    /**
     * Collects values while binders fire, because Flex needs all of them at once in its
     * constructor; any field whose tag never appears stays null.
     */
    class ValueHolder { // Holder object for intermediate values
        var typ: String? = null
        var bild: Bild? = null
        var text: Text? = null
        var flexTable: FlexTable? = null
        var zitat: Zitat? = null
        var zwischenueberschrift: Zwischenueberschrift? = null
        var slideshow: Slideshow? = null
        var video: Video? = null
        var liste: Liste? = null
        var artikelbox: Artikelbox? = null
    }

    /**
     * Keyed by attribute name; typ is the only entry, so every other attribute goes to the
     * unread-XML handling in fromXml.
     */
    private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    /**
     * Keyed by the child tag name that fromXml reads; a tag absent here counts as unread XML.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        attributeBinders.put("typ", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // TypeConverterNotFoundException is rethrown unchanged, while any other
                    // converter failure is wrapped in IOException, matching the method's declared
                    // exception.
                    holder.typ = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // artikelbild is only a wrapper: <artikelbild><bild1>…</bild1></artikelbild> reaches the
        // inner map and fills holder.bild.
        childElementBinders.put("artikelbild", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Inside this anonymous object the name refers to the nested binder's own map, not
                // the adapter's field, so bild1 is matched only beneath artikelbild.
                childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                childElementBinders.put("bild1", object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        holder.bild = config.getTypeAdapter(Bild::class.java).fromXml(reader, config, false)
                    }
                })
            }
        })
        // Same wrapper pattern: text is matched only inside absatz and fills holder.text.
        childElementBinders.put("absatz", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                childElementBinders.put("text", object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        holder.text = config.getTypeAdapter(Text::class.java).fromXml(reader, config, false)
                    }
                })
            }
        })
        // The tag is tabelle although the property is flexTable; toXml writes the same tag name so
        // the two sides stay symmetric.
        childElementBinders.put("tabelle", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.flexTable = config.getTypeAdapter(FlexTable::class.java).fromXml(reader, config, false)
            }
        })
        childElementBinders.put("zitat", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.zitat = config.getTypeAdapter(Zitat::class.java).fromXml(reader, config, false)
            }
        })
        childElementBinders.put("zwischenueberschrift", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.zwischenueberschrift = config.getTypeAdapter(Zwischenueberschrift::class.java).fromXml(reader, config, false)
            }
        })
        childElementBinders.put("slideshow", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.slideshow = config.getTypeAdapter(Slideshow::class.java).fromXml(reader, config, false)
            }
        })
        childElementBinders.put("video", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.video = config.getTypeAdapter(Video::class.java).fromXml(reader, config, false)
            }
        })
        childElementBinders.put("liste", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.liste = config.getTypeAdapter(Liste::class.java).fromXml(reader, config, false)
            }
        })
        childElementBinders.put("artikelbox", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.artikelbox = config.getTypeAdapter(Artikelbox::class.java).fromXml(reader, config, false)
            }
        })
    }

    /**
     * Attributes are read before any child element, so the two loops must stay in this order.
     */
    @Throws(IOException::class) override fun fromXml(reader: XmlReader, config: TikXmlConfig, isInline: Boolean): Flex {
        // Every field starts null; at construction typ is asserted with !!, so an element without
        // a typ attribute fails with NullPointerException rather than IOException, while missing
        // child tags simply leave fields null.
        val holder = ValueHolder()
        // Parse the xml attributes for this Element
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
            } else {
                // Names starting with xmlns are always skipped; any other unknown attribute, for
                // example id, aborts parsing when exceptionOnUnreadXml is on and is skipped when
                // it is off.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path "
                            + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }
        }
        // Parse child elements of this object
        while (true) {
            if (reader.hasElement()) {
                // The element is opened here and closed after its binder returns, so binders read
                // only the element's content and never its end tag.
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, holder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        // skipRemainingElement consumes the rest of the unknown element, so this
                        // branch makes no endElement call.
                        reader.skipRemainingElement()
                    }
                }
            } else {
                // The loop ends only when neither a child element nor text content remains; stray
                // text between children is treated like an unknown tag under the same flag.
                if (reader.hasTextContent()) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipTextContent()
                    }
                } else {
                    break
                }
            }
        }// End parse child elements
        // Create the Object
        return Flex(holder.typ!!, holder.bild, holder.text,holder.flexTable, holder.zitat, holder.zwischenueberschrift, holder.slideshow, holder.video,holder.liste, holder.artikelbox)
    }

    /**
     * A null value writes nothing; a null elementName falls back to the tag flex.
     */
    @Throws(IOException::class) override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Flex?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("flex")
            } else {
                writer.beginElement(elementName)
            }

            try {
                // Same exception handling as the attribute binder: only a missing converter passes
                // through unwrapped.
                writer.attribute("typ", config.getTypeConverter(String::class.java).write(value.typ))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            // artikelbild/bild1
            writer.beginElement("artikelbild")
            if (value.bild != null) {
                config.getTypeAdapter(Bild::class.java).toXml(writer, config, value.bild, "bild1")
            }
            // The wrapper is closed whether or not bild was written, so a null bild still produces
            // an empty artikelbild element, which fromXml reads back as a null bild.
            writer.endElement()
            // absatz/text
            writer.beginElement("absatz")
            if (value.text != null) {
                config.getTypeAdapter(Text::class.java).toXml(writer, config, value.text, "text")
            }
            // absatz is likewise always written, empty when text is null.
            writer.endElement()

            // Each remaining child is written only when non-null, in this fixed order, under the
            // tag name that the reader's map expects.
            if (value.flexTable != null) {
                config.getTypeAdapter(FlexTable::class.java).toXml(writer, config, value.flexTable, "tabelle")
            }

            if (value.zitat != null){
                config.getTypeAdapter(Zitat::class.java).toXml(writer,config,value.zitat,"zitat")
            }

            if(value.zwischenueberschrift != null) {
                config.getTypeAdapter(Zwischenueberschrift::class.java).toXml(writer, config, value.zwischenueberschrift, "zwischenueberschrift")
            }

            if(value.slideshow != null){
                config.getTypeAdapter(Slideshow::class.java).toXml(writer, config, value.slideshow, "slideshow")
            }

            if(value.video != null){
                config.getTypeAdapter(Video::class.java).toXml(writer,config, value.video,"video")
            }

            if(value.liste != null){
                config.getTypeAdapter(Liste::class.java).toXml(writer,config, value.liste,"liste")
            }

            if(value.artikelbox != null){
                config.getTypeAdapter(Artikelbox::class.java).toXml(writer,config, value.artikelbox,"artikelbox")
            }

            // Closes the element begun at the top of this branch, either flex or the caller's
            // name.
            writer.endElement();
        }
    }
}
