/*
 * Packs the all-games fragment's four required string arguments into a Bundle and reads them back.
 * build hands the builder's own Bundle to a new fragment, and injectArguments, called from the
 * fragment's init, checks that each key is present and copies it into the fragment's
 * package-private fields. The key strings used here must match between the constructor and
 * injectArguments.
 */
package com.tickaroo.kickerlib.league.allteamgames;

import android.os.Bundle;

public final class KikAllTeamGamesFragmentBuilder {
    private final android.os.Bundle mArguments;

    public KikAllTeamGamesFragmentBuilder(String currentRound, String leagueId, String seasonId, String teamId) {
        mArguments = new Bundle();
        mArguments.putString("currentRound", currentRound);
        mArguments.putString("leagueId", leagueId);
        mArguments.putString("seasonId", seasonId);
        mArguments.putString("teamId", teamId);
    }

    public static KikAllTeamGamesFragment newKikAllTeamGamesFragment(String currentRound, String leagueId, String seasonId, String teamId) {
        return new KikAllTeamGamesFragmentBuilder(currentRound, leagueId, seasonId, teamId)
                .build();
    }

    public Bundle buildBundle() {
        // A copy is returned, so callers can change it without touching the builder's bundle.
        return new Bundle(mArguments);
    }

    public static final void injectArguments(KikAllTeamGamesFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            // No arguments at all means the fragment was created without this builder.
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // containsKey checks presence only: a key put with a null value passes and leaves the
        // field null.
        if (!args.containsKey("currentRound")) {
            throw new IllegalStateException("required argument currentRound is not set");
        }
        fragment.currentRound = args.getString("currentRound");
        if (!args.containsKey("seasonId")) {
            throw new IllegalStateException("required argument seasonId is not set");
        }
        fragment.seasonId = args.getString("seasonId");
        if (!args.containsKey("leagueId")) {
            throw new IllegalStateException("required argument leagueId is not set");
        }
        fragment.leagueId = args.getString("leagueId");
        if (!args.containsKey("teamId")) {
            throw new IllegalStateException("required argument teamId is not set");
        }
        fragment.teamId = args.getString("teamId");
    }

    public KikAllTeamGamesFragment build() {
        KikAllTeamGamesFragment fragment = new KikAllTeamGamesFragment();
        // Unlike buildBundle, the builder's bundle itself is handed over, not a copy.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
