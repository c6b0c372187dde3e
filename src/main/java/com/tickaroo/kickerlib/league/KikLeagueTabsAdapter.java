/*
 * Builds one fragment per tab position from the inherited ressorts list, picking the fragment type
 * by the ressort's type string. Types are checked in a fixed order, and any unmatched type falls
 * through to the base adapter's getItem. Most fragments take their ids from the ressort itself;
 * the league given to the constructor supplies only the all-games tab's round id.
 */
package com.tickaroo.kickerlib.league;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.clubdetails.news.KikClubNewsFragmentBuilder;
import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.formulaone.driver.ranking.KikF1DriverRankingFragmentBuilder;
import com.tickaroo.kickerlib.formulaone.race.list.KikF1RaceListFragmentBuilder;
import com.tickaroo.kickerlib.formulaone.team.ranking.KikF1TeamRankingFragmentBuilder;
import com.tickaroo.kickerlib.league.allteamgames.KikAllTeamGamesFragmentBuilder;
import com.tickaroo.kickerlib.league.clubs.KikLeagueClubsFragmentBuilder;
import com.tickaroo.kickerlib.league.history.KikLeagueHistoryFragmentBuilder;
import com.tickaroo.kickerlib.league.list.page.KikLeagueListPageFragmentBuilder;
import com.tickaroo.kickerlib.league.matchday.KikLeagueMatchdayFragmentBuilder;
import com.tickaroo.kickerlib.league.statistics.KikLeagueStatisticsFragmentBuilder;
import com.tickaroo.kickerlib.league.table.KikLeagueTableFragmentBuilder;
import com.tickaroo.kickerlib.league.transfermarket.KikLeagueTransferMarketFragmentBuilder;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.news.list.KikNewsListFragmentBuilder;
import com.tickaroo.kickerlib.socialmedia.KikSocialMediaFragmentBuilder;
import com.tickaroo.kickerlib.tablecalculator.blocklist.BlockListFragment;
import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikLeagueTabsAdapter extends KikBaseRessortAdapter {

    /**
     * Read only for TYPE_ALL_TEAM_GAMES, so a null league fails only on that tab.
     */
    private KikLeague league;

    public KikLeagueTabsAdapter(FragmentManager fm, Context context, KikLeague league) {
        super(fm, context);
        this.league = league;
    }

    @Override
    public Fragment getItem(int position) {
        // position must lie within the inherited ressorts list.
        KikRessort ressort = ressorts.get(position);
        // The first three checks call equals on the constant, so a null type passes them. The
        // later ones call equals on getType() and throw NullPointerException for a null type.
        if (KikRessort.TYPE_ALL_TEAM_GAMES.equals(ressort.getType())) {
            // The round id comes from the adapter's league, not from the ressort.
            return new KikAllTeamGamesFragmentBuilder(league.getCurrentRoundId(), ressort.getLeagueId(), ressort.getSeasonIdUrl(), ressort.getTeamId()).build();
        } else if (KikRessort.TYPE_CALCULATOR.equals(ressort.getType())) {
            return new BlockListFragment();
        } else if (KikRessort.TYPE_RESSORT.equals(ressort.getType())) {
            // getDefaultRessorts builds its news ressort with bool true and a team id, so such
            // entries open club news.
            if (ressort.getBool()) {
                return new KikClubNewsFragmentBuilder(ressort.getTeamId())
                        .leagueId(ressort.getLeagueId())
                        .ressortType(ressort.getType())
                        .build();
            } else if (KikStringUtils.isNotEmpty(ressort.getRessortId())) {
                // A non-empty ressort id takes precedence; only without one does the news list use
                // the team id.
                return new KikNewsListFragmentBuilder(false).ressortId(ressort.getRessortId()).leagueId(ressort.getLeagueId()).ressortType(ressort.getType()).build();
            } else {
                return new KikNewsListFragmentBuilder(false).teamId(ressort.getTeamId()).leagueId(ressort.getLeagueId()).ressortType(ressort.getType()).build();
            }
        } else if (ressort.getType().equals(KikRessort.TYPE_MATCHDAY)) {
            // Season id is required by the builder; team, round and ressort ids are passed only
            // when non-empty.
            KikLeagueMatchdayFragmentBuilder builder = new KikLeagueMatchdayFragmentBuilder(ressort.getSeasonIdUrl());
            if (KikStringUtils.isNotEmpty(ressort.getTeamId())) {
                builder.teamId(ressort.getTeamId());
            }
            if (KikStringUtils.isNotEmpty(ressort.getCurrentRoundId())) {
                builder.currentRoundId(ressort.getCurrentRoundId());
            }
            if (KikStringUtils.isNotEmpty(ressort.getRessortId())) {
                builder.ressortId(ressort.getRessortId());
            }
            // The bool given to getDefaultRessorts reaches this fragment as showTeamSpecific.
            return builder.leagueId(ressort.getLeagueId()).sportId(ressort.getSportId()).ressortType(ressort.getType()).showTeamSpecific(ressort.getBool()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_STANDING)) {
            // Fills the same optional ids as the matchday branch, each only when non-empty.
            KikLeagueTableFragmentBuilder builder = new KikLeagueTableFragmentBuilder(ressort.getSeasonIdUrl(), KikRessort.TYPE_GAMEDETAILS_TABLE);
            if (KikStringUtils.isNotEmpty(ressort.getTeamId())) {
                builder.teamId(ressort.getTeamId());
            }
            if (KikStringUtils.isNotEmpty(ressort.getCurrentRoundId())) {
                builder.currentRoundId(ressort.getCurrentRoundId());
            }
            if (KikStringUtils.isNotEmpty(ressort.getRessortId())) {
                builder.ressortId(ressort.getRessortId());
            }
            return builder.leagueId(ressort.getLeagueId()).sportId(ressort.getSportId()).ressortType(ressort.getType()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_TEAMS)) {
            KikLeagueClubsFragmentBuilder builder = new KikLeagueClubsFragmentBuilder(ressort.getLeagueId(), ressort.getSeasonIdUrl());
            if (KikStringUtils.isNotEmpty(ressort.getRessortId())) {
                builder.ressortId(ressort.getRessortId());
            }
            return builder.build();
        } else if (ressort.getType().equals(KikRessort.TYPE_STATISTICS)) {
            // Round id and season id are passed as they are, even when empty; only the ressort id
            // is checked.
            KikLeagueStatisticsFragmentBuilder builder = new KikLeagueStatisticsFragmentBuilder(
                    ressort.getCurrentRoundId(), ressort.getSeasonIdUrl())
                    .leagueId(ressort.getLeagueId())
                    .sportId(ressort.getSportId())
                    .ressortType(ressort.getType());
            if (KikStringUtils.isNotEmpty(ressort.getRessortId())) {
                builder.ressortId(ressort.getRessortId());
            }
            return builder.build();
        } else if (ressort.getType().equals(KikRessort.TYPE_TRANSFERS)) {
            // The team id is set only when non-empty; league id and type are always set.
            KikLeagueTransferMarketFragmentBuilder builder = new KikLeagueTransferMarketFragmentBuilder();
            if (KikStringUtils.isNotEmpty(ressort.getTeamId())) {
                builder.teamId(ressort.getTeamId());
            }
            return builder.leagueId(ressort.getLeagueId()).ressortType(ressort.getType()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_RACELIST)) {
            return new KikF1RaceListFragmentBuilder().leagueId(ressort.getLeagueId()).sportId(ressort.getSportId()).ressortType(ressort.getType()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_DRIVER_RANKING)) {
            return new KikF1DriverRankingFragmentBuilder().leagueId(ressort.getLeagueId()).sportId(ressort.getSportId()).ressortType(ressort.getType()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_TEAM_RANKING)) {
            return new KikF1TeamRankingFragmentBuilder().leagueId(ressort.getLeagueId()).sportId(ressort.getSportId()).ressortType(ressort.getType()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_LEAGUE_HISTORY)) {
            return new KikLeagueHistoryFragmentBuilder(ressort.getLeagueId(), ressort.getSportId()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_LEAGUE_LIST)) {
            return new KikLeagueListPageFragmentBuilder()
                    .ressortId(ressort.getRessortId())
                    .sportId(ressort.getSportId())
                    .leagueId(ressort.getLeagueId())
                    .build();
        } else if (KikRessort.TYPE_LEAGUE_SOCIALMEDIA.equals(ressort.getType())) {
            // League social media is keyed by league id with objType "liga", while the team
            // variant below uses the ressort's tag with "verein".
            return new KikSocialMediaFragmentBuilder(ressort.getLeagueId()).objType("liga").build();
        } else if (KikRessort.TYPE_TEAM_SOCIALMEDIA.equals(ressort.getType())) {
            return new KikSocialMediaFragmentBuilder(ressort.getTag()).objType("verein").build();
        }

        // Unmatched types, including any new ressort type added elsewhere, are handled by the base
        // adapter.
        return super.getItem(position);
    }
}
