/*
 * Wraps the social media row, a ConstraintLayout root holding an image, a text and a video icon
 * image, as typed fields. inflate creates the tree and hands it to bind, which resolves the three
 * views by ID in a fixed order and stops at the first one missing, throwing with that ID; only a
 * full match yields a binding.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding class for the k_row_social_media.xml layout file.
 */
public final class KRowSocialMediaBinding implements ViewBinding {

  /**
   * The root view of the layout file.
   */
  private final ConstraintLayout rootView;

  public final ImageView kRowSocialMediaImage;

  public final TextView kRowSocialMediaText;

  public final ImageView kRowSocialMediaVidIcon;

  private KRowSocialMediaBinding(ConstraintLayout rootView, ImageView kRowSocialMediaImage,
      TextView kRowSocialMediaText, ImageView kRowSocialMediaVidIcon) {
    this.rootView = rootView;
    this.kRowSocialMediaImage = kRowSocialMediaImage;
    this.kRowSocialMediaText = kRowSocialMediaText;
    this.kRowSocialMediaVidIcon = kRowSocialMediaVidIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static KRowSocialMediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KRowSocialMediaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is always inflated unattached; only when attachToParent is true is it added, as the
    // last child of parent.
    View root = inflater.inflate(R.layout.k_row_social_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KRowSocialMediaBinding bind(View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.k_row_social_media_image;
      ImageView kRowSocialMediaImage = rootView.findViewById(id);
      if (kRowSocialMediaImage == null) {
        break missingId;
      }

      id = R.id.k_row_social_media_text;
      TextView kRowSocialMediaText = rootView.findViewById(id);
      if (kRowSocialMediaText == null) {
        break missingId;
      }

      id = R.id.k_row_social_media_vid_icon;
      // findViewById searches the root and its descendants; the result is cast to ImageView on
      // assignment, so a different view type under this ID throws ClassCastException rather than
      // reaching the null check.
      ImageView kRowSocialMediaVidIcon = rootView.findViewById(id);
      if (kRowSocialMediaVidIcon == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when bind is handed a view that is not a
      // ConstraintLayout.
      return new KRowSocialMediaBinding((ConstraintLayout) rootView, kRowSocialMediaImage,
          kRowSocialMediaText, kRowSocialMediaVidIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
