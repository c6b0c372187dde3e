/*
 * Binds a banner row layout with a ConstraintLayout root to typed fields: several text views, a
 * logo and a play ImageView, a background container View and a MaterialTextView for showing more.
 * Bindings come from the inflate overloads or directly from bind. bind resolves the seven ids in
 * declaration order under the root and throws a NullPointerException naming the first absent one.
 * A returned binding therefore never holds a null field.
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

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

public final class KRowTvchannelDaznBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView daznAdInfo;

  @NonNull
  public final TextView daznAustriaInfo;

  /**
   * Typed only as View, so the layout may use any view class for this id and only the base View
   * API is reachable here.
   */
  @NonNull
  public final View daznBackgroundContainer;

  @NonNull
  public final ImageView daznLogo;

  @NonNull
  public final TextView daznSlogan1;

  /**
   * MaterialTextView is the Material Components subclass of TextView. The view at this id must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialTextView kRowTvchannelDaznBannerShowMore;

  @NonNull
  public final ImageView play;

  /**
   * Private, so every instance comes from bind with all views already checked for null.
   */
  private KRowTvchannelDaznBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView daznAdInfo, @NonNull TextView daznAustriaInfo,
      @NonNull View daznBackgroundContainer, @NonNull ImageView daznLogo,
      @NonNull TextView daznSlogan1, @NonNull MaterialTextView kRowTvchannelDaznBannerShowMore,
      @NonNull ImageView play) {
    this.rootView = rootView;
    this.daznAdInfo = daznAdInfo;
    this.daznAustriaInfo = daznAustriaInfo;
    this.daznBackgroundContainer = daznBackgroundContainer;
    this.daznLogo = daznLogo;
    this.daznSlogan1 = daznSlogan1;
    this.kRowTvchannelDaznBannerShowMore = kRowTvchannelDaznBannerShowMore;
    this.play = play;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowTvchannelDaznBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout_* attributes are not turned into
    // LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowTvchannelDaznBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the banner root itself; a true attachToParent
    // needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.k_row_tvchannel_dazn_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowTvchannelDaznBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // For example, if the logo id is missing, the three lookups before it succeed, id is left at
    // the logo id, and the break skips the return and goes to the throw.
    missingId: {
      id = R.id.daznAdInfo;
      TextView daznAdInfo = rootView.findViewById(id);
      if (daznAdInfo == null) {
        break missingId;
      }

      id = R.id.daznAustriaInfo;
      TextView daznAustriaInfo = rootView.findViewById(id);
      if (daznAustriaInfo == null) {
        break missingId;
      }

      id = R.id.daznBackgroundContainer;
      View daznBackgroundContainer = rootView.findViewById(id);
      if (daznBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.daznLogo;
      ImageView daznLogo = rootView.findViewById(id);
      if (daznLogo == null) {
        break missingId;
      }

      id = R.id.daznSlogan1;
      TextView daznSlogan1 = rootView.findViewById(id);
      if (daznSlogan1 == null) {
        break missingId;
      }

      id = R.id.k_row_tvchannel_dazn_banner_show_more;
      MaterialTextView kRowTvchannelDaznBannerShowMore = rootView.findViewById(id);
      if (kRowTvchannelDaznBannerShowMore == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root class throws ClassCastException
      // here.
      return new KRowTvchannelDaznBannerBinding((ConstraintLayout) rootView, daznAdInfo,
          daznAustriaInfo, daznBackgroundContainer, daznLogo, daznSlogan1,
          kRowTvchannelDaznBannerShowMore, play);
    }
    // Reached only by a break, so id names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
