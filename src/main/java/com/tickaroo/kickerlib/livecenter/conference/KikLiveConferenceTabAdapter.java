/*
 * Maps each tab of a league to the fragment that shows it. setData supplies the tab list and the
 * league together and has to run before the pager asks for pages. getItem compares the tab's type
 * with the five live conference types. It builds the matching fragment from the league's id,
 * season, sport and current round as each needs. Unknown types go to the base adapter.
 */
package com.tickaroo.kickerlib.livecenter.conference;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.league.clubs.KikLeagueClubsFragmentBuilder;
import com.tickaroo.kickerlib.league.matchday.KikLeagueMatchdayFragmentBuilder;
import com.tickaroo.kickerlib.league.statistics.KikLeagueStatisticsFragmentBuilder;
import com.tickaroo.kickerlib.league.table.KikLeagueTableFragmentBuilder;
import com.tickaroo.kickerlib.livecenter.conference.fragment.KikLiveConferenceFragmentBuilder;
import com.tickaroo.kickerlib.model.league.KikLeague;

import java.util.List;

/**
 * Adapter für Liga Tabs
 */
public class KikLiveConferenceTabAdapter extends KikBaseRessortAdapter {

    /**
     * Source of the ids passed into every fragment; it is set together with ressorts, so both
     * always describe the same league.
     */
    private KikLeague league;

    /**
     * Standard Konstruktor
     */
    public KikLiveConferenceTabAdapter(FragmentManager fm, Context ctx) {
        super(fm, ctx);
    }

    /**
     * Replaces the base adapter's ressorts list; the caller must notify the tab strip and pager
     * afterwards, as the activity does.
     */
    public void setData(List<KikRessort> ressorts, KikLeague league) {
        this.ressorts = ressorts;
        this.league = league;
    }

    @Override
    public Fragment getItem(int position) {
        KikRessort ressort = ressorts.get(position);

        if (ressort.getType().equals(KikRessort.TYPE_LIVECONFERENCE_CONFERENCE)) {
            return new KikLiveConferenceFragmentBuilder().leagueId(league.getId()).ressortType(ressort.getType()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_LIVECONFERENCE_MATCHDAY)) {
            return new KikLeagueMatchdayFragmentBuilder(league.getUrlSeasonId()).leagueId(league.getId()).sportId(league.getSportId()).ressortType(ressort.getType()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_LIVECONFERENCE_TABLE)) {
            // The table fragment also receives the current round, so it can open on the current
            // state of the league.
            return new KikLeagueTableFragmentBuilder(league.getUrlSeasonId(), KikRessort.TYPE_LIVECONFERENCE_TABLE).currentRoundId(league.getCurrentRoundId()).leagueId(league.getId()).sportId(league.getSportId()).ressortType(ressort.getType()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_LIVECONFERENCE_STATISTICS)) {
            return new KikLeagueStatisticsFragmentBuilder(league.getCurrentRoundId(), league.getUrlSeasonId()).leagueId(league.getId()).sportId(league.getSportId()).ressortType(ressort.getType()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_LIVECONFERENCE_TEAM)) {
            // The clubs tab gets only league id and season, unlike the others, which also receive
            // sport id and ressort type.
            return new KikLeagueClubsFragmentBuilder(league.getId(), league.getUrlSeasonId()).build();
        } else {
            // Any type outside the five conference types is handled by the base adapter.
            return super.getItem(position);
        }

    }
}
