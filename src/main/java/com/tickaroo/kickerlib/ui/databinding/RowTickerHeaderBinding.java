/*
 * Binds the ticker header row, whose root LinearLayout is itself the container callers fill. bind
 * checks the root for null and exposes it twice, through getRoot and as rowTickerHeaderContainer.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowTickerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so children added through it go straight into the root.
   */
  @NonNull
  public final LinearLayout rowTickerHeaderContainer;

  private RowTickerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rowTickerHeaderContainer) {
    this.rootView = rootView;
    this.rowTickerHeaderContainer = rowTickerHeaderContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTickerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTickerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ticker_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTickerHeaderBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would pass both casts and
    // yield a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is done: the container is the root view itself, cast once for this field and again
    // for the constructor.
    LinearLayout rowTickerHeaderContainer = (LinearLayout) rootView;

    return new RowTickerHeaderBinding((LinearLayout) rootView, rowTickerHeaderContainer);
  }
}
