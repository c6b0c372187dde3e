/*
 * Holds typed references to the ConstraintLayout root of the k_row_text_with_icon layout, to one
 * ImageView, and to two TextViews. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds the icon, subtitle and title by id in that order and constructs the binding
 * only if all three exist. Otherwise it throws with the name of the first missing id.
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

public final class KRowTextWithIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kRowTextWithIconIcon;

  @NonNull
  public final TextView kRowTextWithIconSubtitle;

  @NonNull
  public final TextView kRowTextWithIconTitle;

  private KRowTextWithIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kRowTextWithIconIcon, @NonNull TextView kRowTextWithIconSubtitle,
      @NonNull TextView kRowTextWithIconTitle) {
    this.rootView = rootView;
    this.kRowTextWithIconIcon = kRowTextWithIconIcon;
    this.kRowTextWithIconSubtitle = kRowTextWithIconSubtitle;
    this.kRowTextWithIconTitle = kRowTextWithIconTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTextWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTextWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params yet returns the
    // ConstraintLayout itself. Attaching happens afterwards with addView, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.k_row_text_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTextWithIconBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.k_row_text_with_icon_icon;
      // The cast expects an ImageView under this id; a view of another type with the same id
      // throws ClassCastException instead of the missing-view error.
      ImageView kRowTextWithIconIcon = (ImageView) rootView.findViewById(id);
      if (kRowTextWithIconIcon == null) {
        break missingId;
      }

      id = R.id.k_row_text_with_icon_subtitle;
      TextView kRowTextWithIconSubtitle = (TextView) rootView.findViewById(id);
      if (kRowTextWithIconSubtitle == null) {
        break missingId;
      }

      id = R.id.k_row_text_with_icon_title;
      TextView kRowTextWithIconTitle = (TextView) rootView.findViewById(id);
      if (kRowTextWithIconTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new KRowTextWithIconBinding((ConstraintLayout) rootView, kRowTextWithIconIcon,
          kRowTextWithIconSubtitle, kRowTextWithIconTitle);
    }
    // Example: with the icon present but the subtitle absent, id holds
    // R.id.k_row_text_with_icon_subtitle, and the title is never looked up. The message then ends
    // in id/k_row_text_with_icon_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
