/*
 * Binds the k_row_gridview layout, whose root is itself the RecyclerView, so no child lookup is
 * needed. Both rootView and kRowGridviewRecyclerview end up referring to the same object.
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

public final class KRowGridviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView kRowGridviewRecyclerview;

  private KRowGridviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView kRowGridviewRecyclerview) {
    this.rootView = rootView;
    this.kRowGridviewRecyclerview = kRowGridviewRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowGridviewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through the casts below, since casting null
    // succeeds, and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly rather than searched with findViewById; a root that is not a
    // RecyclerView throws ClassCastException.
    RecyclerView kRowGridviewRecyclerview = (RecyclerView) rootView;

    return new KRowGridviewBinding((RecyclerView) rootView, kRowGridviewRecyclerview);
  }
}
