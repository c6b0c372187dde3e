/*
 * Binds the k_item_ranking_overview layout, which is inflated straight into a caller-supplied
 * parent instead of producing a root of its own. The single inflate overload adds the layout's
 * children to that parent and then runs bind on the parent. bind searches for four children by ID
 * and fails on the first one that is absent. getRoot therefore returns the parent, typed only as
 * View.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;
import com.tickaroo.kickerlib.uiv6.views.HexagonMaskView;

public final class KItemRankingOverviewBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate or bind, not a view created from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View kItemRankingOverviewActive;

  @NonNull
  public final MaterialTextView kItemRankingOverviewIcon;

  @NonNull
  public final HexagonMaskView kItemRankingOverviewPlayerIcon;

  @NonNull
  public final MaterialTextView kItemRankingOverviewTitle;

  private KItemRankingOverviewBinding(@NonNull View rootView,
      @NonNull View kItemRankingOverviewActive, @NonNull MaterialTextView kItemRankingOverviewIcon,
      @NonNull HexagonMaskView kItemRankingOverviewPlayerIcon,
      @NonNull MaterialTextView kItemRankingOverviewTitle) {
    this.rootView = rootView;
    this.kItemRankingOverviewActive = kItemRankingOverviewActive;
    this.kItemRankingOverviewIcon = kItemRankingOverviewIcon;
    this.kItemRankingOverviewPlayerIcon = kItemRankingOverviewPlayerIcon;
    this.kItemRankingOverviewTitle = kItemRankingOverviewTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static KItemRankingOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // The parent is mandatory because the layout has no standalone root; a null parent throws
    // before any inflation, with a message naming parent.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to root and returns root, so bind
    // runs on root and the return value is not needed.
    inflater.inflate(R.layout.k_item_ranking_overview, root);
    return bind(root);
  }

  @NonNull
  public static KItemRankingOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order active, icon, player icon, title; the first one that returns null
      // decides which ID the exception reports.
      id = R.id.k_item_ranking_overview_active;
      View kItemRankingOverviewActive = rootView.findViewById(id);
      if (kItemRankingOverviewActive == null) {
        break missingId;
      }

      id = R.id.k_item_ranking_overview_icon;
      MaterialTextView kItemRankingOverviewIcon = rootView.findViewById(id);
      if (kItemRankingOverviewIcon == null) {
        break missingId;
      }

      id = R.id.k_item_ranking_overview_player_icon;
      HexagonMaskView kItemRankingOverviewPlayerIcon = rootView.findViewById(id);
      if (kItemRankingOverviewPlayerIcon == null) {
        break missingId;
      }

      id = R.id.k_item_ranking_overview_title;
      MaterialTextView kItemRankingOverviewTitle = rootView.findViewById(id);
      if (kItemRankingOverviewTitle == null) {
        break missingId;
      }

      // No cast is needed because the root field is declared as plain View.
      return new KItemRankingOverviewBinding(rootView, kItemRankingOverviewActive,
          kItemRankingOverviewIcon, kItemRankingOverviewPlayerIcon, kItemRankingOverviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
