/*
 * Binds a small layout made of a logo image and a Material text view under a LinearLayout root.
 * inflate builds the view tree, and bind finds both children, failing fast with the name of the
 * first absent one.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

public final class KViewKickerLogoTextBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kViewKickerLogoTextBoxLogo;

  @NonNull
  public final MaterialTextView kViewKickerLogoTextBoxLogoText;

  /**
   * Private, so instances come only from bind, which has already checked both views for null.
   */
  private KViewKickerLogoTextBoxBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView kViewKickerLogoTextBoxLogo,
      @NonNull MaterialTextView kViewKickerLogoTextBoxLogoText) {
    this.rootView = rootView;
    this.kViewKickerLogoTextBoxLogo = kViewKickerLogoTextBoxLogo;
    this.kViewKickerLogoTextBoxLogoText = kViewKickerLogoTextBoxLogoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KViewKickerLogoTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KViewKickerLogoTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation; setting it to true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.k_view_kicker_logo_text_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KViewKickerLogoTextBoxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks the logo before its text, so if both are absent the error names the logo id.
    missingId: {
      id = R.id.k_view_kicker_logo_text_box_logo;
      ImageView kViewKickerLogoTextBoxLogo = rootView.findViewById(id);
      if (kViewKickerLogoTextBoxLogo == null) {
        break missingId;
      }

      id = R.id.k_view_kicker_logo_text_box_logo_text;
      MaterialTextView kViewKickerLogoTextBoxLogoText = rootView.findViewById(id);
      if (kViewKickerLogoTextBoxLogoText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new KViewKickerLogoTextBoxBinding((LinearLayout) rootView, kViewKickerLogoTextBoxLogo,
          kViewKickerLogoTextBoxLogoText);
    }
    // Turns the id of the failed lookup into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
