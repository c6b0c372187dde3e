package com.tickaroo.kickerlib.tennis.tournament.info;

import android.os.Bundle;

/**
 * Builder class for {@link com.tickaroo.kickerlib.tennis.tournament.info.KikTennisTournamentInfoFragment} for
 * easily setting up arguments.
 */
public final class KikTennisTournamentInfoFragmentBuilder {
    /**
     * Keys written here must match the ones read in injectArguments.
     */
    private final Bundle mArguments;

    /**
     * @param tournamentId Argument (mandatory)
     */

    public KikTennisTournamentInfoFragmentBuilder(String tournamentId) {
        mArguments = new Bundle();
        // Stored even when null. The key then exists, so injectArguments accepts it and sets a
        // null tournamentId.
        mArguments.putString("tournamentId", tournamentId);
    }

    /**
     * Create a new instance of {@link com.tickaroo.kickerlib.tennis.tournament.info.KikTennisTournamentInfoFragment} initialized with the given arguments.
     *
     * @param tournamentId This method is equivalent to using {@link #KikTennisTournamentInfoFragmentBuilder(String tournamentId)}.
     * @return KikTennisTournamentInfoFragment
     */
    public static
    com.tickaroo.kickerlib.tennis.tournament.info.KikTennisTournamentInfoFragment newKikTennisTournamentInfoFragment(String tournamentId) {
        return new KikTennisTournamentInfoFragmentBuilder(tournamentId)
                .build();
    }

    /**
     * Method to fill Argument of Bundle
     *
     * @param leagueId Argument (optional)
     */

    public KikTennisTournamentInfoFragmentBuilder leagueId(String leagueId) {
        // Optional arguments are skipped when null, so the target field keeps its previous value.
        if (leagueId != null) {
            mArguments.putString("leagueId", leagueId);
        }
        return this;
    }

    /**
     * Method to fill Argument of Bundle
     *
     * @param ressortType Argument (optional)
     */

    public KikTennisTournamentInfoFragmentBuilder ressortType(String ressortType) {
        if (ressortType != null) {
            mArguments.putString("ressortType", ressortType);
        }
        return this;
    }


    /**
     * Method to fill Argument of Bundle
     *
     * @param sportId Argument (optional)
     */

    public KikTennisTournamentInfoFragmentBuilder sportId(String sportId) {
        if (sportId != null) {
            mArguments.putString("sportId", sportId);
        }
        return this;
    }


    /**
     * @return The current argument bundle as new Bundle instance
     */
    public Bundle buildBundle() {
        // Returns a copy, so later builder calls do not change a bundle that was already handed
        // out.
        return new Bundle(mArguments);
    }

    /**
     * Binds all arguments to parent's fields {@link KikTennisTournamentInfoFragment#tournamentId}.
     *
     * @param target instance of KikTennisTournamentInfoFragment
     *               in which the arguments should be injected/bound to
     */
    public static final void injectArguments(com.tickaroo.kickerlib.tennis.tournament.info.KikTennisTournamentInfoFragment target) {
        Bundle arguments = target.getArguments();

        // A fragment created without this builder has no arguments and fails here.
        if (arguments == null) {
            throw new
                    IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }


        // Each optional field is copied only when its key was set.
        if (arguments != null && arguments.containsKey("sportId")) {
            target.sportId = arguments.getString("sportId");
        }


        if (arguments != null && arguments.containsKey("ressortType")) {
            target.ressortType = arguments.getString("ressortType");
        }


        if (arguments != null && arguments.containsKey("leagueId")) {
            target.leagueId = arguments.getString("leagueId");
        }


        // tournamentId is mandatory. Only a missing key fails, not a null value.
        if (!arguments.containsKey("tournamentId")) {
            throw new IllegalStateException("required argument tournamentId is not set");
        }
        target.tournamentId = arguments.getString("tournamentId");

    }


    /**
     * Create the {@link com.tickaroo.kickerlib.tennis.tournament.info.KikTennisTournamentInfoFragment} instance from current KikTennisTournamentInfoFragmentBuilder
     *
     * @return KikTennisTournamentInfoFragment instance already set up with the arguments
     */
    public com.tickaroo.kickerlib.tennis.tournament.info.KikTennisTournamentInfoFragment build() {
        com.tickaroo.kickerlib.tennis.tournament.info.KikTennisTournamentInfoFragment fragment = new
                com.tickaroo.kickerlib.tennis.tournament.info.KikTennisTournamentInfoFragment();
        // The builder's own bundle is handed over, not a copy, so setters called on this builder
        // after build() change this fragment's arguments.
        fragment.setArguments(mArguments);
        return fragment;
    }
}
