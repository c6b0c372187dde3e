package com.tickaroo.kickertippspiel.tipgroup.join;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupsWrapper;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

/**
 * Presenter for {@link TipGroupJoinActivity}: searches the first page of tip groups by name.
 */
public class TipGroupJoinPresenter extends TipBasePresenter<TipGroupJoinView, KikTipGroupsWrapper> {

    public TipGroupJoinPresenter(Injector injector, TipGroupJoinView view) {
        super(injector, view);
    }

    /**
     * A null league searches all leagues, sent as "0" like the search screen does.
     */
    public void loadTipGroups(String searchString, String leagueId) {
        subscribe(tippApi.getTipGroupSearch(searchString, "1", leagueId != null ? leagueId : "0"), false);
    }
}
