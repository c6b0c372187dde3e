package com.tickaroo.kickerlib.clubdetails.trainer;

import android.os.Bundle;

/**
 * The builder class for {@link KikTrainerDetailsFragment}. You will not have
 * to call {@link #injectArguments(KikTrainerDetailsFragment)} as this happens in the
 * fragments onCreate.
 * 
 */
public final class KikTrainerDetailsFragmentBuilder {
  /**
   * build() hands this same Bundle to the fragment. Only buildBundle() returns a copy.
   */
  private final Bundle mArguments = new Bundle();

  /**
   * Instantiates a new KikTrainerDetailsFragmentBuilder with the given required arguments
   */
  public KikTrainerDetailsFragmentBuilder(String coachId) {
    mArguments.putString("coachId", coachId);
  }

  public static KikTrainerDetailsFragment newKikTrainerDetailsFragment(String coachId) {
    return new KikTrainerDetailsFragmentBuilder(coachId).build();
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  /**
   * Injects the arguments of this builder into the fields of the Fragment (KikTrainerDetailsFragment)
   */
  public static final void injectArguments(KikTrainerDetailsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Checks only that the key is present. A null coachId from the activity still passes and
    // leaves the field null.
    if (!args.containsKey("coachId")) {
      throw new IllegalStateException("required argument coachId is not set");
    }
    fragment.coachId = (String) (args.getString("coachId"));
  }

  public KikTrainerDetailsFragment build() {
    KikTrainerDetailsFragment fragment = new KikTrainerDetailsFragment();
    // Every call hands over the same Bundle, so fragments built by one builder share their
    // arguments.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
