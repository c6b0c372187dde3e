/*
 * Creates the fragment for each statistics tab by looking up the KikRessort at the given position
 * and branching on its type string. Home-table and away-table types, and any type that matches no
 * branch, get a league table fragment keyed by season. The nine player-ranking types each get
 * their own fragment builder keyed by league and season. Every fragment receives the adapter's
 * shared team id and the ressort's sport id, each passed only when non-empty. Table fragments may
 * also get the round and league ids, so one adapter instance scopes all its tabs to the same
 * season, league and team.
 */
package com.tickaroo.kickerlib.statistics;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.league.table.KikLeagueTableFragmentBuilder;
import com.tickaroo.kickerlib.statistics.playerranking.cards.KikStatisticCardsFragmentBuilder;
import com.tickaroo.kickerlib.statistics.playerranking.distance.KikStatisticDistanceFragmentBuilder;
import com.tickaroo.kickerlib.statistics.playerranking.elevenofday.KikStatisticElevenOfDayFragmentBuilder;
import com.tickaroo.kickerlib.statistics.playerranking.games.KikStatisticGamesFragmentBuilder;
import com.tickaroo.kickerlib.statistics.playerranking.goalhunter.KikStatisticGoalhunterFragmentBuilder;
import com.tickaroo.kickerlib.statistics.playerranking.manofday.KikStatisticManOfDayFragmentBuilder;
import com.tickaroo.kickerlib.statistics.playerranking.penalty.KikStatisticPenaltyFragmentBuilder;
import com.tickaroo.kickerlib.statistics.playerranking.player.KikStatisticPlayerFragmentBuilder;
import com.tickaroo.kickerlib.statistics.playerranking.scorer.KikStatisticScorerFragmentBuilder;
import com.tickaroo.kickerlib.utils.KikStringUtils;

import java.util.List;

public class KikStatisticTabAdapter extends KikBaseRessortAdapter {

    /**
     * Ids fixed at construction and shared by every fragment getItem builds; seasonId goes to
     * every builder constructor, leagueId goes to every ranking builder constructor even when
     * empty, and the rest are passed only when non-empty.
     */
    private final String seasonId;
    private final String leagueId;
    private final String matchdayId;
    private final String teamId;

    public KikStatisticTabAdapter(FragmentManager fm, Context context, List<KikRessort> ressorts, String seasonId, String leagueId, String matchdayId, String teamId) {
        super(fm, context);
        // Assigns the tab list held by the base adapter once super has returned; getItem reads the
        // entry at the requested position, so a position past its end throws
        // IndexOutOfBoundsException.
        this.ressorts = ressorts;
        this.seasonId = seasonId;
        this.leagueId = leagueId;
        this.matchdayId = matchdayId;
        this.teamId = teamId;
    }

    /**
     * Compares the ressort type with each KikRessort constant in turn and returns on the first
     * match; a null type throws NullPointerException at the first equals call. Example: a
     * TYPE_STATISTICS_SCORER ressort with an empty teamId and a set sport id yields a scorer
     * fragment built from leagueId, seasonId, the sport id and the scorer type, with no team id.
     */
    @Override @SuppressWarnings("all")
    public Fragment getItem(int position) {
        KikRessort ressort = ressorts.get(position);

        if(ressort.getType().equals(KikRessort.TYPE_STATISTICS_HOMETABLE)) {
            // The table variant is given twice, as the constructor argument and again through
            // ressortType below; in this branch both are the home-table constant.
            KikLeagueTableFragmentBuilder leagueTableFragmentBuilder = new KikLeagueTableFragmentBuilder(seasonId, KikRessort.TYPE_STATISTICS_HOMETABLE);

            // Each optional id is set only when KikStringUtils.isNotEmpty accepts it, so otherwise
            // the builder keeps its own default; the same four checks repeat in the away-table and
            // fallback branches.
            if (KikStringUtils.isNotEmpty(matchdayId)) { leagueTableFragmentBuilder.currentRoundId(matchdayId); }
            if (KikStringUtils.isNotEmpty(leagueId))   { leagueTableFragmentBuilder.leagueId(leagueId); }
            if (KikStringUtils.isNotEmpty(teamId))     { leagueTableFragmentBuilder.teamId(teamId); }
            if (KikStringUtils.isNotEmpty(ressort.getSportId())) { leagueTableFragmentBuilder.sportId(ressort.getSportId());}

            return leagueTableFragmentBuilder
                    .ressortType(ressort.getType())
                    .build();
        } else if(ressort.getType().equals(KikRessort.TYPE_STATISTICS_AWAYTABLE)) {
            // Same as the home branch except that the away-table constant goes to the constructor.
            KikLeagueTableFragmentBuilder leagueTableFragmentBuilder = new KikLeagueTableFragmentBuilder(seasonId, KikRessort.TYPE_STATISTICS_AWAYTABLE);

            if (KikStringUtils.isNotEmpty(matchdayId)) { leagueTableFragmentBuilder.currentRoundId(matchdayId); }
            if (KikStringUtils.isNotEmpty(leagueId)) { leagueTableFragmentBuilder.leagueId(leagueId); }
            if (KikStringUtils.isNotEmpty(teamId)) { leagueTableFragmentBuilder.teamId(teamId); }
            if (KikStringUtils.isNotEmpty(ressort.getSportId())) {leagueTableFragmentBuilder.sportId(ressort.getSportId());}

            return leagueTableFragmentBuilder
                    .ressortType(ressort.getType())
                    .build();
        } else if (ressort.getType().equals(KikRessort.TYPE_STATISTICS_CARDS)) {
            // Ranking builders get leagueId in the constructor whether or not it is empty and
            // never receive matchdayId; only team and sport ids are optional. The eight branches
            // below follow this pattern with their own builder class.
            KikStatisticCardsFragmentBuilder fragmentBuilder = new KikStatisticCardsFragmentBuilder(leagueId, seasonId);

            if (KikStringUtils.isNotEmpty(teamId)) { fragmentBuilder.teamId(teamId); }
            if (KikStringUtils.isNotEmpty(ressort.getSportId())) {fragmentBuilder.sportId(ressort.getSportId());}
            return fragmentBuilder.ressortType(ressort.getType()).build();

        } else if (ressort.getType().equals(KikRessort.TYPE_STATISTICS_GOALHUNTER)) {
            KikStatisticGoalhunterFragmentBuilder fragmentBuilder = new KikStatisticGoalhunterFragmentBuilder(leagueId, seasonId);

            if (KikStringUtils.isNotEmpty(teamId)) { fragmentBuilder.teamId(teamId); }
            if (KikStringUtils.isNotEmpty(ressort.getSportId())) {fragmentBuilder.sportId(ressort.getSportId());}
            return fragmentBuilder.ressortType(ressort.getType()).build();

        } else if (ressort.getType().equals(KikRessort.TYPE_STATISTICS_PLAYER)) {
            KikStatisticPlayerFragmentBuilder fragmentBuilder = new KikStatisticPlayerFragmentBuilder(leagueId, seasonId);

            if (KikStringUtils.isNotEmpty(teamId)) { fragmentBuilder.teamId(teamId); }
            if (KikStringUtils.isNotEmpty(ressort.getSportId())) {fragmentBuilder.sportId(ressort.getSportId());}
            return fragmentBuilder.ressortType(ressort.getType()).build();

        } else if (ressort.getType().equals(KikRessort.TYPE_STATISTICS_SCORER)) {
            KikStatisticScorerFragmentBuilder fragmentBuilder = new KikStatisticScorerFragmentBuilder(leagueId, seasonId);

            if (KikStringUtils.isNotEmpty(teamId)) { fragmentBuilder.teamId(teamId); }
            if (KikStringUtils.isNotEmpty(ressort.getSportId())) {fragmentBuilder.sportId(ressort.getSportId());}
            return fragmentBuilder.ressortType(ressort.getType()).build();

        } else if (ressort.getType().equals(KikRessort.TYPE_STATISTICS_GAMES)) {
            KikStatisticGamesFragmentBuilder fragmentBuilder = new KikStatisticGamesFragmentBuilder(leagueId, seasonId);

            if (KikStringUtils.isNotEmpty(teamId)) { fragmentBuilder.teamId(teamId); }
            if (KikStringUtils.isNotEmpty(ressort.getSportId())) {fragmentBuilder.sportId(ressort.getSportId());}
            return fragmentBuilder.ressortType(ressort.getType()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_STATISTICS_PENALTY)){
            KikStatisticPenaltyFragmentBuilder fragmentBuilder = new KikStatisticPenaltyFragmentBuilder(leagueId, seasonId);

            if (KikStringUtils.isNotEmpty(teamId)) { fragmentBuilder.teamId(teamId); }
            if (KikStringUtils.isNotEmpty(ressort.getSportId())) {fragmentBuilder.sportId(ressort.getSportId());}
            return fragmentBuilder.ressortType(ressort.getType()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_STATISTICS_ELEVEN_OF_DAY)){
            KikStatisticElevenOfDayFragmentBuilder fragmentBuilder = new KikStatisticElevenOfDayFragmentBuilder(leagueId, seasonId);

            if (KikStringUtils.isNotEmpty(teamId)) { fragmentBuilder.teamId(teamId); }
            if (KikStringUtils.isNotEmpty(ressort.getSportId())) {fragmentBuilder.sportId(ressort.getSportId());}
            return fragmentBuilder.ressortType(ressort.getType()).build();

        } else if (ressort.getType().equals(KikRessort.TYPE_STATISTICS_MAN_OF_DAY)){
            KikStatisticManOfDayFragmentBuilder fragmentBuilder = new KikStatisticManOfDayFragmentBuilder(leagueId, seasonId);

            if (KikStringUtils.isNotEmpty(teamId)) { fragmentBuilder.teamId(teamId); }
            if (KikStringUtils.isNotEmpty(ressort.getSportId())) {fragmentBuilder.sportId(ressort.getSportId());}
            return fragmentBuilder.ressortType(ressort.getType()).build();

        } else if (ressort.getType().equals(KikRessort.TYPE_STATISTICS_DISTANCE)){
            KikStatisticDistanceFragmentBuilder fragmentBuilder = new KikStatisticDistanceFragmentBuilder(leagueId, seasonId);

            if (KikStringUtils.isNotEmpty(teamId)) { fragmentBuilder.teamId(teamId); }
            if (KikStringUtils.isNotEmpty(ressort.getSportId())) {fragmentBuilder.sportId(ressort.getSportId());}
            return fragmentBuilder.ressortType(ressort.getType()).build();
        }

        // Reached for any type no branch matched: the table is constructed with the away-table
        // constant, while ressortType below still carries the ressort's own type. Example: an
        // unmatched type X gives a table fragment constructed as an away table with ressortType X.
        KikLeagueTableFragmentBuilder leagueTableFragmentBuilder = new KikLeagueTableFragmentBuilder(seasonId, KikRessort.TYPE_STATISTICS_AWAYTABLE);

        if (KikStringUtils.isNotEmpty(matchdayId)) { leagueTableFragmentBuilder.currentRoundId(matchdayId); }
        if (KikStringUtils.isNotEmpty(leagueId))   { leagueTableFragmentBuilder.leagueId(leagueId); }
        if (KikStringUtils.isNotEmpty(teamId))     { leagueTableFragmentBuilder.teamId(teamId); }
        if (KikStringUtils.isNotEmpty(ressort.getSportId())) { leagueTableFragmentBuilder.sportId(ressort.getSportId());}

        return leagueTableFragmentBuilder
                .ressortType(ressort.getType())
                .build();
    }
}
