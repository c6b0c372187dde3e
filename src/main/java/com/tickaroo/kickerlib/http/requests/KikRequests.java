/*
 * Declares the feed requests that the presenters load. Each method returns an HttpGetRequest that
 * is built but not yet executed, and a KikBaseHttpPresenter can run it with loadOwn, which ties it
 * to the presenter so that onDestroy cancels it. loadOffered shows a null request as an error in
 * the view. KikBaseRequests implements the match, news, drawing, table, league metadata and
 * matchday methods. Parameter names are the feeds' own, and their order differs between methods.
 */
package com.tickaroo.kickerlib.http.requests;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;

import java.io.UnsupportedEncodingException;

/**
 * The requests for the library's feeds that the presenters load; KikRequestsKicker builds them
 * for the kicker feed server.
 */
public interface KikRequests {

  /**
   * The order is ligid, vrnid, saison, as in the other team ranking requests, while getTeamRoster
   * starts with vrnid.
   */
  HttpGetRequest getAllTeamGames(Context context, String ligid, String vrnid, String saison) throws UnsupportedEncodingException;

  /**
   * Like getFormulaOneDriverRanking, getRaceList and getTennisLiveMatches, it takes no argument
   * besides the context.
   */
  HttpGetRequest getAmateurNavigation(Context context) throws UnsupportedEncodingException;

  /**
   * Every id in this interface is a String, so the caller turns a numeric id into text.
   */
  HttpGetRequest getFormulaOneDriverInfo(Context context, String farid) throws UnsupportedEncodingException;

  HttpGetRequest getFormulaOneDriverRanking(Context context) throws UnsupportedEncodingException;

  HttpGetRequest getFormulaOneTeamInfo(Context context, String teaid) throws UnsupportedEncodingException;

  HttpGetRequest getFormulaOneTeamRanking(Context context) throws UnsupportedEncodingException;

  /**
   * getRaceInfos, getRaceResults and getRaceTicker all take renid first; the results add rrsid,
   * the ticker ritid.
   */
  HttpGetRequest getRaceInfos(Context context, String renid) throws UnsupportedEncodingException;

  HttpGetRequest getRaceList(Context context) throws UnsupportedEncodingException;

  HttpGetRequest getRaceResults(Context context, String renid, String rrsid) throws UnsupportedEncodingException;

  HttpGetRequest getRaceTicker(Context context, String renid, String ritid) throws UnsupportedEncodingException;

  /**
   * vrnid comes before ligid here, the reverse of getAllTeamGames. Swapping them gives no compile
   * error, because both are Strings.
   */
  HttpGetRequest getTeamRoster(Context context, String vrnid, String ligid, String saison) throws UnsupportedEncodingException;

  HttpGetRequest getTennisLiveMatches(Context context) throws UnsupportedEncodingException;

  HttpGetRequest getTennisPlayerInfo(Context context, String plrid) throws UnsupportedEncodingException;

  /**
   * getTennisPlayerRanking, getTennisTournamentList and getTennisMatches share the opt argument.
   */
  HttpGetRequest getTennisPlayerRanking(Context context, String opt) throws UnsupportedEncodingException;

  HttpGetRequest getTennisTournamentInfo(Context context, String tnmid) throws UnsupportedEncodingException;

  HttpGetRequest getTennisTournamentList(Context context, String opt) throws UnsupportedEncodingException;

  /**
   * getAuthorization, getEndlessTableData, getLogout, getTeamBalance and getTeamSubTeams each take
   * an accessToken from the caller.
   */
  HttpGetRequest getAuthorization(Context context, String accessToken) throws UnsupportedEncodingException;

  /**
   * The home and away win and loss requests all take ligid, then vrnid, with no season.
   */
  HttpGetRequest getAwayLosts(Context context, String ligid, String vrnid) throws UnsupportedEncodingException;

  HttpGetRequest getAwayWins(Context context, String ligid, String vrnid) throws UnsupportedEncodingException;

  /**
   * The same ligid, vrnid, saison order as getAllTeamGames.
   */
  HttpGetRequest getCardRankingTeamRequest(Context context, String ligid, String vrnid, String saison) throws UnsupportedEncodingException;

  /**
   * The version comes as three Strings, major, minor and revision, as in getNavigationApp.
   */
  HttpGetRequest getCatalogue(Context context, String major, String minor, String revision) throws UnsupportedEncodingException;

  HttpGetRequest getCompleteLeagueList(Context context) throws UnsupportedEncodingException;

  HttpGetRequest getEndlessTableData(Context context, String accessToken) throws UnsupportedEncodingException;

  /**
   * Declares plain Exception, so callers must catch more than UnsupportedEncodingException;
   * getFacebookAuthentication and getKickerAuthentication do the same.
   */
  HttpGetRequest getEvaluation(Context context, String evaluation) throws Exception;

  /**
   * isMeinKicker is the only boolean here that is not a clearCache flag.
   */
  HttpGetRequest getFacebookAuthentication(Context context, String facebookAccessToken, boolean isMeinKicker) throws Exception;

  HttpGetRequest getGUVStatistics(Context context, String ligid, String vrnid, String saison) throws UnsupportedEncodingException;

  /**
   * offset and count are Strings; getNewsDetailComments is the only method taking an int count.
   */
  HttpGetRequest getGamesInNewsFeed(Context context, String resid, String offset, String count, boolean clearCache) throws UnsupportedEncodingException;

  HttpGetRequest getGamesTeamRequest(Context context, String ligid, String vrnid, String saison) throws UnsupportedEncodingException;

  HttpGetRequest getHomeLosts(Context context, String ligid, String vrnid) throws UnsupportedEncodingException;

  /**
   * cnt is a String count, as in getTeamNewsFeed.
   */
  HttpGetRequest getHomeNews(Context context, String ligid, String cnt) throws UnsupportedEncodingException;

  HttpGetRequest getHomeWins(Context context, String ligid, String vrnid) throws UnsupportedEncodingException;

  HttpGetRequest getIntroData(Context context, String introdata) throws UnsupportedEncodingException;

  /**
   * username and password come as separate String arguments, and any Exception may be thrown.
   */
  HttpGetRequest getKickerAuthentication(Context context, String username, String password) throws Exception;

  HttpGetRequest getLeagueList(Context context, String resid, String spoid) throws UnsupportedEncodingException;

  /**
   * The season parameter is named season, not saison as in the ranking requests.
   */
  HttpGetRequest getLeagueTeamMetaData(Context context, String ligid, String season, String catid) throws UnsupportedEncodingException;

  HttpGetRequest getLogout(Context context, String accessToken) throws UnsupportedEncodingException;

  HttpGetRequest getMatchMedia(Context context, String sppid) throws UnsupportedEncodingException;

  /**
   * getMeinKickerLeague, getMeinKickerTeam, getNewsFeed, getGamesInNewsFeed and getLiveCenterData
   * carry a clearCache flag set by the caller.
   */
  HttpGetRequest getMeinKickerLeague(Context context, String ligid, boolean clearCache) throws UnsupportedEncodingException;

  HttpGetRequest getMeinKickerLeagues(Context context) throws UnsupportedEncodingException;

  HttpGetRequest getMeinKickerTeam(Context context, String vrnid, boolean clearCache) throws UnsupportedEncodingException;

  HttpGetRequest getMeinKickerTopLeagues(Context context) throws UnsupportedEncodingException;

  /**
   * The only method that receives a base feed URL from its caller; KikBaseRequests otherwise gets
   * it from getBaseFeedUrl.
   */
  HttpGetRequest getNavigation(Context context, String kikVersion, String navigationBaseFeedUrl) throws UnsupportedEncodingException;

  HttpGetRequest getNavigationApp(Context context, String major, String minor, String revision) throws UnsupportedEncodingException;

  HttpGetRequest getNewsFeed(Context context, String resid, boolean clearCache) throws UnsupportedEncodingException;

  HttpGetRequest getPenaltyTeamRequest(Context context, String ligid, String vrnid, String saison) throws UnsupportedEncodingException;

  HttpGetRequest getPlayerRankingTeamRequest(Context context, String ligid, String vrnid, String saison) throws UnsupportedEncodingException;

  HttpGetRequest getScorerRankingTeamRequest(Context context, String ligid, String vrnid, String saison) throws UnsupportedEncodingException;

  HttpGetRequest getStatisticsTeamRequest(Context context, String ligid, String vrnid, String saison) throws UnsupportedEncodingException;

  /**
   * date is a String; this interface fixes no format for it.
   */
  HttpGetRequest getTeamBalance(Context context, String vrnid, String accessToken, String date) throws UnsupportedEncodingException;

  /**
   * vrnid comes first, then teaid and ligid. getTeamCards also puts vrnid before ligid, unlike
   * getTeamGames and getTeamGoals.
   */
  HttpGetRequest getTeamCalendar(Context context, String vrnid, String teaid, String ligid, String viewid) throws UnsupportedEncodingException;

  HttpGetRequest getTeamCards(Context context, String vrnid, String ligid) throws UnsupportedEncodingException;

  HttpGetRequest getTeamGames(Context context, String ligid, String vrnid) throws UnsupportedEncodingException;

  HttpGetRequest getTeamGoals(Context context, String ligid, String vrnid) throws UnsupportedEncodingException;

  HttpGetRequest getTeamHistory(Context context, String vrnid) throws UnsupportedEncodingException;

  HttpGetRequest getTeamHistoryDetail(Context context, String vrnid, String topavtid, String topbafid) throws UnsupportedEncodingException;

  HttpGetRequest getTeamMultimedia(Context context, String vrnid) throws UnsupportedEncodingException;

  HttpGetRequest getTeamNewsFeed(Context context, String vrnid, String cnt) throws UnsupportedEncodingException;

  HttpGetRequest getTeamNewsMeinVereinFeed(Context context, String vrnid) throws UnsupportedEncodingException;

  HttpGetRequest getTeamSubTeams(Context context, String vrnid, String accessToken) throws UnsupportedEncodingException;

  HttpGetRequest getTennisMatches(Context context, String tnmid, String opt) throws UnsupportedEncodingException;

  /**
   * KikBaseRequests sends matchId as sppid to the MatchInfo feed and parses the answer into
   * KikMatchWrapper.
   */
  HttpGetRequest getMatchInfo(Context context, String matchId) throws UnsupportedEncodingException;

  /**
   * The same sppid and wrapper as getMatchInfo, on the MatchLineup feed.
   */
  HttpGetRequest getMatchLineup(Context context, String matchId) throws UnsupportedEncodingException;

  /**
   * KikBaseRequests sends documentId as dokid to NewsDetails, parsed into KikNewsDocument.
   */
  HttpGetRequest getNewsDetail(Context context, String documentId) throws UnsupportedEncodingException;

  /**
   * On the NewsComments feed, documentId goes as dokid and count as count, parsed into
   * KikArticleCommentsWrapper.
   */
  HttpGetRequest getNewsDetailComments(Context context, String documentId, int count) throws UnsupportedEncodingException;

  /**
   * On the Drawing feed with auaid, parsed into KikDrawingWrapper.
   */
  HttpGetRequest getDrawingFeeds(Context context, String drawingId) throws UnsupportedEncodingException;

  /**
   * On the LeagueTable feed with ligid, saison and spieltag, parsed into KikTableWrapper.
   */
  HttpGetRequest getTable(Context context, String leagueId, String seasonId, String round) throws UnsupportedEncodingException;

  /**
   * On the LeagueMetaData feed with ligid and spoid, parsed into KikLeagueWrapper.
   */
  HttpGetRequest getLeagueMetaData(Context context, String leagueId, String sportId) throws UnsupportedEncodingException;

  /**
   * On the Matchday feed through KikHttpGetMatchdaySortedRequest, with ligid, saison and spieltag,
   * parsed into KikMatchesWrapper.
   */
  HttpGetRequest getMatchday(Context context, String leagueId, String seasonId, String gameDayId) throws UnsupportedEncodingException;

  HttpGetRequest getLiveCenterData(Context context, String spoid, boolean clearCache) throws UnsupportedEncodingException;

  HttpGetRequest getLiveConferenceData(Context context, String ligid) throws UnsupportedEncodingException;

  HttpGetRequest getVideoDetails(Context context, String vidid) throws UnsupportedEncodingException;

  /**
   * minpostdate and limit are Strings, like the other counts and dates here.
   */
  HttpGetRequest getSocialMedia(Context context, String objid, String objtype, String minpostdate, String limit) throws UnsupportedEncodingException;

  /**
   * The league ranking requests take ligid and saison, and the team variants add vrnid between the
   * two.
   */
  HttpGetRequest getCardRankingLeagueRequest(Context context, String ligid, String saison) throws UnsupportedEncodingException;

  HttpGetRequest getDistanceRankingLeagueRequest(Context context, String ligid, String saison) throws UnsupportedEncodingException;

  /**
   * Takes a single sppid, the name under which getMatchInfo sends its match id.
   */
  HttpGetRequest getDistanceRankingGameRequest(Context context, String sppid) throws UnsupportedEncodingException;

  HttpGetRequest getGoalGetterLeagueRequest(Context context, String ligid, String saison) throws UnsupportedEncodingException;

  HttpGetRequest getGoalGetterTeamRequest(Context context, String ligid, String vrnid, String saison) throws UnsupportedEncodingException;

  HttpGetRequest getPlayerRankingLeagueRequest(Context context, String ligid, String saison) throws UnsupportedEncodingException;

  HttpGetRequest getScorerRankingLeagueRequest(Context context, String ligid, String saison) throws UnsupportedEncodingException;

  /**
   * getElevenOfTheDayTeamRequest and getManOfTheDayTeamRequest take vrnid, saison and spieltag,
   * with no ligid.
   */
  HttpGetRequest getElevenOfTheDayTeamRequest(Context context, String vrnid, String saison, String spieltag) throws UnsupportedEncodingException;

  HttpGetRequest getManOfTheDayTeamRequest(Context context, String vrnid, String saison, String spieltag) throws UnsupportedEncodingException;

  HttpGetRequest getCoachInfo(Context context, String coachId) throws UnsupportedEncodingException;

  /**
   * Unlike most methods, its ids are named playerId, teamId and seasonId rather than by feed
   * parameter names.
   */
  HttpGetRequest getPlayerInfo(Context context, String playerId, String teamId, String seasonId) throws UnsupportedEncodingException;

  HttpGetRequest getTeamSchedule(Context context, String teamId) throws UnsupportedEncodingException;

  /**
   * getSlideshow and getMatchSlideshow both take a dokid, while getGameDaySlideshow takes ligid,
   * saison and spieltag like getMatchday.
   */
  HttpGetRequest getSlideshow(Context context, String dokid) throws UnsupportedEncodingException;

  HttpGetRequest getGameDaySlideshow(Context context, String ligid, String saison, String spieltag) throws UnsupportedEncodingException;

  HttpGetRequest getMatchSlideshow(Context context, String dokid) throws UnsupportedEncodingException;

  HttpGetRequest getSeasons(Context context, String ligid) throws UnsupportedEncodingException;

  HttpGetRequest getLeagueModul(Context context, String ligid) throws UnsupportedEncodingException;

  HttpGetRequest getTransferMarket(Context context, String ligid, String vrnid) throws UnsupportedEncodingException;

  HttpGetRequest getTransferInt(Context context) throws UnsupportedEncodingException;

  /**
   * The same ligid, saison order as the other league requests.
   */
  HttpGetRequest getStatisticsLeagueRequest(Context context, String ligid, String saison) throws UnsupportedEncodingException;
}
