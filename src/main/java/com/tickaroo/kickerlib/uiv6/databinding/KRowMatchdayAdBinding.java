/*
 * Gives typed access to the eight named children of the k_row_matchday_ad layout, whose root is a
 * ConstraintLayout. The children are a disclaimer TextView, a ParallaxImageView, a plain View,
 * four ImageViews and a Guideline. inflate creates the tree detached, adds it to the parent only
 * on request, and always finishes in bind. bind checks the IDs one by one in declaration order and
 * stops at the first missing one with a NullPointerException that names it. A binding that is
 * returned therefore has every field set to a non-null view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;
import com.tickaroo.kickerlib.uiv6.views.ParallaxImageView;

public final class KRowMatchdayAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowMatchdayAdDisclaimer;

  /**
   * The field type means the view behind this ID must be a ParallaxImageView, not just any
   * ImageView.
   */
  @NonNull
  public final ParallaxImageView kRowMatchdayAdImage;

  @NonNull
  public final View kRowMatchdayAdKickerBackground;

  @NonNull
  public final ImageView kRowMatchdayAdKickerIcon;

  @NonNull
  public final ImageView kRowMatchdayAdMatchdayButton;

  @NonNull
  public final ImageView kRowMatchdayAdMatchdayIcon;

  /**
   * A Guideline only positions other views and draws nothing, yet bind requires it like the
   * visible children, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline kRowMatchdayAdMiddle;

  @NonNull
  public final ImageView kRowMatchdayAdPlayerIcon;

  private KRowMatchdayAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowMatchdayAdDisclaimer, @NonNull ParallaxImageView kRowMatchdayAdImage,
      @NonNull View kRowMatchdayAdKickerBackground, @NonNull ImageView kRowMatchdayAdKickerIcon,
      @NonNull ImageView kRowMatchdayAdMatchdayButton,
      @NonNull ImageView kRowMatchdayAdMatchdayIcon, @NonNull Guideline kRowMatchdayAdMiddle,
      @NonNull ImageView kRowMatchdayAdPlayerIcon) {
    this.rootView = rootView;
    this.kRowMatchdayAdDisclaimer = kRowMatchdayAdDisclaimer;
    this.kRowMatchdayAdImage = kRowMatchdayAdImage;
    this.kRowMatchdayAdKickerBackground = kRowMatchdayAdKickerBackground;
    this.kRowMatchdayAdKickerIcon = kRowMatchdayAdKickerIcon;
    this.kRowMatchdayAdMatchdayButton = kRowMatchdayAdMatchdayButton;
    this.kRowMatchdayAdMatchdayIcon = kRowMatchdayAdMatchdayIcon;
    this.kRowMatchdayAdMiddle = kRowMatchdayAdMiddle;
    this.kRowMatchdayAdPlayerIcon = kRowMatchdayAdPlayerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMatchdayAdBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached row with no parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowMatchdayAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent supplies LayoutParams without the view being
    // added twice; the add happens below only when asked.
    View root = inflater.inflate(R.layout.k_row_matchday_ad, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMatchdayAdBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so on a break it identifies exactly the view that was
    // absent.
    int id;
    missingId: {
      id = R.id.k_row_matchday_ad_disclaimer;
      TextView kRowMatchdayAdDisclaimer = rootView.findViewById(id);
      if (kRowMatchdayAdDisclaimer == null) {
        break missingId;
      }

      id = R.id.k_row_matchday_ad_image;
      // The generic findViewById result is cast at assignment, so a view with this ID of another
      // class throws ClassCastException instead of yielding null.
      ParallaxImageView kRowMatchdayAdImage = rootView.findViewById(id);
      if (kRowMatchdayAdImage == null) {
        break missingId;
      }

      id = R.id.k_row_matchday_ad_kicker_background;
      View kRowMatchdayAdKickerBackground = rootView.findViewById(id);
      if (kRowMatchdayAdKickerBackground == null) {
        break missingId;
      }

      id = R.id.k_row_matchday_ad_kicker_icon;
      ImageView kRowMatchdayAdKickerIcon = rootView.findViewById(id);
      if (kRowMatchdayAdKickerIcon == null) {
        break missingId;
      }

      id = R.id.k_row_matchday_ad_matchday_button;
      ImageView kRowMatchdayAdMatchdayButton = rootView.findViewById(id);
      if (kRowMatchdayAdMatchdayButton == null) {
        break missingId;
      }

      id = R.id.k_row_matchday_ad_matchday_icon;
      ImageView kRowMatchdayAdMatchdayIcon = rootView.findViewById(id);
      if (kRowMatchdayAdMatchdayIcon == null) {
        break missingId;
      }

      id = R.id.k_row_matchday_ad_middle;
      // The Guideline is looked up the same way; a missing guideline ends the chain here even if
      // the player icon after it exists.
      Guideline kRowMatchdayAdMiddle = rootView.findViewById(id);
      if (kRowMatchdayAdMiddle == null) {
        break missingId;
      }

      id = R.id.k_row_matchday_ad_player_icon;
      ImageView kRowMatchdayAdPlayerIcon = rootView.findViewById(id);
      if (kRowMatchdayAdPlayerIcon == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the layout root type and runs only after all eight
      // lookups succeed.
      return new KRowMatchdayAdBinding((ConstraintLayout) rootView, kRowMatchdayAdDisclaimer,
          kRowMatchdayAdImage, kRowMatchdayAdKickerBackground, kRowMatchdayAdKickerIcon,
          kRowMatchdayAdMatchdayButton, kRowMatchdayAdMatchdayIcon, kRowMatchdayAdMiddle,
          kRowMatchdayAdPlayerIcon);
    }
    // The numeric id is converted to its resource name so that the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
