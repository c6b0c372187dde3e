/*
 * Converts SocialMedia to and from XML for the TikXml library. The initializer fills two
 * name-keyed maps with binder objects, one for attributes and one for child elements. fromXml
 * creates a fresh ValueHolder and lets the reader's attributes, then its child elements, fill it
 * through those binders. It then builds the immutable SocialMedia from the holder. toXml walks the
 * same fields in a fixed order, writing attributes first, then the team and player children, then
 * closing the element. The binders keep no state of their own, and all per-call state lives in the
 * holder.
 */
package com.tickaroo.kickerlib.http.socialmedia

import com.tickaroo.kickerlib.http.Player
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import org.threeten.bp.LocalDateTime

/**
 * The binder maps are filled once in init and are only read afterwards. Each fromXml call uses its
 * own ValueHolder, so calls share no mutable parse state.
 */
open class `SocialMedia$$TypeAdapter` : TypeAdapter<SocialMedia> {
    /**
     * Keys must equal the XML attribute names exactly, including the spelling "plattform". A name
     * missing from the map is treated as unread XML in fromXml.
     */
    private var attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    /**
     * Keyed by child tag name; only "team" and "player" are mapped.
     */
    private var childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {
        // Each string attribute binder follows the same pattern. It looks up the String converter
        // in config, converts the raw attribute value, and stores the result in the holder. A
        // missing converter is rethrown unchanged as TypeConverterNotFoundException. Any other
        // failure is wrapped in IOException, so callers can tell configuration problems from bad
        // input.
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val typeConverterString = config.getTypeConverter(String::class.java)
                    holder.id = typeConverterString.read(reader.nextAttributeValue())
                } catch (e : TypeConverterNotFoundException) {
                    throw e
                } catch (e : Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("plattform", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val typeConverterString = config.getTypeConverter(String::class.java)
                    holder.plattform = typeConverterString.read(reader.nextAttributeValue())
                } catch (e : TypeConverterNotFoundException) {
                    throw e
                } catch (e : Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("objAccount", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val typeConverterString = config.getTypeConverter(String::class.java)
                    holder.objAccount = typeConverterString.read(reader.nextAttributeValue())
                } catch (e : TypeConverterNotFoundException) {
                    throw e
                } catch (e : Exception) {
                    throw IOException(e)
                }
            }
        })
        // Reads the value directly as a Long through the reader. It uses no converter and not the
        // try/catch wrapping the other binders use.
        attributeBinders.put("objAccountId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.objAccountId = reader.nextAttributeValueAsLong()
            }
        })
        attributeBinders.put("text", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val typeConverterString = config.getTypeConverter(String::class.java)
                    holder.text = typeConverterString.read(reader.nextAttributeValue())
                } catch (e : TypeConverterNotFoundException) {
                    throw e
                } catch (e : Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("hashtags", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val typeConverterString = config.getTypeConverter(String::class.java)
                    holder.hashtags = typeConverterString.read(reader.nextAttributeValue())
                } catch (e : TypeConverterNotFoundException) {
                    throw e
                } catch (e : Exception) {
                    throw IOException(e)
                }
            }
        })
        // Requires a LocalDateTime converter registered in the TikXmlConfig. Without one,
        // TypeConverterNotFoundException reaches the caller of fromXml.
        attributeBinders.put("createdAt", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val typeConverterLocalDateTime = config.getTypeConverter(LocalDateTime::class.java)
                    holder.createdAt = typeConverterLocalDateTime.read(reader.nextAttributeValue())
                } catch (e : TypeConverterNotFoundException) {
                    throw e
                } catch (e : Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("tweetId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val typeConverterString = config.getTypeConverter(String::class.java)
                    holder.tweetId = typeConverterString.read(reader.nextAttributeValue())
                } catch (e : TypeConverterNotFoundException) {
                    throw e
                } catch (e : Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("link", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val typeConverterString = config.getTypeConverter(String::class.java)
                    holder.link = typeConverterString.read(reader.nextAttributeValue())
                } catch (e : TypeConverterNotFoundException) {
                    throw e
                } catch (e : Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("picture", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val typeConverterString = config.getTypeConverter(String::class.java)
                    holder.picture = typeConverterString.read(reader.nextAttributeValue())
                } catch (e : TypeConverterNotFoundException) {
                    throw e
                } catch (e : Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("pictureType", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val typeConverterString = config.getTypeConverter(String::class.java)
                    holder.pictureType = typeConverterString.read(reader.nextAttributeValue())
                } catch (e : TypeConverterNotFoundException) {
                    throw e
                } catch (e : Exception) {
                    throw IOException(e)
                }
            }
        })
        // Int::class.javaObjectType requests the converter for the boxed Integer class, matching
        // the nullable Int? field rather than primitive int.
        attributeBinders.put("pictureHeight", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val typeConverterInt = config.getTypeConverter(Int::class.javaObjectType)
                    holder.pictureHeight = typeConverterInt.read(reader.nextAttributeValue())
                } catch (e : TypeConverterNotFoundException) {
                    throw e
                } catch (e : Exception) {
                    throw IOException(e)
                }
            }
        })
        attributeBinders.put("pictureWidth", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    val typeConverterInt = config.getTypeConverter(Int::class.javaObjectType)
                    holder.pictureWidth = typeConverterInt.read(reader.nextAttributeValue())
                } catch (e : TypeConverterNotFoundException) {
                    throw e
                } catch (e : Exception) {
                    throw IOException(e)
                }
            }
        })
        // Delegates to the Team adapter from config with isRoot false. The loop in fromXml has
        // already called beginElement and calls endElement after this returns. A second <team>
        // element overwrites the first one in the holder.
        childElementBinders.put("team", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.team = (config.getTypeAdapter(Team::class.java) as TypeAdapter<Team>).fromXml(reader, config, false)
            }
        })
        // Same flow as team, using the Player adapter; again the last <player> element wins.
        childElementBinders.put("player", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                holder.player = (config.getTypeAdapter(Player::class.java) as TypeAdapter<Player>).fromXml(reader, config, false)
            }
        })
    }

    /**
     * Attributes are consumed before child elements, and the two loops keep that order. The isRoot
     * argument is not used by this method.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isRoot: Boolean): SocialMedia {
        val holder = ValueHolder()

        // For an attribute with no binder, an IOException is thrown only when exceptionOnUnreadXml
        // is enabled. Names starting with "xmlns" are always skipped. A repeated attribute simply
        // runs its binder again, so the last value wins.
        while (reader.hasAttribute()) {
            val xmlAttributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[xmlAttributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
            } else {
                if (config.exceptionOnUnreadXml() && !xmlAttributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + xmlAttributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipAttributeValue()
                }
            }
        }

        // Loops until the reader reports neither another child element nor text content, which
        // marks the end of this element's body.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                val childElementName = reader.nextElementName()
                val childElementBinder = childElementBinders[childElementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, holder)
                    // Known children are closed here after their binder has read them. Unknown
                    // children take the skipRemainingElement path instead of endElement.
                    reader.endElement()
                    continue
                }
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipRemainingElement()
                    continue
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside the element has no mapped field. It causes an IOException
                // when exceptionOnUnreadXml is on, and is otherwise skipped.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() +
                            " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // id, plattform, objAccount, text, createdAt, tweetId and link are required. If any of
        // them was absent from the XML, its !! throws a NullPointerException. A missing
        // objAccountId becomes 0, and the optional fields, team and player stay null.
        return SocialMedia(holder.id!!, holder.plattform!!, holder.objAccount!!, holder.objAccountId, holder.text!!, holder.hashtags, holder.createdAt!!, holder.tweetId!!, holder.link!!, holder.picture, holder.pictureType, holder.pictureHeight, holder.pictureWidth, holder.team, holder.player)
    }

    /**
     * A null value writes nothing at all, not even an empty element.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: SocialMedia?, elementName: String?) {
        if (value == null) {
            return
        }
        // Falls back to "socialmedia", the same name declared by @Xml on SocialMedia, so the
        // output can be read back by fromXml.
        if (elementName == null) {
            writer.beginElement("socialmedia")
        } else {
            writer.beginElement(elementName)
        }
        // Each string attribute is written through the configured String converter, with the same
        // exception handling as reading: a missing converter is rethrown and other failures are
        // wrapped in IOException.
        if (value.id != null) {
            try {
                val typeConverterString = config.getTypeConverter(String::class.java)
                writer.attribute("id", typeConverterString.write(value.id))
            } catch (e : TypeConverterNotFoundException) {
                throw e
            } catch (e : Exception) {
                throw IOException(e)
            }
        }
        if (value.plattform != null) {
            try {
                val typeConverterString = config.getTypeConverter(String::class.java)
                writer.attribute("plattform", typeConverterString.write(value.plattform))
            } catch (e : TypeConverterNotFoundException) {
                throw e
            } catch (e : Exception) {
                throw IOException(e)
            }
        }
        if (value.objAccount != null) {
            try {
                val typeConverterString = config.getTypeConverter(String::class.java)
                writer.attribute("objAccount", typeConverterString.write(value.objAccount))
            } catch (e : TypeConverterNotFoundException) {
                throw e
            } catch (e : Exception) {
                throw IOException(e)
            }
        }
        // objAccountId is always written as a raw number without a converter, even when it is 0.
        writer.attribute("objAccountId", value.objAccountId)
        if (value.text != null) {
            try {
                val typeConverterString = config.getTypeConverter(String::class.java)
                writer.attribute("text", typeConverterString.write(value.text))
            } catch (e : TypeConverterNotFoundException) {
                throw e
            } catch (e : Exception) {
                throw IOException(e)
            }
        }
        // Nullable attributes are left out entirely when null, so reading the output back leaves
        // those holder fields null.
        if (value.hashtags != null) {
            try {
                val typeConverterString = config.getTypeConverter(String::class.java)
                writer.attribute("hashtags", typeConverterString.write(value.hashtags))
            } catch (e : TypeConverterNotFoundException) {
                throw e
            } catch (e : Exception) {
                throw IOException(e)
            }
        }
        if (value.createdAt != null) {
            try {
                val typeConverterLocalDateTime = config.getTypeConverter(LocalDateTime::class.java)
                // Writing createdAt needs the same LocalDateTime converter that reading needs.
                writer.attribute("createdAt", typeConverterLocalDateTime.write(value.createdAt))
            } catch (e : TypeConverterNotFoundException) {
                throw e
            } catch (e : Exception) {
                throw IOException(e)
            }
        }
        if (value.tweetId != null) {
            try {
                val typeConverterString = config.getTypeConverter(String::class.java)
                writer.attribute("tweetId", typeConverterString.write(value.tweetId))
            } catch (e : TypeConverterNotFoundException) {
                throw e
            } catch (e : Exception) {
                throw IOException(e)
            }
        }
        if (value.link != null) {
            try {
                val typeConverterString = config.getTypeConverter(String::class.java)
                writer.attribute("link", typeConverterString.write(value.link))
            } catch (e : TypeConverterNotFoundException) {
                throw e
            } catch (e : Exception) {
                throw IOException(e)
            }
        }
        if (value.picture != null) {
            try {
                val typeConverterString = config.getTypeConverter(String::class.java)
                writer.attribute("picture", typeConverterString.write(value.picture))
            } catch (e : TypeConverterNotFoundException) {
                throw e
            } catch (e : Exception) {
                throw IOException(e)
            }
        }
        if (value.pictureType != null) {
            try {
                val typeConverterString = config.getTypeConverter(String::class.java)
                writer.attribute("pictureType", typeConverterString.write(value.pictureType))
            } catch (e : TypeConverterNotFoundException) {
                throw e
            } catch (e : Exception) {
                throw IOException(e)
            }
        }
        if (value.pictureHeight != null) {
            try {
                val typeConverterInt = config.getTypeConverter(Int::class.javaObjectType)
                writer.attribute("pictureHeight", typeConverterInt.write(value.pictureHeight))
            } catch (e : TypeConverterNotFoundException) {
                throw e
            } catch (e : Exception) {
                throw IOException(e)
            }
        }
        if (value.pictureWidth != null) {
            try {
                val typeConverterInt = config.getTypeConverter(Int::class.javaObjectType)
                writer.attribute("pictureWidth", typeConverterInt.write(value.pictureWidth))
            } catch (e : TypeConverterNotFoundException) {
                throw e
            } catch (e : Exception) {
                throw IOException(e)
            }
        }

        // Child elements are written only after every attribute, because attributes must be
        // emitted before any child content of the open element. Each child goes through its own
        // adapter under the tag name that fromXml expects.
        if (value.team != null) {
            (config.getTypeAdapter(Team::class.java) as TypeAdapter<Team>).toXml(writer, config, value.team, "team")
        }
        if (value.player != null) {
            (config.getTypeAdapter(Player::class.java) as TypeAdapter<Player>).toXml(writer, config, value.player, "player")
        }
        // Closes the element opened at the top of this method, either "socialmedia" or the given
        // elementName.
        writer.endElement()
    }

    /**
     * Mutable accumulator for a single fromXml call. Nullable fields let the final constructor
     * call detect which attributes were never seen. objAccountId is a non-null Long starting at 0,
     * so its absence cannot be detected.
     */
    internal class ValueHolder {
        var id: String? = null
        var plattform: String? = null
        var objAccount: String? = null
        var objAccountId: Long = 0
        var text: String? = null
        var hashtags: String? = null
        var createdAt: LocalDateTime? = null
        var tweetId: String? = null
        var link: String? = null
        var picture: String? = null
        var pictureType: String? = null
        var pictureHeight: Int? = null
        var pictureWidth: Int? = null
        var team: Team? = null
        var player: Player? = null
    }
}
