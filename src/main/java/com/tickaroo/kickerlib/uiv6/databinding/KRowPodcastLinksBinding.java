/*
 * Wraps the k_row_podcast_links layout, whose LinearLayout root is also exposed as the container
 * field. bind does no child lookups, so it cannot fail on a missing ID; it only checks for null
 * and casts the root.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowPodcastLinksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView, assigned from a single cast in bind.
   */
  @NonNull
  public final LinearLayout kRowPodcastLinksContainer;

  private KRowPodcastLinksBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kRowPodcastLinksContainer) {
    this.rootView = rootView;
    this.kRowPodcastLinksContainer = kRowPodcastLinksContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowPodcastLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowPodcastLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_podcast_links, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowPodcastLinksBinding bind(@NonNull View rootView) {
    // A null cast would succeed silently, so without this check a binding with null fields could
    // be built; instead the call fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only the view's class is checked; a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout kRowPodcastLinksContainer = (LinearLayout) rootView;

    return new KRowPodcastLinksBinding((LinearLayout) rootView, kRowPodcastLinksContainer);
  }
}
