/*
 * Wraps an inflated push row whose root is a FrameLayout, exposing its inner ConstraintLayout and
 * the date and text views. inflate only inflates and optionally attaches, then delegates to bind.
 * bind resolves the three children by id or throws with the name of the first one absent.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowPushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a child found by its id, not the root, so it can be styled or resized separately from
   * the outer FrameLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView kPushDate;

  @NonNull
  public final TextView kPushText;

  private KRowPushBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TextView kPushDate, @NonNull TextView kPushText) {
    this.rootView = rootView;
    this.container = container;
    this.kPushDate = kPushDate;
    this.kPushText = kPushText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent fails at addView, so the two-argument form is the one to
    // use without a container.
    View root = inflater.inflate(R.layout.k_row_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowPushBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the order container, date, text, and id always holds the current one,
      // so the error names the earliest absent view.
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.k_push_date;
      TextView kPushDate = rootView.findViewById(id);
      if (kPushDate == null) {
        break missingId;
      }

      id = R.id.k_push_text;
      TextView kPushText = rootView.findViewById(id);
      if (kPushText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException, after all three
      // lookups have succeeded.
      return new KRowPushBinding((FrameLayout) rootView, container, kPushDate, kPushText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
