/*
 * Creates and reads back the single lineup fragment's arguments. The constructor stores both home
 * and matchId, and injectArguments requires both, throwing IllegalStateException when the
 * arguments or either key are missing. build attaches this builder's own Bundle; buildBundle
 * returns a copy.
 */
package com.tickaroo.kickerlib.gamedetails.lineup.single;

import android.os.Bundle;

public final class KikGameSingleLineupFragmentBuilder {

    private final Bundle mArguments = new Bundle();

    public KikGameSingleLineupFragmentBuilder(boolean home, String matchId) {
        mArguments.putBoolean("home", home);
        mArguments.putString("matchId", matchId);
    }

    public static KikGameSingleLineupFragment newKikGameSingleLineupFragment(boolean home, String matchId) {
        KikGameSingleLineupFragmentBuilder builder = new KikGameSingleLineupFragmentBuilder(home, matchId);
        return builder.build();
    }

    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    public static final void injectArguments(KikGameSingleLineupFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("matchId")) {
            throw new IllegalStateException("required argument matchId is not set");
        }
        fragment.matchId = args.getString("matchId");
        // The key check matters because getBoolean returns false for a missing key, which would
        // silently show the guest lineup.
        if (!args.containsKey("home")) {
            throw new IllegalStateException("required argument home is not set");
        }
        fragment.home = args.getBoolean("home");
    }

    public KikGameSingleLineupFragment build() {
        KikGameSingleLineupFragment fragment = new KikGameSingleLineupFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

}
