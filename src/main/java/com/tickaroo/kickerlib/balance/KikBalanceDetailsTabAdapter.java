/*
 * Picks the fragment for each balance tab from the type of the ressort at that position, handing
 * on its league and team ids. The cards, goals and games types each map to their own fragment
 * builder. The four home/away wins/losses types share the wins builder and differ only in its two
 * flags. Any other type falls through to the base adapter.
 */
package com.tickaroo.kickerlib.balance;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tickaroo.kickerlib.balance.cards.KikBalanceCardsFragmentBuilder;
import com.tickaroo.kickerlib.balance.games.KikBalanceGamesFragmentBuilder;
import com.tickaroo.kickerlib.balance.goals.KikBalanceGoalsFragmentBuilder;
import com.tickaroo.kickerlib.balance.wins.KikBalanceWinsFragmentBuilder;
import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;

public class KikBalanceDetailsTabAdapter extends KikBaseRessortAdapter {

    public KikBalanceDetailsTabAdapter(FragmentManager fm, Context context) {
        super(fm, context);
    }

    @Override
    public Fragment getItem(int position) {
        final KikRessort ressort = getRessortAtPosition(position);

        // getType() is called without a null check, so a ressort with a null type throws here
        // rather than reaching the fallback.
        if (ressort.getType().equals(KikRessort.TYPE_BALANCE_MOST_CARDS)) {
            return new KikBalanceCardsFragmentBuilder(ressort.getLeagueId(), ressort.getTeamId()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_BALANCE_MOST_GOALS)) {
            return new KikBalanceGoalsFragmentBuilder(ressort.getLeagueId(), ressort.getTeamId()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_BALANCE_MOST_GAMES)) {
            return new KikBalanceGamesFragmentBuilder(ressort.getLeagueId(), ressort.getTeamId()).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_BALANCE_HIGHEST_HOME_WINS)) {
            // The first flag is true for home and false for away, and the last flag is true for
            // wins and false for losses. For example, the highest home wins type becomes (true,
            // leagueId, teamId, true).
            return new KikBalanceWinsFragmentBuilder(true, ressort.getLeagueId(), ressort.getTeamId(), true).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_BALANCE_HIGHEST_AWAY_WINS)) {
            return new KikBalanceWinsFragmentBuilder(false, ressort.getLeagueId(), ressort.getTeamId(), true).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_BALANCE_HIGHEST_HOME_LOSTS)) {
            return new KikBalanceWinsFragmentBuilder(true, ressort.getLeagueId(), ressort.getTeamId(), false).build();
        } else if (ressort.getType().equals(KikRessort.TYPE_BALANCE_HIGHEST_AWAY_LOSTS)) {
            // Highest away losses sets both flags to false.
            return new KikBalanceWinsFragmentBuilder(false, ressort.getLeagueId(), ressort.getTeamId(), false).build();
        }
        // Types not matched above are left to the base adapter.
        return super.getItem(position);
    }
}
