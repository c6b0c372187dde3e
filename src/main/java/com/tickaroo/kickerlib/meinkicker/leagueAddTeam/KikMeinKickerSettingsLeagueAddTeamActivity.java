/*
 * Activity with a toolbar that hosts the fragment where the user picks a team from one league. The
 * league id comes from the intent extras.
 */
package com.tickaroo.kickerlib.meinkicker.leagueAddTeam;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;

public class KikMeinKickerSettingsLeagueAddTeamActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> {

    public static final String KEY_EXTRA_LEAGUE_ID = "mein_kicker_settings_league_add_team_activity_league_id";

    String leagueId;

    @SuppressWarnings("rawtypes")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle("Verein auswählen");

    }

    /**
     * leagueId is only set once readExtras has stored it, so the fragment gets a real id only if
     * the base class reads the extras first.
     */
    @Override
    protected Fragment getFragmentToDisplay() {
        return new KikMeinKickerSettingsLeagueAddTeamFragmentBuilder(leagueId).build();
    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);

        // The id is read under KEY_EXTRA_LEAGUE_ID and then passed to the fragment builder, which
        // stores it in the fragment's arguments.
        leagueId = extras.getString(KEY_EXTRA_LEAGUE_ID);
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public KikBaseHttpPresenter createPresenter() {
        return null;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void setData(Object data) {

    }
}
