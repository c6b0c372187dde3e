/*
 * Reads and writes a Multimedia value whose only content is a list of KHttpObject items, nested
 * inside a multimedias wrapper element. Reading accepts no attributes of its own. It hands the
 * multimedias child to a binder that keeps asking the KHttpObject adapter for items while elements
 * remain, and it returns once nothing is left. Writing always emits the wrapper. It names each
 * item by checking its runtime type in a fixed order, then passes the item and that name to the
 * same KHttpObject adapter.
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
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException

class `Multimedia$$TypeAdapter` : TypeAdapter<Multimedia> {
	/**
	 * Has a single entry, for multimedias. Any other child tag of multimedia is treated as unread.
	 */
	private val childElementBinders: MutableMap<String, ChildElementBinder<ValueHolder>> = hashMapOf()

	/**
	 * Runs with the reader inside the multimedias element. It collects every item into one list,
	 * so a wrapper holding three items yields a list of three.
	 */
	private val multimediasChildElementBinder = object : ChildElementBinder<ValueHolder> {
		@Throws(IOException::class)
		override fun fromXml(
			reader: XmlReader,
			config: TikXmlConfig,
			valueHolder: ValueHolder
		) {
			// The list is created only once, so a second multimedias wrapper appends its items to
			// the same list instead of replacing them.
			if (valueHolder.multimedias == null) {
				valueHolder.multimedias = ArrayList()
			}
			// The first item is read before hasElement is checked. Later items are read only while
			// another element follows.
			do {
				// Asked for as nullable, so the adapter may return null. The result is checked
				// before it is used.
				val multimedia = config.getTypeAdapter(KHttpObject::class.java, true).fromXml(
					reader,
					config,
					true
				)
				// Only a non-null item is stored and followed by endElement. A null result adds
				// nothing and closes no element.
				if (multimedia != null) {
					valueHolder.multimedias!!.add(multimedia)
					reader.endElement()
				}
			} while (reader.hasElement())
		}
	}

	init {
		childElementBinders.put("multimedias", multimediasChildElementBinder)
	}

	@Throws(IOException::class)
	override fun fromXml(
		reader: XmlReader,
		config: TikXmlConfig,
		nullable: Boolean
	): Multimedia {
		// multimedias starts as null. If no multimedias child is read, the result carries a null
		// list rather than an empty one.
		val valueHolder = ValueHolder()
		// Multimedia maps no attributes, so every attribute is skipped. The exception is strict
		// mode, where any name without an xmlns prefix is rejected.
		while (reader.hasAttribute()) {
			val attributeName = reader.nextAttributeName()
			if (config.exceptionOnUnreadXml()) {
				if (!attributeName.startsWith("xmlns")) {
					throw IOException(
						"Could not map the xml attribute with the name '" + attributeName + "' at path " + reader.path + " to java class. " +
								"Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
					)
				} else {
					reader.skipAttributeValue()
				}
			} else {
				reader.skipAttributeValue()
			}
		}
		// The same loop shape as in other adapters. It leaves only by the return below or by an
		// exception, once neither a child element nor text is left.
		while (true) {
			if (reader.hasElement()) {
				reader.beginElement()
				val elementName = reader.nextElementName()
				val childElementBinder = childElementBinders.get(elementName)
				if (childElementBinder != null) {
					childElementBinder.fromXml(reader, config, valueHolder)
					// Closes the multimedias element opened by beginElement above, after the
					// binder has read its items.
					reader.endElement()
				} else {
					if (config.exceptionOnUnreadXml()) {
						throw IOException(
							"Could not map the xml element with the tag name <" + elementName + "> at path '" + reader.path + "' to java class. " +
									"Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
						)
					} else {
						// In lenient mode an unrecognised child is skipped along with everything
						// inside it.
						reader.skipRemainingElement()
					}
				}
			} else {
				if (reader.hasTextContent()) {
					if (config.exceptionOnUnreadXml()) {
						throw IOException(
							"Could not map the xml element's text content at path '" + reader.path +
									" to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build()."
						)
					} else {
						reader.skipTextContent()
					}
				} else {
					// Passes the list on as collected, null when no multimedias child appeared.
					return Multimedia(valueHolder.multimedias)
				}
			}
		}
	}

	@Throws(IOException::class)
	override fun toXml(
		writer: XmlWriter,
		config: TikXmlConfig,
		multimedia: Multimedia?,
		elementName: String?
	) {
		if (multimedia != null) {
			if (elementName == null) {
				// With no name from the caller, the outer element is written as multimedia.
				writer.beginElement("multimedia")
			} else {
				writer.beginElement(elementName)
			}
			// The wrapper is written even when the list is null or empty. In that case it stays an
			// empty multimedias element.
			writer.beginElement("multimedias")

			if (multimedia.multimedias != null) {
				for (iKHttpObject in multimedia.multimedias) {
					// Set by the first matching type check below. An item that is an instance of
					// two listed types gets the name from the earlier check. An item matching none
					// keeps null, and that null is passed on as the name.
					var itemElementName: String? = null
					if (iKHttpObject is TeamHistoryElement) {
						itemElementName = "teamHistoryElement"
					} else if (iKHttpObject is Spielpaarung) {
						itemElementName = "spielpaarung"
					} else if (iKHttpObject is GloblScoreEntry) {
						itemElementName = "globlScoreEntry"
					} else if (iKHttpObject is ModuleQuote) {
						itemElementName = "moduleQuote"
					} else if (iKHttpObject is Stat) {
						itemElementName = "stat"
					} else if (iKHttpObject is Match) {
						itemElementName = "match"
					} else if (iKHttpObject is Referee) {
						itemElementName = "referee"
					} else if (iKHttpObject is Document) {
						itemElementName = "document"
					} else if (iKHttpObject is NativeMatchdayAd) {
						itemElementName = "nativeMatchdayAd"
					} else if (iKHttpObject is SwipeList) {
						itemElementName = "swipeList"
					} else if (iKHttpObject is AssociatedMatch) {
						itemElementName = "associatedMatch"
					} else if (iKHttpObject is Driver) {
						itemElementName = "driver"
					} else if (iKHttpObject is Teamtype) {
						itemElementName = "teamtype"
					} else if (iKHttpObject is DaznVideo) {
						itemElementName = "daznVideo"
					} else if (iKHttpObject is VideoList) {
						itemElementName = "videoList"
					} else if (iKHttpObject is Taboola) {
						itemElementName = "taboola"
					} else if (iKHttpObject is Event) {
						itemElementName = "event"
					} else if (iKHttpObject is DaznList) {
						itemElementName = "daznList"
					} else if (iKHttpObject is MatchStat) {
						itemElementName = "matchStat"
					} else if (iKHttpObject is Captain) {
						itemElementName = "captain"
					} else if (iKHttpObject is RankingOverview) {
						itemElementName = "rankingOverview"
					} else if (iKHttpObject is PlayerOfTheMatch) {
						itemElementName = "playerOfTheMatch"
					} else if (iKHttpObject is Level) {
						itemElementName = "level"
					} else if (iKHttpObject is Timeline) {
						itemElementName = "timeline"
					} else if (iKHttpObject is Coach) {
						itemElementName = "coach"
					} else if (iKHttpObject is Transfer) {
						itemElementName = "transfer"
					} else if (iKHttpObject is VideoCenterVideo) {
						itemElementName = "videoCenterVideo"
					} else if (iKHttpObject is Flex) {
						itemElementName = "flex"
					} else if (iKHttpObject is DocumentLinks) {
						itemElementName = "documentLinks"
					} else if (iKHttpObject is Leagues) {
						itemElementName = "leagues"
					} else if (iKHttpObject is Team) {
						itemElementName = "team"
					} else if (iKHttpObject is com.tickaroo.kickerlib.http.statistics.LeagueStats) {
						itemElementName = "leagueStats"
					} else if (iKHttpObject is Player) {
						itemElementName = "player"
					} else if (iKHttpObject is Banner) {
						itemElementName = "banner"
					} else if (iKHttpObject is LineupMatch) {
						itemElementName = "lineupMatch"
					} else if (iKHttpObject is ElevenPlayerOfDay) {
						// Element names do not always follow the class name's casing, for example
						// elevenPlayerofday, globalscore and socialmedia. The exact strings matter
						// for whatever reads the output back.
						itemElementName = "elevenPlayerofday"
					} else if (iKHttpObject is AllTimeTableRename) {
						itemElementName = "allTimeTableRename"
					} else if (iKHttpObject is Topic) {
						itemElementName = "topic"
					} else if (iKHttpObject is Legend) {
						itemElementName = "legend"
					} else if (iKHttpObject is GlobalScore) {
						itemElementName = "globalscore"
					} else if (iKHttpObject is Race) {
						itemElementName = "race"
					} else if (iKHttpObject is com.tickaroo.kickerlib.http.tennis.Tournament) {
						itemElementName = "tournament"
					} else if (iKHttpObject is VereinsheimLink) {
						itemElementName = "vereinsheimLink"
					} else if (iKHttpObject is SeasonStat) {
						itemElementName = "seasonStat"
					} else if (iKHttpObject is ApesterAd) {
						itemElementName = "apesterAd"
					} else if (iKHttpObject is PlayerOfDay) {
						itemElementName = "playerOfDay"
					} else if (iKHttpObject is State) {
						itemElementName = "state"
					} else if (iKHttpObject is KickerQuote) {
						itemElementName = "kickerQuote"
					} else if (iKHttpObject is RefereeAssi) {
						itemElementName = "refereeAssi"
					} else if (iKHttpObject is AllTimeTable) {
						itemElementName = "allTimeTable"
					} else if (iKHttpObject is RessortMatch) {
						itemElementName = "ressortMatch"
					} else if (iKHttpObject is Link) {
						itemElementName = "link"
					} else if (iKHttpObject is Image) {
						itemElementName = "image"
					} else if (iKHttpObject is Association) {
						itemElementName = "association"
					} else if (iKHttpObject is DelayedMatches) {
						itemElementName = "delayedMatches"
					} else if (iKHttpObject is Table) {
						itemElementName = "table"
					} else if (iKHttpObject is Podcast) {
						itemElementName = "podcast"
					} else if (iKHttpObject is Sponsoring) {
						itemElementName = "sponsoring"
					} else if (iKHttpObject is MatchTennis) {
						itemElementName = "matchTennis"
					} else if (iKHttpObject is AmaTeamSchedule) {
						itemElementName = "amaTeamSchedule"
					} else if (iKHttpObject is League) {
						itemElementName = "league"
					} else if (iKHttpObject is Slideshow) {
						itemElementName = "slideshow"
					} else if (iKHttpObject is Stadium) {
						itemElementName = "stadium"
					} else if (iKHttpObject is SwipeListElement) {
						itemElementName = "swipeListElement"
					} else if (iKHttpObject is ObtazoBanner) {
						itemElementName = "obtazoBanner"
					} else if (iKHttpObject is SocialMedia) {
						itemElementName = "socialmedia"
					} else if (iKHttpObject is Ticker) {
						itemElementName = "ticker"
					} else if (iKHttpObject is Season) {
						itemElementName = "season"
					} else if (iKHttpObject is InternalBanner) {
						itemElementName = "internalBanner"
					} else if (iKHttpObject is Video) {
						itemElementName = "video"
					} else if (iKHttpObject is RankingPlayer) {
						itemElementName = "rankingPlayer"
					} else if (iKHttpObject is TipModule) {
						itemElementName = "tipModule"
					} else if (iKHttpObject is KHttpObjects) {
						itemElementName = "kHttpObjects"
					} else if (iKHttpObject is ApesterUnit) {
						itemElementName = "apesterUnit"
					} else if (iKHttpObject is Opta) {
						itemElementName = "opta"
					}
					// One adapter, fetched for KHttpObject, serves every item type. Only the
					// element name chosen above differs between items.
					config.getTypeAdapter(KHttpObject::class.java, true).toXml(
						writer,
						config,
						iKHttpObject,
						itemElementName
					)
				}
			}

			// Closes multimedias. The next endElement closes the outer element, mirroring the two
			// beginElement calls in reverse order.
			writer.endElement()

			writer.endElement()
		}
	}

	/**
	 * Scratch state for one fromXml call, created anew on every read.
	 */
	class ValueHolder {
		var multimedias: MutableList<KHttpObject>? = null
	}
}
