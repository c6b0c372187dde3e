/*
 * Reads and writes TCConfig as the tikxml conf element. The constructor fills two lookup tables
 * once: attribute binders keyed by attribute name and child-element binders keyed by tag name,
 * each of which writes into a ValueHolder. fromXml creates a new holder, first drains every
 * attribute of the start tag through those binders, then loops over child elements and text until
 * none remain, and finally builds the immutable TCConfig from the holder. toXml goes the other
 * way, writing attributes straight from the object and handing nested types to adapters looked up
 * in the TikXmlConfig.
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

class `TCConfig$$TypeAdapter` : TypeAdapter<TCConfig> {
    /**
     * Keyed by the attribute name exactly as it appears in the XML, e.g. "pps"; each binder parses
     * one attribute value into the holder.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Keyed by direct child tag; "tms" and "stds" map to nested binders that in turn handle their
     * repeated "tm" and "std" children.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Mutable scratch state for a single fromXml call: fields start at defaults, are overwritten
     * by whichever attributes and elements appear, and are then copied into the immutable
     * TCConfig. Each call uses its own holder, so parses share no state.
     */
    class ValueHolder {
        // Stays 0 when pps is absent, so the built object then carries 0 rather than
        // EMPTY_POINTS_INDICATOR; the same holds for pointsPerDraw.
        var pointsPerWin = 0
        var pointsPerDraw = 0
        var valid = false
        var hasOvertime = false
        var hasPenalty = false
        var teamOrdering: String? = null
        // Nullable here although tournamentInfo, leagueId and seasonId are non-null in TCConfig;
        // the final constructor call asserts them with !!, so a conf element lacking ti, l or s
        // ends in a NullPointerException.
        var tournamentInfo: String? = null
        var leagueId: String? = null
        var seasonId: String? = null
        var isTournament = false
        var adj: String? = null
        var ivw: String? = null
        var sequence: TCSequence? = null
        var teams: MutableList<TCTeam>? = null
        var standings: MutableList<TCStanding>? = null
        var data: TCData? = null
    }

    /**
     * Runs once per adapter instance; the binders keep no state of their own and write only into
     * the holder passed to them, so one adapter can serve repeated parses.
     */
    constructor() {
        //<editor-fold desc="Attribute type adapters">
        attributeBinders.put("pps", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // Converters are looked up by boxed class, hence javaObjectType
                    // (java.lang.Integer) rather than the primitive int class; the result is
                    // unboxed into the holder field.
                    holder.pointsPerWin = config.getTypeConverter(Int::class.javaObjectType)
                            .read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    // Caught first so a missing converter propagates unchanged; any other failure,
                    // such as a non-numeric pps value, is wrapped in an IOException below.
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("ppd", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // Same pattern as pps; the other Int and Boolean binders differ only in their
                    // key and target field.
                    holder.pointsPerDraw = config.getTypeConverter(Int::class.javaObjectType)
                            .read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("v", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // How the text becomes true or false depends on the converter registered in
                    // config for java.lang.Boolean.
                    holder.valid = config.getTypeConverter(Boolean::class.javaObjectType)
                            .read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("ot", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.hasOvertime = config.getTypeConverter(Boolean::class.javaObjectType)
                            .read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("pe", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.hasPenalty = config.getTypeConverter(Boolean::class.javaObjectType)
                            .read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("tiO", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // String attributes also pass through the configured String converter, so
                    // whatever it does to the raw value applies to these fields.
                    holder.teamOrdering =
                            config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("ti", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.tournamentInfo =
                            config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("l", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.leagueId =
                            config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("s", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.seasonId =
                            config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("it", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.isTournament = config.getTypeConverter(Boolean::class.javaObjectType)
                            .read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("adj", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.adj =
                            config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("ivw", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // TCConfig's @Attribute on ivw gives no explicit name, and this key is the
                    // field name itself.
                    holder.ivw =
                            config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })
        //</editor-fold>
        //<editor-fold desc="Child elements type adapters">
        childElementBinders.put("seq", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // If seq appears more than once, each later element replaces the earlier sequence;
                // data behaves the same way.
                holder.sequence = config.getTypeAdapter(TCSequence::class.java).fromXml(reader, config, false)
            }
        })
        // The tms wrapper carries no value of its own; the nested binder dispatches its tm
        // children to the map built in init.
        childElementBinders.put("tms", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap()
                this.childElementBinders.put("tm", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // The list is created lazily on the first tm, so an empty or missing tms
                        // leaves teams null instead of an empty list; e.g. three tm children yield
                        // a list of three in document order.
                        if (holder.teams == null) {
                            holder.teams = ArrayList<TCTeam>()
                        }
                        holder.teams!!.add(config.getTypeAdapter(TCTeam::class.java).fromXml(reader, config, false));
                    }
                })
            }
        })
        // Mirrors tms: standings stays null until the first std child and then grows in document
        // order.
        childElementBinders.put("stds", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                this.childElementBinders = HashMap()
                this.childElementBinders.put("std", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        if (holder.standings == null) {
                            holder.standings = ArrayList<TCStanding>()
                        }
                        holder.standings!!.add(config.getTypeAdapter(TCStanding::class.java).fromXml(reader, config, false));
                    }

                })
            }
        })
        childElementBinders.put("data", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.data = config.getTypeAdapter(TCData::class.java).fromXml(reader, config, false)
            }
        })
        //</editor-fold>
    }

    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isStartTag: Boolean): TCConfig? {
        val valueHolder = ValueHolder()

        //Read attributes
        while (reader.hasAttribute()) {
            // Attributes are drained before any child element is entered, because the streaming
            // reader sees them only while it is positioned on this start tag.
            val attributeName: String? = reader.nextAttributeName()
            val binder = attributeBinders.get(attributeName)
            if (binder != null) {
                binder.fromXml(reader, config, valueHolder);
            } else if (config.exceptionOnUnreadXml() && !attributeName!!.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
            } else {
                // Skipping the value keeps the reader aligned on the next attribute name, so the
                // loop can continue.
                reader.skipAttributeValue();
            }
        }

        //Read elements
        while (true) {
            // Each pass handles one child element or one run of text; the loop stops only when the
            // reader reports neither, which is the end of this element's content.
            if (reader.hasElement()) {
                // beginElement has to come before nextElementName; the matched binder reads the
                // body and endElement then closes it, keeping begin and end calls balanced.
                reader.beginElement();
                val elementName: String? = reader.nextElementName();
                val binder = childElementBinders.get(elementName)
                if (binder != null) {
                    binder.fromXml(reader, config, valueHolder);
                    reader.endElement();
                } else if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                } else {
                    // With strict mode off, the rest of the unmapped element is skipped, and the
                    // loop moves on to its next sibling.
                    reader.skipRemainingElement();
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }
                // Reached only when strict mode is off, because the branch above throws otherwise.
                reader.skipTextContent();
            } else {
                break;
            }
        }

        // Anything never seen keeps the holder default: 0 for points, false for flags, null for
        // optional fields; e.g. a conf with only ti, l and s yields pointsPerWin 0, valid false
        // and teams null.
        return TCConfig(valueHolder.pointsPerWin, valueHolder.pointsPerDraw, valueHolder.valid,
                valueHolder.hasOvertime, valueHolder.hasPenalty, valueHolder.teamOrdering,
                valueHolder.tournamentInfo!!, valueHolder.leagueId!!, valueHolder.seasonId!!,
                valueHolder.isTournament, valueHolder.adj, valueHolder.ivw, valueHolder.sequence,
                valueHolder.teams, valueHolder.standings, valueHolder.data);
    }

    /**
     * Writes nothing for a null value; otherwise it emits one element named elementName, or conf
     * when none is given, and closes it at the end.
     */
    override fun toXml(xmlWriter: XmlWriter, config: TikXmlConfig, value: TCConfig?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                xmlWriter.beginElement("conf")
            } else {
                xmlWriter.beginElement(elementName)
            }

            //Add attributes
            try {
                // The Int and Boolean attributes are written unconditionally, since those fields
                // cannot be null; converter errors are split the same way as when reading.
                xmlWriter.attribute("pps", config.getTypeConverter(Int::class.javaObjectType).write(value.pointsPerWin))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                xmlWriter.attribute("ppd", config.getTypeConverter(Int::class.javaObjectType).write(value.pointsPerDraw))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                xmlWriter.attribute("v", config.getTypeConverter(Boolean::class.javaObjectType).write(value.valid))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                xmlWriter.attribute("ot", config.getTypeConverter(Boolean::class.javaObjectType).write(value.hasOvertime))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            try {
                xmlWriter.attribute("pe", config.getTypeConverter(Boolean::class.javaObjectType).write(value.hasPenalty))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            // Nullable string attributes are written only when present, so a null teamOrdering
            // round-trips as an absent tiO attribute.
            if (value.teamOrdering != null) {
                try {
                    xmlWriter.attribute("tiO", config.getTypeConverter(String::class.java).write(value.teamOrdering))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.tournamentInfo != null) {
                try {
                    xmlWriter.attribute("ti", config.getTypeConverter(String::class.java).write(value.tournamentInfo))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.leagueId != null) {
                try {
                    xmlWriter.attribute("l", config.getTypeConverter(String::class.java).write(value.leagueId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.seasonId != null) {
                try {
                    xmlWriter.attribute("s", config.getTypeConverter(String::class.java).write(value.seasonId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            try {
                xmlWriter.attribute("it", config.getTypeConverter(Boolean::class.javaObjectType).write(value.isTournament))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
            if (value.adj != null) {
                try {
                    xmlWriter.attribute("adj", config.getTypeConverter(String::class.java).write(value.adj))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
            if (value.ivw != null) {
                try {
                    xmlWriter.attribute("ivw", config.getTypeConverter(String::class.java).write(value.ivw))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            //Add elements
            if (value.sequence != null) {
                // Child elements come only after every attribute, as attributes belong to the
                // start tag and must be written before any child opens; the order is seq, tms,
                // stds, data.
                config.getTypeAdapter(TCSequence::class.java).toXml(xmlWriter, config, value.sequence, "seq")
            }
            // The tms wrapper is written even when teams is null, giving an empty element; reading
            // that back leaves teams null again, since the list is only created on the first tm.
            xmlWriter.beginElement("tms")
            if (value.teams != null) {
                for (elt in value.teams!!) {
                    config.getTypeAdapter(TCTeam::class.java).toXml(xmlWriter, config, elt, "tm")
                }
            }
            xmlWriter.endElement()
            // Like tms, the stds wrapper is always written, and it stays empty when standings is
            // null.
            xmlWriter.beginElement("stds")
            if (value.standings != null) {
                for (elt in value.standings!!) {
                    config.getTypeAdapter(TCStanding::class.java).toXml(xmlWriter, config, elt, "std")
                }
            }
            xmlWriter.endElement()
            if (value.data != null) {
                config.getTypeAdapter(TCData::class.java).toXml(xmlWriter, config, value.data, "data")
            }
            // Closes the conf (or elementName) element that was opened at the start of this
            // method.
            xmlWriter.endElement()
        }
    }
}
