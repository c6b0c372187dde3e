/*
 * Wraps the k_row_text_bold_cond layout, whose root is a single TextView reachable only through
 * getRoot. The inflate overloads and bind form one path: inflate builds the view, and bind checks
 * it for null and casts it before constructing the binding.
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

public final class KRowTextBoldCondBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private KRowTextBoldCondBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTextBoldCondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTextBoldCondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the TextView and not the parent.
    // Attaching happens via addView only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.k_row_text_bold_cond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTextBoldCondBinding bind(@NonNull View rootView) {
    // Null input fails here with the message "rootView"; a non-TextView root fails the cast below
    // with ClassCastException, because bind performs no id lookups.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KRowTextBoldCondBinding((TextView) rootView);
  }
}
