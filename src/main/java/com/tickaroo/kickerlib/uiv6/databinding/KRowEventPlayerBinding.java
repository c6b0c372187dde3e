/*
 * Binds the k_row_event_player layout, a ConstraintLayout row showing a player: first name,
 * surname and description labels, the player image with two upper arcs, a line image, a match
 * LinearLayout and an OptaView. Callers get an instance from inflate, which creates the views and
 * optionally adds them to a parent, or from bind for views already inflated. Both end in bind,
 * which resolves all nine children by id and builds the binding. A missing child stops bind with a
 * NullPointerException naming the first absent id in lookup order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;
import com.tickaroo.kickerlib.uiv6.views.OptaView;

public final class KRowEventPlayerBinding implements ViewBinding {
  /**
   * Root returned by getRoot; all nine public fields refer to views found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowEventPlayerDescription;

  @NonNull
  public final TextView kRowEventPlayerFirstName;

  @NonNull
  public final ImageView kRowEventPlayerImage;

  @NonNull
  public final ImageView kRowEventPlayerImageUpperLeftArc;

  @NonNull
  public final ImageView kRowEventPlayerImageUpperRightArc;

  @NonNull
  public final ImageView kRowEventPlayerLine;

  @NonNull
  public final LinearLayout kRowEventPlayerMatch;

  @NonNull
  public final OptaView kRowEventPlayerOpta;

  @NonNull
  public final TextView kRowEventPlayerSurname;

  private KRowEventPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowEventPlayerDescription, @NonNull TextView kRowEventPlayerFirstName,
      @NonNull ImageView kRowEventPlayerImage,
      @NonNull ImageView kRowEventPlayerImageUpperLeftArc,
      @NonNull ImageView kRowEventPlayerImageUpperRightArc, @NonNull ImageView kRowEventPlayerLine,
      @NonNull LinearLayout kRowEventPlayerMatch, @NonNull OptaView kRowEventPlayerOpta,
      @NonNull TextView kRowEventPlayerSurname) {
    this.rootView = rootView;
    this.kRowEventPlayerDescription = kRowEventPlayerDescription;
    this.kRowEventPlayerFirstName = kRowEventPlayerFirstName;
    this.kRowEventPlayerImage = kRowEventPlayerImage;
    this.kRowEventPlayerImageUpperLeftArc = kRowEventPlayerImageUpperLeftArc;
    this.kRowEventPlayerImageUpperRightArc = kRowEventPlayerImageUpperRightArc;
    this.kRowEventPlayerLine = kRowEventPlayerLine;
    this.kRowEventPlayerMatch = kRowEventPlayerMatch;
    this.kRowEventPlayerOpta = kRowEventPlayerOpta;
    this.kRowEventPlayerSurname = kRowEventPlayerSurname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowEventPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowEventPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToRoot false keeps the returned view as this
    // layout's root, so bind searches the right tree.
    View root = inflater.inflate(R.layout.k_row_event_player, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowEventPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: description, first name, image, upper-left arc, upper-right arc,
    // line, match, opta, surname; the first null breaks here with id still set to it. For example,
    // if both image and surname are missing, the message names the image, since its lookup comes
    // first.
    missingId: {
      id = R.id.k_row_event_player_description;
      TextView kRowEventPlayerDescription = rootView.findViewById(id);
      if (kRowEventPlayerDescription == null) {
        break missingId;
      }

      id = R.id.k_row_event_player_first_name;
      TextView kRowEventPlayerFirstName = rootView.findViewById(id);
      if (kRowEventPlayerFirstName == null) {
        break missingId;
      }

      id = R.id.k_row_event_player_image;
      ImageView kRowEventPlayerImage = rootView.findViewById(id);
      if (kRowEventPlayerImage == null) {
        break missingId;
      }

      id = R.id.k_row_event_player_image_upper_left_arc;
      ImageView kRowEventPlayerImageUpperLeftArc = rootView.findViewById(id);
      if (kRowEventPlayerImageUpperLeftArc == null) {
        break missingId;
      }

      id = R.id.k_row_event_player_image_upper_right_arc;
      ImageView kRowEventPlayerImageUpperRightArc = rootView.findViewById(id);
      if (kRowEventPlayerImageUpperRightArc == null) {
        break missingId;
      }

      id = R.id.k_row_event_player_line;
      ImageView kRowEventPlayerLine = rootView.findViewById(id);
      if (kRowEventPlayerLine == null) {
        break missingId;
      }

      id = R.id.k_row_event_player_match;
      LinearLayout kRowEventPlayerMatch = rootView.findViewById(id);
      if (kRowEventPlayerMatch == null) {
        break missingId;
      }

      id = R.id.k_row_event_player_opta;
      // findViewById is generic, so assigning to OptaView inserts a cast; the view at this id must
      // be an OptaView or a subclass, otherwise a ClassCastException is thrown here.
      OptaView kRowEventPlayerOpta = rootView.findViewById(id);
      if (kRowEventPlayerOpta == null) {
        break missingId;
      }

      id = R.id.k_row_event_player_surname;
      TextView kRowEventPlayerSurname = rootView.findViewById(id);
      if (kRowEventPlayerSurname == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if bind was given another root
      // type.
      return new KRowEventPlayerBinding((ConstraintLayout) rootView, kRowEventPlayerDescription,
          kRowEventPlayerFirstName, kRowEventPlayerImage, kRowEventPlayerImageUpperLeftArc,
          kRowEventPlayerImageUpperRightArc, kRowEventPlayerLine, kRowEventPlayerMatch,
          kRowEventPlayerOpta, kRowEventPlayerSurname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
