/*
 * Binds the k_player_base layout, a ConstraintLayout holding image, line, name, number,
 * second-name, team and arc views. inflate produces the view tree and hands it to bind. bind
 * resolves nine children in a fixed order and either returns a binding holding all of them or
 * throws a NullPointerException for the first one missing. Views are located once here, so callers
 * reach them through the public final fields.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

public final class KPlayerBaseBinding implements ViewBinding {
  /**
   * Returned by getRoot; set only by the private constructor, which is called only from bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kPlayerBaseImage;

  /**
   * The line is an ImageView like the two other images; only the arcs use the plain View type.
   */
  @NonNull
  public final ImageView kPlayerBaseLine;

  @NonNull
  public final MaterialTextView kPlayerBaseName;

  @NonNull
  public final MaterialTextView kPlayerBaseNumber;

  @NonNull
  public final MaterialTextView kPlayerBaseSecondName;

  @NonNull
  public final ImageView kPlayerBaseTeamImage;

  @NonNull
  public final MaterialTextView kPlayerBaseTeamInfo;

  /**
   * The arc fields are declared as View, so the lookup accepts whatever view class the layout
   * places at those IDs.
   */
  @NonNull
  public final View kPlayerBaseUpperLeftArc;

  @NonNull
  public final View kPlayerBaseUpperRightArc;

  /**
   * The parameters follow the same alphabetical order that bind uses for its lookups and that the
   * fields are declared in.
   */
  private KPlayerBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kPlayerBaseImage, @NonNull ImageView kPlayerBaseLine,
      @NonNull MaterialTextView kPlayerBaseName, @NonNull MaterialTextView kPlayerBaseNumber,
      @NonNull MaterialTextView kPlayerBaseSecondName, @NonNull ImageView kPlayerBaseTeamImage,
      @NonNull MaterialTextView kPlayerBaseTeamInfo, @NonNull View kPlayerBaseUpperLeftArc,
      @NonNull View kPlayerBaseUpperRightArc) {
    this.rootView = rootView;
    this.kPlayerBaseImage = kPlayerBaseImage;
    this.kPlayerBaseLine = kPlayerBaseLine;
    this.kPlayerBaseName = kPlayerBaseName;
    this.kPlayerBaseNumber = kPlayerBaseNumber;
    this.kPlayerBaseSecondName = kPlayerBaseSecondName;
    this.kPlayerBaseTeamImage = kPlayerBaseTeamImage;
    this.kPlayerBaseTeamInfo = kPlayerBaseTeamInfo;
    this.kPlayerBaseUpperLeftArc = kPlayerBaseUpperLeftArc;
    this.kPlayerBaseUpperRightArc = kPlayerBaseUpperRightArc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KPlayerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KPlayerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches later by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.k_player_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KPlayerBaseBinding bind(@NonNull View rootView) {
    int id;
    // All nine lookups share one id variable; a layout lacking both the number and the team image
    // reports the number, since it is searched first.
    missingId: {
      id = R.id.k_player_base_image;
      ImageView kPlayerBaseImage = rootView.findViewById(id);
      if (kPlayerBaseImage == null) {
        break missingId;
      }

      id = R.id.k_player_base_line;
      ImageView kPlayerBaseLine = rootView.findViewById(id);
      if (kPlayerBaseLine == null) {
        break missingId;
      }

      id = R.id.k_player_base_name;
      // findViewById returns whatever type the target variable needs, so a view of another class
      // at this ID throws ClassCastException instead of the missing-ID error.
      MaterialTextView kPlayerBaseName = rootView.findViewById(id);
      if (kPlayerBaseName == null) {
        break missingId;
      }

      id = R.id.k_player_base_number;
      MaterialTextView kPlayerBaseNumber = rootView.findViewById(id);
      if (kPlayerBaseNumber == null) {
        break missingId;
      }

      id = R.id.k_player_base_second_name;
      MaterialTextView kPlayerBaseSecondName = rootView.findViewById(id);
      if (kPlayerBaseSecondName == null) {
        break missingId;
      }

      id = R.id.k_player_base_team_image;
      ImageView kPlayerBaseTeamImage = rootView.findViewById(id);
      if (kPlayerBaseTeamImage == null) {
        break missingId;
      }

      id = R.id.k_player_base_team_info;
      MaterialTextView kPlayerBaseTeamInfo = rootView.findViewById(id);
      if (kPlayerBaseTeamInfo == null) {
        break missingId;
      }

      id = R.id.k_player_base_upper_left_arc;
      View kPlayerBaseUpperLeftArc = rootView.findViewById(id);
      if (kPlayerBaseUpperLeftArc == null) {
        break missingId;
      }

      id = R.id.k_player_base_upper_right_arc;
      View kPlayerBaseUpperRightArc = rootView.findViewById(id);
      if (kPlayerBaseUpperRightArc == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child is found; a root of another
      // class fails here.
      return new KPlayerBaseBinding((ConstraintLayout) rootView, kPlayerBaseImage, kPlayerBaseLine,
          kPlayerBaseName, kPlayerBaseNumber, kPlayerBaseSecondName, kPlayerBaseTeamImage,
          kPlayerBaseTeamInfo, kPlayerBaseUpperLeftArc, kPlayerBaseUpperRightArc);
    }
    // Reached only by a break, when id holds the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
