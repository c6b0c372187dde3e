/*
 * Creates the team-picker fragment with its league id stored in an argument Bundle under the key
 * "leagueId". injectArguments reads that key back into the fragment's leagueId field. The fragment
 * calls it from init.
 */
package com.tickaroo.kickerlib.meinkicker.leagueAddTeam;

import android.os.Bundle;

public final class KikMeinKickerSettingsLeagueAddTeamFragmentBuilder {
    private final Bundle mArguments;

    /**
     * @param leagueId value for {@code leagueId}
     */
    public KikMeinKickerSettingsLeagueAddTeamFragmentBuilder(String leagueId) {
        mArguments = new Bundle();
        mArguments.putString("leagueId", leagueId);
    }

    public static KikMeinKickerSettingsLeagueAddTeamFragment newKikMeinKickerSettingsLeagueAddTeamFragment(String leagueId) {
        return new KikMeinKickerSettingsLeagueAddTeamFragmentBuilder(leagueId)
        .build();
    }

    /**
     * @return resulting arguments.
     */
    public Bundle buildBundle() {
        // Returns a copy, so changing the result does not affect the builder's own arguments.
        return new Bundle(mArguments);
    }

    /**
     * Injects the {@code leagueId} argument into the given fragment.
     */
    public static final void injectArguments(KikMeinKickerSettingsLeagueAddTeamFragment target) {
        Bundle args = target.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? "
             );
        }
        // containsKey only checks that the key is present, so a leagueId stored as null is
        // accepted and injected as null.
        if (args.containsKey("leagueId")) {
            target.leagueId = args.getString("leagueId");
        } else {
            throw new IllegalStateException("required argument leagueId is not set");
        }
    }

    public KikMeinKickerSettingsLeagueAddTeamFragment build() {
        KikMeinKickerSettingsLeagueAddTeamFragment fragment = new KikMeinKickerSettingsLeagueAddTeamFragment();
        // The fragment gets the builder's own Bundle, not a copy.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
