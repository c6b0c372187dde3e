/*
 * Converts between XML and TCBlock objects. fromXml first reads the start tag's attributes,
 * sending name and type to attributeBinders. It then dispatches child elements through
 * childElementBinders, and all binders write into one ValueHolder that becomes a TCBlock when the
 * content ends. toXml writes name and type as attributes and writes groups and matches under <grs>
 * and <mas>, handing each entry to the adapter that config returns for its class. Both binder maps
 * are filled by the init blocks, which run in declaration order after the field initializers.
 */
package com.tickaroo.kickerlib.http.tablecalculator

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `TCBlock$$TypeAdapter` : TypeAdapter<TCBlock> {


    /**
     * Maps an attribute name to its binder. Only name and type are mapped.
     */
    private var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    init {
        // Each attribute value is read through the String converter registered in config. A
        // missing converter propagates as TypeConverterNotFoundException, and any other failure
        // during conversion is wrapped in an IOException.
        attributeBinders.put("name", object:  AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.name = config.getTypeConverter<String>(String::class.java!!).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("type", object:  AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.type = config.getTypeConverter<String>(String::class.java!!).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
    }

    init {
        // Each <gr> inside the <grs> wrapper is parsed by TCBlockGroup's adapter and appended to
        // groups. The list is created on the first <gr>, so an empty or absent <grs> leaves groups
        // null.
        childElementBinders.put("grs", object:  NestedChildElementBinder<ValueHolder>(false) {

            init { childElementBinders = HashMap()

                childElementBinders.put("gr", object: ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                        if ( valueHolder.groups == null) {
                            valueHolder.groups = ArrayList()
                        }

                        valueHolder.groups!!.add(config.getTypeAdapter(TCBlockGroup::class.java).fromXml(reader, config, false))
                    }
                })
            }

        })
    }

    init {
        // Follows the same pattern for <ma> entries inside <mas>, which are appended to matches as
        // TCBlockGroupMatch values.
        childElementBinders.put("mas", object:  NestedChildElementBinder<ValueHolder>(false) {

            init { childElementBinders = HashMap()

                childElementBinders.put("ma", object: ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {

                        if ( valueHolder.matches == null) {
                            valueHolder.matches = ArrayList()
                        }

                        valueHolder.matches!!.add(config.getTypeAdapter(TCBlockGroupMatch::class.java).fromXml(reader, config, false))
                    }
                })
            }

        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isRoot: Boolean): TCBlock {



        val valueHolder = ValueHolder()


        // Known attributes are read by their binder. Unknown ones are skipped, except that a name
        // not starting with xmlns throws when exceptionOnUnreadXml is on.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attributeName]

            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, valueHolder)
            } else {

                if (!config.exceptionOnUnreadXml() || attributeName.startsWith("xmlns")) {
                    reader.skipAttributeValue()
                    continue
                }


                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path "
                        + reader.getPath() + " to java class. Have you annotated such a field in your " + "java class to map this xml attribute? Otherwise "
                        + "you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
        }

        // Child elements are dispatched by name, and unknown children or text are skipped or
        // rejected depending on exceptionOnUnreadXml. The loop stops when neither an element nor
        // text remains.
        while (true) {
            if (reader.hasElement()) {

                reader.beginElement()
                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders[elementName]

                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, valueHolder)

                    reader.endElement()

                } else {

                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath()
                                + "' to java class." + " Have you annotated such a field in your java class to map this xml attribute?" + " Otherwise " +
                                "you can turn this error message off with " + "TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath()
                            + " to java class. Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise "
                            + "you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // name and type are required: a block missing either attribute makes the !! throw a
        // NullPointerException. groups and matches are passed on as read and may be null.
        return TCBlock(
                valueHolder.name!!,
                valueHolder.type!!,
                valueHolder.groups,
                valueHolder.matches)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: TCBlock?, elementName: String?) {
        // A null value writes nothing.
        if (value == null) {
            return}

        if (elementName == null) {
            writer.beginElement("tCBlock")
        } else {
            writer.beginElement(elementName)
        }
        // Attributes are written straight after beginElement and before any child element, while
        // the start tag is still open.
        if (value.name != null) {
            try {
                val childAdapterValue = value.name
                writer.attribute("name",
                        config.getTypeConverter<String>(String::class.java).write(childAdapterValue))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (value.type != null) {
            try {
                val childAdapterValue = value.type
                writer.attribute("type",
                        config.getTypeConverter<String>(String::class.java).write(childAdapterValue))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        // Both wrappers are always written, even when the lists are null. A block with null groups
        // and three matches writes an empty <grs> followed by <mas> holding three <ma> children.
        writer.beginElement("grs")
        if (value.groups != null) {
            for (childAdapterValue in value.groups) {
                config.getTypeAdapter(TCBlockGroup::class.java).toXml(writer, config, childAdapterValue, "gr")
            }
        }
        writer.endElement()

        writer.beginElement("mas")
        if (value.matches != null) {
            for (childAdapterValue in value.matches) {
                config.getTypeAdapter(TCBlockGroupMatch::class.java).toXml(writer, config, childAdapterValue, "ma")
            }
        }
        writer.endElement()

        writer.endElement()
    }



    /**
     * Accumulator for a single fromXml call. Its fields start as null, and each list is created
     * only when its first child arrives.
     */
    class ValueHolder {
        var name: String? = null
        var type: String? = null
        var groups: MutableList<TCBlockGroup>? = null
        var matches: MutableList<TCBlockGroupMatch>? = null
    }
}
