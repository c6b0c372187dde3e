/*
 * Binds the row_internal_banner_ticker_short layout, a ConstraintLayout root with an ad display
 * text, an image, a text and a vertical Guideline. bind takes the root itself as
 * rowInternalBannerConstraint without any id lookup, then resolves the four child ids in order and
 * throws on the first absent one. inflate builds the tree and defers to bind.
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

public final class RowInternalBannerTickerShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root itself to it. Changes made through
   * either field affect one view.
   */
  @NonNull
  public final ConstraintLayout rowInternalBannerConstraint;

  @NonNull
  public final TextView rowInternalBannerEventAddisplay;

  @NonNull
  public final ImageView rowInternalBannerImage;

  @NonNull
  public final TextView rowInternalBannerText;

  @NonNull
  public final Guideline tickerGuidelineMinuteVertical;

  private RowInternalBannerTickerShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rowInternalBannerConstraint,
      @NonNull TextView rowInternalBannerEventAddisplay, @NonNull ImageView rowInternalBannerImage,
      @NonNull TextView rowInternalBannerText, @NonNull Guideline tickerGuidelineMinuteVertical) {
    this.rootView = rootView;
    this.rowInternalBannerConstraint = rowInternalBannerConstraint;
    this.rowInternalBannerEventAddisplay = rowInternalBannerEventAddisplay;
    this.rowInternalBannerImage = rowInternalBannerImage;
    this.rowInternalBannerText = rowInternalBannerText;
    this.tickerGuidelineMinuteVertical = tickerGuidelineMinuteVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInternalBannerTickerShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInternalBannerTickerShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.row_internal_banner_ticker_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInternalBannerTickerShortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before id is first set, and no lookup is done for it. A root of any other
      // class fails here with ClassCastException before any missing-view check runs.
      ConstraintLayout rowInternalBannerConstraint = (ConstraintLayout) rootView;

      id = R.id.row_internal_banner_event_addisplay;
      TextView rowInternalBannerEventAddisplay = rootView.findViewById(id);
      if (rowInternalBannerEventAddisplay == null) {
        break missingId;
      }

      id = R.id.row_internal_banner_image;
      ImageView rowInternalBannerImage = rootView.findViewById(id);
      if (rowInternalBannerImage == null) {
        break missingId;
      }

      id = R.id.row_internal_banner_text;
      TextView rowInternalBannerText = rootView.findViewById(id);
      if (rowInternalBannerText == null) {
        break missingId;
      }

      id = R.id.ticker_guideline_minute_vertical;
      // A Guideline is a View, so it is found like the others and is required as well. If it is
      // absent, the error names ticker_guideline_minute_vertical.
      Guideline tickerGuidelineMinuteVertical = rootView.findViewById(id);
      if (tickerGuidelineMinuteVertical == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rowInternalBannerConstraint. Both
      // fields end up referencing the same ConstraintLayout.
      return new RowInternalBannerTickerShortBinding((ConstraintLayout) rootView,
          rowInternalBannerConstraint, rowInternalBannerEventAddisplay, rowInternalBannerImage,
          rowInternalBannerText, tickerGuidelineMinuteVertical);
    }
    // Reached only through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
