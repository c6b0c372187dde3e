/*
 * Loads the match screen's data: loadData asks the injected KikTippApi for a match's info as seen
 * by the current participant. It then hands the request to subscribe from TipBasePresenter along
 * with the loadFresh flag. The three injected fields are set by members injection, so they must be
 * filled before loadData runs.
 */
package com.tickaroo.kickertippspiel.match;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.http.retrofit.api.KikTippApi;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipGamePresenter;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.kickertippspiel.http.TippApi;
import com.tickaroo.tiklib.dagger.Injector;

import javax.inject.Inject;

public class TipMatchPresenter extends TipBasePresenter<TipMatchView, KikMatchWrapper> {

    @Inject
    KikIUserManager manager;

    @Inject
    KikTippApi api;

    @Inject
    TippApi tippApi;

    private KikTipGamePresenter tipGamePresenter;

    public TipMatchPresenter(Injector injector) {
        super(injector);
    }

    public TipMatchPresenter(Injector injector, TipMatchView mvpView) {
        super(injector, mvpView);
    }

    public void setTipGamePresenter(KikTipGamePresenter tipGamePresenter) {
        this.tipGamePresenter = tipGamePresenter;
    }

    public void loadData(String matchId, boolean matchTipable, boolean loadFresh) {
        // The id from the user manager is sent unchanged as the participant for the request.
        String pid = manager.getParticipantIdOrZero();
        subscribe(api.getMatchInfoByParticipant(matchId, pid), loadFresh);

    }

}
