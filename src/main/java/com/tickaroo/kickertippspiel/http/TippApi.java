/*
 * Declares the tip game's HTTP endpoints as a Retrofit 2 interface. Each method maps to one
 * relative URL under the configured base URL. Each {name} placeholder is filled from the @Path
 * argument with exactly that name, and @Body values are sent as the request content. Most methods
 * return an RxJava 1 Observable that emits the converted body and only sends its request when
 * subscribed. The navigation calls wrap the body in Response so status and headers stay visible,
 * and updateTipGroup returns a Completable that signals only success or failure.
 */
package com.tickaroo.kickertippspiel.http;

import com.tickaroo.kickerlib.core.model.modul.KikModuleWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupLeagueWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupsWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipModulesWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipMyParticipantProfileWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipOtherParticipantWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipPublicParticipantWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsersWrapper;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipUpdateCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationWrapperWrapper;
import com.tickaroo.kickerlib.model.tipp.notifications.KikTipNotificationsWrapper;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRankingWrapper;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Completable;
import rx.Observable;

/**
 * Retrofit 2
 */

public interface TippApi {

    /**
     * Loads the home modules for one participant. The id is percent-encoded into its path segment.
     */
    @GET("tip.svc/json/GetHome/participantId/{participantId}")
    Observable<KikTipModulesWrapper> getHome(
            @Path("participantId") String participantId
    );

    /**
     * Fetches the notifications a participant sees as a group admin, wrapped twice as the return
     * type shows.
     */
    @GET("tip.svc/json/GetAdminNotifications/participantId/{participantId}")
    Observable<KikTipNotificationWrapperWrapper> getAdminNotifications(@Path("participantId") String participantId);

    /**
     * Fetches the participant's pending candidates, returned as notification candidate entries.
     */
    @GET("tip.svc/json/GetParticipantCandidates/participantId/{participantId}")
    Observable<KikTipNotificationCandidatesWrapper> getParticipantCandidates(@Path("participantId") String participantId);

    /**
     * Six path values select one ranking module. The placeholders seasonId and roundId sit behind
     * the literal segments season and round, so the annotation names must match the braces and not
     * the segment labels.
     */
    @GET("tip.svc/json/GetHomeRanking/participantId/{participantId}/leagueId/{leagueId}/season/{seasonId}/round/{roundId}/tipGroups/{tipGroups}/moduleId/{moduleId}")
    Observable<KikModuleWrapper> getHomeRankingByModule(
            @Path("participantId") String participantId,
            @Path("leagueId") String leagueId,
            @Path("seasonId") String seasonId,
            @Path("roundId") String roundId,
            @Path("tipGroups") String tipGroups,
            @Path("moduleId") String moduleId
    );


    // ============================================================================
    // MATCH
    // ============================================================================

    @GET("tip.svc/json/GetParticipantMatchSummary/matchId/{matchId}/participantId/{participantId}")
    Observable<KikMatchWrapper> getMatch(
            @Path("matchId") String match,
            @Path("participantId") String participantId
    );


    // ============================================================================
    // PARTICIPANTS
    // ============================================================================

    @GET("tip.svc/json/GetMyParticipantProfile/participantId/{participantId}")
    Observable<KikTipMyParticipantProfileWrapper> getMyParticipantProfile(
            @Path("participantId") String participantId
    );

    /**
     * The other participant is viewed within one tip group, so both ids are required.
     */
    @GET("tip.svc/json/GetOtherParticipant/participantId/{participantId}/tipGroupId/{tipGroupId}")
    Observable<KikTipOtherParticipantWrapper> getOtherParticipant(
            @Path("participantId") String participantId,
            @Path("tipGroupId") String tipGroupId
    );

    /**
     * Public profile lookup, needing only the participant id.
     */
    @GET("tip.svc/json/GetPublicParticipant/participantId/{participantId}")
    Observable<KikTipPublicParticipantWrapper> getPublicParticipant(
            @Path("participantId") String participantId
    );


    // ============================================================================
    // RANKINGS
    // ============================================================================

    @GET("tip.svc/json/GetSummaryGroupRound/tipGroupId/{tipGroupId}/participantId/{participantId}/leagueId/{leagueId}/season/{season}/round/{round}/startIndex/{startIndex}/count/{count}")
    Observable<KikTipGroupWrapper> getSummaryGroupRound(
            @Path("participantId") String participantId,
            @Path("tipGroupId") String tipGroupId,
            @Path("leagueId") String leagueId,
            @Path("season") String season,
            @Path("round") String round,
            @Path("startIndex") String startIndex,
            @Path("count") String count
    );

    @GET("tip.svc/json/GetSummaryGroupSeason/tipGroupId/{tipGroupId}/participantId/{participantId}/leagueId/{leagueId}/season/{season}/round/{round}/startIndex/{startIndex}/count/{count}")
    Observable<KikTipGroupWrapper> getSummaryGroupSeason(
            @Path("participantId") String participantId,
            @Path("tipGroupId") String tipGroupId,
            @Path("leagueId") String leagueId,
            @Path("season") String season,
            @Path("round") String round,
            @Path("startIndex") String startIndex,
            @Path("count") String count
    );

    /**
     * Total group ranking: no league, season or round. Paging is by startIndex and count only.
     */
    @GET("tip.svc/json/GetSummaryGroupTotal/tipGroupId/{tipGroupId}/participantId/{participantId}/startIndex/{startIndex}/count/{count}")
    Observable<KikTipGroupWrapper> getSummaryGroupTotal(
            @Path("participantId") String participantId,
            @Path("tipGroupId") String tipGroupId,
            @Path("startIndex") String startIndex,
            @Path("count") String count
    );

    /**
     * Unlike the group rankings, startIndex and count are ints here. Retrofit turns them into
     * text, so 0 and 20 become the segments 0 and 20.
     */
    @GET("tip.svc/json/GetSummaryPublicSeason/participantId/{participantId}/leagueId/{leagueId}/season/{seasonId}/round/{roundId}/startIndex/{startIndex}/count/{count}")
    Observable<KikTipRankingWrapper> getSummaryPublicSeason(
            @Path("participantId") String participantId,
            @Path("leagueId") String leagueId,
            @Path("seasonId") String seasonId,
            @Path("roundId") String roundId,
            @Path("startIndex") int startIndex,
            @Path("count") int count
    );

    /**
     * Same parameters as the public season ranking, but it targets the single-round summary.
     */
    @GET("tip.svc/json/GetSummaryPublicRound/participantId/{participantId}/leagueId/{leagueId}/season/{seasonId}/round/{roundId}/startIndex/{startIndex}/count/{count}")
    Observable<KikTipRankingWrapper> getSummaryPublicRound(
            @Path("participantId") String participantId,
            @Path("leagueId") String leagueId,
            @Path("seasonId") String seasonId,
            @Path("roundId") String roundId,
            @Path("startIndex") int startIndex,
            @Path("count") int count
    );


    // ============================================================================
    // NOTIFICATIONS
    // ============================================================================

    @GET("tip.svc/json/GetParticipantNotifications/participantId/{participantId}")
    Observable<KikTipNotificationsWrapper> getParticipantNotifications(@Path("participantId") String participantId);

    /**
     * Group notifications are keyed by tip group alone, with no participant in the path.
     */
    @GET("tip.svc/json/GetTipGroupNotifications/tipGroupId/{tipGroupId}")
    Observable<KikTipNotificationsWrapper> getTipGroupNotifications(@Path("tipGroupId") String tipGroupId);

    // ============================================================================
    // IMAGE
    // ============================================================================

    @Headers("Content-Type: image/png")
    @POST("Media.svc/json/InsertImage/objectId/{objectId}/objectType/{objectType}/subsiteId/3/fileName/{fileName}")
    Observable<FileResponse> insertImage(@Path("objectId") String tipGroupId, @Path("objectType") String objectType, @Path("fileName") String fileName, @Body RequestBody file);


    // ============================================================================
    // TIPGROUPS
    // ============================================================================

    @GET("tip.svc/json/GetTipGroupHome/participantId/{participantId}/tipGroupId/{tipGroupId}")
    Observable<KikTipGroupWrapper> getTipGroupHome(@Path("participantId") String participantId, @Path("tipGroupId") String tipGroupId);

    /**
     * Same path shape as the group home and admin calls; only the endpoint name differs.
     */
    @GET("tip.svc/json/GetTipGroupPublic/participantId/{participantId}/tipGroupId/{tipGroupId}")
    Observable<KikTipGroupWrapper> getTipGroupPublic(@Path("participantId") String participantId, @Path("tipGroupId") String tipGroupId);

    /**
     * Admin view of a group, returned in the same wrapper type as the home and public views.
     */
    @GET("tip.svc/json/GetTipGroupAdmin/participantId/{participantId}/tipGroupId/{tipGroupId}")
    Observable<KikTipGroupWrapper> getTipGroupAdmin(@Path("participantId") String participantId, @Path("tipGroupId") String tipGroupId);

    /**
     * The free-text search becomes one percent-encoded path segment. page is passed as a String
     * and inserted as given.
     */
    @GET("tip.svc/json/GetTipGroupSearch/search/{search}/page/{page}/leagueId/{leagueId}")
    Observable<KikTipGroupsWrapper> getTipGroupSearch(@Path("search") String search, @Path("page") String page, @Path("leagueId") String leagueId);

    /**
     * The body comes first in the parameter list here. Callers build the RequestBody, so they also
     * set its content and media type.
     */
    @POST("tip.svc/json/InsertTipGroup/participantId/{participantId}")
    Observable<KikTipGroupWrapper> insertTipGroup(@Body RequestBody requestBody, @Path("participantId") String participantId);

    /**
     * Completable discards any response body: callers learn only whether the PUT succeeded.
     */
    @PUT("tip.svc/json/UpdateTipGroup/participantId/{participantId}")
    Completable updateTipGroup(@Body RequestBody requestBody, @Path("participantId") String participantId);

    /**
     * tipGroupId is a long and is written into the path as its decimal text.
     */
    @POST("tip.svc/json/InsertTipGroupApplication/participantId/{participantId}/tipGroupId/{tipGroupId}")
    Observable<Void> insertTipGroupApplication(@Path("participantId") String participantId, @Path("tipGroupId") long tipGroupId, @Body RequestBody requestBody);

    /**
     * tipGroupIds fills a single path segment exactly as the caller formats it.
     */
    @POST("tip.svc/json/InsertTipGroupInvitations/userId/{userId}/tipGroupIds/{tipGroupIds}")
    Observable<Void> insertTipGroupInvitations(@Path("userId") String userId, @Path("tipGroupIds") String tipGroupIds, @Body RequestBody requestBody);


    // ============================================================================
    // LEAGUE
    // ============================================================================


    @GET("tip.svc/jrefresh/GetParticipantNavigation/participantId/{participantId}")
    @Headers("Cache-Control: no-cache")
    Observable<Response<KikNavigationWrapper>> getParticipantNavigationRefresh(@Path("participantId") String participantId);

    /**
     * Same navigation request as the refresh variant above, but under the json path and without
     * the no-cache header. Response lets callers read the status and headers, and a non-2xx status
     * is emitted rather than raised as an error.
     */
    @GET("tip.svc/json/GetParticipantNavigation/participantId/{participantId}")
    Observable<Response<KikNavigationWrapper>> getParticipantNavigation(@Path("participantId") String participantId);

    /**
     * Three-String overload of getTipLeague. Java picks it over the four-String overload below by
     * argument count.
     */
    @GET("tip.svc/json/GetTipLeague/participantId/{participantId}/leagueId/{leagueId}/round/{round}")
    Observable<KikTipGroupLeagueWrapper> getTipLeague(
            @Path("participantId") String participantId,
            @Path("leagueId") String leagueId,
            @Path("round") String round
    );

    /**
     * The body is a typed object, so Retrofit's configured converter serializes it. The declared
     * JSON UTF-8 Content-Type is sent with it.
     */
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("tip.svc/json/UpdateCandidates/participantId/{participantId}/tipGroupId/{tipGroupId}")
    Observable<Void> updateCandidates(
            @Path("participantId") String participantId,
            @Path("tipGroupId") String tipGroupId,
            @Body KikTipUpdateCandidatesWrapper candidates);

    /**
     * Marks one candidate as read. type, user and id each fill their own path segment, and a raw
     * body accompanies the PUT.
     */
    @PUT("tip.svc/json/UpdateCandidateAsRead/type/{type}/user/{user}/id/{id}")
    Observable<Void> updateCandidateAsRead(@Path("type") String type, @Path("user") String user, @Path("id") String id, @Body RequestBody requestBody);

    /**
     * Four-String overload of getTipLeague. It sends the same request as
     * getTipLeagueOtherParticipant below, so both names reach one endpoint.
     */
    @GET("tip.svc/json/GetTipLeagueOtherParticipant/participantId/{participantId}/tipGroupId/{tipGroupId}/leagueId/{leagueId}/round/{round}")
    Observable<KikTipGroupLeagueWrapper> getTipLeague(
            @Path("participantId") String participantId,
            @Path("tipGroupId") String tipGroupId,
            @Path("leagueId") String leagueId,
            @Path("round") String round
    );

    /**
     * Tip league for another participant, scoped to the group both share.
     */
    @GET("tip.svc/json/GetTipLeagueOtherParticipant/participantId/{participantId}/tipGroupId/{tipGroupId}/leagueId/{leagueId}/round/{round}")
    Observable<KikTipGroupLeagueWrapper> getTipLeagueOtherParticipant(
            @Path("participantId") String participantId,
            @Path("tipGroupId") String tipGroupId,
            @Path("leagueId") String leagueId,
            @Path("round") String round
    );

    /**
     * League tips for a whole tip group, using the same four path values as the other-participant
     * call.
     */
    @GET("tip.svc/json/GetTipGroupLeague/participantId/{participantId}/tipGroupId/{tipGroupId}/leagueId/{leagueId}/round/{round}")
    Observable<KikTipGroupLeagueWrapper> getTipGroupLeague(
            @Path("participantId") String participantId,
            @Path("tipGroupId") String tipGroupId,
            @Path("leagueId") String leagueId,
            @Path("round") String round
    );

    @GET("tip.svc/json/GetMatchInfoByTipGroup/tipGroupId/{tipGroupID}/matchId/{matchID}")
    Observable<KikMatchWrapper> getMatchInfoForTipGroup(
            @Path("tipGroupID") String tipGroupID,
            @Path("matchID") String matchID
    );

    // ============================================================================
    // USER
    // ============================================================================

    @GET("tip.svc/json/GetUserSearch/name/{name}")
    Observable<KikTipUsersWrapper> getUserSearch(@Path("name") String name);

    /**
     * Overload of getUserSearch that pages results. It uses a search/page path instead of the
     * name-only path above.
     */
    @GET("tip.svc/json/GetUserSearch/search/{search}/page/{page}")
    Observable<KikTipUsersWrapper> getUserSearch(@Path("search") String search, @Path("page") String page);

}
