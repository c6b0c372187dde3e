/*
 * Creates KikEndlessTableFragment instances with the league id in their arguments and reads it
 * back into the fragment's leagueId field. The "leagueId" key written by the constructor must
 * match the one read by injectArguments.
 */
package com.tickaroo.kickerlib.league.table.endless;

import android.os.Bundle;

public final class KikEndlessTableFragmentBuilder {

    private final Bundle mArguments = new Bundle();

    public KikEndlessTableFragmentBuilder(String leagueId) {
        mArguments.putString("leagueId", leagueId);
    }

    public static KikEndlessTableFragment newKikEndlessTableFragment(String leagueId) {
        return new KikEndlessTableFragmentBuilder(leagueId).build();
    }

    /**
     * Returns a copy, so changing it leaves the builder's arguments untouched.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    /**
     * Throws IllegalStateException when there are no arguments or no leagueId key; a key present
     * with a null value still sets null.
     */
    public static final void injectArguments(com.tickaroo.kickerlib.league.table.endless.KikEndlessTableFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        } else {
            if (!args.containsKey("leagueId")) {
                throw new IllegalStateException("required argument leagueId is not set");
            } else {
                target.leagueId = args.getString("leagueId");
            }
        }
    }

    public KikEndlessTableFragment build() {
        KikEndlessTableFragment fragment = new KikEndlessTableFragment();
        // Hands the builder's own Bundle to the fragment, not a copy as buildBundle does.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
