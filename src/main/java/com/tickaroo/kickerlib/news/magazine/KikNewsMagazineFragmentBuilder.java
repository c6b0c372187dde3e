/*
 * Packs the document id and cover URL into a Bundle under the keys "dokId" and "imageUrl" and
 * hands it to a new fragment as its arguments. The fragment later calls injectArguments, which
 * reads both values back into its fields.
 */
package com.tickaroo.kickerlib.news.magazine;

import android.os.Bundle;

public final class KikNewsMagazineFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public KikNewsMagazineFragmentBuilder(String dokId, String imageUrl) {
    mArguments.putString("dokId", dokId);
    mArguments.putString("imageUrl", imageUrl);
  }

  public KikNewsMagazineFragment build() {
    KikNewsMagazineFragment fragment = new KikNewsMagazineFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public static KikNewsMagazineFragment newKikNewsMagazineFragment(String dokId, String imageUrl) {
    return new KikNewsMagazineFragmentBuilder(dokId, imageUrl)
            .build();
  }

  public static final void injectArguments(KikNewsMagazineFragment fragment) {
    Bundle args = fragment.getArguments();
    // Both keys must be present; a key put with a null value still passes, so the field can end up
    // null.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("imageUrl")) {
      throw new IllegalStateException("required argument imageUrl is not set");
    }
    fragment.imageUrl = args.getString("imageUrl");
    if (!args.containsKey("dokId")) {
      throw new IllegalStateException("required argument dokId is not set");
    }
    fragment.dokId = args.getString("dokId");
  }

  public Bundle buildBundle() {
    // Returns a copy, so changes to the result leave this builder's arguments untouched.
    return new Bundle(mArguments);
  }
}
