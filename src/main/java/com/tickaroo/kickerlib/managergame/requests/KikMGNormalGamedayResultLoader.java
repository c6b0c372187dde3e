/*
 * Loads one user's gameday results by firing three independent requests: team result, user result
 * and league memberships. When the user belongs to leagues, a batch of league ranking requests
 * follows. Responses can arrive in any order, so each callback stores its part in fields inherited
 * from KikMGGamedayResultsLoader (players, member, leagueMemberships) and then calls
 * notifySuccessfulIfReady. Errors go to notifyError, and a non-zero team status goes to
 * notifyStatusError. feedLoadedCount is raised at different points: in the team callback only
 * after a usable team, in the user and membership callbacks on entry, before their value is
 * checked.
 */
package com.tickaroo.kickerlib.managergame.requests;

import android.content.Context;

import com.hannesdorfmann.httpkit.HttpKit;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.request.multi.HttpMultiRequest;
import com.hannesdorfmann.httpkit.request.multi.HttpMultiResponseReceiver;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.tickaroo.kickerlib.managergame.model.KikMGControls;
import com.tickaroo.kickerlib.managergame.model.KikMGGame;
import com.tickaroo.kickerlib.managergame.model.KikMGLeagueMembership;
import com.tickaroo.kickerlib.managergame.model.KikMGLeagueMembershipWrapper;
import com.tickaroo.kickerlib.managergame.model.KikMGLeagueResultWrapper;
import com.tickaroo.kickerlib.managergame.model.KikMGMemberWrapper;
import com.tickaroo.kickerlib.managergame.model.KikMGTeamWrapper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the team, user results and league rankings of a gameday
 */
public class KikMGNormalGamedayResultLoader extends KikMGGamedayResultsLoader {



    /**
     * Only passes everything to the base class, which holds game, controls, user id, httpKit,
     * owner, ranking mode and listener.
     */
    public KikMGNormalGamedayResultLoader(KikMGGame game, KikMGControls gameControls, String managerGameUserId, HttpKit httpKit, Object requestsOwner, boolean isTotalRanking, KikMGGamedayResultsListener responseReceiver) throws UnsupportedEncodingException {
        super(game, gameControls, managerGameUserId, httpKit, requestsOwner, isTotalRanking, responseReceiver);
    }

    @Override
    public void load(Context context) throws UnsupportedEncodingException {

        // The callbacks below capture the application context instead of the one passed in, so a
        // shorter-lived context is not held while requests run.
        final Context c = context.getApplicationContext();

        HttpRequest teamRequest = KikMGRequests.getManagerGameTeamResult(c, game, managerGameUserId);
        // All requests here, including the later ranking requests, get the same requestsOwner.
        teamRequest.setOwner(requestsOwner);

        HttpRequest leagueMembershipRequests = KikMGRequests.getManagerGameLeagueMemberships(c, game, managerGameUserId);
        leagueMembershipRequests.setOwner(requestsOwner);

        HttpRequest userRequest = KikMGRequests.getManagerGameUserResults(c, game, managerGameUserId);
        userRequest.setOwner(requestsOwner);

        // The three requests are started back to back without waiting, so their callbacks may run
        // in any order.
        httpKit.execute(teamRequest, new HttpResponseReceiver<KikMGTeamWrapper>() {
            @Override
            public void onSuccess(HttpResponse<KikMGTeamWrapper> response) {
                if (response.getValue() != null) {
                    // Status 0 counts as success. Any other status is handed to notifyStatusError
                    // with the result object, and feedLoadedCount is not raised.
                    if (response.getValue().getResult().getStatus() == 0) {
                        if (response.getValue().getPlayers() == null) {
                            // A successful status with no player list is routed through this
                            // receiver's own onFailure, so it ends in notifyError like a transport
                            // failure.
                            onFailure(response.getHttpRequest(), new NullPointerException("Team is null"));
                        } else {
                            feedLoadedCount++;
                            players = response.getValue().getPlayers();
                            notifySuccessfulIfReady();
                        }
                    } else {
                        notifyStatusError(response.getValue().getResult());
                    }

                } else {
                    onFailure(response.getHttpRequest(), new NullPointerException("Team is null"));
                }
            }

            @Override
            public void onFailure(HttpRequest httpRequest, Exception exception) {
                notifyError(exception);
            }
        });

        httpKit.execute(userRequest, new HttpResponseReceiver<KikMGMemberWrapper>() {
            @Override
            public void onSuccess(HttpResponse<KikMGMemberWrapper> response) {
                    // Raised before the null check, so a null value both counts as loaded and then
                    // reports an error.
                    feedLoadedCount++;
                if (response.getValue() != null) {
                    // A non-zero status leaves member as it was but still calls
                    // notifySuccessfulIfReady, so a failed user lookup does not stop the gameday
                    // from completing.
                    if(response.getValue().getStatus()==0 ){
                        member = response.getValue().getUserResult();
                    }

                    notifySuccessfulIfReady();
                } else {
                    onFailure(response.getHttpRequest(), new NullPointerException("User is null"));
                }
            }

            @Override
            public void onFailure(HttpRequest httpRequest, Exception exception) {

                notifyError(exception);
            }
        });

        httpKit.execute(leagueMembershipRequests, new HttpResponseReceiver<KikMGLeagueMembershipWrapper>() {
            @Override
            public void onSuccess(HttpResponse<KikMGLeagueMembershipWrapper> response) {
                // Also raised on entry. When memberships exist, this part is counted before its
                // rankings arrive.
                feedLoadedCount++;
                if (response.getValue() != null) {
                    if (response.getValue().getStatus() == 0) {
                        // With no memberships, an empty list (capacity 1) is stored and completion
                        // is checked at once, without ranking requests.
                        if(response.getValue().getMemberships() == null || response.getValue().getMemberships().isEmpty()){
                            leagueMemberships = new ArrayList<>(1);
                            notifySuccessfulIfReady();
                        } else {
                            // leagueMemberships is left unset here; loadRankings sets it only
                            // after every ranking has arrived.
                            loadRankings(c, response.getValue().getMemberships() );
                        }
                    } else {
                        // A non-zero membership status is treated like having no leagues, not as
                        // an error.
                        leagueMemberships = new ArrayList<>(1);
                        notifySuccessfulIfReady();
                    }
                } else {
                    onFailure(response.getHttpRequest(), new NullPointerException("LeagueMembership is null"));
                }
            }

            @Override
            public void onFailure(HttpRequest httpRequest, Exception exception) {
                notifyError(exception);
            }
        });
    }

    /**
     * Builds one ranking request per membership in list order. Response i is written back to
     * memberships.get(i), so the code relies on the multi request returning responses in the order
     * of the requests it was given.
     */
    private void loadRankings(Context c, final List<KikMGLeagueMembership> memberships) {
        try {
            HttpRequest[] rankingRequests = new HttpRequest[memberships.size()];
            int i = 0;
            String matchday;
            for (KikMGLeagueMembership leagueMembership : memberships) {
                // The same matchday applies to every league. In total-ranking mode it is "0";
                // otherwise it is the displayed matchday from gameControls, so with "12" all
                // requests ask for matchday 12.
                matchday = totalRanking ? "0" : gameControls.getDisplayedMatchday();
                rankingRequests[i] = KikMGRequests.getManagerGameLeagueRanking(c, game, matchday, leagueMembership.getManagerLeagueId());
                rankingRequests[i].setOwner(requestsOwner);
                i++;
            }

            // The multi request runs the ranking requests itself
            new HttpMultiRequest(httpKit, new HttpMultiResponseReceiver() {
                @Override
                public void onSuccessful(HttpResponse<?>... responses) {
                    // Each response value is cast to KikMGLeagueResultWrapper, the type every
                    // request in this batch is expected to yield.
                    List<KikMGLeagueResultWrapper> rankings = new ArrayList<>(responses.length);
                    int i = 0;
                    for (HttpResponse<?> response : responses) {
                        KikMGLeagueResultWrapper rankingWrapper = (KikMGLeagueResultWrapper) response.getValue();
                        // One missing ranking aborts the whole batch with an error.
                        // leagueMemberships then stays unset even if earlier memberships already
                        // received their ranking.
                        if (rankingWrapper == null || rankingWrapper.getRanking() == null) {
                            notifyError(new NullPointerException("LeagueMemberships is null"));
                            return;
                        }

                        // setRanking changes the membership objects from the membership response
                        // in place.
                        memberships.get(i).setRanking(rankingWrapper.getRanking());
                        i++;
                    }

                    // The very list from the membership response is published, now carrying the
                    // rankings.
                    leagueMemberships = memberships;
                    notifySuccessfulIfReady();
                }

                @Override
                public void onFailure(HttpRequest httpRequest, Exception exception) {
                    notifyError(exception);
                }
            }, rankingRequests);

        } catch (UnsupportedEncodingException e) {
            // Building a ranking request can throw UnsupportedEncodingException. Since this runs
            // inside a response callback, it is reported through notifyError instead of being
            // thrown.
            notifyError(e);
        }
    }

}
