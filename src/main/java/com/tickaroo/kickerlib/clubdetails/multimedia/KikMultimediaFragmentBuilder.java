/*
 * Creates KikMultimediaFragment instances that carry the required team id in an arguments Bundle
 * under the key "teamId". injectArguments reads that id back into the fragment's teamId field and
 * rejects a fragment without arguments or without that key.
 */
package com.tickaroo.kickerlib.clubdetails.multimedia;

import android.os.Bundle;

public final class KikMultimediaFragmentBuilder {
  private final Bundle mArguments;

  public KikMultimediaFragmentBuilder(String teamId) {
    mArguments = new Bundle();
    mArguments.putString("teamId", teamId);
  }

  public static KikMultimediaFragment newKikMultimediaFragment(String teamId) {
    return new KikMultimediaFragmentBuilder(teamId).build();
  }

  public KikMultimediaFragment build() {
    KikMultimediaFragment fragment = new KikMultimediaFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static final void injectArguments(KikMultimediaFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    if (!args.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
    fragment.teamId = args.getString("teamId");
  }

  public Bundle buildBundle() {
    // Returns a copy, so callers can change the bundle without touching the builder's arguments.
    return new Bundle(mArguments);
  }
}
