/*
 * Wraps the inflated k_row_bwin_banner layout, whose root is itself the BwinBannerView. The
 * binding does no child lookups, and both of its fields point at the same object.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;
import com.tickaroo.kickerlib.uiv6.views.BwinBannerView;

public final class KRowBwinBannerBinding implements ViewBinding {
  @NonNull
  private final BwinBannerView rootView;

  @NonNull
  public final BwinBannerView bwinBanner;

  private KRowBwinBannerBinding(@NonNull BwinBannerView rootView,
      @NonNull BwinBannerView bwinBanner) {
    this.rootView = rootView;
    this.bwinBanner = bwinBanner;
  }

  @Override
  @NonNull
  public BwinBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowBwinBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowBwinBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching is done separately below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.k_row_bwin_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowBwinBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a BwinBannerView. The same reference
    // becomes both rootView and bwinBanner.
    BwinBannerView bwinBanner = (BwinBannerView) rootView;

    return new KRowBwinBannerBinding((BwinBannerView) rootView, bwinBanner);
  }
}
