package com.tickaroo.kickerlib.http.retrofit.api;

import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.core.model.news.KikNewsDocument;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupLeagueWrapper;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.objects.KikObjectsWrapper;

import retrofit2.http.GET;
import retrofit2.http.Path;
import rx.Observable;

/**
 * The tip game feeds that the library's screens read: news, documents, leagues, tables and matches.
 */
public interface KikTippApi {

  @GET("tip.svc/json/GetNews")
  Observable<KikObjectsWrapper> getNews();

  @GET("tip.svc/json/GetDocumentInfo/documentId/{documentId}")
  Observable<KikNewsDocument> getDocumentInfo(@Path("documentId") String documentId);

  /**
   * Same feed as the app's TippApi.getTipGroupLeague: TipGroupLeagueFragment hands its league id and
   * round id through the presenter's seasonId and leagueId arguments.
   */
  @GET("tip.svc/json/GetTipGroupLeague/participantId/{participantId}/tipGroupId/{tipGroupId}/leagueId/{leagueId}/round/{round}")
  Observable<KikTipGroupLeagueWrapper> getTipGroupLeague(@Path("participantId") String participantId,
      @Path("tipGroupId") String tipGroupId, @Path("leagueId") String leagueId, @Path("round") String round);

  /**
   * TipGroupLeaguePresenter.loadTableData passes the round, the group ("0" for all groups) and the
   * league, in this order.
   */
  @GET("tip.svc/json/GetTableInfo/leagueId/{leagueId}/round/{round}/groupId/{groupId}")
  Observable<KikTableWrapper> getTableInfo(@Path("round") String round, @Path("groupId") String groupId,
      @Path("leagueId") String leagueId);

  /**
   * Called with the league id (TipGroupLeagueFragment.loadData).
   */
  @GET("tip.svc/json/GetLeagueSeasonInfo/leagueId/{leagueId}")
  Observable<KikLeagueWrapper> getLeagueSeasonInfo(@Path("leagueId") String leagueId);

  @GET("tip.svc/json/GetMatchInfoByParticipant/matchId/{matchId}/participantId/{participantId}")
  Observable<KikMatchWrapper> getMatchInfoByParticipant(@Path("matchId") String matchId,
      @Path("participantId") String participantId);
}
