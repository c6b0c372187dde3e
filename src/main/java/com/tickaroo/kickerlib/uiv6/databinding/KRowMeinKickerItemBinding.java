/*
 * Gives typed access to a row layout with a logo image, a menu image and a text view under a
 * LinearLayout root. Both inflate methods end in bind, which looks the three children up by id and
 * builds the instance only when all of them are present.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowMeinKickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kMeinKickerItemLogo;

  @NonNull
  public final ImageView kMeinKickerItemMenu;

  @NonNull
  public final TextView kMeinKickerItemText;

  /**
   * This constructor is private, so bind is the only way to build an instance, and every field is
   * set once here.
   */
  private KRowMeinKickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView kMeinKickerItemLogo, @NonNull ImageView kMeinKickerItemMenu,
      @NonNull TextView kMeinKickerItemText) {
    this.rootView = rootView;
    this.kMeinKickerItemLogo = kMeinKickerItemLogo;
    this.kMeinKickerItemMenu = kMeinKickerItemMenu;
    this.kMeinKickerItemText = kMeinKickerItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMeinKickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowMeinKickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params and attaching happens
    // separately below. Passing true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.k_row_mein_kicker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMeinKickerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in this order and stop at the first null. If both menu and text are absent, only
    // the menu id is reported.
    missingId: {
      id = R.id.k_mein_kicker_item_logo;
      ImageView kMeinKickerItemLogo = rootView.findViewById(id);
      if (kMeinKickerItemLogo == null) {
        break missingId;
      }

      id = R.id.k_mein_kicker_item_menu;
      ImageView kMeinKickerItemMenu = rootView.findViewById(id);
      if (kMeinKickerItemMenu == null) {
        break missingId;
      }

      id = R.id.k_mein_kicker_item_text;
      TextView kMeinKickerItemText = rootView.findViewById(id);
      if (kMeinKickerItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new KRowMeinKickerItemBinding((LinearLayout) rootView, kMeinKickerItemLogo,
          kMeinKickerItemMenu, kMeinKickerItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
