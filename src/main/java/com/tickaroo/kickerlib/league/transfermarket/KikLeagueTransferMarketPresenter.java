package com.tickaroo.kickerlib.league.transfermarket;

import android.content.Context;

import com.tickaroo.kickerlib.core.model.league.KikTransfersWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;

/**
 * Loads the transfers of a league or team, or the international transfers.
 */
public class KikLeagueTransferMarketPresenter extends KikBaseHttpPresenter<KikLeagueTransferMarketView, KikTransfersWrapper> {

    public KikLeagueTransferMarketPresenter(Injector injector, KikLeagueTransferMarketView view) {
        super(injector, view);
    }

    /**
     * @param teamId a team whose transfers are shown, or null for the whole league
     */
    public void loadTransfermarketData(Context context, String leagueId, String teamId, boolean pullToRefresh)
            throws UnsupportedEncodingException {
        loadOwn(requests.getTransferMarket(context, leagueId, teamId), pullToRefresh);
    }

    public void loadTransfermarketIntData(Context context, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getTransferInt(context), pullToRefresh);
    }
}
