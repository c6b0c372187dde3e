/*
 * Reads the tournament id from the intent, loads the tournament's info through its presenter and
 * rebuilds the tabs when the data arrives. The activity is both the presenter's injector and its
 * view, so setData receives the loaded wrapper. readExtras must set tournamentId before loadData
 * and tab use it.
 */
package com.tickaroo.kickerlib.tennis.tournament.details;

import android.os.Bundle;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournament;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentInfoWrapper;
import com.tickaroo.kickerlib.tennis.tournament.info.KikTennisTournamentInfoPresenter;
import com.tickaroo.kickerlib.tennis.tournament.info.KikTennisTournamentInfoView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * A tennis tournament, the screen that the link service's tournament intents start: loads the tournament's info and
 * shows one tab for each part that the tournament has (info, live, singles, doubles), each tab on the tournament id.
 */
public class KikTennisTournamentDetailActivity extends KikBaseActivityToolbarWithTabs<KikTennisTournamentDetailTabAdapter, KikTennisTournamentInfoPresenter, KikTennisTournamentInfoWrapper>
        implements KikTennisTournamentInfoView {

    public static final String KEY_EXTRA_TOURNAMENT_ID = "tennis_tournament_activity_tournament_id";

    private String tournamentId;

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        tournamentId = extras.getString(KEY_EXTRA_TOURNAMENT_ID);
    }

    @Override
    protected KikTennisTournamentDetailTabAdapter createPagerAdapter() {
        return new KikTennisTournamentDetailTabAdapter(getSupportFragmentManager(), this);
    }

    @Override
    public KikTennisTournamentInfoPresenter createPresenter() {
        return new KikTennisTournamentInfoPresenter(this, this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        try {
            presenter.loadTournamentInfoData(this, tournamentId, pullToRefresh);
        } catch (UnsupportedEncodingException e) {
            // A request that cannot be built is shown as an error, just like a failed load, and
            // pullToRefresh is passed along.
            showError(e, pullToRefresh);
        }
    }

    @Override
    public void setData(KikTennisTournamentInfoWrapper data) {
        KikTennisTournament tournament = data.getTournament();
        // Without a tournament, the tabs and the title stay as they were.
        if (tournament == null) {
            return;
        }
        List<KikRessort> ressorts = new ArrayList<>();
        // Tabs follow a fixed order: info, live, singles, doubles. Each is added only if the
        // tournament has that part, so a tournament with only singles and doubles gets two tabs.
        if (tournament.hasInfo()) {
            ressorts.add(tab(KikRessort.TYPE_TOURNAMENT_INFO, R.string.tennis_tournament_info));
        }
        if (tournament.hasLive()) {
            ressorts.add(tab(KikRessort.TYPE_TENNIS_MATCHES_LIVE, R.string.tennis_matches_live));
        }
        if (tournament.hasSingles()) {
            ressorts.add(tab(KikRessort.TYPE_TENNIS_MATCHES_SINGLES, R.string.tennis_matches_singles));
        }
        if (tournament.hasDoubles()) {
            ressorts.add(tab(KikRessort.TYPE_TENNIS_MATCHES_DOUBLES, R.string.tennis_matches_doubles));
        }
        adapter.setRessorts(ressorts);
        // Both the tab strip and the pager are told about the new list, so the titles and the
        // pages redraw together.
        tabs.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        // The title shows the tournament's long name only once the data has arrived.
        setToolbarTitle(tournament.getLongName());
    }

    /** A tab of the given type; the adapter takes its tag as the tournament id. */
    private KikRessort tab(String type, int title) {
        KikRessort ressort = new KikRessort(type, getString(title));
        ressort.setTag(tournamentId);
        return ressort;
    }
}
