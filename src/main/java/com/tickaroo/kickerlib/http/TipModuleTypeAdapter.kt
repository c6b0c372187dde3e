/*
 * Maps a TipModule to and from XML for TikXml. On reading, fromXml sends each attribute to a
 * binder looked up by name in attributeBinders, and each binder stores its value on a fresh
 * ValueHolder. Child elements are then walked, and only objects has a binder; it reads every
 * nested item through the config's adapter for KHttpObject. At the end the holder's fields are
 * passed to the TipModule constructor. On writing, toXml emits the element and its attributes,
 * leaving out null strings, then an objects element whose entries get a tag chosen by their
 * runtime class. Both binder maps are filled once in init and only read afterwards.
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
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

/**
 * Implements TikXml's TypeAdapter for TipModule. The binder maps live on the instance, but every
 * fromXml call creates its own ValueHolder, so no parsed values carry over from one call to the
 * next.
 */
public class `TipModule$$TypeAdapter`() : TypeAdapter<TipModule> {
    /**
     * Keyed by the raw attribute name that fromXml reads from the reader. A key must match the XML
     * attribute exactly, including case, or that attribute counts as unmapped.
     */
    private val attributeBinders = java.util.HashMap<String, AttributeBinder<ValueHolder>>();
    /**
     * Only "objects" is registered here. In strict mode (exceptionOnUnreadXml) any other child
     * element of a tipModule makes fromXml throw.
     */
    private val childElementBinders = java.util.HashMap<String, ChildElementBinder<ValueHolder>>();
    /**
     * Reads the contents of the objects element. fromXml has already opened it with beginElement
     * and calls endElement on it after this returns.
     */
    private val objectsChildElementBinder: ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
            // The list is created only when the holder has none yet. If the XML contains two
            // objects elements, the second one's entries are appended to the first one's list
            // rather than replacing it.
            if (holder.objects == null) {
                holder.objects = java.util.ArrayList<KHttpObject>();
            }
            // This is a do-while, so the body runs at least once before hasElement is checked. It
            // stops as soon as no further sibling element follows the last entry read.
            do {
                // Items are read by whatever adapter the config returns for the KHttpObject
                // interface, not by a concrete class chosen here. That adapter decides which type
                // each item becomes.
                val entry = config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).fromXml(reader, config, true);
                // A null result is neither added to the list nor followed by endElement here. Only
                // non-null entries have their element closed in this loop.
                if (entry != null) {
                    holder.objects!!.add(entry);
                    // Closes the element of the entry just added. This way the next hasElement
                    // check looks at its next sibling rather than inside it.
                    reader.endElement();
                }
            } while (reader.hasElement());
        }
    };

    /**
     * Registers one binder per attribute, all built the same way. Each looks up a converter for
     * the field's type in the config, reads the next attribute value through it and stores the
     * result on the holder. The map key alone decides which binder runs, so the attributes may
     * appear in any order in the XML.
     */
    init {
        attributeBinders.put("id", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    // Int::class.javaObjectType is java.lang.Integer rather than the primitive
                    // int, so the converter is looked up by the boxed class. Every Int attribute
                    // below does the same.
                    holder.id = config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue());
                } catch (e: TypeConverterNotFoundException) {
                    // A missing converter is rethrown unchanged so the caller sees that exception
                    // type. The next catch wraps any other failure, such as a converter rejecting
                    // the attribute text, in an IOException.
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
        });
        attributeBinders.put("typId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.typId = config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue());
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
        });
        // If typName is absent from the element this binder never runs, so the holder field keeps
        // its initial null. Likewise an absent Int attribute such as orderBy or sportId stays 0.
        attributeBinders.put("typName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.typName = config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue());
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
        });
        attributeBinders.put("orderBy", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.orderBy = config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue());
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
        });
        attributeBinders.put("boxtypId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.boxtypId = config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue());
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
        });
        attributeBinders.put("boxtypName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.boxtypName = config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue());
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
        });
        attributeBinders.put("title", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.title = config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue());
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
        });
        attributeBinders.put("boxtitle", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.boxtitle = config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue());
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
        });
        // leagueId, ressortId and sportId bind exactly like id. For example, leagueId="1" becomes
        // 1 only if the configured Int converter parses "1" that way.
        attributeBinders.put("leagueId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.leagueId = config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue());
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
        });
        attributeBinders.put("ressortId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.ressortId = config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue());
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
        });
        attributeBinders.put("sportId", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.sportId = config.getTypeConverter<Int>(Int::class.javaObjectType).read(reader.nextAttributeValue());
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
        });
        // sportName is the last attribute binder. An attribute not registered in this init block
        // is handled by the unmapped-attribute branch of fromXml, not here.
        attributeBinders.put("sportName", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
                try {
                    holder.sportName = config.getTypeConverter<String>(String::class.java).read(reader.nextAttributeValue());
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
        });
        // The key must equal the tag that toXml writes for the list. Otherwise, reading back this
        // adapter's own output would treat objects as an unmapped child.
        childElementBinders.put("objects", objectsChildElementBinder);
    }
    /**
     * Parses one tipModule element in two phases: first all attributes, then the child content,
     * stopping when that content runs out.
     */
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, isRoot: Boolean): TipModule {
        // A mutable holder is needed because TipModule exposes only constructor-set vals. The
        // binders fill the holder piece by piece before the object can be built.
        val holder = ValueHolder();
        // Each attribute is either bound or explicitly skipped, so the reader always advances. All
        // attributes are consumed before the child loop starts.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName();
            // The lookup uses the name exactly as read. An attribute with a prefix or different
            // case finds no binder.
            val attributeBinder = attributeBinders.get(attributeName);
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder);
            } else {
                // Unknown namespace declarations are skipped silently
                if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                    throw java.io.IOException("Could not map the xml attribute with the name \'" + attributeName + "\' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }
                // Skipping the value is what moves the reader past an unmapped attribute. Without
                // it, the next hasAttribute check would not reach the following attribute.
                reader.skipAttributeValue();
            }
        }
        // Loops over the element's content until neither a child element nor text remains. The
        // tipModule's own closing tag is not consumed in this method, since endElement is never
        // called for it here.
        while (true) {
            if (reader.hasElement()) {
                // beginElement must come before nextElementName so that the name read belongs to
                // this new child.
                reader.beginElement();

                val childElementName = reader.nextElementName();

                val childElementBinder = childElementBinders.get(childElementName);
                if (childElementBinder != null) {
                    // The objects binder consumes all of the list's entries. The following
                    // endElement then closes the objects element itself.
                    childElementBinder.fromXml(reader, config, holder);
                    reader.endElement();
                } else {
                    // Any child other than objects, for example a <teaser> element, throws here in
                    // strict mode.
                    if (config.exceptionOnUnreadXml()) {
                        throw java.io.IOException("Could not map the xml element with the tag name <" + childElementName + "> at path \'" + reader.getPath() + "\' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                    }
                    // Discards the unmapped child together with everything nested inside it, so
                    // the loop resumes at the child's next sibling.
                    reader.skipRemainingElement();
                }
            } else if (reader.hasTextContent()) {
                // Text directly inside tipModule has no field to go to. Strict mode rejects it;
                // otherwise skipTextContent discards it.
                if (config.exceptionOnUnreadXml()) {
                    throw java.io.IOException("Could not map the xml element\'s text content at path \'" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element\'s text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().");
                }

                reader.skipTextContent();
            } else {
                // Neither an element nor text follows, so this element's content is finished.
                break;
            }
        }
        // Fields never set keep the holder's defaults. For example, a tipModule with only id="7"
        // and no children yields TipModule(7, 0, null, 0, 0, null, null, null, 0, 0, 0, null,
        // null).
        return TipModule(holder.id, holder.typId, holder.typName, holder.orderBy, holder.boxtypId, holder.boxtypName, holder.title, holder.boxtitle, holder.leagueId, holder.ressortId, holder.sportId, holder.sportName, holder.objects);
    }
    /**
     * Writes value as a single element with its attributes and an objects child. A null value
     * writes nothing, not even an empty tag.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: TipModule?, ownerTag: String?) {
        if (value != null) {
            // ownerTag lets a parent choose the tag name, as the objects loop below does for its
            // entries. Without one, the tag is tipModule, the same name that loop gives TipModule
            // entries.
            if (ownerTag == null) {
                writer.beginElement("tipModule");
            } else {
                writer.beginElement(ownerTag);
            }
            // Int attributes are written unconditionally. A 0 that came from a missing attribute
            // on reading is therefore written out as the converter's text for 0, and reading that
            // back gives 0 again.
            try {
                writer.attribute("id", config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.id));
            } catch (e: TypeConverterNotFoundException) {
                // Same split as on reading: a missing converter surfaces as
                // TypeConverterNotFoundException, and any other failure surfaces as IOException.
                throw e;
            } catch (e: Exception) {
                throw java.io.IOException(e);
            }
            try {
                writer.attribute("typId", config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.typId));
            } catch (e: TypeConverterNotFoundException) {
                throw e;
            } catch (e: Exception) {
                throw java.io.IOException(e);
            }
            // A null String is left out entirely. Reading the output back then leaves typName null
            // again, because its binder never runs.
            if (value.typName != null) {
                try {
                    writer.attribute("typName", config.getTypeConverter<String>(String::class.java).write(value.typName));
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
            try {
                writer.attribute("orderBy", config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.orderBy));
            } catch (e: TypeConverterNotFoundException) {
                throw e;
            } catch (e: Exception) {
                throw java.io.IOException(e);
            }
            try {
                writer.attribute("boxtypId", config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.boxtypId));
            } catch (e: TypeConverterNotFoundException) {
                throw e;
            } catch (e: Exception) {
                throw java.io.IOException(e);
            }
            if (value.boxtypName != null) {
                try {
                    writer.attribute("boxtypName", config.getTypeConverter<String>(String::class.java).write(value.boxtypName));
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
            if (value.title != null) {
                try {
                    writer.attribute("title", config.getTypeConverter<String>(String::class.java).write(value.title));
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
            if (value.boxtitle != null) {
                try {
                    writer.attribute("boxtitle", config.getTypeConverter<String>(String::class.java).write(value.boxtitle));
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
            try {
                writer.attribute("leagueId", config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.leagueId));
            } catch (e: TypeConverterNotFoundException) {
                throw e;
            } catch (e: Exception) {
                throw java.io.IOException(e);
            }
            try {
                writer.attribute("ressortId", config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.ressortId));
            } catch (e: TypeConverterNotFoundException) {
                throw e;
            } catch (e: Exception) {
                throw java.io.IOException(e);
            }
            try {
                writer.attribute("sportId", config.getTypeConverter<Int>(Int::class.javaObjectType).write(value.sportId));
            } catch (e: TypeConverterNotFoundException) {
                throw e;
            } catch (e: Exception) {
                throw java.io.IOException(e);
            }
            // sportName is the last nullable attribute. Every attribute is written before
            // beginElement opens the first child, so the attribute writes must stay above it.
            if (value.sportName != null) {
                try {
                    writer.attribute("sportName", config.getTypeConverter<String>(String::class.java).write(value.sportName));
                } catch (e: TypeConverterNotFoundException) {
                    throw e;
                } catch (e: Exception) {
                    throw java.io.IOException(e);
                }
            }
            // The objects element is written even when the list is null. The objects binder
            // creates a list whenever that element is present, so a null list comes back from
            // fromXml as a list, not null.
            writer.beginElement("objects");
            if (value.objects != null) {
                // Entries are written in list order, one element per entry, so reading the output
                // back gives the same order.
                for (entry in value.objects) {
                    // Each entry's tag is chosen from its runtime class. The checks run top to
                    // bottom and the first match wins, so an entry that is an instance of two
                    // listed types gets the tag of the earlier check.
                    var elementName: String? = null;
                    if (entry is TeamHistoryElement) {
                        elementName = "teamHistoryElement";
                    } else if (entry is Spielpaarung) {
                        elementName = "spielpaarung";
                    } else if (entry is GloblScoreEntry) {
                        elementName = "globlScoreEntry";
                    } else if (entry is ModuleQuote) {
                        elementName = "moduleQuote";
                    } else if (entry is Stat) {
                        elementName = "stat";
                    } else if (entry is Match) {
                        elementName = "match";
                    } else if (entry is Referee) {
                        elementName = "referee";
                    } else if (entry is Document) {
                        elementName = "document";
                    } else if (entry is NativeMatchdayAd) {
                        elementName = "nativeMatchdayAd";
                    } else if (entry is SwipeList) {
                        elementName = "swipeList";
                    } else if (entry is AssociatedMatch) {
                        elementName = "associatedMatch";
                    } else if (entry is Driver) {
                        elementName = "driver";
                    } else if (entry is Teamtype) {
                        elementName = "teamtype";
                    } else if (entry is DaznVideo) {
                        elementName = "daznVideo";
                    } else if (entry is VideoList) {
                        elementName = "videoList";
                    } else if (entry is Taboola) {
                        elementName = "taboola";
                    } else if (entry is Event) {
                        elementName = "event";
                    } else if (entry is DaznList) {
                        elementName = "daznList";
                    } else if (entry is MatchStat) {
                        elementName = "matchStat";
                    } else if (entry is Captain) {
                        elementName = "captain";
                    } else if (entry is RankingOverview) {
                        elementName = "rankingOverview";
                    } else if (entry is PlayerOfTheMatch) {
                        elementName = "playerOfTheMatch";
                    } else if (entry is Level) {
                        elementName = "level";
                    } else if (entry is Timeline) {
                        elementName = "timeline";
                    } else if (entry is Coach) {
                        elementName = "coach";
                    } else if (entry is Transfer) {
                        elementName = "transfer";
                    } else if (entry is VideoCenterVideo) {
                        elementName = "videoCenterVideo";
                    } else if (entry is Flex) {
                        elementName = "flex";
                    } else if (entry is DocumentLinks) {
                        elementName = "documentLinks";
                    } else if (entry is Leagues) {
                        elementName = "leagues";
                    } else if (entry is Team) {
                        elementName = "team";
                    } else if (entry is com.tickaroo.kickerlib.http.statistics.LeagueStats) {
                        elementName = "leagueStats";
                    } else if (entry is Player) {
                        elementName = "player";
                    } else if (entry is Banner) {
                        elementName = "banner";
                    } else if (entry is LineupMatch) {
                        elementName = "lineupMatch";
                    } else if (entry is ElevenPlayerOfDay) {
                        // Tags are written exactly as given, and some differ from the plain class
                        // name. For example, ElevenPlayerOfDay gets elevenPlayerofday, GlobalScore
                        // gets globalscore and SocialMedia gets socialmedia; editing a string
                        // changes the XML produced.
                        elementName = "elevenPlayerofday";
                    } else if (entry is AllTimeTableRename) {
                        elementName = "allTimeTableRename";
                    } else if (entry is Topic) {
                        elementName = "topic";
                    } else if (entry is Legend) {
                        elementName = "legend";
                    } else if (entry is GlobalScore) {
                        elementName = "globalscore";
                    } else if (entry is Race) {
                        elementName = "race";
                    } else if (entry is com.tickaroo.kickerlib.http.tennis.Tournament) {
                        elementName = "tournament";
                    } else if (entry is VereinsheimLink) {
                        elementName = "vereinsheimLink";
                    } else if (entry is SeasonStat) {
                        elementName = "seasonStat";
                    } else if (entry is ApesterAd) {
                        elementName = "apesterAd";
                    } else if (entry is PlayerOfDay) {
                        elementName = "playerOfDay";
                    } else if (entry is State) {
                        elementName = "state";
                    } else if (entry is KickerQuote) {
                        elementName = "kickerQuote";
                    } else if (entry is RefereeAssi) {
                        elementName = "refereeAssi";
                    } else if (entry is AllTimeTable) {
                        elementName = "allTimeTable";
                    } else if (entry is RessortMatch) {
                        elementName = "ressortMatch";
                    } else if (entry is Link) {
                        elementName = "link";
                    } else if (entry is Image) {
                        elementName = "image";
                    } else if (entry is Association) {
                        elementName = "association";
                    } else if (entry is DelayedMatches) {
                        elementName = "delayedMatches";
                    } else if (entry is Table) {
                        elementName = "table";
                    } else if (entry is Podcast) {
                        elementName = "podcast";
                    } else if (entry is Sponsoring) {
                        elementName = "sponsoring";
                    } else if (entry is MatchTennis) {
                        elementName = "matchTennis";
                    } else if (entry is AmaTeamSchedule) {
                        elementName = "amaTeamSchedule";
                    } else if (entry is League) {
                        elementName = "league";
                    } else if (entry is Slideshow) {
                        elementName = "slideshow";
                    } else if (entry is Stadium) {
                        elementName = "stadium";
                    } else if (entry is SwipeListElement) {
                        elementName = "swipeListElement";
                    } else if (entry is ObtazoBanner) {
                        elementName = "obtazoBanner";
                    } else if (entry is SocialMedia) {
                        elementName = "socialmedia";
                    } else if (entry is Ticker) {
                        elementName = "ticker";
                    } else if (entry is Season) {
                        elementName = "season";
                    } else if (entry is InternalBanner) {
                        elementName = "internalBanner";
                    } else if (entry is Video) {
                        elementName = "video";
                    } else if (entry is RankingPlayer) {
                        elementName = "rankingPlayer";
                    } else if (entry is TipModule) {
                        elementName = "tipModule";
                    } else if (entry is KHttpObjects) {
                        elementName = "kHttpObjects";
                    } else if (entry is ApesterUnit) {
                        elementName = "apesterUnit";
                    } else if (entry is Opta) {
                        // An entry whose type matches none of these checks keeps elementName null,
                        // and that null is passed on as the owner tag.
                        elementName = "opta";
                    }
                    // The entry is written by the config's KHttpObject adapter rather than by a
                    // concrete adapter picked here. elementName is handed over as its ownerTag.
                    config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).toXml(writer, config, entry, elementName);
                }
            }
            // Closes the objects element opened before the loop.
            writer.endElement();
            // Closes the tipModule or ownerTag element opened at the start. The two endElement
            // calls mirror the two beginElement calls, in reverse order.
            writer.endElement();
        }
    }
    /**
     * Mutable staging area filled by the binders during one fromXml call. Its initial values, 0
     * and null, become the result for any attribute the XML omits.
     */
    class ValueHolder () {
        /**
         * Starts at 0, so an absent id cannot be told apart from id="0" once parsed.
         */
        var id: Int = 0;
        var typId: Int = 0;
        var typName: String? = null;
        var orderBy: Int = 0;
        var boxtypId: Int = 0;
        var boxtypName: String? = null;
        var title: String? = null;
        var boxtitle: String? = null;
        var leagueId: Int = 0;
        var ressortId: Int = 0;
        var sportId: Int = 0;
        var sportName: String? = null;
        /**
         * Stays null unless an objects child was seen, because only objectsChildElementBinder
         * assigns it.
         */
        var objects: MutableList<KHttpObject>? = null;
    }
}
