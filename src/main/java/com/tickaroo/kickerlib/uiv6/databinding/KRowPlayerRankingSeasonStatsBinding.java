/*
 * Binds the k_row_player_ranking_season_stats layout: an icon plus three slots named first, second
 * and third, each with a FrameLayout field and name and count text views. Callers either inflate
 * through one of the two overloads, which pass the new root to bind, or call bind on a root they
 * already have. bind looks up all ten child views by ID in declaration order and constructs the
 * binding only when each is found, so every public field is non-null afterwards. A missing view
 * stops the lookup at once and raises a NullPointerException naming that ID.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding for the k_row_player_ranking_season_stats layout.
 */
public final class KRowPlayerRankingSeasonStatsBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three FrameLayout fields, one per slot; that slot's name and count text views are held
   * in their own fields.
   */
  @NonNull
  public final FrameLayout kRowPlayerRankingSeasonStatsFirst;

  @NonNull
  public final MaterialTextView kRowPlayerRankingSeasonStatsFirstCount;

  @NonNull
  public final MaterialTextView kRowPlayerRankingSeasonStatsFirstName;

  /**
   * The only image view in the binding; bind looks it up right after the first slot's three views.
   */
  @NonNull
  public final AppCompatImageView kRowPlayerRankingSeasonStatsIcon;

  @NonNull
  public final FrameLayout kRowPlayerRankingSeasonStatsSecond;

  @NonNull
  public final MaterialTextView kRowPlayerRankingSeasonStatsSecondCount;

  @NonNull
  public final MaterialTextView kRowPlayerRankingSeasonStatsSecondName;

  @NonNull
  public final FrameLayout kRowPlayerRankingSeasonStatsThird;

  @NonNull
  public final MaterialTextView kRowPlayerRankingSeasonStatsThirdCount;

  @NonNull
  public final MaterialTextView kRowPlayerRankingSeasonStatsThirdName;

  /**
   * Private so instances come only from bind, which passes views it has already checked to be
   * non-null.
   */
  private KRowPlayerRankingSeasonStatsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout kRowPlayerRankingSeasonStatsFirst,
      @NonNull MaterialTextView kRowPlayerRankingSeasonStatsFirstCount,
      @NonNull MaterialTextView kRowPlayerRankingSeasonStatsFirstName,
      @NonNull AppCompatImageView kRowPlayerRankingSeasonStatsIcon,
      @NonNull FrameLayout kRowPlayerRankingSeasonStatsSecond,
      @NonNull MaterialTextView kRowPlayerRankingSeasonStatsSecondCount,
      @NonNull MaterialTextView kRowPlayerRankingSeasonStatsSecondName,
      @NonNull FrameLayout kRowPlayerRankingSeasonStatsThird,
      @NonNull MaterialTextView kRowPlayerRankingSeasonStatsThirdCount,
      @NonNull MaterialTextView kRowPlayerRankingSeasonStatsThirdName) {
    this.rootView = rootView;
    this.kRowPlayerRankingSeasonStatsFirst = kRowPlayerRankingSeasonStatsFirst;
    this.kRowPlayerRankingSeasonStatsFirstCount = kRowPlayerRankingSeasonStatsFirstCount;
    this.kRowPlayerRankingSeasonStatsFirstName = kRowPlayerRankingSeasonStatsFirstName;
    this.kRowPlayerRankingSeasonStatsIcon = kRowPlayerRankingSeasonStatsIcon;
    this.kRowPlayerRankingSeasonStatsSecond = kRowPlayerRankingSeasonStatsSecond;
    this.kRowPlayerRankingSeasonStatsSecondCount = kRowPlayerRankingSeasonStatsSecondCount;
    this.kRowPlayerRankingSeasonStatsSecondName = kRowPlayerRankingSeasonStatsSecondName;
    this.kRowPlayerRankingSeasonStatsThird = kRowPlayerRankingSeasonStatsThird;
    this.kRowPlayerRankingSeasonStatsThirdCount = kRowPlayerRankingSeasonStatsThirdCount;
    this.kRowPlayerRankingSeasonStatsThirdName = kRowPlayerRankingSeasonStatsThirdName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowPlayerRankingSeasonStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowPlayerRankingSeasonStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from it;
    // attachment is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.k_row_player_ranking_season_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowPlayerRankingSeasonStatsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id at the failing one;
    // e.g. if the first six views resolve but k_row_player_ranking_season_stats_second_name does
    // not, the third slot's views are never searched and that name is reported.
    missingId: {
      id = R.id.k_row_player_ranking_season_stats_first;
      FrameLayout kRowPlayerRankingSeasonStatsFirst = rootView.findViewById(id);
      if (kRowPlayerRankingSeasonStatsFirst == null) {
        break missingId;
      }

      id = R.id.k_row_player_ranking_season_stats_first_count;
      MaterialTextView kRowPlayerRankingSeasonStatsFirstCount = rootView.findViewById(id);
      if (kRowPlayerRankingSeasonStatsFirstCount == null) {
        break missingId;
      }

      id = R.id.k_row_player_ranking_season_stats_first_name;
      MaterialTextView kRowPlayerRankingSeasonStatsFirstName = rootView.findViewById(id);
      if (kRowPlayerRankingSeasonStatsFirstName == null) {
        break missingId;
      }

      // Lookup order follows field declaration, so the icon is searched between the first and
      // second slots; a layout lacking several views reports only the earliest in this order.
      id = R.id.k_row_player_ranking_season_stats_icon;
      AppCompatImageView kRowPlayerRankingSeasonStatsIcon = rootView.findViewById(id);
      if (kRowPlayerRankingSeasonStatsIcon == null) {
        break missingId;
      }

      id = R.id.k_row_player_ranking_season_stats_second;
      FrameLayout kRowPlayerRankingSeasonStatsSecond = rootView.findViewById(id);
      if (kRowPlayerRankingSeasonStatsSecond == null) {
        break missingId;
      }

      id = R.id.k_row_player_ranking_season_stats_second_count;
      MaterialTextView kRowPlayerRankingSeasonStatsSecondCount = rootView.findViewById(id);
      if (kRowPlayerRankingSeasonStatsSecondCount == null) {
        break missingId;
      }

      id = R.id.k_row_player_ranking_season_stats_second_name;
      MaterialTextView kRowPlayerRankingSeasonStatsSecondName = rootView.findViewById(id);
      if (kRowPlayerRankingSeasonStatsSecondName == null) {
        break missingId;
      }

      id = R.id.k_row_player_ranking_season_stats_third;
      FrameLayout kRowPlayerRankingSeasonStatsThird = rootView.findViewById(id);
      if (kRowPlayerRankingSeasonStatsThird == null) {
        break missingId;
      }

      id = R.id.k_row_player_ranking_season_stats_third_count;
      MaterialTextView kRowPlayerRankingSeasonStatsThirdCount = rootView.findViewById(id);
      if (kRowPlayerRankingSeasonStatsThirdCount == null) {
        break missingId;
      }

      id = R.id.k_row_player_ranking_season_stats_third_name;
      MaterialTextView kRowPlayerRankingSeasonStatsThirdName = rootView.findViewById(id);
      if (kRowPlayerRankingSeasonStatsThirdName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new KRowPlayerRankingSeasonStatsBinding((LinearLayout) rootView,
          kRowPlayerRankingSeasonStatsFirst, kRowPlayerRankingSeasonStatsFirstCount,
          kRowPlayerRankingSeasonStatsFirstName, kRowPlayerRankingSeasonStatsIcon,
          kRowPlayerRankingSeasonStatsSecond, kRowPlayerRankingSeasonStatsSecondCount,
          kRowPlayerRankingSeasonStatsSecondName, kRowPlayerRankingSeasonStatsThird,
          kRowPlayerRankingSeasonStatsThirdCount, kRowPlayerRankingSeasonStatsThirdName);
    }
    // Runs only after a break; getResourceName resolves the numeric id to its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
