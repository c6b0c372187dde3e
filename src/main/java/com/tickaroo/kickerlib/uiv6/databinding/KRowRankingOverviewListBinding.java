/*
 * Binds a row layout whose FrameLayout root wraps one RecyclerView. inflate loads the layout and
 * calls bind, which finds the list by id, throws if it is absent, and otherwise wraps root and
 * list in a new instance.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * Binding for R.layout.k_row_ranking_overview_list.
 */
public final class KRowRankingOverviewListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView kRowRankingOverviewListContentview;

  private KRowRankingOverviewListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView kRowRankingOverviewListContentview) {
    this.rootView = rootView;
    this.kRowRankingOverviewListContentview = kRowRankingOverviewListContentview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowRankingOverviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowRankingOverviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the parent only supplies layout
    // parameters, and attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.k_row_ranking_overview_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowRankingOverviewListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure message always names this list's id.
      id = R.id.k_row_ranking_overview_list_contentview;
      RecyclerView kRowRankingOverviewListContentview = rootView.findViewById(id);
      if (kRowRankingOverviewListContentview == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException.
      return new KRowRankingOverviewListBinding((FrameLayout) rootView, kRowRankingOverviewListContentview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
