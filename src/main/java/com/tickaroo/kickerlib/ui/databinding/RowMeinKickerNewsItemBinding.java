/*
 * Wraps an inflated row layout whose root is a LinearLayout and exposes its three child views as
 * public final fields, so callers use them without their own lookups. Both inflate overloads lead
 * into bind, which finds each child by ID, stops at the first one that is absent, and only then
 * calls the private constructor. An instance therefore holds every required view or is never
 * created, and none of its references change afterwards.
 */
package com.tickaroo.kickerlib.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tickaroo.kickerlib.ui.R;
import com.tickaroo.kickerlib.ui.common.views.imageview.KickerImageView;
import com.tickaroo.kickerlib.ui.common.views.imageview.RedlineImageView;

public final class RowMeinKickerNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KickerImageView documentIcon;

  @NonNull
  public final RedlineImageView newsImage;

  @NonNull
  public final TextView newsText;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all three
   * lookups returned non-null views.
   */
  private RowMeinKickerNewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull KickerImageView documentIcon, @NonNull RedlineImageView newsImage,
      @NonNull TextView newsText) {
    this.rootView = rootView;
    this.documentIcon = documentIcon;
    this.newsImage = newsImage;
    this.newsText = newsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMeinKickerNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent and is
    // left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMeinKickerNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attaching happens
    // by hand below, so attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.row_mein_kicker_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMeinKickerNewsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.document_icon;
      KickerImageView documentIcon = rootView.findViewById(id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.news_image;
      RedlineImageView newsImage = rootView.findViewById(id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_text;
      TextView newsText = rootView.findViewById(id);
      if (newsText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new RowMeinKickerNewsItemBinding((LinearLayout) rootView, documentIcon, newsImage,
          newsText);
    }
    // id still holds the ID whose lookup failed, so a root lacking only the news text child
    // reports the resource name of R.id.news_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
