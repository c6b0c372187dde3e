/*
 * Supplies the list items for the mein Kicker choice screen along two paths. The top leagues path
 * fetches leagues over HTTP and puts the locally counted frequent teams in front of them. The
 * league list path fetches leagues for a ressort and sport, or, when either id is null, builds the
 * list locally from the navigation hub plus a fixed set of additional leagues. onHttpSuccess tells
 * responses apart by comparing the request object with the one stored in a field, so each field is
 * assigned before loadData runs. Every path ends by handing the list to the view and calling
 * showContent.
 */
package com.tickaroo.kickerlib.meinkicker.choice;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerHeader;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.meinkicker.dao.KikMeinKickerCounterDao;
import com.tickaroo.kickerlib.meinkicker.model.KikMeinKickerAdditionalLeague;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KikMeinKickerSettingsChoicePresenter extends
        KikBaseHttpPresenter<KikMeinKickerSettingsChoiceView, KikLeaguesWrapper> {

    // ---------------------------------------------Injections
    @Inject
    protected KikNavigationHub navigationHub;

    @Inject
    protected KikRequests requests;

    @Inject
    protected KikMeinKickerCounterDao meinKickerCounterDao;

    // ---------------------------------------------Instance Variables
    protected HttpRequest meinKickerTopLeaguesRequest;
    protected HttpRequest leagueListRequest;

    public KikMeinKickerSettingsChoicePresenter(Injector injector,
                                                KikMeinKickerSettingsChoiceView view) {
        super(injector, view);
    }

    public void loadMeinKickerTopLeaguesData(Context context, boolean forceHttpRequest)
            throws UnsupportedEncodingException {
        // The request is kept in a field before loading so onHttpSuccess can recognise its
        // response by reference.
        meinKickerTopLeaguesRequest = requests.getMeinKickerTopLeagues(context);
        meinKickerTopLeaguesRequest.setOwner(this);
        loadData(meinKickerTopLeaguesRequest, forceHttpRequest);
    }

    public void loadLeagueData(Context context, String ressortId, String sportId,
                               boolean forceHttpRequest) throws UnsupportedEncodingException {
        // Only null sends the code to the local fallback; empty strings still produce an HTTP
        // request. The fallback runs synchronously, without any request.
        if (ressortId == null || sportId == null) {
            addExtraLeagues();
        } else {
            leagueListRequest = requests.getLeagueList(context, ressortId, sportId);
            leagueListRequest.setOwner(this);
            loadData(leagueListRequest, forceHttpRequest);
        }
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikLeaguesWrapper> response, boolean forceRefresh) {
        // If the view has been detached, the response is dropped without changing any state.
        if (isViewAttached()) {
            if (response.getValue() != null) {
                // This is a reference check, so a response to an older request that a later call
                // of the same method has replaced matches neither field and is ignored.
                if (response.getHttpRequest() == meinKickerTopLeaguesRequest) {
                    // The returned list is changed in place below, so it has to accept insertions.
                    List<KikMeinKickerItem> topLeagues = meinKickerCounterDao
                            .getPreChoiceTeamIds(10);

                    // Only add the Most Visited Teams, if the user has
                    // visited teams before
                    if(topLeagues.size() > 0) {
                        // With three counted teams, for example, the list becomes header, the
                        // three teams, the leagues header, then the fetched leagues.
                        topLeagues.add(
                                0, new KikMeinKickerHeader("Häufig betrachtete Vereine"));
                    }

                    // The leagues header is always added, even when the response has no leagues.
                    topLeagues.add(new KikMeinKickerHeader("Beliebte Ligen"));
                    topLeagues.addAll(response.getValue().getLeaguesList());
                    getView().setItems(topLeagues);
                    getView().showContent();
                } else if (response.getHttpRequest() == leagueListRequest) {
                    // The fetched leagues are copied into a new list of the item type, with no
                    // header in front.
                    List<KikMeinKickerItem> leagueList = new ArrayList<KikMeinKickerItem>();
                    leagueList.addAll(response.getValue().getLeaguesList());
                    getView().setItems(leagueList);
                    getView().showContent();
                }
            } else {
                // A response with no value goes down the failure path for both request types.
                onHttpFailure(response.getHttpRequest(), new NullPointerException(
                        "meinKicker top leagues is null"), forceRefresh);
            }
        }
    }

    /**
     * Adds not explicitly defined leagues from the navigation hub as well as other additional
     * leagues to the list
     */
    protected void addExtraLeagues() {
        // The hub's list is extended in place. If it is empty, only the additional leagues are
        // shown, without the extra leagues header.
        List<KikMeinKickerItem> leagueList = navigationHub.getLeagueListForMeinKicker();
        if (leagueList.size() > 0) {
            leagueList.add(new KikMeinKickerHeader("Weitere Ligen"));
        }
        // The additional leagues are always appended, so the fallback list is never empty.
        leagueList.addAll(generateAdditionalLeagues());

        getView().setItems(leagueList);
        getView().showContent();
    }

    /**
     * Supplies additional leagues for the league list that may not have been
     * supplied in the normal fashion
     *
     * @return the additional leagues
     */
    public List<KikMeinKickerItem> generateAdditionalLeagues() {
        // Each call builds a new list of six entries in a fixed order, and the string arguments
        // are passed to each entry unchanged.
        List<KikMeinKickerItem> leagues = new ArrayList<>();
        leagues.add(new KikMeinKickerAdditionalLeague("LandesPokale", "6500", "1"));
        leagues.add(new KikMeinKickerAdditionalLeague("Internationale Ligen",
                "8600", "1"));
        leagues.add(new KikMeinKickerAdditionalLeague("Internationale Pokale", "8605",
                "1"));
        leagues.add(new KikMeinKickerAdditionalLeague("Basketball", "36500", "4"));
        leagues.add(new KikMeinKickerAdditionalLeague("Handball", "37500", "2"));
        leagues.add(new KikMeinKickerAdditionalLeague("Eishockey", "31500", "3"));
        return leagues;
    }
}
