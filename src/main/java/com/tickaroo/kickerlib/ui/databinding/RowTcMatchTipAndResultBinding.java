/*
 * Binds two groups of views under one root: a tip group and a result group, each a container with
 * home, separator and guest text views. bind searches the root's subtree for all eight ids, tip
 * group first, and builds the binding only when every lookup succeeds. Otherwise it throws with
 * the name of the first id that was missing. The private constructor leaves bind as the sole
 * factory, which is why every public view field can be non-null.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

/**
 * The tip and result views of a table calculator match row, bound on the row's root.
 */
public final class RowTcMatchTipAndResultBinding implements ViewBinding {
  /**
   * A plain View: bind accepts any root and never casts it.
   */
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

  @NonNull
  public final LinearLayout tcMatchResultContainer;

  @NonNull
  public final TextView tcMatchResultHome;

  @NonNull
  public final TextView tcMatchResultSeparator;

  @NonNull
  public final TextView tcMatchResultGuest;

  private RowTcMatchTipAndResultBinding(@NonNull View rootView, @NonNull LinearLayout tcMatchTippContainer, @NonNull TextView tcMatchTippHome, @NonNull TextView tcMatchTippSeparator, @NonNull TextView tcMatchTippGuest, @NonNull LinearLayout tcMatchResultContainer, @NonNull TextView tcMatchResultHome, @NonNull TextView tcMatchResultSeparator, @NonNull TextView tcMatchResultGuest) {
    this.rootView = rootView;
    this.tcMatchTippContainer = tcMatchTippContainer;
    this.tcMatchTippHome = tcMatchTippHome;
    this.tcMatchTippSeparator = tcMatchTippSeparator;
    this.tcMatchTippGuest = tcMatchTippGuest;
    this.tcMatchResultContainer = tcMatchResultContainer;
    this.tcMatchResultHome = tcMatchResultHome;
    this.tcMatchResultSeparator = tcMatchResultSeparator;
    this.tcMatchResultGuest = tcMatchResultGuest;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTcMatchTipAndResultBinding bind(@NonNull View rootView) {
    // Each step overwrites this before its lookup, so when a lookup returns null and the block is
    // left, it names exactly that view. Assigning it before every break also meets Java's
    // definite-assignment rule for the code after the block.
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

      // The result group is searched only after all four tip views were found, so if both groups
      // are missing, the error names the tip container.
      id = R.id.tcMatchResultContainer;
      LinearLayout tcMatchResultContainer = rootView.findViewById(id);
      if (tcMatchResultContainer == null) {
        break missingId;
      }

      id = R.id.tcMatchResultHome;
      TextView tcMatchResultHome = rootView.findViewById(id);
      if (tcMatchResultHome == null) {
        break missingId;
      }

      id = R.id.tcMatchResultSeparator;
      TextView tcMatchResultSeparator = rootView.findViewById(id);
      if (tcMatchResultSeparator == null) {
        break missingId;
      }

      id = R.id.tcMatchResultGuest;
      TextView tcMatchResultGuest = rootView.findViewById(id);
      if (tcMatchResultGuest == null) {
        break missingId;
      }

      return new RowTcMatchTipAndResultBinding(rootView, tcMatchTippContainer, tcMatchTippHome, tcMatchTippSeparator, tcMatchTippGuest, tcMatchResultContainer, tcMatchResultHome, tcMatchResultSeparator, tcMatchResultGuest);
    }
    // Reached only through a break. For example, with only tcMatchResultGuest absent, id holds
    // R.id.tcMatchResultGuest here and the message ends in that id's resource name. The label and
    // this local can both be called missingId because Java keeps labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
