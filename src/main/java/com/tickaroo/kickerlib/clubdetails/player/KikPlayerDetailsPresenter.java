/*
 * Requests a player's profile as a member of a team in a season, and on success wraps the player
 * into a one-element list for the view before the inherited success handling runs. The view type
 * is a parameter, so any view extending KikPlayerDetailsView can be used.
 */
package com.tickaroo.kickerlib.clubdetails.player;

import android.content.Context;

import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.model.player.KikPlayerWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.person.KikPlayerItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the profile of a player, as a member of a team in a season, for the {@link KikPlayerDetailsView}.
 */
public class KikPlayerDetailsPresenter<V extends KikPlayerDetailsView> extends KikBaseHttpPresenter<V, KikPlayerWrapper> {

    public KikPlayerDetailsPresenter(Injector injector, V view) {
        super(injector, view);
    }

    public void loadPlayerData(Context context, String playerId, String teamId, String seasonId, boolean pullToRefresh)
            throws UnsupportedEncodingException {
        loadOwn(requests.getPlayerInfo(context, playerId, teamId, seasonId), pullToRefresh);
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikPlayerWrapper> response, boolean pullToRefresh) {
        // The list is built only when a view is attached and the response holds a player.
        if (isViewAttached() && response.getValue() != null && response.getValue().getPlayer() != null) {
            List<KikPlayerItem> items = new ArrayList<>();
            items.add(response.getValue().getPlayer());
            getView().setItems(items);
        }
        // The parent handler runs in every case, after setItems.
        super.onHttpSuccess(response, pullToRefresh);
    }
}
