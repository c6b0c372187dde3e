/*
 * Pager adapter for KikSportsActivity that turns each KikRessort in the inherited ressorts list
 * into a page fragment. getItem picks a fragment builder from the ressort's type string and fills
 * it with that ressort's league, sport, round, tag or amateur ids. Each season-aware page also
 * receives the season id. The activity sets the season id through setSeasonId before it sets the
 * ressorts. A type that matches none of the branches falls through to the base adapter's getItem.
 */
package com.tickaroo.kickerlib.sports;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.amateure.KikAmateurLeagueListFragmentBuilder;
import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.formulaone.driver.ranking.KikF1DriverRankingFragmentBuilder;
import com.tickaroo.kickerlib.formulaone.race.list.KikF1RaceListFragmentBuilder;
import com.tickaroo.kickerlib.formulaone.team.ranking.KikF1TeamRankingFragmentBuilder;
import com.tickaroo.kickerlib.league.clubs.KikLeagueClubsFragmentBuilder;
import com.tickaroo.kickerlib.league.list.page.KikLeagueListPageFragmentBuilder;
import com.tickaroo.kickerlib.league.matchday.KikLeagueMatchdayFragmentBuilder;
import com.tickaroo.kickerlib.league.statistics.KikLeagueStatisticsFragmentBuilder;
import com.tickaroo.kickerlib.league.table.KikLeagueTableFragmentBuilder;
import com.tickaroo.kickerlib.league.teaser.KikLeagueTeaserFragmentBuilder;
import com.tickaroo.kickerlib.league.transfermarket.KikLeagueTransferMarketFragmentBuilder;
import com.tickaroo.kickerlib.tennis.player.playerranking.KikTennisRankingFragmentBuilder;
import com.tickaroo.kickerlib.tennis.tournament.list.KikTennisTournamentListFragmentBuilder;
import com.tickaroo.kickerlib.utils.KikStringUtils;

/**
 * The tab adapter for {@link KikSportsActivity}
 */
public class KikSportsTabAdapter extends KikBaseRessortAdapter {

    /**
     * The id of the season
     */
    private String seasonId;

    /**
     * Forwards the fragment manager and context to KikBaseRessortAdapter, which holds the ressorts
     * list that getItem reads.
     */
    public KikSportsTabAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    /**
     * Kept as given, null included; getItem swaps null for "0" each time it uses the value.
     */
    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is used directly as an index into ressorts, so it must lie within the list
        // the activity set. The equals checks below are called on the constants, so a null ressort
        // type matches no branch and falls through to super.
        KikRessort ressort = ressorts.get(position);
        if (KikRessort.TYPE_MATCHDAY.equals(ressort.getType())) {
            // For example, a matchday ressort with a null season id builds its fragment with
            // season "0", plus the ressort's league id, sport id and type.
            KikLeagueMatchdayFragmentBuilder kikFragmentBuilder = new KikLeagueMatchdayFragmentBuilder(seasonId != null ? seasonId : "0");
            return kikFragmentBuilder
                    .leagueId(ressort.getLeagueId())
                    .sportId(ressort.getSportId())
                    .ressortType(ressort.getType())
                    .build();
        } else if (KikRessort.TYPE_STANDING.equals(ressort.getType())) {
            // Every standing tab passes TYPE_LIVECONFERENCE_TABLE as the second constructor
            // argument, whatever the ressort's own type is; the ressort's own type goes to
            // ressortType.
            KikLeagueTableFragmentBuilder leagueTableBuilder = new KikLeagueTableFragmentBuilder(seasonId != null ? seasonId : "0",
                    KikRessort.TYPE_LIVECONFERENCE_TABLE);
            // The round id is only set when it is non-empty, so otherwise the builder keeps its
            // own value.
            if (KikStringUtils.isNotEmpty(ressort.getCurrentRoundId())) {
                leagueTableBuilder.currentRoundId(ressort.getCurrentRoundId());
            }
            return leagueTableBuilder
                    .leagueId(ressort.getLeagueId())
                    .sportId(ressort.getSportId())
                    .ressortType(ressort.getType())
                    .build();
        } else if (KikRessort.TYPE_TEAMS.equals(ressort.getType())) {
            // The clubs page takes only the league and season, for example leagueId "1" with a
            // null season id gives ("1", "0"); it gets no sport id or ressort type.
            return new KikLeagueClubsFragmentBuilder(ressort.getLeagueId(), seasonId != null ? seasonId : "0").build();
        } else if (KikRessort.TYPE_STATISTICS.equals(ressort.getType())) {
            // Unlike the standing branch, the current round id is passed into the constructor
            // unchecked, so it may be null or empty here.
            KikLeagueStatisticsFragmentBuilder kikLeagueStatisticsFragmentBuilder = new KikLeagueStatisticsFragmentBuilder(ressort.getCurrentRoundId(),
                    seasonId !=
                            null ? seasonId : "0");
            return kikLeagueStatisticsFragmentBuilder
                    .leagueId(ressort.getLeagueId())
                    .sportId(ressort.getSportId())
                    .ressortType(ressort.getType())
                    .build();
        } else if (KikRessort.TYPE_TRANSFERS.equals(ressort.getType())) {
            // The transfer market page takes no season id.
            return new KikLeagueTransferMarketFragmentBuilder()
                    .leagueId(ressort.getLeagueId())
                    .sportId(ressort.getSportId())
                    .ressortType(ressort.getType())
                    .build();
        } else if (KikRessort.TYPE_RACELIST.equals(ressort.getType())) {
            KikF1RaceListFragmentBuilder fragmentBuilder = new KikF1RaceListFragmentBuilder();
            // The three F1 branches set the league id only when it is non-empty, then always set
            // the sport id and ressort type; none of them uses the season id.
            if (KikStringUtils.isNotEmpty(ressort.getLeagueId())) {
                fragmentBuilder.leagueId(ressort.getLeagueId());
            }
            return fragmentBuilder
                    .sportId(ressort.getSportId())
                    .ressortType(ressort.getType())
                    .build();
        } else if (KikRessort.TYPE_DRIVER_RANKING.equals(ressort.getType())) {
            KikF1DriverRankingFragmentBuilder fragmentBuilder = new KikF1DriverRankingFragmentBuilder();
            if (KikStringUtils.isNotEmpty(ressort.getLeagueId())) {
                fragmentBuilder.leagueId(ressort.getLeagueId());
            }
            return fragmentBuilder
                    .sportId(ressort.getSportId())
                    .ressortType(ressort.getType())
                    .build();
        } else if (KikRessort.TYPE_TEAM_RANKING.equals(ressort.getType())) {
            KikF1TeamRankingFragmentBuilder fragmentBuilder = new KikF1TeamRankingFragmentBuilder();
            if (KikStringUtils.isNotEmpty(ressort.getLeagueId())) {
                fragmentBuilder.leagueId(ressort.getLeagueId());
            }
            return fragmentBuilder
                    .sportId(ressort.getSportId())
                    .ressortType(ressort.getType())
                    .build();
        } else if (KikRessort.TYPE_TOURNAMENT_LIST.equals(ressort.getType())) {
            // The tennis tournament list and ranking pages take the ressort's tag as their
            // constructor argument and set the league id only when it is non-empty.
            KikTennisTournamentListFragmentBuilder fragmentBuilder = new KikTennisTournamentListFragmentBuilder(ressort.getTag());
            if (KikStringUtils.isNotEmpty(ressort.getLeagueId())) {
                fragmentBuilder.leagueId(ressort.getLeagueId());
            }
            return fragmentBuilder
                    .sportId(ressort.getSportId())
                    .ressortType(ressort.getType())
                    .build();
        } else if (KikRessort.TYPE_RANKING.equals(ressort.getType())) {
            KikTennisRankingFragmentBuilder fragmentBuilder = new KikTennisRankingFragmentBuilder(ressort.getTag());
            if (KikStringUtils.isNotEmpty(ressort.getLeagueId())) {
                fragmentBuilder.leagueId(ressort.getLeagueId());
            }
            return fragmentBuilder
                    .sportId(ressort.getSportId())
                    .ressortType(ressort.getType())
                    .build();
        } else if (KikRessort.TYPE_LEAGUE_LIST.equals(ressort.getType())) {
            KikLeagueListPageFragmentBuilder fragmentBuilder = new KikLeagueListPageFragmentBuilder();
            // The league list page is keyed by ressort id and sport id only; no league id or type
            // is passed.
            return fragmentBuilder.ressortId(ressort.getRessortId())
                    .sportId(ressort.getSportId())
                    .build();
        } else if (KikRessort.TYPE_LEAGUE_TEASER.equals(ressort.getType())) {
            // The teaser page needs only the league id.
            return new KikLeagueTeaserFragmentBuilder(ressort.getLeagueId()).build();
        } else if (KikRessort.TYPE_AMATEURE.equals(ressort.getType())) {

            // Reached by the three tabs that KikSportsActivity generates. Each one is
            // distinguished by its amateurtype, and all of them pass the same fixed "Amateure"
            // string.
            return new KikAmateurLeagueListFragmentBuilder(ressort.getAmateurtype(), "Amateure")
                    .leagueId(ressort.getLeagueId())
                    .sportId(ressort.getSportId())
                    .build();
        }
        // Types not handled above are left to KikBaseRessortAdapter.
        return super.getItem(position);
    }
}
