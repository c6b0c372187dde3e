package com.tickaroo.kickerlib.tennis.player.details;

import android.os.Bundle;

/**
 * This builds the fragment's arguments. "playerId" is the only key, and it is required.
 */
public final class KikTennisPlayerInfoFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * CONSTRUCTOR
   * 
   * @param playerId - the ID of the player
  */
  public KikTennisPlayerInfoFragmentBuilder(String playerId) {
    // A null playerId is still stored under the key, so injectArguments treats it as set.
    mArguments.putString("playerId", playerId);
  }

  /**
   * CREATE new instance with the required fields
   * 
   * @param playerId - the ID of the player
  */
  public static KikTennisPlayerInfoFragment newKikTennisPlayerInfoFragment(String playerId) {
    return new KikTennisPlayerInfoFragmentBuilder(playerId).build();
  }

  /**
   * BUILD the new bundle
  */
  public Bundle buildBundle() {
    // This returns a copy, so changes to the returned bundle never reach this builder.
    return new Bundle(mArguments);
  }

  /**
   * INJECT the arguments
   * 
   * @param fragment - the fragment
  */
  public static final void injectArguments(KikTennisPlayerInfoFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // Only the key's presence is checked, not its value.
    if (!args.containsKey("playerId")) {
      throw new IllegalStateException("required argument playerId is not set");
    }
    fragment.playerId = args.getString("playerId");
  }

  /**
   * BUILD THE FRAGMENT WITH THE ARGUMENTS
   * 
   * @return KikTennisPlayerInfoFragment - the fragment
  */
  public KikTennisPlayerInfoFragment build() {
    KikTennisPlayerInfoFragment mFragment = new KikTennisPlayerInfoFragment();
    mFragment.setArguments(mArguments);
    return mFragment;
  }
}
