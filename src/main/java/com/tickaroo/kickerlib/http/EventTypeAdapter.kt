/*
 * Converts between the event XML element and Event objects for TikXml. Reading drains the
 * attributes through a table of binders keyed by attribute name, each parsing one raw value with a
 * converter from TikXmlConfig into a mutable ValueHolder, then walks the child nodes through a
 * second table that delegates image and optaStats to their own adapters. Only once the whole
 * element is consumed is the Event built, in one constructor call. Writing walks the same fields
 * in a fixed order, emitting every non-null attribute before any child element and then closing
 * the tag. Both tables are filled once in init and only read afterwards, so one adapter instance
 * reuses them for every event it parses.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.opta.OptaStats
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.HashMap
import org.threeten.bp.LocalDateTime

// TikXml resolves this adapter by the name "<model class>$$TypeAdapter".
class `Event$$TypeAdapter` : TypeAdapter<Event> {
    
    /**
     * Collects parsed values while attributes and children arrive in any document order, because
     * Event takes all of them in one constructor call. Every field starts null except eventTypeId
     * and state1Id, which start at 0 and so reach Event as 0 when the XML omits them.
     */
    class ValueHolder {
        /**
         * Stays null unless an id attribute is read, which makes the final constructor call fail.
         */
        var id: String? = null

        /**
         * Non-null with default 0, matching the non-null eventTypeId parameter of Event.
         */
        var eventTypeId: Int = 0

        var matchId: String? = null

        var gameMinute: Int? = null

        var gameMinuteExtratime: Int? = null

        var date: LocalDateTime? = null

        var score: String? = null

        var teamId: String? = null

        var player1Id: String? = null

        var player1ShortName: String? = null

        var player1FirstName: String? = null

        var player1SurName: String? = null

        var player1IconSmall: String? = null

        var player2Id: String? = null

        var player2ShortName: String? = null

        var player2FirstName: String? = null

        var player2SurName: String? = null

        var player2IconSmall: String? = null

        var player3Id: String? = null

        var player3ShortName: String? = null

        var player3FirstName: String? = null

        var player3SurName: String? = null

        /**
         * Non-null with default 0, like eventTypeId, because Event declares state1Id as a plain
         * Int.
         */
        var state1Id: Int = 0

        var state1Name: String? = null

        var state2Id: Int? = null

        var state2Name: String? = null

        var state3Id: Int? = null

        var state3Name: String? = null

        var text: String? = null

        /**
         * Becomes the period of the Event, from which the whistle flags are derived.
         */
        var period: Int? = null

        var trnId: String? = null

        var trnShortname: String? = null

        var trnFirstName: String? = null

        var trnSurName: String? = null

        var trnName: String? = null

        var trnIconBig: String? = null
        
        var videoEventTypeId: Int? = null

        /**
         * Set by the image child binder rather than an attribute binder; a second image child
         * overwrites the first.
         */
        var image: Image? = null

        /**
         * Set by the optaStats child binder; as with image, the last such child read wins.
         */
        var optaStats: OptaStats? = null
    }

    /**
     * Keyed by the exact, case-sensitive attribute name in the XML, which differs from the Kotlin
     * property in places: the key eventtypeId fills eventTypeId and player1shortName fills
     * player1ShortName. An attribute whose name has no key here goes to the unread-attribute
     * branch of fromXml.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

    /**
     * Keyed by child tag name; only image and optaStats are present, so any other child goes to
     * the unread-element branch of fromXml.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Registers one binder per attribute and per child, the same names toXml writes, so a document
     * written by this adapter reads back through these keys.
     */
    init {
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                // Every attribute binder has this shape: read the raw attribute text, convert it
                // with the converter registered for the target class, store the result in the
                // holder.
                try {

                    // nextAttributeValue consumes the value belonging to the name fromXml just
                    // read, so each binder must consume it exactly once, as the unmapped branch
                    // does with skipAttributeValue.
                    value.id = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    // A missing converter is rethrown unchanged, keeping a configuration gap
                    // distinguishable from bad input.
                    throw e
                } catch (e: Exception) {
                    // Any other failure, such as a converter rejecting the text, is wrapped in
                    // IOException, the only checked type the outer fromXml declares.
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("eventtypeId", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    // No cast here because eventTypeId is non-null; Int::class.javaObjectType is
                    // java.lang.Integer, the same converter class the nullable Int fields use.
                    value.eventTypeId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("matchId", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    // Nullable String fields cast the converter result to String?, so a converter
                    // returning null leaves the field null.
                    value.matchId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("gameMinute", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    // The cast to Int? accepts a null result from the converter, leaving
                    // gameMinute null just as if the attribute were absent.
                    value.gameMinute = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("gameMinuteExtratime", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.gameMinuteExtratime = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("date", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    // How the date text is parsed depends wholly on the LocalDateTime converter
                    // registered in the config; if none is registered, the first event carrying a
                    // date throws TypeConverterNotFoundException here.
                    value.date = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue()) as LocalDateTime?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("score", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.score = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("teamId", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.teamId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("player1Id", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.player1Id = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // The key is player1shortName with a lower-case s, while the property is player1ShortName;
        // an XML attribute spelled player1ShortName would count as unmapped.
        attributeBinders.put("player1shortName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.player1ShortName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("player1FirstName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.player1FirstName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("player1SurName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.player1SurName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // Lower-case i in player1iconSmall, as the Event annotation names it.
        attributeBinders.put("player1iconSmall", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.player1IconSmall = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("player2Id", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.player2Id = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("player2shortName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.player2ShortName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("player2FirstName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.player2FirstName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("player2SurName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.player2SurName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("player2iconSmall", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.player2IconSmall = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("player3Id", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.player3Id = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("player3shortName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.player3ShortName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("player3FirstName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.player3FirstName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("player3SurName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.player3SurName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("state1Id", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {
                    // Same as eventTypeId: non-null target, no cast, 0 if the attribute never
                    // appears.
                    value.state1Id = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("state1Name", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.state1Name = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("state2Id", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    // state2Id and state3Id are nullable, unlike state1Id, so they cast to Int?
                    // and stay null when absent.
                    value.state2Id = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("state2Name", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.state2Name = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("state3Id", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.state3Id = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("state3Name", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.state3Name = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("text", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.text = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("period", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    // The parsed period later decides Event.isOpeningWhistle and isClosingWhistle
                    // when the Event is constructed.
                    value.period = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("trnId", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.trnId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // The key is trnShortname with a lower-case n, unlike the player shortName keys.
        attributeBinders.put("trnShortname", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.trnShortname = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("trnFirstName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.trnFirstName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("trnSurName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.trnSurName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("trnName", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.trnName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("trnIconBig", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.trnIconBig = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // Lower-case t in videoEventtypeId, filling videoEventTypeId.
        attributeBinders.put("videoEventtypeId", object : AttributeBinder<ValueHolder> {
            @Throws(IOException::class, TypeConverterNotFoundException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {
                try {

                    value.videoEventTypeId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue()) as Int?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        // Child binders run with the reader already inside the child element, after fromXml has
        // called beginElement and read its name; fromXml calls endElement once they return.
        childElementBinders.put("image", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                // Delegates the whole image element to the adapter registered for Image in the
                // config.
                value.image = config.getTypeAdapter(Image::class.java).fromXml(reader, config, false) as Image?
            }
        })
        childElementBinders.put("optaStats", object : ChildElementBinder<ValueHolder> {
            @Throws(IOException::class)
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: ValueHolder) {

                // Same delegation for OptaStats, through the adapter the config holds for that
                // class.
                value.optaStats = config.getTypeAdapter(OptaStats::class.java).fromXml(reader, config, false) as OptaStats?
            }
        })
    }

    /**
     * Builds one Event from the element the reader is positioned in: attributes first, then child
     * nodes, then the constructor call, so a failure at any step yields no partial Event. The
     * isPropertyElement flag is not consulted.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isPropertyElement: Boolean): Event {
        // Despite its name this is the mutable holder; the actual Event exists only at the final
        // return.
        val event = ValueHolder()

        // Attributes are read before any child because they belong to the start tag; the loop ends
        // when none is left.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            // Example: eventtypeId finds its binder, while an attribute named foo gets null and
            // takes the else branch.
            val attributeBinder = attributeBinders.get(attributeName)

            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, event)
            } else {
                // Namespace declarations such as xmlns or xmlns:x are exempt even in strict mode;
                // with exceptionOnUnreadXml on, foo throws, while xmlns:x is skipped.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException(
                            "Could not map the xml attribute with the name '"
                                    + attributeName
                                    + "' at path "
                                    + reader.getPath()
                                    + " to java class. Have you annotated such a field in your java class to map this xml attribute? "
                                    + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Reached only when no exception was thrown; consuming the value lets the next
                // nextAttributeName call return the following attribute.
                reader.skipAttributeValue()
            }
        }

        // Repeats until the reader reports neither a child element nor text, so elements and text
        // may come in any mix, each handled on its own pass.
        while (true) {
            if (reader.hasElement()) {
                // Steps into the child so its tag name can be read and a binder can work inside
                // it.
                reader.beginElement()

                val elementName = reader.nextElementName()
                val childElementBinder = childElementBinders.get(elementName)

                if (childElementBinder != null) {
                    // The child binder fills image or optaStats on the holder.
                    childElementBinder.fromXml(reader, config, event)
                    // Closes the child the binder read, putting the reader back among the contents
                    // of event for the next pass.
                    reader.endElement()
                } else {
                    // Unlike the attribute branch there is no xmlns exemption for elements.
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                                "Could not map the xml element with the tag name <"
                                        + elementName
                                        + "> at path '"
                                        + reader.getPath()
                                        + "' to java class. "
                                        + "Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")

                    }
                    // Reached only when strict mode did not throw; the unmapped child is skipped
                    // and the loop moves on.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside event has no field to go to: strict mode throws, otherwise
                // it is skipped.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '"
                                    + reader.getPath()
                                    + " to java class. "
                                    + "Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Nothing is left to read inside event; its end tag is left to the caller, just as
                // this adapter calls endElement itself after each child binder.
                break
            }
        }
        // The !! makes id mandatory: an event with no id attribute fails here with a
        // NullPointerException that is not wrapped in IOException, while eventTypeId and state1Id
        // quietly fall back to 0. Arguments are positional, so reordering Event's parameters must
        // be mirrored here; swapping two String? parameters would still compile and put values in
        // the wrong fields.
        return Event(event.id!!, event.eventTypeId, event.matchId, event.gameMinute, event.gameMinuteExtratime, event.date, event.score, event.teamId, event.player1Id, event.player1ShortName, event.player1FirstName, event.player1SurName, event.player1IconSmall, event.player2Id, event.player2ShortName, event.player2FirstName, event.player2SurName, event.player2IconSmall, event.player3Id, event.player3ShortName, event.player3FirstName, event.player3SurName, event.state1Id, event.state1Name, event.state2Id, event.state2Name, event.state3Id, event.state3Name, event.text, event.period, event.trnId, event.trnShortname, event.trnFirstName, event.trnSurName, event.trnName, event.trnIconBig, event.videoEventTypeId, event.image, event.optaStats)
    }

    /**
     * Writes value as a single element: attributes in a fixed order, then the two possible
     * children, then the end tag.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: com.tickaroo.kickerlib.http.Event?, namespace: String?) {
        // A null event produces no output at all, not even an empty element.
        if (value == null) {
            return
        }

        // The namespace parameter acts as the tag name: null gives event, otherwise the given
        // string becomes the tag, the same way this method passes image and optaStats to the
        // nested adapters.
        if (namespace == null) {
            writer.beginElement("event")
        } else {
            writer.beginElement(namespace)
        }

        if (value.id != null) {
            try {

                // Each attribute is written with the same converter class its binder reads with,
                // so the written text reads back under the same configuration.
                writer.attribute("id", config.getTypeConverter(String::class.java).write(value.id))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        try {
            // eventTypeId is written unconditionally, so an Event parsed without eventtypeId
            // writes its 0 default back out.
            writer.attribute("eventtypeId", config.getTypeConverter(Int::class.javaObjectType).write(value.eventTypeId))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)
        }

        // Nullable attributes are left out entirely when null rather than written empty; since an
        // absent attribute reads back as null, null survives a write and a read.
        if (value.matchId != null) {
            try {

                writer.attribute("matchId", config.getTypeConverter(String::class.java).write(value.matchId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.gameMinute != null) {
            try {

                writer.attribute("gameMinute", config.getTypeConverter(Int::class.javaObjectType).write(value.gameMinute))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.gameMinuteExtratime != null) {
            try {

                writer.attribute("gameMinuteExtratime", config.getTypeConverter(Int::class.javaObjectType).write(value.gameMinuteExtratime))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.date != null) {
            try {

                // Uses the same LocalDateTime converter the date binder reads with, keeping the
                // text format symmetric.
                writer.attribute("date", config.getTypeConverter(LocalDateTime::class.java).write(value.date))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.score != null) {
            try {

                writer.attribute("score", config.getTypeConverter(String::class.java).write(value.score))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.teamId != null) {
            try {

                writer.attribute("teamId", config.getTypeConverter(String::class.java).write(value.teamId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.player1Id != null) {
            try {

                writer.attribute("player1Id", config.getTypeConverter(String::class.java).write(value.player1Id))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.player1ShortName != null) {
            try {

                // The attribute name written is player1shortName, the key the reading side looks
                // up, not the Kotlin property name.
                writer.attribute("player1shortName", config.getTypeConverter(String::class.java).write(value.player1ShortName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.player1FirstName != null) {
            try {

                writer.attribute("player1FirstName", config.getTypeConverter(String::class.java).write(value.player1FirstName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.player1SurName != null) {
            try {

                writer.attribute("player1SurName", config.getTypeConverter(String::class.java).write(value.player1SurName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.player1IconSmall != null) {
            try {

                writer.attribute("player1iconSmall", config.getTypeConverter(String::class.java).write(value.player1IconSmall))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.player2Id != null) {
            try {

                writer.attribute("player2Id", config.getTypeConverter(String::class.java).write(value.player2Id))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.player2ShortName != null) {
            try {

                writer.attribute("player2shortName", config.getTypeConverter(String::class.java).write(value.player2ShortName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.player2FirstName != null) {
            try {

                writer.attribute("player2FirstName", config.getTypeConverter(String::class.java).write(value.player2FirstName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.player2SurName != null) {
            try {

                writer.attribute("player2SurName", config.getTypeConverter(String::class.java).write(value.player2SurName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.player2IconSmall != null) {
            try {

                writer.attribute("player2iconSmall", config.getTypeConverter(String::class.java).write(value.player2IconSmall))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.player3Id != null) {
            try {

                writer.attribute("player3Id", config.getTypeConverter(String::class.java).write(value.player3Id))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.player3ShortName != null) {
            try {

                writer.attribute("player3shortName", config.getTypeConverter(String::class.java).write(value.player3ShortName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.player3FirstName != null) {
            try {

                writer.attribute("player3FirstName", config.getTypeConverter(String::class.java).write(value.player3FirstName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.player3SurName != null) {
            try {

                writer.attribute("player3SurName", config.getTypeConverter(String::class.java).write(value.player3SurName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        try {
            // Like eventtypeId, state1Id is always written, including a 0 that only came from the
            // default.
            writer.attribute("state1Id", config.getTypeConverter(Int::class.javaObjectType).write(value.state1Id))
        } catch (e: TypeConverterNotFoundException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e)
        }

        if (value.state1Name != null) {
            try {

                writer.attribute("state1Name", config.getTypeConverter(String::class.java).write(value.state1Name))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.state2Id != null) {
            try {

                // state2Id and state3Id, being nullable, are written only when present.
                writer.attribute("state2Id", config.getTypeConverter(Int::class.javaObjectType).write(value.state2Id))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.state2Name != null) {
            try {

                writer.attribute("state2Name", config.getTypeConverter(String::class.java).write(value.state2Name))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.state3Id != null) {
            try {

                writer.attribute("state3Id", config.getTypeConverter(Int::class.javaObjectType).write(value.state3Id))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.state3Name != null) {
            try {

                writer.attribute("state3Name", config.getTypeConverter(String::class.java).write(value.state3Name))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.text != null) {
            try {

                writer.attribute("text", config.getTypeConverter(String::class.java).write(value.text))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.period != null) {
            try {

                // isOpeningWhistle and isClosingWhistle are never written; they are rebuilt from
                // period when the element is read back.
                writer.attribute("period", config.getTypeConverter(Int::class.javaObjectType).write(value.period))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.trnId != null) {
            try {

                writer.attribute("trnId", config.getTypeConverter(String::class.java).write(value.trnId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.trnShortname != null) {
            try {

                // Written as trnShortname with a lower-case n, matching the binder key.
                writer.attribute("trnShortname", config.getTypeConverter(String::class.java).write(value.trnShortname))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.trnFirstName != null) {
            try {

                writer.attribute("trnFirstName", config.getTypeConverter(String::class.java).write(value.trnFirstName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.trnSurName != null) {
            try {

                writer.attribute("trnSurName", config.getTypeConverter(String::class.java).write(value.trnSurName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.trnName != null) {
            try {

                writer.attribute("trnName", config.getTypeConverter(String::class.java).write(value.trnName))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }

        if (value.trnIconBig != null) {
            try {

                writer.attribute("trnIconBig", config.getTypeConverter(String::class.java).write(value.trnIconBig))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        
        if (value.videoEventTypeId != null) {
            try {
      
                // Written as videoEventtypeId with a lower-case t, matching the binder key.
                writer.attribute("videoEventtypeId", config.getTypeConverter(Int::class.javaObjectType).write(value.videoEventTypeId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }
      
        }

        // Children follow every attribute because attributes belong to the start tag begun above
        // and cannot come after a child element.
        if (value.image != null) {
            // image is passed in the namespace slot, the same name the image child binder is keyed
            // by.
            config.getTypeAdapter(Image::class.java).toXml(writer, config, value.image, "image")
        }
        if (value.optaStats != null) {
            // optaStats is passed the same way, matching the optaStats child binder key.
            config.getTypeAdapter(OptaStats::class.java).toXml(writer, config, value.optaStats, "optaStats")
        }

        // Closes the element begun at the top, whichever tag name it got; the null path has no
        // endElement because it began nothing.
        writer.endElement()
    }
}
