/*
 * Wraps the k_row_match_footer layout, whose LinearLayout root is also its only exposed child,
 * kMatchFooterContainer. bind does no id lookups, so the two fields refer to the same object and
 * the only checks are the null check and the cast.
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

import java.util.Objects;

/**
 * A view binding for the {@code k_row_match_footer} layout.
 */
public final class KRowMatchFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kMatchFooterContainer;

  private KRowMatchFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kMatchFooterContainer) {
    this.rootView = rootView;
    this.kMatchFooterContainer = kMatchFooterContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMatchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowMatchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_match_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMatchFooterBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", rather than
    // later at the cast.
    Objects.requireNonNull(rootView, "rootView");

    // The root doubles as the container, so a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout kMatchFooterContainer = (LinearLayout) rootView;

    return new KRowMatchFooterBinding((LinearLayout) rootView, kMatchFooterContainer);
  }
}
