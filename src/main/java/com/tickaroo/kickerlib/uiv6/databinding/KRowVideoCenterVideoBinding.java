/*
 * Binds the k_row_video_center_video layout on a ConstraintLayout root. bind requires four views
 * plus a nested KViewMatchVideoBinding for the result view, and throws a NullPointerException
 * naming the first required id that is not found. The category and date text views are looked up
 * without any check and may be null. Callers can rely on the @NonNull fields but must test
 * kRowVideoCenterVideoCategorie and kRowVideoCenterVideoDate before using them.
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
import com.tickaroo.kickerlib.uiv6.common.views.databinding.KViewMatchVideoBinding;

public final class KRowVideoCenterVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View kRowVideoCenterVideoActive;

  /**
   * Null whenever the bound tree has no view with this id; bind never throws because it is absent.
   */
  @Nullable
  public final TextView kRowVideoCenterVideoCategorie;

  @Nullable
  public final TextView kRowVideoCenterVideoDate;

  @NonNull
  public final ImageView kRowVideoCenterVideoImage;

  @NonNull
  public final KViewMatchVideoBinding kRowVideoCenterVideoResult;

  @NonNull
  public final TextView kRowVideoCenterVideoTitle;

  private KRowVideoCenterVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View kRowVideoCenterVideoActive, @Nullable TextView kRowVideoCenterVideoCategorie,
      @Nullable TextView kRowVideoCenterVideoDate, @NonNull ImageView kRowVideoCenterVideoImage,
      @NonNull KViewMatchVideoBinding kRowVideoCenterVideoResult,
      @NonNull TextView kRowVideoCenterVideoTitle) {
    this.rootView = rootView;
    this.kRowVideoCenterVideoActive = kRowVideoCenterVideoActive;
    this.kRowVideoCenterVideoCategorie = kRowVideoCenterVideoCategorie;
    this.kRowVideoCenterVideoDate = kRowVideoCenterVideoDate;
    this.kRowVideoCenterVideoImage = kRowVideoCenterVideoImage;
    this.kRowVideoCenterVideoResult = kRowVideoCenterVideoResult;
    this.kRowVideoCenterVideoTitle = kRowVideoCenterVideoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowVideoCenterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowVideoCenterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_video_center_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowVideoCenterVideoBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Each required id is stored before its lookup so that, after a break, id names the view
      // that was missing.
      id = R.id.k_row_video_center_video_active;
      View kRowVideoCenterVideoActive = rootView.findViewById(id);
      if (kRowVideoCenterVideoActive == null) {
        break missingId;
      }

      // Category and date are optional in some layout variants.
      TextView kRowVideoCenterVideoCategorie = rootView.findViewById(R.id.k_row_video_center_video_categorie);

      // These optional lookups leave id untouched, so a later failure still reports a required
      // view rather than one of these.
      TextView kRowVideoCenterVideoDate = rootView.findViewById(R.id.k_row_video_center_video_date);

      id = R.id.k_row_video_center_video_image;
      ImageView kRowVideoCenterVideoImage = rootView.findViewById(id);
      if (kRowVideoCenterVideoImage == null) {
        break missingId;
      }

      // If the result view is absent, for example, the break leaves id as
      // R.id.k_row_video_center_video_result, and the title is never looked up.
      id = R.id.k_row_video_center_video_result;
      View kRowVideoCenterVideoResult = rootView.findViewById(id);
      if (kRowVideoCenterVideoResult == null) {
        break missingId;
      }
      // If this nested bind throws, its exception leaves this method before the title lookup.
      KViewMatchVideoBinding binding_kRowVideoCenterVideoResult = KViewMatchVideoBinding.bind(kRowVideoCenterVideoResult);

      id = R.id.k_row_video_center_video_title;
      TextView kRowVideoCenterVideoTitle = rootView.findViewById(id);
      if (kRowVideoCenterVideoTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the two optional views may be passed as
      // null.
      return new KRowVideoCenterVideoBinding((ConstraintLayout) rootView,
          kRowVideoCenterVideoActive, kRowVideoCenterVideoCategorie, kRowVideoCenterVideoDate,
          kRowVideoCenterVideoImage, binding_kRowVideoCenterVideoResult, kRowVideoCenterVideoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
