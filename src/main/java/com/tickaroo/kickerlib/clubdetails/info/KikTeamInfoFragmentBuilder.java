/*
 * Packs league and team ids into an argument Bundle under fixed keys and attaches it to a new
 * KikTeamInfoFragment. injectArguments reads the same keys back into the fragment's fields, so
 * both sides must use identical key strings.
 */
package com.tickaroo.kickerlib.clubdetails.info;

import android.os.Bundle;

public final class KikTeamInfoFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public static KikTeamInfoFragment newKikTeamInfoFragment(String leagueId, String teamId) {
    return new KikTeamInfoFragmentBuilder(leagueId, teamId).build();
  }

  public KikTeamInfoFragmentBuilder(String leagueId, String teamId) {
    mArguments.putString("leagueId", leagueId);
    mArguments.putString("teamId", teamId);
  }

  public Bundle buildBundle() {
    // Returns a copy, while build attaches the builder's own Bundle, so repeated build calls share
    // that Bundle.
    return new Bundle(mArguments);
  }

  /**
   * Throws if arguments are missing or a key is absent; a key present with a null value is
   * accepted and leaves the field null.
   */
  public static final void injectArguments(KikTeamInfoFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("leagueId")) {
      throw new IllegalStateException("required argument leagueId is not set");
    }
    fragment.leagueId = args.getString("leagueId");
    if (!args.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
    fragment.teamId = args.getString("teamId");
  }

  public KikTeamInfoFragment build() {
    KikTeamInfoFragment fragment = new KikTeamInfoFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
