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

  @GET("tip.svc/json/GetTipGroupLeague/participantId/{participantId}/tipGroupId/{tipGroupId}/season/{season}/leagueId/{leagueId}")
  Observable<KikTipGroupLeagueWrapper> getTipGroupLeague(@Path("participantId") String participantId,
      @Path("tipGroupId") String tipGroupId, @Path("season") String season, @Path("leagueId") String leagueId);

  @GET("tip.svc/json/GetTableInfo/{first}/{second}/{third}")
  Observable<KikTableWrapper> getTableInfo(@Path("first") String first, @Path("second") String second,
      @Path("third") String third);

  @GET("tip.svc/json/GetLeagueSeasonInfo/{id}")
  Observable<KikLeagueWrapper> getLeagueSeasonInfo(@Path("id") String id);

  @GET("tip.svc/json/GetMatchInfoByParticipant/matchId/{matchId}/participantId/{participantId}")
  Observable<KikMatchWrapper> getMatchInfoByParticipant(@Path("matchId") String matchId,
      @Path("participantId") String participantId);
}
