/*
 * Binds the row_fallback layout, a lone TextView that is both the root and the fallbackText field.
 * bind therefore only checks for null and casts.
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

public final class RowFallbackBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView fallbackText;

  private RowFallbackBinding(@NonNull TextView rootView, @NonNull TextView fallbackText) {
    this.rootView = rootView;
    this.fallbackText = fallbackText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFallbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_fallback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFallbackBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with the message rootView, because no child lookup exists
    // that could name a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same instance is stored twice, as rootView and as fallbackText. A non-TextView root
    // fails here with ClassCastException.
    TextView fallbackText = (TextView) rootView;

    return new RowFallbackBinding((TextView) rootView, fallbackText);
  }
}
