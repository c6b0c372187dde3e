/*
 * Binds the k_row_conference_image layout: a header and a title TextView, an ImageView, and an
 * included match view that is wrapped in its own KViewMatchBinding. bind walks the IDs in order,
 * stops at the first one not found and reports it by resource name. inflate creates the tree and
 * then calls bind.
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

public final class KRowConferenceImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView kRowConferenceImageHeader;

  @NonNull
  public final ImageView kRowConferenceImageImage;

  /**
   * Holds the nested binding rather than the raw view, so the match row's children are reached
   * through this object.
   */
  @NonNull
  public final KViewMatchBinding kRowConferenceImageMatch;

  @NonNull
  public final TextView kRowConferenceImageTitle;

  private KRowConferenceImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView kRowConferenceImageHeader, @NonNull ImageView kRowConferenceImageImage,
      @NonNull KViewMatchBinding kRowConferenceImageMatch,
      @NonNull TextView kRowConferenceImageTitle) {
    this.rootView = rootView;
    this.kRowConferenceImageHeader = kRowConferenceImageHeader;
    this.kRowConferenceImageImage = kRowConferenceImageImage;
    this.kRowConferenceImageMatch = kRowConferenceImageMatch;
    this.kRowConferenceImageTitle = kRowConferenceImageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KRowConferenceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KRowConferenceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still provides layout
    // params. When attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.k_row_conference_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KRowConferenceImageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.k_row_conference_image_header;
      TextView kRowConferenceImageHeader = rootView.findViewById(id);
      if (kRowConferenceImageHeader == null) {
        break missingId;
      }

      id = R.id.k_row_conference_image_image;
      ImageView kRowConferenceImageImage = rootView.findViewById(id);
      if (kRowConferenceImageImage == null) {
        break missingId;
      }

      id = R.id.k_row_conference_image_match;
      // The lookup is typed as plain View because the result is only handed on to
      // KViewMatchBinding.bind.
      View kRowConferenceImageMatch = rootView.findViewById(id);
      if (kRowConferenceImageMatch == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the title lookup.
      // Whatever KViewMatchBinding.bind does therefore runs even when the title later turns out to
      // be missing.
      KViewMatchBinding binding_kRowConferenceImageMatch = KViewMatchBinding.bind(kRowConferenceImageMatch);

      id = R.id.k_row_conference_image_title;
      TextView kRowConferenceImageTitle = rootView.findViewById(id);
      if (kRowConferenceImageTitle == null) {
        break missingId;
      }

      return new KRowConferenceImageBinding((ConstraintLayout) rootView,
          kRowConferenceImageHeader, kRowConferenceImageImage, binding_kRowConferenceImageMatch,
          kRowConferenceImageTitle);
    }
    // id still holds the ID of the step that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
