/*
 * Binds the k_button_include layout, whose root is itself a TextView, so the single kButtonText
 * field and getRoot return the same view.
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

public final class KButtonIncludeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView kButtonText;

  private KButtonIncludeBinding(@NonNull TextView rootView, @NonNull TextView kButtonText) {
    this.rootView = rootView;
    this.kButtonText = kButtonText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KButtonIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KButtonIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; with attachToParent true the view is added
    // afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.k_button_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KButtonIncludeBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation; a root that is not a TextView
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView kButtonText = (TextView) rootView;

    return new KButtonIncludeBinding((TextView) rootView, kButtonText);
  }
}
