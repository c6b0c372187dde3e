/*
 * Binds the k_row_event_internal_banner layout, a ConstraintLayout row with background and divider
 * views, a logo ImageView, and minute and text labels. inflate turns the layout into views, adds
 * them to a parent only on request, and passes the root to bind. bind resolves all five children
 * by id before creating the instance, so a returned binding has every field set. The first id not
 * found, checked in background, divider, logo, minute, text order, is reported by a
 * NullPointerException with its resource name.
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

public final class KRowEventInternalBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public fields below are views found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View kRowEventInternalBannerBackground;

  @NonNull
  public final View kRowEventInternalBannerDivider;

  @NonNull
  public final ImageView kRowEventInternalBannerLogo;

  @NonNull
  public final TextView kRowEventInternalBannerMinute;

  @NonNull
  public final TextView kRowEventInternalBannerText;

  private KRowEventInternalBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View kRowEventInternalBannerBackground,
      @NonNull View kRowEventInternalBannerDivider, @NonNull ImageView kRowEventInternalBannerLogo,
      @NonNull TextView kRowEventInternalBannerMinute,
      @NonNull TextView kRowEventInternalBannerText) {
    this.rootView = rootView;
    this.kRowEventInternalBannerBackground = kRowEventInternalBannerBackground;
    this.kRowEventInternalBannerDivider = kRowEventInternalBannerDivider;
    this.kRowEventInternalBannerLogo = kRowEventInternalBannerLogo;
    this.kRowEventInternalBannerMinute = kRowEventInternalBannerMinute;
    this.kRowEventInternalBannerText = kRowEventInternalBannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowEventInternalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment; the root is then
    // detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowEventInternalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, not parent; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.k_row_event_internal_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowEventInternalBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out here; id keeps its value, so the throw below
    // reports that specific view.
    missingId: {
      id = R.id.k_row_event_internal_banner_background;
      View kRowEventInternalBannerBackground = rootView.findViewById(id);
      if (kRowEventInternalBannerBackground == null) {
        break missingId;
      }

      id = R.id.k_row_event_internal_banner_divider;
      View kRowEventInternalBannerDivider = rootView.findViewById(id);
      if (kRowEventInternalBannerDivider == null) {
        break missingId;
      }

      id = R.id.k_row_event_internal_banner_logo;
      ImageView kRowEventInternalBannerLogo = rootView.findViewById(id);
      if (kRowEventInternalBannerLogo == null) {
        break missingId;
      }

      id = R.id.k_row_event_internal_banner_minute;
      TextView kRowEventInternalBannerMinute = rootView.findViewById(id);
      if (kRowEventInternalBannerMinute == null) {
        break missingId;
      }

      id = R.id.k_row_event_internal_banner_text;
      TextView kRowEventInternalBannerText = rootView.findViewById(id);
      if (kRowEventInternalBannerText == null) {
        break missingId;
      }

      return new KRowEventInternalBannerBinding((ConstraintLayout) rootView,
          kRowEventInternalBannerBackground, kRowEventInternalBannerDivider,
          kRowEventInternalBannerLogo, kRowEventInternalBannerMinute, kRowEventInternalBannerText);
    }
    // For example, a missing logo yields a message ending in the logo's full resource name in
    // "package:id/name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
