/*
 * Wraps the ticker_text_gray layout, a single TextView root with no child views exposed. inflate
 * builds the view and optionally attaches it, while bind checks for null and casts.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class TickerTextGrayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TickerTextGrayBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerTextGrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TickerTextGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached while inflating; a true attachToParent adds it afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.ticker_text_gray, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TickerTextGrayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup, so a root of any type other than TextView throws ClassCastException.
    return new TickerTextGrayBinding((TextView) rootView);
  }
}
