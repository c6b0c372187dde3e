/*
 * Holds typed references to the views of the row_tip_now_button layout: a ConstraintLayout root
 * with a text view and an arrow image. The inflate overloads turn the layout resource into a view
 * tree, optionally add it to a parent, and hand the root to bind. bind looks up both children by
 * id and builds the holder, or throws if either child is absent.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowTipNowButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tipNowButton;

  @NonNull
  public final ImageView tipNowButtonArrow;

  private RowTipNowButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tipNowButton, @NonNull ImageView tipNowButtonArrow) {
    this.rootView = rootView;
    this.tipNowButton = tipNowButton;
    this.tipNowButtonArrow = tipNowButtonArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTipNowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTipNowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false even when attachToParent is true, so the parent only
    // supplies layout parameters and the view is added below. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_tip_now_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTipNowButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tipNowButton;
      TextView tipNowButton = rootView.findViewById(id);
      if (tipNowButton == null) {
        break missingId;
      }

      id = R.id.tipNowButtonArrow;
      ImageView tipNowButtonArrow = rootView.findViewById(id);
      if (tipNowButtonArrow == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ConstraintLayout; a root of any other
      // type throws ClassCastException.
      return new RowTipNowButtonBinding((ConstraintLayout) rootView, tipNowButton,
          tipNowButtonArrow);
    }
    // Reached only through a break, with id holding the first missing view. For example, if
    // tipNowButton is found but the arrow is not, the message names tipNowButtonArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
