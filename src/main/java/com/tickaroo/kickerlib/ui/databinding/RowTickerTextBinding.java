/*
 * Binds a ticker text row: a ConstraintLayout holding a minute text, a text body and a vertical
 * guideline. bind resolves the three children by id in turn and builds the holder only when all
 * three exist. Otherwise it throws, naming the first id it could not find.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowTickerTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound though it draws nothing, so a layout without this guideline makes bind fail.
   */
  @NonNull
  public final Guideline tickerGuidelineMinuteVertical;

  @NonNull
  public final TextView tickerMinute;

  @NonNull
  public final TextView tickerText;

  /**
   * Private, so a binding exists only once bind has found all three views.
   */
  private RowTickerTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline tickerGuidelineMinuteVertical, @NonNull TextView tickerMinute,
      @NonNull TextView tickerText) {
    this.rootView = rootView;
    this.tickerGuidelineMinuteVertical = tickerGuidelineMinuteVertical;
    this.tickerMinute = tickerMinute;
    this.tickerText = tickerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTickerTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root's layout_* attributes as layout params,
    // and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTickerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself rather than parent.
    View root = inflater.inflate(R.layout.row_ticker_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes addView throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTickerTextBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The guideline is checked before both texts, so if it alone is missing, the message names
    // ticker_guideline_minute_vertical.
    missingId: {
      id = R.id.ticker_guideline_minute_vertical;
      Guideline tickerGuidelineMinuteVertical = rootView.findViewById(id);
      if (tickerGuidelineMinuteVertical == null) {
        break missingId;
      }

      id = R.id.ticker_minute;
      TextView tickerMinute = rootView.findViewById(id);
      if (tickerMinute == null) {
        break missingId;
      }

      id = R.id.ticker_text;
      TextView tickerText = rootView.findViewById(id);
      if (tickerText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new RowTickerTextBinding((ConstraintLayout) rootView, tickerGuidelineMinuteVertical,
          tickerMinute, tickerText);
    }
    // Converts the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
