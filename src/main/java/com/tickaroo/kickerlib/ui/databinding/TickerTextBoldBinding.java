/*
 * Wraps the ticker_text_bold layout, whose root is a single TextView and which exposes no other
 * views. inflate creates the view and optionally attaches it; bind only checks for null and casts.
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

public final class TickerTextBoldBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TickerTextBoldBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerTextBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TickerTextBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation; attachToParent adds the view afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.ticker_text_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TickerTextBoldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast means a root that is not a TextView throws ClassCastException.
    return new TickerTextBoldBinding((TextView) rootView);
  }
}
