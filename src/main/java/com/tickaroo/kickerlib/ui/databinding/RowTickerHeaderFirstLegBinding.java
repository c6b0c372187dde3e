/*
 * Binds the first-leg row of the ticker header: a ConstraintLayout holding a divider and two text
 * views, looked up by camel-case ids. inflate hands the new root to bind. bind returns final
 * references, or throws for the first id it cannot find.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowTickerHeaderFirstLegBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so the divider may be any view type in the layout.
   */
  @NonNull
  public final View tickerHeaderFirstLegDivider;

  @NonNull
  public final TextView tickerHeaderFirstLegResult;

  @NonNull
  public final TextView tickerHeaderFirstLegText;

  /**
   * Private, so every instance comes from bind with all three views already found.
   */
  private RowTickerHeaderFirstLegBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tickerHeaderFirstLegDivider, @NonNull TextView tickerHeaderFirstLegResult,
      @NonNull TextView tickerHeaderFirstLegText) {
    this.rootView = rootView;
    this.tickerHeaderFirstLegDivider = tickerHeaderFirstLegDivider;
    this.tickerHeaderFirstLegResult = tickerHeaderFirstLegResult;
    this.tickerHeaderFirstLegText = tickerHeaderFirstLegText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTickerHeaderFirstLegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTickerHeaderFirstLegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToRoot false keeps the returned view as the
    // row's root.
    View root = inflater.inflate(R.layout.row_ticker_header_first_leg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTickerHeaderFirstLegBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The order divider, result, text decides which id is reported when several are absent. For
    // example, a layout holding only the divider reports tickerHeaderFirstLegResult.
    missingId: {
      id = R.id.tickerHeaderFirstLegDivider;
      View tickerHeaderFirstLegDivider = rootView.findViewById(id);
      if (tickerHeaderFirstLegDivider == null) {
        break missingId;
      }

      id = R.id.tickerHeaderFirstLegResult;
      TextView tickerHeaderFirstLegResult = rootView.findViewById(id);
      if (tickerHeaderFirstLegResult == null) {
        break missingId;
      }

      id = R.id.tickerHeaderFirstLegText;
      TextView tickerHeaderFirstLegText = rootView.findViewById(id);
      if (tickerHeaderFirstLegText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new RowTickerHeaderFirstLegBinding((ConstraintLayout) rootView,
          tickerHeaderFirstLegDivider, tickerHeaderFirstLegResult, tickerHeaderFirstLegText);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
