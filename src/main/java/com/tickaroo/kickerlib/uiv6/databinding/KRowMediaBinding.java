/*
 * Binds the k_row_media layout, a ConstraintLayout holding a header and a title as
 * MaterialTextViews plus an image and a play-button ImageView. Both inflate overloads create the
 * tree without attaching it, add it to a parent only when asked, and pass it to bind. bind
 * requires four child IDs in order and throws a NullPointerException naming the first absent one.
 * It also exposes the root twice, once through getRoot and once as kRowMediaWrapper.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tickaroo.kickerlib.uiv6.R;

public final class KRowMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView kRowMediaHeader;

  @NonNull
  public final ImageView kRowMediaImage;

  @NonNull
  public final ImageView kRowMediaPlayButton;

  @NonNull
  public final MaterialTextView kRowMediaTitle;

  /**
   * kRowMediaWrapper refers to the root view itself, not to a child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout kRowMediaWrapper;

  private KRowMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView kRowMediaHeader, @NonNull ImageView kRowMediaImage,
      @NonNull ImageView kRowMediaPlayButton, @NonNull MaterialTextView kRowMediaTitle,
      @NonNull ConstraintLayout kRowMediaWrapper) {
    this.rootView = rootView;
    this.kRowMediaHeader = kRowMediaHeader;
    this.kRowMediaImage = kRowMediaImage;
    this.kRowMediaPlayButton = kRowMediaPlayButton;
    this.kRowMediaTitle = kRowMediaTitle;
    this.kRowMediaWrapper = kRowMediaWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.k_row_media, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowMediaBinding bind(@NonNull View rootView) {
    // id keeps the last ID looked up, which the error path uses to build the message.
    int id;
    missingId: {
      id = R.id.k_row_media_header;
      MaterialTextView kRowMediaHeader = rootView.findViewById(id);
      if (kRowMediaHeader == null) {
        break missingId;
      }

      id = R.id.k_row_media_image;
      ImageView kRowMediaImage = rootView.findViewById(id);
      if (kRowMediaImage == null) {
        break missingId;
      }

      id = R.id.k_row_media_play_button;
      ImageView kRowMediaPlayButton = rootView.findViewById(id);
      if (kRowMediaPlayButton == null) {
        break missingId;
      }

      id = R.id.k_row_media_title;
      MaterialTextView kRowMediaTitle = rootView.findViewById(id);
      if (kRowMediaTitle == null) {
        break missingId;
      }

      // The wrapper is cast from the root only after every child lookup has passed, and a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout kRowMediaWrapper = (ConstraintLayout) rootView;

      return new KRowMediaBinding((ConstraintLayout) rootView, kRowMediaHeader, kRowMediaImage,
          kRowMediaPlayButton, kRowMediaTitle, kRowMediaWrapper);
    }
    // The failed ID is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
