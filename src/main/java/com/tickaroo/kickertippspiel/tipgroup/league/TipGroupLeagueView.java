/*
 * Callbacks a tip-group league screen implements, so that TipGroupLeaguePresenter can deliver
 * combined league data and table, season info, and the outcome of leaving a league.
 */
package com.tickaroo.kickertippspiel.tipgroup.league;

import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

public interface TipGroupLeagueView extends TikMvpView<KikHomeItem> {

    /**
     * table is null when the response had no table, and the boolean is the multi-group flag from
     * buildNormalTable.
     */
    void setData(KikHomeItem data, List<KikTableItem> table, boolean singleRank);

    void onSeasonInfoLoaded(KikLeagueWrapper wrapper);

    void onLeagueDeleted();

    void onLeagueDeleteFailed();
}
