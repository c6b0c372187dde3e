/*
 * Converts between LineupVoting objects and XML using the TikXml reader and writer. The
 * constructor registers one binder per attribute name and one nested binder per wrapper element.
 * fromXml walks the attributes first, then loops over child elements and text, and every binder
 * writes into a mutable ValueHolder. The immutable LineupVoting is built only after the whole
 * element has been read, so values may arrive in any order. toXml writes the same attribute names
 * and wrapper elements back out and hands each formation and player to that type's own adapter.
 */
package com.tickaroo.kickerlib.http.match.lineupvoting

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
 * The binder maps are filled once in the constructor and only read after that, and each fromXml
 * call works on its own ValueHolder.
 */
open class `LineupVoting$$TypeAdapter` : TypeAdapter<LineupVoting> {
    /**
     * Scratch record for one parse: fields start null, or 0 for the vote count, and are set as
     * matching attributes or children are seen, so an absent attribute leaves its default.
     */
    class ValueHolder {
        /**
         * Stays 0 when overallVotes is absent, so a missing count looks the same as a real zero.
         */
        var overallVotes: Int = 0
        var dateFrom: LocalDateTime? = null
        var dateTo: LocalDateTime? = null
        var title: String? = null
        var description: String? = null
        var winAlertDialogText: String? = null
        /**
         * Each list stays null until its first child arrives, so a wrapper with no children leaves
         * the list null.
         */
        var formations: MutableList<LineupVotingFormation>? = null
        var players: MutableList<LineupVotingPlayer>? = null
    }

    /**
     * Keyed by XML attribute name, not property name: desc fills description and competition fills
     * winAlertDialogText.
     */
    private val attributeBinders = hashMapOf<String, AttributeBinder<ValueHolder>>()
    /**
     * Keyed by wrapper element name; each entry is a nested binder with its own inner map for the
     * repeated child tag.
     */
    private val childElementBinders = hashMapOf<String, ChildElementBinder<ValueHolder>>()

    constructor() {

        // Each attribute binder reads the raw attribute text and converts it with the converter
        // that config holds for the target type; any failure other than a missing converter, such
        // as text the converter cannot parse, is rethrown as an IOException with the original as
        // its cause.
        attributeBinders.put("overallVotes", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    // javaObjectType makes java.lang.Integer the lookup key rather than the
                    // primitive int class.
                    value.overallVotes = config.getTypeConverter<Int>(
                        Int::class.javaObjectType
                    ).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    // Caught first and rethrown as is, so the broader catch below does not wrap a
                    // missing-converter error in IOException.
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // dateFrom and dateTo need a LocalDateTime converter in config, or any document carrying
        // these attributes fails to parse.
        attributeBinders.put("dateFrom", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.dateFrom = config.getTypeConverter<LocalDateTime>(
                        LocalDateTime::class.java
                    ).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("dateTo", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.dateTo = config.getTypeConverter<LocalDateTime>(
                        LocalDateTime::class.java
                    ).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("title", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.title =
                            config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("desc", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.description =
                            config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        // The attribute competition fills winAlertDialogText, and toXml writes it back under the
        // same name.
        attributeBinders.put("competition", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.winAlertDialogText =
                            config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        // The formations wrapper itself carries no data; its nested binder passes each inner
        // formation tag to the binder registered in init.
        childElementBinders.put(
            "formations",
            object : NestedChildElementBinder<ValueHolder>(false) {
                init {
                    // Inside this anonymous object, childElementBinders resolves to the nested
                    // binder's own property, not the outer adapter's map, so this map holds only
                    // the inner tag.
                    childElementBinders = hashMapOf()
                    childElementBinders.put("formation", object : ChildElementBinder<ValueHolder> {
                        override fun fromXml(
                            reader: XmlReader,
                            config: TikXmlConfig,
                            value: ValueHolder
                        ) {
                            // Created on the first formation; later calls append in document
                            // order.
                            if (value.formations == null) {
                                value.formations = mutableListOf()
                            }
                            // Each formation is parsed by the adapter that config holds for
                            // LineupVotingFormation, and the result is added to the list.
                            value.formations!!.add(
                                config.getTypeAdapter<LineupVotingFormation>(
                                    LineupVotingFormation::class.java
                                ).fromXml(reader, config, false)
                            )
                        }
                    })
                }
            })

        // Same pattern as formations; here a missing or empty wrapper is allowed because players
        // is passed on as nullable.
        childElementBinders.put(
            "players",
            object : NestedChildElementBinder<ValueHolder>(false) {
                init {
                    childElementBinders = hashMapOf()
                    childElementBinders.put("player", object : ChildElementBinder<ValueHolder> {
                        override fun fromXml(
                            reader: XmlReader,
                            config: TikXmlConfig,
                            value: ValueHolder
                        ) {
                            if (value.players == null) {
                                value.players = mutableListOf()
                            }
                            value.players!!.add(
                                config.getTypeAdapter<LineupVotingPlayer>(
                                    LineupVotingPlayer::class.java
                                ).fromXml(reader, config, false)
                            )
                        }
                    })
                }
            })
    }

    /**
     * Attributes are consumed first, while the reader is still on the start tag, and only then
     * child elements and text.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isStartTagAlreadyConsumed: Boolean): LineupVoting {

        // A fresh holder per call keeps values from one parse out of the next.
        val value = ValueHolder()

        var name: String
        var attributeBinder: AttributeBinder<ValueHolder>?

        while (reader.hasAttribute()) {

            name = reader.nextAttributeName()

            attributeBinder = attributeBinders[name]

            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, value)
            } else {
                // An unknown attribute is fatal only when exceptionOnUnreadXml is on, and names
                // starting with xmlns are let through either way; for example, an extra attribute
                // id="5" throws in strict mode and is skipped otherwise.
                if (config.exceptionOnUnreadXml() && !name.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + name + "' at path " + reader.getPath() + " to java class. " +
                                "Have you annotated such a field in your java class to map this xml attribute? Otherwise " +
                                "you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Skipping the value moves the reader on to the next attribute name.
                    reader.skipAttributeValue()
                }
            }
        }

        var elementBinder: ChildElementBinder<ValueHolder>?

        // Child elements and text content may alternate; read until neither is left
        while (true) {
            if (reader.hasElement()) {
                // The child is entered here, so a matched binder must leave the reader inside it
                // for the endElement below to close that same element.
                reader.beginElement()
                name = reader.nextElementName()

                elementBinder = childElementBinders[name]

                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, value)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + name + "> at path '" + reader.getPath() + "' to " +
                                    "java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise " +
                                    "you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Used in place of endElement: it consumes the rest of the unknown child,
                        // so the loop can go on with the next sibling.
                        reader.skipRemainingElement()
                    }
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the voting element has no target field, so it throws in
                // strict mode and is discarded otherwise.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.getPath() + " to java class. " +
                                "Have you annotated such a field in your java class to map the xml element's text content? Otherwise " +
                                "you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // The loop ends only when neither a child element nor text is left.
                break
            }
        }

        // Each !! throws a NullPointerException, not an IOException, for a required value that
        // never arrived: dateFrom, dateTo, title, desc, competition and at least one formation
        // must be present, while overallVotes falls back to 0 and players may stay null. For
        // example, XML without a desc attribute reads every other field and then fails here.
        return LineupVoting(value.overallVotes,
            value.dateFrom!!,
            value.dateTo!!,
            value.title!!,
            value.description!!,
            value.winAlertDialogText!!,
            value.formations!!,
            value.players)

    }

    /**
     * Writes the object under tagName, or under lineupVoting when tagName is null; a null value
     * writes nothing.
     */
    @Throws(IOException::class)
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        value: LineupVoting?,
        tagName: String?
    ) {
        if (value != null) {

            if (tagName == null) {
                writer.beginElement("lineupVoting")
            } else {
                writer.beginElement(tagName)
            }

            try {
                // Written every time, so a count of 0 still appears as overallVotes="0".
                writer.attribute(
                    "overallVotes",
                    config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.overallVotes)
                )
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            if (value.dateFrom != null) {
                try {
                    writer.attribute(
                        "dateFrom",
                        config.getTypeConverter<LocalDateTime>(LocalDateTime::class.java).write(value.dateFrom)
                    )
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.dateTo != null) {
                try {
                    writer.attribute(
                        "dateTo", config.getTypeConverter<LocalDateTime>(LocalDateTime::class.java).write(value.dateTo)
                    )
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.title != null) {
                try {
                    writer.attribute(
                        "title", config.getTypeConverter<String>(
                            String::class.java
                        ).write(value.title)
                    )
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.description != null) {
                try {
                    writer.attribute(
                        "desc", config.getTypeConverter<String>(
                            String::class.java
                        ).write(value.description)
                    )
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            if (value.winAlertDialogText != null) {
                try {
                    writer.attribute(
                        "competition", config.getTypeConverter<String>(
                            String::class.java
                        ).write(value.winAlertDialogText)
                    )
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }

            // Both wrappers are written whatever their content, so a null players list still
            // produces an empty players element.
            writer.beginElement("formations")

            if (value.formations != null) {
            	for (item in value.formations) {
                    // Each item is written under the tag formation, the name the reader's nested
                    // binder looks for.
                    config.getTypeAdapter<LineupVotingFormation>(LineupVotingFormation::class.java).toXml(
                        writer,
                        config,
                        item,
                        "formation"
                    )
                }
            }

            writer.endElement()

            writer.beginElement("players")

            if (value.players != null) {
                // Written under the tag player so the reader's players binder can find each item
                // again.
                for (item in value.players) {
                    config.getTypeAdapter<LineupVotingPlayer>(LineupVotingPlayer::class.java).toXml(
                        writer,
                        config,
                        item,
                        "player"
                    )
                }
            }

            // Closes players; the next endElement closes the element opened with tagName or
            // lineupVoting, and the begin and end calls must stay paired.
            writer.endElement()

            writer.endElement()

        }
    }


}
