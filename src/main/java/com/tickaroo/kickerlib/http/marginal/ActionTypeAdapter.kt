/*
 * Reads and writes Action objects for TikXml by walking the XML reader and writer directly.
 * Parsing collects values into a mutable ValueHolder. Attribute binders keyed by attribute name
 * fill ctrlType and wideLayout. Child binders keyed by tag name fill the button and, through a
 * nested binder for the clickObjects wrapper, the click object. An immutable Action is built from
 * the holder only after the whole element is consumed, and writing goes the other way, choosing
 * the click object's tag from its runtime type.
 */
package com.tickaroo.kickerlib.http.marginal

import com.tickaroo.kickerlib.http.Captain
import com.tickaroo.kickerlib.http.Coach
import com.tickaroo.kickerlib.http.League
import com.tickaroo.kickerlib.http.Link
import com.tickaroo.kickerlib.http.Player
import com.tickaroo.kickerlib.http.RessortMatch
import com.tickaroo.kickerlib.http.Stat
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.kickerlib.http.formulaone.Driver
import com.tickaroo.kickerlib.http.formulaone.Race
import com.tickaroo.kickerlib.http.marginal.clickobjects.ClickObject
import com.tickaroo.kickerlib.http.marginal.clickobjects.Livecenter
import com.tickaroo.kickerlib.http.marginal.clickobjects.MarginalSubRessort
import com.tickaroo.kickerlib.http.marginal.clickobjects.MarginalTennisPlayer
import com.tickaroo.kickerlib.http.navigation.Ressort
import com.tickaroo.kickerlib.http.tennis.Tournament
import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

import java.io.IOException
import java.util.HashMap

// TikXml locates this adapter by its generated name.
public class `Action$$TypeAdapter` : TypeAdapter<Action> {

    /**
     * Mutable scratch space for one fromXml call; every field starts null, so a missing attribute
     * or child simply stays null until the Action is built.
     */
    public class ValueHolder {

        public var ctrlType: String? = null

        public var button: Button? = null

        public var clickObject: ClickObject? = null

        public var wideLayout: Boolean? = null
    }

    /**
     * Maps the XML attribute names ctrltype and wideLayout to the binder that parses that
     * attribute's value into the holder.
     */
    private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap()

    /**
     * Maps direct child tag names to binders; only clickObjects and btnItem are registered, so any
     * other child is treated as unread XML.
     */
    private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap()

    /**
     * Every tag registered inside clickObjects shares this binder, so it dispatches on the current
     * element name itself; when several click objects appear, each overwrites holder.clickObject
     * and the last one wins.
     */
    private val clickObjectChildElementBinder = object : ChildElementBinder<ValueHolder> {
        override fun fromXml(reader: XmlReader, config: TikXmlConfig,
                             holder: ValueHolder) {
            val name = reader.currentElementName
            // match, tennisplayer and subressort are the tags whose ElementNameMatcher in Action
            // sets an explicit name, and each is read with its own concrete adapter.
            if (name == "match") {
                holder.clickObject = config.getTypeAdapter(RessortMatch::class.java).fromXml(reader,
                        config, false) as RessortMatch?
            } else if (name == "tennisplayer") {
                holder.clickObject = config.getTypeAdapter(MarginalTennisPlayer::class.java).fromXml(reader,
                        config, false) as MarginalTennisPlayer?
            } else if (name == "subressort") {
                holder.clickObject = config.getTypeAdapter(MarginalSubRessort::class.java).fromXml(reader,
                        config, false) as MarginalSubRessort?
            } else {
                // Every other tag, such as team or league, is read through the adapter looked up
                // for ClickObject with the extra true flag.
                holder.clickObject = config.getTypeAdapter(ClickObject::class.java, true).fromXml(reader,
                        config, false) as ClickObject?
            }

        }
    }

    init {
        attributeBinders.put("ctrltype", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig,
                                 holder: ValueHolder) {
                // The raw value goes through the config's String converter.
                // TypeConverterNotFoundException is rethrown unchanged so it keeps its own type,
                // and any other converter failure is wrapped in IOException to fit the declared
                // exception of fromXml.
                try {
                    holder.ctrlType =
                            config.getTypeConverter(String::class.java).read(reader.nextAttributeValue()) as String?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        attributeBinders.put("wideLayout", object : AttributeBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig,
                                 holder: ValueHolder) {
                try {
                    // Boolean's boxed class is used so the lookup targets the converter for the
                    // nullable Boolean field; error handling matches ctrltype.
                    holder.wideLayout =
                            config.getTypeConverter(Boolean::class.javaObjectType).read(reader.nextAttributeValue()) as Boolean?
                } catch (e: TypeConverterNotFoundException) {
                    throw e
                } catch (e: Exception) {
                    throw IOException(e)
                }

            }
        })
        // clickObjects is only a wrapper: the nested binder reads its children through its own map
        // instead of this adapter's map, and the inner tag then decides the click object type.
        childElementBinders.put("clickObjects",
                object : NestedChildElementBinder<ValueHolder>(false) {

                    // Registers the 15 accepted click object tags; an inner tag not listed here is
                    // not routed to clickObjectChildElementBinder.
                    init {
                        childElementBinders = HashMap()
                        (childElementBinders as HashMap).put("livecenter", clickObjectChildElementBinder)
                        (childElementBinders as HashMap).put("stat", clickObjectChildElementBinder)
                        (childElementBinders as HashMap).put("race", clickObjectChildElementBinder)
                        (childElementBinders as HashMap).put("league", clickObjectChildElementBinder)
                        (childElementBinders as HashMap).put("match", clickObjectChildElementBinder)
                        (childElementBinders as HashMap).put("link", clickObjectChildElementBinder)
                        (childElementBinders as HashMap).put("tennisplayer", clickObjectChildElementBinder)
                        (childElementBinders as HashMap).put("captain", clickObjectChildElementBinder)
                        (childElementBinders as HashMap).put("team", clickObjectChildElementBinder)
                        (childElementBinders as HashMap).put("tournament", clickObjectChildElementBinder)
                        (childElementBinders as HashMap).put("driver", clickObjectChildElementBinder)
                        (childElementBinders as HashMap).put("ressort", clickObjectChildElementBinder)
                        (childElementBinders as HashMap).put("subressort", clickObjectChildElementBinder)
                        (childElementBinders as HashMap).put("coach", clickObjectChildElementBinder)
                        (childElementBinders as HashMap).put("player", clickObjectChildElementBinder)
                    }
                })
        // The Button adapter parses the btnItem contents, and the outer loop calls
        // reader.endElement() after this returns, so the binder must not close the element itself.
        childElementBinders.put("btnItem", object : ChildElementBinder<ValueHolder> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig,
                                 holder: ValueHolder) {
                holder.button =
                        config.getTypeAdapter(Button::class.java).fromXml(reader, config, false) as Button?
            }
        })
    }

    /**
     * Works in two phases in the order the reader delivers them: first all attributes of the
     * current element, then its child elements and text, and only then is the Action built.
     */
    @Throws(IOException::class)
    override fun fromXml(reader: XmlReader, config: TikXmlConfig, typeCanBeNull: Boolean): Action? {
        val holder = ValueHolder()
        // An unknown attribute throws only when exceptionOnUnreadXml is on and its name does not
        // start with xmlns, so namespace declarations are always tolerated.
        while (reader.hasAttribute()) {
            val attributeName = reader.nextAttributeName()
            val attributeBinder = attributeBinders[attributeName]
            if (attributeBinder != null) {
                attributeBinder.fromXml(reader, config, holder)
            } else {
                if (config.exceptionOnUnreadXml()) {
                    if (!attributeName.startsWith("xmlns")) {
                        throw IOException(
                                "Could not map the xml attribute with the name '" + attributeName + "'"
                                        + " at path " + reader.path + " to java class."
                                        + " Have you annotated such a field in your java class to map this xml attribute?"
                                        + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                }
                // Skipping the value advances the reader to the next attribute; without it the
                // loop would not progress.
                reader.skipAttributeValue()
            }
        }

        // Loops until the reader reports neither a child element nor text, which is the end of
        // this element's content.
        while (true) {
            if (reader.hasElement()) {

                reader.beginElement()
                val elementName = reader.nextElementName()

                val elementBinder = childElementBinders[elementName]
                if (elementBinder != null) {
                    elementBinder.fromXml(reader, config, holder)
                    // Each handled child is opened and closed here, around the binder call, which
                    // keeps begin and end balanced.
                    reader.endElement()
                } else {
                    if (config.exceptionOnUnreadXml()) {
                        throw IOException(
                                "Could not map the xml element with the tag name <" + elementName + ">"
                                        + " at path '" + reader.path + "'"
                                        + " to java class. Have you annotated such a field in your java class to map this xml attribute?"
                                        + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // skipRemainingElement consumes the unknown child including its end, which is
                    // why endElement is not called on this path.
                    reader.skipRemainingElement()
                }
            } else if (reader.hasTextContent()) {
                // Text placed directly inside action has no field, so it is either an error or
                // skipped.
                if (config.exceptionOnUnreadXml()) {
                    throw IOException(
                            "Could not map the xml element's text content at path '" + reader.path
                                    + " to java class. Have you annotated such a field in your java class to map the xml element's text content?"
                                    + " Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")

                } else {
                    reader.skipTextContent()
                }
            } else {
                break
            }
        }

        // button is forced non-null, so an action without a btnItem child fails here with a
        // NullPointerException rather than returning null.
        return Action(holder.ctrlType, holder.wideLayout, holder.clickObject, holder.button!!)

    }

    /**
     * Writes nothing for a null action; otherwise it opens the element under elementName, or under
     * action when none is given, and closes it at the end.
     */
    @Throws(IOException::class)
    override fun toXml(writer: XmlWriter, config: TikXmlConfig, action: Action?,
                       elementName: String?) {
        if (action == null) {
            return
        }
        if (elementName == null) {
            writer.beginElement("action")
        } else {
            writer.beginElement(elementName)
        }
        // Attributes must be written before any child element. Each one is emitted only when
        // non-null, using the same converters and exception wrapping as parsing.
        if (action.ctrlType != null) {
            try {
                writer.attribute("ctrltype",
                        config.getTypeConverter(String::class.java).write(action.ctrlType))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        if (action.wideLayout != null) {
            try {
                writer.attribute("wideLayout",
                        config.getTypeConverter(Boolean::class.javaObjectType).write(action.wideLayout))
            } catch (e: TypeConverterNotFoundException) {
                throw e
            } catch (e: Exception) {
                throw IOException(e)
            }

        }
        // The clickObjects wrapper is always written, so a null click object yields an empty
        // clickObjects element.
        writer.beginElement("clickObjects")
        if (action.clickObject != null) {
            val clickObject = action.clickObject
            // The tag comes from the first matching is-check, so the order decides the tag for an
            // object that is an instance of several listed types; for example a RessortMatch gets
            // match. If none matches, key stays null and null is passed as the element name.
            var key: String? = null
            if (clickObject is MarginalTennisPlayer) {
                key = "tennisplayer"
            } else if (clickObject is RessortMatch) {
                key = "match"
            } else if (clickObject is MarginalSubRessort) {
                key = "subressort"
            } else if (clickObject is Captain) {
                key = "captain"
            } else if (clickObject is Link) {
                key = "link"
            } else if (clickObject is Ressort) {
                key = "ressort"
            } else if (clickObject is Team) {
                key = "team"
            } else if (clickObject is League) {
                key = "league"
            } else if (clickObject is Livecenter) {
                key = "livecenter"
            } else if (clickObject is Tournament) {
                key = "tournament"
            } else if (clickObject is Race) {
                key = "race"
            } else if (clickObject is Stat) {
                key = "stat"
            } else if (clickObject is Driver) {
                key = "driver"
            } else if (clickObject is Player) {
                key = "player"
            } else if (clickObject is Coach) {
                key = "coach"
            }
            // All click objects, including the three that parsing reads with concrete adapters,
            // are written through the adapter looked up for ClickObject with the true flag.
            config.getTypeAdapter(ClickObject::class.java, true).toXml(writer, config, clickObject,
                    key)

        }
        // Closes clickObjects before btnItem is written, so the button becomes a sibling of the
        // wrapper rather than a child of it.
        writer.endElement()
        if (action.button != null) {
            config.getTypeAdapter(Button::class.java).toXml(writer, config, action.button, "btnItem")
        }
        // Closes the element opened for the action itself.
        writer.endElement()
    }
}
