/*
 * Wraps one item view from the k_row_dazn_videos_video layout, with direct fields for its image,
 * three text views and a top line view. Both inflate overloads end in bind, which can also take a
 * root inflated elsewhere. bind resolves all five children in a fixed order and fails on the first
 * one it cannot find.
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

public final class KRowDaznVideosVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView daznVideoImage;

  @NonNull
  public final TextView daznVideoSportstype;

  @NonNull
  public final TextView daznVideoTime;

  @NonNull
  public final TextView daznVideoTitle;

  /**
   * This field is declared as a plain View, so any widget type under this id is accepted without a
   * cast failure.
   */
  @NonNull
  public final View daznVideoTopLine;

  private KRowDaznVideosVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView daznVideoImage, @NonNull TextView daznVideoSportstype,
      @NonNull TextView daznVideoTime, @NonNull TextView daznVideoTitle,
      @NonNull View daznVideoTopLine) {
    this.rootView = rootView;
    this.daznVideoImage = daznVideoImage;
    this.daznVideoSportstype = daznVideoSportstype;
    this.daznVideoTime = daznVideoTime;
    this.daznVideoTitle = daznVideoTitle;
    this.daznVideoTopLine = daznVideoTopLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDaznVideosVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDaznVideosVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added to parent below, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.k_row_dazn_videos_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDaznVideosVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.daznVideoImage;
      ImageView daznVideoImage = rootView.findViewById(id);
      if (daznVideoImage == null) {
        break missingId;
      }

      id = R.id.daznVideoSportstype;
      TextView daznVideoSportstype = rootView.findViewById(id);
      if (daznVideoSportstype == null) {
        break missingId;
      }

      id = R.id.daznVideoTime;
      TextView daznVideoTime = rootView.findViewById(id);
      if (daznVideoTime == null) {
        break missingId;
      }

      id = R.id.daznVideoTitle;
      TextView daznVideoTitle = rootView.findViewById(id);
      if (daznVideoTitle == null) {
        break missingId;
      }

      id = R.id.daznVideoTopLine;
      // Unlike the lookups above, this result is only checked for null, because its type is plain
      // View.
      View daznVideoTopLine = rootView.findViewById(id);
      if (daznVideoTopLine == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new KRowDaznVideosVideoBinding((ConstraintLayout) rootView, daznVideoImage,
          daznVideoSportstype, daznVideoTime, daznVideoTitle, daznVideoTopLine);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
