/*
 * Maps the TVSchedule XML element to and from a TVSchedule object. fromXml reads attributes first
 * and then child elements into a fresh ValueHolder. It finds the handler for each name in two
 * binder maps filled in the init block, and builds the TVSchedule once the element has no content
 * left. The only child element mapped is matches, whose children are each decoded by the
 * KHttpObject adapter. toXml writes the three string attributes and then a matches element, and
 * write names each item by its runtime type.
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
import java.util.ArrayList
import java.util.HashMap

open class `TVSchedule$$TypeAdapter` : TypeAdapter<TVSchedule> {

	/**
	 * Missing attributes and an absent matches element leave the holder fields null, and those
	 * nulls go straight into the TVSchedule constructor.
	 */
	override fun fromXml(reader: XmlReader, config: TikXmlConfig, typeIsNullable: Boolean): TVSchedule {
		val holder = ValueHolder()
		// Attributes are consumed first, while the reader is still on the opening tag; child
		// elements and text are handled only afterwards.
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			val attributeBinder = attributeBinders[attributeName]
			if (attributeBinder != null) {
				attributeBinder.fromXml(reader, config, holder)
			} else {
				// Namespace declarations (names starting with xmlns) are skipped quietly even in
				// strict mode; any other unknown attribute throws only when exceptionOnUnreadXml
				// is on.
				if (config.exceptionOnUnreadXml() && !attributeName.startsWith("xmlns")) {
					throw IOException("Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipAttributeValue()
			}
		}
		// Loops over mixed content until neither a child element nor text remains, which marks the
		// end of this element.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val elementName = reader.nextElementName()
				val childElementBinder = childElementBinders[elementName]
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, config, holder)
					// The binder returns while the reader is still inside the matches element, so
					// it is closed here after its children have been read.
					reader.endElement()
				} else {
					if (config.exceptionOnUnreadXml()) {
						throw IOException("Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
					}
					// In lenient mode an unknown child is skipped whole, including everything
					// nested inside it.
					reader.skipRemainingElement()
				}
			} else if (reader.hasTextContent()) {
				// TVSchedule maps no text content, so text directly inside it is either rejected
				// in strict mode or dropped.
				if (config.exceptionOnUnreadXml()) {
					throw IOException("Could not map the xml element's text content at path '" + reader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
				}
				reader.skipTextContent()
			} else {
				break
			}
		}
		return TVSchedule(holder.items, holder.logo, holder.text, holder.link)
	}

	override fun toXml(writer: XmlWriter, config: TikXmlConfig, value: TVSchedule?, tagName: String?) {
		if (value != null) {
			// With no caller-supplied tag name the element is written as tVSchedule.
			val actualTagName = tagName ?: "tVSchedule"
			writer.beginElement(actualTagName)
			// Null attributes are left out rather than written empty; for example, logo "x" with
			// text and link null yields only logo="x".
			if (value.logo != null) {
				// A missing String converter is rethrown unchanged; any other failure from the
				// converter or the writer is wrapped in an IOException.
				try {
					writer.attribute("logo", config.getTypeConverter(String::class.java).write(value.logo))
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
			if (value.link != null) {
				try {
					writer.attribute("link", config.getTypeConverter(String::class.java).write(value.link))
				} catch (e: TypeConverterNotFoundException) {
					throw e
				} catch (e: Exception) {
					throw IOException(e)
				}

			}
			// The matches element is written even when items is null or empty, in which case it
			// has no children.
			writer.beginElement("matches")
			value.items?.forEach {
				write(writer, it, config)
			}
			writer.endElement()
			writer.endElement()
		}
	}

	/**
	 * Picks the element name for one item from its runtime type and hands the writing to the
	 * KHttpObject adapter, the same lookup used when reading items. For example, a Match item is
	 * written under "match"; an item whose type is not listed gets null as its tag name, so the
	 * name is left to that adapter.
	 */
	private fun write(writer: XmlWriter, it: KHttpObject, config: TikXmlConfig) {
		// Order matters: the first matching type decides the element name
		val name = when (it) {
			is TeamHistoryElement -> {
				"teamHistoryElement"
			}
			is Spielpaarung -> {
				"spielpaarung"
			}
			is GloblScoreEntry -> {
				"globlScoreEntry"
			}
			is ModuleQuote -> {
				"moduleQuote"
			}
			is Stat -> {
				"stat"
			}
			is Match -> {
				"match"
			}
			is Referee -> {
				"referee"
			}
			is Document -> {
				"document"
			}
			is NativeMatchdayAd -> {
				"nativeMatchdayAd"
			}
			is SwipeList -> {
				"swipeList"
			}
			is AssociatedMatch -> {
				"associatedMatch"
			}
			is Driver -> {
				"driver"
			}
			is Teamtype -> {
				"teamtype"
			}
			is DaznVideo -> {
				"daznVideo"
			}
			is VideoList -> {
				"videoList"
			}
			is Taboola -> {
				"taboola"
			}
			is Event -> {
				"event"
			}
			is DaznList -> {
				"daznList"
			}
			is MatchStat -> {
				"matchStat"
			}
			is Captain -> {
				"captain"
			}
			is RankingOverview -> {
				"rankingOverview"
			}
			is PlayerOfTheMatch -> {
				"playerOfTheMatch"
			}
			is Level -> {
				"level"
			}
			is Timeline -> {
				"timeline"
			}
			is Coach -> {
				"coach"
			}
			is Transfer -> {
				"transfer"
			}
			is VideoCenterVideo -> {
				"videoCenterVideo"
			}
			is Flex -> {
				"flex"
			}
			is DocumentLinks -> {
				"documentLinks"
			}
			is Leagues -> {
				"leagues"
			}
			is Team -> {
				"team"
			}
			is com.tickaroo.kickerlib.http.statistics.LeagueStats -> {
				"leagueStats"
			}
			is Player -> {
				"player"
			}
			is Banner -> {
				"banner"
			}
			is LineupMatch -> {
				"lineupMatch"
			}
			is ElevenPlayerOfDay -> {
				"elevenPlayerofday"
			}
			is AllTimeTableRename -> {
				"allTimeTableRename"
			}
			is Topic -> {
				"topic"
			}
			is Legend -> {
				"legend"
			}
			is GlobalScore -> {
				"globalscore"
			}
			is Race -> {
				"race"
			}
			is com.tickaroo.kickerlib.http.tennis.Tournament -> {
				"tournament"
			}
			is VereinsheimLink -> {
				"vereinsheimLink"
			}
			is SeasonStat -> {
				"seasonStat"
			}
			is ApesterAd -> {
				"apesterAd"
			}
			is PlayerOfDay -> {
				"playerOfDay"
			}
			is State -> {
				"state"
			}
			is KickerQuote -> {
				"kickerQuote"
			}
			is RefereeAssi -> {
				"refereeAssi"
			}
			is AllTimeTable -> {
				"allTimeTable"
			}
			is RessortMatch -> {
				"ressortMatch"
			}
			is Link -> {
				"link"
			}
			is Image -> {
				"image"
			}
			is Association -> {
				"association"
			}
			is DelayedMatches -> {
				"delayedMatches"
			}
			is Table -> {
				"table"
			}
			is Podcast -> {
				"podcast"
			}
			is Sponsoring -> {
				"sponsoring"
			}
			is MatchTennis -> {
				"matchTennis"
			}
			is AmaTeamSchedule -> {
				"amaTeamSchedule"
			}
			is League -> {
				"league"
			}
			is Slideshow -> {
				"slideshow"
			}
			is Stadium -> {
				"stadium"
			}
			is SwipeListElement -> {
				"swipeListElement"
			}
			is ObtazoBanner -> {
				"obtazoBanner"
			}
			is SocialMedia -> {
				"socialmedia"
			}
			is Ticker -> {
				"ticker"
			}
			is Season -> {
				"season"
			}
			is InternalBanner -> {
				"internalBanner"
			}
			is Video -> {
				"video"
			}
			is RankingPlayer -> {
				"rankingPlayer"
			}
			is TipModule -> {
				"tipModule"
			}
			is KHttpObjects -> {
				"kHttpObjects"
			}
			is ApesterUnit -> {
				"apesterUnit"
			}
			is Opta -> {
				"opta"
			}
			else -> {
				null
			}
		}

		// The adapter is looked up from the config passed in on each call rather than stored in
		// the class.
		val typeAdapter: TypeAdapter<KHttpObject> = config.getTypeAdapter(KHttpObject::class.java, true) as TypeAdapter<KHttpObject>
		typeAdapter.toXml(writer, config, it, name)

	}

	/**
	 * Holds the values for one fromXml call; a new holder is made per call, so no parse state
	 * survives between calls.
	 */
	class ValueHolder {
		var items: MutableList<KHttpObject>? = null

		var logo: String? = null

		var text: String? = null

		var link: String? = null
	}

	/**
	 * Both maps are keyed by exact XML names and filled once in init; a name with no entry gives
	 * null, which fromXml treats as unread XML.
	 */
	private val attributeBinders: MutableMap<String, AttributeBinder<ValueHolder>> = HashMap<String, AttributeBinder<ValueHolder>>()

	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = HashMap<String, ChildElementBinder<ValueHolder>>()

	/**
	 * Handles the matches element by decoding children with the KHttpObject adapter until no child
	 * element remains. Items from repeated matches elements are appended to the same list.
	 */
	private val itemsChildElementBinder: ChildElementBinder<ValueHolder> = object : ChildElementBinder<ValueHolder> {
		override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
			// The list is created before any child is read, so once a matches element is seen,
			// items is non-null even if nothing gets added.
			if (holder.items == null) {
				holder.items = ArrayList<KHttpObject>()
			}
			do {
				val item = config.getTypeAdapter<KHttpObject>(KHttpObject::class.java, true).fromXml(reader, config, true)
				if (item != null) {
					holder.items!!.add(item)
					// Closes the child element just decoded before checking for the next sibling;
					// a null result adds nothing.
					reader.endElement()
				}
			} while (reader.hasElement())
		}
	}


	/**
	 * This block runs after the property initializers declared above it, so
	 * itemsChildElementBinder is already set when it is registered under matches.
	 */
	init {
		attributeBinders.put("logo", object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				try {
					// Each attribute binder reads the raw value, passes it through the config's
					// String converter and wraps failures the same way toXml does.
					holder.logo = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (e: TypeConverterNotFoundException) {
					throw e
				} catch (e: Exception) {
					throw IOException(e)
				}

			}
		})
		attributeBinders.put("text", object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.text = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (e: TypeConverterNotFoundException) {
					throw e
				} catch (e: Exception) {
					throw IOException(e)
				}

			}
		})
		attributeBinders.put("link", object : AttributeBinder<ValueHolder> {
			override fun fromXml(reader: XmlReader, config: TikXmlConfig, holder: ValueHolder) {
				try {
					holder.link = config.getTypeConverter(String::class.java).read(reader.nextAttributeValue())
				} catch (e: TypeConverterNotFoundException) {
					throw e
				} catch (e: Exception) {
					throw IOException(e)
				}

			}
		})
		childElementBinders.put("matches", this.itemsChildElementBinder)
	}
}
