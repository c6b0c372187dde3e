/*
 * Loads one match's tip data for a tip group: loadData passes the tip API call to the base
 * presenter's subscribe together with forceReload.
 */
package com.tickaroo.kickertippspiel.match.tipps;

import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

public class TipMatchTippsPresenter extends TipBasePresenter<TipMatchTippsView, KikMatchWrapper> {

    public TipMatchTippsPresenter(Injector injector) {
        super(injector);
    }

    public void loadData(String tipGroupId, String matchId, boolean forceReload) {
        subscribe(tippApi.getMatchInfoForTipGroup(tipGroupId, matchId), forceReload);
    }
}
