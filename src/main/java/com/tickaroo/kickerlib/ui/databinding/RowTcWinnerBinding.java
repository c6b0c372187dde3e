/*
 * Binds a ConstraintLayout row with two image views, two plain views and two text views, six
 * children in all, resolved in the order background, big circle, small circle, headline, icon,
 * name. inflate builds the row from its layout and optionally adds it to a parent before calling
 * bind. bind returns only when all six are found; otherwise it throws a NullPointerException
 * carrying the resource name of the first absent one.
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

public final class RowTcWinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tcWinnerBackground;

  @NonNull
  public final View tcWinnerCircleBig;

  @NonNull
  public final View tcWinnerCircleSmall;

  @NonNull
  public final TextView tcWinnerHeadline;

  @NonNull
  public final ImageView tcWinnerIcon;

  @NonNull
  public final TextView tcWinnerName;

  /**
   * Private, so a binding comes from bind, which calls this only after all six lookups succeeded.
   */
  private RowTcWinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tcWinnerBackground, @NonNull View tcWinnerCircleBig,
      @NonNull View tcWinnerCircleSmall, @NonNull TextView tcWinnerHeadline,
      @NonNull ImageView tcWinnerIcon, @NonNull TextView tcWinnerName) {
    this.rootView = rootView;
    this.tcWinnerBackground = tcWinnerBackground;
    this.tcWinnerCircleBig = tcWinnerCircleBig;
    this.tcWinnerCircleSmall = tcWinnerCircleSmall;
    this.tcWinnerHeadline = tcWinnerHeadline;
    this.tcWinnerIcon = tcWinnerIcon;
    this.tcWinnerName = tcWinnerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTcWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTcWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true the inflater
    // would return the parent rather than the row, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.row_tc_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTcWinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tcWinnerBackground;
      ImageView tcWinnerBackground = rootView.findViewById(id);
      if (tcWinnerBackground == null) {
        break missingId;
      }

      // tcWinnerCircleBig and tcWinnerCircleSmall are fetched as plain View, so any view class in
      // the layout satisfies these two checks; the image and text lookups assign to narrower types
      // and throw ClassCastException if the layout uses another class under those ids.
      id = R.id.tcWinnerCircleBig;
      View tcWinnerCircleBig = rootView.findViewById(id);
      if (tcWinnerCircleBig == null) {
        break missingId;
      }

      id = R.id.tcWinnerCircleSmall;
      View tcWinnerCircleSmall = rootView.findViewById(id);
      if (tcWinnerCircleSmall == null) {
        break missingId;
      }

      id = R.id.tcWinnerHeadline;
      TextView tcWinnerHeadline = rootView.findViewById(id);
      if (tcWinnerHeadline == null) {
        break missingId;
      }

      id = R.id.tcWinnerIcon;
      ImageView tcWinnerIcon = rootView.findViewById(id);
      if (tcWinnerIcon == null) {
        break missingId;
      }

      id = R.id.tcWinnerName;
      TextView tcWinnerName = rootView.findViewById(id);
      if (tcWinnerName == null) {
        break missingId;
      }

      return new RowTcWinnerBinding((ConstraintLayout) rootView, tcWinnerBackground,
          tcWinnerCircleBig, tcWinnerCircleSmall, tcWinnerHeadline, tcWinnerIcon, tcWinnerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
