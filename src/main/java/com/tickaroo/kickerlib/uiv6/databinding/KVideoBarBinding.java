/*
 * Gives typed access to the seven children of a video bar layout: three images, two text views and
 * two Space views. Both inflate overloads delegate to bind, which checks each child in declaration
 * order and throws on the first one that is absent. Only a complete lookup reaches the private
 * constructor, so every public field is non-null once an instance exists. The root is kept
 * privately and exposed through getRoot as a ConstraintLayout.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

public final class KVideoBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView kVideoBarAlphaBackground;

  @NonNull
  public final ImageView kVideoBarAlphaBackgroundTriangle;

  /**
   * The two Space fields are found and checked like the visible children, so removing either one
   * from the layout makes bind throw.
   */
  @NonNull
  public final Space kVideoBarBackgroundCenter;

  @NonNull
  public final TextView kVideoBarDuration;

  @NonNull
  public final Space kVideoBarHexCenter;

  @NonNull
  public final ImageView kVideoBarHexagon;

  @NonNull
  public final TextView kVideoBarPlay;

  private KVideoBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView kVideoBarAlphaBackground,
      @NonNull ImageView kVideoBarAlphaBackgroundTriangle, @NonNull Space kVideoBarBackgroundCenter,
      @NonNull TextView kVideoBarDuration, @NonNull Space kVideoBarHexCenter,
      @NonNull ImageView kVideoBarHexagon, @NonNull TextView kVideoBarPlay) {
    this.rootView = rootView;
    this.kVideoBarAlphaBackground = kVideoBarAlphaBackground;
    this.kVideoBarAlphaBackgroundTriangle = kVideoBarAlphaBackgroundTriangle;
    this.kVideoBarBackgroundCenter = kVideoBarBackgroundCenter;
    this.kVideoBarDuration = kVideoBarDuration;
    this.kVideoBarHexCenter = kVideoBarHexCenter;
    this.kVideoBarHexagon = kVideoBarHexagon;
    this.kVideoBarPlay = kVideoBarPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KVideoBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: nothing is attached, and the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KVideoBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it. Attachment is a separate addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.k_video_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KVideoBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed check breaks out of this labelled block with id still set to the view just
    // tried. If all seven are found, the return inside the block skips the error path below.
    missingId: {
      id = R.id.k_video_bar_alpha_background;
      ImageView kVideoBarAlphaBackground = rootView.findViewById(id);
      if (kVideoBarAlphaBackground == null) {
        break missingId;
      }

      id = R.id.k_video_bar_alpha_background_triangle;
      ImageView kVideoBarAlphaBackgroundTriangle = rootView.findViewById(id);
      if (kVideoBarAlphaBackgroundTriangle == null) {
        break missingId;
      }

      id = R.id.k_video_bar_background_center;
      Space kVideoBarBackgroundCenter = rootView.findViewById(id);
      if (kVideoBarBackgroundCenter == null) {
        break missingId;
      }

      id = R.id.k_video_bar_duration;
      TextView kVideoBarDuration = rootView.findViewById(id);
      if (kVideoBarDuration == null) {
        break missingId;
      }

      id = R.id.k_video_bar_hex_center;
      Space kVideoBarHexCenter = rootView.findViewById(id);
      if (kVideoBarHexCenter == null) {
        break missingId;
      }

      id = R.id.k_video_bar_hexagon;
      ImageView kVideoBarHexagon = rootView.findViewById(id);
      if (kVideoBarHexagon == null) {
        break missingId;
      }

      id = R.id.k_video_bar_play;
      TextView kVideoBarPlay = rootView.findViewById(id);
      if (kVideoBarPlay == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameter order, because several share
      // a type, such as the two Space views and the two TextViews. Swapping them would compile but
      // bind the wrong views.
      return new KVideoBarBinding((ConstraintLayout) rootView, kVideoBarAlphaBackground,
          kVideoBarAlphaBackgroundTriangle, kVideoBarBackgroundCenter, kVideoBarDuration,
          kVideoBarHexCenter, kVideoBarHexagon, kVideoBarPlay);
    }
    // Builds the message from the id left by the break. A missing k_video_bar_play, for instance,
    // is the last check, so it is reported only after the six earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
