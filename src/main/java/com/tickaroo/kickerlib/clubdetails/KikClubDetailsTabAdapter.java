/*
 * Picks the fragment for each club-details tab from the type string of the ressort at that
 * position. It builds the fragment with whichever of the ressort's team, league and sport ids or
 * tag that type needs. Any type not matched here is left to the base adapter.
 */
package com.tickaroo.kickerlib.clubdetails;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.clubdetails.info.KikTeamInfoFragmentBuilder;
import com.tickaroo.kickerlib.clubdetails.news.KikClubNewsFragmentBuilder;
import com.tickaroo.kickerlib.clubdetails.roster.KikRosterFragmentBuilder;
import com.tickaroo.kickerlib.clubdetails.schedule.KikScheduleFragmentBuilder;
import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.league.transfermarket.KikLeagueTransferMarketFragmentBuilder;
import com.tickaroo.kickerlib.socialmedia.KikSocialMediaFragmentBuilder;
import com.tickaroo.kickerlib.web.KikWebViewFragmentBuilder;

public class KikClubDetailsTabAdapter extends KikBaseRessortAdapter {

    public KikClubDetailsTabAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    @Override
    public Fragment getItem(int position) {
        // ressorts is the list inherited from the base adapter, so position must be a valid index
        // into it.
        KikRessort ressort = ressorts.get(position);

        // Each comparison calls equals on the constant, so a ressort with a null type matches no
        // branch and falls through to the base adapter.
        if (KikRessort.TYPE_CLUB_DETAILS_INFO.equals(ressort.getType())) {
            return new KikTeamInfoFragmentBuilder(ressort.getLeagueId(), ressort.getTeamId()).build();
        }
        // The first branch returns, so this plain if behaves the same as the else-if chain that
        // follows.
        if (KikRessort.TYPE_TRANSFERS.equals(ressort.getType())) {
            return new KikLeagueTransferMarketFragmentBuilder()
                    .teamId(ressort.getTeamId())
                    .leagueId(ressort.getLeagueId())
                    .ressortType(ressort.getType())
                    .build();
        }
        else if (KikRessort.TYPE_CLUB_DETAILS_SQUAD_ROSTER.equals(ressort.getType())) {
            return new KikRosterFragmentBuilder(ressort.getLeagueId(), "0", ressort.getTeamId()).build();
        }
        else if (KikRessort.TYPE_CLUB_DETAILS_SCHEDULE.equals(ressort.getType())) {
            return new KikScheduleFragmentBuilder(ressort.getTeamId())
                    .ressortType(ressort.getType())
                    .leagueId(ressort.getLeagueId())
                    .sportId(ressort.getSportId())
                    .build();
        }
        else if (KikRessort.TYPE_CLUB_NEWS.equals(ressort.getType())) {

            return new KikClubNewsFragmentBuilder(ressort.getTeamId()).leagueId(ressort.getLeagueId()).ressortType(ressort.getType()).sportId(ressort.getSportId()).build();
        }
        else if (KikRessort.TYPE_CLUB_DETAILS_SOCIALMEDIA.equals(ressort.getType())) {
            // Social media tabs pass only the team id, together with a fixed object type.
            return new KikSocialMediaFragmentBuilder(ressort.getTeamId()).objType("verein").build();
        }
        else if (KikRessort.TYPE_WEBVIEW.equals(ressort.getType())) {
            // Web view tabs are keyed by the ressort's tag rather than by a team id, and they
            // carry the ressort's force-internal flag.
            return new KikWebViewFragmentBuilder(ressort.getTag()).forceInternal(ressort.isForceInternal()).build();
        }
        else {
            // Types not handled here, including a null type, get whatever fragment the base
            // adapter provides.
            return super.getItem(position);
        }
    }
}
