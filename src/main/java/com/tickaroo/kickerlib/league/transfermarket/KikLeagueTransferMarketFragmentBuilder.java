package com.tickaroo.kickerlib.league.transfermarket;

import android.os.Bundle;

/**
 * All four arguments are optional.
 */
public final class KikLeagueTransferMarketFragmentBuilder {

    private final Bundle mArguments = new Bundle();

    /**
    * Creates a new fragment argument Builder
    */
    public KikLeagueTransferMarketFragmentBuilder() {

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
    * @throws IllegalStateException if no arguments have been set on the fragment
    */
    public static final void injectArguments(KikLeagueTransferMarketFragment fragment){
        Bundle args = fragment.getArguments();
        if(args == null) {
            // Only a missing bundle fails. An empty bundle is accepted, and build always sets one.
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }

        // Each field is assigned only when its key exists, so absent keys leave the field's
        // current value untouched.
        if (args != null && args.containsKey("sportId")) {
            fragment.sportId = args.getString("sportId");
        }
        if (args != null && args.containsKey("ressortType")) {
            fragment.ressortType = args.getString("ressortType");
        }
        if (args != null && args.containsKey("leagueId")) {
            fragment.leagueId = args.getString("leagueId");
        }
        if (args != null && args.containsKey("teamId")) {
            fragment.teamId = args.getString("teamId");
        }
    }

    /**
    * Sets the value for sportId
    * <br>
    * <br>Type: String
    *
    * @param sportId The value that will be set
    * @return the builder with the method calls called upon it. This way you can chain method invokations
    */
    public KikLeagueTransferMarketFragmentBuilder sportId(String sportId) {
        // A null value is skipped rather than stored, so an earlier non-null sportId stays in
        // place.
        if (sportId != null) {
            mArguments.putString("sportId", sportId);
        }
        return this;
    }

    /**
    * Sets the value for ressortType
    * <br>
    * <br>Type: String
    *
    * @param ressortType The value that will be set
    * @return the builder with the method calls called upon it. This way you can chain method invokations
    */
    public KikLeagueTransferMarketFragmentBuilder ressortType(String ressortType) {
        // A null value is skipped, keeping any earlier ressortType.
        if (ressortType != null) {
            mArguments.putString("ressortType", ressortType);
        }
        return this;
    }

    /**
    * Sets the value for leagueId
    * <br>
    * <br>Type: String
    *
    * @param leagueId The value that will be set
    * @return the builder with the method calls called upon it. This way you can chain method invokations
    */
    public KikLeagueTransferMarketFragmentBuilder leagueId(String leagueId) {
        // A null value is skipped, keeping any earlier leagueId.
        if (leagueId != null) {
            mArguments.putString("leagueId", leagueId);
        }
        return this;
    }

    /**
    * Sets the value for teamId
    * <br>
    * <br>Type: String
    *
    * @param teamId The value that will be set
    * @return the builder with the method calls called upon it. This way you can chain method invokations
    */
    public KikLeagueTransferMarketFragmentBuilder teamId(String teamId) {
        // A null value is skipped, keeping any earlier teamId.
        if (teamId != null) {
            mArguments.putString("teamId", teamId);
        }
        return this;
    }

    /**
    * Creates a new fragment  with all the arguments set as specified by this Builder
    *
    * @return the just created fragment instance with all arguments set specified by this Builder
    */
    public KikLeagueTransferMarketFragment build() {
        KikLeagueTransferMarketFragment mFragment = new KikLeagueTransferMarketFragment();
        // The builder's own bundle is handed over, so fragments built twice from one builder share
        // it.
        mFragment.setArguments(mArguments);
        return mFragment;
    }

}
