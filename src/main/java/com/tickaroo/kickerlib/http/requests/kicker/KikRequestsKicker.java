/*
 * Builds the HTTP GET request objects for the app's data feeds, one factory method per feed,
 * served from a single lazily created shared instance. Most methods get a KikFeedGetRequest from
 * the inherited createBaseFeedRequest using a service id string, add URL parameters taken from
 * their arguments, and set the model class the response is parsed into. Some also call
 * setCachingSettings or pass a clearCache flag to setAllowStaleData. The two navigation requests
 * are built as KikHttpGetNavigationRequest against getBaseFeedUrl, which picks the staging or live
 * base URL from a developer preference. Methods for feeds this variant does not offer return null,
 * and the requests are only built here, not sent.
 */
package com.tickaroo.kickerlib.http.requests.kicker;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1DriverWrapper;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RaceInfo;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RaceResults;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RaceWrapper;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Ranking;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1TeamWrapper;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1TickerList;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.league.KikSeasonsWrapper;
import com.tickaroo.kickerlib.core.model.league.KikStatisticsWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTransfersWrapper;
import com.tickaroo.kickerlib.core.model.livecenter.KikSportsWrapper;
import com.tickaroo.kickerlib.core.model.magazine.KikKickerMagazineWrapper;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerLeagueWrapper;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerTeamWrapper;
import com.tickaroo.kickerlib.core.model.modul.KikModule;
import com.tickaroo.kickerlib.core.model.modul.KikModulesWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.core.model.player.KikPlayerWrapper;
import com.tickaroo.kickerlib.core.model.slideshow.KikSlideshowWrapper;
import com.tickaroo.kickerlib.core.model.team.KikTeamWrapper;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisPlayerWrapper;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisRanking;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentInfoWrapper;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentRoundsWrapper;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentWrapper;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentsWrapper;
import com.tickaroo.kickerlib.core.model.topnews.KikTopNewsWrapper;
import com.tickaroo.kickerlib.core.model.video.KikVideoCategoryWrapper;
import com.tickaroo.kickerlib.core.model.video.KikVideoWrapper;
import com.tickaroo.kickerlib.core.model.video.KikVideosWrapper;
import com.tickaroo.kickerlib.http.requests.KikBaseRequests;
import com.tickaroo.kickerlib.http.requests.KikFeedGetRequest;
import com.tickaroo.kickerlib.http.requests.KikHttpGetNavigationRequest;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.amateure.KikAmateurWrapper;
import com.tickaroo.kickerlib.model.catalogue.KikCatalogueWrapper;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;
import com.tickaroo.kickerlib.model.link.KikLinkReplacerWrapper;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.person.KikCoachWrapper;
import com.tickaroo.kickerlib.model.podcast.PodcastWrapper;
import com.tickaroo.kickerlib.model.push.LastPushesWrapper;
import com.tickaroo.kickerlib.socialmedia.model.KikSocialMediaWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.cards.model.KikCardsWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.distance.model.KikDistanceWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.goalhunter.model.KikTorjaegerWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.player.model.KikTopspielerWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.scorer.model.KikScorerWrapper;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;

public class KikRequestsKicker extends KikBaseRequests {

	// ========================================================================
	// Fields
	// ========================================================================

	private static KikRequestsKicker INSTANCE;

	// ========================================================================
	// Public Methods
	// ========================================================================

	/**
	 * Gets the singleton instance of KikRequestsKicker
	 */
	public static KikRequestsKicker getInstance() {
		// Creates the instance on the first call only. Each later call finds it set and returns
		// the same object, so all callers share one KikRequestsKicker.
		if (INSTANCE == null) {
			INSTANCE = new KikRequestsKicker();
		}
		return INSTANCE;
	}

	public String getBaseFeedUrl(Context context) {
		// Reads the developer staging flag on each call instead of caching it, so switching the
		// preference changes the URL for navigation requests built afterwards. True selects the
		// kicker_base_feed_staging string resource, false selects kicker_base_feed_live.
		if (KikBaseSharedPrefs.getInstance(context).isDeveloperStaging()) {
			return context.getString(R.string.kicker_base_feed_staging);
		} else {
			return context.getString(R.string.kicker_base_feed_live);
		}
	}

	// ========================================================================
	// Http GET Request Definitions
	// ========================================================================

	public HttpGetRequest getAmateurNavigation(Context context)
			throws UnsupportedEncodingException {
		// Most builders below repeat this pattern. createBaseFeedRequest binds a KikFeedGetRequest
		// to a service id, putUrlParam adds named parameters, and setParseInto names the model
		// class for the response. This one sends no parameters and applies no caching settings.
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"NavigationAmateure");
		request.setParseInto(KikAmateurWrapper.class);
		return request;
	}

	public HttpGetRequest getCurrentKickerMagazine(Context context)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"CurrentIssue");
		request.setParseInto(KikKickerMagazineWrapper.class);
		// setCachingSettings is called by seven builders in this class: this one, both navigation
		// requests, league statistics and the three video feeds. The others either skip it or only
		// pass a clearCache flag to setAllowStaleData.
		setCachingSettings(request);
		return request;
	}

	public HttpGetRequest getNavigation(Context context, String kikVersion,
			String navigationBaseFeedUrl) throws UnsupportedEncodingException {
		// Builds a KikHttpGetNavigationRequest directly instead of going through
		// createBaseFeedRequest. It gives that request the URL from getBaseFeedUrl and the service
		// id 'Navigation', so the staging preference decides which server is asked.
		KikHttpGetNavigationRequest request = new KikHttpGetNavigationRequest(getBaseFeedUrl(context), "Navigation");
		request.setParseInto(KikNavigationWrapper.class);
		setCachingSettings(request);
		return request;
	}

	public HttpGetRequest getNavigationApp(Context context, String major,
			String minor, String revision) throws UnsupportedEncodingException {
		// Built the same way as getNavigation, but with the 'NavigationApp' service id and the app
		// version added as parameters.
		KikHttpGetNavigationRequest request = new KikHttpGetNavigationRequest(
				getBaseFeedUrl(context), "NavigationApp");
		// major, minor and revision are passed as given, as three separate parameters.
		// getCatalogue sends the same triple under the same names.
		request.putUrlParam("major", major);
		request.putUrlParam("minor", minor);
		request.putUrlParam("revision", revision);
		request.setParseInto(KikNavigationWrapper.class);
		setCachingSettings(request);
		return request;
	}

	public HttpGetRequest getMeinKickerTeam(Context context, String vrnid,
			boolean clearCache) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context, "MyTeam");
		// The clearCache argument goes unchanged to setAllowStaleData. getMeinKickerLeague,
		// getNewsFeed, getGamesInNewsFeed and getLiveCenterData handle their flag the same way,
		// and no other builder calls setAllowStaleData.
		request.setAllowStaleData(clearCache);
		request.putUrlParam("vrnid", vrnid);
		request.setParseInto(KikMeinKickerTeamWrapper.class);
		return request;
	}

	public HttpGetRequest getMeinKickerLeague(Context context, String ligid,
			boolean clearCache) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"LeagueTeaser");
		request.setAllowStaleData(clearCache);
		// Same flag handling as getMeinKickerTeam, with the league chosen by ligid instead of a
		// team by vrnid.
		request.putUrlParam("ligid", ligid);
		request.setParseInto(KikMeinKickerLeagueWrapper.class);
		return request;
	}

	public HttpGetRequest getMeinKickerTopLeagues(Context context)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"MyTopLeagues");
		// Takes nothing beyond the Context. KikLeaguesWrapper is the model shared by five
		// builders: this one, getLeagueList, getTransfersTeam, getLiveCenterData and
		// getCompleteLeagueList.
		request.setParseInto(KikLeaguesWrapper.class);
		return request;
	}

	public HttpGetRequest getNewsFeed(Context context, String resid,
			boolean clearCache) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"RessortPageV3");
		request.setAllowStaleData(clearCache);
		request.putUrlParam("resid", resid);
		// Parses into KikModulesWrapper, while the two wear requests near the end parse into
		// KikModule.
		request.setParseInto(KikModulesWrapper.class);
		return request;
	}

	public HttpGetRequest getGamesInNewsFeed(Context context, String resid,
			String offset, String count, boolean clearCache)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"RessortMatches");
		request.setAllowStaleData(clearCache);
		request.putUrlParam("resid", resid);
		// The live parameter is fixed at the number 0 for this feed.
		request.putUrlParam("live", 0);
		request.setParseInto(KikMatchesWrapper.class);
		return request;
	}

	public HttpGetRequest getSeasons(Context context, String ligid)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"LeagueSeasonList");
		request.putUrlParam("ligid", ligid);
		request.setParseInto(KikSeasonsWrapper.class);
		return request;
	}

	public HttpGetRequest getLeagueList(Context context, String resid,
			String spoid) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"LeagueListRessort");
		// Filters the league list by both resid and spoid, each sent as given.
		request.putUrlParam("resid", resid);
		request.putUrlParam("spoid", spoid);
		request.setParseInto(KikLeaguesWrapper.class);
		return request;
	}

	public HttpGetRequest getLeagueModul(Context context, String ligid)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"LeagueTeaserV3");
		// Uses the 'LeagueTeaserV3' service. getMeinKickerLeague uses 'LeagueTeaser', and the two
		// parse into different wrappers.
		request.putUrlParam("ligid", ligid);
		request.setParseInto(KikLeagueWrapper.class);
		return request;
	}

	public HttpGetRequest getTransferMarket(Context context, String ligid,
			String vrnid) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context, "Transfers");
		request.putUrlParam("ligid", ligid);
		// A null vrnid is sent as "0", so the parameter is always present. For example, ligid "1"
		// with vrnid null sends ligid=1 and vrnid=0, while vrnid "7" is sent unchanged. An empty
		// string is not replaced, because the check is for null only.
		request.putUrlParam("vrnid", vrnid == null ? "0" : vrnid);
		request.setParseInto(KikTransfersWrapper.class);
		return request;
	}

	public HttpGetRequest getTransferMarketV2(Context context, String ligid,
			String vrnid) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"TransfersV2");
		// Same parameters and null rule as getTransferMarket; only the service id 'TransfersV2'
		// differs. Both parse into KikTransfersWrapper.
		request.putUrlParam("ligid", ligid);
		request.putUrlParam("vrnid", vrnid == null ? "0" : vrnid);
		request.setParseInto(KikTransfersWrapper.class);
		return request;
	}

	public HttpGetRequest getTransferInt(Context context)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"TransfersInt");
		request.setParseInto(KikTransfersWrapper.class);
		return request;
	}

	public HttpGetRequest getTransfersTeam(Context context)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"TransfersTeams");
		// Parses into KikLeaguesWrapper, unlike the other three transfer builders, which use
		// KikTransfersWrapper.
		request.setParseInto(KikLeaguesWrapper.class);
		return request;
	}

	public HttpGetRequest getTeamRoster(Context context, String vrnid,
			String ligid, String saison) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context, "TeamRoster");
		// All three values are sent as given. Unlike the transfer and league statistics builders,
		// no default replaces a null argument here.
		request.putUrlParam("vrnid", vrnid);
		request.putUrlParam("ligid", ligid);
		request.putUrlParam("saison", saison);
		request.setParseInto(KikTeamWrapper.class);
		return request;
	}

	public HttpGetRequest getPlayerInfo(Context context, String plrid,
			String vrnid, String saison) throws UnsupportedEncodingException {
		// Built through feedRequest, which puts the pairs in argument order: plrid, then vrnid,
		// then saison.
		return feedRequest(context, "PlayerInfo", KikPlayerWrapper.class, "plrid", plrid, "vrnid", vrnid, "saison", saison);
	}

	public HttpGetRequest getCoachInfo(Context context, String trnid)
			throws UnsupportedEncodingException {
		// A single name/value pair, so the request carries only trnid.
		return feedRequest(context, "CoachInfo", KikCoachWrapper.class, "trnid", trnid);
	}

	public HttpGetRequest getTeamSchedule(Context context, String vrnid)
			throws UnsupportedEncodingException {
		return feedRequest(context, "TeamSchedule", KikMatchesWrapper.class, "vrnid", vrnid);
	}

	/**
	 * A feed request with its URL parameters given as name/value pairs, parsed into the given class.
	 */
	private HttpGetRequest feedRequest(Context context, String serviceId, Class<?> parseInto,
			String... params) throws UnsupportedEncodingException {
		// Same first step as the longhand builders. A request built here therefore matches a
		// hand-built one with the same service id, parameters and parse class, as long as that one
		// sets no caching or stale-data option.
		KikFeedGetRequest request = createBaseFeedRequest(context, serviceId);
		// Walks params two at a time as name then value. For example, ("plrid","9","vrnid","4")
		// puts plrid=9 at i=0 and vrnid=4 at i=2, then stops at i=4. The i + 1 < length bound
		// drops an unpaired trailing name, so ("a","1","b") puts only a=1. An empty params array
		// puts nothing.
		for (int i = 0; i + 1 < params.length; i += 2) {
			request.putUrlParam(params[i], params[i + 1]);
		}
		// Class<?> accepts any class; nothing here checks that it fits the feed's payload.
		request.setParseInto(parseInto);
		return request;
	}

	public HttpGetRequest getTeamNewsFeed(Context context, String vrnid,
			String cnt) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context, "TeamNews");
		request.putUrlParam("vrnid", vrnid);
		// Parses into KikTeamWrapper, the same model getTeamRoster uses.
		request.setParseInto(KikTeamWrapper.class);
		return request;
	}

	public HttpGetRequest getRaceList(Context context)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"F1RaceList");
		// The F1 race list, sent without parameters.
		request.setParseInto(KikF1RaceWrapper.class);
		return request;
	}

	public HttpGetRequest getFormulaOneDriverInfo(Context context, String farid)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"F1DriverInfo");
		request.putUrlParam("farid", farid);
		request.setParseInto(KikF1DriverWrapper.class);
		return request;
	}

	public HttpGetRequest getFormulaOneTeamInfo(Context context, String teaid)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context, "F1TeamInfo");
		request.putUrlParam("teaid", teaid);
		request.setParseInto(KikF1TeamWrapper.class);
		return request;
	}

	public HttpGetRequest getFormulaOneDriverRanking(Context context)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"F1DriverRanking");
		// Driver and team rankings share the KikF1Ranking model and differ only in service id (see
		// getFormulaOneTeamRanking).
		request.setParseInto(KikF1Ranking.class);
		return request;
	}

	public HttpGetRequest getRaceInfos(Context context, String renid)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context, "F1RaceInfo");
		request.putUrlParam("renid", renid);
		// Parses straight into KikF1RaceInfo rather than a wrapper class, as do the results and
		// ticker builders with their own models.
		request.setParseInto(KikF1RaceInfo.class);
		return request;
	}

	public HttpGetRequest getRaceResults(Context context, String renid,
			String rrsid) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"F1RaceResults");
		request.putUrlParam("renid", renid);
		request.putUrlParam("rrsid", rrsid);
		request.setParseInto(KikF1RaceResults.class);
		return request;
	}

	public HttpGetRequest getRaceTicker(Context context, String renid,
			String ritid) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"F1RaceTicker");
		request.putUrlParam("renid", renid);
		request.putUrlParam("rrsid", ritid);
		request.setParseInto(KikF1TickerList.class);
		return request;

	}

	public HttpGetRequest getFormulaOneTeamRanking(Context context)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"F1TeamRanking");
		request.setParseInto(KikF1Ranking.class);
		return request;
	}

	public HttpGetRequest getMatchMedia(Context context, String sppid)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"MatchMedia");
		// Selects the match by sppid, the same parameter getDistanceRankingGameRequest sends.
		request.putUrlParam("sppid", sppid);
		request.setParseInto(KikMatchWrapper.class);
		return request;
	}

	/**
	 * Creates slideshow request by ID
	 */
	public HttpGetRequest getSlideshow(Context context, String dokid)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"SlideshowInfo");
		// Looks up one slideshow by dokid. getMatchSlideshow sends the same parameter to the
		// 'SlideshowInfoMatch' service instead.
		request.putUrlParam("dokid", dokid);
		request.setParseInto(KikSlideshowWrapper.class);
		return request;
	}

	/**
	 * Creates slideshow request for the game day slideshow
	 */
	public HttpGetRequest getGameDaySlideshow(Context context, String ligid,
			String saison, String spieltag) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"SlideshowInfoGameDay");
		request.putUrlParam("ligid", ligid);
		request.putUrlParam("saison", saison);
		// When StringUtils.isEmpty reports spieltag empty, "0" is sent. For example, "" gives
		// spieltag=0, while "12" is sent unchanged. ligid and saison get no such default.
		request.putUrlParam("spieltag", StringUtils.isEmpty(spieltag) ? "0"
				: spieltag);
		request.setParseInto(KikSlideshowWrapper.class);
		return request;
	}

	public HttpGetRequest getMatchSlideshow(Context context, String dokid)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"SlideshowInfoMatch");
		request.putUrlParam("dokid", dokid);
		// All three slideshow builders parse into KikSlideshowWrapper, so one model serves each of
		// them.
		request.setParseInto(KikSlideshowWrapper.class);
		return request;
	}

	/**
	 * Gets the full list of all sports
	 */
	public HttpGetRequest getSportsList(Context context)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context, "SportsList");
		request.setParseInto(KikSportsWrapper.class);
		return request;
	}

	public HttpGetRequest getLiveCenterData(Context context, String spoid,
			boolean clearCache) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"LiveMatches");
		request.setAllowStaleData(clearCache);
		// spoid selects the live matches. The result uses the plural KikLeaguesWrapper, while
		// getLiveConferenceData uses the singular KikLeagueWrapper.
		request.putUrlParam("spoid", spoid);
		request.setParseInto(KikLeaguesWrapper.class);
		return request;
	}

	public HttpGetRequest getLiveConferenceData(Context context, String ligid)
			throws UnsupportedEncodingException {
		// Built via feedRequest with the single ligid pair.
		return feedRequest(context, "LiveConference", KikLeagueWrapper.class, "ligid", ligid);
	}

	public HttpGetRequest getCardRankingLeagueRequest(Context context,
			String ligid, String saison) throws UnsupportedEncodingException {
		// League card ranking for ligid and saison, both sent as given.
		KikFeedGetRequest request = createBaseFeedRequest(context, "Cards");
		request.putUrlParam("ligid", ligid);
		request.putUrlParam("saison", saison);
		request.setParseInto(KikCardsWrapper.class);
		return request;
	}

	/**
	 * Returns null instead of a request. Callers must check for null before executing the result,
	 * as for every other builder here that returns null.
	 */
	@Override
	public HttpGetRequest getCardRankingTeamRequest(Context context,
			String ligid, String vrnid, String saison)
			throws UnsupportedEncodingException {
		// There is no team card ranking for Kicker.de
		return null;
	}

	public HttpGetRequest getDistanceRankingLeagueRequest(Context context,
			String ligid, String saison) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"Laufleistung");
		request.putUrlParam("ligid", ligid);
		request.putUrlParam("saison", saison);
		request.setParseInto(KikDistanceWrapper.class);
		return request;
	}

	public HttpGetRequest getDistanceRankingGameRequest(Context context,
			String sppid) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"LaufleistungMatch");
		request.putUrlParam("sppid", sppid);
		request.setParseInto(KikDistanceWrapper.class);
		return request;
	}

	public HttpGetRequest getGoalGetterLeagueRequest(Context context,
			String ligid, String saison) throws UnsupportedEncodingException {
		// Goal ranking per league and season. The player and scorer rankings below follow the same
		// two-parameter shape, each with its own model class.
		KikFeedGetRequest request = createBaseFeedRequest(context, "TopScorer");
		request.putUrlParam("ligid", ligid);
		request.putUrlParam("saison", saison);
		request.setParseInto(KikTorjaegerWrapper.class);
		return request;
	}

	public HttpGetRequest getPlayerRankingLeagueRequest(Context context,
			String ligid, String saison) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context, "TopPlayer");
		request.putUrlParam("ligid", ligid);
		request.putUrlParam("saison", saison);
		request.setParseInto(KikTopspielerWrapper.class);
		return request;
	}

	public HttpGetRequest getStatisticsLeagueRequest(Context context,
			String ligid, String saison) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"LeagueStatisticsV2");
		request.putUrlParam("ligid", ligid);
		// A null saison is sent as "0". For example, ligid "3" with saison null sends ligid=3 and
		// saison=0. The card, distance, goal and scorer rankings pass saison as given.
		request.putUrlParam("saison", saison == null ? "0" : saison);
		request.setParseInto(KikStatisticsWrapper.class);
		// One of the seven builders that apply setCachingSettings.
		setCachingSettings(request);
		return request;
	}

	public HttpGetRequest getScorerRankingLeagueRequest(Context context,
			String ligid, String saison) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context, "Scorer");
		request.putUrlParam("ligid", ligid);
		request.putUrlParam("saison", saison);
		request.setParseInto(KikScorerWrapper.class);
		return request;
	}

	public HttpGetRequest getTennisPlayerInfo(Context context, String plrid)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"TennisPlayerInfo");
		// Tennis player by plrid, parsed into KikTennisPlayerWrapper rather than the football
		// KikPlayerWrapper.
		request.putUrlParam("plrid", plrid);
		request.setParseInto(KikTennisPlayerWrapper.class);
		return request;
	}

	public HttpGetRequest getTennisMatches(Context context, String tnmid,
			String opt) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"TennisTournamentMatches");
		request.putUrlParam("tnmid", tnmid);
		// opt is passed through unchanged; getTennisPlayerRanking and getTennisTournamentList send
		// the same parameter name.
		request.putUrlParam("opt", opt);
		request.setParseInto(KikTennisTournamentRoundsWrapper.class);
		return request;
	}

	public HttpGetRequest getTennisLiveMatches(Context context)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"TennisLiveMatches");
		// No parameters. Parses into the plural KikTennisTournamentsWrapper, while
		// getTennisTournamentList uses KikTennisTournamentWrapper.
		request.setParseInto(KikTennisTournamentsWrapper.class);
		return request;
	}

	public HttpGetRequest getTennisPlayerRanking(Context context, String opt)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"TennisRanking");
		request.putUrlParam("opt", opt);
		request.setParseInto(KikTennisRanking.class);
		return request;
	}

	public HttpGetRequest getTennisTournamentList(Context context, String opt)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"TennisTournamentList");
		request.putUrlParam("opt", opt);
		request.setParseInto(KikTennisTournamentWrapper.class);
		return request;
	}

	public HttpGetRequest getTennisTournamentInfo(Context context, String tnmid)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"TennisTournamentInfo");
		request.putUrlParam("tnmid", tnmid);
		request.setParseInto(KikTennisTournamentInfoWrapper.class);
		return request;
	}

	public HttpGetRequest getVideoCategories(Context context)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"VideoCategories");
		// All three video builders apply setCachingSettings. Categories and list take no
		// parameters; details take vidid.
		request.setParseInto(KikVideoCategoryWrapper.class);
		setCachingSettings(request);
		return request;
	}

	public HttpGetRequest getVideoList(Context context)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"VideoListV2");
		request.setParseInto(KikVideosWrapper.class);
		setCachingSettings(request);
		return request;
	}

	public HttpGetRequest getVideoDetails(Context context, String vidid)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"VideoInfoV2");
		request.putUrlParam("vidid", vidid);
		request.setParseInto(KikVideoWrapper.class);
		setCachingSettings(request);
		return request;
	}

	public HttpGetRequest getTopNews(Context context, String resid)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"RessortTopNews");
		// Top news for one resid, parsed into KikTopNewsWrapper.
		request.putUrlParam("resid", resid);
		request.setParseInto(KikTopNewsWrapper.class);
		return request;
	}

	public HttpGetRequest getCompleteLeagueList(Context context)
			throws UnsupportedEncodingException {
		// The full list with no filter. getLeagueList narrows the same model by resid and spoid.
		KikFeedGetRequest request = createBaseFeedRequest(context, "LeagueList");
		request.setParseInto(KikLeaguesWrapper.class);
		return request;
	}

	public HttpGetRequest getCatalogue(Context context, String major,
			String minor, String revision) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context, "Catalogue");
		// Sends the same major, minor and revision triple as getNavigationApp, but through
		// createBaseFeedRequest.
		request.putUrlParam("major", major);
		request.putUrlParam("minor", minor);
		request.putUrlParam("revision", revision);
		request.setParseInto(KikCatalogueWrapper.class);
		return request;
	}

	public HttpGetRequest getElevenOfTheDayTeamRequest(Context context,
			String vrnid, String saison, String spieltag)
			throws UnsupportedEncodingException {
		// Has no @Override, yet returns null like the annotated unsupported builders, so callers
		// must handle null here too.
		return null;
	}

	@Override
	public HttpGetRequest getStatisticsTeamRequest(Context context,
			String ligid, String vrnid, String saison)
			throws UnsupportedEncodingException {
		// There is no team statistic for Kicker.de
		return null;
	}

	public HttpGetRequest getManOfTheDayTeamRequest(Context context,
			String vrnid, String saison, String spieltag)
			throws UnsupportedEncodingException {
		// There is no man of the day for Kicker.de
		return null;
	}

	public HttpGetRequest getGoalGetterTeamRequest(Context context,
			String ligid, String vrnid, String saison)
			throws UnsupportedEncodingException {
		// There is no goal getter team request for Kicker.de
		return null;
	}

	@Override
	public HttpGetRequest getScorerRankingTeamRequest(Context context,
			String ligid, String vrnid, String saison)
			throws UnsupportedEncodingException {
		// Returns null without reading any argument.
		return null;
	}

	public HttpGetRequest getSocialMedia(Context context, String objid,
			String objtype, String minpostdate, String limit)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context, "SmaObject");
		// Four parameters come from the arguments and are sent unchanged, so the caller must
		// format minpostdate and limit as the feed expects.
		request.putUrlParam("objid", objid);
		request.putUrlParam("objtype", objtype);
		request.putUrlParam("minpostdate", minpostdate);
		request.putUrlParam("limit", limit);
		// elementname is always 'socialmedias', whatever the arguments are.
		request.putUrlParam("elementname", "socialmedias");
		request.setParseInto(KikSocialMediaWrapper.class);
		return request;
	}

	public HttpGetRequest getWearTopNews(Context context, String resid)
			throws UnsupportedEncodingException {
		// Parses into a single KikModule, as getWearMeinKickerNews does, not the KikModulesWrapper
		// of getNewsFeed.
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"iWatchRessort");
		request.putUrlParam("resid", resid);
		request.setParseInto(KikModule.class);
		return request;
	}

	public HttpGetRequest getWearMeinKickerNews(Context context,
			String... vrnids) throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"iWatchGlance");

		// Fills three fixed slots from the vararg ids. Missing slots are filled with 0, so vrnid1,
		// vrnid2 and vrnid3 are always sent.
		switch (vrnids == null ? 0 : vrnids.length) {
		case 3:
			request.putUrlParam("vrnid1", vrnids[0]);
			request.putUrlParam("vrnid2", vrnids[1]);
			request.putUrlParam("vrnid3", vrnids[2]);
			break;
		case 2:
			request.putUrlParam("vrnid1", vrnids[0]);
			request.putUrlParam("vrnid2", vrnids[1]);
			// For example, ("11","22") sends vrnid1=11, vrnid2=22 and vrnid3=0.
			request.putUrlParam("vrnid3", 0);
			break;
		case 1:
			request.putUrlParam("vrnid1", vrnids[0]);
			request.putUrlParam("vrnid2", 0);
			request.putUrlParam("vrnid3", 0);
			break;
		// Reached for null, an empty array and any length above three. Four ids, for example, send
		// 0 in all three slots rather than the first three ids.
		default:
			request.putUrlParam("vrnid1", 0);
			request.putUrlParam("vrnid2", 0);
			request.putUrlParam("vrnid3", 0);
			break;
		}

		request.setParseInto(KikModule.class);
		return request;
	}

	public HttpGetRequest getPodcastArchive(Context context)
			throws UnsupportedEncodingException {
		// The 'Podcast2' service, sent without parameters and parsed into PodcastWrapper.
		KikFeedGetRequest request = createBaseFeedRequest(context, "Podcast2");
		request.setParseInto(PodcastWrapper.class);
		return request;
	}

	public HttpGetRequest getLinkReplacer(Context context, String url)
			throws UnsupportedEncodingException {
		KikFeedGetRequest request = createBaseFeedRequest(context,
				"ConvertReplacer");
		// The whole URL is sent as one parameter value, and the result parses into
		// KikLinkReplacerWrapper.
		request.putUrlParam("url", url);
		request.setParseInto(KikLinkReplacerWrapper.class);
		return request;
	}

	public HttpGetRequest getLastPush(Context context)
			throws UnsupportedEncodingException {
		// The 'Pushes' service, sent without parameters and parsed into LastPushesWrapper.
		KikFeedGetRequest request = createBaseFeedRequest(context, "Pushes");
		request.setParseInto(LastPushesWrapper.class);
		return request;
	}

	// ----- Requests that are not supported by Kicker.de -------------------

	@Override
	public HttpGetRequest getTeamGames(Context context, String ligid,
			String vrnid) throws UnsupportedEncodingException {
		// Each override in this section returns null without reading its arguments. No request is
		// built and nothing is thrown, so null is the only signal that the feed is not offered.
		return null;
	}

	@Override
	public HttpGetRequest getAllTeamGames(Context context, String ligid,
			String vrnid, String saison) throws UnsupportedEncodingException {
		return null;
	}

	@Override
	public HttpGetRequest getHomeWins(Context context, String ligid,
			String vrnid) throws UnsupportedEncodingException {
		// There is no home wins list for Kicker.de
		return null;
	}

	@Override
	public HttpGetRequest getAwayWins(Context context, String ligid,
			String vrnid) throws UnsupportedEncodingException {
		// Returns null, as do getHomeWins, getHomeLosts and getAwayLosts.
		return null;
	}

	@Override
	public HttpGetRequest getHomeLosts(Context context, String ligid,
			String vrnid) throws UnsupportedEncodingException {
		return null;
	}

	@Override
	public HttpGetRequest getAwayLosts(Context context, String ligid,
			String vrnid) throws UnsupportedEncodingException {
		return null;
	}

	@Override
	public HttpGetRequest getHomeNews(Context context, String ligid, String cnt)
			throws UnsupportedEncodingException {
		// Returns null; no request is built for home news here.
		return null;
	}

	@Override
	public HttpGetRequest getTeamNewsMeinVereinFeed(Context context, String vrnid)
			throws UnsupportedEncodingException {
		return null;
	}

	@Override
	public HttpGetRequest getTeamGoals(Context context, String ligid, String vrnid)
			throws UnsupportedEncodingException {
		return null;
	}

	@Override
	public HttpGetRequest getGUVStatistics(Context context, String ligid, String vrnid, String saison) throws UnsupportedEncodingException {
		// Returns null for every ligid, vrnid and saison.
		return null;
	}

	@Override
	public HttpGetRequest getLeagueTeamMetaData(Context context, String ligid, String season, String catid)
			throws UnsupportedEncodingException {
		// There is no league team meta data for Kicker
		return null;
	}

	/**
	 * The access token is neither stored nor sent, and null is returned. Callers still have to
	 * catch Exception, because that is what the signature declares.
	 */
	@Override
	public HttpGetRequest getFacebookAuthentication(Context context, String facebookAccessToken, boolean isMeinKicker)
			throws Exception {
		// There is no Facebook Authentication for Kicker.de based apps
		return null;
	}

	@Override
	public HttpGetRequest getLogout(Context context, String accessToken) throws UnsupportedEncodingException {
		// There is no Logout for Kicker.de based apps
		return null;
	}

	/**
	 * The username and password are neither stored nor sent; the method returns null at once.
	 */
	@Override
	public HttpGetRequest getKickerAuthentication(Context context, String username, String password) throws Exception {
		// There is no kicker authentication for Kicker.de based apps
		return null;
	}

	@Override
	public HttpGetRequest getIntroData(Context context, String introdata) throws UnsupportedEncodingException {
		// There is no intro data for Kicker.de based apps
		return null;
	}

	@Override
	public HttpGetRequest getAuthorization(Context context, String accessToken) throws UnsupportedEncodingException {
		// There is no authorization for Kicker.de based apps
		return null;
	}

	@Override
	public HttpGetRequest getTeamCalendar(Context context, String vrnid, String teaid, String ligid, String viewid)
			throws UnsupportedEncodingException {
		// There is no Team Calendar for Kicker.de based apps
		return null;
	}

	@Override
	public HttpGetRequest getTeamBalance(Context context, String vrnid, String accessToken, String date)
			throws UnsupportedEncodingException {
		// There is no team balance for Kicker.de based apps
		return null;
	}

	/**
	 * Declares Exception like the two authentication overrides, though this body only returns
	 * null.
	 */
	@Override
	public HttpGetRequest getEvaluation(Context context, String evaluation) throws Exception {
		// There is no evaluation for Kicker.de based apps
		return null;
	}

	@Override
	public HttpGetRequest getEndlessTableData(Context context, String accessToken) throws UnsupportedEncodingException {
		// There is no Endless Table Data for Kicker.de based apps
		return null;
	}

	@Override
	public HttpGetRequest getTeamMultimedia(Context context, String vrnid) throws UnsupportedEncodingException {
		return null;
	}

	@Override
	public HttpGetRequest getTeamHistory(Context context, String vrnid) throws UnsupportedEncodingException {
		return null;
	}

	@Override
	public HttpGetRequest getTeamCards(Context context, String vrnid, String ligid) throws UnsupportedEncodingException {
		return null;
	}

	@Override
	public HttpGetRequest getTeamSubTeams(Context context, String vrnid, String accessToken) throws UnsupportedEncodingException {
		// Returns null, as do the other team detail overrides around it.
		return null;
	}

	@Override
	public HttpGetRequest getTeamHistoryDetail(Context context, String vrnid, String topavtid, String topbafid)
			throws UnsupportedEncodingException {
		return null;
	}

	@Override
	public HttpGetRequest getGamesTeamRequest(Context context, String ligid, String vrnid, String saison) throws UnsupportedEncodingException {
		// There is no Game-Stats in the team for Kicker
		return null;
	}

	@Override
	public HttpGetRequest getPenaltyTeamRequest(Context context, String ligid, String vrnid, String saison) throws UnsupportedEncodingException {
		// There is no Penalty-Stats in the team for Kicker
		return null;
	}

	@Override
	public HttpGetRequest getPlayerRankingTeamRequest(Context context, String ligid, String vrnid, String saison) throws UnsupportedEncodingException {
		// There is no player-stats in the team for Kicker
		return null;
	}

	/**
	 * Returns null, though getMeinKickerTopLeagues above builds a request for the 'MyTopLeagues'
	 * service.
	 */
	@Override
	public HttpGetRequest getMeinKickerLeagues(Context context) throws UnsupportedEncodingException {
		// There is no league stats in myKicker
		return null;
	}
}
