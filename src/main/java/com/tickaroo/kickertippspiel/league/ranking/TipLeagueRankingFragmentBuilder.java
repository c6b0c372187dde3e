/*
 * Packs the six ranking-fragment arguments into a Bundle and reads them back. The constructor
 * stores each value under a fixed string key, and build attaches that Bundle to a new
 * TipLeagueRankingFragment. injectArguments copies each value from the fragment's arguments into
 * its fields.
 */
package com.tickaroo.kickertippspiel.league.ranking;

import android.os.Bundle;

public final class TipLeagueRankingFragmentBuilder {

  private final Bundle mArguments = new Bundle();

  public static TipLeagueRankingFragment newTipLeagueRankingFragment(boolean isEmModeEnabled, String leagueId, String round, String seasonId, String sectionTitle, int type) {
    return new TipLeagueRankingFragmentBuilder( isEmModeEnabled, leagueId, round, seasonId, sectionTitle, type).build();
  }

  public TipLeagueRankingFragmentBuilder( boolean isEmModeEnabled, String leagueId, String round, String seasonId, String sectionTitle, int type) {
    mArguments.putBoolean("isEmModeEnabled", isEmModeEnabled);
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("round", round);
    mArguments.putString("seasonId", seasonId);
    mArguments.putString("sectionTitle", sectionTitle);
    mArguments.putInt("type", type);
  }

  public Bundle buildBundle() {
    // Returns a copy, so changing it leaves the builder's own arguments untouched.
    return new Bundle(mArguments);
  }

  /**
   * Throws IllegalStateException if there are no arguments or if any key is absent. Keys are
   * checked in a fixed order, so the error names the first missing one. A key that is present with
   * a null value passes the check and sets the field to null.
   */
  public static final void injectArguments(TipLeagueRankingFragment target) {
    Bundle extras = target.getArguments();
    if (extras == null) { 
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? "); 
    }
    if (!extras.containsKey("round")) { 
      throw new IllegalStateException("required argument round is not set");
    }
    target.round = extras.getString("round");
    
    if (!extras.containsKey("seasonId")) { 
      throw new IllegalStateException("required argument seasonId is not set");
    }
    target.seasonId = extras.getString("seasonId");
    
    if (!extras.containsKey("sectionTitle")) { 
      throw new IllegalStateException("required argument sectionTitle is not set");
    }
    target.sectionTitle = extras.getString("sectionTitle");
    
    if (!extras.containsKey("leagueId")) { 
      throw new IllegalStateException("required argument leagueId is not set");
    }
    target.leagueId = extras.getString("leagueId");
    
    if (!extras.containsKey("isEmModeEnabled")) { 
      throw new IllegalStateException("required argument isEmModeEnabled is not set");
    }
    target.isEmModeEnabled = extras.getBoolean("isEmModeEnabled");
    
    if (!extras.containsKey("type")) { 
      throw new IllegalStateException("required argument type is not set");
    }
    target.type = extras.getInt("type");
    
  }

  public TipLeagueRankingFragment build() {
    TipLeagueRankingFragment fragment = new TipLeagueRankingFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
