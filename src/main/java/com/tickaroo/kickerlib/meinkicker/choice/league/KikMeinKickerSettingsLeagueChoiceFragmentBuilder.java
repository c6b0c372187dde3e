/*
 * Builds the league choice fragment with an arguments Bundle that holds an optional ressortId and
 * sportId. The fragment reads the ids back into its fields in init.
 */
package com.tickaroo.kickerlib.meinkicker.choice.league;

import android.os.Bundle;

public final class KikMeinKickerSettingsLeagueChoiceFragmentBuilder {

    private final Bundle mArguments = new Bundle();

    public KikMeinKickerSettingsLeagueChoiceFragmentBuilder() {
    }

    /**
     * A null id is not stored. Its key stays absent, and injectArguments then leaves the fragment
     * field untouched.
     */
    public KikMeinKickerSettingsLeagueChoiceFragmentBuilder ressortId(String ressortId) {
        if (ressortId != null) {
            mArguments.putString("ressortId", ressortId);
        }
        return this;
    }

    public KikMeinKickerSettingsLeagueChoiceFragmentBuilder sportId(String sportId) {
        if (sportId != null) {
            mArguments.putString("sportId", sportId);
        }
        return this;
    }

    /**
     * Returns a new Bundle built from the arguments, so later setter calls on this builder do not
     * change it.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    public static final void injectArguments(KikMeinKickerSettingsLeagueChoiceFragment fragment) {
        Bundle args = fragment.getArguments();
        // Only a missing bundle fails. An empty bundle is accepted and leaves both fields null.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (args != null && args.containsKey("ressortId")) {
            fragment.ressortId = args.getString("ressortId");
        }
        if (args != null && args.containsKey("sportId")) {
            fragment.sportId = args.getString("sportId");
        }
    }

    public KikMeinKickerSettingsLeagueChoiceFragment build() {
        KikMeinKickerSettingsLeagueChoiceFragment fragment = new KikMeinKickerSettingsLeagueChoiceFragment();
        // Unlike buildBundle, this passes mArguments itself rather than a new Bundle.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
