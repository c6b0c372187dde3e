/*
 * Wraps the social media account row, a ConstraintLayout root with two TextViews, as typed fields.
 * inflate creates the views and defers to bind, which looks up the account text and then the icon
 * text by ID; a binding exists only when both are found, otherwise a NullPointerException names
 * the first ID that failed.
 */
package com.tickaroo.kickerlib.uiv6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.uiv6.R;

/**
 * A view binding class for the k_row_social_media_account.xml layout file.
 */
public final class KRowSocialMediaAccountBinding implements ViewBinding {

  /**
   * The root view of the layout file.
   */
  private final ConstraintLayout rootView;

  public final TextView kRowSocialMediaAccount;

  public final TextView kRowSocialMediaIcon;

  private KRowSocialMediaAccountBinding(ConstraintLayout rootView,
      TextView kRowSocialMediaAccount, TextView kRowSocialMediaIcon) {
    this.rootView = rootView;
    this.kRowSocialMediaAccount = kRowSocialMediaAccount;
    this.kRowSocialMediaIcon = kRowSocialMediaIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static KRowSocialMediaAccountBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the inflated root without LayoutParams from any container, so whoever
    // adds it later sets them.
    return inflate(inflater, null, false);
  }

  public static KRowSocialMediaAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.k_row_social_media_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static KRowSocialMediaAccountBinding bind(View rootView) {
    // Looks up each required view; the first missing ID is reported.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.k_row_social_media_account;
      TextView kRowSocialMediaAccount = rootView.findViewById(id);
      if (kRowSocialMediaAccount == null) {
        break missingId;
      }

      id = R.id.k_row_social_media_icon;
      TextView kRowSocialMediaIcon = rootView.findViewById(id);
      // Reached only after the account view was found, so if just the icon is absent the message
      // is "Missing required view with ID: " followed by the package:id/k_row_social_media_icon
      // name.
      if (kRowSocialMediaIcon == null) {
        break missingId;
      }

      return new KRowSocialMediaAccountBinding((ConstraintLayout) rootView, kRowSocialMediaAccount,
          kRowSocialMediaIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
