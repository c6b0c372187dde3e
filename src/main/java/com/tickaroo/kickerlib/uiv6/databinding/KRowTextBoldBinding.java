/*
 * Wraps the k_row_text_bold layout, whose root is one TextView, and exposes it only through
 * getRoot. The inflate overloads inflate that layout and pass the result to bind, which validates
 * and casts it.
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

public final class KRowTextBoldBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private KRowTextBoldBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTextBoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTextBoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; because attachToRoot is false, inflate
    // returns the TextView, and addView attaches it afterwards only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.k_row_text_bold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTextBoldBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with message "rootView"; any non-null TextView
    // is accepted, since no child ids are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new KRowTextBoldBinding((TextView) rootView);
  }
}
