/*
 * Packs the fragment's arguments into a Bundle under fixed string keys, and injectArguments later
 * copies them back onto the fragment's fields. The key strings in both halves must match exactly,
 * or a value is silently lost. A caller starts with the required league id, adds the optional
 * emModeEnabled, roundId and tipGroupdId, and then calls build.
 */
package com.tickaroo.kickertippspiel.profile.otherProfileLeague;

import android.os.Bundle;

public final class TipOtherProfileLeagueFragmentBuilder {
	private final Bundle mArguments = new Bundle();

	public static TipOtherProfileLeagueFragment newTipOtherProfileLeagueFragment(String leagueId) {
		return new TipOtherProfileLeagueFragmentBuilder(leagueId)
				.build();
	}

	public TipOtherProfileLeagueFragmentBuilder(String leagueId) {
		mArguments.putString("leagueId", leagueId);
	}

	public TipOtherProfileLeagueFragmentBuilder emModeEnabled(boolean emModeEnabled) {
		mArguments.putBoolean("emModeEnabled", emModeEnabled);
		return this;
	}

	public TipOtherProfileLeagueFragmentBuilder roundId(int roundId) {
		mArguments.putInt("roundId", roundId);
		return this;
	}

	/**
	 * A null id is skipped rather than stored, so the key stays absent and injectArguments leaves
	 * the fragment's field as it was.
	 */
	public TipOtherProfileLeagueFragmentBuilder tipGroupdId(String tipGroupdId) {
		if (tipGroupdId == null) {
			return this;
		}
		mArguments.putString("tipGroupdId", tipGroupdId);
		return this;
	}

	/**
	 * Returns a copy, so later setter calls on this builder do not change a bundle already handed
	 * out.
	 */
	public Bundle buildBundle() {
		return new Bundle(mArguments);
	}

	/**
	 * Throws IllegalStateException when the fragment has no arguments or lacks leagueId. Every
	 * other key is optional, and when it is absent the field keeps its current value.
	 */
	public static final void injectArguments(TipOtherProfileLeagueFragment someFragment) {
		TipOtherProfileLeagueFragment injectMe = (TipOtherProfileLeagueFragment) someFragment;
		Bundle args = someFragment.getArguments();
		if (args == null) {
			throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
		}

		if (args != null && args.containsKey("tipGroupdId")) {
			String tipGroupdId = args.getString("tipGroupdId");
			injectMe.tipGroupdId = tipGroupdId;
		}
		if (args.containsKey("leagueId")) {
			String leagueId = args.getString("leagueId");
			injectMe.leagueId = leagueId;
		} else {
			throw new IllegalStateException("required argument leagueId is not set");
		}
		if (args != null && args.containsKey("emModeEnabled")) {
			boolean emModeEnabled = args.getBoolean("emModeEnabled");
			injectMe.emModeEnabled = emModeEnabled;
		}
		if (args != null && args.containsKey("roundId")) {
			int roundId = args.getInt("roundId");
			injectMe.roundId = roundId;
		}
	}

	/**
	 * Hands the fragment this builder's own Bundle, unlike buildBundle, which returns a copy.
	 */
	public TipOtherProfileLeagueFragment build() {
		TipOtherProfileLeagueFragment fragment = new TipOtherProfileLeagueFragment();
		fragment.setArguments(mArguments);
		return fragment;
	}
}
