/*
 * Builds the argument Bundle for KikGameInfoFragment and reads it back into the fragment's fields.
 * The constructor stores the required sspId; leagueId, ressortType and sportId are optional and
 * stored only when non-null. build or newKikGameInfoFragment attach the arguments to a new
 * fragment, and the fragment later calls injectArguments to copy them into its fields.
 */
package com.tickaroo.kickerlib.gamedetails.info;

import android.os.Bundle;

public final class KikGameInfoFragmentBuilder {
    private final Bundle mArguments = new Bundle();

    public KikGameInfoFragmentBuilder(String sspId) {
        mArguments.putString("sspId", sspId);
    }

    /**
     * A null value leaves the key absent, so injectArguments keeps the fragment's existing field
     * value for it; the same holds for ressortType and sportId.
     */
    public KikGameInfoFragmentBuilder leagueId(String leagueId) {
        if (leagueId != null) {
            mArguments.putString("leagueId", leagueId);
        }
        return this;
    }

    public KikGameInfoFragmentBuilder ressortType(String ressortType) {
        if (ressortType != null) {
            mArguments.putString("ressortType", ressortType);
        }
        return this;
    }

    public KikGameInfoFragmentBuilder sportId(String sportId) {
        if (sportId != null) {
            mArguments.putString("sportId", sportId);
        }
        return this;
    }

    public KikGameInfoFragment build() {
        KikGameInfoFragment fragment = new KikGameInfoFragment();
        fragment.setArguments(mArguments);
        return fragment;
    }

    /**
     * Returns a new Bundle copied from the stored arguments, so changes to it do not reach the
     * builder.
     */
    public Bundle buildBundle() {
        return new Bundle(mArguments);
    }

    public static KikGameInfoFragment newKikGameInfoFragment(String sspId) {
        return new KikGameInfoFragmentBuilder(sspId).build();
    }

    /**
     * Throws IllegalStateException when the fragment has no arguments or no sspId; optional fields
     * are assigned only for keys that are present.
     */
    public static final void injectArguments(KikGameInfoFragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("sspId")) {
            throw new IllegalStateException("required argument sspId is not set");
        }
        fragment.sspId = args.getString("sspId");
        if (args != null && args.containsKey("sportId")) {
            fragment.sportId = args.getString("sportId");
        }
        if (args != null && args.containsKey("ressortType")) {
            fragment.ressortType = args.getString("ressortType");
        }
        if (args != null && args.containsKey("leagueId")) {
            fragment.leagueId = args.getString("leagueId");
        }
    }
}
