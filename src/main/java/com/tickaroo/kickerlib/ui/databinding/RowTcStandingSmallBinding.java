/*
 * Binds a ConstraintLayout row made of an image view, two text views and a separator view,
 * resolving them in that order. The no-parent inflate delegates to the three-argument one, which
 * inflates the row, optionally adds it to a parent and passes it to bind. bind either returns a
 * binding whose four child fields are all non-null or throws, so the fields need no null checks by
 * callers.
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

public final class RowTcStandingSmallBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives; getRoot exposes this
   * narrower type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tcStandingSmallIcon;

  @NonNull
  public final TextView tcStandingSmallIconName;

  @NonNull
  public final TextView tcStandingSmallRank;

  @NonNull
  public final View tcStandingSmallSeparator;

  private RowTcStandingSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView tcStandingSmallIcon, @NonNull TextView tcStandingSmallIconName,
      @NonNull TextView tcStandingSmallRank, @NonNull View tcStandingSmallSeparator) {
    this.rootView = rootView;
    this.tcStandingSmallIcon = tcStandingSmallIcon;
    this.tcStandingSmallIconName = tcStandingSmallIconName;
    this.tcStandingSmallRank = tcStandingSmallRank;
    this.tcStandingSmallSeparator = tcStandingSmallSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the layout_
   * attributes on the row's root are not turned into layout params.
   */
  @NonNull
  public static RowTcStandingSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTcStandingSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_tc_standing_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTcStandingSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each break targets this block label, not the later String of the same name; reaching the
    // code after the block means one lookup returned null.
    missingId: {
      id = R.id.tcStandingSmallIcon;
      ImageView tcStandingSmallIcon = rootView.findViewById(id);
      if (tcStandingSmallIcon == null) {
        break missingId;
      }

      id = R.id.tcStandingSmallIconName;
      TextView tcStandingSmallIconName = rootView.findViewById(id);
      if (tcStandingSmallIconName == null) {
        break missingId;
      }

      id = R.id.tcStandingSmallRank;
      TextView tcStandingSmallRank = rootView.findViewById(id);
      if (tcStandingSmallRank == null) {
        break missingId;
      }

      id = R.id.tcStandingSmallSeparator;
      View tcStandingSmallSeparator = rootView.findViewById(id);
      if (tcStandingSmallSeparator == null) {
        break missingId;
      }

      return new RowTcStandingSmallBinding((ConstraintLayout) rootView, tcStandingSmallIcon,
          tcStandingSmallIconName, tcStandingSmallRank, tcStandingSmallSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
