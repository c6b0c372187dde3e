/*
 * Base for tennis match list fragments: it fixes the sport id to "8", turns tracking on, and
 * returns null for the league, ressort and game ids. opt and tournamentId are public, so the
 * fragment argument builder assigns them directly.
 */
package com.tickaroo.kickerlib.tennis.common;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public abstract class KikTennisMatchesBaseFragment<M, I, V extends TikMvpView<M>, P extends TikPresenter<V, M>, A extends KikBaseRecyclerAdAdapter<M, I>> extends KikBaseRecyclerViewPullToRefreshAdFragment<M, I, V, P, A> {

    public static final String OPT_TENNIS_MATCHES_SINGLES = "1";
    public static final String OPT_TENNIS_MATCHES_LIVE = "0";
    public static final String OPT_TENNIS_MATCHES_DOUBLES = "2";

    // optional
    public String opt;

    // optional
    public String tournamentId;

    @Override
    public String getSportId() {
        return "8";
    }

    @Override
    public boolean shouldBeTracked() {
        return true;
    }

    @Override
    public String getLeagueId() {
        return null;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getGameId() {
        return null;
    }
}
