/*
 * Converts a catalogue XML element to the immutable Catalogue data class and back. Because
 * Catalogue takes all of its values through its constructor, fromXml first collects everything
 * into a mutable ValueHolder. A binder for each known child tag fills its own holder field, and
 * the Catalogue is built only once the root element is exhausted. Five child tags are wrappers
 * around repeated items, each parsed by the item type's adapter taken from the config. The other
 * three each hold a single object. toXml writes the same children in a fixed order, always
 * emitting the five wrappers and emitting the three single objects only when they are non-null.
 */
package com.tickaroo.kickerlib.http.catalogue

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * TypeAdapater to map xml elements to the Catalogue catalogue object
 */
class `Catalogue$$TypeAdapter` : TypeAdapter<Catalogue> {

    /**
     * Keyed by the tag names of the root's direct children. The binders write into a ValueHolder
     * rather than into Catalogue, whose properties are read-only.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>>

    init {
        childElementBinders = HashMap()
        // This is the wrapper pattern shared by all five lists. A nested binder for the wrapper
        // tag holds a single entry for the item tag, here countries/country.
        childElementBinders["countries"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders =
                        HashMap()
                childElementBinders["country"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // The list is created lazily on the first item. A <countries/> with no
                        // country children leaves the field null, not empty. A second <countries>
                        // element appends to the same list.
                        var list = holder.countries
                        if (list == null) {
                            list = ArrayList<Country>()
                            holder.countries = list
                        }

                        // Parsing of each item is delegated to the Country adapter registered in
                        // the config. That adapter consumes the item's content, and the nested
                        // binder machinery closes the item element.
                        list.add(config.getTypeAdapter(com.tickaroo.kickerlib.http.catalogue.Country::class.java).fromXml(reader, config, false) as com.tickaroo.kickerlib.http.catalogue.Country)
                    }
                }
            }
        }
        // Same wrapper pattern for sports/sport.
        childElementBinders["sports"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders =
                        HashMap()
                childElementBinders["sport"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        var list = holder.sports
                        if (list == null) {
                            list = ArrayList<Sport>()
                            holder.sports = list
                        }

                        list.add(config.getTypeAdapter(Sport::class.java).fromXml(reader, config, false) as Sport)
                    }
                }
            }
        }
        // Same wrapper pattern for ivwVariants/ivwVariant.
        childElementBinders["ivwVariants"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders =
                        HashMap()
                childElementBinders["ivwVariant"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        var list = holder.ivwVariants
                        if (list == null) {
                            list = ArrayList<com.tickaroo.kickerlib.http.catalogue.IvwVariant>()
                            holder.ivwVariants = list
                        }

                        list.add(config.getTypeAdapter(com.tickaroo.kickerlib.http.catalogue.IvwVariant::class.java).fromXml(reader, config, false) as com.tickaroo.kickerlib.http.catalogue.IvwVariant)
                    }
                }
            }
        }
        // Same wrapper pattern for webVariants/webVariant.
        childElementBinders["webVariants"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders =
                        HashMap()
                childElementBinders["webVariant"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        var list = holder.webVariants
                        if (list == null) {
                            list = ArrayList<WebVariant>()
                            holder.webVariants = list
                        }

                        list.add(config.getTypeAdapter(WebVariant::class.java).fromXml(reader, config, false) as WebVariant)
                    }
                }
            }
        }
        // Same wrapper pattern for teamExtraHubs/teamExtraHub.
        childElementBinders["teamExtraHubs"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders =
                        HashMap()
                childElementBinders["teamExtraHub"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        var list = holder.teamExtraHubs
                        if (list == null) {
                            list = ArrayList<TeamExtraHub>()
                            holder.teamExtraHubs = list
                        }

                        list.add(config.getTypeAdapter(TeamExtraHub::class.java).fromXml(reader, config, false) as TeamExtraHub)
                    }
                }
            }
        }
        // Single-object children are bound without a wrapper. If the tag appears twice, the later
        // element replaces the earlier value.
        childElementBinders["imVariants"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.imVariants = config.getTypeAdapter(com.tickaroo.kickerlib.http.catalogue.ImVariants::class.java).fromXml(reader, config, false) as com.tickaroo.kickerlib.http.catalogue.ImVariants
            }
        }
        childElementBinders["tipSpiel"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.tipSpiel = config.getTypeAdapter(com.tickaroo.kickerlib.http.catalogue.TipSpiel::class.java).fromXml(reader, config, false) as com.tickaroo.kickerlib.http.catalogue.TipSpiel
            }
        }
        childElementBinders["appConfig"] = object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.appConfig = config.getTypeAdapter(AppConfig::class.java).fromXml(reader, config, false) as AppConfig
            }
        }
    }

    /**
     * @throws IOException
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nested: Boolean): Catalogue {
        // Starts with every field null. Any child tag that never appears keeps its Catalogue
        // property null.
        var valueHolder = ValueHolder()

        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Namespace declarations pass even in strict mode. Any other attribute on the root
            // either throws or is skipped.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " +
                        reader.path + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }

        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    // The binder fills the holder from the element's content, and the element's
                    // end tag is then consumed here.
                    elementBinder.fromXml(reader, config, valueHolder)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" +
                                reader.path + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // Skips the unknown child and its entire subtree, so parsing continues with
                    // its next sibling.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" +
                            reader.path + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                // The Catalogue is built only once no element or text remains. For example, input
                // containing only <sports><sport/><sport/></sports> yields sports with 2 items and
                // null for the other seven properties.
                return Catalogue(valueHolder.countries, valueHolder.sports, valueHolder.ivwVariants, valueHolder.webVariants, valueHolder.teamExtraHubs, valueHolder.imVariants, valueHolder.tipSpiel, valueHolder.appConfig)
            }
        }
    }

    /**
     * @throws IOException
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, catalogue: Catalogue?, tagName: String?) {
        // A null catalogue writes nothing.
        if (catalogue == null) {
            return
        }

        if (tagName == null) {
            writer.beginElement("catalogue")
        } else {
            writer.beginElement(tagName)
        }

        // The wrapper is written even when the list is null or empty. Because an empty wrapper
        // reads back as null, both null and an empty list come back as null after a round trip.
        writer.beginElement("countries")
        val countries1 = catalogue.countries
        if (countries1 != null) {
            val size1 = countries1.size
            for (i1 in 0 until size1) {
                val value1 = countries1[i1]
                // Each entry is written by the Country adapter under the item tag "country", which
                // matches the tag the reading binder expects.
                config.getTypeAdapter(com.tickaroo.kickerlib.http.catalogue.Country::class.java).toXml(writer, config, value1, "country")
            }
        }

        writer.endElement()

        // Same wrapper output for sports, with items tagged "sport".
        writer.beginElement("sports")
        val sports = catalogue.sports
        if (sports != null) {
            val size1 = sports.size
            for (i1 in 0 until size1) {
                val value1 = sports[i1]
                config.getTypeAdapter(Sport::class.java).toXml(writer, config, value1, "sport")
            }
        }

        writer.endElement()

        // Same wrapper output for ivwVariants, with items tagged "ivwVariant".
        writer.beginElement("ivwVariants")
        val ivwVariants = catalogue.ivwVariants
        if (ivwVariants != null) {
            val size1 = ivwVariants.size
            for (i1 in 0 until size1) {
                val value1 = ivwVariants[i1]
                config.getTypeAdapter(com.tickaroo.kickerlib.http.catalogue.IvwVariant::class.java).toXml(writer, config, value1, "ivwVariant")
            }
        }

        writer.endElement()

        // Same wrapper output for webVariants, with items tagged "webVariant".
        writer.beginElement("webVariants")
        val webVariants = catalogue.webVariants
        if (webVariants != null) {
            val size1 = webVariants.size
            for (i1 in 0 until size1) {
                val value1 = webVariants[i1]
                config.getTypeAdapter(WebVariant::class.java).toXml(writer, config, value1, "webVariant")
            }
        }

        writer.endElement()

        // Same wrapper output for teamExtraHubs, with items tagged "teamExtraHub".
        writer.beginElement("teamExtraHubs")
        val teamExtraHubs = catalogue.teamExtraHubs
        if (teamExtraHubs != null) {
            val size1 = teamExtraHubs.size
            for (i1 in 0 until size1) {
                val value1 = teamExtraHubs[i1]
                config.getTypeAdapter(TeamExtraHub::class.java).toXml(writer, config, value1, "teamExtraHub")
            }
        }

        writer.endElement()
        // Unlike the lists, each single object is omitted entirely when null. Its tag name is
        // passed explicitly so that it matches the key of its reading binder.
        if (catalogue.imVariants != null) {
            config.getTypeAdapter(com.tickaroo.kickerlib.http.catalogue.ImVariants::class.java).toXml(writer, config, catalogue.imVariants, "imVariants")
        }

        if (catalogue.tipSpiel != null) {
            config.getTypeAdapter(com.tickaroo.kickerlib.http.catalogue.TipSpiel::class.java).toXml(writer, config, catalogue.tipSpiel, "tipSpiel")
        }

        if (catalogue.appConfig != null) {
            config.getTypeAdapter(com.tickaroo.kickerlib.http.catalogue.AppConfig::class.java).toXml(writer, config, catalogue.appConfig, "appConfig")
        }
        // Closes the root element opened above, after all children have been written.
        writer.endElement()
    }

    /**
     * A mutable accumulator for one fromXml call. A new instance is created per call, so its state
     * is never shared between parses.
     */
    class ValueHolder {

        var countries: MutableList<com.tickaroo.kickerlib.http.catalogue.Country>? = null

        var sports: MutableList<Sport>? = null

        var ivwVariants: MutableList<com.tickaroo.kickerlib.http.catalogue.IvwVariant>? = null

        var webVariants: MutableList<WebVariant>? = null

        var teamExtraHubs: MutableList<TeamExtraHub>? = null

        var imVariants: com.tickaroo.kickerlib.http.catalogue.ImVariants? = null

        var tipSpiel: com.tickaroo.kickerlib.http.catalogue.TipSpiel? = null

        var appConfig: AppConfig? = null
    }
}
