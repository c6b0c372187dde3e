/*
 * Binds two children of a ConstraintLayout row, a divider and a title text view, checking for the
 * divider first and the title second. inflate creates the row and hands it to bind; bind can also
 * be called on an existing view, and it throws a NullPointerException naming whichever of the two
 * ids it failed to find.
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

public final class RowTcStandingHeaderSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tcStandingHeaderSmallDivider;

  @NonNull
  public final TextView tcStandingHeaderSmallTitle;

  private RowTcStandingHeaderSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tcStandingHeaderSmallDivider, @NonNull TextView tcStandingHeaderSmallTitle) {
    this.rootView = rootView;
    this.tcStandingHeaderSmallDivider = tcStandingHeaderSmallDivider;
    this.tcStandingHeaderSmallTitle = tcStandingHeaderSmallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTcStandingHeaderSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach is done by addView after inflating rather than by the inflater, because an inflater
   * told to attach returns the parent, and the binding must be built on the row itself; parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static RowTcStandingHeaderSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tc_standing_header_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTcStandingHeaderSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tcStandingHeaderSmallDivider;
      View tcStandingHeaderSmallDivider = rootView.findViewById(id);
      if (tcStandingHeaderSmallDivider == null) {
        break missingId;
      }

      id = R.id.tcStandingHeaderSmallTitle;
      TextView tcStandingHeaderSmallTitle = rootView.findViewById(id);
      if (tcStandingHeaderSmallTitle == null) {
        break missingId;
      }

      return new RowTcStandingHeaderSmallBinding((ConstraintLayout) rootView,
          tcStandingHeaderSmallDivider, tcStandingHeaderSmallTitle);
    }
    // getResourceName turns the stored id into its package:type/entry form; the local String may
    // share the block label's name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
