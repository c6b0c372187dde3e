/*
 * Shows one sport or league as a tabbed screen, with one tab per KikRessort received through the
 * intent extras. readExtras pulls the season id, title, ressort list and main ressort from the
 * bundle. onCreate then hands the season id and ressort list to a KikSportsTabAdapter, which
 * builds one fragment per tab. If the first ressort is of the amateur type, the whole list is
 * first swapped for three fixed amateur ressorts. The activity also opens league detail screens
 * when a match footer is clicked, and it picks IVW tags for web view tabs.
 */
package com.tickaroo.kickerlib.sports;

import android.os.Bundle;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.v2.KikActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.news.list.listener.KikMatchFooterClickListener;
import com.tickaroo.kickerlib.tracking.KikOmniture;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KikSportsActivity extends KikActivityToolbarWithTabs<KikSportsTabAdapter> implements KikMatchFooterClickListener {

    /**
     * Intent extra keys read in readExtras; callers starting this activity put the values under
     * these names.
     */
    public static final String KEY_EXTRA_LEAGUE_NAME = "sports_activity_league_name";
    public static final String KEY_EXTRA_RESSORT_LIST = "sports_activity_ressorts";
    public static final String KEY_EXTRA_RESSORT_MAIN = "sports_activity_ressort_main";
    public static final String KEY_EXTRA_SEASON_ID = "sports_activity_season_id";

    /**
     * Injected tracker; onResume uses it to report mainRessort.
     */
    @Inject protected KikOmniture omniture;

    /* **************************************************************************************************************************************** */
    /*
    /* Fields */
    /*
    /* **************************************************************************************************************************************** */

    private String leagueName;
    /**
     * Tab definitions in tab order; onCreate may replace the list with the generated amateur
     * ressorts.
     */
    protected List<KikRessort> ressorts;
    /**
     * Ressort reported to tracking on every resume; it does not take part in building the tabs.
     */
    protected KikRessort mainRessort;

    /**
     * The id of the season (passed to the intent as {@link #KEY_EXTRA_SEASON_ID})
     */
    private String seasonId = "0";

    @Override
    public void readExtras(Bundle bundle) {
        super.readExtras(bundle);
        // Bundle.getString without a default returns null for a missing key, so this can overwrite
        // the "0" initial value with null; the adapter maps a null season id back to "0".
        seasonId = bundle.getString(KEY_EXTRA_SEASON_ID);
        // A missing title extra falls back to the default title resource.
        leagueName = bundle.getString(KEY_EXTRA_LEAGUE_NAME, getString(R.string.activity_league_actionbar_title_default));
        ressorts = bundle.getParcelableArrayList(KEY_EXTRA_RESSORT_LIST);
        mainRessort = bundle.getParcelable(KEY_EXTRA_RESSORT_MAIN);
    }

    /* **************************************************************************************************************************************** */
    /*
    /* Template methods to implement and callbacks */
    /*
    /* **************************************************************************************************************************************** */

    @Override
    protected KikSportsTabAdapter createPagerAdapter() {
        return new KikSportsTabAdapter(getSupportFragmentManager(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Without a ressort list there are no tabs to build, so the activity finishes instead.
        if (ressorts != null) {
            setToolbarTitle(leagueName);

            // Only the first ressort's type is checked, and the list must hold at least one
            // element. When that type is TYPE_AMATEURE, the received list is dropped entirely and
            // replaced with the three generated tabs.
            if (ressorts.get(0).getType().equals(KikRessort.TYPE_AMATEURE)) {
                ressorts = generateAmateurRessorts();
            }

            // The season id is set before the ressorts and the notify calls, because getItem reads
            // it whenever a page fragment is created.
            adapter.setSeasonId(seasonId);
            adapter.setRessorts(ressorts);
            adapter.notifyDataSetChanged();
            // The tab strip is refreshed after the adapter, so it reads the updated page count and
            // titles.
            tabs.notifyDataSetChanged();
        } else {
            finishBecauseMissingIntentExtras();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not just on the first creation, so each resume
        // counts as a new tracking hit.
        omniture.trackRessort(this, mainRessort);
    }

    /**
     * Builds three tabs that all share TYPE_AMATEURE and differ only in amateurtype: association,
     * state, then level. The list order is the tab order. In the adapter, each one becomes a
     * KikAmateurLeagueListFragmentBuilder page keyed by its amateurtype.
     */
    private List<KikRessort> generateAmateurRessorts() {
        List<KikRessort> ressortList = new ArrayList<>();

        KikRessort assoc = new KikRessort();
        assoc.setType(KikRessort.TYPE_AMATEURE);
        assoc.setAmateurtype(KikRessort.AMATEUR_TYPE_ASSOCIATION);
        assoc.setTitle("Verbände");

        ressortList.add(assoc);

        KikRessort state = new KikRessort();
        state.setType(KikRessort.TYPE_AMATEURE);
        state.setAmateurtype(KikRessort.AMATEUR_TYPE_STATE);
        state.setTitle("Bundesländer");

        ressortList.add(state);

        KikRessort level = new KikRessort();
        level.setType(KikRessort.TYPE_AMATEURE);
        level.setAmateurtype(KikRessort.AMATEUR_TYPE_LEVEL);
        level.setTitle("Ligenhierarchie");

        ressortList.add(level);

        return ressortList;
    }


    /* **************************************************************************************************************************************** */
    /*
    /* {@link KikMatchFooterClickListener} implementation */
    /*
    /* **************************************************************************************************************************************** */

    @Override public void onMatchdayClicked(String leagueId) {
        // The footer callbacks only forward the league id to linkService intents. The league
        // details intent receives null as its third argument.
        startActivity(linkService.getLeagueDetailsMatchDayIntent(getApplicationContext(), leagueId));
    }

    @Override public void onTableClicked(String leagueId) {
        startActivity(linkService.getLeagueDetailsTableIntent(getApplicationContext(), leagueId));
    }

    @Override public void onLeagueClicked(String leagueId) {
        startActivity(linkService.getLeagueDetailsIntent(getApplicationContext(), leagueId, null));
    }

    /* **************************************************************************************************************************************** */
    /*
    /* Tracking methods tracking */
    /*
    /* **************************************************************************************************************************************** */

    @Override protected String ivwTagForAdapterFragment(String fragmentType) {
        // Only web view tabs get a ressort-specific tag, taken from the ressort under the current
        // pager position. When that ressort is null or has an empty ivw value, the fixed fallback
        // tag is used. Every other fragment type is left to the base class.
        if (fragmentType.equals("webview")) {
            KikRessort ressort = getRessortAtCurrentPosition();
            if (ressort != null && KikStringUtils.isNotEmpty(ressort.getIvw())) {
                return ressort.getIvw();
            } else {
                return "30001,ki_def";
            }
        } else {
            return super.ivwTagForAdapterFragment(fragmentType);
        }
    }

    @Override public boolean isTrackingViewAppearEnabled() {
        // Turns off the base class's view-appear tracking for this screen; the ressort is tracked
        // in onResume instead.
        return false;
    }
}
