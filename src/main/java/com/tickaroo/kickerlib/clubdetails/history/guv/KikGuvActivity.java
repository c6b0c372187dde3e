/*
 * Activity that reads team, league and season ids from its launching intent and hosts a fragment
 * built from them under a toolbar titled from a string resource. It returns no presenter and
 * leaves loadData and setData empty, so fetching and showing the matches is left to the hosted
 * fragment.
 */
package com.tickaroo.kickerlib.clubdetails.history.guv;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;

public class KikGuvActivity extends KikBaseActivityToolbarWithFragment<KikGuvPresenter, KikMatchesWrapper> {
    //Constants
    public static String KEY_TEAM_ID = "team_id";
    public static String KEY_LEAGUE_ID = "league_id";
    public static String KEY_SEASON_ID = "season_id";
    //Fields
    private String teamId;
    private String leagueId;
    private String seasonId;

    /**
     * The ids come from getIntent() rather than the bundle argument; getFragmentToDisplay reads
     * these fields, so they must be filled before it is called.
     */
    @Override protected void readExtras(Bundle bundle) {
        super.readExtras(bundle);
        teamId = getIntent().getStringExtra(KEY_TEAM_ID);
        leagueId = getIntent().getStringExtra(KEY_LEAGUE_ID);
        seasonId = getIntent().getStringExtra(KEY_SEASON_ID);
    }

    @Override public KikGuvPresenter createPresenter() {
        return null;
    }

    @Override protected Fragment getFragmentToDisplay() {
        // The builder takes league, season, team, which differs from the field order here;
        // swapping them would silently pass the wrong ids.
        return KikGuvFragmentBuilder.newKikGuvFragment(leagueId, seasonId, teamId);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbar.setTitle(getResources().getString(R.string.guv_title));
    }

    @Override public void loadData(boolean force) {

    }

    @Override public void setData(KikMatchesWrapper data) {

    }
}
