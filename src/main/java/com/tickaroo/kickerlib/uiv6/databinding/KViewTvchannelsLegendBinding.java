package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * Binding for R.layout.k_view_tvchannels_legend, the pay-TV and conference legend of the Sky banner.
 */
public final class KViewTvchannelsLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kViewTvchannelsLegendConference;

  @NonNull
  public final View kViewTvchannelsLegendDivider;

  @NonNull
  public final TextView kViewTvchannelsLegendPayTv;

  private KViewTvchannelsLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kViewTvchannelsLegendConference, @NonNull View kViewTvchannelsLegendDivider,
      @NonNull TextView kViewTvchannelsLegendPayTv) {
    this.rootView = rootView;
    this.kViewTvchannelsLegendConference = kViewTvchannelsLegendConference;
    this.kViewTvchannelsLegendDivider = kViewTvchannelsLegendDivider;
    this.kViewTvchannelsLegendPayTv = kViewTvchannelsLegendPayTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KViewTvchannelsLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_view_tvchannels_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KViewTvchannelsLegendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.k_view_tvchannels_legend_conference;
      TextView kViewTvchannelsLegendConference = rootView.findViewById(id);
      if (kViewTvchannelsLegendConference == null) {
        break missingId;
      }

      id = R.id.k_view_tvchannels_legend_divider;
      View kViewTvchannelsLegendDivider = rootView.findViewById(id);
      if (kViewTvchannelsLegendDivider == null) {
        break missingId;
      }

      id = R.id.k_view_tvchannels_legend_pay_tv;
      TextView kViewTvchannelsLegendPayTv = rootView.findViewById(id);
      if (kViewTvchannelsLegendPayTv == null) {
        break missingId;
      }

      return new KViewTvchannelsLegendBinding((LinearLayout) rootView, kViewTvchannelsLegendConference,
          kViewTvchannelsLegendDivider, kViewTvchannelsLegendPayTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
