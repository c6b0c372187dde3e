/*
 * Creates KikStatisticPlayerFragment instances with their arguments in a Bundle, and reads those
 * arguments back into the fragment's fields. The constructor stores the required leagueId and
 * seasonId. The chained setters add the optional ressortType, sportId and teamId, skipping null
 * values. build attaches the Bundle to a new fragment, and the fragment's init calls
 * injectArguments to copy each key into the matching field.
 */
package com.tickaroo.kickerlib.statistics.playerranking.player;

import android.os.Bundle;

public final class KikStatisticPlayerFragmentBuilder {
    /**
     * Shared by every setter and by build; build hands this same instance to the fragment rather
     * than a copy.
     */
    private final Bundle mArguments;

    /**
     * leagueId and seasonId are stored even when null, so injectArguments still finds the keys and
     * assigns null.
     */
    public KikStatisticPlayerFragmentBuilder(String leagueId, String seasonId) {
        mArguments = new Bundle();
        mArguments.putString("leagueId", leagueId);
        mArguments.putString("seasonId", seasonId);
    }

    public static KikStatisticPlayerFragment newKikStatisticPlayerFragment(String leagueId, String seasonId) {
        return new KikStatisticPlayerFragmentBuilder(leagueId, seasonId).build();
    }

    /**
     * A null value leaves the key absent, so injectArguments keeps the fragment's current field
     * value instead of overwriting it.
     */
    public KikStatisticPlayerFragmentBuilder ressortType(String ressortType) {
        if (ressortType != null) {
            mArguments.putString("ressortType", ressortType);
        }
        return this;
    }

    public KikStatisticPlayerFragmentBuilder sportId(String sportId) {
        if (sportId != null) {
            mArguments.putString("sportId", sportId);
        }
        return this;
    }

    public KikStatisticPlayerFragmentBuilder teamId(String teamId) {
        if (teamId != null) {
            mArguments.putString("teamId", teamId);
        }
        return this;
    }

    public Bundle buildBundle() {
        // Returns a copy made with the Bundle copy constructor, so later setter calls on this
        // builder do not change the returned Bundle.
        return new Bundle(mArguments);
    }

    public static final void injectArguments(KikStatisticPlayerFragment target) {
        final Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        // Fields are assigned in key order: sportId, seasonId, ressortType, leagueId, teamId. If
        // leagueId is missing, the first three are already set when the exception is thrown.
        if (args != null && args.containsKey("sportId")) {
            target.sportId = args.getString("sportId");
        }
        if (!args.containsKey("seasonId")) {
            throw new IllegalStateException("required argument seasonId is not set");
        }
        target.seasonId = args.getString("seasonId");
        if (args != null && args.containsKey("ressortType")) {
            target.ressortType = args.getString("ressortType");
        }
        if (!args.containsKey("leagueId")) {
            throw new IllegalStateException("required argument leagueId is not set");
        }
        target.leagueId = args.getString("leagueId");
        if (args != null && args.containsKey("teamId")) {
            target.teamId = args.getString("teamId");
        }
    }

    public KikStatisticPlayerFragment build() {
        KikStatisticPlayerFragment fragment = new KikStatisticPlayerFragment();
        // The builder's own Bundle is attached, so setter calls on this builder after build also
        // change the fragment's arguments.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
