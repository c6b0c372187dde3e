/*
 * Binds the tip container and its home, separator and guest text views found under a given root.
 * bind looks the four ids up one by one and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Only when all four are present does it call the private
 * constructor. Any view whose subtree carries these ids can serve as root, since it is neither
 * cast nor inflated here.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

/**
 * The tip views of a table calculator match row, bound on the row's root.
 */
public final class RowTcMatchTipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout tcMatchTippContainer;

  @NonNull
  public final TextView tcMatchTippHome;

  @NonNull
  public final TextView tcMatchTippSeparator;

  @NonNull
  public final TextView tcMatchTippGuest;

  private RowTcMatchTipBinding(@NonNull View rootView, @NonNull LinearLayout tcMatchTippContainer, @NonNull TextView tcMatchTippHome, @NonNull TextView tcMatchTippSeparator, @NonNull TextView tcMatchTippGuest) {
    this.rootView = rootView;
    this.tcMatchTippContainer = tcMatchTippContainer;
    this.tcMatchTippHome = tcMatchTippHome;
    this.tcMatchTippSeparator = tcMatchTippSeparator;
    this.tcMatchTippGuest = tcMatchTippGuest;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Fails fast: a layout lacking any of the four ids throws at bind time, instead of leaving a
   * null field that would fail later when the row is filled.
   */
  @NonNull
  public static RowTcMatchTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tcMatchTippContainer;
      LinearLayout tcMatchTippContainer = rootView.findViewById(id);
      if (tcMatchTippContainer == null) {
        break missingId;
      }

      id = R.id.tcMatchTippHome;
      TextView tcMatchTippHome = rootView.findViewById(id);
      if (tcMatchTippHome == null) {
        break missingId;
      }

      id = R.id.tcMatchTippSeparator;
      TextView tcMatchTippSeparator = rootView.findViewById(id);
      if (tcMatchTippSeparator == null) {
        break missingId;
      }

      id = R.id.tcMatchTippGuest;
      TextView tcMatchTippGuest = rootView.findViewById(id);
      if (tcMatchTippGuest == null) {
        break missingId;
      }

      return new RowTcMatchTipBinding(rootView, tcMatchTippContainer, tcMatchTippHome, tcMatchTippSeparator, tcMatchTippGuest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
