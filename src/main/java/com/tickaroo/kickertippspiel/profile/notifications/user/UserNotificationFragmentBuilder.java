/*
 * Collects fragment arguments in a bundle and hands them to a new UserNotificationFragment.
 * injectArguments later reads them back into the fragment's tipGroupId field.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user;

import android.os.Bundle;

/**
 * Baut das UserNotificationFragment samt Argumenten. Ist eine tipGroupId gesetzt, zeigt das Fragment
 * die Benachrichtigungen dieser Tippgruppe, sonst die userspezifischen Benachrichtigungen.
 */
public final class UserNotificationFragmentBuilder {
  private final android.os.Bundle mArguments = new android.os.Bundle();

  public  UserNotificationFragmentBuilder tipGroupId(long tipGroupId) {
    mArguments.putLong("tipGroupId", tipGroupId);
    return this;
  }

  public  android.os.Bundle buildBundle() {
    // Returns a copy, so later builder calls do not change bundles already handed out.
    return new android.os.Bundle(mArguments);
  }

  public static final void injectArguments(UserNotificationFragment target) {
    android.os.Bundle args = target.getArguments();
    if (args == null) {
      // A fragment created without arguments fails here instead of running with a default.
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The key is optional, and without it tipGroupId keeps its -1 default.
    if (args != null && args.containsKey("tipGroupId")) {
      target.tipGroupId = args.getLong("tipGroupId");
    }
  }

  public  UserNotificationFragment build() {
    UserNotificationFragment fragment = new UserNotificationFragment();
    // Unlike buildBundle, this hands over the builder's own bundle rather than a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
