/*
 * Binds the k_item_streak layout: a LinearLayout root with a bar view and an icon ImageView. Both
 * inflate overloads end in bind, which locates the two children and throws if one is missing.
 * Every returned binding therefore has both fields set.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KItemStreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so the lookup accepts any view class placed at the bar ID.
   */
  @NonNull
  public final View kItemStreakBar;

  @NonNull
  public final ImageView kItemStreakIcon;

  private KItemStreakBinding(@NonNull LinearLayout rootView, @NonNull View kItemStreakBar,
      @NonNull ImageView kItemStreakIcon) {
    this.rootView = rootView;
    this.kItemStreakBar = kItemStreakBar;
    this.kItemStreakIcon = kItemStreakIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KItemStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KItemStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflated root gets layout params matching that parent, even
    // though attachment is left to the check below.
    View root = inflater.inflate(R.layout.k_item_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KItemStreakBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is overwritten before each lookup so the failure path can report which of the two IDs
      // was missing.
      id = R.id.k_item_streak_bar;
      View kItemStreakBar = rootView.findViewById(id);
      if (kItemStreakBar == null) {
        break missingId;
      }

      id = R.id.k_item_streak_icon;
      ImageView kItemStreakIcon = rootView.findViewById(id);
      if (kItemStreakIcon == null) {
        break missingId;
      }

      return new KItemStreakBinding((LinearLayout) rootView, kItemStreakBar, kItemStreakIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
