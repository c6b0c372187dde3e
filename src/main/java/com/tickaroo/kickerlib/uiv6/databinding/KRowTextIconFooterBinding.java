/*
 * Wraps the k_row_text_icon_footer layout, whose root is a TextView. The binding exposes that one
 * view twice, as getRoot and as the public field text. Both inflate overloads end in bind, which
 * checks for null and casts.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowTextIconFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Holds the same object as rootView, because bind passes the root TextView for both constructor
   * arguments. Changing text through this field therefore changes the root.
   */
  @NonNull
  public final TextView text;

  private KRowTextIconFooterBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTextIconFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTextIconFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView itself; attachToParent true adds it with addView and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.k_row_text_icon_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTextIconFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is its own text view, so there is no findViewById lookup and no missing-view error;
    // a root that is not a TextView throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new KRowTextIconFooterBinding((TextView) rootView, text);
  }
}
