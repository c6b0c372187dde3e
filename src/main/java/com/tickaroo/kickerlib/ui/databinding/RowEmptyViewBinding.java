/*
 * Binds the row_empty_view layout, whose root is itself the single TextView. bind needs no child
 * lookup, and getRoot and emptyView refer to the same object.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowEmptyViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView emptyView;

  private RowEmptyViewBinding(@NonNull TextView rootView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEmptyViewBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException with the message rootView. Unlike layouts
    // with child lookups, there is no resource id to report here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the emptyView itself. A root that is not a TextView throws ClassCastException at
    // this cast.
    TextView emptyView = (TextView) rootView;

    return new RowEmptyViewBinding((TextView) rootView, emptyView);
  }
}
