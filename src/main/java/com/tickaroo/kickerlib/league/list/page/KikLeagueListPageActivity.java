/*
 * Shows a single league-list page for a league list passed in the intent. readExtras takes the
 * title, the list and the result flag, onCreate shows the title in the toolbar, and
 * getFragmentToDisplay passes all three to a page fragment. That fragment uses a non-empty list
 * directly instead of loading.
 */
package com.tickaroo.kickerlib.league.list.page;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.v2.KikActivityToolbarWithFragment;
import com.tickaroo.kickerlib.model.league.KikLeague;

import java.util.ArrayList;

public class KikLeagueListPageActivity extends KikActivityToolbarWithFragment {

    public static final String KEY_EXTRA_LEAGUELIST = "leaguelistactivity_league_list";
    public static final String KEY_EXTRA_TITLE = "leaguelistactivity_title";
    public static final String KEY_EXTRA_RESULT = "leaguelistactivity_result";

    protected String title;
    protected ArrayList<KikLeague> items;
    protected boolean result;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(title);
    }

    @Override
    public void readExtras(Bundle extras) {
        super.readExtras(extras);

        // extras is dereferenced without a null check; missing keys give a null title or list and
        // a false result.
        title = extras.getString(KEY_EXTRA_TITLE);
        items = extras.getParcelableArrayList(KEY_EXTRA_LEAGUELIST);
        result = extras.getBoolean(KEY_EXTRA_RESULT);
    }

    @Override protected Fragment getFragmentToDisplay() {
        return new KikLeagueListPageFragmentBuilder().leagueItems(items).title(title).result(result).build();
    }
}
