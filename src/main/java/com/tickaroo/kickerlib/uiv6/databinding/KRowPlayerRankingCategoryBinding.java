/*
 * Gives typed access to the icon, rank and title text views of the k_row_player_ranking_category
 * layout, whose root is a LinearLayout. The inflate overloads create the layout and pass its root
 * to bind. bind finds each text view by ID in a fixed order and returns a binding only if all
 * three are found. The first missing ID ends the lookup with a NullPointerException carrying that
 * resource's name.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding for the k_row_player_ranking_category layout.
 */
public final class KRowPlayerRankingCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so any other root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView kRowPlayerRankingCategoryIcon;

  @NonNull
  public final MaterialTextView kRowPlayerRankingCategoryRank;

  @NonNull
  public final MaterialTextView kRowPlayerRankingCategoryTitle;

  private KRowPlayerRankingCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView kRowPlayerRankingCategoryIcon,
      @NonNull MaterialTextView kRowPlayerRankingCategoryRank,
      @NonNull MaterialTextView kRowPlayerRankingCategoryTitle) {
    this.rootView = rootView;
    this.kRowPlayerRankingCategoryIcon = kRowPlayerRankingCategoryIcon;
    this.kRowPlayerRankingCategoryRank = kRowPlayerRankingCategoryRank;
    this.kRowPlayerRankingCategoryTitle = kRowPlayerRankingCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowPlayerRankingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowPlayerRankingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false while still passing the parent gives the root the
    // parent's layout params without adding it; the explicit addView then attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.k_row_player_ranking_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowPlayerRankingCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.k_row_player_ranking_category_icon;
      // findViewById searches the root and its descendants; a match that is not a MaterialTextView
      // fails the assignment with ClassCastException rather than taking the missing-ID path.
      MaterialTextView kRowPlayerRankingCategoryIcon = rootView.findViewById(id);
      if (kRowPlayerRankingCategoryIcon == null) {
        break missingId;
      }

      id = R.id.k_row_player_ranking_category_rank;
      MaterialTextView kRowPlayerRankingCategoryRank = rootView.findViewById(id);
      if (kRowPlayerRankingCategoryRank == null) {
        break missingId;
      }

      id = R.id.k_row_player_ranking_category_title;
      MaterialTextView kRowPlayerRankingCategoryTitle = rootView.findViewById(id);
      if (kRowPlayerRankingCategoryTitle == null) {
        break missingId;
      }

      return new KRowPlayerRankingCategoryBinding((LinearLayout) rootView,
          kRowPlayerRankingCategoryIcon, kRowPlayerRankingCategoryRank,
          kRowPlayerRankingCategoryTitle);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
