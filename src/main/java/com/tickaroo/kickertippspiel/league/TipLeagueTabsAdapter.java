/*
 * Supplies TipLeagueActivity's pager with tabs derived from the league in the loaded data: a
 * game-day tab first, a table tab when the league has a table, and a tournament tab when it is
 * special. setData rebuilds the tab titles and remembers the league. getCount and getItem read
 * that league, so before any data arrives the count is 0. Loaded data and season info are kept and
 * handed to the fragments that getItem creates.
 */
package com.tickaroo.kickertippspiel.league;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupLeagueWrapper;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.tablecalculator.blocklist.BlockListFragment;
import com.tickaroo.kickertippspiel.league.table.TipLeagueTableFragment;
import com.tickaroo.kickertippspiel.league.table.TipLeagueTableFragmentBuilder;

import java.util.ArrayList;
import java.util.List;

public class TipLeagueTabsAdapter extends KikBaseRessortAdapter {

    private static String LEAGUE_ID_EM = "107";

    private KikHomeItem data;

    private KikLeague league;

    private TipLeagueFragment leagueFragment;

    private String leagueId;

    /**
     * Passed to the league and table fragments. It must be numeric, because getItem parses it.
     */
    private String roundId = "0";

    private KikLeagueWrapper seasonData;

    public TipLeagueTabsAdapter(FragmentManager fm, Context context, String leagueId, String round) {
        super(fm, context);
        this.leagueId = leagueId;
        this.roundId = round;

    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            // Builds a new fragment on every call and remembers the latest one so later setData
            // calls reach it. A non-numeric roundId makes parseInt throw NumberFormatException.
            leagueFragment = new TipLeagueFragmentBuilder(leagueId).roundId(Integer.parseInt(roundId)).build();
            if (data != null)
                leagueFragment.setData(data);
            if (seasonData != null)
                leagueFragment.onSeasonInfoLoaded(seasonData);
            return leagueFragment;
        } else if (position == 1) {
            // Position 1 is the table when the league has one, or otherwise the tournament list
            // for a special league. Any other case goes to the superclass.
            if (league != null && league.hasTable()) {
                TipLeagueTableFragment tableFragment = TipLeagueTableFragmentBuilder.newTipLeagueTableFragment(false, leagueId, roundId, "0");
                if (seasonData != null)
                    tableFragment.setLeagueData(seasonData);
                return tableFragment;
            } else if (league != null && (!league.hasTable() && league.isSpecial())) {
                BlockListFragment fragment = new BlockListFragment();
                fragment.setLeagueId(leagueId);
                fragment.setSeason(league.getCurrentSeasonId());
                return fragment;
            }
        } else if (position == 2) {
            // Position 2 lies within getCount only for a special league that has a table.
            BlockListFragment fragment = new BlockListFragment();
            fragment.setLeagueId(leagueId);
            fragment.setSeason(league.getCurrentSeasonId());
            return fragment;
        }
        return super.getItem(position);
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    @Override
    public int getCount() {
        // Example: a league with a table that is special gives 2 + 1 = 3 tabs. A special league
        // without a table gives 1 + 1 = 2, with the block list at position 1. With no league yet
        // the count is 0.
        int count = 0;
        if (league != null) {
            count = league.hasTable() ? 2 : 1;
            if (league.isSpecial()) {
                count++;
            }
            return count;
        }
        return count;
    }

    public void setData(KikHomeItem data) {
        this.data = data;
        List<KikRessort> ressorts = new ArrayList<>();
        // Titles are added in the same order as getItem's positions.
        ressorts.add(new KikRessort(KikRessort.TYPE_TIPLEAGUE_HOME, "Spieltag"));
        if (data instanceof KikTipGroupLeagueWrapper) {
            KikTipGroupLeagueWrapper tipgroup = ((KikTipGroupLeagueWrapper) data);
            league = tipgroup.getLeague().getLeague();
            // The league can still be null here, in which case only the game-day title is kept.
            if(league!=null && league.hasTable()) {
                KikRessort ressort = new KikRessort("league_table", "Tabelle");
                ressort.setLeagueId(league.getId());
                ressorts.add(ressort);
            }
            if(league!=null && league.isSpecial()) {
                KikRessort ressort = new KikRessort(KikRessort.TYPE_LEAGUE_TEASER, "Mein Turnier");
                ressort.setLeagueId(league.getId());
                ressorts.add(ressort);
            }
        }
        setRessorts(ressorts);
        // Also hands the data to the league fragment created most recently, so a page that already
        // exists is updated.
        if (leagueFragment != null)
            leagueFragment.setData(data);
    }

    public void setSeasonData(KikLeagueWrapper data) {
        this.seasonData = data;
    }

    public KikLeagueWrapper getSeasonData() {
        return seasonData;
    }
}
