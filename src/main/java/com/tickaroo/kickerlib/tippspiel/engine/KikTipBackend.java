/*
 * Declares the HTTP calls of the tip game for Retrofit 1, which builds the implementation and
 * fills each {placeholder} in a path template from the @Path argument of the same name. The
 * Observable methods send nothing until subscribed and report failures through onError. updateTips
 * instead runs its request on the calling thread and throws Retrofit's unchecked error on failure,
 * which KikTipSync catches as a RuntimeException. KikTipEngine calls the tip queries with the
 * participant id it has checked, and TipOverlayPresenter calls getMatch.
 */
package com.tickaroo.kickerlib.tippspiel.engine;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGlobalScoreWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMatchesListWrapper;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.tipp.KikUpdateTipResponse;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import rx.Observable;

/**
 * Retrofit 1 interface of the tip game feed: the tips of the participant and the participant's
 * memberships. Paths are relative to the tip game base feed.
 */
public interface KikTipBackend {

    /**
     * Fetches one match together with the given participant's tip; TipOverlayPresenter reads the
     * tip from the wrapper's match.
     */
    @GET("/tip.svc/json/GetParticipantMatchSummary/matchId/{matchId}/participantId/{participantId}")
    Observable<KikMatchWrapper> getMatch(@Path("matchId") String matchId, @Path("participantId") String participantId);

    /**
     * matchIds is one path segment holding the ids joined by commas, as KikTipEngine builds it:
     * ids 12 and 34 become 12,34.
     */
    @GET("/tip.svc/json/GetTips/participantId/{participantId}/matchIds/{matchIds}")
    Observable<KikTipMatchesListWrapper> getTipsForMatches(@Path("participantId") String participantId,
            @Path("matchIds") String commaSeparatedMatchIds);

    @GET("/tip.svc/json/GetTipsGameday/participantId/{participantId}/leagueId/{leagueId}/season/{seasonId}/round/{roundId}")
    Observable<KikTipMatchesListWrapper> getTipsForGameday(@Path("participantId") String participantId,
            @Path("leagueId") String leagueId, @Path("seasonId") String seasonId, @Path("roundId") String roundId);

    @GET("/tip.svc/json/GetTipsModule/participantId/{participantId}/moduleId/{moduleId}")
    Observable<KikTipMatchesListWrapper> getTipsForModule(@Path("participantId") String participantId,
            @Path("moduleId") String moduleId);

    /**
     * Sends tips; blocking, called by the sync service on its worker thread.
     *
     * @return the ids of the matches whose tips were saved
     */
    @POST("/tip.svc/json/UpdateTips/participantId/{participantId}")
    KikUpdateTipResponse updateTips(@Path("participantId") String participantId, @Body KikTipMatchesListWrapper tips);

    /**
     * How all participants tipped the matches of a game day.
     */
    @GET("/tip.svc/json/GetGlobalScore/participantId/{participantId}/leagueId/{leagueId}/season/{seasonId}/round/{roundId}")
    Observable<KikTipGlobalScoreWrapper> getGlobalScore(@Path("participantId") String participantId,
            @Path("leagueId") String leagueId, @Path("seasonId") String seasonId, @Path("roundId") String roundId);

    /**
     * Returns the raw Retrofit Response instead of a converted model, so callers get the status
     * and headers; the league delete below does the same.
     */
    @DELETE("/tip.svc/json/DeleteParticipantFromTipGroup/tipGroupId/{tipGroupId}/participantId/{participantId}/currentParticipantId/{currentParticipantId}")
    Observable<Response> deleteParticipantFromTipgroup(@Path("tipGroupId") String tipGroupId,
            @Path("participantId") String participantId, @Path("currentParticipantId") String currentParticipantId);

    @DELETE("/tip.svc/json/DeleteParticipantFromLeague/participantId/{participantId}/leagueId/{leagueId}")
    Observable<Response> deleteParticipantFromLeague(@Path("participantId") String participantId,
            @Path("leagueId") String leagueId);
}
