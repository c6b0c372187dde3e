/*
 * Wraps a k_row_vertical_items layout whose root view is itself a RecyclerView, so bind performs
 * no child lookups and only casts the view it is given. The root and kVerticalItemsRecyclerview
 * therefore refer to the same object.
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

public final class KRowVerticalItemsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView kVerticalItemsRecyclerview;

  private KRowVerticalItemsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView kVerticalItemsRecyclerview) {
    this.rootView = rootView;
    this.kVerticalItemsRecyclerview = kVerticalItemsRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowVerticalItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowVerticalItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_vertical_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowVerticalItemsBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; the same view then fills both
    // constructor arguments.
    RecyclerView kVerticalItemsRecyclerview = (RecyclerView) rootView;

    return new KRowVerticalItemsBinding((RecyclerView) rootView, kVerticalItemsRecyclerview);
  }
}
