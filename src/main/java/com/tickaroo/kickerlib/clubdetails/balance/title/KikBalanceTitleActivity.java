/*
 * Hosts a toolbar screen that lists the leagues of one title group. It reads the leagues, toolbar
 * title and team id from its intent extras and hands the leagues and team id to a
 * KikBalanceTitleFragment. It loads no data itself.
 */
package com.tickaroo.kickerlib.clubdetails.balance.title;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithFragment;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.league.KikLeague;

import java.util.ArrayList;

public class KikBalanceTitleActivity extends KikBaseActivityToolbarWithFragment<KikBaseHttpPresenter, Object> {

    public static final String KEY_EXTRA_LEAGUES = "balance_title_activity_leagues";
    public static final String KEY_EXTRA_TITLE = "balance_title_activity_title";
    public static final String KEY_EXTRA_TEAM_ID = "balance_title_activity_team_id";
    private ArrayList<KikLeague> leagues;
    private String title;
    private String teamId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // title is filled by readExtras; if that extra was absent, it is null here and the toolbar
        // gets no text.
        toolbar.setTitle(title);
    }



    @Override
    protected Fragment getFragmentToDisplay() {
        // Builds the fragment through its argument builder, which requires both values to be
        // present as keys when the fragment later injects them.
        return KikBalanceTitleFragmentBuilder.newKikBalanceTitleFragment(leagues,teamId);

    }

    @Override
    public KikBaseHttpPresenter createPresenter() {
        // There is no presenter because the screen does no HTTP loading, which is why loadData and
        // setData are empty.
        return null;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        // hier kommen zentrale daten die an das fragment übergeben werden
        leagues = this.getIntent().getParcelableArrayListExtra(KEY_EXTRA_LEAGUES);
        // Reads from getIntent() rather than the extras argument; a missing extra leaves the field
        // null.
        title = this.getIntent().getStringExtra(KEY_EXTRA_TITLE);
        teamId = this.getIntent().getStringExtra(KEY_EXTRA_TEAM_ID);
    }

    @Override
    public void setData(Object data) {

    }
}
