/*
 * Wraps the row_tip_tendence layout, whose root view is itself the single TipTendenceView, so the
 * root and the tipTendence field hold the same object. inflate builds the view and optionally
 * attaches it to a parent, while bind only checks for null and casts.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;
import com.tickaroo.kickerlib.ui.common.views.match.TipTendenceView;

public final class RowTipTendenceBinding implements ViewBinding {
  @NonNull
  private final TipTendenceView rootView;

  @NonNull
  public final TipTendenceView tipTendence;

  private RowTipTendenceBinding(@NonNull TipTendenceView rootView,
      @NonNull TipTendenceView tipTendence) {
    this.rootView = rootView;
    this.tipTendence = tipTendence;
  }

  @Override
  @NonNull
  public TipTendenceView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTipTendenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTipTendenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; when attachToParent is true the view is added afterwards, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_tip_tendence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTipTendenceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup by id: the root is cast directly, so a root that is not a TipTendenceView
    // throws ClassCastException.
    TipTendenceView tipTendence = (TipTendenceView) rootView;

    return new RowTipTendenceBinding((TipTendenceView) rootView, tipTendence);
  }
}
