/*
 * Binds a row layout whose LinearLayout root holds a left and a right text view. inflate loads the
 * layout and hands its root to bind, which resolves both views by id and throws
 * NullPointerException naming the first one that is absent.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * Binding for R.layout.k_row_dual_info.
 */
public final class KRowDualInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kRowDualHistoryInfoLeft;

  @NonNull
  public final TextView kRowDualHistoryInfoRight;

  private KRowDualInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView kRowDualHistoryInfoLeft, @NonNull TextView kRowDualHistoryInfoRight) {
    this.rootView = rootView;
    this.kRowDualHistoryInfoLeft = kRowDualHistoryInfoLeft;
    this.kRowDualHistoryInfoRight = kRowDualHistoryInfoRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDualInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDualInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the parent only supplies layout parameters; adding the view
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.k_row_dual_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDualInfoBinding bind(@NonNull View rootView) {
    int id;
    // The left view is looked up before the right, so when both are missing the message names the
    // left view's id.
    missingId: {
      id = R.id.k_row_dual_history_info_left;
      TextView kRowDualHistoryInfoLeft = rootView.findViewById(id);
      if (kRowDualHistoryInfoLeft == null) {
        break missingId;
      }

      id = R.id.k_row_dual_history_info_right;
      TextView kRowDualHistoryInfoRight = rootView.findViewById(id);
      if (kRowDualHistoryInfoRight == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; any other type throws
      // ClassCastException here, after both lookups have passed.
      return new KRowDualInfoBinding((LinearLayout) rootView, kRowDualHistoryInfoLeft, kRowDualHistoryInfoRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
