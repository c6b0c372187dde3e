/*
 * Holds the container and the home, separator and guest text views of a match result, found by id
 * under a given root view. The static bind is the only way to build an instance, since the
 * constructor is private. It looks up each id in turn and either returns a binding with all four
 * view fields set, or throws naming the first id it could not find. The root is kept as a plain
 * View and never cast, so any view whose subtree holds these ids can serve as root.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

/**
 * The result views of a table calculator match row, bound on the row's root.
 */
public final class RowTcMatchResultBinding implements ViewBinding {
  /**
   * Kept only to be handed back by getRoot; bind does not check its type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout tcMatchResultContainer;

  @NonNull
  public final TextView tcMatchResultHome;

  @NonNull
  public final TextView tcMatchResultSeparator;

  @NonNull
  public final TextView tcMatchResultGuest;

  private RowTcMatchResultBinding(@NonNull View rootView, @NonNull LinearLayout tcMatchResultContainer, @NonNull TextView tcMatchResultHome, @NonNull TextView tcMatchResultSeparator, @NonNull TextView tcMatchResultGuest) {
    this.rootView = rootView;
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
  public static RowTcMatchResultBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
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

      return new RowTcMatchResultBinding(rootView, tcMatchResultContainer, tcMatchResultHome, tcMatchResultSeparator, tcMatchResultGuest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
