/*
 * Binds a top-menu row built on a ConstraintLayout and exposes eight of its children as final
 * fields: an image view, two text views, a barrier, a guideline and two separator views. Both
 * inflate overloads inflate the layout and then delegate to bind. bind searches for each child in
 * field order, and only when all of them are found does it call the private constructor. The first
 * ID that cannot be found is turned into a NullPointerException that carries its resource name.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowTopMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView kRowTopMenuItemHexagon;

  /**
   * Declared as a TextView, not an image view, so whatever appears as the icon is set through text
   * methods on this field.
   */
  @NonNull
  public final TextView kRowTopMenuItemIcon;

  /**
   * A ConstraintLayout Barrier places itself at the edge of the views it refers to. Views
   * constrained to it move when those views change size or visibility.
   */
  @NonNull
  public final Barrier kRowTopMenuItemIconBarrier;

  /**
   * A ConstraintLayout Guideline is an invisible positioning line. Changing its position through
   * its layout params moves every view constrained to it.
   */
  @NonNull
  public final Guideline kRowTopMenuItemIconGuideline;

  @NonNull
  public final View kRowTopMenuItemSeparatorBottom;

  @NonNull
  public final View kRowTopMenuItemSeparatorEnd;

  @NonNull
  public final TextView kRowTopMenuItemSubtitle;

  @NonNull
  public final TextView kRowTopMenuItemText;

  private KRowTopMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView kRowTopMenuItemHexagon, @NonNull TextView kRowTopMenuItemIcon,
      @NonNull Barrier kRowTopMenuItemIconBarrier, @NonNull Guideline kRowTopMenuItemIconGuideline,
      @NonNull View kRowTopMenuItemSeparatorBottom, @NonNull View kRowTopMenuItemSeparatorEnd,
      @NonNull TextView kRowTopMenuItemSubtitle, @NonNull TextView kRowTopMenuItemText) {
    this.rootView = rootView;
    this.kRowTopMenuItemHexagon = kRowTopMenuItemHexagon;
    this.kRowTopMenuItemIcon = kRowTopMenuItemIcon;
    this.kRowTopMenuItemIconBarrier = kRowTopMenuItemIconBarrier;
    this.kRowTopMenuItemIconGuideline = kRowTopMenuItemIconGuideline;
    this.kRowTopMenuItemSeparatorBottom = kRowTopMenuItemSeparatorBottom;
    this.kRowTopMenuItemSeparatorEnd = kRowTopMenuItemSeparatorEnd;
    this.kRowTopMenuItemSubtitle = kRowTopMenuItemSubtitle;
    this.kRowTopMenuItemText = kRowTopMenuItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTopMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTopMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching turned off and optionally attaches afterwards, so bind always
    // receives the row root rather than the parent.
    View root = inflater.inflate(R.layout.k_row_top_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTopMenuItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in a fixed order, and each one overwrites id before it searches. A break
    // therefore leaves id pointing at the first child that was not found, even if later children
    // are also missing.
    missingId: {
      id = R.id.k_row_top_menu_item_hexagon;
      AppCompatImageView kRowTopMenuItemHexagon = rootView.findViewById(id);
      if (kRowTopMenuItemHexagon == null) {
        break missingId;
      }

      id = R.id.k_row_top_menu_item_icon;
      TextView kRowTopMenuItemIcon = rootView.findViewById(id);
      if (kRowTopMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.k_row_top_menu_item_icon_barrier;
      Barrier kRowTopMenuItemIconBarrier = rootView.findViewById(id);
      if (kRowTopMenuItemIconBarrier == null) {
        break missingId;
      }

      id = R.id.k_row_top_menu_item_icon_guideline;
      Guideline kRowTopMenuItemIconGuideline = rootView.findViewById(id);
      if (kRowTopMenuItemIconGuideline == null) {
        break missingId;
      }

      id = R.id.k_row_top_menu_item_separator_bottom;
      View kRowTopMenuItemSeparatorBottom = rootView.findViewById(id);
      if (kRowTopMenuItemSeparatorBottom == null) {
        break missingId;
      }

      id = R.id.k_row_top_menu_item_separator_end;
      View kRowTopMenuItemSeparatorEnd = rootView.findViewById(id);
      if (kRowTopMenuItemSeparatorEnd == null) {
        break missingId;
      }

      id = R.id.k_row_top_menu_item_subtitle;
      TextView kRowTopMenuItemSubtitle = rootView.findViewById(id);
      if (kRowTopMenuItemSubtitle == null) {
        break missingId;
      }

      id = R.id.k_row_top_menu_item_text;
      TextView kRowTopMenuItemText = rootView.findViewById(id);
      if (kRowTopMenuItemText == null) {
        break missingId;
      }

      // This return is reached only when all eight lookups succeed. The cast still throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new KRowTopMenuItemBinding((ConstraintLayout) rootView, kRowTopMenuItemHexagon,
          kRowTopMenuItemIcon, kRowTopMenuItemIconBarrier, kRowTopMenuItemIconGuideline,
          kRowTopMenuItemSeparatorBottom, kRowTopMenuItemSeparatorEnd, kRowTopMenuItemSubtitle,
          kRowTopMenuItemText);
    }
    // Resolves the stored ID to its package:type/entry name for the error message. The exception
    // always names one ID, the first one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
