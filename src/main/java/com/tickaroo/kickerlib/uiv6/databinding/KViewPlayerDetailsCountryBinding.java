/*
 * Binds the k_view_player_details_country layout: a LinearLayout root that holds a logo image and
 * a name text. inflate builds the tree, and bind finds both children by ID. If one is absent, bind
 * throws a NullPointerException naming the first missing ID.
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

public final class KViewPlayerDetailsCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView kViewPlayerDetailsCountryLogo;

  @NonNull
  public final TextView kViewPlayerDetailsCountryName;

  private KViewPlayerDetailsCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView kViewPlayerDetailsCountryLogo,
      @NonNull TextView kViewPlayerDetailsCountryName) {
    this.rootView = rootView;
    this.kViewPlayerDetailsCountryLogo = kViewPlayerDetailsCountryLogo;
    this.kViewPlayerDetailsCountryName = kViewPlayerDetailsCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KViewPlayerDetailsCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it; otherwise
   * the parent only informs the root's layout parameters.
   */
  @NonNull
  public static KViewPlayerDetailsCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_view_player_details_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The logo is looked up before the name, so if both are absent only the logo's ID appears in the
   * message. rootView must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static KViewPlayerDetailsCountryBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block; its ID is reported below.
    int id;
    missingId: {
      id = R.id.k_view_player_details_country_logo;
      ImageView kViewPlayerDetailsCountryLogo = rootView.findViewById(id);
      if (kViewPlayerDetailsCountryLogo == null) {
        break missingId;
      }

      id = R.id.k_view_player_details_country_name;
      TextView kViewPlayerDetailsCountryName = rootView.findViewById(id);
      if (kViewPlayerDetailsCountryName == null) {
        break missingId;
      }

      return new KViewPlayerDetailsCountryBinding((LinearLayout) rootView,
          kViewPlayerDetailsCountryLogo, kViewPlayerDetailsCountryName);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
