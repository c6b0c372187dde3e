/*
 * Wraps the space row layout, which has no child views with IDs, so the binding only holds the
 * inflated root.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding class for the k_row_space.xml layout file.
 */
public final class KRowSpaceBinding implements ViewBinding {

  /**
   * Typed as plain View because the root is not cast to a specific layout class.
   */
  private final View rootView;

  private KRowSpaceBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static KRowSpaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KRowSpaceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With nothing to look up, the only check is that rootView is non-null; any View type is
   * accepted.
   */
  public static KRowSpaceBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KRowSpaceBinding(rootView);
  }
}
