/*
 * Converts HistorySeason to and from XML with the tikxml reader and writer. The constructor fills
 * two name-keyed maps: one binder for the saison attribute, and a nested binder for the leagues
 * element whose own map handles each league child. fromXml reads all attributes first, then child
 * elements and text, storing values in a fresh ValueHolder, and builds the HistorySeason only at
 * the end. toXml writes the same shape back and hands each league to the League adapter taken from
 * the config.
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
 * Type Adapter that maps xml attributes and elements to [HistorySeason].
 */
class `HistorySeason$$TypeAdapter` : TypeAdapter<HistorySeason> {

    /**
     * Both maps are filled once in init and are only looked up afterwards, during parsing.
     */
    private var attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>>
    private var childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {
        attributeBinders = HashMap()
        childElementBinders = HashMap()

        // Missing-converter errors pass through unchanged, while any other conversion failure is
        // wrapped in IOException, so callers see the exception types the method declares.
        attributeBinders.put("saison", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                try {
                    valueHolder.saison = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        // Leagues are recognised only inside a leagues wrapper element, matching the @Path on
        // HistorySeason; league children are resolved through the nested map set up below.
        childElementBinders.put("leagues", object : NestedChildElementBinder<ValueHolder>(false) {

            init {
                // the nested binder's own map for the <league> children of <leagues>
                childElementBinders = HashMap()
                childElementBinders.put("league", object : ChildElementBinder<ValueHolder> {
                    @Throws(IOException::class)
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: ValueHolder) {
                        // The list is created on the first league, so an absent or empty leagues
                        // element leaves leagues null rather than an empty list.
                        if (valueHolder.leagues == null) {
                            valueHolder.leagues = ArrayList()
                        }

                        // Each league is parsed by League's adapter from the config and appended
                        // in document order.
                        valueHolder.leagues!!.add(config.getTypeAdapter(League::class.java).fromXml(reader, config, false) as League)
                    }
                })
            }
        })
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isNested: Boolean): HistorySeason {
        // Values are gathered here first because HistorySeason is immutable and needs every field
        // at construction.
        val valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            val attributeBinder = attributeBinders[attributeName]

            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, valueHolder)
            } else {
                // Unknown attributes throw only in strict mode, and names starting with xmlns are
                // exempt; otherwise the value is skipped so the loop can reach the next attribute.
                if (config.exceptionOnUnreadXml()) {
                    if (!attributeName.startsWith("xmlns")) {
                        throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                }
                reader.skipAttributeValue()
            }
        }

        // Repeats until neither a child element nor text content remains at this level.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()

                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, valueHolder)
                    // Pairs with beginElement above so the reader returns to the season element's
                    // level before the next child.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    } else {
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside the season element is never mapped: it is an error
                // in strict mode and is skipped otherwise.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // saison!! throws if the saison attribute was missing, while leagues may stay null.
        return HistorySeason(valueHolder.saison!!, valueHolder.leagues)
    }

    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: HistorySeason?, elementName: String?) {
        // A null value writes nothing, not even an empty element.
        if (value == null) {
            return
        }

        // When the caller passes no name, the tag defaults to historySeason.
        if (elementName == null) {
            writer.beginElement("historySeason")
        } else {
            writer.beginElement(elementName)
        }

        if (value.saison != null) {
            try {
                writer.attribute("saison", config.getTypeConverter(String::class.java).write(value.saison))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        // The leagues wrapper is written even when leagues is null, giving an empty element that
        // reads back as null leagues.
        writer.beginElement("leagues")

        if (value.leagues != null) {
            for (league in value.leagues) {
                config.getTypeAdapter(League::class.java).toXml(writer, config, league, "league")
            }
        }

        // The first endElement closes leagues and the second closes the season element.
        writer.endElement()

        writer.endElement()
    }


    /**
     * Mutable, nullable copy of HistorySeason's fields, filled by the binders during one fromXml
     * call; each parse creates its own instance.
     */
    class ValueHolder {

        var leagues: MutableList<League>? = null
        var saison: String? = null
    }
}
