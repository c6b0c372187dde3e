/*
 * Binds k_row_double_media, a ConstraintLayout row with mirrored left and right halves. Each half
 * has a FrameLayout container, header and title TextViews, an ImageView and an included video bar.
 * Plain children are found by id, while each video bar view is found and then wrapped by
 * KVideoBarBinding.bind, so the row's binding owns two nested bindings. inflate funnels into bind,
 * which builds the object only after all ten lookups have succeeded and otherwise throws with the
 * missing id's name.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KRowDoubleMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout kRowDoubleMediaContainerLeft;

  @NonNull
  public final FrameLayout kRowDoubleMediaContainerRight;

  @NonNull
  public final TextView kRowDoubleMediaHeaderLeft;

  @NonNull
  public final TextView kRowDoubleMediaHeaderRight;

  @NonNull
  public final ImageView kRowDoubleMediaImageLeft;

  @NonNull
  public final ImageView kRowDoubleMediaImageRight;

  @NonNull
  public final TextView kRowDoubleMediaTitleLeft;

  @NonNull
  public final TextView kRowDoubleMediaTitleRight;

  /**
   * This nested binding covers the left video bar; the bar's inner views are reached through this
   * object rather than through fields of the row.
   */
  @NonNull
  public final KVideoBarBinding kRowDoubleMediaVideoBarLeft;

  @NonNull
  public final KVideoBarBinding kRowDoubleMediaVideoBarRight;

  private KRowDoubleMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout kRowDoubleMediaContainerLeft,
      @NonNull FrameLayout kRowDoubleMediaContainerRight,
      @NonNull TextView kRowDoubleMediaHeaderLeft, @NonNull TextView kRowDoubleMediaHeaderRight,
      @NonNull ImageView kRowDoubleMediaImageLeft, @NonNull ImageView kRowDoubleMediaImageRight,
      @NonNull TextView kRowDoubleMediaTitleLeft, @NonNull TextView kRowDoubleMediaTitleRight,
      @NonNull KVideoBarBinding kRowDoubleMediaVideoBarLeft,
      @NonNull KVideoBarBinding kRowDoubleMediaVideoBarRight) {
    this.rootView = rootView;
    this.kRowDoubleMediaContainerLeft = kRowDoubleMediaContainerLeft;
    this.kRowDoubleMediaContainerRight = kRowDoubleMediaContainerRight;
    this.kRowDoubleMediaHeaderLeft = kRowDoubleMediaHeaderLeft;
    this.kRowDoubleMediaHeaderRight = kRowDoubleMediaHeaderRight;
    this.kRowDoubleMediaImageLeft = kRowDoubleMediaImageLeft;
    this.kRowDoubleMediaImageRight = kRowDoubleMediaImageRight;
    this.kRowDoubleMediaTitleLeft = kRowDoubleMediaTitleLeft;
    this.kRowDoubleMediaTitleRight = kRowDoubleMediaTitleRight;
    this.kRowDoubleMediaVideoBarLeft = kRowDoubleMediaVideoBarLeft;
    this.kRowDoubleMediaVideoBarRight = kRowDoubleMediaVideoBarRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowDoubleMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowDoubleMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned root equal to the row itself, while parent still
    // supplies the layout params. addView then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.k_row_double_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowDoubleMediaBinding bind(@NonNull View rootView) {
    int id;
    // For each kind of view, lookups run left then right in a fixed order, and each failure breaks
    // to the throw with id naming the view not found. For example, if only header_right is absent,
    // the two containers and header_left are found, id stays k_row_double_media_header_right, and
    // the images, titles and video bars are never searched.
    missingId: {
      id = R.id.k_row_double_media_container_left;
      FrameLayout kRowDoubleMediaContainerLeft = rootView.findViewById(id);
      if (kRowDoubleMediaContainerLeft == null) {
        break missingId;
      }

      id = R.id.k_row_double_media_container_right;
      FrameLayout kRowDoubleMediaContainerRight = rootView.findViewById(id);
      if (kRowDoubleMediaContainerRight == null) {
        break missingId;
      }

      id = R.id.k_row_double_media_header_left;
      TextView kRowDoubleMediaHeaderLeft = rootView.findViewById(id);
      if (kRowDoubleMediaHeaderLeft == null) {
        break missingId;
      }

      id = R.id.k_row_double_media_header_right;
      TextView kRowDoubleMediaHeaderRight = rootView.findViewById(id);
      if (kRowDoubleMediaHeaderRight == null) {
        break missingId;
      }

      id = R.id.k_row_double_media_image_left;
      ImageView kRowDoubleMediaImageLeft = rootView.findViewById(id);
      if (kRowDoubleMediaImageLeft == null) {
        break missingId;
      }

      id = R.id.k_row_double_media_image_right;
      ImageView kRowDoubleMediaImageRight = rootView.findViewById(id);
      if (kRowDoubleMediaImageRight == null) {
        break missingId;
      }

      id = R.id.k_row_double_media_title_left;
      TextView kRowDoubleMediaTitleLeft = rootView.findViewById(id);
      if (kRowDoubleMediaTitleLeft == null) {
        break missingId;
      }

      id = R.id.k_row_double_media_title_right;
      TextView kRowDoubleMediaTitleRight = rootView.findViewById(id);
      if (kRowDoubleMediaTitleRight == null) {
        break missingId;
      }

      id = R.id.k_row_double_media_video_bar_left;
      // The bar is looked up as a plain View because it is bound through its own binding class
      // rather than used directly.
      View kRowDoubleMediaVideoBarLeft = rootView.findViewById(id);
      if (kRowDoubleMediaVideoBarLeft == null) {
        break missingId;
      }
      // Anything KVideoBarBinding.bind throws is not caught here, so it leaves this method as it
      // is rather than through the missing-id message below.
      KVideoBarBinding binding_kRowDoubleMediaVideoBarLeft = KVideoBarBinding.bind(kRowDoubleMediaVideoBarLeft);

      id = R.id.k_row_double_media_video_bar_right;
      View kRowDoubleMediaVideoBarRight = rootView.findViewById(id);
      if (kRowDoubleMediaVideoBarRight == null) {
        break missingId;
      }
      // The right bar is bound only after the left bar's binding has succeeded, so a failure in
      // the left bar stops the method before the right bar is looked up.
      KVideoBarBinding binding_kRowDoubleMediaVideoBarRight = KVideoBarBinding.bind(kRowDoubleMediaVideoBarRight);

      return new KRowDoubleMediaBinding((ConstraintLayout) rootView, kRowDoubleMediaContainerLeft,
          kRowDoubleMediaContainerRight, kRowDoubleMediaHeaderLeft, kRowDoubleMediaHeaderRight,
          kRowDoubleMediaImageLeft, kRowDoubleMediaImageRight, kRowDoubleMediaTitleLeft,
          kRowDoubleMediaTitleRight, binding_kRowDoubleMediaVideoBarLeft, binding_kRowDoubleMediaVideoBarRight);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
