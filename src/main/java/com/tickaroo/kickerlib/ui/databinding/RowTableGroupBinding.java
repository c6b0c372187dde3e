/*
 * Binds the row_table_group layout, whose root is a single TextView, exposing it both as the root
 * and as tableGroup. bind does no id lookup; it only null-checks and casts the given view.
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

public final class RowTableGroupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tableGroup;

  private RowTableGroupBinding(@NonNull TextView rootView, @NonNull TextView tableGroup) {
    this.rootView = rootView;
    this.tableGroup = tableGroup;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTableGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTableGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent.addView is called below, so that flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_table_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTableGroupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold this same TextView; a root of another type fails the cast with
    // ClassCastException.
    TextView tableGroup = (TextView) rootView;

    return new RowTableGroupBinding((TextView) rootView, tableGroup);
  }
}
