package com.tickaroo.kickerlib.clubdetails.balance.title;

import android.os.Bundle;

import com.tickaroo.kickerlib.model.league.KikLeague;

import java.util.ArrayList;

/**
 * Special constructor for constructing a bundle arguments for the KikBalanceTitleFragment
 */
@SuppressWarnings("unused")
public final class KikBalanceTitleFragmentBuilder {
  /**
   * build hands this same Bundle to the fragment, so calling build twice shares one Bundle.
   * buildBundle returns a copy instead.
   */
  private final Bundle mArguments = new Bundle();
  
  public KikBalanceTitleFragmentBuilder(ArrayList<KikLeague> leagues, String teamId) {
    // Keys must match those read in injectArguments.
    mArguments.putParcelableArrayList("leagues", leagues);
      mArguments.putString("teamId", teamId);
  }
  
  /**
   * Creates a new instance of the KikBalanceTitleFragment filled with all the arguments provided to this builder. 
   */

    public static KikBalanceTitleFragment newKikBalanceTitleFragment(ArrayList<KikLeague> leagues, String teamId) {
        KikBalanceTitleFragmentBuilder builder = new KikBalanceTitleFragmentBuilder(leagues, teamId);
        return builder.build();
    }

  /**
   * Returns a new {@link android.os.Bundle} filled with the arguments provided to this builder.
   */
  public Bundle buildBundle() {
    // Copy, so changes to the returned bundle do not reach mArguments.
    return new Bundle(mArguments);
  }
  
  /**
   * Injects the arguments provided by the specified builder into the target fragment.
   * The values present in the bundle passed as an argument will overwrite possibly present values on the fragment. 
   */
  public static final void injectArguments(KikBalanceTitleFragment target) {
    // Arguments survive fragment recreation, so injection works again after a restore.
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    
    // containsKey checks presence, not value: a null list put by the constructor passes and is
    // assigned as null.
    if (!args.containsKey("leagues")) {
      throw new IllegalStateException("required argument leagues is not set");
    }
    target.leagues = args.getParcelableArrayList("leagues");

      if (!args.containsKey("teamId")) {
          throw new IllegalStateException("required argument teamId is not set");
      }
      target.teamId = args.getString("teamId");
  }
  
  public KikBalanceTitleFragment build() {
    KikBalanceTitleFragment fragment = new KikBalanceTitleFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
