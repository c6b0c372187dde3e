/*
 * Shows a race as tabs under the race's title. readExtras takes the ressorts and the title from
 * the intent, and createPagerAdapter hands the ressorts to the tab adapter that builds the tabs.
 * The activity's own presenter, setData and loadData do nothing, because each tab loads its data.
 */
package com.tickaroo.kickerlib.formulaone;

import android.os.Bundle;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;

import java.util.ArrayList;

/**
 * A race: one tab per session content (report, results, ticker) and the infos tab, as the race
 * list builds them, under the race's name.
 */
public class KikF1Activity extends KikBaseActivityToolbarWithTabs<KikF1TabAdapter, KikBaseHttpPresenter, Object> {

    /**
     * Required extra: without it the activity finishes.
     */
    public static final String KEY_EXTRA_RESSORTS = "f1_activity_ressorts";
    /**
     * Optional extra; a missing title leaves the toolbar title null.
     */
    public static final String KEY_EXTRA_TITLE = "f1_activity_title";

    private ArrayList<KikRessort> ressorts;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the title read from the extras.
        setToolbarTitle(title);
    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        ressorts = extras.getParcelableArrayList(KEY_EXTRA_RESSORTS);
        title = extras.getString(KEY_EXTRA_TITLE);
        // Only missing ressorts end the activity; a null title is accepted.
        if (ressorts == null) {
            finishBecauseMissingIntentExtras();
        }
    }

    @Override
    protected KikF1TabAdapter createPagerAdapter() {
        KikF1TabAdapter tabAdapter = new KikF1TabAdapter(getSupportFragmentManager(), this);
        // ressorts are set only in readExtras, so the adapter gets the list read from the intent.
        tabAdapter.setRessorts(ressorts);
        return tabAdapter;
    }

    @Override
    public KikBaseHttpPresenter createPresenter() {
        // The tabs load their own data.
        return null;
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void loadData(boolean pullToRefresh) {
    }
}
