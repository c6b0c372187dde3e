/*
 * Packs the clubs fragment's arguments into a Bundle and reads them back: leagueId and seasonId
 * are required, ressortId is optional and added through a chained setter. injectArguments, called
 * from the fragment's onCreate, throws when a required key is missing and copies the values into
 * the fragment's fields.
 */
package com.tickaroo.kickerlib.league.clubs;

import android.os.Bundle;

public final class KikLeagueClubsFragmentBuilder {
    private final android.os.Bundle mArguments;

    public KikLeagueClubsFragmentBuilder(String leagueId, String seasonId) {
        mArguments = new Bundle();
        mArguments.putString("leagueId", leagueId);
        mArguments.putString("seasonId", seasonId);
    }

    public static KikLeagueClubsFragment newKikLeagueClubsFragment(String leagueId, String seasonId) {
        return new KikLeagueClubsFragmentBuilder(leagueId, seasonId)
                .build();
    }

    public KikLeagueClubsFragmentBuilder ressortId(String ressortId) {
        // A null ressortId adds no key, so injectArguments leaves the fragment's ressortId unset.
        if (ressortId != null) {
            mArguments.putString("ressortId", ressortId);
        }
        return this;
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    public static final void injectArguments(KikLeagueClubsFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Optional key: when it is absent the field is not touched.
        if (args != null && args.containsKey("ressortId")) {
            fragment.ressortId = args.getString("ressortId");
        }
        // Required keys are checked for presence only; a stored null still passes.
        if (!args.containsKey("seasonId")) {
            throw new IllegalStateException("required argument seasonId is not set");
        }
        fragment.seasonId = args.getString("seasonId");
        if (!args.containsKey("leagueId")) {
            throw new IllegalStateException("required argument leagueId is not set");
        }
        fragment.leagueId = args.getString("leagueId");
    }

    public KikLeagueClubsFragment build() {
        KikLeagueClubsFragment fragment = new KikLeagueClubsFragment();
        // The builder's own bundle is set on the fragment, not a copy as in buildBundle.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
