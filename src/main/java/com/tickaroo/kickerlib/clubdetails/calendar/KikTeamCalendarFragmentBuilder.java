/*
 * Creates the calendar fragment with its arguments in a Bundle, and reads them back into the
 * fragment's public fields. seasonId and teamId are required and set in the constructor;
 * teamShortName is optional. injectArguments must be called from the fragment's onCreate.
 */
package com.tickaroo.kickerlib.clubdetails.calendar;

import android.os.Bundle;

public final class KikTeamCalendarFragmentBuilder {
	private final Bundle mArguments;

	public KikTeamCalendarFragmentBuilder(final String seasonId, final String teamId) {
		mArguments = new Bundle();
		mArguments.putString("seasonId", seasonId);
		mArguments.putString("teamId", teamId);
	}

	/**
	 * Shortcut for the common case with no team short name.
	 */
	public static KikTeamCalendarFragment newKikTeamCalendarFragment(String seasonId, String teamId) {
		return new KikTeamCalendarFragmentBuilder(seasonId, teamId).build();
	}

	/**
	 * Inject the supplied {@code fragment} with the arguments set on it.
	 *
	 * @param fragment the fragment to inject
	 * @throws IllegalStateException if no arguments are set or a required
	 *                               argument is missing
	 */
	public static final void injectArguments(final KikTeamCalendarFragment fragment) {
		final Bundle args = fragment.getArguments();
		if (null == args) {
			throw new IllegalStateException(
					"No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
		}

		if (!args.containsKey("seasonId")) {
			throw new IllegalStateException("required argument seasonId is not set");
		}
		// Checked with containsKey, so a key that is present but set to null passes and leaves the
		// field null.
		fragment.seasonId = args.getString("seasonId");
		if (!args.containsKey("teamId")) {
			throw new IllegalStateException("required argument teamId is not set");
		}
		fragment.teamId = args.getString("teamId");
		if (args != null) {
			if (args.containsKey("teamShortName")) {
				// teamShortName is only assigned when present; otherwise the field keeps whatever
				// value it had.
				fragment.teamShortName = args.getString("teamShortName");
			}
		}
	}

	public KikTeamCalendarFragment build() {
		final KikTeamCalendarFragment fragment = new KikTeamCalendarFragment();
		fragment.setArguments(mArguments);
		return fragment;
	}

	public KikTeamCalendarFragmentBuilder teamShortName(final String teamShortName) {
		// A null name is skipped, so the key stays absent rather than being stored as null.
		if (null != teamShortName) {
			mArguments.putString("teamShortName", teamShortName);
		}
		return this;
	}

	public Bundle buildBundle() {
		// Returns a copy, so later changes to the returned Bundle do not reach this builder.
		return new Bundle(mArguments);
	}
}
