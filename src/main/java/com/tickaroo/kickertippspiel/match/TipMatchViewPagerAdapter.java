/*
 * Builds the pages of the match screen from one match wrapper. Page 0 is a TipMatchFragment. Page
 * 1 exists only when the match has a table and shows the league table for the match's season,
 * league and round, with both teams passed in. Each getItem call creates a fresh fragment from the
 * current wrapper and mode flag, so setMatch and setEmModeEnabled affect only fragments created
 * afterwards.
 */
package com.tickaroo.kickertippspiel.match;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickertippspiel.league.table.TipLeagueTableFragmentBuilder;

public class TipMatchViewPagerAdapter extends FragmentStatePagerAdapter {

    private KikMatchWrapper wrapper;
    private boolean emModeEnabled;

    public TipMatchViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Called only for existing pages, and those require a wrapper with a non-null match; page
        // 0's title changes once the match has started.
        switch (position) {
            case 0:
                return wrapper.getMatch().hasMatchStarted() ? "Tippinfo" : "Spiel tippen";
            case 1:
                return "Tabelle";
        }

        return "";
    }

    @Override
    public Fragment getItem(int i) {

        switch (i) {
            case 0:
                TipMatchFragment fragment = new TipMatchFragment();
                fragment.setMatch(wrapper);
                fragment.setEmModeEnabled(emModeEnabled);
                return fragment;
            case 1:
                KikMatch match = wrapper.getMatch();
                String seasonId = match.getSeasonId();
                String leagueId = match.getLeagueId();
                String roundId = match.getRoundId();
                String homeTeamId = match.getHomeTeam().getId();
                String guestTeamId = match.getGuestTeam().getId();
                return new TipLeagueTableFragmentBuilder(emModeEnabled, leagueId, roundId, seasonId).homeTeamId(homeTeamId).guestTeamId(guestTeamId).build();
        }
        return null;
    }

    @Override
    public int getCount() {
        // Returns 0 pages with no wrapper or no match, 2 for a match with a table, and 1
        // otherwise.
        if (wrapper != null) {
            KikMatch m = wrapper.getMatch();
            if (m != null) {
                if (m.hasTable()) {
                    return 2;
                } else {
                    return 1;

                }
            }
        }
        return 0;
    }

    public void setMatch(KikMatchWrapper data) {
        this.wrapper = data;
    }

    public void setEmModeEnabled(boolean emModeEnabled) {
        this.emModeEnabled = emModeEnabled;
    }

}
