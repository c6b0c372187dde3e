/*
 * Converts between XML and Zitat. Parsing fills a new Zitat directly, with no holder: the
 * top-level map routes <ueberschrift> and <quelle> to nested binders. Each of those routes its
 * <text> child to a further nested binder, whose html attribute binder stores the converted string
 * into text or quelle. Writing emits the same nesting, adding the html attribute only for
 * properties that are set. Both directions use one StringConverter instance owned by this adapter
 * rather than a converter looked up in the config.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.converter.StringConverter
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `Zitat$$TypeAdapter`: TypeAdapter<Zitat> {


    override fun fromXml(reader: XmlReader?, xmlConfig: TikXmlConfig?, nestedElement: Boolean): Zitat? {
        // Zitat's properties are mutable lateinit vars, so the binders can write into this
        // instance as the parse proceeds. A property whose element never appears stays unset, and
        // reading it later throws.
        val value = Zitat()

        // No attribute on this element is mapped. Each one throws when exceptionOnUnreadXml is on
        // and its name lacks the xmlns prefix, and is skipped otherwise.
        while (reader!!.hasAttribute()) {
            val attributeName = reader!!.nextAttributeName()

            if (xmlConfig!!.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) { //Ignore all namespace attributes
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                reader!!.skipAttributeValue()
            }
        }

        // skipped text content may be followed by further elements
        while (true) {
            while (reader!!.hasElement()) {
                reader!!.beginElement() //open element so we can look inside
                val elementName = reader!!.nextElementName()
                // Only ueberschrift and quelle are mapped at this level; any other child,
                // including a bare <text>, is rejected or skipped.
                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, xmlConfig, value)
                    reader!!.endElement()
                } else if (xmlConfig!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader!!.skipRemainingElement()
                }

            }

            if (reader!!.hasTextContent()) {
                if (xmlConfig!!.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader!!.skipTextContent()
                }
            } else {
                break
            }
        }

        // If one of the two sub-elements was absent, the returned object still has that property
        // unset rather than empty.
        return value
    }

    override fun toXml(writer: XmlWriter?, xmlConfig: TikXmlConfig?, value: Zitat?, elementTag: String?) {
        if (value != null) {
            if (elementTag == null) {
                // Default tag when none is supplied.
                writer!!.beginElement("zitat")
            } else {
                writer!!.beginElement(elementTag)
            }

            //Sub element overhead "ueberschrift"
            writer!!.beginElement("ueberschrift")

            //Subelement "text" of this element
            writer!!.beginElement("text")

            // an unset lateinit property is skipped like a null one
            val text = try { value.text } catch (e: UninitializedPropertyAccessException) { null }
            // text is declared non-null, so null here can only come from the catch above, meaning
            // the property was never set. The <text> element is then written without an html
            // attribute.
            if (text != null ) {
                try {
                    // The adapter's own StringConverter is used here, not one from the config.
                    writer.attribute("html", typeConverter1.write(text))
                } catch (e: TypeConverterNotFoundException) {
                    throw e //Specified in a way, that it can be caught as TypeConverterNotFoundException
                } catch (e: Exception) { //Just wrap all converter exceptions into an ioexception
                    throw IOException(e)
                }

            }

            // Closes <text>; the next call closes <ueberschrift>.
            writer!!.endElement()

            writer!!.endElement()

            //Sub element overhead "quelle"
            writer!!.beginElement("quelle")

            //Subelement "text" of this element
            writer!!.beginElement("text")

            // Same guard as for text: an unset quelle leaves <quelle><text/></quelle> without an
            // html attribute.
            val quelle = try { value.quelle } catch (e: UninitializedPropertyAccessException) { null }
            if (quelle != null ) {
                try {
                    writer.attribute("html", typeConverter1.write(quelle))
                } catch (e: TypeConverterNotFoundException) {
                    throw e //Specified in a way, that it can be caught as TypeConverterNotFoundException
                } catch (e: Exception) { //Just wrap all converter exceptions into an ioexception
                    throw IOException(e)
                }

            }

            writer!!.endElement()

            writer!!.endElement()

            // Closes the outer element. Five elements were opened, and they are closed in reverse
            // order.
            writer!!.endElement()
        }
    }

    /**
     * Declared before the binder map, and used only when a binder or toXml runs, by which point
     * the adapter is fully constructed.
     */
    private val typeConverter1 = StringConverter()
    private val childElementBinders = mapOf<String,ChildElementBinder<Zitat>> (
            Pair("ueberschrift", object : NestedChildElementBinder<Zitat>(false) {

                init {
                    childElementBinders = HashMap()
                    // Inside <ueberschrift>, only <text> is mapped, and its html attribute is what
                    // becomes Zitat.text.
                    childElementBinders.put("text", object: NestedChildElementBinder<Zitat>(false) {

                        init {
                            attributeBinders = HashMap()
                            attributeBinders.put("html", object : AttributeBinder<Zitat> {
                                override fun fromXml(reader: XmlReader?, xmlConfig: TikXmlConfig?, value: Zitat) {
                                    try {
                                        // A null converter result fails the !! check, and the
                                        // general catch below rethrows that failure as
                                        // IOException.
                                        value.text = typeConverter1.read(reader!!.nextAttributeValue())!!
                                    } catch (e: TypeConverterNotFoundException) {
                                        throw e //Specified in a way, that it can be caught as TypeConverterNotFoundException
                                    } catch (e: Exception) { // Just wrap all converter exceptions into an ioexception
                                        throw IOException(e)
                                    }

                                }
                            })
                        }

                    })
                }

            }),
            Pair("quelle", object : NestedChildElementBinder<Zitat>(false) {

                init {
                    childElementBinders = HashMap()
                    // Same structure as under ueberschrift, but the html attribute of
                    // <quelle><text> is stored in quelle.
                    childElementBinders.put("text", object: NestedChildElementBinder<Zitat>(false) {

                        init {
                            attributeBinders = HashMap()
                            attributeBinders.put("html", object: AttributeBinder<Zitat> {
                                override fun fromXml(reader: XmlReader?, xmlConfig: TikXmlConfig?, value: Zitat) {
                                    try {
                                        value.quelle = typeConverter1.read(reader!!.nextAttributeValue())!!
                                    } catch (e: TypeConverterNotFoundException) {
                                        throw e //Specified in a way, that it can be caught as TypeConverterNotFoundException
                                    } catch (e: Exception) { // Just wrap all converter exceptions into an ioexception
                                        throw IOException(e)
                                    }

                                }
                            })
                        }

                    })
                }

            })
    )

}
