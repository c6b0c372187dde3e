/*
 * Converts between XML and GlobalScore in both directions with TikXml. Reading fills a mutable
 * ValueHolder through two binder maps, one keyed by attribute name and one by child tag. It then
 * builds the immutable GlobalScore once no attribute, child element or text remains. Writing emits
 * the seven attributes, then a globalscores wrapper with one globalscoreentry per list item. Each
 * entry is read and written by whatever adapter the config returns for GloblScoreEntry, so this
 * adapter never looks inside an entry.
 */
package com.tickaroo.kickerlib.http.match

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
 * Both binder maps are filled once in init and only read afterwards, and each fromXml call starts
 * from a fresh ValueHolder, so nothing from one parse carries over into the next.
 */
class `GlobalScore$$TypeAdapter` : TypeAdapter<GlobalScore> {

    /**
     * Keyed by the XML attribute name, which is not always the property name: isLive is stored
     * into live.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = mutableMapOf()
    /**
     * Only globalscores is registered here, so any other direct child of globalscore goes through
     * the unknown-tag branch of fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = mutableMapOf()

    init {
        // Each attribute binder runs right after the loop in fromXml has consumed the attribute's
        // name, reads the matching value and converts it with the config's converter for the field
        // type.
        attributeBinders.put("leagueName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.leagueName = config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    // A missing converter is rethrown unchanged so the configuration error stays
                    // recognisable; any other failure, such as a converter rejecting the text, is
                    // wrapped as an IOException.
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)

                }
            }

        })
        attributeBinders.put("leagueId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    // javaObjectType makes java.lang.Integer the converter lookup key instead of
                    // the primitive int class.
                    value.leagueId = config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)

                }
            }

        })
        attributeBinders.put("seasonId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.seasonId = config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)

                }
            }

        })
        attributeBinders.put("roundId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.roundId = config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)

                }
            }

        })
        attributeBinders.put("roundName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.roundName = config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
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
                    value.title = config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)

                }
            }

        })
        // The XML name isLive differs from the Kotlin property, so the mapping happens here and
        // again in toXml.
        attributeBinders.put("isLive", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    value.live = config.getTypeConverter<Boolean>(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)

                }
            }

        })
        // Binding the wrapper tag instead of the entries mirrors the @Path on
        // GlobalScore.globalScores; the entries are dispatched through the nested binder's own map
        // below.
        childElementBinders.put("globalscores", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // the nested binder's own map, not the adapter's
                childElementBinders = HashMap()
                childElementBinders.put("globalscoreentry", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                        // Creating the list lazily means an empty <globalscores/> leaves
                        // globalScores null rather than an empty list.
                        if (value.globalScores == null) {
                            value.globalScores = mutableListOf<GloblScoreEntry>()
                        }
                        // Each entry is parsed at the current reader position and appended, so the
                        // list keeps document order and duplicates are kept as separate items.
                        value.globalScores!!.add(config.getTypeAdapter<GloblScoreEntry>(GloblScoreEntry::class.java).fromXml(reader, config, false))
                    }

                })
            }
        })
    }

    /**
     * Consumes all attributes first, then loops over child elements and text content until neither
     * is left, then assembles the result from the holder.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullWritable: Boolean): GlobalScore {

        val value = ValueHolder()
        while (reader.hasAttribute()) {
            val nextAttrName = reader.nextAttributeName()
            // Lookup is by exact name, so an attribute differing only in case, such as leagueid,
            // counts as unknown.
            val attributeBinder = attributeBinders.get(nextAttrName)
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, value)
            } else if (config.exceptionOnUnreadXml() && !nextAttrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '"+nextAttrName+"' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            } else {
                // unknown attribute that is ignored as
                // config.exceptionOnUnreadXml() is false
                reader.skipAttributeValue()
            }
        }

        // Each pass handles one child element or one run of text; the loop ends only when the
        // reader reports neither.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val nextTagName = reader.nextElementName()
                val childElementBinder = childElementBinders.get(nextTagName)
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, value)
                    // Pairs with the beginElement at the top of this branch, after the binder has
                    // read the child's content.
                    reader.endElement()
                } else if (config.exceptionOnUnreadXml()) {
                    // Strict mode rejects any child tag other than globalscores.
                    throw IOException("Could not map the xml element with the tag name <$nextTagName> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    // unknown child tag that is ignored as
                    // config.exceptionOnUnreadXml() is false
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // there is no text content defined in the model class,
                // do not read any text content unnecessarily
                val exc = !config.exceptionOnUnreadXml()
                // No field takes text content, so text here is skipped in lenient mode and raises
                // an IOException in strict mode.
                if (exc) {
                    reader.skipTextContent()
                } else {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
            } else {
                break
            }
        }

        // The !! calls throw a NullPointerException if leagueName, seasonId, roundName or title
        // never appeared. A missing leagueId, roundId or isLive instead yields the holder defaults
        // 0, 0 and false.
        return GlobalScore(value.leagueName!!, value.leagueId, value.seasonId!!, value.roundId, value.roundName!!, value.title!!, value.live, value.globalScores)
    }


    /**
     * A null value writes nothing at all, not even an empty element. A non-null elementName
     * replaces the default tag globalscore, so a parent can nest this under its own tag name.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: GlobalScore?, elementName: String?) {

        if (value == null) {
            return
        }

        if (elementName != null) {
            writer.beginElement(elementName)
        } else {
            writer.beginElement("globalscore")
        }

        if (value.leagueName != null) {
            try {
                writer.attribute("leagueName", config.getTypeConverter<String>(String::class.java).write(value.leagueName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)

            }
        }
        try {
            // Int and Boolean attributes are always written, so a default 0 or false taken from
            // missing input is written back as an explicit value.
            writer.attribute("leagueId", config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.leagueId))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)

        }
        if (value.seasonId != null) {
            try {
                writer.attribute("seasonId", config.getTypeConverter<String>(String::class.java).write(value.seasonId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)

            }
        }
        try {
            writer.attribute("roundId", config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.roundId))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)

        }
        if (value.roundName != null) {
            try {
                writer.attribute("roundName", config.getTypeConverter<String>(String::class.java).write(value.roundName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)

            }
        }
        if (value.title != null) {
            try {
                writer.attribute("title", config.getTypeConverter<String>(String::class.java).write(value.title))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)

            }
        }
        try {
            writer.attribute("isLive", config.getTypeConverter<Boolean>(Boolean::class.javaObjectType).write(value.live))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)

        }

        // The wrapper is written even for a null list, and reading that output back gives
        // globalScores null again, since no entry creates the list.
        writer.beginElement("globalscores")
        if (value.globalScores != null) {
            for (globalScoreEntry in value.globalScores) {

                // Uses the tag globalscoreentry, the same key the inner binder reads, so written
                // output can be parsed back by this adapter.
                config.getTypeAdapter<GloblScoreEntry>(GloblScoreEntry::class.java).toXml(writer, config, globalScoreEntry, "globalscoreentry")
            }
        }
        writer.endElement()

        // Closes the element opened at the top, under either elementName or globalscore.
        writer.endElement()

    }


    /**
     * Mutable staging area filled as attributes and children arrive. The nullable String fields
     * can show that a value was absent; the Int and Boolean fields cannot.
     */
    class ValueHolder {
        var leagueName: String? = null
        var leagueId: Int = 0
        var seasonId: String? = null
        var roundId: Int = 0
        var roundName: String? = null
        var title: String? = null
        var live: Boolean = false
        /**
         * Stays null until the first globalscoreentry is bound.
         */
        var globalScores: MutableList<GloblScoreEntry>? = null
    }

}
