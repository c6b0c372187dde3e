/*
 * Hosts the roster screen: it reads the league, team and season ids from the launching intent and
 * builds the roster fragment with them through KikRosterFragmentBuilder, while its own presenter
 * and data methods stay empty.
 */
package com.tickaroo.kickerlib.clubdetails.roster;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;

public class KikRosterActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> {

    public static String KEY_EXTRA_LEAGUE_ID = "league_id";
    public static String KEY_EXTRA_TEAM_ID = "team_id";
    public static String KEY_EXTRA_SEASON_ID = "season_id";

    private String leagueId;
    private String teamId;
    private String seasonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().setDisplayShowTitleEnabled(true);
    }

    @Override
    protected void readExtras(Bundle savedInstanceState) {
        super.readExtras(savedInstanceState);

        // An absent extra makes getStringExtra return null, and that null is passed on to the
        // fragment builder unchanged.
        leagueId = getIntent().getStringExtra(KEY_EXTRA_LEAGUE_ID);
        teamId = getIntent().getStringExtra(KEY_EXTRA_TEAM_ID);
        seasonId = getIntent().getStringExtra(KEY_EXTRA_SEASON_ID);

    }

    @Override
    protected Fragment getFragmentToDisplay() {
        // The builder takes its ids in the order league, season, team, which differs from the
        // order of the fields above.
        return KikRosterFragmentBuilder.newKikRosterFragment(leagueId, seasonId, teamId);
    }

    @Override
    public KikBaseHttpPresenter createPresenter() {
        return null;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }
}
