/*
 * Builds comments fragments with their arguments and reads those arguments back. The constructor
 * stores the required dokId, ivwTag adds an optional tag, and build attaches the bundle to a new
 * fragment. injectArguments then copies the values into the fragment's fields.
 */
package com.tickaroo.kickerlib.news.comments;

import android.os.Bundle;

public final class KikNewsCommentsFragmentBuilder {
  private final Bundle mArguments;

  public KikNewsCommentsFragmentBuilder(String dokId) {
    mArguments = new Bundle();
    mArguments.putString("dokId", dokId);
  }

  public static  KikNewsCommentsFragment newKikNewsCommentsFragment(String dokId) {
    return new  KikNewsCommentsFragmentBuilder(dokId)
        .build();
  }

  public  KikNewsCommentsFragmentBuilder ivwTag(String ivwTag) {
    // A null tag is not stored, so injectArguments leaves the fragment's ivwTag at null.
    if (ivwTag != null) {
      mArguments.putString("ivwTag", ivwTag);
    }
    return this;
  }

  public Bundle buildBundle() {
    return new Bundle(mArguments);
  }

  public static final void injectArguments(KikNewsCommentsFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (args != null && args.containsKey("ivwTag")) {
      fragment.ivwTag = args.getString("ivwTag");
    }
    // Checks only the key, so a null dokId passed to the constructor still passes here and is set
    // as null.
    if (!args.containsKey("dokId")) {
      throw new IllegalStateException("required argument dokId is not set");
    }
    fragment.dokId = args.getString("dokId");
  }

  public  KikNewsCommentsFragment build() {
    KikNewsCommentsFragment fragment = new  KikNewsCommentsFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
