/*
 * Loads the rounds of one tennis tournament over HTTP and flattens them into a single list of
 * round headers followed by their matches, which it hands to the view. loadTournamentData stores
 * the context and the opt code in fields that onHttpSuccess reads later, so it must run before a
 * response arrives. The opt code picks a localized prefix for every header.
 */
package com.tickaroo.kickerlib.tennis.tournament;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.interfaces.KikTennisTournamentItem;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisDefaultHeader;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisMatch;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentRound;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentRoundsWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class KikTennisMatchesPresenter extends KikBaseHttpPresenter<KikTennisMatchesView, KikTennisTournamentRoundsWrapper> {

    /**
     * Filled by injection; it must be set before loadTournamentData, which calls it directly.
     */
    @Inject
    protected KikRequests requests;

    /**
     * Kept from the last load call so onHttpSuccess can resolve string resources.
     */
    private Context context;

    /**
     * Last requested opt code; onHttpSuccess uses it to choose the header prefix.
     */
    private String opt;

    public KikTennisMatchesPresenter(Injector injector, KikTennisMatchesView view) {
        super(injector, view);
    }

    /**
     * Loads the Data
     *
     * @param context      android context
     * @param tournamentId the tournamentId
     * @param refresh      if its a refresh
     */
    public void loadTournamentData(Context context, String tournamentId, String opt, boolean refresh) throws UnsupportedEncodingException {
        this.context = context;
        this.opt = opt;

        HttpRequest request = requests.getTennisMatches(context, tournamentId, opt);
        request.setOwner(this);
        // The base presenter runs the request, and successful responses reach the onHttpSuccess
        // override below.
        loadData(request, refresh);
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikTennisTournamentRoundsWrapper> result, boolean forceRefresh) {

        // A detached view or an empty body skips the item update, but super.onHttpSuccess below
        // still runs.
        if (isViewAttached() && result.getValue() != null) {
            ArrayList<KikTennisTournamentRound> rounds = new ArrayList<>();
            // Null rounds leave the list empty, so the view then receives an empty item list.
            if (result.getValue().getRounds() != null) {
                rounds = new ArrayList<>(result.getValue().getRounds());
            }

            //Convert it into the DisplayFormat
            ArrayList<KikTennisTournamentItem> displayData = new ArrayList<>();

            String value;
            // "0", "1" and "2" select the live, singles and doubles prefixes; any other opt value
            // gives an empty prefix.
            if (StringUtils.equalsWithoutNull("0", opt)) {
                value = context.getString(R.string.tennis_matches_live) + " ";
            } else if (StringUtils.equalsWithoutNull("1", opt)) {
                value = context.getString(R.string.tennis_matches_singles) + " ";
            } else if (StringUtils.equalsWithoutNull("2", opt)) {
                value = context.getString(R.string.tennis_matches_doubles) + " ";
            } else {
                value = "";
            }


            for (KikTennisTournamentRound round : rounds) {
                // With opt "1" and a round named "Final", the header reads the singles string, a
                // space, then "FINAL".
                displayData.add(new KikTennisDefaultHeader(value + round.getName().toUpperCase(Locale.getDefault())));

                List<KikTennisMatch> matches = round.getMatches();

                if (matches != null && matches.size() > 0) {
                    displayData.addAll(matches);
                }

                // Because displayData accumulates across rounds, this marks the last match of the
                // current round; a round without matches leaves its header last, so nothing is
                // marked.
                if (!displayData.isEmpty() && displayData.get(displayData.size() - 1) instanceof KikTennisMatch) {
                    ((KikTennisMatch) displayData.get(displayData.size() - 1)).setLastElement(true);
                }

            }

            getView().setItems(displayData);
        }

        super.onHttpSuccess(result, forceRefresh);
    }
}
