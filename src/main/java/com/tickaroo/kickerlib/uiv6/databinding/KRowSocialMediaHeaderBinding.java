/*
 * Wraps the social media header row, a ConstraintLayout root with a date text, an icon image and a
 * title text, as typed fields. inflate builds the tree and passes its root to bind, which checks
 * date, icon and title in that order. The first missing view ends the lookups and its ID goes into
 * the thrown message; with all three found, a binding holding them and the root is returned.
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
 * A view binding class for the k_row_social_media_header.xml layout file.
 */
public final class KRowSocialMediaHeaderBinding implements ViewBinding {

  /**
   * The root view of the layout file.
   */
  private final ConstraintLayout rootView;

  public final TextView kRowSocialMediaHeaderDate;

  public final ImageView kRowSocialMediaHeaderIcon;

  public final TextView kRowSocialMediaHeaderTitle;

  private KRowSocialMediaHeaderBinding(ConstraintLayout rootView,
      TextView kRowSocialMediaHeaderDate, ImageView kRowSocialMediaHeaderIcon,
      TextView kRowSocialMediaHeaderTitle) {
    this.rootView = rootView;
    this.kRowSocialMediaHeaderDate = kRowSocialMediaHeaderDate;
    this.kRowSocialMediaHeaderIcon = kRowSocialMediaHeaderIcon;
    this.kRowSocialMediaHeaderTitle = kRowSocialMediaHeaderTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static KRowSocialMediaHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static KRowSocialMediaHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent here with false lets the layout's root take LayoutParams suited to parent
    // without being attached yet.
    View root = inflater.inflate(R.layout.k_row_social_media_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null rootView throws NullPointerException at the first findViewById call, before any ID is
   * checked.
   */
  public static KRowSocialMediaHeaderBinding bind(View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.k_row_social_media_header_date;
      TextView kRowSocialMediaHeaderDate = rootView.findViewById(id);
      if (kRowSocialMediaHeaderDate == null) {
        break missingId;
      }

      id = R.id.k_row_social_media_header_icon;
      ImageView kRowSocialMediaHeaderIcon = rootView.findViewById(id);
      if (kRowSocialMediaHeaderIcon == null) {
        break missingId;
      }

      id = R.id.k_row_social_media_header_title;
      TextView kRowSocialMediaHeaderTitle = rootView.findViewById(id);
      if (kRowSocialMediaHeaderTitle == null) {
        break missingId;
      }

      return new KRowSocialMediaHeaderBinding((ConstraintLayout) rootView,
          kRowSocialMediaHeaderDate, kRowSocialMediaHeaderIcon, kRowSocialMediaHeaderTitle);
    }
    // getResourceName turns the stored numeric ID into its package:type/entry name; for example,
    // when date and icon exist but title does not, it names the k_row_social_media_header_title
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
