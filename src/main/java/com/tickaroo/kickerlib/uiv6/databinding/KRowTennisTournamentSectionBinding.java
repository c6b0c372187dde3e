/*
 * Wraps the LinearLayout root of the k_row_tennis_tournament_section layout with no child
 * references. Both inflate overloads end in bind, which only checks for null and casts the root.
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

public final class KRowTennisTournamentSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private KRowTennisTournamentSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTennisTournamentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTennisTournamentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the row root; attaching happens by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.k_row_tennis_tournament_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTennisTournamentSectionBinding bind(@NonNull View rootView) {
    // bind does no id lookups, so any non-null LinearLayout is accepted; a view of another type
    // throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KRowTennisTournamentSectionBinding((LinearLayout) rootView);
  }
}
