/*
 * Builds KikWebViewFragment instances by collecting arguments in a Bundle keyed by the fragment's
 * field names, and copies them back onto those fields in injectArguments. url is required and is
 * set in the constructor. The optional string setters ignore null, so the key stays absent and the
 * field keeps its default. The fragment calls injectArguments from its init.
 */
package com.tickaroo.kickerlib.web;

import android.os.Bundle;

public final class KikWebViewFragmentBuilder {
  private final Bundle mArguments;

  public KikWebViewFragmentBuilder(String url) {
    mArguments = new Bundle();
    mArguments.putString("url", url);
  }

  public static KikWebViewFragment newKikWebViewFragment(String url) {
    return new KikWebViewFragmentBuilder(url).build();
  }

  public KikWebViewFragmentBuilder forceInternal(boolean forceInternal) {
    mArguments.putBoolean("forceInternal", forceInternal);
    return this;
  }

  public KikWebViewFragmentBuilder ivwTag(String ivwTag) {
    if (ivwTag != null) {
      mArguments.putString("ivwTag", ivwTag);
    }
    return this;
  }

  public KikWebViewFragmentBuilder password(String password) {
    if (password != null) {
      mArguments.putString("password", password);
    }
    return this;
  }

  public KikWebViewFragmentBuilder tickerId(String tickerId) {
    if (tickerId != null) {
      mArguments.putString("tickerId", tickerId);
    }
    return this;
  }

  public KikWebViewFragmentBuilder userName(String userName) {
    if (userName != null) {
      mArguments.putString("userName", userName);
    }
    return this;
  }

  public Bundle buildBundle() {
    // Returns a copy, so later setter calls do not change a bundle already handed out.
    return new Bundle(mArguments);
  }

  /**
   * Copies each present key onto the fragment field of the same name; missing optional keys leave
   * the fields untouched.
   */
  public static final void injectArguments(KikWebViewFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("password")) {
      fragment.password = (java.lang.String) args.getString("password");
    }

    if (args != null && args.containsKey("ivwTag")) {
      fragment.ivwTag = (java.lang.String) args.getString("ivwTag");
    }

    if (args != null && args.containsKey("forceInternal")) {
      fragment.forceInternal = (java.lang.Boolean) args.getBoolean("forceInternal");
    }

    if (args != null && args.containsKey("tickerId")) {
      fragment.tickerId = (java.lang.String) args.getString("tickerId");
    }

    if (args != null && args.containsKey("userName")) {
      fragment.userName = (java.lang.String) args.getString("userName");
    }

    // url must be present as a key, though its value may still be null.
    if (!args.containsKey("url")) {
      throw new IllegalStateException("required argument url is not set");
    }
    fragment.url = (java.lang.String) args.getString("url");
  }

  /**
   * Hands this builder's own bundle to the fragment, so later setter calls on the builder also
   * change that fragment's arguments.
   */
  public KikWebViewFragment build() {
    KikWebViewFragment fragment = new KikWebViewFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }
}
