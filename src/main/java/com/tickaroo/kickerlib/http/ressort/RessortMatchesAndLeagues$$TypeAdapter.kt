/*
 * Reads and writes RessortMatchesAndLeagues as XML for TikXml: a <matches> wrapper holding <match>
 * items and a <leagues> wrapper holding <league> items. Child element names are looked up in a
 * table built once in init. Each entry is a nested binder that appends items to a mutable
 * ValueHolder, which becomes the immutable data class when parsing ends. Items are read and
 * written by the adapters the config returns for Match and League. No attributes are mapped, so
 * every attribute on the root counts as unread.
 */
package com.tickaroo.kickerlib.http.ressort

import com.tickaroo.kickerlib.http.League
import com.tickaroo.kickerlib.http.Match
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

// TikXml resolves adapters by the "<class name>$$TypeAdapter" naming convention
class `RessortMatchesAndLeagues$$TypeAdapter` : TypeAdapter<RessortMatchesAndLeagues>{

    /**
     * Collects both lists during a single parse; each stays null until its first item is seen.
     */
    class ValueHolder {

        var matches: MutableList<Match>? = null
        var leagues: MutableList<com.tickaroo.kickerlib.http.League> ? = null
    }


    private val childElementBinders = HashMap<String, ChildElementBinder<ValueHolder>>()

    init {

        // Wrappers are found by name, so they may appear in either order, and a repeated <matches>
        // keeps appending to the same list.
        childElementBinders["matches"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["match"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, objectInProgress: ValueHolder) {
                        // Lazy creation means <matches/> with no <match> children yields null
                        // matches, not an empty list.
                        if (objectInProgress.matches == null) {
                            objectInProgress.matches = ArrayList<Match>()
                        }
                        val adapter = config.getTypeAdapter<Match>(Match::class.java)
                        objectInProgress.matches!!.add(adapter.fromXml(reader, config, false))
                    }
                }
            }
        }

        childElementBinders["leagues"] = object : NestedChildElementBinder<ValueHolder>(false) {
            init {
                childElementBinders = HashMap()
                childElementBinders["league"] = object : ChildElementBinder<ValueHolder> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, objectInProgress: ValueHolder) {
                        // Same lazy creation as for matches: leagues stays null when no <league>
                        // item occurs.
                        if (objectInProgress.leagues == null) {
                            objectInProgress.leagues = ArrayList<com.tickaroo.kickerlib.http.League>()
                        }
                        val adapter = config.getTypeAdapter<com.tickaroo.kickerlib.http.League>(com.tickaroo.kickerlib.http.League::class.java)
                        objectInProgress.leagues!!.add(adapter.fromXml(reader, config, false))
                    }
                }
            }
        }

    }

    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, readTagName: Boolean): RessortMatchesAndLeagues {
        val objectInProgress = ValueHolder()
        var childElementBinder: ChildElementBinder<ValueHolder>? = null
        var attributeName: String
        var elementName: String
        // With no attribute binders, any attribute other than an xmlns declaration throws when
        // exceptionOnUnreadXml is on; otherwise its value is skipped so the reader advances.
        while (reader.hasAttribute()) {
            attributeName = reader.nextAttributeName()
            if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '$attributeName' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }
            reader.skipAttributeValue()
        }
        // Each child is dispatched by name. A bound wrapper is closed by endElement after its
        // binder runs, while unknown elements and text are skipped or, with exceptionOnUnreadXml
        // on, rejected. The loop ends once no element or text remains.
        while (true) {
            if (reader.hasElement()) {
                reader.beginElement()
                elementName = reader.nextElementName()
                childElementBinder = childElementBinders[elementName]
                if (childElementBinder != null) {
                    childElementBinder.fromXml(reader, config, objectInProgress)
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <$elementName> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                if (config.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                reader.skipTextContent()
            } else {
                break
            }
        }
        // Argument order follows the constructor: matches first, then leagues.
        return RessortMatchesAndLeagues(objectInProgress.matches, objectInProgress.leagues)
    }

    /**
     * A null value writes nothing; the root tag defaults to ressortMatchesAndLeagues when no name
     * is given.
     */
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: RessortMatchesAndLeagues?, elementName: String?) {
        if (value != null) {
            if (elementName == null) {
                writer.beginElement("ressortMatchesAndLeagues")
            } else {
                writer.beginElement(elementName)
            }
            // Both wrappers are always written, matches before leagues, even for a null list; an
            // empty wrapper reads back as null.
            writer.beginElement("matches")
            if (value.matches != null) {
                for (match in value.matches!!) {
                    val adapter = config.getTypeAdapter<Match>(Match::class.java)
                    adapter.toXml(writer, config, match, "match")
                }
            }
            writer.endElement()
            writer.beginElement("leagues")
            if (value.leagues != null) {
                for (league in value.leagues!!) {
                    val adapter = config.getTypeAdapter<com.tickaroo.kickerlib.http.League>(com.tickaroo.kickerlib.http.League::class.java)
                    adapter.toXml(writer, config, league, "league")
                }
            }
            // Closes <leagues> and then the root element.
            writer.endElement()
            writer.endElement()
        }
    }
}
