/*
 * Wraps an inflated ConstraintLayout row holding four text views and a divider, looking each child
 * up once so callers reach them through fields. Both inflate overloads end in bind, which can also
 * take a view inflated elsewhere. bind throws a NullPointerException naming the first child it
 * cannot find, so the layout and this class must keep the same ids and view types.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowTcStandingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tcStandingHeaderDiff;

  @NonNull
  public final View tcStandingHeaderDivider;

  @NonNull
  public final TextView tcStandingHeaderGames;

  @NonNull
  public final TextView tcStandingHeaderPoints;

  @NonNull
  public final TextView tcStandingHeaderTitle;

  private RowTcStandingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tcStandingHeaderDiff, @NonNull View tcStandingHeaderDivider,
      @NonNull TextView tcStandingHeaderGames, @NonNull TextView tcStandingHeaderPoints,
      @NonNull TextView tcStandingHeaderTitle) {
    this.rootView = rootView;
    this.tcStandingHeaderDiff = tcStandingHeaderDiff;
    this.tcStandingHeaderDivider = tcStandingHeaderDivider;
    this.tcStandingHeaderGames = tcStandingHeaderGames;
    this.tcStandingHeaderPoints = tcStandingHeaderPoints;
    this.tcStandingHeaderTitle = tcStandingHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTcStandingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so it only supplies layout params and
   * the row is added by hand afterwards; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static RowTcStandingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tc_standing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTcStandingHeaderBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a failed check it still holds the id of the missing view.
    int id;
    // A null lookup breaks out of this labelled block and skips the constructor; the checks run in
    // field order, so if the diff view is found but the divider is not, the error names the
    // divider and the later ids are never tried.
    missingId: {
      id = R.id.tcStandingHeaderDiff;
      TextView tcStandingHeaderDiff = rootView.findViewById(id);
      if (tcStandingHeaderDiff == null) {
        break missingId;
      }

      id = R.id.tcStandingHeaderDivider;
      View tcStandingHeaderDivider = rootView.findViewById(id);
      if (tcStandingHeaderDivider == null) {
        break missingId;
      }

      id = R.id.tcStandingHeaderGames;
      TextView tcStandingHeaderGames = rootView.findViewById(id);
      if (tcStandingHeaderGames == null) {
        break missingId;
      }

      id = R.id.tcStandingHeaderPoints;
      TextView tcStandingHeaderPoints = rootView.findViewById(id);
      if (tcStandingHeaderPoints == null) {
        break missingId;
      }

      id = R.id.tcStandingHeaderTitle;
      TextView tcStandingHeaderTitle = rootView.findViewById(id);
      if (tcStandingHeaderTitle == null) {
        break missingId;
      }

      // rootView itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // when every child was found.
      return new RowTcStandingHeaderBinding((ConstraintLayout) rootView, tcStandingHeaderDiff,
          tcStandingHeaderDivider, tcStandingHeaderGames, tcStandingHeaderPoints,
          tcStandingHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
