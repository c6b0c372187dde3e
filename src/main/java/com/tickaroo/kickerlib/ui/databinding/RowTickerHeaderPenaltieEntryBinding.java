/*
 * Binds a penalty entry row whose whole layout is one ImageView, exposed both as the root and as
 * rowTickerHeaderPenaltieEntryIcon. bind does no child lookup; it checks for null and casts.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowTickerHeaderPenaltieEntryBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView, so changing the icon changes the root view.
   */
  @NonNull
  public final ImageView rowTickerHeaderPenaltieEntryIcon;

  private RowTickerHeaderPenaltieEntryBinding(@NonNull ImageView rootView,
      @NonNull ImageView rowTickerHeaderPenaltieEntryIcon) {
    this.rootView = rootView;
    this.rowTickerHeaderPenaltieEntryIcon = rowTickerHeaderPenaltieEntryIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTickerHeaderPenaltieEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTickerHeaderPenaltieEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_ticker_header_penaltie_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTickerHeaderPenaltieEntryBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView rowTickerHeaderPenaltieEntryIcon = (ImageView) rootView;

    return new RowTickerHeaderPenaltieEntryBinding((ImageView) rootView,
        rowTickerHeaderPenaltieEntryIcon);
  }
}
