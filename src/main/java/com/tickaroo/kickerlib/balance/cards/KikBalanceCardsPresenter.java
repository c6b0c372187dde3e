package com.tickaroo.kickerlib.balance.cards;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.statistics.playerranking.cards.model.KikCardsWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Loads the players of a team in a league ranked by their cards.
 */
public class KikBalanceCardsPresenter extends KikBaseHttpPresenter<TikMvpView<List<KikPlayer>>, List<KikPlayer>> {

    public KikBalanceCardsPresenter(Injector injector, TikMvpView<List<KikPlayer>> view) {
        super(injector, view);
    }

    public void loadCardsData(Context context, String teamId, String leagueId, boolean pullToRefresh) throws UnsupportedEncodingException {
        HttpGetRequest request = requests.getTeamCards(context, teamId, leagueId);
        // feeds that do not offer the list give no request
        if (request != null) {
            request.setOwner(this);
        }
        loadData(request, pullToRefresh);
    }

    /**
     * The feed answers with its wrapper; the view gets the player list inside it.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onHttpSuccess(HttpResponse<List<KikPlayer>> response, boolean pullToRefresh) {
        Object value = ((HttpResponse) response).getValue();
        List<KikPlayer> players = null;
        if (value instanceof KikCardsWrapper && ((KikCardsWrapper) value).getKarten() != null) {
            players = ((KikCardsWrapper) value).getKarten().getPlayers();
        }
        if (isViewAttached()) {
            getView().setData(players);
            getView().showContent();
        }
    }
}
