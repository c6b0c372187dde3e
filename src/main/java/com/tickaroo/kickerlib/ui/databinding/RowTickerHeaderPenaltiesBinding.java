/*
 * Binds the penalties block of the ticker header: a ConstraintLayout with a grid for each side, a
 * score text and a title text. inflate passes the new root to bind. bind resolves the four views
 * by id and returns them as final fields, or throws for the first one missing.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowTickerHeaderPenaltiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is android.widget.GridLayout. The lookup casts to this class, so the layout must declare
   * the grid as this class or a subclass of it.
   */
  @NonNull
  public final GridLayout guestPenalties;

  @NonNull
  public final GridLayout homePenalties;

  @NonNull
  public final TextView tickerHeaderPenaltyScore;

  @NonNull
  public final TextView tickerHeaderPenaltyTitle;

  /**
   * Private; bind calls it only after all four lookups returned views.
   */
  private RowTickerHeaderPenaltiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout guestPenalties, @NonNull GridLayout homePenalties,
      @NonNull TextView tickerHeaderPenaltyScore, @NonNull TextView tickerHeaderPenaltyTitle) {
    this.rootView = rootView;
    this.guestPenalties = guestPenalties;
    this.homePenalties = homePenalties;
    this.tickerHeaderPenaltyScore = tickerHeaderPenaltyScore;
    this.tickerHeaderPenaltyTitle = tickerHeaderPenaltyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTickerHeaderPenaltiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTickerHeaderPenaltiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the block's own root, which bind then
    // searches.
    View root = inflater.inflate(R.layout.row_ticker_header_penalties, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTickerHeaderPenaltiesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The guest grid is checked first, then the home grid, the score and the title. With both
    // grids absent, the message names guest_penalties.
    missingId: {
      id = R.id.guest_penalties;
      GridLayout guestPenalties = rootView.findViewById(id);
      if (guestPenalties == null) {
        break missingId;
      }

      id = R.id.home_penalties;
      GridLayout homePenalties = rootView.findViewById(id);
      if (homePenalties == null) {
        break missingId;
      }

      id = R.id.tickerHeaderPenaltyScore;
      TextView tickerHeaderPenaltyScore = rootView.findViewById(id);
      if (tickerHeaderPenaltyScore == null) {
        break missingId;
      }

      id = R.id.tickerHeaderPenaltyTitle;
      TextView tickerHeaderPenaltyTitle = rootView.findViewById(id);
      if (tickerHeaderPenaltyTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new RowTickerHeaderPenaltiesBinding((ConstraintLayout) rootView, guestPenalties,
          homePenalties, tickerHeaderPenaltyScore, tickerHeaderPenaltyTitle);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
