package com.tickaroo.kickerlib.league.teaser;

import android.os.Bundle;

/**
 * leagueId is the only argument, and it is required.
 */
public final class KikLeagueTeaserFragmentBuilder {

    private final Bundle mArguments = new Bundle();

    /**
    * Creates a new fragment argument Builder
    */
    public KikLeagueTeaserFragmentBuilder(String leagueId) {

        // A null leagueId is still stored under the key, so injectArguments accepts it and sets
        // the field to null.
        mArguments.putString("leagueId", leagueId);

    }

    /**
    * Creates a new fragment instance with the given arguments set
    *
    * @return The fragment instance
    */
    public static KikLeagueTeaserFragment newKikLeagueTeaserFragment(String leagueId){
        return new KikLeagueTeaserFragmentBuilder(leagueId).build();
    }

    /**
    * Returns the arguments builded by this builder
    *
    * @return a new bundle
    */
    public Bundle buildBundle() {
        // Returns a copy, so changes to it do not reach this builder.
        return new Bundle(mArguments);
    }

    /**
    * Injects the arguments previously set with the Builder into the given fragmentInstance
    *
    * @param fragment the fragment where the arguments should be injected in
    * @throws IllegalStateException if any Argument is not optional and has not been set by the
    *             FragmentBuilder (via the constructor) - except for {@code super#setArgument}
    *             methods
    */
    public static final void injectArguments(KikLeagueTeaserFragment fragment){
        Bundle args = fragment.getArguments();
        if(args == null) {
            // The fragment must be created through this builder or given an equivalent bundle.
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }

        if (!args.containsKey("leagueId")) {
            throw new IllegalStateException("required argument leagueId is not set");
        }
        fragment.leagueId = args.getString("leagueId");
    }

    /**
    * Creates a new fragment  with all the arguments set as specified by this Builder
    *
    * @return the just created fragment instance with all arguments set specified by this Builder
    */
    public KikLeagueTeaserFragment build() {
        KikLeagueTeaserFragment mFragment = new KikLeagueTeaserFragment();
        // The builder's own bundle is handed over, not a copy as in buildBundle.
        mFragment.setArguments(mArguments);
        return mFragment;
    }

}
