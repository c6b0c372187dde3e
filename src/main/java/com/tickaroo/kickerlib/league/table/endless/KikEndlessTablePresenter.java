/*
 * Loads the all-time table of a league. It builds the request from the injected request builder
 * and context and passes it, with the refresh flag, to the base class's loadOffered.
 * loadEndlessTableData needs injection to have filled requests and context first.
 */
package com.tickaroo.kickerlib.league.table.endless;

import android.content.Context;

import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

/**
 * Loads the endless (all-time) table of a league for the endless table fragment.
 */
public class KikEndlessTablePresenter extends KikBaseHttpPresenter<TikMvpView<KikTableWrapper>, KikTableWrapper> {

    @Inject
    protected KikRequests requests;
    @Inject
    protected Context context;

    public KikEndlessTablePresenter(Injector injector, TikMvpView<KikTableWrapper> view) {
        super(injector, view);
    }

    /**
     * An UnsupportedEncodingException from building the request is passed on to the caller.
     */
    public void loadEndlessTableData(String leagueId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOffered(requests.getEndlessTableData(context, leagueId), pullToRefresh);
    }
}
