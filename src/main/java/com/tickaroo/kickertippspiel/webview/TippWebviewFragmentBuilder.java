package com.tickaroo.kickertippspiel.webview;

import android.os.Bundle;

/**
 * A Builder for {@link com.tickaroo.kickertippspiel.webview.TippWebviewFragment}, that allows
 * the fragment to automatically inject it's arguments.
 */
public final class TippWebviewFragmentBuilder {
  private final Bundle mArguments = new Bundle();
  
  /**
   * url is the only required argument. It is stored even when null, so the required check in
   * injectArguments passes and the field becomes null.
   */
  public TippWebviewFragmentBuilder(String url) {
    mArguments.putString("url", url);
  }
  
  /**
   * Retrieves a new TippWebviewFragment, with the arguments set.
   */
  public static TippWebviewFragment newTippWebviewFragment(String url) {
    return new TippWebviewFragmentBuilder(url).build();
  }
  
  /**
   * Sets the value of the forceInternal field of the fragment.
   */
  public TippWebviewFragmentBuilder forceInternal(boolean forceInternal) {
    // Stored whenever called, because a boolean cannot be null. A stored false therefore
    // overwrites the field on injection.
    mArguments.putBoolean("forceInternal", forceInternal);
    return this;
  }
  
  /**
   * Sets the value of the ivwTag field of the fragment.
   */
  public TippWebviewFragmentBuilder ivwTag(String ivwTag) {
    // A null value leaves the key absent, so injectArguments keeps whatever value the field
    // already holds.
    if (ivwTag != null) {
      mArguments.putString("ivwTag", ivwTag);
    }
    return this;
  }
  
  /**
   * Sets the value of the password field of the fragment.
   */
  public TippWebviewFragmentBuilder password(String password) {
    if (password != null) {
      mArguments.putString("password", password);
    }
    return this;
  }
  
  /**
   * Sets the value of the tickerId field of the fragment.
   */
  public TippWebviewFragmentBuilder tickerId(String tickerId) {
    if (tickerId != null) {
      mArguments.putString("tickerId", tickerId);
    }
    return this;
  }
  
  /**
   * Sets the value of the userName field of the fragment.
   */
  public TippWebviewFragmentBuilder userName(String userName) {
    if (userName != null) {
      mArguments.putString("userName", userName);
    }
    return this;
  }
  
  /**
   * Adds all values that were set on this builder to the given bundle. You can call
   * {@link com.tickaroo.kickertippspiel.webview.TippWebviewFragment#setArguments} for this bundle.
   * The fragment will then have its values injected.
   */
  public Bundle buildBundle() {
    // Returns a copy, so later builder calls do not change a bundle already handed out.
    return new Bundle(mArguments);
  }
  
  /**
   * Injects the arguments set on the fragment into its fields.
   */
  public static final void injectArguments(TippWebviewFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      // The args null checks below are always true once this throw is passed.
      throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (args != null && args.containsKey("password")) {
      target.password = args.getString("password");
    }
    if (args != null && args.containsKey("ivwTag")) {
      target.ivwTag = args.getString("ivwTag");
    }
    if (args != null && args.containsKey("forceInternal")) {
      target.forceInternal = args.getBoolean("forceInternal");
    }
    if (args != null && args.containsKey("tickerId")) {
      target.tickerId = args.getString("tickerId");
    }
    if (args != null && args.containsKey("userName")) {
      target.userName = args.getString("userName");
    }
    // url is checked last, so the optional fields are already assigned when this exception is
    // thrown.
    if (!args.containsKey("url")) {
      throw new IllegalStateException("required argument url is not set");
    }
    target.url = args.getString("url");
  }
  
  /**
   * Creates a new Fragment and set the arguments, that were set.
   */
  public TippWebviewFragment build() {
    TippWebviewFragment fragment = new TippWebviewFragment();
    // Passes the builder's own bundle rather than a copy, as buildBundle makes.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
