/*
 * Models a marginal box read from XML through TikXml annotations: text attributes for title, type
 * and teasers, league and season ids, numeric round and sport ids, an optional action element, and
 * a mixed list of content objects nested under an objects element. It implements IMatchGetter so
 * callers can pull only the matches out of that mixed list.
 */
package com.tickaroo.kickerlib.http.marginal

import com.tickaroo.kickerlib.http.Banner
import com.tickaroo.kickerlib.http.Coach
import com.tickaroo.kickerlib.http.Document
import com.tickaroo.kickerlib.http.Image
import com.tickaroo.kickerlib.http.KHttpObject
import com.tickaroo.kickerlib.http.Match
import com.tickaroo.kickerlib.http.Player
import com.tickaroo.kickerlib.http.Slideshow
import com.tickaroo.kickerlib.http.Stadium
import com.tickaroo.kickerlib.http.Table
import com.tickaroo.kickerlib.http.Team
import com.tickaroo.kickerlib.http.Video
import com.tickaroo.kickerlib.http.formulaone.Driver
import com.tickaroo.kickerlib.http.formulaone.Race
import com.tickaroo.kickerlib.http.formulaone.Ticker
import com.tickaroo.kickerlib.http.player.PlayerOfDay
import com.tickaroo.kickerlib.http.player.PlayerOfTheMatch
import com.tickaroo.kickerlib.http.socialmedia.SocialMedia
import com.tickaroo.kickerlib.http.statistics.LeagueStats
import com.tickaroo.kickerlib.http.tennis.MatchTennis
import com.tickaroo.kickerlib.http.tennis.Tournament
import com.tickaroo.kickerlib.http.transfer.Transfer
import com.tickaroo.kickerlib.http.typeadapter.IMatchGetter
import com.tickaroo.tikxml.annotation.Attribute
import com.tickaroo.tikxml.annotation.Element
import com.tickaroo.tikxml.annotation.ElementNameMatcher
import com.tickaroo.tikxml.annotation.Path
import com.tickaroo.tikxml.annotation.Xml

/**
 * Every property is nullable, but leagueId, seasonId, roundId and sportId have no default, so code
 * building a box by hand must pass them, even as null. The objects list comes from the children of
 * an objects element, and typesByElement picks the KHttpObject subtype from each child's tag; only
 * the socialmedia matcher names its tag explicitly.
 */
@Xml
data class MarginalBox(
		@Attribute
		val title: String? = null,
		@Attribute(name = "titletype")
		val titleType: String? = null,
		@Attribute
		val type: String? = null,
		@Attribute
		val teaser: String? = null,
		@Attribute
		val bottomTeaser: String? = null,
		@Attribute
		val leagueId: String?,
		@Attribute
		val seasonId: String?,
		@Attribute
		val roundId: Int?,
		@Attribute
		val sportId: Int?,
		@Element
		val action: Action? = null,
		@Element(typesByElement = [ElementNameMatcher(type = Team::class), ElementNameMatcher(type = Document::class), ElementNameMatcher(type =
		Banner::class), ElementNameMatcher(type = Match::class), ElementNameMatcher(type = Slideshow::class), ElementNameMatcher(type = Video::class), ElementNameMatcher
		(type = Table::class), ElementNameMatcher(type = Player::class), ElementNameMatcher(type = Transfer::class), ElementNameMatcher(name = "socialmedia", type =
		SocialMedia::class), ElementNameMatcher(type = Driver::class), ElementNameMatcher(type = Ticker::class), ElementNameMatcher(type = Race::class),
			ElementNameMatcher(type = Tournament::class), ElementNameMatcher(type = Coach::class), ElementNameMatcher(type = Stadium::class), ElementNameMatcher(type =
			PlayerOfTheMatch::class), ElementNameMatcher(type = PlayerOfDay::class), ElementNameMatcher(type = LeagueStats::class), ElementNameMatcher(type =
			MatchTennis::class), ElementNameMatcher(type = Image::class)]

		)
		@Path("objects")
		val objects: List<KHttpObject>? = null) : IMatchGetter {

	// Returns null when objects is null; otherwise returns a new list of only the Match entries,
	// in their original order, which is empty if there are none. For example, objects [Team, Match
	// A, Video, Match B] gives [A, B].
	override fun getAllMatches(): List<Match>? {
		return objects?.mapNotNull {
			// Non-Match items map to null here so that mapNotNull drops them.
			when (it) {
				is Match -> it
				else -> null
			}
		}
	}
}
