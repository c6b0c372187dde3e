/*
 * Wraps a k_row_videolist layout whose root view is itself a RecyclerView, so bind performs no
 * child lookups and only casts the view it is given. The root and kRowVideoListRecyclerview refer
 * to the same object.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowVideolistBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView kRowVideoListRecyclerview;

  private KRowVideolistBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView kRowVideoListRecyclerview) {
    this.rootView = rootView;
    this.kRowVideoListRecyclerview = kRowVideoListRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowVideolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowVideolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_videolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowVideolistBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here; the same view then fills
    // both fields.
    RecyclerView kRowVideoListRecyclerview = (RecyclerView) rootView;

    return new KRowVideolistBinding((RecyclerView) rootView, kRowVideoListRecyclerview);
  }
}
