package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

/**
 * The row row_tc_match_with_result; the bindings of its included parts are bound on its root.
 */
public final class RowTcMatchWithResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RowTcMatchWithResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTcMatchWithResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tc_match_with_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTcMatchWithResultBinding bind(@NonNull View rootView) {
    // The row has no views of its own to look up; the parts it includes are bound on its root.
    return new RowTcMatchWithResultBinding((LinearLayout) rootView);
  }
}
