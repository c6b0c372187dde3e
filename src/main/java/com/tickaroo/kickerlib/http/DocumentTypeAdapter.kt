/*
 * Converts Document to and from XML with the TikXml reader and writer. Reading is table driven:
 * fromXml looks up each attribute name in attributeBinders and each child tag in
 * childElementBinders. Every binder writes into one ValueHolder created for that call, and the
 * holder is copied into the immutable Document only after the element is fully consumed. The
 * imgVariants and teams wrappers use nested binders with their own tag maps, while the
 * kickerdokument wrapper uses a dedicated binder that picks a type adapter per child tag. toXml
 * reverses this, writing attributes first and then the three wrappers in a fixed order.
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

import org.threeten.bp.LocalDateTime

/**
 * The binder maps are built once in init and reused by every fromXml call. Per-document data lives
 * only in the ValueHolder that each call creates.
 */
class `Document$$TypeAdapter` : TypeAdapter<Document> {

    /**
     * Keys are the attribute names exactly as they appear in the XML, and fromXml treats a name
     * missing here as unread XML. The key leagueIcon fills the holder field wearLeagueIcon.
     */
    private val attributeBinders = HashMap<String, AttributeBinder<ValueHolder>>()
    /**
     * Holds the direct child tags of a document element: imgVariants, kickerdokument and teams.
     * The nested wrappers keep their own maps for the tags inside them.
     */
    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()
    /**
     * Reads the children of the kickerdokument wrapper into holder.flexItems. Unlike the nested
     * wrappers, it has no fixed tag map and chooses the type adapter from each child's tag name.
     */
    private val flexItemsChildElementBinder = object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            // The list is created before any child is seen. An empty kickerdokument element
            // therefore gives an empty list, while a document without that element keeps flexItems
            // null.
            if (null == (holder.flexItems)) {
                holder.flexItems = ArrayList()
            }
            while (reader.hasElement()) {
                // Each child is opened and its tag name read before delegating, so the chosen
                // adapter starts at the child's attributes, the same point where this class's own
                // fromXml begins.
                reader.beginElement()
                val flexElementName = reader.nextElementName()
                var flexItem: KHttpObject? = null
                // newstopic and timeline map to Topic and SwipeList, the two tags listed in the
                // @Element annotation on Document.flexItems. The comparison is case sensitive, so
                // a tag written NewsTopic would fall through to the last branch.
                if (flexElementName.equals("newstopic")) {
                    @Suppress("UNCHECKED_CAST")
                    flexItem = config.getTypeAdapter<Topic>(Topic::class.java).fromXml(reader, config, false) as Topic
                } else if (flexElementName.equals("timeline")) {
                    @Suppress("UNCHECKED_CAST")
                    flexItem = config.getTypeAdapter<SwipeList>(SwipeList::class.java).fromXml(reader, config, false) as SwipeList
                } else {
                    // Every other tag is handed to the adapter obtained for KHttpObject, whose
                    // result is cast as nullable.
                    @Suppress("UNCHECKED_CAST")
                    flexItem = config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).fromXml(reader, config, false) as KHttpObject?
                }
                // Only a non-null item is appended and followed by endElement, which closes the
                // child opened at the top of this iteration.
                if (null != flexItem) {
                    holder.flexItems!!.add(flexItem)
                    reader.endElement()
                }
                // Leaves the loop as soon as the wrapper has no further child element; the caller
                // then closes the wrapper itself.
                if (!reader.hasElement()) {
                    break
                }
            }
        }
    }

    /**
     * Registers one binder per Document attribute. Most follow the same pattern: read the raw
     * attribute string, convert it with the converter config holds for the target type, and store
     * the result in the holder.
     */
    init {
        // attributes
        this.attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // For id="42" the Int converter yields 42. If the attribute is absent this
                    // binder never runs and the holder keeps its default 0.
                    holder.id = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    // A missing converter is a configuration problem, so it is passed on unchanged
                    // rather than wrapped.
                    throw e
                } catch (e: Exception) {
                    // Any other failure, such as a conversion error for id="abc", is rethrown as
                    // IOException with the original as cause, so callers see one exception type
                    // for bad data.
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("date", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // Needs a converter for LocalDateTime registered on config. Without one,
                    // parsing any document that carries a date fails with
                    // TypeConverterNotFoundException, while documents without the attribute still
                    // parse.
                    holder.date = config.getTypeConverter(LocalDateTime::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("title", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // title is required: the holder starts with null and fromXml applies !! when
                    // building the Document, so a document element lacking this attribute fails
                    // there.
                    holder.title = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("teaser", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // Optional text: when the attribute is missing, the holder's null stays and
                    // Document.teaser is null.
                    holder.teaser = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("header", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.header = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("imageModul", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // Feeds Document.imageVariants, which builds the default variant only when
                    // this value is present.
                    holder.imageModul = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("imageModulWidth", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // An absent width keeps the holder's 0, which imageVariants treats as an
                    // unknown size, giving ratio 1.0.
                    holder.imageModulWidth = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("imageModulHeight", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // Width and height are stored independently and in any attribute order, since
                    // Document computes the ratio later. For example, width 800 and height 600
                    // give 800 / 600, about 1.33.
                    holder.imageModulHeight = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("imageText", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.imageText = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("typId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // typId is a non-null Int in Document, so an absent attribute reads as 0
                    // rather than null.
                    holder.typId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("typName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.typName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("linkUrl", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // URLs are stored as plain strings, and nothing here checks their form.
                    holder.linkUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("webUrl", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.webUrl = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("orderBy", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // orderBy defaults to 0 when absent, like the other non-null Int fields.
                    holder.orderBy = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("ressortId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // Unlike typId, ressortId is nullable, so an absent attribute stays null and
                    // remains distinguishable from an explicit 0.
                    holder.ressortId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("ressortTitle", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.ressortTitle = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("matchId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                // Read directly as a Long through the reader instead of a config converter. No
                // converter needs registering, and errors from the reader reach the caller
                // unwrapped rather than as IOException.
                holder.matchId = reader.nextAttributeValueAsLong()
            }
        })
        this.attributeBinders.put("leagueId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // leagueId is kept as a String, while sportId below is converted to Int.
                    holder.leagueId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("sportId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // sportId is a nullable Int: a value such as "1" is converted to 1, and an
                    // absent attribute stays null rather than 0.
                    holder.sportId = config.getTypeConverter(Int::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("partner", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.partner = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("adKeywords", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // adKeywords is stored as one raw string; this binder does not split or parse
                    // it.
                    holder.adKeywords = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("noAd", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // An absent noAd stays null, so callers can tell an unspecified value from an
                    // explicit false.
                    holder.noAd = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("seasonId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.seasonId = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("leagueIcon", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // The XML attribute leagueIcon fills wearLeagueIcon, matching @Attribute(name
                    // = "leagueIcon") on the Document property. toXml writes it back under the
                    // same XML name.
                    holder.wearLeagueIcon = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("leagueTitle", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.leagueTitle = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("ressortIcon", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.ressortIcon = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("leagueUrlName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.leagueUrlName = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("liveblog", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // liveblog is kept as a raw string and is null when absent.
                    holder.liveblog = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        this.attributeBinders.put("advertorial", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // When the attribute is missing the holder keeps false, the same default the
                    // Document constructor declares.
                    holder.advertorial = config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue())
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }
            }
        })

        // child elements
        this.childElementBinders.put("imgVariants", object : NestedChildElementBinder<ValueHolder>(false) {

            // Inside the imgVariants wrapper, only imgVariant children are mapped to a binder.
            init {
                childElementBinders = HashMap()
                childElementBinders.put("imgVariant", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // The list appears with the first imgVariant child, so an empty
                        // imgVariants wrapper leaves the field null.
                        if (null == holder.imgVariants) {
                            holder.imgVariants = ArrayList()
                        }
                        // Each child is parsed by the ImgVariant adapter and appended, keeping
                        // document order.
                        holder.imgVariants!!.add(config.getTypeAdapter<ImgVariant>(ImgVariant::class.java).fromXml(reader, config, false))
                    }

                })
            }

        })
        // The kickerdokument tag uses the dedicated flexItems binder instead of a nested map
        // because its children come in many types, chosen by tag.
        this.childElementBinders.put("kickerdokument", this.flexItemsChildElementBinder)
        this.childElementBinders.put("teams", object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                // The wrapper tag is teams and the child tag is team, while the field they fill is
                // wearTeams.
                childElementBinders.put("team", object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                        // Created lazily like imgVariants, so an empty teams wrapper leaves
                        // wearTeams null.
                        if (null == holder.wearTeams) {
                            holder.wearTeams = ArrayList()
                        }
                        holder.wearTeams!!.add(config.getTypeAdapter(Team::class.java).fromXml(reader, config, false))
                    }
                })
            }
        })
    }

    /**
     * Parses one document element whose opening tag and name the caller has already read.
     * Attributes come first, then child nodes, and only then is the Document built, so no partial
     * object exists if a binder throws.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, nullable: Boolean): Document? {

        val holder = ValueHolder()

        // Each pass reads one attribute name and consumes its value, through a binder or
        // skipAttributeValue, before moving on to the next name.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()

            val binder = this.attributeBinders.get(attributeName)

            if (binder == null) {
                // Unknown attributes throw only when exceptionOnUnreadXml is on, and names
                // starting with xmlns are always let through. For example, xmlns:a="x" is skipped,
                // while an unmapped foo="1" throws.
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " +
                            reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                // Skipping consumes the unmapped value so the loop can advance to the next
                // attribute.
                reader.skipAttributeValue()
            } else {
                binder.fromXml(reader, config, holder)
            }
        }

        // Runs until neither a child element nor text remains, leaving the element's content fully
        // consumed for the caller to close.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                // The tag name is read right after beginElement and used to pick the binder.
                // Wrapper binders then read the wrapper's own children.
                val childElementName = reader.nextElementName()

                val binder = childElementBinders.get(childElementName)

                if (binder == null) {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + childElementName + "> at path '" +
                                reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // skipRemainingElement consumes the unknown child with its whole subtree, so
                    // this branch needs no endElement.
                    reader.skipRemainingElement()
                } else {
                    binder.fromXml(reader, config, holder)
                    // Closes the child the binder has just read, balancing the beginElement above.
                    reader.endElement()
                }

            } else if (reader.hasTextContent()) {
                // Document maps no text content, so text directly inside the element throws under
                // exceptionOnUnreadXml and is skipped otherwise.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                } else {
                    reader.skipTextContent()
                }
            } else {
                // With neither an element nor text ahead, the element's content is exhausted.
                break
            }
        }
        // Arguments are positional and must follow the constructor order exactly, so adding or
        // reordering a Document parameter requires changing this call. holder.title!! throws
        // NullPointerException when no title attribute was read.
        return Document(holder.id, holder.date, holder.title!!, holder.teaser, holder.header,
                holder.imageModul, holder.imageModulWidth, holder.imageModulHeight, holder.imageText,
                holder.typId, holder.typName, holder.linkUrl, holder.webUrl, holder.orderBy, holder.ressortId, holder.ressortTitle, holder.matchId,
                holder.leagueId, holder.sportId, holder.partner, holder.adKeywords, holder.noAd, holder.imgVariants,
                holder.flexItems, holder.seasonId, holder.wearTeams, holder.wearLeagueIcon, holder.leagueTitle, holder.ressortIcon, holder.leagueUrlName,
                holder.liveblog, holder.advertorial)

    }

    /**
     * Writes value as an element named elementName, or document when none is given, and writes
     * nothing at all for a null value. Attributes come first, then the imgVariants, kickerdokument
     * and teams wrappers.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: Document?, elementName: String?) {
        // Holds the tag chosen for the current flex item in the loop below.
        var childElementName: String? = null
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("document")
            } else {
                writer.beginElement(elementName)
            }
            try {
                // id is always written, even when it is the holder default 0 from a parse without
                // an id attribute.
                writer.attribute("id", config.getTypeConverter(Int::class.javaObjectType).write(value.id))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            // Nullable attributes are written only when set, so a null field reads back as absent
            // and therefore null again.
            if (value.date != null) {
                try {
                    writer.attribute("date", config.getTypeConverter(LocalDateTime::class.java).write(value.date))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.title != null) {
                try {
                    writer.attribute("title", config.getTypeConverter(String::class.java).write(value.title))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.teaser != null) {
                try {
                    writer.attribute("teaser", config.getTypeConverter(String::class.java).write(value.teaser))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.header != null) {
                try {
                    writer.attribute("header", config.getTypeConverter(String::class.java).write(value.header))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.imageModul != null) {
                try {
                    writer.attribute("imageModul", config.getTypeConverter(String::class.java).write(value.imageModul))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            // Width and height are written even when 0. A missing size thus becomes
            // imageModulWidth and imageModulHeight attributes carrying 0, which still read back as
            // 0.
            try {
                writer.attribute("imageModulWidth", config.getTypeConverter(Int::class.javaObjectType).write(value.imageModulWidth))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            try {
                writer.attribute("imageModulHeight", config.getTypeConverter(Int::class.javaObjectType).write(value.imageModulHeight))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            if (value.imageText != null) {
                try {
                    writer.attribute("imageText", config.getTypeConverter(String::class.java).write(value.imageText))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            // typId, like id and orderBy, is a non-null field and is always written.
            try {
                writer.attribute("typId", config.getTypeConverter(Int::class.javaObjectType).write(value.typId))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            if (value.typName != null) {
                try {
                    writer.attribute("typName", config.getTypeConverter(String::class.java).write(value.typName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.linkUrl != null) {
                try {
                    writer.attribute("linkUrl", config.getTypeConverter(String::class.java).write(value.linkUrl))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.webUrl != null) {
                try {
                    writer.attribute("webUrl", config.getTypeConverter(String::class.java).write(value.webUrl))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            try {
                writer.attribute("orderBy", config.getTypeConverter(Int::class.javaObjectType).write(value.orderBy))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            // ressortId is omitted when null, which preserves its difference from 0 across a round
            // trip.
            if (value.ressortId != null) {
                try {
                    writer.attribute("ressortId", config.getTypeConverter(Int::class.javaObjectType).write(value.ressortId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.ressortTitle != null) {
                try {
                    writer.attribute("ressortTitle", config.getTypeConverter(String::class.java).write(value.ressortTitle))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.matchId != null) {
                // Written directly as a Long through the writer, mirroring
                // nextAttributeValueAsLong on the reading side.
                writer.attribute("matchId", value.matchId)
            }

            if (value.leagueId != null) {
                try {
                    writer.attribute("leagueId", config.getTypeConverter(String::class.java).write(value.leagueId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.sportId != null) {
                try {
                    writer.attribute("sportId", config.getTypeConverter(Int::class.javaObjectType).write(value.sportId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.partner != null) {
                try {
                    writer.attribute("partner", config.getTypeConverter(String::class.java).write(value.partner))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.adKeywords != null) {
                try {
                    writer.attribute("adKeywords", config.getTypeConverter(String::class.java).write(value.adKeywords))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            // noAd is omitted when null, so the unspecified state survives writing and reading
            // back.
            if (value.noAd != null) {
                try {
                    writer.attribute("noAd", config.getTypeConverter(Boolean::class.javaObjectType).write(value.noAd))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.seasonId != null) {
                try {
                    writer.attribute("seasonId", config.getTypeConverter(String::class.java).write(value.seasonId))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.wearLeagueIcon != null) {
                try {
                    // Written under the XML name leagueIcon, which the attributeBinders entry of
                    // the same name reads back into wearLeagueIcon.
                    writer.attribute("leagueIcon", config.getTypeConverter(String::class.java).write(value.wearLeagueIcon))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.leagueTitle != null) {
                try {
                    writer.attribute("leagueTitle", config.getTypeConverter(String::class.java).write(value.leagueTitle))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.ressortIcon != null) {
                try {
                    writer.attribute("ressortIcon", config.getTypeConverter(String::class.java).write(value.ressortIcon))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.leagueUrlName != null) {
                try {
                    writer.attribute("leagueUrlName", config.getTypeConverter(String::class.java).write(value.leagueUrlName))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            if (value.liveblog != null) {
                try {
                    writer.attribute("liveblog", config.getTypeConverter(String::class.java).write(value.liveblog))
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }

            // advertorial is non-null and always written, whether true or false.
            try {
                writer.attribute("advertorial", config.getTypeConverter(Boolean::class.javaObjectType).write(value.advertorial))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

            // The imgVariants wrapper is written even when the list is null or empty. Reading that
            // empty wrapper back leaves imgVariants null, since the list is only created for an
            // imgVariant child.
            writer.beginElement("imgVariants")

            if (value.imgVariants != null) {
                for (element in value.imgVariants!!) {
                    // Each variant is written with the tag imgVariant, the only tag the reading
                    // side maps inside this wrapper.
                    config.getTypeAdapter<ImgVariant>(ImgVariant::class.java).toXml(writer, config, element, "imgVariant")
                }
            }
            writer.endElement()
            // By contrast, an empty kickerdokument wrapper reads back as an empty list, because
            // the flexItems binder creates the list before looking for children.
            writer.beginElement("kickerdokument")

            if (value.flexItems != null) {
                for (flexItem in value.flexItems!!) {

                    // Reset for every item, so a type matching no branch gets null instead of the
                    // previous item's tag.
                    childElementName = null

                    // Picks the tag from the runtime type by testing classes in this fixed order,
                    // and the first matching is-check wins. If one listed class extends another,
                    // whichever is tested first decides the tag.
                    if (flexItem is TeamHistoryElement) {
                        childElementName = "teamHistoryElement"
                    } else if (flexItem is Spielpaarung) {
                        childElementName = "spielpaarung"
                    } else if (flexItem is GloblScoreEntry) {
                        childElementName = "globlScoreEntry"
                    } else if (flexItem is ModuleQuote) {
                        childElementName = "moduleQuote"
                    } else if (flexItem is Stat) {
                        childElementName = "stat"
                    } else if (flexItem is Match) {
                        childElementName = "match"
                    } else if (flexItem is Referee) {
                        childElementName = "referee"
                    } else if (flexItem is Document) {
                        childElementName = "document"
                    } else if (flexItem is SwipeList) {
                        childElementName = "timeline"
                    } else if (flexItem is NativeMatchdayAd) {
                        childElementName = "nativeMatchdayAd"
                    } else if (flexItem is AssociatedMatch) {
                        childElementName = "associatedMatch"
                    } else if (flexItem is Driver) {
                        childElementName = "driver"
                    } else if (flexItem is Teamtype) {
                        childElementName = "teamtype"
                    } else if (flexItem is DaznVideo) {
                        childElementName = "daznVideo"
                    } else if (flexItem is VideoList) {
                        childElementName = "videoList"
                    } else if (flexItem is Taboola) {
                        childElementName = "taboola"
                    } else if (flexItem is Event) {
                        childElementName = "event"
                    } else if (flexItem is DaznList) {
                        childElementName = "daznList"
                    } else if (flexItem is MatchStat) {
                        childElementName = "matchStat"
                    } else if (flexItem is Captain) {
                        childElementName = "captain"
                    } else if (flexItem is RankingOverview) {
                        childElementName = "rankingOverview"
                    } else if (flexItem is PlayerOfTheMatch) {
                        childElementName = "playerOfTheMatch"
                    } else if (flexItem is Level) {
                        childElementName = "level"
                    } else if (flexItem is Coach) {
                        childElementName = "coach"
                    } else if (flexItem is Transfer) {
                        childElementName = "transfer"
                    } else if (flexItem is VideoCenterVideo) {
                        childElementName = "videoCenterVideo"
                    } else if (flexItem is Flex) {
                        childElementName = "flex"
                    } else if (flexItem is DocumentLinks) {
                        childElementName = "documentLinks"
                    } else if (flexItem is Leagues) {
                        childElementName = "leagues"
                    } else if (flexItem is Team) {
                        childElementName = "team"
                    } else if (flexItem is com.tickaroo.kickerlib.http.statistics.LeagueStats) {
                        childElementName = "leagueStats"
                    } else if (flexItem is Player) {
                        childElementName = "player"
                    } else if (flexItem is Banner) {
                        childElementName = "banner"
                    } else if (flexItem is LineupMatch) {
                        childElementName = "lineupMatch"
                    } else if (flexItem is ElevenPlayerOfDay) {
                        childElementName = "elevenPlayerofday"
                    } else if (flexItem is AllTimeTableRename) {
                        childElementName = "allTimeTableRename"
                    } else if (flexItem is Topic) {
                        childElementName = "newstopic"
                    } else if (flexItem is Legend) {
                        childElementName = "legend"
                    } else if (flexItem is GlobalScore) {
                        childElementName = "globalscore"
                    } else if (flexItem is Race) {
                        childElementName = "race"
                    } else if (flexItem is com.tickaroo.kickerlib.http.tennis.Tournament) {
                        childElementName = "tournament"
                    } else if (flexItem is VereinsheimLink) {
                        childElementName = "vereinsheimLink"
                    } else if (flexItem is SeasonStat) {
                        childElementName = "seasonStat"
                    } else if (flexItem is ApesterAd) {
                        childElementName = "apesterAd"
                    } else if (flexItem is PlayerOfDay) {
                        childElementName = "playerOfDay"
                    } else if (flexItem is State) {
                        childElementName = "state"
                    } else if (flexItem is KickerQuote) {
                        childElementName = "kickerQuote"
                    } else if (flexItem is RefereeAssi) {
                        childElementName = "refereeAssi"
                    } else if (flexItem is AllTimeTable) {
                        childElementName = "allTimeTable"
                    } else if (flexItem is RessortMatch) {
                        childElementName = "ressortMatch"
                    } else if (flexItem is Link) {
                        childElementName = "link"
                    } else if (flexItem is Image) {
                        childElementName = "image"
                    } else if (flexItem is Association) {
                        childElementName = "association"
                    } else if (flexItem is DelayedMatches) {
                        childElementName = "delayedMatches"
                    } else if (flexItem is Table) {
                        childElementName = "table"
                    } else if (flexItem is Podcast) {
                        childElementName = "podcast"
                    } else if (flexItem is Sponsoring) {
                        childElementName = "sponsoring"
                    } else if (flexItem is MatchTennis) {
                        childElementName = "matchTennis"
                    } else if (flexItem is AmaTeamSchedule) {
                        childElementName = "amaTeamSchedule"
                    } else if (flexItem is League) {
                        childElementName = "league"
                    } else if (flexItem is Slideshow) {
                        childElementName = "slideshow"
                    } else if (flexItem is Stadium) {
                        childElementName = "stadium"
                    } else if (flexItem is SwipeListElement) {
                        childElementName = "swipeListElement"
                    } else if (flexItem is ObtazoBanner) {
                        childElementName = "obtazoBanner"
                    } else if (flexItem is SocialMedia) {
                        childElementName = "socialmedia"
                    } else if (flexItem is Ticker) {
                        childElementName = "ticker"
                    } else if (flexItem is Season) {
                        childElementName = "season"
                    } else if (flexItem is InternalBanner) {
                        childElementName = "internalBanner"
                    } else if (flexItem is Video) {
                        childElementName = "video"
                    } else if (flexItem is RankingPlayer) {
                        childElementName = "rankingPlayer"
                    } else if (flexItem is TipModule) {
                        childElementName = "tipModule"
                    } else if (flexItem is KHttpObjects) {
                        childElementName = "kHttpObjects"
                    } else if (flexItem is ApesterUnit) {
                        childElementName = "apesterUnit"
                    } else if (flexItem is Opta) {
                        childElementName = "opta"
                    }

                    // The adapter obtained for KHttpObject writes the item. A type matched by no
                    // branch above reaches this call with childElementName still null.
                    config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(writer, config, flexItem, childElementName)
                }
            }

            // Closes kickerdokument before teams opens, so the three wrappers are written as
            // siblings in this order.
            writer.endElement()
            // Like imgVariants, the teams wrapper is always written, and an empty one reads back
            // with wearTeams null.
            writer.beginElement("teams")

            if (value.wearTeams != null) {
                for (wearTeam in value.wearTeams!!) {
                    // Each team uses the tag team, matching the nested map used when reading.
                    config.getTypeAdapter<Team>(Team::class.java).toXml(writer, config, wearTeam, "team")
                }
            }

            writer.endElement()
            // Closes the document element opened at the top. Every beginElement in this method has
            // exactly one matching endElement.
            writer.endElement()
        }
    }

    /**
     * Mutable scratch state for a single parse: binders fill fields in whatever order the XML
     * presents them, and fromXml builds the Document from it at the end. Defaults stand for absent
     * input: 0 for the non-null Int fields, false for advertorial and null for everything else.
     */
    class ValueHolder {
        var id: Int = 0
        var date: LocalDateTime? = null
        /**
         * Nullable only while parsing; fromXml requires it to be set by the time the Document is
         * built.
         */
        var title: String? = null
        var teaser: String? = null
        var header: String? = null
        var imageModul: String? = null
        /**
         * 0 here means the attribute was absent or was itself 0, and Document cannot tell which.
         */
        var imageModulWidth: Int = 0
        var imageModulHeight: Int = 0
        var imageText: String? = null
        var typId: Int = 0
        var typName: String? = null
        var linkUrl: String? = null
        var webUrl: String? = null
        var orderBy: Int = 0
        /**
         * Stays null when absent, unlike typId and orderBy, which fall back to 0.
         */
        var ressortId: Int? = null
        var ressortTitle: String? = null
        /**
         * Long, matching Document.matchId; filled by nextAttributeValueAsLong rather than a
         * converter.
         */
        var matchId: Long? = null
        var leagueId: String? = null
        var sportId: Int? = null
        var partner: String? = null
        var adKeywords: String? = null
        var noAd: Boolean? = null
        /**
         * The list fields stay null until their first child is read; flexItems alone is created as
         * soon as its wrapper is seen.
         */
        var imgVariants: MutableList<ImgVariant>? = null
        var flexItems: MutableList<KHttpObject>? = null
        var seasonId: String? = null
        var wearTeams: MutableList<Team>? = null
        var wearLeagueIcon: String? = null
        var leagueTitle: String? = null
        var ressortIcon: String? = null
        var leagueUrlName: String? = null
        var liveblog: String? = null
        /**
         * Starts false, matching the Document constructor default, and is overwritten only when an
         * advertorial attribute is present.
         */
        var advertorial: Boolean = false
    }
}
