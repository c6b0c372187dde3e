/*
 * Binds the k_row_icon_title layout, a ConstraintLayout holding one ImageView and two TextViews,
 * to typed fields. Inflating and binding both finish in bind, which resolves all three IDs before
 * constructing. The fields are therefore never null, and a missing ID ends in a
 * NullPointerException that names it.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowIconTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kIconTextIcon;

  @NonNull
  public final TextView kIconTextSubtitle;

  @NonNull
  public final TextView kIconTextTitle;

  private KRowIconTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kIconTextIcon, @NonNull TextView kIconTextSubtitle,
      @NonNull TextView kIconTextTitle) {
    this.rootView = rootView;
    this.kIconTextIcon = kIconTextIcon;
    this.kIconTextSubtitle = kIconTextSubtitle;
    this.kIconTextTitle = kIconTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowIconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout params. The view is attached by hand, and only
   * when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static KRowIconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_icon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowIconTitleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run icon, subtitle, title. If, for example, the subtitle and title are both
    // absent, id still holds the subtitle's ID at the break, so only that one is reported.
    missingId: {
      id = R.id.k_icon_text_icon;
      ImageView kIconTextIcon = rootView.findViewById(id);
      if (kIconTextIcon == null) {
        break missingId;
      }

      id = R.id.k_icon_text_subtitle;
      TextView kIconTextSubtitle = rootView.findViewById(id);
      if (kIconTextSubtitle == null) {
        break missingId;
      }

      id = R.id.k_icon_text_title;
      TextView kIconTextTitle = rootView.findViewById(id);
      if (kIconTextTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new KRowIconTitleBinding((ConstraintLayout) rootView, kIconTextIcon, kIconTextSubtitle,
          kIconTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
