/*
 * Loads a team's games ranking in a league and gives the view the player list unwrapped from the
 * games feed's wrapper.
 */
package com.tickaroo.kickerlib.balance.games;

import android.content.Context;

import com.tickaroo.kickerlib.balance.KikBalancePlayersPresenter;
import com.tickaroo.kickerlib.balance.games.model.KikBalanceGamesWrapper;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Loads the players of a team in a league ranked by their games.
 */
public class KikBalanceGamesPresenter extends KikBalancePlayersPresenter {

    public KikBalanceGamesPresenter(Injector injector, TikMvpView<List<KikPlayer>> view) {
        super(injector, view);
    }

    public void loadGamesData(Context context, String teamId, String leagueId, boolean pullToRefresh) throws UnsupportedEncodingException {
        // The inherited load tags a non-null request with this presenter as owner before loading
        // it.
        load(requests.getTeamGames(context, leagueId, teamId), pullToRefresh);
    }

    @Override
    protected List<KikPlayer> getPlayers(Object value) {
        // Unwraps games and returns its players. The result is null when the value is not a
        // KikBalanceGamesWrapper or has no games block, and that null then reaches the view's
        // setData.
        return value instanceof KikBalanceGamesWrapper && ((KikBalanceGamesWrapper) value).getGames() != null ? ((KikBalanceGamesWrapper) value).getGames().getPlayers() : null;
    }
}
