/*
 * Each feed method here creates a KikFeedGetRequest on the subclass's base URL with a fixed
 * service id. It puts its arguments in as URL parameters under the feed's own names and sets the
 * class the answer is parsed into. The caller executes the returned request; KikBaseHttpPresenter
 * does so through loadOwn, which sets the presenter as owner so that onDestroy cancels it.
 * getBaseFeedUrl and the other KikRequests methods are left to subclasses.
 */
package com.tickaroo.kickerlib.http.requests;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.tickaroo.kickerlib.core.model.drawing.KikDrawingWrapper;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.core.model.news.KikNewsDocument;
import com.tickaroo.kickerlib.core.model.news.comments.KikArticleCommentsWrapper;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;

import java.io.UnsupportedEncodingException;

/**
 * Builds feed requests on a feed server's base URL (given by the subclass): one request per feed,
 * named by its service id, with its parameters, parsed into the feed's wrapper class. Holds the
 * feeds that every feed server offers alike.
 */
public abstract class KikBaseRequests implements KikRequests {

  /**
   * Called anew for every request built, so a base URL that depends on the context takes effect
   * from the next request on.
   */
  public abstract String getBaseFeedUrl(Context context);

  /**
   * Every feed method here starts from this except getMatchday, which constructs its own request
   * type, so overriding this changes all the others.
   */
  protected KikFeedGetRequest createBaseFeedRequest(Context context, String serviceId) throws UnsupportedEncodingException {
    return new KikFeedGetRequest(getBaseFeedUrl(context), serviceId);
  }

  /**
   * Lets the answer be kept in and read from the memory and disk cache.
   */
  protected void setCachingSettings(HttpRequest request) {
    // Memory and disk cache are both read and written, so a later request can be answered from
    // either one.
    request.setReadMemoryCache(true);
    request.setWriteMemoryCache(true);
    request.setReadDiskCache(true);
    request.setWriteDiskCache(true);
    // With no connection, an expired cached answer may still be returned instead of an error.
    request.setOnOfflineAllowExpiredCacheValue(true);
  }

  /**
   * MatchInfo and MatchLineup take the same match id as sppid and both parse into KikMatchWrapper;
   * only the service id differs.
   */
  @Override
  public HttpGetRequest getMatchInfo(Context context, String matchId) throws UnsupportedEncodingException {
    KikFeedGetRequest request = createBaseFeedRequest(context, "MatchInfo");
    request.putUrlParam("sppid", matchId);
    request.setParseInto(KikMatchWrapper.class);
    return request;
  }

  @Override
  public HttpGetRequest getMatchLineup(Context context, String matchId) throws UnsupportedEncodingException {
    KikFeedGetRequest request = createBaseFeedRequest(context, "MatchLineup");
    request.putUrlParam("sppid", matchId);
    request.setParseInto(KikMatchWrapper.class);
    return request;
  }

  /**
   * NewsDetails and NewsComments both send the document id as dokid.
   */
  @Override
  public HttpGetRequest getNewsDetail(Context context, String documentId) throws UnsupportedEncodingException {
    KikFeedGetRequest request = createBaseFeedRequest(context, "NewsDetails");
    request.putUrlParam("dokid", documentId);
    request.setParseInto(KikNewsDocument.class);
    return request;
  }

  @Override
  public HttpGetRequest getNewsDetailComments(Context context, String documentId, int count) throws UnsupportedEncodingException {
    KikFeedGetRequest request = createBaseFeedRequest(context, "NewsComments");
    request.putUrlParam("dokid", documentId);
    // Here count is an int, unlike the String counts taken elsewhere in KikRequests.
    request.putUrlParam("count", count);
    request.setParseInto(KikArticleCommentsWrapper.class);
    return request;
  }

  @Override
  public HttpGetRequest getDrawingFeeds(Context context, String drawingId) throws UnsupportedEncodingException {
    // For example, drawingId "7" yields service Drawing with auaid=7, parsed into
    // KikDrawingWrapper.
    KikFeedGetRequest request = createBaseFeedRequest(context, "Drawing");
    request.putUrlParam("auaid", drawingId);
    request.setParseInto(KikDrawingWrapper.class);
    return request;
  }

  @Override
  public HttpGetRequest getTable(Context context, String leagueId, String seasonId, String round) throws UnsupportedEncodingException {
    KikFeedGetRequest request = createBaseFeedRequest(context, "LeagueTable");
    request.putUrlParam("ligid", leagueId);
    request.putUrlParam("saison", seasonId);
    // round is sent as spieltag, the same name getMatchday uses for gameDayId.
    request.putUrlParam("spieltag", round);
    request.setParseInto(KikTableWrapper.class);
    return request;
  }

  @Override
  public HttpGetRequest getLeagueMetaData(Context context, String leagueId, String sportId) throws UnsupportedEncodingException {
    KikFeedGetRequest request = createBaseFeedRequest(context, "LeagueMetaData");
    request.putUrlParam("ligid", leagueId);
    // sportId goes out as spoid, the name that getLeagueList and getLiveCenterData also take.
    request.putUrlParam("spoid", sportId);
    request.setParseInto(KikLeagueWrapper.class);
    return request;
  }

  /**
   * The matches of one game day of a league, sorted by date (KikLeagueMatchdayPresenter).
   */
  @Override
  public HttpGetRequest getMatchday(Context context, String leagueId, String seasonId, String gameDayId) throws UnsupportedEncodingException {
    // Built directly rather than through createBaseFeedRequest, so an override of that method does
    // not reach this request.
    KikFeedGetRequest request = new KikHttpGetMatchdaySortedRequest(getBaseFeedUrl(context), "Matchday");
    request.putUrlParam("ligid", leagueId);
    request.putUrlParam("saison", seasonId);
    request.putUrlParam("spieltag", gameDayId);
    request.setParseInto(KikMatchesWrapper.class);
    return request;
  }
}
