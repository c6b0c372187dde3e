package com.tickaroo.kickerlib.formulaone.driver.ranking;

import android.os.Bundle;

/**
* Auto generated Fragment Builder class. It creates new Fragment instances with predefined parameter. The Fragment
* to build is {@link com.tickaroo.kickerlib.formulaone.driver.ranking.KikF1DriverRankingFragment}.
*/
public final class KikF1DriverRankingFragmentBuilder
{
	/**
	 * Every parameter is optional. A builder with nothing set still produces a non-null, empty
	 * arguments bundle, which injectArguments requires.
	 */
	private final Bundle mArguments;

  /**
	* Predefined parameter for {@link com.tickaroo.kickerlib.formulaone.driver.ranking.KikF1DriverRankingFragmentBuilder} instances.
	*
	* @return An instance of the builder
	*/
	public KikF1DriverRankingFragmentBuilder leagueId(String leagueId) {
		// A null value is skipped rather than stored, so the key stays absent and injectArguments
		// leaves the fragment's field as it was.
		if (leagueId != null) {
			mArguments.putString("leagueId", leagueId);
		}
		return this;
	}

  /**
	* Predefined parameter for {@link com.tickaroo.kickerlib.formulaone.driver.ranking.KikF1DriverRankingFragmentBuilder} instances.
	*
	* @return An instance of the builder
	*/
	public KikF1DriverRankingFragmentBuilder ressortType(String ressortType) {
		if (ressortType != null) {
			mArguments.putString("ressortType", ressortType);
		}
		return this;
	}

  /**
	* Predefined parameter for {@link com.tickaroo.kickerlib.formulaone.driver.ranking.KikF1DriverRankingFragmentBuilder} instances.
	*
	* @return An instance of the builder
	*/
	public KikF1DriverRankingFragmentBuilder sportId(String sportId) {
		if (sportId != null) {
			mArguments.putString("sportId", sportId);
		}
		return this;
	}

  public KikF1DriverRankingFragmentBuilder() {
		mArguments = new Bundle();
	}

  /**
	* Builds the Bundle from the parameters specified by this Builder
	* @return The arguments {@link android.os.Bundle}
	*/
	public Bundle buildBundle() {
		// This returns a copy, so edits to the returned bundle do not affect this builder.
		return new Bundle(mArguments);
	}

  /**
	* This method injects the parameters from the arguments {@link android.os.Bundle} into the target
	* {@link androidx.fragment.app.Fragment}.
	*/
	public static final void injectArguments(KikF1DriverRankingFragment target) {
		Bundle arguments = target.getArguments();
		if(arguments == null) {
			throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
		}
		// A field is assigned only when its key is present. When the key is absent, the field
		// keeps whatever value it already had.
		if (arguments != null && arguments.containsKey("sportId")) {
			target.sportId = arguments.getString("sportId");
		}
		if (arguments != null && arguments.containsKey("ressortType")) {
			target.ressortType = arguments.getString("ressortType");
		}
		if (arguments != null && arguments.containsKey("leagueId")) {
			target.leagueId = arguments.getString("leagueId");
		}
	}

  /**
	* Builds a new Fragment instance.
	* @return A new Fragment with parameters from this Builder set as a Bundle
	*/
	public KikF1DriverRankingFragment build() {
		KikF1DriverRankingFragment fragment = new KikF1DriverRankingFragment();
		// The builder's own bundle is passed, not a copy. Setter calls made on this builder after
		// build therefore also change this fragment's arguments.
		fragment.setArguments(mArguments);
		return fragment;
	}
}
