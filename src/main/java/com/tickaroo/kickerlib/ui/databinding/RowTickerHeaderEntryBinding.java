/*
 * Holds the ten child views of one ticker header entry row inside a ConstraintLayout root. They
 * are a divider, an icon, home and guest player texts with their minute texts, three score texts
 * and a guideline. inflate builds the row and passes it to bind, which resolves the children by id
 * in a fixed order and fails on the first one absent. The resulting references are final and
 * typed, so callers set texts and images directly.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowTickerHeaderEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View rowTickerHeaderEntryDivider;

  @NonNull
  public final ImageView rowTickerHeaderEntryIcon;

  @NonNull
  public final TextView rowTickerHeaderEntryPlayerGuest;

  @NonNull
  public final TextView rowTickerHeaderEntryPlayerGuestMinute;

  @NonNull
  public final TextView rowTickerHeaderEntryPlayerHome;

  @NonNull
  public final TextView rowTickerHeaderEntryPlayerHomeMinute;

  @NonNull
  public final TextView rowTickerHeaderEntryScore;

  @NonNull
  public final TextView rowTickerHeaderEntryScoreGuest;

  @NonNull
  public final TextView rowTickerHeaderEntryScoreHome;

  /**
   * A Guideline only positions constraints and draws nothing, yet it is bound like the others, so
   * bind fails if the layout lacks it.
   */
  @NonNull
  public final Guideline rowTickerHeaderVerticalCenterGuideline;

  /**
   * Private: instances come only from bind after all ten lookups succeeded, so no field is null.
   */
  private RowTickerHeaderEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rowTickerHeaderEntryDivider, @NonNull ImageView rowTickerHeaderEntryIcon,
      @NonNull TextView rowTickerHeaderEntryPlayerGuest,
      @NonNull TextView rowTickerHeaderEntryPlayerGuestMinute,
      @NonNull TextView rowTickerHeaderEntryPlayerHome,
      @NonNull TextView rowTickerHeaderEntryPlayerHomeMinute,
      @NonNull TextView rowTickerHeaderEntryScore,
      @NonNull TextView rowTickerHeaderEntryScoreGuest,
      @NonNull TextView rowTickerHeaderEntryScoreHome,
      @NonNull Guideline rowTickerHeaderVerticalCenterGuideline) {
    this.rootView = rootView;
    this.rowTickerHeaderEntryDivider = rowTickerHeaderEntryDivider;
    this.rowTickerHeaderEntryIcon = rowTickerHeaderEntryIcon;
    this.rowTickerHeaderEntryPlayerGuest = rowTickerHeaderEntryPlayerGuest;
    this.rowTickerHeaderEntryPlayerGuestMinute = rowTickerHeaderEntryPlayerGuestMinute;
    this.rowTickerHeaderEntryPlayerHome = rowTickerHeaderEntryPlayerHome;
    this.rowTickerHeaderEntryPlayerHomeMinute = rowTickerHeaderEntryPlayerHomeMinute;
    this.rowTickerHeaderEntryScore = rowTickerHeaderEntryScore;
    this.rowTickerHeaderEntryScoreGuest = rowTickerHeaderEntryScoreGuest;
    this.rowTickerHeaderEntryScoreHome = rowTickerHeaderEntryScoreHome;
    this.rowTickerHeaderVerticalCenterGuideline = rowTickerHeaderVerticalCenterGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTickerHeaderEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so inflate returns the entry's root. If it were true, the
   * inflater would return parent and bind would search the wrong tree.
   */
  @NonNull
  public static RowTickerHeaderEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ticker_header_entry, parent, false);
    // attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTickerHeaderEntryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, from the divider to the guideline. For a layout lacking both the
    // icon and the score, the error names row_ticker_header_entry_icon because its check comes
    // first.
    missingId: {
      id = R.id.row_ticker_header_entry_divider;
      View rowTickerHeaderEntryDivider = rootView.findViewById(id);
      if (rowTickerHeaderEntryDivider == null) {
        break missingId;
      }

      id = R.id.row_ticker_header_entry_icon;
      // findViewById is generic, so its result is cast to ImageView at this assignment. A view
      // with this id but another type throws ClassCastException here, not a missing-view error.
      ImageView rowTickerHeaderEntryIcon = rootView.findViewById(id);
      if (rowTickerHeaderEntryIcon == null) {
        break missingId;
      }

      id = R.id.row_ticker_header_entry_player_guest;
      TextView rowTickerHeaderEntryPlayerGuest = rootView.findViewById(id);
      if (rowTickerHeaderEntryPlayerGuest == null) {
        break missingId;
      }

      id = R.id.row_ticker_header_entry_player_guest_minute;
      TextView rowTickerHeaderEntryPlayerGuestMinute = rootView.findViewById(id);
      if (rowTickerHeaderEntryPlayerGuestMinute == null) {
        break missingId;
      }

      id = R.id.row_ticker_header_entry_player_home;
      TextView rowTickerHeaderEntryPlayerHome = rootView.findViewById(id);
      if (rowTickerHeaderEntryPlayerHome == null) {
        break missingId;
      }

      id = R.id.row_ticker_header_entry_player_home_minute;
      TextView rowTickerHeaderEntryPlayerHomeMinute = rootView.findViewById(id);
      if (rowTickerHeaderEntryPlayerHomeMinute == null) {
        break missingId;
      }

      id = R.id.row_ticker_header_entry_score;
      TextView rowTickerHeaderEntryScore = rootView.findViewById(id);
      if (rowTickerHeaderEntryScore == null) {
        break missingId;
      }

      id = R.id.row_ticker_header_entry_score_guest;
      TextView rowTickerHeaderEntryScoreGuest = rootView.findViewById(id);
      if (rowTickerHeaderEntryScoreGuest == null) {
        break missingId;
      }

      id = R.id.row_ticker_header_entry_score_home;
      TextView rowTickerHeaderEntryScoreHome = rootView.findViewById(id);
      if (rowTickerHeaderEntryScoreHome == null) {
        break missingId;
      }

      id = R.id.row_ticker_header_vertical_center_guideline;
      Guideline rowTickerHeaderVerticalCenterGuideline = rootView.findViewById(id);
      if (rowTickerHeaderVerticalCenterGuideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws. Children go in constructor
      // parameter order, which must match the order the constructor assigns them to fields.
      return new RowTickerHeaderEntryBinding((ConstraintLayout) rootView,
          rowTickerHeaderEntryDivider, rowTickerHeaderEntryIcon, rowTickerHeaderEntryPlayerGuest,
          rowTickerHeaderEntryPlayerGuestMinute, rowTickerHeaderEntryPlayerHome,
          rowTickerHeaderEntryPlayerHomeMinute, rowTickerHeaderEntryScore,
          rowTickerHeaderEntryScoreGuest, rowTickerHeaderEntryScoreHome,
          rowTickerHeaderVerticalCenterGuideline);
    }
    // id still holds the value set just before the failed lookup, so it identifies exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
