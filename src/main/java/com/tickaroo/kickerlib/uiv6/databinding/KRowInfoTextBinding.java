/*
 * Binds the k_row_info_text layout, a LinearLayout with two TextViews named left and right, to
 * typed fields. Both inflate overloads route to bind, which finds the left view and then the right
 * one, and builds the binding only when both exist. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowInfoTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kRowInfoTextLeft;

  @NonNull
  public final TextView kRowInfoTextRight;

  private KRowInfoTextBinding(@NonNull LinearLayout rootView, @NonNull TextView kRowInfoTextLeft,
      @NonNull TextView kRowInfoTextRight) {
    this.rootView = rootView;
    this.kRowInfoTextLeft = kRowInfoTextLeft;
    this.kRowInfoTextRight = kRowInfoTextRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static KRowInfoTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_info_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowInfoTextBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the break happens at the left lookup, so the message names
    // k_row_info_text_left.
    missingId: {
      id = R.id.k_row_info_text_left;
      TextView kRowInfoTextLeft = rootView.findViewById(id);
      if (kRowInfoTextLeft == null) {
        break missingId;
      }

      id = R.id.k_row_info_text_right;
      TextView kRowInfoTextRight = rootView.findViewById(id);
      if (kRowInfoTextRight == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout.
      return new KRowInfoTextBinding((LinearLayout) rootView, kRowInfoTextLeft, kRowInfoTextRight);
    }
    // This String is a local variable. Java keeps labels in a separate namespace, so it does not
    // clash with the block label of the same name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
