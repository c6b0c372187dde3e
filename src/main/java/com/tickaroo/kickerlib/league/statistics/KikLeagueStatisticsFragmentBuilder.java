/*
 * Creates KikLeagueStatisticsFragment instances with their arguments in a Bundle and copies those
 * arguments back into the fragment's fields. The constructor stores the two required values,
 * matchdayId and seasonId; the chained setters add optional ids, skipping nulls, and build
 * attaches the Bundle to a new fragment. injectArguments, called from the fragment's init, reads
 * each key that is present into the same-named field and throws when the Bundle or either required
 * key is missing.
 */
package com.tickaroo.kickerlib.league.statistics;

public final class KikLeagueStatisticsFragmentBuilder {

  /**
   * Shared by every setter and handed directly to the fragment by build, while buildBundle hands
   * out a copy.
   */
  private final android.os.Bundle mArguments = new android.os.Bundle();

  public KikLeagueStatisticsFragmentBuilder(java.lang.String matchdayId,java.lang.String seasonId) {
    // Stored even when null: the key then exists, so injectArguments accepts it and sets the field
    // to null.
    mArguments.putString("matchdayId", matchdayId);
    mArguments.putString("seasonId", seasonId);
  }

  public static KikLeagueStatisticsFragment newKikLeagueStatisticsFragment(java.lang.String matchdayId,java.lang.String seasonId) {
    return new KikLeagueStatisticsFragmentBuilder(matchdayId, seasonId).build();
  }

  public KikLeagueStatisticsFragmentBuilder leagueId(java.lang.String leagueId) {
    // A null value is skipped, leaving the key absent, so injectArguments keeps the field's
    // current value.
    if(leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikLeagueStatisticsFragmentBuilder ressortId(java.lang.String ressortId) {
    if(ressortId != null) {
      mArguments.putString("ressortId", ressortId);
    }
    return this;
  }

  public KikLeagueStatisticsFragmentBuilder ressortType(java.lang.String ressortType) {
    if(ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikLeagueStatisticsFragmentBuilder sportId(java.lang.String sportId) {
    if(sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public KikLeagueStatisticsFragmentBuilder teamId(java.lang.String teamId) {
    if(teamId != null) {
      mArguments.putString("teamId", teamId);
    }
    return this;
  }

  public android.os.Bundle buildBundle() {
    return new android.os.Bundle(mArguments);
  }

  public static final void injectArguments(KikLeagueStatisticsFragment target) {
    android.os.Bundle bundle = target.getArguments();
    // A fragment created without arguments fails here before any field is touched.
    if (bundle == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    android.os.Bundle args_ = bundle;
    // Optional keys are copied only when present. Keys are read in a fixed order, so when seasonId
    // is missing, ressortId and sportId have already been assigned before the throw.
    if (args_ != null && args_.containsKey("ressortId")) {
      target.ressortId = (java.lang.String) args_.getString("ressortId");
    }
    android.os.Bundle args1_ = bundle;
    if (args1_ != null && args1_.containsKey("sportId")) {
      target.sportId = (java.lang.String) args1_.getString("sportId");
    }
    android.os.Bundle args2_ = bundle;
    if (args2_ != null && args2_.containsKey("seasonId")) {
      target.seasonId = (java.lang.String) args2_.getString("seasonId");
    }
    else {
      throw new IllegalStateException("required argument seasonId is not set");
    }
    android.os.Bundle args3_ = bundle;
    if (args3_ != null && args3_.containsKey("ressortType")) {
      target.ressortType = (java.lang.String) args3_.getString("ressortType");
    }
    android.os.Bundle args4_ = bundle;
    if (args4_ != null && args4_.containsKey("leagueId")) {
      target.leagueId = (java.lang.String) args4_.getString("leagueId");
    }
    android.os.Bundle args5_ = bundle;
    if (args5_ != null && args5_.containsKey("teamId")) {
      target.teamId = (java.lang.String) args5_.getString("teamId");
    }
    android.os.Bundle args6_ = bundle;
    // Checked last; a missing matchdayId throws after all other fields were set.
    if (args6_ != null && args6_.containsKey("matchdayId")) {
      target.matchdayId = (java.lang.String) args6_.getString("matchdayId");
    }
    else {
      throw new IllegalStateException("required argument matchdayId is not set");
    }
  }

  public KikLeagueStatisticsFragment build() {
    KikLeagueStatisticsFragment fragment = new KikLeagueStatisticsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
