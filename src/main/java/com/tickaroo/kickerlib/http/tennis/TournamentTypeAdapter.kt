/*
 * Converts a Tournament to and from XML through the TikXml reader and writer. Two binder maps,
 * keyed by attribute or tag name, are filled once in init and shared by every call. fromXml
 * creates a fresh ValueHolder for each call; the attribute binders fill its scalar fields and the
 * nested element binders append to its lists. When the element has no further children or text,
 * fromXml builds the immutable Tournament from the holder. toXml goes the other way: it writes the
 * attributes first, then the matches and roundinfo wrappers with their items, using the same names
 * the reader looks up, and leaves each value's conversion to the converters and adapters
 * registered in TikXmlConfig.
 */
package com.tickaroo.kickerlib.http.tennis

import com.tickaroo.kickerlib.http.rounds.Round
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import org.threeten.bp.LocalDateTime

/**
 * Holds no per-parse state of its own: everything a parse collects lives in the ValueHolder local
 * to that fromXml call, so the binder maps are only read after init.
 */
class `Tournament$$TypeAdapter` : TypeAdapter<Tournament> {

    /**
     * Maps each of the 21 attribute names Tournament knows to a binder that converts that
     * attribute's value into the matching ValueHolder field. Lookups are exact and case-sensitive,
     * so an attribute named "ID" would not reach the id binder.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Holds only the two wrapper tags, "matches" and "roundinfo". Their item tags are handled by
     * the inner maps of those nested binders, not by this map.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * All binders follow one pattern: convert the raw attribute text with the config's converter
     * for the field type, and assign the result to the holder. Only the type, the nullability of
     * the cast and the target field differ from one binder to the next.
     */
    init {
        attributeBinders["id"] =
                object : AttributeBinder<ValueHolder> {
                    // Called right after fromXml has read the attribute name, so
                    // nextAttributeValue here returns the value that belongs to that name and
                    // consumes it.
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            // The cast is to non-null Int. If the converter returns null, the cast
                            // throws inside the try, and that failure reaches the caller as an
                            // IOException rather than as a stored 0.
                            holder.id =
                                    config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as
                                            Int
                        } catch (e: TypeConverterNotFoundException) {
                            // A missing converter is rethrown unchanged, keeping its own type so a
                            // configuration mistake can be told apart from bad input.
                            throw e
                        } catch (e: Exception) {
                            // Any other failure, whether a parse error in the converter or a
                            // failed cast, is wrapped so callers only have to handle IOException
                            // from this adapter.
                            throw IOException(e)
                        }
                    }
                }
        // The cast is to String?, so a null from the converter is stored as null. This is the same
        // for every nullable field, unlike the id binder and the four boolean binders.
        attributeBinders["shortName"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.shortName =
                                    config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        attributeBinders["longName"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.longName =
                                    config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        attributeBinders["location"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.location =
                                    config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        attributeBinders["countryId"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.countryId =
                                    config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        attributeBinders["countryLongName"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.countryLongName =
                                    config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        // The cast is to non-null Boolean, like id. If the attribute is present, its converted
        // value replaces the holder's default of false; if it is absent, false remains.
        attributeBinders["info"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.info =
                                    config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as
                                            Boolean
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        // Same conversion as info, writing into live. An attribute that appears twice on one tag
        // is converted twice, and the later value wins.
        attributeBinders["live"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.live =
                                    config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as
                                            Boolean
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        attributeBinders["einzel"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.einzel =
                                    config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as
                                            Boolean
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        attributeBinders["doppel"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.doppel =
                                    config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as
                                            Boolean
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        // Needs a LocalDateTime converter registered in the config. If none is registered, the
        // TypeConverterNotFoundException escapes only when a startdate attribute is actually
        // present, because absent attributes never request a converter.
        attributeBinders["startdate"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.startdate =
                                    config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue()) as
                                            LocalDateTime?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        attributeBinders["iconSmall"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.iconSmall =
                                    config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        attributeBinders["turnierart"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.turnierart =
                                    config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        // Uses the boxed Int converter but casts to Int?. A null conversion result therefore
        // leaves the field null instead of failing as the id binder would.
        attributeBinders["atp_status"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.atp_status =
                                    config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as
                                            Int?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        attributeBinders["belag"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.belag =
                                    config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        // Same nullable Int handling as atp_status, and the same again for teilnehmer_doppel and
        // preisgeld below.
        attributeBinders["teilnehmer_einzel"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.teilnehmer_einzel =
                                    config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as
                                            Int?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        attributeBinders["teilnehmer_doppel"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.teilnehmer_doppel =
                                    config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as
                                            Int?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        attributeBinders["preisgeld"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.preisgeld =
                                    config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        attributeBinders["waehrungKurz"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.waehrungKurz =
                                    config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        attributeBinders["waehrung"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.waehrung =
                                    config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }
        // infotext is the last of the 21 attribute binders. Adding a field to Tournament needs a
        // binder here, a ValueHolder field, a constructor argument in fromXml and a write in
        // toXml.
        attributeBinders["infotext"] =
                object : AttributeBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        try {
                            holder.infotext =
                                    config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                        } catch (e: TypeConverterNotFoundException) {
                            throw e
                        } catch (e: Exception) {
                            throw IOException(e)
                        }
                    }
                }

        // The binder for the wrapper element. The outer loop in fromXml has already entered the
        // matches element, and this binder dispatches its children through the inner map below.
        childElementBinders["matches"] =
                object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        // Replaces the nested binder's child map with one entry. Only children
                        // tagged matchTennis are read into the list; how other child tags are
                        // treated is up to NestedChildElementBinder.
                        this.childElementBinders =
                                mutableMapOf(
                                        "matchTennis" to
                                                object : ChildElementBinder<ValueHolder> {
                                                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                                                        // The list is created lazily on the first item. An
                                                        // empty or missing matches element therefore leaves
                                                        // matches null rather than empty, so callers must
                                                        // handle null.
                                                        if (holder.matches == null) {
                                                            holder.matches = mutableListOf()
                                                        }
                                                        // Each item is parsed by whatever adapter the config
                                                        // holds for MatchTennis and appended in document
                                                        // order. The cast assumes that adapter returns a
                                                        // MatchTennis.
                                                        holder.matches!!.add(
                                                                config.getTypeAdapter(MatchTennis::class.java).fromXml(reader, config, false)
                                                                        as
                                                                        MatchTennis
                                                        )
                                                    }
                                                }
                                )
                    }
                }
        // Mirrors the matches binder for the roundinfo wrapper: its round children become the
        // rounds list.
        childElementBinders["roundinfo"] =
                object : NestedChildElementBinder<ValueHolder>(false) {
                    init {
                        this.childElementBinders =
                                mutableMapOf(
                                        "round" to
                                                object : ChildElementBinder<ValueHolder> {
                                                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                                                        // As with matches, the list exists only once a round
                                                        // element has been read, so an empty roundinfo
                                                        // element leaves rounds null.
                                                        if (holder.rounds == null) {
                                                            holder.rounds = mutableListOf()
                                                        }
                                                        // Rounds are appended in document order, each one
                                                        // parsed by the Round adapter from the config.
                                                        holder.rounds!!.add(
                                                                config.getTypeAdapter(Round::class.java).fromXml(reader, config, false) as
                                                                        Round
                                                        )
                                                    }
                                                }
                                )
                    }
                }
    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nested: Boolean): Tournament {
        // A new holder for each call, which is why one adapter instance can parse many tournaments
        // without values leaking from one parse into the next.
        val holder = ValueHolder()

        // Attributes are read first because they belong to the element's opening tag, before any
        // child content. The loop ends when hasAttribute reports none left.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val binder = attributeBinders[attributeName]
            if (binder != null) {
                binder.fromXml(reader, config, holder)
                continue
            }
            // Unknown attributes fail only when the config asks for strict reading, and namespace
            // declarations starting with xmlns are always let through. For example, xmlns:foo is
            // skipped silently even in strict mode.
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException(
                        "Could not map the xml attribute with the name '" +
                                attributeName +
                                "' at path " +
                                reader.getPath() +
                                " to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            // The value of an unmapped attribute must still be consumed so that the next
            // nextAttributeName call reads the following attribute.
            reader.skipAttributeValue()
        }

        // Loops over the element's content until it finds neither a child element nor text; that
        // case is the only normal return.
        while (true) {
            if (reader.hasElement()) {
                // The child element is entered before its name is read. Both branches below
                // therefore leave the reader finished with that child before the loop repeats.
                reader.beginElement()
                val tagName = reader.nextElementName()
                val binder = childElementBinders[tagName]
                if (binder != null) {
                    binder.fromXml(reader, config, holder)
                    // After a binder has read the wrapper's content, endElement closes the wrapper
                    // so the next iteration sees its next sibling.
                    reader.endElement()
                    continue
                }

                // In strict mode an unknown child tag such as <extra> aborts the whole parse with
                // the tag name and the reader path in the message.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element with the tag name <" +
                                    tagName +
                                    "> at path '" +
                                    reader.getPath() +
                                    "' to java class. Have you annotated such a field in your java class to map this xml attribute? " +
                                    "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                }

                // In lenient mode the rest of the unknown child, including anything nested inside
                // it, is skipped. No endElement call follows here, unlike the mapped branch.
                reader.skipRemainingElement()
                continue
            }

            // Having no further child element and no text is taken as the end of the tournament's
            // content, so the object is built from whatever the holder has collected.
            if (!reader.hasTextContent()) {
                // Fields whose attribute never appeared keep the holder's defaults. A
                // <tournament/> with no attributes therefore yields id 0, all flags false and
                // every other value null.
                return Tournament(
                        id = holder.id,
                        shortName = holder.shortName,
                        longName = holder.longName,
                        location = holder.location,
                        countryId = holder.countryId,
                        countryLongName = holder.countryLongName,
                        info = holder.info,
                        live = holder.live,
                        einzel = holder.einzel,
                        doppel = holder.doppel,
                        startdate = holder.startdate,
                        iconSmall = holder.iconSmall,
                        turnierart = holder.turnierart,
                        atp_status = holder.atp_status,
                        belag = holder.belag,
                        teilnehmer_einzel = holder.teilnehmer_einzel,
                        teilnehmer_doppel = holder.teilnehmer_doppel,
                        preisgeld = holder.preisgeld,
                        waehrungKurz = holder.waehrungKurz,
                        waehrung = holder.waehrung,
                        infotext = holder.infotext,
                        matches = holder.matches,
                        rounds = holder.rounds
                )
            }

            // Text directly inside the tournament element has no field to go to. Strict mode
            // rejects it; otherwise it is skipped and the loop looks for more children.
            if (config.exceptionOnUnreadXml()) {
                throw IOException(
                        "Could not map the xml element's text content at path '" +
                                reader.getPath() +
                                " to java class. Have you annotated such a field in your java class to map the xml element's text content? " +
                                "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                )
            }

            reader.skipTextContent()
        }
    }

    /**
     * Writes one element with attributes and two wrapper children. Its names match the binder keys
     * above, so what it writes can be read back by fromXml.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, tournament: Tournament?, elementName: String?) {
        // A null tournament writes nothing at all, not even an empty element.
        if (tournament == null) {
            return
        }

        // The caller may choose the tag, as the lists below do for their items. Without a name the
        // element is called tournament.
        if (elementName == null) {
            writer.beginElement("tournament")
        } else {
            writer.beginElement(elementName)
        }

        try {
            // id has no null check because it is never null. It is always written, so a tournament
            // parsed without an id is written back with id 0.
            writer.attribute("id", config.getTypeConverter(Int::class.javaObjectType).write(tournament.id))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw IOException(e)
        }
        // Nullable attributes are written only when set. A null shortName produces no attribute,
        // and reading the result back gives null again.
        if (tournament.shortName != null) {
            try {
                writer.attribute("shortName", config.getTypeConverter(String::class.java).write(tournament.shortName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        if (tournament.longName != null) {
            try {
                writer.attribute("longName", config.getTypeConverter(String::class.java).write(tournament.longName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        if (tournament.location != null) {
            try {
                writer.attribute("location", config.getTypeConverter(String::class.java).write(tournament.location))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        if (tournament.countryId != null) {
            try {
                writer.attribute("countryId", config.getTypeConverter(String::class.java).write(tournament.countryId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        if (tournament.countryLongName != null) {
            try {
                writer.attribute("countryLongName", config.getTypeConverter(String::class.java).write(tournament.countryLongName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        // The four boolean flags are always written, so false values appear explicitly in the
        // output even when the parsed input had omitted them.
        try {
            writer.attribute("info", config.getTypeConverter(Boolean::class.javaObjectType).write(tournament.info))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw IOException(e)
        }

        try {
            writer.attribute("live", config.getTypeConverter(Boolean::class.javaObjectType).write(tournament.live))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw IOException(e)
        }

        try {
            writer.attribute("einzel", config.getTypeConverter(Boolean::class.javaObjectType).write(tournament.einzel))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw IOException(e)
        }

        try {
            writer.attribute("doppel", config.getTypeConverter(Boolean::class.javaObjectType).write(tournament.doppel))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: java.lang.Exception) {
            throw IOException(e)
        }

        // The date is written through the same LocalDateTime converter that fromXml uses to read
        // it. The output format therefore depends entirely on which converter is registered in the
        // config.
        if (tournament.startdate != null) {
            try {
                writer.attribute("startdate", config.getTypeConverter(LocalDateTime::class.java).write(tournament.startdate))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        if (tournament.iconSmall != null) {
            try {
                writer.attribute("iconSmall", config.getTypeConverter(String::class.java).write(tournament.iconSmall))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        if (tournament.turnierart != null) {
            try {
                writer.attribute("turnierart", config.getTypeConverter(String::class.java).write(tournament.turnierart))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        if (tournament.atp_status != null) {
            try {
                writer.attribute("atp_status", config.getTypeConverter(Int::class.javaObjectType).write(tournament.atp_status))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        if (tournament.belag != null) {
            try {
                writer.attribute("belag", config.getTypeConverter(String::class.java).write(tournament.belag))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        if (tournament.teilnehmer_einzel != null) {
            try {
                writer.attribute("teilnehmer_einzel",
                        config.getTypeConverter(Int::class.javaObjectType).write(tournament.teilnehmer_einzel))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        if (tournament.teilnehmer_doppel != null) {
            try {
                writer.attribute("teilnehmer_doppel",
                        config.getTypeConverter(Int::class.javaObjectType).write(tournament.teilnehmer_doppel))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        // preisgeld goes through the boxed Int converter, as the other optional integers do.
        if (tournament.preisgeld != null) {
            try {
                writer.attribute("preisgeld", config.getTypeConverter(Int::class.javaObjectType).write(tournament.preisgeld))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        if (tournament.waehrungKurz != null) {
            try {
                writer.attribute("waehrungKurz",
                        config.getTypeConverter(String::class.java).write(tournament.waehrungKurz))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        if (tournament.waehrung != null) {
            try {
                writer.attribute("waehrung", config.getTypeConverter(String::class.java).write(tournament.waehrung))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        if (tournament.infotext != null) {
            try {
                writer.attribute("infotext", config.getTypeConverter(String::class.java).write(tournament.infotext))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: java.lang.Exception) {
                throw IOException(e)
            }
        }

        // The wrapper is written even when matches is null, producing an empty matches element.
        // Parsing that element back gives null again, because the reader creates the list only
        // when an item is read.
        writer.beginElement("matches")
        if (tournament.matches != null) {
            val mMatchTennis: List<MatchTennis> = tournament.matches
            val mMatchTennisCount = mMatchTennis.size
            // Iterates by index over the list's size taken once before the loop, writing the items
            // in list order.
            for (mMatchTennisIndex in 0 until mMatchTennisCount) {
                val mMatchTennisItem = mMatchTennis[mMatchTennisIndex]
                // Each item is tagged matchTennis, the exact key the reader's nested binder
                // expects.
                config.getTypeAdapter(MatchTennis::class.java).toXml(writer, config, mMatchTennisItem, "matchTennis")
            }
        }
        // Closes the matches wrapper before roundinfo begins, so the two lists end up as sibling
        // elements.
        writer.endElement()

        // Always written, for the same reason as matches; a null or empty rounds list becomes an
        // empty roundinfo element.
        writer.beginElement("roundinfo")
        if (tournament.rounds != null) {
            val mRound: List<Round> = tournament.rounds
            val mRoundCount = mRound.size
            for (mRoundIndex in 0 until mRoundCount) {
                val mRoundItem = mRound[mRoundIndex]
                // Items are tagged round to match the reader's nested binder key.
                config.getTypeAdapter(Round::class.java).toXml(writer, config, mRoundItem, "round")
            }
        }
        writer.endElement()

        // Closes the tournament element opened at the start, whichever name it was given.
        writer.endElement()
    }

    /**
     * A mutable scratch copy of Tournament's fields that the binders can set one at a time, in
     * whatever order the XML supplies them, before the immutable object is built.
     */
    class ValueHolder {

        /**
         * Starts at 0 and keeps that value unless an id attribute is read, because the constructor
         * needs a non-null Int.
         */
        var id: Int = 0
        var shortName: String? = null
        var longName: String? = null
        var location: String? = null
        var countryId: String? = null
        var countryLongName: String? = null
        /**
         * All four flags start false, matching Tournament's own defaults, so an omitted flag reads
         * back as false.
         */
        var info: Boolean = false
        var live: Boolean = false
        var einzel: Boolean = false
        var doppel: Boolean = false
        var startdate: LocalDateTime? = null
        var iconSmall: String? = null
        var turnierart: String? = null
        var atp_status: Int? = null
        var belag: String? = null
        var teilnehmer_einzel: Int? = null
        var teilnehmer_doppel: Int? = null
        var preisgeld: Int? = null
        var waehrungKurz: String? = null
        var waehrung: String? = null
        var infotext: String? = null
        /**
         * Null until the first matchTennis item is read, and the same holds for rounds with round
         * items.
         */
        var matches: MutableList<MatchTennis>? = null
        var rounds: MutableList<Round>? = null
    }
}
