/*
 * Maps each game-details tab to the fragment that shows it. getItem takes the KikRessort at the
 * given position from the inherited ressorts list and compares its type against a chain of type
 * constants and literal strings. On a match it builds that tab's fragment through its argument
 * builder, passing whichever of the ressort's tag, league, sport, season and type the fragment
 * needs. A type that matches no branch is handled by the base adapter's getItem.
 */
package com.tickaroo.kickerlib.gamedetails;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.gamedetails.comparison.KikGameDetailsComparisonFragmentBuilder;
import com.tickaroo.kickerlib.gamedetails.history.KikGameDetailsHistoryFragmentBuilder;
import com.tickaroo.kickerlib.gamedetails.images.KikGameImagesFragmentBuilder;
import com.tickaroo.kickerlib.gamedetails.info.KikGameInfoFragmentBuilder;
import com.tickaroo.kickerlib.gamedetails.lineup.KikGameLineUpOverviewFragmentBuilder;
import com.tickaroo.kickerlib.gamedetails.liveticker.KikLiveTickerFragmentBuilder;
import com.tickaroo.kickerlib.gamedetails.opta.KikGameOptaFragmentBuilder;
import com.tickaroo.kickerlib.gamedetails.preview.KikGamePreviewFragmentBuilder;
import com.tickaroo.kickerlib.league.table.KikLeagueTableFragmentBuilder;
import com.tickaroo.kickerlib.livecenter.conference.fragment.KikLiveConferenceFragmentBuilder;
import com.tickaroo.kickerlib.news.details.KikNewsDocumentFragmentBuilder;
import com.tickaroo.kickerlib.socialmedia.KikSocialMediaFragmentBuilder;
import com.tickaroo.kickerlib.statistics.playerranking.distance.KikStatisticDistanceFragmentBuilder;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;

public class KikGameDetailsAdapter extends KikBaseRessortAdapter {

    public KikGameDetailsAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie within the inherited ressorts list, or the lookup throws before
        // any type check. Every comparison below puts the constant or literal first, so a null
        // type matches nothing and reaches the base case instead of throwing.
        KikRessort ressort = ressorts.get(position);

        // create certain Fragments depending on type of Ressort
        if (KikRessort.TYPE_GAMEDETAILS_ANALYSE.equals(ressort.getType())) {
            // The first argument is a fresh random number on each call, so two fragments built for
            // the same ressort get different values. The tag goes in second and 0 third.
            return new KikNewsDocumentFragmentBuilder(KikMathUtils.randomInt(), ressort.getTag(), 0)
                .ressort(ressort).track(true).build();
        } else if (KikRessort.TYPE_GAMEDETAILS_LIVETICKER.equals(ressort.getType())) {
            return new KikLiveTickerFragmentBuilder(ressort.getTag()).ressortType(ressort.getType()).ressort(ressort).build();
        } else if (KikRessort.TYPE_GAMEDETAILS_OPTA.equals(ressort.getType())) {
            return new KikGameOptaFragmentBuilder(ressort.getTag()).ressortType(ressort.getType()).leagueId(ressort.getLeagueId()).sportId(ressort.getSportId()).build();
        } else if (KikRessort.TYPE_GAMEDETAILS_LINEUP.equals(ressort.getType())) {
            return new KikGameLineUpOverviewFragmentBuilder(ressort.getTag()).ressortType(ressort.getType()).leagueId(ressort.getLeagueId()).sportId(ressort.getSportId()).build();
        } else if (KikRessort.TYPE_GAME_DETAILS_QUICK_INFO.equals(ressort.getType())) {
            return new KikGameInfoFragmentBuilder(ressort.getTag()).ressortType(ressort.getType()).leagueId(ressort.getLeagueId()).sportId(ressort.getSportId()).ressortType(ressort.getType()).build();
        } else if (KikRessort.TYPE_GAMEDETAILS_PREVIEW.equals(ressort.getType())) {
            return new KikGamePreviewFragmentBuilder(ressort.getTag()).ressortType(ressort.getType()).leagueId(ressort.getLeagueId()).sportId(ressort.getSportId()).build();
        } else if (KikRessort.TYPE_GAMEDETAILS_IMAGES.equals(ressort.getType())) {
            return new KikGameImagesFragmentBuilder(ressort.getTag()).ressortType(ressort.getType()).leagueId(ressort.getLeagueId()).sportId(ressort.getSportId()).build();
        } else if (KikRessort.TYPE_GAMEDETAILS_TABLE.equals(ressort.getType())) {
            // This branch runs only when the type equals TYPE_GAMEDETAILS_TABLE, so passing the
            // constant here gives the same value as ressort.getType().
            KikLeagueTableFragmentBuilder leagueTableFragmentBuilder = new KikLeagueTableFragmentBuilder(ressort.getSeasonId(), KikRessort.TYPE_GAMEDETAILS_TABLE);
            // The round and team ids reach the builder only when they are non-empty. An empty or
            // null id is skipped rather than passed through.
            if (KikStringUtils.isNotEmpty(ressort.getCurrentRoundId())) {
                leagueTableFragmentBuilder.currentRoundId(ressort.getCurrentRoundId());
            }
            if (KikStringUtils.isNotEmpty(ressort.getTeamId())) {
                leagueTableFragmentBuilder.teamId(ressort.getTeamId());
            }
            // Unlike the round and team ids, the highlighted home and guest teams and the round
            // name are passed as they are, even when null.
            return leagueTableFragmentBuilder.leagueId(ressort.getLeagueId()).sportId(ressort.getSportId())
                    .homeTeamId(ressort.getHighlightedHomeTeam()).guestTeamId(ressort.getHighlightedGuestTeam())
                    .currentRoundName(ressort.getCurrentRoundName()).ressortType(ressort.getType()).build();
        } else if ("conference_tab".equals(ressort.getType())) {
            return new KikLiveConferenceFragmentBuilder().leagueId(ressort.getLeagueId()).sportId(ressort.getSportId()).ressortType(ressort.getType()).build();
        } else if ("current_results_tab".equals(ressort.getType())) {
            return new KikGameDetailsHistoryFragmentBuilder(ressort.getTag()).leagueId(ressort.getLeagueId()).sportId(ressort.getSportId()).ressortType(ressort.getType()).build();
        } else if ("comparison_tab".equals(ressort.getType())) {
            // The ressort tag becomes the comparison builder's required sspId, which the
            // comparison fragment later returns as its game id.
            return new KikGameDetailsComparisonFragmentBuilder(ressort.getTag()).leagueId(ressort.getLeagueId()).sportId(ressort.getSportId()).ressortType(ressort.getType()).build();
        } else if (KikRessort.TYPE_GAMEDETAILS_SOCIALMEDIA.equals(ressort.getType())) {
            // The social media tab receives only the tag and a fixed object type, with no league,
            // sport or ressort type.
            return new KikSocialMediaFragmentBuilder(ressort.getTag()).objType("spielpaarung").build();
        } else if ("toprunners_tab".equals(ressort.getType())) {
            // League and season are constructor arguments here, and the ressort tag is passed as
            // the match id.
            return new KikStatisticDistanceFragmentBuilder(ressort.getLeagueId(), ressort.getSeasonId()).sportId(ressort.getSportId()).ressortType(ressort.getType()).matchId(ressort.getTag()).build();
        } else {
            // Unknown types and null types reach this call.
            return super.getItem(position);
        }
    }
}
