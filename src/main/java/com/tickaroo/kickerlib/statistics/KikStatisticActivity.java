package com.tickaroo.kickerlib.statistics;

import android.os.Bundle;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;

import java.util.ArrayList;

/**
 * A league's statistics (scorers, cards, tables...), one tab per statistics ressort, opened at the one that was picked:
 * the screen that the link service's statistics intents start, with the league screen's extras. The tabs load their
 * data themselves.
 */
public class KikStatisticActivity extends KikBaseActivityToolbarWithTabs<KikStatisticTabAdapter, TikPresenter, Object> {

    private ArrayList<KikRessort> ressorts;
    private String leagueId;
    private String seasonId;
    private String matchdayId;
    private String teamId;

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        leagueId = extras.getString("league_activity_league_id");
        seasonId = extras.getString("league_activity_season_id");
        matchdayId = extras.getString("league_activity_gameday_id");
        teamId = extras.getString("league_activity_team_id");
        KikRessort picked = extras.getParcelable("league_activity_ressort_main");
        ressorts = extras.getParcelableArrayList("league_activity_ressort_list");
        if (ressorts == null) {
            ressorts = new ArrayList<>();
            ressorts.add(picked);
        }
        openingRessortType = picked.getType();
    }

    @Override
    protected KikStatisticTabAdapter createPagerAdapter() {
        return new KikStatisticTabAdapter(getSupportFragmentManager(), this, ressorts, seasonId, leagueId, matchdayId, teamId);
    }

    @Override
    public TikPresenter createPresenter() {
        return null;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    public void setData(Object data) {
    }
}
