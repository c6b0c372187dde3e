/*
 * Reads and writes Topic objects as XML for tikxml. In fromXml, each attribute name is looked up
 * in attributeBinders and each child element name in childElementBinders. The matching binder
 * stores the converted value in a fresh ValueHolder, which becomes an immutable Topic once the
 * element is fully read. The binder maps are filled once in init and only read afterwards, so one
 * adapter serves any number of topics. toXml writes the attributes first, then the three wrapper
 * elements, and picks a tag name for each content object by its runtime type.
 */
package com.tickaroo.kickerlib.http

import com.tickaroo.kickerlib.http.ads.ApesterAd
import com.tickaroo.kickerlib.http.ads.ApesterUnit
import com.tickaroo.kickerlib.http.amateure.Association
import com.tickaroo.kickerlib.http.amateure.Level
import com.tickaroo.kickerlib.http.amateure.State
import com.tickaroo.kickerlib.http.amateure.Teamtype
import com.tickaroo.kickerlib.http.formulaone.Driver
import com.tickaroo.kickerlib.http.formulaone.Race
import com.tickaroo.kickerlib.http.formulaone.Ticker
import com.tickaroo.kickerlib.http.match.DelayedMatches
import com.tickaroo.kickerlib.http.match.GlobalScore
import com.tickaroo.kickerlib.http.match.GloblScoreEntry
import com.tickaroo.kickerlib.http.match.InternalBanner
import com.tickaroo.kickerlib.http.player.ElevenPlayerOfDay
import com.tickaroo.kickerlib.http.player.PlayerOfDay
import com.tickaroo.kickerlib.http.player.PlayerOfTheMatch
import com.tickaroo.kickerlib.http.podcast.Podcast
import com.tickaroo.kickerlib.http.ranking.RankingOverview
import com.tickaroo.kickerlib.http.ranking.RankingPlayer
import com.tickaroo.kickerlib.http.socialmedia.KHttpObjects
import com.tickaroo.kickerlib.http.socialmedia.SocialMedia
import com.tickaroo.kickerlib.http.team.AmaTeamSchedule
import com.tickaroo.kickerlib.http.team.TeamHistoryElement
import com.tickaroo.kickerlib.http.team.VereinsheimLink
import com.tickaroo.kickerlib.http.tennis.MatchTennis
import com.tickaroo.kickerlib.http.transfer.Transfer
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
 * Keeps no state for a single parse; each fromXml call works on its own ValueHolder.
 */
class `Topic$$TypeAdapter` : TypeAdapter<Topic> {
    /**
     * Mutable scratch space filled by the binders while one topic element is read. Fields never
     * touched keep their defaults in the resulting Topic.
     */
    class ValueHolder {
        var id: String? = null
        var title: String? = null
        var subtitle: String? = null
        var date: String? = null
        var articleCount: Int = 0
        /**
         * Stays null unless at least one imgVariant child is read, so an empty imgVariants wrapper
         * yields null rather than an empty list.
         */
        var imgVariants: MutableList<ImgVariant>? = null
        var abstractPoints: MutableList<AbstractPoint>? = null
        /**
         * Unlike the other lists, this one is created as soon as the objects wrapper is entered,
         * so an objects wrapper with no children yields an empty list rather than null.
         */
        var objects: MutableList<KHttpObject>? = null
    }

    /**
     * Keyed by the exact attribute name in the XML; fromXml looks up each incoming attribute here.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()
    /**
     * Keyed by top-level child element name: imgVariants, paragraphs and objects.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Reads every child of the objects wrapper itself instead of routing by a name-keyed map,
     * since the children are of many types. fromXml has already opened the wrapper when this runs
     * and closes it afterwards, so this loop must stop at the wrapper's end without closing it.
     */
    private val objectsChildElementBinder: ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {
        override fun fromXml(
            reader: XmlReader,
            config: TikXmlConfig,
            holder: ValueHolder
        ) {
            // An existing list is reused, so if one topic holds two objects wrappers, their
            // children end up appended to a single list.
            if (holder.objects == null) {
                holder.objects = ArrayList()
            }

            // Each pass opens one child, reads its tag name and picks an adapter for it.
            // hasElement turns false once the wrapper has no more children.
            while (reader.hasElement()) {
                reader.beginElement()
                val element_name = reader.nextElementName()
                var obj: Any? = null
                // These two tags go by name to concrete adapters, matching the named matchers on
                // Topic.objects. For example, a match element is read by the RessortMatch adapter.
                if (element_name == "transferTeaser") { // Transfer object
                    obj = config.getTypeAdapter(Transfer::class.java).fromXml(reader, config, false)
                } else if (element_name == "match") {   // RessortMatch object
                    obj = config.getTypeAdapter(RessortMatch::class.java).fromXml(reader, config, false)
                } else {
                    // Every other tag, such as video, is handed to the adapter looked up for the
                    // KHttpObject interface with the extra true argument.
                    obj = config.getTypeAdapter(KHttpObject::class.java, true).fromXml(reader, config, false)
                }
                // The child is closed only after a non-null result is added. The cast requires
                // every result to implement KHttpObject.
                if (obj != null) {
                    holder.objects!!.add(obj as KHttpObject)
                    reader.endElement()
                }
            }
        }
    }

    /**
     * Registers one binder per attribute and per top-level child element. fromXml treats any name
     * missing from these maps as unread XML.
     */
    init {

        // Each attribute binder reads the current attribute's value, converts it with the config's
        // String converter and stores it on the holder.
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                try {
                    holder.id = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    // A missing converter propagates as its own exception type. Every other
                    // failure from the reader or converter is wrapped in IOException, so the two
                    // cases stay distinguishable; the same pattern repeats for every attribute
                    // below.
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("title", object : AttributeBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                try {
                    holder.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("subtitle", object : AttributeBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                try {
                    holder.subtitle = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("date", object : AttributeBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                try {
                    holder.date = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("articleCount", object : AttributeBinder<ValueHolder> {
            override fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                holder: ValueHolder
            ) {
                try {
                    // articleCount is the only non-String attribute. javaObjectType yields
                    // java.lang.Integer, so the converter registered for the boxed class is used.
                    holder.articleCount = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })

        // Binder for the imgVariants wrapper. Its own nested map routes the wrapper's inner
        // elements by name, with imgVariant as the only registered entry.
        childElementBinders.put("imgVariants", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                // Replaces the inherited map with a fresh one holding just the imgVariant entry.
                // This happens in init, before the binder is registered and used.
                childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                childElementBinders.put(
                    "imgVariant",
                    object : ChildElementBinder<ValueHolder> {
                        override fun fromXml(
                            reader: XmlReader,
                            config: TikXmlConfig,
                            holder: ValueHolder
                        ) {
                            if (holder.imgVariants == null) {
                                holder.imgVariants = ArrayList()
                            }
                            // Each imgVariant is parsed by the ImgVariant adapter and appended in
                            // document order, so three children give a three-element list.
                            holder.imgVariants!!.add(config.getTypeAdapter(ImgVariant::class.java).fromXml(reader, config, false))
                        }
                    }
                )
            }
        })

        // Same pattern as imgVariants, but here the XML names differ from the Kotlin field.
        childElementBinders.put("paragraphs", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
                childElementBinders.put(
                    "paragraph",
                    object : ChildElementBinder<ValueHolder> {
                        override fun fromXml(
                            reader: XmlReader,
                            config: TikXmlConfig,
                            holder: ValueHolder
                        ) {
                            if (holder.abstractPoints == null) {
                                holder.abstractPoints = ArrayList()
                            }
                            // AbstractPoint items are appended in the order their paragraph
                            // elements appear.
                            holder.abstractPoints!!.add(config.getTypeAdapter(AbstractPoint::class.java).fromXml(reader, config, false))
                        }
                    }
                )
            }
        })

        // Registered under the wrapper name, so fromXml opens the objects element and then lets
        // this binder read all of its children.
        childElementBinders.put("objects", objectsChildElementBinder)
    }

    /**
     * Writes one topic element; the last parameter overrides its tag name.
     */
    override fun toXml(
        writer: XmlWriter,
        config: TikXmlConfig,
        topic: Topic?,
        s: String?
    ) {
        // A null topic writes nothing at all, not even an empty element.
        if (topic != null) {
            // With no name given the tag is topic. For example, toXml(writer, config, t, null)
            // opens a topic element, while a caller embedding a topic under another tag passes
            // that tag.
            if (s == null) {
                writer.beginElement("topic")
            } else {
                writer.beginElement(s)
            }
            // Null String attributes are left out, so reading the output back restores them as
            // null. Every attribute is written here, before the first child element is opened.
            if (topic.id != null) {
                try {
                    writer.attribute("id", config.getTypeConverter(String::class.java).write(topic.id))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (topic.title != null) {
                try {
                    writer.attribute("title", config.getTypeConverter(String::class.java).write(topic.title))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (topic.subtitle != null) {
                try {
                    writer.attribute("subtitle", config.getTypeConverter(String::class.java).write(topic.subtitle))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            if (topic.date != null) {
                try {
                    writer.attribute("date", config.getTypeConverter(String::class.java).write(topic.date))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
            // articleCount has no null check and is always written. A topic read without that
            // attribute therefore goes back out with the value 0 passed to the converter.
            try {
                writer.attribute("articleCount", config.getTypeConverter(Int::class.javaObjectType).write(topic.articleCount))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            // The wrapper is written even when the list is null. A null list becomes an empty
            // imgVariants element, which the reader turns back into null.
            writer.beginElement("imgVariants")
            if (topic.imgVariants != null) {
                for (item in topic.imgVariants!!) {
                    config.getTypeAdapter(ImgVariant::class.java).toXml(writer, config, item, "imgVariant")
                }
            }
            writer.endElement()

            // Each AbstractPoint is written under the paragraph tag inside paragraphs, the same
            // names the reader expects.
            writer.beginElement("paragraphs")
            if (topic.abstractPoints != null) {
                for (item in topic.abstractPoints!!) {
                    config.getTypeAdapter(AbstractPoint::class.java).toXml(writer, config, item, "paragraph")
                }
            }
            writer.endElement()

            // A null objects list is written as an empty wrapper, which the reader turns into an
            // empty list rather than null.
            writer.beginElement("objects")
            if (topic.objects != null) {
                for (item in topic.objects ?: emptyList()) {
                    // The tag comes from the runtime type checks below, and the first check that
                    // matches wins. If one listed type is a subtype of another, the earlier check
                    // decides the name.
                    var component_name: String? = null
                    if (item is TeamHistoryElement) {
                        component_name = "teamHistoryElement"
                    } else if (item is Spielpaarung) {
                        component_name = "spielpaarung"
                    } else if (item is GloblScoreEntry) {
                        component_name = "globlScoreEntry"
                    } else if (item is ModuleQuote) {
                        component_name = "moduleQuote"
                    } else if (item is Stat) {
                        component_name = "stat"
                    } else if (item is Referee) {
                        component_name = "referee"
                    } else if (item is Document) {
                        component_name = "document"
                    } else if (item is NativeMatchdayAd) {
                        component_name = "nativeMatchdayAd"
                    } else if (item is SwipeList) {
                        component_name = "swipeList"
                    } else if (item is AssociatedMatch) {
                        component_name = "associatedMatch"
                    } else if (item is Driver) {
                        component_name = "driver"
                    } else if (item is Teamtype) {
                        component_name = "teamtype"
                    } else if (item is DaznVideo) {
                        component_name = "daznVideo"
                    } else if (item is VideoList) {
                        component_name = "videoList"
                    } else if (item is Taboola) {
                        component_name = "taboola"
                    } else if (item is Event) {
                        component_name = "event"
                    } else if (item is DaznList) {
                        component_name = "daznList"
                    } else if (item is MatchStat) {
                        component_name = "matchStat"
                    } else if (item is Captain) {
                        component_name = "captain"
                    } else if (item is RankingOverview) {
                        component_name = "rankingOverview"
                    } else if (item is PlayerOfTheMatch) {
                        component_name = "playerOfTheMatch"
                    } else if (item is Level) {
                        component_name = "level"
                    } else if (item is Timeline) {
                        component_name = "timeline"
                    } else if (item is Coach) {
                        component_name = "coach"
                    } else if (item is Transfer) {
                        // Transfer is written as transferTeaser, the name the reader maps back to
                        // Transfer.
                        component_name = "transferTeaser"
                    } else if (item is VideoCenterVideo) {
                        component_name = "videoCenterVideo"
                    } else if (item is Flex) {
                        component_name = "flex"
                    } else if (item is DocumentLinks) {
                        component_name = "documentLinks"
                    } else if (item is Leagues) {
                        component_name = "leagues"
                    } else if (item is Team) {
                        component_name = "team"
                    } else if (item is com.tickaroo.kickerlib.http.statistics.LeagueStats) {
                        component_name = "leagueStats"
                    } else if (item is Player) {
                        component_name = "player"
                    } else if (item is Banner) {
                        component_name = "banner"
                    } else if (item is LineupMatch) {
                        component_name = "lineupMatch"
                    } else if (item is ElevenPlayerOfDay) {
                        component_name = "elevenPlayerofday"
                    } else if (item is AllTimeTableRename) {
                        component_name = "allTimeTableRename"
                    } else if (item is Topic) {
                        // A nested Topic is written under topic, so topics can contain topics
                        // through the objects list.
                        component_name = "topic"
                    } else if (item is Legend) {
                        component_name = "legend"
                    } else if (item is GlobalScore) {
                        component_name = "globalscore"
                    } else if (item is Race) {
                        component_name = "race"
                    } else if (item is com.tickaroo.kickerlib.http.tennis.Tournament) {
                        component_name = "tournament"
                    } else if (item is VereinsheimLink) {
                        component_name = "vereinsheimLink"
                    } else if (item is SeasonStat) {
                        component_name = "seasonStat"
                    } else if (item is ApesterAd) {
                        component_name = "apesterAd"
                    } else if (item is PlayerOfDay) {
                        component_name = "playerOfDay"
                    } else if (item is State) {
                        component_name = "state"
                    } else if (item is KickerQuote) {
                        component_name = "kickerQuote"
                    } else if (item is RefereeAssi) {
                        component_name = "refereeAssi"
                    } else if (item is AllTimeTable) {
                        component_name = "allTimeTable"
                    } else if (item is RessortMatch) {
                        // RessortMatch is written as match, which the reader sends to the
                        // RessortMatch adapter. These name overrides and the ones in the reader
                        // must stay in step for output to read back into the same types.
                        component_name = "match"
                    } else if (item is Link) {
                        component_name = "link"
                    } else if (item is Image) {
                        component_name = "image"
                    } else if (item is Association) {
                        component_name = "association"
                    } else if (item is DelayedMatches) {
                        component_name = "delayedMatches"
                    } else if (item is Table) {
                        component_name = "table"
                    } else if (item is Podcast) {
                        component_name = "podcast"
                    } else if (item is Sponsoring) {
                        component_name = "sponsoring"
                    } else if (item is MatchTennis) {
                        component_name = "matchTennis"
                    } else if (item is AmaTeamSchedule) {
                        component_name = "amaTeamSchedule"
                    } else if (item is League) {
                        component_name = "league"
                    } else if (item is Slideshow) {
                        component_name = "slideshow"
                    } else if (item is Stadium) {
                        component_name = "stadium"
                    } else if (item is SwipeListElement) {
                        component_name = "swipeListElement"
                    } else if (item is ObtazoBanner) {
                        component_name = "obtazoBanner"
                    } else if (item is SocialMedia) {
                        component_name = "socialmedia"
                    } else if (item is Ticker) {
                        component_name = "ticker"
                    } else if (item is Season) {
                        component_name = "season"
                    } else if (item is InternalBanner) {
                        component_name = "internalBanner"
                    } else if (item is Video) {
                        component_name = "video"
                    } else if (item is RankingPlayer) {
                        component_name = "rankingPlayer"
                    } else if (item is TipModule) {
                        component_name = "tipModule"
                    } else if (item is KHttpObjects) {
                        component_name = "kHttpObjects"
                    } else if (item is ApesterUnit) {
                        component_name = "apesterUnit"
                    } else if (item is Opta) {
                        component_name = "opta"
                    }
                    // Every item is written through the adapter looked up for the KHttpObject
                    // interface, not a concrete one. An item matching none of the checks reaches
                    // this call with a null name.
                    config.getTypeAdapter(KHttpObject::class.java, true).toXml(writer, config, item, component_name)
                }
            }
            writer.endElement()

            // Closes the topic element opened at the start, keeping the begin and end calls
            // balanced.
            writer.endElement()
        }
    }

    /**
     * Called with the reader on the topic start tag after its name has been read, as the objects
     * binder does. The nullable flag is not consulted, so a Topic is always returned.
     */
    override fun fromXml(
        reader: XmlReader,
        config: TikXmlConfig,
        nullable: Boolean
    ): Topic {
        val holder = ValueHolder()

        // Reading attributes
        while (reader.hasAttribute()) {
            // The binder or the skip branch consumes the value itself; every branch must consume
            // it so the reader stays on the next attribute name.
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders.get(attributeName)

            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
            } else {
                // With strict reading on, an unknown attribute aborts the parse. Names starting
                // with xmlns are exempt and skipped instead.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException(
                        "Could not map the xml attribute with the name '" + attributeName + "' at path "
                            + reader.path + " to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    // Skipping the value keeps the reader in step for the next attribute.
                    reader.skipAttributeValue()
                }
            }
        }

        // Reading elements and text content until neither is left
        while (true) {
            // The outer loop alternates between runs of child elements and text content, so mixed
            // content is drained. It exits only when neither is left.
            while (reader.hasElement()) {
                reader.beginElement()
                val elementName = reader.nextElementName()
                val elementConverter = childElementBinders.get(elementName)

                if (elementConverter != null) {
                    elementConverter.fromXml(reader, config, holder)
                    // Closes the child the binder just read; the binders read an element's inside
                    // and leave its end tag to this call.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                            "Could not map the xml element with the tag name <" + elementName + "> at path " + "'" + reader.path + "' to java class. " + "Have you annotated such a field in your java class to map this xml attribute? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                        )
                    } else {
                        // Skips the rest of the unknown child, so parsing continues with its next
                        // sibling.
                        reader.skipRemainingElement()
                    }
                }
            }

            // Topic maps no text content, so any text between children is an error under strict
            // reading and skipped otherwise.
            if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                        "Could not map the xml element's text content at path '" + reader.path + " to java class. " + "Have you annotated such a field in your java class to map the xml element's text content? " + "Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
                    )
                } else {
                    reader.skipTextContent()
                }
            } else {
                // Neither element nor text remains, so the topic element is fully read and the
                // caller closes it.
                break
            }
        }

        // Values never seen keep the holder defaults: null for strings and lists, 0 for
        // articleCount. For example, a topic element with only id="7" gives Topic(id="7",
        // title=null, …, articleCount=0, objects=null).
        return Topic(holder.id, holder.title, holder.subtitle, holder.date, holder.articleCount, holder.imgVariants, holder.abstractPoints, holder.objects)
    }
}
