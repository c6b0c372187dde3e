/*
 * Binds a menu row with an icon, a text view and two separator views inside a FrameLayout root.
 * The inflate methods delegate to bind, which resolves all four children by id in field order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView kRowMenuItemIcon;

  /**
   * This is a plain View; the binding exposes no more specific type for either separator.
   */
  @NonNull
  public final View kRowMenuItemSeparatorBottom;

  @NonNull
  public final View kRowMenuItemSeparatorEnd;

  @NonNull
  public final TextView kRowMenuItemText;

  private KRowMenuItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView kRowMenuItemIcon, @NonNull View kRowMenuItemSeparatorBottom,
      @NonNull View kRowMenuItemSeparatorEnd, @NonNull TextView kRowMenuItemText) {
    this.rootView = rootView;
    this.kRowMenuItemIcon = kRowMenuItemIcon;
    this.kRowMenuItemSeparatorBottom = kRowMenuItemSeparatorBottom;
    this.kRowMenuItemSeparatorEnd = kRowMenuItemSeparatorEnd;
    this.kRowMenuItemText = kRowMenuItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_menu_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMenuItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.k_row_menu_item_icon;
      // If the icon is not an AppCompatImageView, the implicit cast on assignment throws
      // ClassCastException instead of the view being reported missing.
      AppCompatImageView kRowMenuItemIcon = rootView.findViewById(id);
      if (kRowMenuItemIcon == null) {
        break missingId;
      }

      id = R.id.k_row_menu_item_separator_bottom;
      View kRowMenuItemSeparatorBottom = rootView.findViewById(id);
      if (kRowMenuItemSeparatorBottom == null) {
        break missingId;
      }

      // This is checked after the bottom separator, so when both separators are absent the message
      // names the bottom one.
      id = R.id.k_row_menu_item_separator_end;
      View kRowMenuItemSeparatorEnd = rootView.findViewById(id);
      if (kRowMenuItemSeparatorEnd == null) {
        break missingId;
      }

      id = R.id.k_row_menu_item_text;
      TextView kRowMenuItemText = rootView.findViewById(id);
      if (kRowMenuItemText == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout's root is not a FrameLayout.
      return new KRowMenuItemBinding((FrameLayout) rootView, kRowMenuItemIcon,
          kRowMenuItemSeparatorBottom, kRowMenuItemSeparatorEnd, kRowMenuItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
