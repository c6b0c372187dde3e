package com.tickaroo.kickerlib.balance;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

/**
 * Loads the players of a team in a league, ranked by the figure of the subclass's feed.
 */
public abstract class KikBalancePlayersPresenter extends KikBaseHttpPresenter<TikMvpView<List<KikPlayer>>, List<KikPlayer>> {

    public KikBalancePlayersPresenter(Injector injector, TikMvpView<List<KikPlayer>> view) {
        super(injector, view);
    }

    protected void load(HttpGetRequest request, boolean pullToRefresh) {
        // feeds that do not offer the list give no request
        if (request != null) {
            request.setOwner(this);
        }
        loadData(request, pullToRefresh);
    }

    /**
     * @return the player list inside the feed's wrapper, or null
     */
    protected abstract List<KikPlayer> getPlayers(Object wrapper);

    /**
     * The feed answers with its wrapper; the view gets the player list inside it.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void onHttpSuccess(HttpResponse<List<KikPlayer>> response, boolean pullToRefresh) {
        List<KikPlayer> players = getPlayers(((HttpResponse) response).getValue());
        if (isViewAttached()) {
            getView().setData(players);
            getView().showContent();
        }
    }
}
