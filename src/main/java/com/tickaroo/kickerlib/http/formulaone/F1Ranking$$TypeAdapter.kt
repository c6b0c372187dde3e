/*
 * Reads and writes a ranking XML element with TikXml's reader and writer. fromXml first consumes
 * the element's attributes through attributeBinders, then loops over its child nodes through
 * childElementBinders. Every binder writes into one ValueHolder, which becomes the immutable
 * F1Ranking once the loop ends. Unmapped attributes, elements and text are either rejected or
 * skipped, depending on exceptionOnUnreadXml. toXml does the reverse: it opens an element, writes
 * the non-null strings as attributes, adds the two FeedItems children, and closes the element.
 */
package com.tickaroo.kickerlib.http.formulaone

import com.tickaroo.kickerlib.http.typeadapter.FeedItems
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `F1Ranking$$TypeAdapter` : TypeAdapter<F1Ranking> {

    /**
     * Maps an attribute name to the code that converts its value into the holder. It is filled
     * once in init, so one adapter instance serves every parse.
     */
    private val attributeBinders = mutableMapOf<String, AttributeBinder<ValueHolder>>()

    /**
     * Holds only "teams" and "drivers"; any other child tag falls through to the unread-XML
     * handling in fromXml.
     */
    private val childElementBinders = mutableMapOf<String, ChildElementBinder<ValueHolder>>()

    init {
        // Each attribute binder reads the value through the config's String converter. A missing
        // converter's TypeConverterNotFoundException passes through unchanged, while any other
        // failure is wrapped in IOException.
        attributeBinders["ranking_info"] = object:AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.rankingInfo = typeAdapterConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["ranking_info_team"] = object:AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.rankingInfoTeam = typeAdapterConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["ranking_info_driver"] = object:AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.rankingInfoDriver = typeAdapterConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }
        attributeBinders["season"] = object:AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.season = typeAdapterConfig.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        }

        childElementBinders["teams"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                // Hands the child's content to the FeedItems adapter. fromXml closes the child
                // afterwards, and a second <teams> child replaces the first.
                holder.teamItems = typeAdapterConfig.getTypeAdapter(FeedItems::class.java).fromXml(reader, typeAdapterConfig, false)
            }
        }
        childElementBinders["drivers"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, holder: ValueHolder) {
                holder.driverItems = typeAdapterConfig.getTypeAdapter(FeedItems::class.java).fromXml(reader, typeAdapterConfig, false)
            }
        }
    }

    /**
     * The caller has already opened this element. The method consumes its attributes and content
     * but leaves the closing endElement to the caller, just as it does for its own children.
     */
    override fun fromXml(reader: XmlReader, typeAdapterConfig: TikXmlConfig, isAttribute: Boolean): F1Ranking {
        val holder = ValueHolder()

        // Attributes come before any child, since they belong to the start tag. A repeated
        // attribute name overwrites the earlier holder value.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            val attributeBinder = attributeBinders.get(attributeName)

            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, typeAdapterConfig, holder)
            } else {
                // In strict mode an unmapped attribute aborts the parse, except names starting
                // with "xmlns", so namespace declarations never fail it.
                if (typeAdapterConfig.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName +
                            "' at path " + reader.path + " to java class. Have you annotated such a field " +
                            "in your java class to map this xml attribute? " +
                            "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Consumes the unread value so the reader can move on to the next attribute.
                reader.skipAttributeValue()
            }
        }

        // Ends once neither a child element nor text remains, which means this element's content
        // is exhausted.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()

                val elementBinder = childElementBinders.get(elementName)

                if (elementBinder != null) {
                    elementBinder.fromXml(reader, typeAdapterConfig, holder)
                    // Closes the child opened by beginElement above, because binders only read the
                    // child's content.
                    reader.endElement()
                } else {
                    if (typeAdapterConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName +
                                "> at path '" + reader.path + "' to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Discards the unknown child together with its own descendants, so the loop
                    // resumes at the next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // No text content is mapped here, so text is either an error in strict mode or
                // skipped.
                if (typeAdapterConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.path +
                            " to java class. Have you annotated such a field in your java " +
                            "class to map the xml element's text content? Otherwise you can turn this error " +
                            "message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }

        // Four of these arguments are String? and are passed by position. They must keep
        // F1Ranking's constructor order, because a swap would still compile and silently misplace
        // values.
        return F1Ranking(holder.rankingInfo,holder.rankingInfoTeam,holder.rankingInfoDriver,holder.season,holder.teamItems,holder.driverItems)
    }

    /**
     * A null value writes nothing. A non-null inAttribute replaces the default tag name
     * "f1Ranking".
     */
    override fun toXml(writer: XmlWriter, typeAdapterConfig: TikXmlConfig, value: F1Ranking?, inAttribute: String?) {
        if (value != null) {
            if (inAttribute == null) {
                writer.beginElement("f1Ranking")
            } else {
                writer.beginElement(inAttribute)
            }

            // Null fields are omitted, not written empty, so reading the output back yields null
            // again. All attributes come before the first child element.
            if (value.rankingInfo != null) {
                try {
                    writer.attribute("ranking_info", typeAdapterConfig.getTypeConverter(String::class.java).write(value.rankingInfo))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.rankingInfoTeam != null) {
                try {
                    writer.attribute("ranking_info_team", typeAdapterConfig.getTypeConverter(String::class.java).write(value.rankingInfoTeam))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.rankingInfoDriver != null) {
                try {
                    writer.attribute("ranking_info_driver", typeAdapterConfig.getTypeConverter(String::class.java).write(value.rankingInfoDriver))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.season != null) {
                try {
                    writer.attribute("season", typeAdapterConfig.getTypeConverter(String::class.java).write(value.season))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // Children are written under the same tag names that childElementBinders reads, so the
            // output parses back into the same fields.
            if (value.teamItems != null) {
                typeAdapterConfig.getTypeAdapter(FeedItems::class.java).toXml(writer, typeAdapterConfig, value.teamItems, "teams")
            }
            if (value.driverItems != null) {
                typeAdapterConfig.getTypeAdapter(FeedItems::class.java).toXml(writer, typeAdapterConfig, value.driverItems, "drivers")
            }

            writer.endElement()
        }
    }

    /**
     * Mutable scratch state for a single fromXml call, because F1Ranking itself is immutable. All
     * fields start as null, so anything absent from the XML stays null.
     */
    class ValueHolder {
        var rankingInfo: String? = null
        var rankingInfoTeam: String? = null
        var rankingInfoDriver: String? = null
        var season: String? = null
        var teamItems: FeedItems? = null
        var driverItems : FeedItems? = null
    }

}
