/*
 * Binds a push-setting row made of an icon, a title, a subtitle and a Switch inside a
 * ConstraintLayout root. inflate inflates the layout without attaching it, adds it to the parent
 * only when asked, and then calls bind. bind looks up the four children in a fixed order and
 * throws a NullPointerException naming the first id not found.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowPushInfoIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kPushInfoIcon;

  @NonNull
  public final TextView kPushInfoSubtitle;

  /**
   * This is the platform android.widget.Switch, so code reading or toggling it uses that class's
   * checked-state API.
   */
  @NonNull
  public final Switch kPushInfoSwitch;

  @NonNull
  public final TextView kPushInfoTitle;

  private KRowPushInfoIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kPushInfoIcon, @NonNull TextView kPushInfoSubtitle,
      @NonNull Switch kPushInfoSwitch, @NonNull TextView kPushInfoTitle) {
    this.rootView = rootView;
    this.kPushInfoIcon = kPushInfoIcon;
    this.kPushInfoSubtitle = kPushInfoSubtitle;
    this.kPushInfoSwitch = kPushInfoSwitch;
    this.kPushInfoTitle = kPushInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowPushInfoIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowPushInfoIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false attaches nothing yet; it only gives the root layout params fitting
    // that parent type.
    View root = inflater.inflate(R.layout.k_row_push_info_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowPushInfoIconBinding bind(@NonNull View rootView) {
    int id;
    // The order is icon, subtitle, switch, title; id is updated before each lookup so the thrown
    // message names exactly the view that broke the chain.
    missingId: {
      id = R.id.k_push_info_icon;
      ImageView kPushInfoIcon = rootView.findViewById(id);
      if (kPushInfoIcon == null) {
        break missingId;
      }

      id = R.id.k_push_info_subtitle;
      TextView kPushInfoSubtitle = rootView.findViewById(id);
      if (kPushInfoSubtitle == null) {
        break missingId;
      }

      id = R.id.k_push_info_switch;
      // findViewById's result is cast at this assignment, so a view with this id that is not a
      // Switch throws ClassCastException instead of reaching the null check.
      Switch kPushInfoSwitch = rootView.findViewById(id);
      if (kPushInfoSwitch == null) {
        break missingId;
      }

      id = R.id.k_push_info_title;
      TextView kPushInfoTitle = rootView.findViewById(id);
      if (kPushInfoTitle == null) {
        break missingId;
      }

      return new KRowPushInfoIconBinding((ConstraintLayout) rootView, kPushInfoIcon,
          kPushInfoSubtitle, kPushInfoSwitch, kPushInfoTitle);
    }
    // Reached only through a break, when id is the resource id of the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
