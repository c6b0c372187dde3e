/*
 * Binds the row_image_single layout, a FrameLayout root with one image, a title and a subtitle.
 * inflate builds the tree and hands it to bind. bind finds each required child by id or throws
 * with the name of the first one missing.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;

public final class RowImageSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView singleImageImage;

  @NonNull
  public final TextView singleImageSubtitle;

  @NonNull
  public final TextView singleImageTitle;

  private RowImageSingleBinding(@NonNull FrameLayout rootView, @NonNull ImageView singleImageImage,
      @NonNull TextView singleImageSubtitle, @NonNull TextView singleImageTitle) {
    this.rootView = rootView;
    this.singleImageImage = singleImageImage;
    this.singleImageSubtitle = singleImageSubtitle;
    this.singleImageTitle = singleImageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only lends its layout params type to the root.
    // Attaching is done separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_image_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageSingleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The subtitle is checked before the title. A layout lacking both reports
    // single_image_subtitle, because the block is left at the first null.
    missingId: {
      id = R.id.single_image_image;
      ImageView singleImageImage = rootView.findViewById(id);
      if (singleImageImage == null) {
        break missingId;
      }

      id = R.id.single_image_subtitle;
      TextView singleImageSubtitle = rootView.findViewById(id);
      if (singleImageSubtitle == null) {
        break missingId;
      }

      id = R.id.single_image_title;
      TextView singleImageTitle = rootView.findViewById(id);
      if (singleImageTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. singleImageSubtitle and singleImageTitle
      // are both TextViews, so their order here must match the constructor parameters, since the
      // compiler cannot tell them apart.
      return new RowImageSingleBinding((FrameLayout) rootView, singleImageImage, singleImageSubtitle,
          singleImageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
