package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * Binding for R.layout.k_row_swipelist.
 */
public final class KRowSwipelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kRowSwipelistTitleIcon;

  @NonNull
  public final TextView kRowSwipelistTitle;

  @NonNull
  public final FrameLayout kRowSwipelistBackgroundImages;

  @NonNull
  public final ViewPager2 kRowSwipelistViewpager;

  @NonNull
  public final LinearLayout kRowSwipelistIndicators;

  private KRowSwipelistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView kRowSwipelistTitleIcon, @NonNull TextView kRowSwipelistTitle, @NonNull FrameLayout kRowSwipelistBackgroundImages, @NonNull ViewPager2 kRowSwipelistViewpager, @NonNull LinearLayout kRowSwipelistIndicators) {
    this.rootView = rootView;
    this.kRowSwipelistTitleIcon = kRowSwipelistTitleIcon;
    this.kRowSwipelistTitle = kRowSwipelistTitle;
    this.kRowSwipelistBackgroundImages = kRowSwipelistBackgroundImages;
    this.kRowSwipelistViewpager = kRowSwipelistViewpager;
    this.kRowSwipelistIndicators = kRowSwipelistIndicators;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowSwipelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowSwipelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_swipelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowSwipelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.k_row_swipelist_title_icon;
      ImageView kRowSwipelistTitleIcon = rootView.findViewById(id);
      if (kRowSwipelistTitleIcon == null) {
        break missingId;
      }

      id = R.id.k_row_swipelist_title;
      TextView kRowSwipelistTitle = rootView.findViewById(id);
      if (kRowSwipelistTitle == null) {
        break missingId;
      }

      id = R.id.k_row_swipelist_background_images;
      FrameLayout kRowSwipelistBackgroundImages = rootView.findViewById(id);
      if (kRowSwipelistBackgroundImages == null) {
        break missingId;
      }

      id = R.id.k_row_swipelist_viewpager;
      ViewPager2 kRowSwipelistViewpager = rootView.findViewById(id);
      if (kRowSwipelistViewpager == null) {
        break missingId;
      }

      id = R.id.k_row_swipelist_indicators;
      LinearLayout kRowSwipelistIndicators = rootView.findViewById(id);
      if (kRowSwipelistIndicators == null) {
        break missingId;
      }

      return new KRowSwipelistBinding((ConstraintLayout) rootView, kRowSwipelistTitleIcon, kRowSwipelistTitle, kRowSwipelistBackgroundImages, kRowSwipelistViewpager, kRowSwipelistIndicators);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
