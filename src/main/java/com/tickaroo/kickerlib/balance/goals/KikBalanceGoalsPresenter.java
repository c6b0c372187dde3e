/*
 * Loads a team's goals ranking in a league and gives the view the player list unwrapped from the
 * goals feed's wrapper.
 */
package com.tickaroo.kickerlib.balance.goals;

import android.content.Context;

import com.tickaroo.kickerlib.balance.KikBalancePlayersPresenter;
import com.tickaroo.kickerlib.balance.goals.model.KikBalanceGoalsWrapper;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Loads the players of a team in a league ranked by their goals.
 */
public class KikBalanceGoalsPresenter extends KikBalancePlayersPresenter {

    public KikBalanceGoalsPresenter(Injector injector, TikMvpView<List<KikPlayer>> view) {
        super(injector, view);
    }

    public void loadGamesData(Context context, String teamId, String leagueId, boolean pullToRefresh) throws UnsupportedEncodingException {
        // The inherited load tags a non-null request with this presenter as owner before loading
        // it.
        load(requests.getTeamGoals(context, leagueId, teamId), pullToRefresh);
    }

    @Override
    protected List<KikPlayer> getPlayers(Object value) {
        // Unwraps torjaeger and returns its players. The result is null when the value is not a
        // KikBalanceGoalsWrapper or has no torjaeger block, and that null then reaches the view's
        // setData.
        return value instanceof KikBalanceGoalsWrapper && ((KikBalanceGoalsWrapper) value).getTorjaeger() != null ? ((KikBalanceGoalsWrapper) value).getTorjaeger().getPlayers() : null;
    }
}
