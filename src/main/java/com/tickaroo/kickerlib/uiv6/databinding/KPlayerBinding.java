/*
 * Binds the k_player layout, a ConstraintLayout with a player image and five text fields: first
 * name, last name, shirt number, info text and subline. Either inflate overload creates the tree
 * and delegates to bind. bind checks each child in order and throws on the first absent ID, so a
 * returned binding never holds a null field.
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

public final class KPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kPlayerFirstName;

  /**
   * The only child that is not text; it is an ImageView, unlike the TextView fields around it.
   */
  @NonNull
  public final ImageView kPlayerImage;

  @NonNull
  public final TextView kPlayerInfoText;

  @NonNull
  public final TextView kPlayerLastName;

  @NonNull
  public final TextView kPlayerShirtNumber;

  @NonNull
  public final TextView kPlayerSubline;

  private KPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView kPlayerFirstName,
      @NonNull ImageView kPlayerImage, @NonNull TextView kPlayerInfoText,
      @NonNull TextView kPlayerLastName, @NonNull TextView kPlayerShirtNumber,
      @NonNull TextView kPlayerSubline) {
    this.rootView = rootView;
    this.kPlayerFirstName = kPlayerFirstName;
    this.kPlayerImage = kPlayerImage;
    this.kPlayerInfoText = kPlayerInfoText;
    this.kPlayerLastName = kPlayerLastName;
    this.kPlayerShirtNumber = kPlayerShirtNumber;
    this.kPlayerSubline = kPlayerSubline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: no layout params come from a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when a parent is given; the parent only supplies layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.k_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KPlayerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any lookup jump past the constructor call to the throw, with id left
    // at the failing lookup, e.g. k_player_subline when only the last child is missing.
    missingId: {
      id = R.id.k_player_first_name;
      TextView kPlayerFirstName = rootView.findViewById(id);
      if (kPlayerFirstName == null) {
        break missingId;
      }

      id = R.id.k_player_image;
      ImageView kPlayerImage = rootView.findViewById(id);
      if (kPlayerImage == null) {
        break missingId;
      }

      id = R.id.k_player_info_text;
      TextView kPlayerInfoText = rootView.findViewById(id);
      if (kPlayerInfoText == null) {
        break missingId;
      }

      id = R.id.k_player_last_name;
      TextView kPlayerLastName = rootView.findViewById(id);
      if (kPlayerLastName == null) {
        break missingId;
      }

      id = R.id.k_player_shirt_number;
      TextView kPlayerShirtNumber = rootView.findViewById(id);
      if (kPlayerShirtNumber == null) {
        break missingId;
      }

      id = R.id.k_player_subline;
      TextView kPlayerSubline = rootView.findViewById(id);
      if (kPlayerSubline == null) {
        break missingId;
      }

      // The argument order must match the constructor, which mirrors the field order; all six
      // children go in along with the cast root.
      return new KPlayerBinding((ConstraintLayout) rootView, kPlayerFirstName, kPlayerImage,
          kPlayerInfoText, kPlayerLastName, kPlayerShirtNumber, kPlayerSubline);
    }
    // getResourceName gives the full resource name for the ID, and that name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
