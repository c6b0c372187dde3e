/*
 * Wraps the k_row_text_cond layout, whose root is one TextView and which has no child references.
 * Both inflate overloads feed bind, which rejects null and casts the root to TextView.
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

public final class KRowTextCondBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private KRowTextCondBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTextCondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTextCondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent only resolves layout params; attachToRoot false makes inflate return the
    // TextView itself, and addView attaches it when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.k_row_text_cond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTextCondBinding bind(@NonNull View rootView) {
    // The only validation is this null check with the message "rootView"; any other view type
    // reaches the cast below and throws ClassCastException there.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KRowTextCondBinding((TextView) rootView);
  }
}
