/*
 * Builds KikGameOptaFragment instances with an arguments bundle, and later copies those arguments
 * back into the fragment's fields. matchId is required; leagueId, ressortType and sportId are
 * optional.
 */
package com.tickaroo.kickerlib.gamedetails.opta;

import android.os.Bundle;

public final class KikGameOptaFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikGameOptaFragmentBuilder(String matchId) {
    mArguments.putString("matchId", matchId);
  }

  public static KikGameOptaFragment newKikGameOptaFragment(String matchId) {
    return new KikGameOptaFragmentBuilder(matchId)
        .build();
  }

  /**
   * A null value is skipped, so the key stays absent and injectArguments leaves the matching field
   * unchanged.
   */
  public KikGameOptaFragmentBuilder leagueId(String leagueId) {
    if(leagueId != null) {
      mArguments.putString("leagueId", leagueId);
    }
    return this;
  }

  public KikGameOptaFragmentBuilder ressortType(String ressortType) {
    if(ressortType != null) {
      mArguments.putString("ressortType", ressortType);
    }
    return this;
  }

  public KikGameOptaFragmentBuilder sportId(String sportId) {
    if(sportId != null) {
      mArguments.putString("sportId", sportId);
    }
    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy, so later setter calls on this builder do not alter it.
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikGameOptaFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("sportId")) {
      fragment.sportId = args.getString("sportId");
    }

    if (args != null && args.containsKey("ressortType")) {
      fragment.ressortType = args.getString("ressortType");
    }

    if (args != null && args.containsKey("leagueId")) {
      fragment.leagueId = args.getString("leagueId");
    }

    // Checked only after the optional fields are assigned. A key stored with a null value, as from
    // newKikGameOptaFragment(null), passes this check and leaves matchId null.
    if (!args.containsKey("matchId")) {
      throw new IllegalStateException("required argument matchId is not set");
     }
    fragment.matchId = args.getString("matchId");
  }

  public KikGameOptaFragment build() {
    KikGameOptaFragment fragment = new KikGameOptaFragment();
    // The builder's own bundle is attached here, whereas buildBundle returns a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
