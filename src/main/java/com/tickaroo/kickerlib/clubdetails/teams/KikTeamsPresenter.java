/*
 * Loads a club's sub-teams through the shared HTTP base presenter and passes the result to a
 * KiKTeamsView.
 */
package com.tickaroo.kickerlib.clubdetails.teams;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.team.KikTeamsWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the competitions a club plays in for the {@link KiKTeamsView}.
 */
public class KikTeamsPresenter extends KikBaseHttpPresenter<KiKTeamsView, KikTeamsWrapper> {

    public KikTeamsPresenter(Injector injector, KiKTeamsView view) {
        super(injector, view);
    }

    /**
     * Builds the sub-team request from context and teamId and passes it, with pullToRefresh
     * unchanged, to the base class's loadOffered.
     */
    public void loadTeamsData(Context context, String teamId, String seasonId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOffered(requests.getTeamSubTeams(context, teamId, null), pullToRefresh);
    }
}
