/*
 * Hosts the endless table fragment for the league id passed as an intent extra, under a toolbar
 * title chosen from that id. The activity has no presenter or data of its own; the fragment loads
 * and shows the table.
 */
package com.tickaroo.kickerlib.league.table.endless;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;

public class KikEndlessTableActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> {

    public static final String KEY_EXTRA_LEAGUE_ID = "endless_table_activity_league_id";

    private String leagueId;

    @Override
    protected Fragment getFragmentToDisplay() {
        return new KikEndlessTableFragmentBuilder(leagueId).build();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String toolbarTitle = "Ewige BL Tabelle";
        // Only league id "2" gets the second-league title; any other id keeps the default.
        // leagueId must already be set by readExtras here, since a null id throws
        // NullPointerException.
        if (leagueId.contentEquals("2")) {
            toolbarTitle = "Ewige 2. BL Tabelle";
        }

        setToolbarTitle(toolbarTitle);
    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);

        leagueId = extras.getString(KEY_EXTRA_LEAGUE_ID);
    }

    /**
     * No presenter here; loading happens in the fragment from getFragmentToDisplay.
     */
    @Override
    public KikBaseHttpPresenter createPresenter() {
        return null;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    public void setData(Object data) {
    }
}
