/*
 * Binds the views of the k_row_tvchannel_sky_banner layout to typed final fields, so callers reach
 * them without their own lookups. Both inflate paths build the layout and pass its root to bind.
 * bind looks up each required id in a fixed order, wraps the legend view in a nested
 * KViewTvchannelsLegendBinding, and builds the instance only once every lookup has succeeded. The
 * first id not found ends the search and is reported in a NullPointerException, so a returned
 * binding never holds a null field.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

public final class KRowTvchannelSkyBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, so the legend's own child views are reached
   * through this field.
   */
  @NonNull
  public final KViewTvchannelsLegendBinding kRowTvchannelSkyBannerLegend;

  @NonNull
  public final View kRowTvchannelsSkyBannerBackground;

  @NonNull
  public final ImageView kRowTvchannelsSkyBannerPlay;

  @NonNull
  public final MaterialTextView kRowTvchannelsSkyBannerShowMore;

  @NonNull
  public final AppCompatTextView kRowTvchannelsSkyBannerSkyAdInfo;

  @NonNull
  public final ImageView kRowTvchannelsSkyBannerSkyLogo;

  @NonNull
  public final AppCompatTextView kRowTvchannelsSkyBannerSkySlogan;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private KRowTvchannelSkyBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull KViewTvchannelsLegendBinding kRowTvchannelSkyBannerLegend,
      @NonNull View kRowTvchannelsSkyBannerBackground, @NonNull ImageView kRowTvchannelsSkyBannerPlay,
      @NonNull MaterialTextView kRowTvchannelsSkyBannerShowMore,
      @NonNull AppCompatTextView kRowTvchannelsSkyBannerSkyAdInfo,
      @NonNull ImageView kRowTvchannelsSkyBannerSkyLogo,
      @NonNull AppCompatTextView kRowTvchannelsSkyBannerSkySlogan) {
    this.rootView = rootView;
    this.kRowTvchannelSkyBannerLegend = kRowTvchannelSkyBannerLegend;
    this.kRowTvchannelsSkyBannerBackground = kRowTvchannelsSkyBannerBackground;
    this.kRowTvchannelsSkyBannerPlay = kRowTvchannelsSkyBannerPlay;
    this.kRowTvchannelsSkyBannerShowMore = kRowTvchannelsSkyBannerShowMore;
    this.kRowTvchannelsSkyBannerSkyAdInfo = kRowTvchannelsSkyBannerSkyAdInfo;
    this.kRowTvchannelsSkyBannerSkyLogo = kRowTvchannelsSkyBannerSkyLogo;
    this.kRowTvchannelsSkyBannerSkySlogan = kRowTvchannelsSkyBannerSkySlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTvchannelSkyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTvchannelSkyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater take layout params from the
    // parent, yet it returns the inflated root itself rather than parent, which bind needs;
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.k_row_tvchannel_sky_banner, parent, false);
    // A true attachToParent with a null parent fails on addView, so a parent must be given
    // whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTvchannelSkyBannerBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id still names the view that was
      // not found; if the play image is absent, for example, id is left as
      // R.id.k_row_tvchannels_sky_banner_play and the exception names that resource.
      id = R.id.k_row_tvchannel_sky_banner_legend;
      View kRowTvchannelSkyBannerLegend = rootView.findViewById(id);
      if (kRowTvchannelSkyBannerLegend == null) {
        break missingId;
      }
      // If this nested bind throws, its exception leaves this method before the remaining ids are
      // looked up.
      KViewTvchannelsLegendBinding binding_kRowTvchannelSkyBannerLegend = KViewTvchannelsLegendBinding.bind(kRowTvchannelSkyBannerLegend);

      id = R.id.k_row_tvchannels_sky_banner_background;
      View kRowTvchannelsSkyBannerBackground = rootView.findViewById(id);
      if (kRowTvchannelsSkyBannerBackground == null) {
        break missingId;
      }

      id = R.id.k_row_tvchannels_sky_banner_play;
      ImageView kRowTvchannelsSkyBannerPlay = rootView.findViewById(id);
      if (kRowTvchannelsSkyBannerPlay == null) {
        break missingId;
      }

      id = R.id.k_row_tvchannels_sky_banner_show_more;
      MaterialTextView kRowTvchannelsSkyBannerShowMore = rootView.findViewById(id);
      if (kRowTvchannelsSkyBannerShowMore == null) {
        break missingId;
      }

      id = R.id.k_row_tvchannels_sky_banner_skyAdInfo;
      AppCompatTextView kRowTvchannelsSkyBannerSkyAdInfo = rootView.findViewById(id);
      if (kRowTvchannelsSkyBannerSkyAdInfo == null) {
        break missingId;
      }

      id = R.id.k_row_tvchannels_sky_banner_skyLogo;
      ImageView kRowTvchannelsSkyBannerSkyLogo = rootView.findViewById(id);
      if (kRowTvchannelsSkyBannerSkyLogo == null) {
        break missingId;
      }

      id = R.id.k_row_tvchannels_sky_banner_skySlogan;
      AppCompatTextView kRowTvchannelsSkyBannerSkySlogan = rootView.findViewById(id);
      if (kRowTvchannelsSkyBannerSkySlogan == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other view type throws
      // ClassCastException even when every child was found.
      return new KRowTvchannelSkyBannerBinding((ConstraintLayout) rootView,
          binding_kRowTvchannelSkyBannerLegend, kRowTvchannelsSkyBannerBackground,
          kRowTvchannelsSkyBannerPlay, kRowTvchannelsSkyBannerShowMore,
          kRowTvchannelsSkyBannerSkyAdInfo, kRowTvchannelsSkyBannerSkyLogo,
          kRowTvchannelsSkyBannerSkySlogan);
    }
    // Turns the numeric id into its package:type/entry name, so the message names the layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
