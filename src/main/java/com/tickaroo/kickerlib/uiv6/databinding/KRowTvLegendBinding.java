/*
 * Binds the k_row_tv_legend layout, whose root is a LinearLayout, to two pairs of views: a
 * conference icon and text, and a pay icon and text. inflate produces the root and hands it to
 * bind. bind resolves the four ids in order and throws a NullPointerException naming the first one
 * that is absent.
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

public final class KRowTvLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named as an icon but typed TextView, unlike the pay icon, which is an ImageView; code filling
   * it must use the TextView API.
   */
  @NonNull
  public final TextView kRowTvLegendIconConference;

  @NonNull
  public final ImageView kRowTvLegendIconPay;

  @NonNull
  public final TextView kRowTvLegendTextConference;

  @NonNull
  public final TextView kRowTvLegendTextPay;

  /**
   * Only bind calls this, after every view has been checked for null.
   */
  private KRowTvLegendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kRowTvLegendIconConference, @NonNull ImageView kRowTvLegendIconPay,
      @NonNull TextView kRowTvLegendTextConference, @NonNull TextView kRowTvLegendTextPay) {
    this.rootView = rootView;
    this.kRowTvLegendIconConference = kRowTvLegendIconConference;
    this.kRowTvLegendIconPay = kRowTvLegendIconPay;
    this.kRowTvLegendTextConference = kRowTvLegendTextConference;
    this.kRowTvLegendTextPay = kRowTvLegendTextPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTvLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTvLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching, if asked for, is
    // done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.k_row_tv_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTvLegendBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // For example, if only k_row_tv_legend_text_pay is absent, the three earlier lookups succeed,
    // id still holds its id at the break, and the throw reports it.
    missingId: {
      id = R.id.k_row_tv_legend_icon_conference;
      TextView kRowTvLegendIconConference = rootView.findViewById(id);
      if (kRowTvLegendIconConference == null) {
        break missingId;
      }

      id = R.id.k_row_tv_legend_icon_pay;
      ImageView kRowTvLegendIconPay = rootView.findViewById(id);
      if (kRowTvLegendIconPay == null) {
        break missingId;
      }

      id = R.id.k_row_tv_legend_text_conference;
      TextView kRowTvLegendTextConference = rootView.findViewById(id);
      if (kRowTvLegendTextConference == null) {
        break missingId;
      }

      id = R.id.k_row_tv_legend_text_pay;
      TextView kRowTvLegendTextPay = rootView.findViewById(id);
      if (kRowTvLegendTextPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a LinearLayout.
      return new KRowTvLegendBinding((LinearLayout) rootView, kRowTvLegendIconConference,
          kRowTvLegendIconPay, kRowTvLegendTextConference, kRowTvLegendTextPay);
    }
    // id here is always the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
