/*
 * Chooses the fragment for each tab from the ressort at that position, using the ressort tag as
 * the tournament id. Info tabs get the tournament info fragment, and the three match tabs get a
 * matches fragment whose opt code "0", "1" or "2" the matches presenter later turns into the live,
 * singles or doubles header prefix. Any other ressort type falls back to the base adapter.
 */
package com.tickaroo.kickerlib.tennis.tournament.details;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.tennis.tournament.KikTennisMatchesFragmentBuilder;
import com.tickaroo.kickerlib.tennis.tournament.info.KikTennisTournamentInfoFragmentBuilder;

public class KikTennisTournamentDetailTabAdapter extends KikBaseRessortAdapter {

    public KikTennisTournamentDetailTabAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    @Override
    public Fragment getItem(int position) {
        // ressorts comes from the base adapter; position must be a valid index into it.
        KikRessort ressort = ressorts.get(position);

        if (KikRessort.TYPE_TOURNAMENT_INFO.equals(ressort.getType())) {
            return new KikTennisTournamentInfoFragmentBuilder(ressort.getTag())
                    .ressortType(ressort.getType())
                    .build();
        } else if (KikRessort.TYPE_TENNIS_MATCHES_LIVE.equals(ressort.getType())) {
            // These opt codes must stay in step with the codes KikTennisMatchesPresenter compares
            // against.
            return new KikTennisMatchesFragmentBuilder()
                    .opt("0")
                    .ressortType(ressort.getType())
                    .tournamentId(ressort.getTag())
                    .build();
        } else if (KikRessort.TYPE_TENNIS_MATCHES_SINGLES.equals(ressort.getType())) {
            return new KikTennisMatchesFragmentBuilder()
                    .opt("1")
                    .ressortType(ressort.getType())
                    .tournamentId(ressort.getTag())
                    .build();
        } else if (KikRessort.TYPE_TENNIS_MATCHES_DOUBLES.equals(ressort.getType())) {
            return new KikTennisMatchesFragmentBuilder()
                    .opt("2")
                    .ressortType(ressort.getType())
                    .tournamentId(ressort.getTag())
                    .build();
        } else {
            // Unknown ressort types keep the base adapter's fragment.
            return super.getItem(position);
        }
    }

}
