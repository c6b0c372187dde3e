package com.tickaroo.kickerlib.livecenter.conference.fragment;

import android.os.Bundle;

/**
 * Builder that creates new instances of {@link KikLiveConferenceFragment}
 */
public final class KikLiveConferenceFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * A null value leaves the key out, and injectArguments then leaves the field as it was.
   */
  public KikLiveConferenceFragmentBuilder leagueId(String leagueId) {
    if (leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikLiveConferenceFragmentBuilder ressortType(String ressortType) {
    if (ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikLiveConferenceFragmentBuilder sportId(String sportId) {
    if (sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  /**
   * The resulting {@link Bundle} is reusable and can be used for multiple instances of {@link KikLiveConferenceFragment}.
   *
   * @return A Bundle with the previous set arguments used in {@link KikLiveConferenceFragment#getArguments()}
   */
  public Bundle buildBundle() {
    // Returns a copy, so setter calls made later on this builder do not change bundles already
    // handed out.
    return new Bundle(mArguments);
  }

  /**
   * Injects the previous set arguments from {@code KikLiveConferenceFragmentBuilder}.<br />
   * This method is called in {@link KikLiveConferenceFragment#init(View, ViewGroup, Bundle)}.
   */
  public static final void injectArguments(KikLiveConferenceFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("sportId")) {
    	target.sportId = args.getString("sportId");
    }
    if (args != null && args.containsKey("ressortType")) {
    	target.ressortType = args.getString("ressortType");
    }
    if (args != null && args.containsKey("leagueId")) {
    	target.leagueId = args.getString("leagueId");
    }
  }

  public KikLiveConferenceFragment build() {
    KikLiveConferenceFragment fragment = new KikLiveConferenceFragment();
    // Hands over the builder's own bundle. Setter calls on this builder after build() still change
    // this fragment's arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
