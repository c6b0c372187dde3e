/*
 * Wraps an inflated ressort header row, a ConstraintLayout holding a headline text, an icon and a
 * placeholder text, behind three final fields. inflate loads R.layout.k_row_ressort_header and
 * passes the root to bind. bind finds all three children by ID and throws before construction if
 * any is missing, so no field is ever null.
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

public final class KRowRessortHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ressortHeaderHeadline;

  @NonNull
  public final ImageView ressortHeaderIcon;

  @NonNull
  public final TextView ressortHeaderPlaceholder;

  /**
   * The constructor is private so that bind's checks cannot be skipped; it stores the root and the
   * three children as given.
   */
  private KRowRessortHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ressortHeaderHeadline, @NonNull ImageView ressortHeaderIcon,
      @NonNull TextView ressortHeaderPlaceholder) {
    this.rootView = rootView;
    this.ressortHeaderHeadline = ressortHeaderHeadline;
    this.ressortHeaderIcon = ressortHeaderIcon;
    this.ressortHeaderPlaceholder = ressortHeaderPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowRessortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The row is inflated without attaching, using parent only for layout parameters, and is added
   * to parent only when attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static KRowRessortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_ressort_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout or the final cast fails. Lookups run headline, then icon,
   * then placeholder, and that order decides which ID is reported when several are missing.
   */
  @NonNull
  public static KRowRessortHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ressort_header_headline;
      TextView ressortHeaderHeadline = rootView.findViewById(id);
      if (ressortHeaderHeadline == null) {
        break missingId;
      }

      id = R.id.ressort_header_icon;
      ImageView ressortHeaderIcon = rootView.findViewById(id);
      if (ressortHeaderIcon == null) {
        break missingId;
      }

      id = R.id.ressort_header_placeholder;
      TextView ressortHeaderPlaceholder = rootView.findViewById(id);
      if (ressortHeaderPlaceholder == null) {
        break missingId;
      }

      return new KRowRessortHeaderBinding((ConstraintLayout) rootView, ressortHeaderHeadline,
          ressortHeaderIcon, ressortHeaderPlaceholder);
    }
    // The failed numeric ID is converted to its package:type/entry name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
