/*
 * Builds TipLeagueFragment instances whose arguments travel in a Bundle, and copies those
 * arguments back into the fragment's fields. leagueId is required and set by the constructor,
 * while emModeEnabled, roundId and tipGroupdId are optional. injectArguments overwrites a field
 * only when its key is present, so an absent key leaves that field as it was. injectArguments
 * throws IllegalStateException when the fragment has no arguments or lacks leagueId.
 */
package com.tickaroo.kickertippspiel.league;

import android.os.Bundle;

public final class TipLeagueFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public TipLeagueFragmentBuilder(java.lang.String leagueId) {
        mArguments.putString("leagueId", leagueId);
    }

    public static com.tickaroo.kickertippspiel.league.TipLeagueFragment newTipLeagueFragment(
            java.lang.String leagueId) {
        return new com.tickaroo.kickertippspiel.league.TipLeagueFragmentBuilder(leagueId).build();
    }

    public com.tickaroo.kickertippspiel.league.TipLeagueFragmentBuilder emModeEnabled(
            boolean emModeEnabled) {
        mArguments.putBoolean("emModeEnabled", emModeEnabled);
        return this;
    }

    public com.tickaroo.kickertippspiel.league.TipLeagueFragmentBuilder roundId(int roundId) {
        mArguments.putInt("roundId", roundId);
        return this;
    }

    public com.tickaroo.kickertippspiel.league.TipLeagueFragmentBuilder tipGroupdId(
            java.lang.String tipGroupdId) {
        // A null id is not stored, so injectArguments leaves tipGroupdId untouched instead of
        // setting it to null.
        if(tipGroupdId != null) {
            mArguments.putString("tipGroupdId", tipGroupdId);
        }
        return this;
    }

    public Bundle buildBundle() {
        // Returns a copy, so later builder calls do not change a bundle already handed out.
        return new Bundle(mArguments);
    }

    public static final void injectArguments(com.tickaroo.kickertippspiel.league.TipLeagueFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if(args != null && args.containsKey("tipGroupdId")) {
            target.tipGroupdId = args.getString("tipGroupdId");
        }
        if (!args.containsKey("leagueId")) {
            throw new IllegalStateException("required argument leagueId is not set");
        }
        target.leagueId = args.getString("leagueId");
        if(args != null && args.containsKey("emModeEnabled")) {
            target.emModeEnabled = args.getBoolean("emModeEnabled");
        }
        if(args != null && args.containsKey("roundId")) {
            target.roundId = args.getInt("roundId");
        }
    }

    public com.tickaroo.kickertippspiel.league.TipLeagueFragment build() {
        com.tickaroo.kickertippspiel.league.TipLeagueFragment fragment = new com.tickaroo.kickertippspiel.league.TipLeagueFragment();
        // Unlike buildBundle, this sets the builder's own bundle, so calling the builder after
        // build also changes this fragment's arguments.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
