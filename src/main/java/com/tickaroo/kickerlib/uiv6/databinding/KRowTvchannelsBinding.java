/*
 * Binds the k_row_tvchannels layout: a LinearLayout root holding a channel container, a title, a
 * show-more text and two nested banner bindings. bind looks up each required id in order. It hands
 * the views found for k_row_tvchannels_dazn_container and k_row_tvchannels_sky to
 * KRowTvchannelDaznBannerBinding.bind and KRowTvchannelSkyBannerBinding.bind, so one call here
 * also fills those nested bindings. The first missing id stops the search and is reported by name
 * in a NullPointerException.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

public final class KRowTvchannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout kRowTvchannelsChannelContainer;

  @NonNull
  public final KRowTvchannelDaznBannerBinding kRowTvchannelsDaznContainer;

  @NonNull
  public final MaterialTextView kRowTvchannelsShowMore;

  /**
   * Built by KRowTvchannelSkyBannerBinding.bind, which requires its own seven views inside this
   * subtree and throws on the first one it lacks.
   */
  @NonNull
  public final KRowTvchannelSkyBannerBinding kRowTvchannelsSky;

  @NonNull
  public final TextView kRowTvchannelsTitle;

  private KRowTvchannelsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout kRowTvchannelsChannelContainer,
      @NonNull KRowTvchannelDaznBannerBinding kRowTvchannelsDaznContainer,
      @NonNull MaterialTextView kRowTvchannelsShowMore,
      @NonNull KRowTvchannelSkyBannerBinding kRowTvchannelsSky, @NonNull TextView kRowTvchannelsTitle) {
    this.rootView = rootView;
    this.kRowTvchannelsChannelContainer = kRowTvchannelsChannelContainer;
    this.kRowTvchannelsDaznContainer = kRowTvchannelsDaznContainer;
    this.kRowTvchannelsShowMore = kRowTvchannelsShowMore;
    this.kRowTvchannelsSky = kRowTvchannelsSky;
    this.kRowTvchannelsTitle = kRowTvchannelsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTvchannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTvchannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the new view rather than parent; it is
    // attached just below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.k_row_tvchannels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTvchannelsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, after a break, id holds the failed one; a
      // missing title, for example, leaves R.id.k_row_tvchannels_title.
      id = R.id.k_row_tvchannels_channel_container;
      LinearLayout kRowTvchannelsChannelContainer = rootView.findViewById(id);
      if (kRowTvchannelsChannelContainer == null) {
        break missingId;
      }

      id = R.id.k_row_tvchannels_dazn_container;
      View kRowTvchannelsDaznContainer = rootView.findViewById(id);
      if (kRowTvchannelsDaznContainer == null) {
        break missingId;
      }
      // If this nested bind throws, the remaining views of this row are never looked up.
      KRowTvchannelDaznBannerBinding binding_kRowTvchannelsDaznContainer = KRowTvchannelDaznBannerBinding.bind(kRowTvchannelsDaznContainer);

      id = R.id.k_row_tvchannels_show_more;
      MaterialTextView kRowTvchannelsShowMore = rootView.findViewById(id);
      if (kRowTvchannelsShowMore == null) {
        break missingId;
      }

      id = R.id.k_row_tvchannels_sky;
      View kRowTvchannelsSky = rootView.findViewById(id);
      if (kRowTvchannelsSky == null) {
        break missingId;
      }
      // KRowTvchannelSkyBannerBinding.bind casts its argument to ConstraintLayout, so the view
      // carrying k_row_tvchannels_sky must be one, and any failure inside that subtree surfaces
      // from this call.
      KRowTvchannelSkyBannerBinding binding_kRowTvchannelsSky = KRowTvchannelSkyBannerBinding.bind(kRowTvchannelsSky);

      id = R.id.k_row_tvchannels_title;
      TextView kRowTvchannelsTitle = rootView.findViewById(id);
      if (kRowTvchannelsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, even after every child has been
      // found.
      return new KRowTvchannelsBinding((LinearLayout) rootView, kRowTvchannelsChannelContainer,
          binding_kRowTvchannelsDaznContainer, kRowTvchannelsShowMore, binding_kRowTvchannelsSky,
          kRowTvchannelsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
