/*
 * Gives callers typed references to the eight child views of the k_row_tennis_match layout: a date
 * text, top and bottom player containers with a divider between them, a result container with top
 * and bottom result texts, and a set container. Both inflate overloads end in bind, the only route
 * to the private constructor. bind checks every id under the root in a fixed order and either
 * wraps the ConstraintLayout root with those views or throws, naming the first missing id.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowTennisMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kTennisMatchDate;

  /**
   * A LinearLayout, so callers can add child rows to it; nothing in this class fills it.
   */
  @NonNull
  public final LinearLayout kTennisMatchPlayerBottomContainer;

  /**
   * Typed as plain View, so the lookup accepts any view that carries this id.
   */
  @NonNull
  public final View kTennisMatchPlayerTopBottomDivider;

  @NonNull
  public final LinearLayout kTennisMatchPlayerTopContainer;

  @NonNull
  public final LinearLayout kTennisMatchResult;

  @NonNull
  public final TextView kTennisMatchResultBottom;

  @NonNull
  public final TextView kTennisMatchResultTop;

  /**
   * Another LinearLayout container; this class only finds it and leaves its contents to callers.
   */
  @NonNull
  public final LinearLayout kTennisMatchSetContainer;

  /**
   * Private; bind is the only caller and hands over views already checked for null.
   */
  private KRowTennisMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kTennisMatchDate,
      @NonNull LinearLayout kTennisMatchPlayerBottomContainer,
      @NonNull View kTennisMatchPlayerTopBottomDivider,
      @NonNull LinearLayout kTennisMatchPlayerTopContainer,
      @NonNull LinearLayout kTennisMatchResult, @NonNull TextView kTennisMatchResultBottom,
      @NonNull TextView kTennisMatchResultTop, @NonNull LinearLayout kTennisMatchSetContainer) {
    this.rootView = rootView;
    this.kTennisMatchDate = kTennisMatchDate;
    this.kTennisMatchPlayerBottomContainer = kTennisMatchPlayerBottomContainer;
    this.kTennisMatchPlayerTopBottomDivider = kTennisMatchPlayerTopBottomDivider;
    this.kTennisMatchPlayerTopContainer = kTennisMatchPlayerTopContainer;
    this.kTennisMatchResult = kTennisMatchResult;
    this.kTennisMatchResultBottom = kTennisMatchResultBottom;
    this.kTennisMatchResultTop = kTennisMatchResultTop;
    this.kTennisMatchSetContainer = kTennisMatchSetContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTennisMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not turned into layout params until the row
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTennisMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the row root that bind expects rather than
    // the parent.
    View root = inflater.inflate(R.layout.k_row_tennis_match, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTennisMatchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order here decides which id is reported when several are missing. Example: if both the
    // date and the set container are absent, the break happens at k_tennis_match_date, the first
    // lookup, and the set container is never checked.
    missingId: {
      id = R.id.k_tennis_match_date;
      TextView kTennisMatchDate = rootView.findViewById(id);
      if (kTennisMatchDate == null) {
        break missingId;
      }

      id = R.id.k_tennis_match_player_bottom_container;
      LinearLayout kTennisMatchPlayerBottomContainer = rootView.findViewById(id);
      if (kTennisMatchPlayerBottomContainer == null) {
        break missingId;
      }

      id = R.id.k_tennis_match_player_top_bottom_divider;
      View kTennisMatchPlayerTopBottomDivider = rootView.findViewById(id);
      if (kTennisMatchPlayerTopBottomDivider == null) {
        break missingId;
      }

      id = R.id.k_tennis_match_player_top_container;
      LinearLayout kTennisMatchPlayerTopContainer = rootView.findViewById(id);
      if (kTennisMatchPlayerTopContainer == null) {
        break missingId;
      }

      id = R.id.k_tennis_match_result;
      LinearLayout kTennisMatchResult = rootView.findViewById(id);
      if (kTennisMatchResult == null) {
        break missingId;
      }

      id = R.id.k_tennis_match_result_bottom;
      TextView kTennisMatchResultBottom = rootView.findViewById(id);
      if (kTennisMatchResultBottom == null) {
        break missingId;
      }

      id = R.id.k_tennis_match_result_top;
      TextView kTennisMatchResultTop = rootView.findViewById(id);
      if (kTennisMatchResultTop == null) {
        break missingId;
      }

      id = R.id.k_tennis_match_set_container;
      LinearLayout kTennisMatchSetContainer = rootView.findViewById(id);
      if (kTennisMatchSetContainer == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views; a root that is not a ConstraintLayout
      // makes this cast throw ClassCastException.
      return new KRowTennisMatchBinding((ConstraintLayout) rootView, kTennisMatchDate,
          kTennisMatchPlayerBottomContainer, kTennisMatchPlayerTopBottomDivider,
          kTennisMatchPlayerTopContainer, kTennisMatchResult, kTennisMatchResultBottom,
          kTennisMatchResultTop, kTennisMatchSetContainer);
    }
    // Turns the failing integer id into its resource name so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
