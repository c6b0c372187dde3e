/*
 * Binds a row layout with a FrameLayout root around a single ConstraintLayout container. Both
 * inflate methods end in bind, which returns an instance only after finding that container by id
 * and throws otherwise.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * Binding for R.layout.k_row_ranking_overview_field.
 */
public final class KRowRankingOverviewFieldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one child reference held; bind fails when the layout has no view with this id.
   */
  @NonNull
  public final ConstraintLayout kRowRankingOverviewFieldContainer;

  private KRowRankingOverviewFieldBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout kRowRankingOverviewFieldContainer) {
    this.rootView = rootView;
    this.kRowRankingOverviewFieldContainer = kRowRankingOverviewFieldContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowRankingOverviewFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowRankingOverviewFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout parameters; attaching is done
    // next only if asked, and then a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.k_row_ranking_overview_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowRankingOverviewFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the id named in a failure message is always this container's id.
      id = R.id.k_row_ranking_overview_field_container;
      ConstraintLayout kRowRankingOverviewFieldContainer = rootView.findViewById(id);
      if (kRowRankingOverviewFieldContainer == null) {
        break missingId;
      }

      // The root given to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new KRowRankingOverviewFieldBinding((FrameLayout) rootView, kRowRankingOverviewFieldContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
