/*
 * Builds the request for one past season of a team and passes it to the inherited loading, which
 * delivers the history wrapper to the view.
 */
package com.tickaroo.kickerlib.clubdetails.history.details;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.history.KikHistoryWrappper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads one past season of a club (table, squad, coach) for the {@link KikHistoryDetailsView}.
 */
public class KikHistoryDetailsPresenter extends KikBaseHttpPresenter<KikHistoryDetailsView, KikHistoryWrappper> {

    public KikHistoryDetailsPresenter(Injector injector, KikHistoryDetailsView view) {
        super(injector, view);
    }

    /**
     * The team, league and season ids are passed to the request builder in that order, so one
     * season of one league is asked for.
     */
    public void loadHistoryDetailData(Context context, String teamId, String leagueId, String seasonId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOffered(requests.getTeamHistoryDetail(context, teamId, leagueId, seasonId), pullToRefresh);
    }
}
