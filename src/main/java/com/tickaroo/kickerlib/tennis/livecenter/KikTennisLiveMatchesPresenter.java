/*
 * Turns the live tennis response into one flat list for the view. loadTennisLiveMatchesData starts
 * the request, and onHttpSuccess flattens the tournaments into rows before handing the response on
 * to the base presenter.
 */
package com.tickaroo.kickerlib.tennis.livecenter;

import android.content.Context;

import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.interfaces.KikTennisTournamentItem;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisMatch;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournament;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentsWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the live tennis matches and hands them to the view as one list: each tournament as a
 * header, followed by its matches, the last of which is flagged.
 */
public class KikTennisLiveMatchesPresenter extends KikBaseHttpPresenter<KikTennisLiveMatchesView, KikTennisTournamentsWrapper> {

    public KikTennisLiveMatchesPresenter(Injector injector, KikTennisLiveMatchesView view) {
        super(injector, view);
    }

    public void loadTennisLiveMatchesData(Context context, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getTennisLiveMatches(context), pullToRefresh);
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikTennisTournamentsWrapper> response, boolean pullToRefresh) {
        KikTennisTournamentsWrapper wrapper = response.getValue();
        // With a detached view or an empty body no rows are built, but the base handling below
        // still runs.
        if (isViewAttached() && wrapper != null) {
            List<KikTennisTournamentItem> items = new ArrayList<>();
            if (wrapper.getTournaments() != null && wrapper.getTournaments().getTournament() != null) {
                // Tournament A with matches a1 and a2, followed by tournament B with none, becomes
                // A, a1, a2, B, and a2 is flagged as the last match. A tournament without matches
                // still gets its header row.
                for (KikTennisTournament tournament : wrapper.getTournaments().getTournament()) {
                    items.add(tournament);
                    List<KikTennisMatch> matches = tournament.getMatches();
                    if (matches != null && !matches.isEmpty()) {
                        items.addAll(matches);
                        // The flag is set on the match object that was already added, so the row
                        // in the list carries it.
                        matches.get(matches.size() - 1).setLastElement(true);
                    }
                }
            }
            getView().setItems(items);
        }
        super.onHttpSuccess(response, pullToRefresh);
    }
}
