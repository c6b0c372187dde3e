/*
 * Gives callers typed references to the seven child views of the k_row_team_colors layout: two
 * colour images, each with a name text and a stroke view, plus an icon. Both inflate overloads
 * delegate to bind, the only path to the private constructor. bind looks up every id under the
 * root in a fixed order and either builds the binding or throws, naming the first missing id. Once
 * built, every reference is final.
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

public final class KRowTeamColorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kRowTeamColorsColor1;

  @NonNull
  public final TextView kRowTeamColorsColor1Name;

  /**
   * Declared as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View kRowTeamColorsColor1Stroke;

  @NonNull
  public final ImageView kRowTeamColorsColor2;

  @NonNull
  public final TextView kRowTeamColorsColor2Name;

  /**
   * Also a plain View; bind does not require any particular subclass for it.
   */
  @NonNull
  public final View kRowTeamColorsColor2Stroke;

  @NonNull
  public final ImageView kRowTeamColorsIcon;

  /**
   * Private; bind is the sole caller and passes only views whose lookups returned non-null.
   */
  private KRowTeamColorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kRowTeamColorsColor1, @NonNull TextView kRowTeamColorsColor1Name,
      @NonNull View kRowTeamColorsColor1Stroke, @NonNull ImageView kRowTeamColorsColor2,
      @NonNull TextView kRowTeamColorsColor2Name, @NonNull View kRowTeamColorsColor2Stroke,
      @NonNull ImageView kRowTeamColorsIcon) {
    this.rootView = rootView;
    this.kRowTeamColorsColor1 = kRowTeamColorsColor1;
    this.kRowTeamColorsColor1Name = kRowTeamColorsColor1Name;
    this.kRowTeamColorsColor1Stroke = kRowTeamColorsColor1Stroke;
    this.kRowTeamColorsColor2 = kRowTeamColorsColor2;
    this.kRowTeamColorsColor2Name = kRowTeamColorsColor2Name;
    this.kRowTeamColorsColor2Stroke = kRowTeamColorsColor2Stroke;
    this.kRowTeamColorsIcon = kRowTeamColorsIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTeamColorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot build layout params, so the root's layout attributes
    // have no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTeamColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's ConstraintLayout even when a parent is
    // given; the parent only shapes layout params here.
    View root = inflater.inflate(R.layout.k_row_team_colors, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTeamColorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is reassigned before every lookup, a break always leaves the id of the failing
    // view. Example: if color1 and its name are found but color1_stroke is missing, id holds
    // R.id.k_row_team_colors_color1_stroke and the four later lookups are skipped.
    missingId: {
      id = R.id.k_row_team_colors_color1;
      ImageView kRowTeamColorsColor1 = rootView.findViewById(id);
      if (kRowTeamColorsColor1 == null) {
        break missingId;
      }

      id = R.id.k_row_team_colors_color1_name;
      TextView kRowTeamColorsColor1Name = rootView.findViewById(id);
      if (kRowTeamColorsColor1Name == null) {
        break missingId;
      }

      id = R.id.k_row_team_colors_color1_stroke;
      View kRowTeamColorsColor1Stroke = rootView.findViewById(id);
      if (kRowTeamColorsColor1Stroke == null) {
        break missingId;
      }

      id = R.id.k_row_team_colors_color2;
      ImageView kRowTeamColorsColor2 = rootView.findViewById(id);
      if (kRowTeamColorsColor2 == null) {
        break missingId;
      }

      id = R.id.k_row_team_colors_color2_name;
      TextView kRowTeamColorsColor2Name = rootView.findViewById(id);
      if (kRowTeamColorsColor2Name == null) {
        break missingId;
      }

      id = R.id.k_row_team_colors_color2_stroke;
      View kRowTeamColorsColor2Stroke = rootView.findViewById(id);
      if (kRowTeamColorsColor2Stroke == null) {
        break missingId;
      }

      id = R.id.k_row_team_colors_icon;
      ImageView kRowTeamColorsIcon = rootView.findViewById(id);
      if (kRowTeamColorsIcon == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout still
      // fails this cast with ClassCastException.
      return new KRowTeamColorsBinding((ConstraintLayout) rootView, kRowTeamColorsColor1,
          kRowTeamColorsColor1Name, kRowTeamColorsColor1Stroke, kRowTeamColorsColor2,
          kRowTeamColorsColor2Name, kRowTeamColorsColor2Stroke, kRowTeamColorsIcon);
    }
    // The resource name turns the bare integer id into readable text for the error;
    // getResourceName throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
