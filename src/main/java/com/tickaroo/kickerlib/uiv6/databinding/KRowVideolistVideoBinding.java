/*
 * Wraps one video-list row so callers reach its badge, image, title, duration and a nested
 * transparent match-video view through typed final fields instead of repeated findViewById calls.
 * Both inflate overloads end in bind, which looks up every required child in a fixed order and
 * only then calls the private constructor. An instance therefore exists only when all five
 * children were found. The holder child is wrapped again by KViewMatchVideoTransparentBinding, so
 * this binding has two levels.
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
import com.tickaroo.kickerlib.uiv6.common.views.databinding.KViewMatchVideoTransparentBinding;

public final class KRowVideolistVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kRowVideoListVideoBadge;

  @NonNull
  public final ImageView kRowVideoListVideoImage;

  @NonNull
  public final TextView kRowVideoListVideoTitle;

  @NonNull
  public final TextView kVideoListVideoDuration;

  /**
   * Holds a nested binding built from the holder view, not the raw view, so the holder's own
   * subviews are reached through this object.
   */
  @NonNull
  public final KViewMatchVideoTransparentBinding kViewMatchVideoTransparentHolder;

  private KRowVideolistVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kRowVideoListVideoBadge, @NonNull ImageView kRowVideoListVideoImage,
      @NonNull TextView kRowVideoListVideoTitle, @NonNull TextView kVideoListVideoDuration,
      @NonNull KViewMatchVideoTransparentBinding kViewMatchVideoTransparentHolder) {
    this.rootView = rootView;
    this.kRowVideoListVideoBadge = kRowVideoListVideoBadge;
    this.kRowVideoListVideoImage = kRowVideoListVideoImage;
    this.kRowVideoListVideoTitle = kRowVideoListVideoTitle;
    this.kVideoListVideoDuration = kVideoListVideoDuration;
    this.kViewMatchVideoTransparentHolder = kViewMatchVideoTransparentHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowVideolistVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowVideolistVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent while
    // attachment waits for the next step. attachToParent true needs a non-null parent, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.k_row_videolist_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowVideolistVideoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the last id tried, so after a break it names the first missing view. For
    // example, if the badge is found but the image is not, the exception names
    // k_row_video_list_video_image.
    missingId: {
      id = R.id.k_row_video_list_video_badge;
      ImageView kRowVideoListVideoBadge = rootView.findViewById(id);
      if (kRowVideoListVideoBadge == null) {
        break missingId;
      }

      id = R.id.k_row_video_list_video_image;
      ImageView kRowVideoListVideoImage = rootView.findViewById(id);
      if (kRowVideoListVideoImage == null) {
        break missingId;
      }

      id = R.id.k_row_video_list_video_title;
      TextView kRowVideoListVideoTitle = rootView.findViewById(id);
      if (kRowVideoListVideoTitle == null) {
        break missingId;
      }

      id = R.id.k_video_list_video_duration;
      TextView kVideoListVideoDuration = rootView.findViewById(id);
      if (kVideoListVideoDuration == null) {
        break missingId;
      }

      id = R.id.k_view_match_video_transparent_holder;
      View kViewMatchVideoTransparentHolder = rootView.findViewById(id);
      if (kViewMatchVideoTransparentHolder == null) {
        break missingId;
      }
      // Runs only after all five lookups succeed, so the nested bind never sees a null holder.
      KViewMatchVideoTransparentBinding binding_kViewMatchVideoTransparentHolder = KViewMatchVideoTransparentBinding.bind(kViewMatchVideoTransparentHolder);

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException rather than with the missing-view message.
      return new KRowVideolistVideoBinding((ConstraintLayout) rootView, kRowVideoListVideoBadge,
          kRowVideoListVideoImage, kRowVideoListVideoTitle, kVideoListVideoDuration,
          binding_kViewMatchVideoTransparentHolder);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
