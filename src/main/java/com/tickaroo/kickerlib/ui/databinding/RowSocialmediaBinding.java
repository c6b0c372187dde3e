/*
 * Binds the row_socialmedia layout, whose root is itself a SocialMediaView, so no child lookups
 * are made. bind casts the root once and stores it twice, as the root and as socialmediaView, so
 * both fields point at the same object.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;
import com.tickaroo.kickerlib.ui.views.socialmedia.SocialMediaView;

public final class RowSocialmediaBinding implements ViewBinding {
  @NonNull
  private final SocialMediaView rootView;

  @NonNull
  public final SocialMediaView socialmediaView;

  private RowSocialmediaBinding(@NonNull SocialMediaView rootView,
      @NonNull SocialMediaView socialmediaView) {
    this.rootView = rootView;
    this.socialmediaView = socialmediaView;
  }

  @Override
  @NonNull
  public SocialMediaView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSocialmediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSocialmediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the returned view is the SocialMediaView itself, not the parent; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.row_socialmedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSocialmediaBinding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException naming rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a SocialMediaView throws ClassCastException here.
    SocialMediaView socialmediaView = (SocialMediaView) rootView;

    return new RowSocialmediaBinding((SocialMediaView) rootView, socialmediaView);
  }
}
