/*
 * Loads a team's cards ranking in a league and gives the view the player list unwrapped from the
 * cards feed's wrapper.
 */
package com.tickaroo.kickerlib.balance.cards;

import android.content.Context;

import com.tickaroo.kickerlib.balance.KikBalancePlayersPresenter;
import com.tickaroo.kickerlib.statistics.playerranking.cards.model.KikCardsWrapper;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Loads the players of a team in a league ranked by their cards.
 */
public class KikBalanceCardsPresenter extends KikBalancePlayersPresenter {

    public KikBalanceCardsPresenter(Injector injector, TikMvpView<List<KikPlayer>> view) {
        super(injector, view);
    }

    public void loadCardsData(Context context, String teamId, String leagueId, boolean pullToRefresh) throws UnsupportedEncodingException {
        // The inherited load tags a non-null request with this presenter as owner before loading
        // it.
        load(requests.getTeamCards(context, teamId, leagueId), pullToRefresh);
    }

    @Override
    protected List<KikPlayer> getPlayers(Object value) {
        // Unwraps karten and returns its players. The result is null when the value is not a
        // KikCardsWrapper or has no karten block, and that null then reaches the view's setData.
        return value instanceof KikCardsWrapper && ((KikCardsWrapper) value).getKarten() != null ? ((KikCardsWrapper) value).getKarten().getPlayers() : null;
    }
}
