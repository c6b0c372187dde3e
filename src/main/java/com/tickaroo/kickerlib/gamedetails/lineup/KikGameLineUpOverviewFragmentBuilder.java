/*
 * Builds the overview fragment's argument Bundle and copies it back into the fragment's fields.
 * The constructor stores the required matchId, and leagueId, ressortType and sportId are stored
 * only when non-null, so injectArguments leaves those fields unset when they were never given.
 * build attaches this builder's own Bundle, while buildBundle returns a copy.
 */
package com.tickaroo.kickerlib.gamedetails.lineup;

import android.os.Bundle;

public final class KikGameLineUpOverviewFragmentBuilder {

    /**
     * Shared with the fragment that build creates, so setter calls made after build also change
     * that fragment's arguments.
     */
    private final Bundle mArguments = new Bundle();

    public KikGameLineUpOverviewFragmentBuilder(String matchId) {
        mArguments.putString("matchId", matchId);
    }

    public static KikGameLineUpOverviewFragment newKikGameLineUpOverviewFragment(String matchId) {
        KikGameLineUpOverviewFragmentBuilder builder = new KikGameLineUpOverviewFragmentBuilder(matchId);
        return builder.build();
    }

    public com.tickaroo.kickerlib.gamedetails.lineup.KikGameLineUpOverviewFragmentBuilder leagueId(String leagueId) {
        if (leagueId != null) {
            mArguments.putString("leagueId", leagueId);
        }
        return this;
    }

    public com.tickaroo.kickerlib.gamedetails.lineup.KikGameLineUpOverviewFragmentBuilder ressortType(String ressortType) {
        if (ressortType != null) {
            mArguments.putString("ressortType", ressortType);
        }
        return this;
    }

    public com.tickaroo.kickerlib.gamedetails.lineup.KikGameLineUpOverviewFragmentBuilder sportId(String sportId) {
        if (sportId != null) {
            mArguments.putString("sportId", sportId);
        }
        return this;
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    /**
     * Throws IllegalStateException when no arguments are set or matchId is absent; optional keys
     * are copied only when present.
     */
    public static final void injectArguments(KikGameLineUpOverviewFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (args != null && args.containsKey("sportId")) {
            fragment.sportId = args.getString("sportId");
        }
        if (args != null && args.containsKey("ressortType")) {
            fragment.ressortType = args.getString("ressortType");
        }
        if (args != null && args.containsKey("leagueId")) {
            fragment.leagueId = args.getString("leagueId");
        }
        // A matchId stored as null still counts as present, so the field can end up null.
        if (!args.containsKey("matchId")) {
            throw new IllegalStateException("required argument matchId is not set");
        }
        fragment.matchId = args.getString("matchId");
    }

    public KikGameLineUpOverviewFragment build() {
        KikGameLineUpOverviewFragment fragment = new KikGameLineUpOverviewFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

}
