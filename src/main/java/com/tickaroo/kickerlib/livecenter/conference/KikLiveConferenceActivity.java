/*
 * Shows one league's live conference as a toolbar activity with tabs. readExtras resolves the
 * league either as a parcelled object or as an id, taken from a VIEW intent's data or from the id
 * extra. loadData then either uses the parcelled league at once or asks the presenter to fetch it
 * by id. onLeagueDataLoaded sets the titles, builds the tab list from the league's flags,
 * refreshes tab strip and pager, and jumps to a requested opening tab.
 */
package com.tickaroo.kickerlib.livecenter.conference;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.livecenter.conference.fragment.KikLiveConferencePresenter;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class KikLiveConferenceActivity extends KikBaseActivityToolbarWithTabs<KikLiveConferenceTabAdapter, KikLiveConferencePresenter, KikLeagueWrapper>
        implements KikLiveConferenceView {
    public static final String KEY_EXTRA_LEAGUE = "live_conference_activity_league";
    public static final String KEY_EXTRA_LEAGUE_ID = "live_conference_activity_league_id";

    private String leagueId;
    /**
     * Set only when the league arrives as a parcelable extra; in loadData it wins over leagueId.
     */
    private KikLeague league;

    @Override
    protected KikLiveConferenceTabAdapter createPagerAdapter() {
        return new KikLiveConferenceTabAdapter(getSupportFragmentManager(), this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        getLeagueIdFromIntent(extras);
    }


    @Override
    public KikLiveConferencePresenter createPresenter() {
        return new KikLiveConferencePresenter(this, this);
    }

    /**
     * Tab order is fixed: conference if allowed, matchday always, then table, clubs and statistics
     * as the league's flags permit. Example: a football league with a table but no teams or
     * statistics, outside the mein_verein build, gives conference, matchday, table.
     */
    private List<KikRessort> buildRessortList(KikLeague league) {
        List<KikRessort> ressorts = new ArrayList<KikRessort>();

        // Konferenz nur bei Fußball (sportId 1 oder leer); bei Mein Verein nur, wenn die Liga eine Konferenz hat
        if (StringUtils.isEmpty(league.getSportId()) || league.getSportId().equals("1")) {
            // With the mein_verein resource flag set, the conference tab depends on hasConference;
            // otherwise every football league gets it.
            if (getResources().getBoolean(R.bool.mein_verein)) {
                if (league.hasConference()) {
                    ressorts.add(new KikRessort(KikRessort.TYPE_LIVECONFERENCE_CONFERENCE, getString(R.string.livecenter_tab_conference)));
                }
            } else {
                ressorts.add(new KikRessort(KikRessort.TYPE_LIVECONFERENCE_CONFERENCE, getString(R.string.livecenter_tab_conference)));
            }

        }

        ressorts.add(new KikRessort(KikRessort.TYPE_LIVECONFERENCE_MATCHDAY, getString(R.string.livecenter_tab_matchday)));

        if (league.hasTable()) {
            ressorts.add(new KikRessort(KikRessort.TYPE_LIVECONFERENCE_TABLE, getString(R.string.livecenter_tab_table)));
        }

        if (league.hasTeams()) {
            ressorts.add(new KikRessort(KikRessort.TYPE_LIVECONFERENCE_TEAM, getString(R.string.livecenter_tab_clubs)));
        }

        if (league.hasStatistics()) {
            ressorts.add(new KikRessort(KikRessort.TYPE_LIVECONFERENCE_STATISTICS, getString(R.string.livecenter_tab_statistics)));
        }

        return ressorts;
    }

    /**
     * Precedence is parcelled league, then the data of a VIEW intent, then the id extra. If none
     * applies, the activity finishes through finishBecauseMissingIntentExtras.
     */
    private void getLeagueIdFromIntent(Bundle extras) {
        if (extras != null && extras.containsKey(KEY_EXTRA_LEAGUE)) {
            league = extras.getParcelable(KEY_EXTRA_LEAGUE);
        } else {
            if (getIntent() != null && StringUtils.isNotEmpty(getIntent().getAction()) && getIntent().getAction().equals(Intent.ACTION_VIEW)) {
                // Takes the part after the first colon of the data URI; for example "x:42" gives
                // "42", and any further colon-separated parts are dropped.
                leagueId = getIntent().getData().toString().split(":")[1];
            } else if (extras != null) {
                // This local shadows the field; the field is written only when the extra is
                // non-empty.
                String leagueId = extras.getString(KEY_EXTRA_LEAGUE_ID);
                if (StringUtils.isNotEmpty(leagueId)) {
                    this.leagueId = leagueId;
                } else {
                    finishBecauseMissingIntentExtras();
                }
            } else {
                finishBecauseMissingIntentExtras();
            }
        }

    }

    @Override
    public void setData(KikLeagueWrapper data) {
        // not used
    }

    @Override
    public void loadData(boolean forceLoad) {
        // UnsupportedEncodingException can come from the presenter call; it is reported through
        // showError instead of being thrown on.
        try {
            if (league != null) {
                onLeagueDataLoaded(league);
            } else if (StringUtils.isNotEmpty(leagueId)) {
                presenter.loadLiveConferenceData(getApplicationContext(), leagueId, forceLoad);
            }
        } catch (UnsupportedEncodingException e) {
            showError(e, false);
        }
    }

    @Override
    public void onLeagueDataLoaded(KikLeague data) {
        // The league's long name goes to both the action bar and the base class's toolbar title.
        getSupportActionBar().setTitle(data.getLongName());
        setToolbarTitle(data.getLongName());

        // The tab list is rebuilt from the league on every load. The tab strip first: the pager's
        // change scrolls it to the current tab, which must exist.
        adapter.setData(buildRessortList(data), data);
        tabs.notifyDataSetChanged();
        adapter.notifyDataSetChanged();

        // Runs after the notifications, so the requested tab type already exists when
        // getRessortPosition turns it into a page index.
        if (StringUtils.isNotEmpty(openingRessortType)) {
            viewPager.setCurrentItem(adapter.getRessortPosition(openingRessortType));
        }
    }

    @Override
    public void updateMatch(KikMatch match) {
    }

}
